/*
 * Declares seven int constants from 0x7f050000 to 0x7f050006 in declaration order; as compile-time
 * constants they are copied into reading classes and change there only on recompiling.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$raw {
    public static final int area=0x7f050000;
    public static final int groupmessageblock=0x7f050001;
    public static final int message_notice=0x7f050002;
    public static final int messages=0x7f050003;
    public static final int recentgroupmessages=0x7f050004;
    public static final int recentmessages=0x7f050005;
    public static final int recentmymessages=0x7f050006;
}
