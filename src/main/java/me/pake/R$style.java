/*
 * Declares nineteen int constants from 0x7f070000 to 0x7f070012, one apart and in declaration
 * order, so each equals 0x7f070000 plus its position: welcome is 0x7f070000 and Theme_UMDefault
 * 0x7f070012. As compile-time constants they are copied into reading classes, usable as switch
 * labels, and seen there only after recompiling.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$style {
    public static final int welcome=0x7f070000;
    public static final int menu_dialog=0x7f070001;
    public static final int process_dialog=0x7f070002;
    /**
     * title_textSize here is 0x7f070003, while R$dimen has a field of the same name at 0x7f080002;
     * they are separate fields, so the class named at a use decides which value is read.
     */
    public static final int title_textSize=0x7f070003;
    /**
     * title_button_textSize is 0x7f070004 here and 0x7f080004 in R$dimen; the low halves match but
     * the full values differ.
     */
    public static final int title_button_textSize=0x7f070004;
    public static final int title_text_style=0x7f070005;
    public static final int title_button_style=0x7f070006;
    public static final int login_labeltext_style=0x7f070007;
    public static final int login_edittext_style=0x7f070008;
    public static final int WhiteTheme=0x7f070009;
    public static final int umeng_socialize_action_bar_itemlayout=0x7f07000a;
    public static final int umeng_socialize_action_bar_item_im=0x7f07000b;
    public static final int umeng_socialize_action_bar_item_tv=0x7f07000c;
    public static final int umeng_socialize_popup_dialog_anim=0x7f07000d;
    public static final int umeng_socialize_popup_dialog=0x7f07000e;
    public static final int umeng_socialize_dialog_animations=0x7f07000f;
    public static final int umeng_socialize_dialog_anim_fade=0x7f070010;
    /**
     * The two Theme_UM fields take the last two values, 0x0011 and 0x0012.
     */
    public static final int Theme_UMDialog=0x7f070011;
    public static final int Theme_UMDefault=0x7f070012;
}
