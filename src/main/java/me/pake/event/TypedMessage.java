/*
 * Adds an int type to a message built from strings, set after construction.
 */
package me.pake.event;

public final class TypedMessage extends Message2 {

   public int type;

   public TypedMessage(String from, String to, String content, long time, long deadline, int type) {

       super(from, to, content, time, deadline);
      this.type = type;
   }
}
