/*
 * Declares twelve int constants whose values run from 0x7f040000 to 0x7f04000b, one apart and in
 * declaration order, so each equals 0x7f040000 plus its position counting from zero. Each is
 * static final with a constant initializer, which makes it a compile-time constant: a reading
 * class gets the number copied in and may use it as a switch case label, so a new value here
 * reaches that class only once it is recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$anim {
    /**
     * Position 0; counting on by one per field gives umeng_socialize_slide_out_from_bottom, the
     * twelfth field, the value 0x7f04000b.
     */
    public static final int slide_left_in=0x7f040000;
    public static final int slide_left_out=0x7f040001;
    public static final int slide_right_in=0x7f040002;
    public static final int slide_right_out=0x7f040003;
    public static final int umeng_fb_slide_in_from_left=0x7f040004;
    public static final int umeng_fb_slide_in_from_right=0x7f040005;
    public static final int umeng_fb_slide_out_from_left=0x7f040006;
    public static final int umeng_fb_slide_out_from_right=0x7f040007;
    public static final int umeng_socialize_fade_in=0x7f040008;
    public static final int umeng_socialize_fade_out=0x7f040009;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f04000a;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f04000b;
}
