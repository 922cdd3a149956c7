/*
 * Declares nineteen int constants that use each value from 0x7f080000 to 0x7f080012 exactly once,
 * but several are declared out of numeric order. They are compile-time constants, so reading
 * classes hold copied values and can switch on them, and they see a change here only after they
 * are recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$dimen {
    /** 用户编辑页面设置字体大小
         */
    public static final int user_edit_profile_name=0x7f080000;
    /**
     * Numbering resumes at 0x0002 because 0x0001 belongs to listview_divider_height, declared
     * further down.
     */
    public static final int title_textSize=0x7f080002;
    public static final int title_text_margin_left=0x7f080003;
    public static final int title_button_textSize=0x7f080004;
    public static final int title_button_padingleft=0x7f080005;
    public static final int title_button_padingright=0x7f080006;
    public static final int title_height=0x7f080007;
    /**
     * title_button_width holds 0x0009 and title_button_height, the next field, holds 0x0008, so
     * this pair is numbered opposite to its declaration order.
     */
    public static final int title_button_width=0x7f080009;
    public static final int title_button_height=0x7f080008;
    public static final int title_button_marginleft=0x7f08000a;
    public static final int title_button_right_button_indicator_width=0x7f08000b;
    public static final int title_button_right_button_margin_left=0x7f08000c;
    public static final int loading_radio_margin_left=0x7f08000d;
    public static final int loading_radio_margin_bottom=0x7f08000e;
    public static final int activity_loading_radio_margin_left=0x7f08000f;
    /**
     * Declared late but holds 0x0001, the value between user_edit_profile_name at 0x0000 and
     * title_textSize at 0x0002.
     */
    public static final int listview_divider_height=0x7f080001;
    public static final int alphabet_size=0x7f080010;
    /** 对话窗口大小
         */
    public static final int umeng_socialize_pad_window_height=0x7f080011;
    public static final int umeng_socialize_pad_window_width=0x7f080012;
}
