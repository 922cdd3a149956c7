// Stand-in for Umeng common's Log switch.
package com.umeng.socom;

public class Log {
    public static boolean LOG;
}
