/*
 * Builds log tags by prefixing a class's simple name, so LogTags.class gives pake_LogTags.
 */
package me.pake.xmpp.dameon;

public final class LogTags
{
  public static String tagFor(Class type)
  {
    return "pake_" + type.getSimpleName();
  }
}
