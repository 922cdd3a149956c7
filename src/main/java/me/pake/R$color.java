/*
 * Declares nineteen int constants that use each value from 0x7f060000 to 0x7f060012 exactly once,
 * though the last few are not in numeric order. As compile-time constants they are copied into
 * every class that reads them and can serve as switch case labels, so renumbering one takes effect
 * elsewhere only after those classes are recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$color {
    /**
     * The first fourteen fields run 0x0000 to 0x000d in declaration order, so black is 0x7f060000
     * and user_tag_add_background_pressed is 0x7f06000d.
     */
    public static final int black=0x7f060000;
    public static final int black_dark=0x7f060001;
    public static final int black_middle=0x7f060002;
    public static final int black_slight=0x7f060003;
    public static final int title_background_color=0x7f060004;
    public static final int event_create_positon_default=0x7f060005;
    public static final int event_create_positon_pressed=0x7f060006;
    public static final int text_blue=0x7f060007;
    public static final int text_orange=0x7f060008;
    public static final int grey=0x7f060009;
    public static final int white=0x7f06000a;
    public static final int transparent=0x7f06000b;
    public static final int message_time_color=0x7f06000c;
    public static final int user_tag_add_background_pressed=0x7f06000d;
    /**
     * From here declaration order and numeric order differ: this field is 0x0011, then come
     * 0x000e, 0x0010, 0x000f and 0x0012, so no field in this run can be reached by adding an
     * offset to its neighbour.
     */
    public static final int umeng_socialize_comments_bg=0x7f060011;
    public static final int listview_divider_color=0x7f06000e;
    /**
     * This _normal value, 0x0010, is one above the _pressed value 0x000f that follows it, the
     * reverse of their declaration order.
     */
    public static final int umeng_fb_color_btn_normal=0x7f060010;
    public static final int umeng_fb_color_btn_pressed=0x7f06000f;
    public static final int umeng_socialize_color_group=0x7f060012;
}
