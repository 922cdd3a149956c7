/*
 * Declares 431 int constants whose values run from 0x7f020000 to 0x7f0201ae, one apart and in
 * declaration order, so each equals 0x7f020000 plus its position counting from zero:
 * about_background is position 0 and wxcircel position 430, which is 0x1ae. Fields are declared in
 * name order, so numbered families sort as strings and not as numbers, as the astro_ run shows.
 * All are compile-time constants, copied into every class that reads them and usable as switch
 * case labels, so a changed value reaches those classes only after they are recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$drawable {
    public static final int about_background=0x7f020000;
    /**
     * activity_loading_0 to activity_loading_5 are consecutive, so for n from 0 to 5 the value is
     * 0x7f020001 + n, which gives 0x7f020006 for activity_loading_5.
     */
    public static final int activity_loading_0=0x7f020001;
    public static final int activity_loading_1=0x7f020002;
    public static final int activity_loading_2=0x7f020003;
    public static final int activity_loading_3=0x7f020004;
    public static final int activity_loading_4=0x7f020005;
    public static final int activity_loading_5=0x7f020006;
    /**
     * The three activity_loading_process fields follow at 0x0007, 0x0008 and 0x0009; the base name
     * comes first because a name that is a prefix of another sorts before it.
     */
    public static final int activity_loading_process=0x7f020007;
    public static final int activity_loading_process_default=0x7f020008;
    public static final int activity_loading_process_pressed=0x7f020009;
    /**
     * A base name followed by its _default and _pressed variants takes three consecutive values,
     * as here: add_button 0x000a, add_button_default 0x000b, add_button_pressed 0x000c;
     * add_photo_button (0x000e to 0x0010) sits inside the add_photo family because of name order.
     */
    public static final int add_button=0x7f02000a;
    public static final int add_button_default=0x7f02000b;
    public static final int add_button_pressed=0x7f02000c;
    public static final int add_photo=0x7f02000d;
    public static final int add_photo_button=0x7f02000e;
    public static final int add_photo_button_default=0x7f02000f;
    public static final int add_photo_button_pressed=0x7f020010;
    public static final int add_photo_default=0x7f020011;
    public static final int add_photo_pressed=0x7f020012;
    /**
     * Because sorting is by string, astro_10 to astro_12 fall between astro_1 and astro_2: astro_1
     * is 0x0013, astro_10 to astro_12 are 0x0014 to 0x0016, and astro_n for n from 2 to 9 is
     * 0x0015 + n, for example astro_9 = 0x0015 + 9 = 0x001e.
     */
    public static final int astro_1=0x7f020013;
    public static final int astro_10=0x7f020014;
    public static final int astro_11=0x7f020015;
    public static final int astro_12=0x7f020016;
    public static final int astro_2=0x7f020017;
    public static final int astro_3=0x7f020018;
    public static final int astro_4=0x7f020019;
    public static final int astro_5=0x7f02001a;
    public static final int astro_6=0x7f02001b;
    public static final int astro_7=0x7f02001c;
    public static final int astro_8=0x7f02001d;
    public static final int astro_9=0x7f02001e;
    public static final int black_background=0x7f02001f;
    /**
     * btn_check_buttonless is 0x0020, with _off at 0x0021 and _on at 0x0022 because "off" sorts
     * before "on".
     */
    public static final int btn_check_buttonless=0x7f020020;
    public static final int btn_check_buttonless_off=0x7f020021;
    public static final int btn_check_buttonless_on=0x7f020022;
    public static final int button_background=0x7f020023;
    public static final int button_background_no_select=0x7f020024;
    public static final int button_gray=0x7f020025;
    public static final int button_green=0x7f020026;
    public static final int button_white=0x7f020027;
    public static final int button_white_default=0x7f020028;
    public static final int button_white_pressed=0x7f020029;
    /**
     * checkbox, checkbox_default and checkbox_pressed form another triple, 0x002a to 0x002c.
     */
    public static final int checkbox=0x7f02002a;
    public static final int checkbox_default=0x7f02002b;
    public static final int checkbox_pressed=0x7f02002c;
    /** 评论提交按钮
         */
    public static final int comment_button=0x7f02002d;
    /**
     * comment_button's two variants follow at 0x002e and 0x002f.
     */
    public static final int comment_button_default=0x7f02002e;
    public static final int comment_button_pressed=0x7f02002f;
    /** 默认活动图片
         */
    public static final int default_event_picture=0x7f020030;
    /**
     * edit_text_field takes 0x0031 and its variants 0x0032 and 0x0033.
     */
    public static final int edit_text_field=0x7f020031;
    public static final int edit_text_field_default=0x7f020032;
    public static final int edit_text_field_pressed=0x7f020033;
    public static final int error_image=0x7f020034;
    /**
     * Two triples: event_apply_button_apply at 0x0035 to 0x0037 and event_apply_button_checkin at
     * 0x0038 to 0x003a.
     */
    public static final int event_apply_button_apply=0x7f020035;
    public static final int event_apply_button_apply_default=0x7f020036;
    public static final int event_apply_button_apply_pressed=0x7f020037;
    public static final int event_apply_button_checkin=0x7f020038;
    public static final int event_apply_button_checkin_default=0x7f020039;
    public static final int event_apply_button_checkin_pressed=0x7f02003a;
    public static final int event_create_position_picker=0x7f02003b;
    public static final int event_detail_background=0x7f02003c;
    /**
     * event_detail_edit takes 0x003d to 0x003f and event_detail_fold 0x0041 to 0x0043, with
     * event_detail_event_discription_background at 0x0040 between them.
     */
    public static final int event_detail_edit=0x7f02003d;
    public static final int event_detail_edit_default=0x7f02003e;
    public static final int event_detail_edit_pressed=0x7f02003f;
    public static final int event_detail_event_discription_background=0x7f020040;
    public static final int event_detail_fold=0x7f020041;
    public static final int event_detail_fold_default=0x7f020042;
    public static final int event_detail_fold_pressed=0x7f020043;
    /**
     * This family has four members, 0x0044 to 0x0047, and _disabled takes 0x0046 between _default
     * and _pressed because "disabled" sorts before "pressed".
     */
    public static final int event_detail_say_hi=0x7f020044;
    public static final int event_detail_say_hi_default=0x7f020045;
    public static final int event_detail_say_hi_disabled=0x7f020046;
    public static final int event_detail_say_hi_pressed=0x7f020047;
    public static final int event_list_item_background=0x7f020048;
    /**
     * The event_photo_ and event_photo_surface_ fields interleave by name, 0x0049 to 0x004d.
     */
    public static final int event_photo_light_blue=0x7f020049;
    public static final int event_photo_surface_green=0x7f02004a;
    public static final int event_photo_surface_light_blue=0x7f02004b;
    public static final int event_photo_surface_white=0x7f02004c;
    public static final int event_photo_white=0x7f02004d;
    /**
     * event_surface takes 0x004e with its variants at 0x004f and 0x0050.
     */
    public static final int event_surface=0x7f02004e;
    public static final int event_surface_default=0x7f02004f;
    public static final int event_surface_pressed=0x7f020050;
    public static final int event_type_default=0x7f020051;
    /**
     * frame_middle takes 0x0052 to 0x0054.
     */
    public static final int frame_middle=0x7f020052;
    public static final int frame_middle_default=0x7f020053;
    public static final int frame_middle_pressed=0x7f020054;
    /** item divider
         */
    public static final int friend_list_divider=0x7f020055;
    /** 大的go now 按钮
         */
    public static final int go_now=0x7f020056;
    /**
     * go_now's variants take 0x0057 and 0x0058, just after go_now at 0x0056.
     */
    public static final int go_now_default=0x7f020057;
    public static final int go_now_pressed=0x7f020058;
    public static final int grey_background=0x7f020059;
    public static final int ic_actionmenu_triangle_lightblue=0x7f02005a;
    public static final int ic_launcher=0x7f02005b;
    /**
     * From here the ic_userpro_ fields form four blocks of six, each laid out as base,
     * _normal_default, _normal_pressed, _unbind, _unbind_default, _unbind_pressed; the blocks
     * start at 0x005d, 0x0063, 0x0069 and 0x006f, six apart, after this field at 0x005c.
     */
    public static final int ic_userpro_bind_press=0x7f02005c;
    public static final int ic_userpro_douban=0x7f02005d;
    public static final int ic_userpro_douban_normal_default=0x7f02005e;
    public static final int ic_userpro_douban_normal_pressed=0x7f02005f;
    public static final int ic_userpro_douban_unbind=0x7f020060;
    public static final int ic_userpro_douban_unbind_default=0x7f020061;
    public static final int ic_userpro_douban_unbind_pressed=0x7f020062;
    public static final int ic_userpro_qq=0x7f020063;
    public static final int ic_userpro_qq_normal_default=0x7f020064;
    public static final int ic_userpro_qq_normal_pressed=0x7f020065;
    public static final int ic_userpro_qq_unbind=0x7f020066;
    public static final int ic_userpro_qq_unbind_default=0x7f020067;
    public static final int ic_userpro_qq_unbind_pressed=0x7f020068;
    public static final int ic_userpro_renren=0x7f020069;
    public static final int ic_userpro_renren_normal_default=0x7f02006a;
    public static final int ic_userpro_renren_normal_pressed=0x7f02006b;
    public static final int ic_userpro_renren_unbind=0x7f02006c;
    public static final int ic_userpro_renren_unbind_default=0x7f02006d;
    public static final int ic_userpro_renren_unbind_pressed=0x7f02006e;
    public static final int ic_userpro_sina=0x7f02006f;
    public static final int ic_userpro_sina_normal_default=0x7f020070;
    public static final int ic_userpro_sina_normal_pressed=0x7f020071;
    public static final int ic_userpro_sina_unbind=0x7f020072;
    public static final int ic_userpro_sina_unbind_default=0x7f020073;
    public static final int ic_userpro_sina_unbind_pressed=0x7f020074;
    /**
     * At 0x0075, after the last block of six, this field has no variants.
     */
    public static final int ic_userpro_sinav_normal=0x7f020075;
    public static final int icon=0x7f020076;
    /**
     * icon at 0x0076 sorts after every ic_userpro_ field because '_' comes before 'o', and
     * icon_marka follows at 0x0077.
     */
    public static final int icon_marka=0x7f020077;
    /** 列表条目背景
         */
    public static final int item_background_light_blue=0x7f020078;
    /**
     * The item_background_ fields run 0x0078 to 0x007c.
     */
    public static final int item_background_light_blue_default=0x7f020079;
    public static final int item_background_pressed=0x7f02007a;
    public static final int item_background_white=0x7f02007b;
    public static final int item_background_white_default=0x7f02007c;
    public static final int label_add=0x7f02007d;
    /**
     * label_backgroud_0 and _1 take 0x007e and 0x007f, and label_default_0 and _1 take 0x0080 and
     * 0x0081, so within each pair the value is the _0 value plus the suffix.
     */
    public static final int label_backgroud_0=0x7f02007e;
    public static final int label_backgroud_1=0x7f02007f;
    public static final int label_default_0=0x7f020080;
    public static final int label_default_1=0x7f020081;
    public static final int label_delete=0x7f020082;
    public static final int label_pressed=0x7f020083;
    public static final int light_blue_backgroud=0x7f020084;
    public static final int line_expand_down=0x7f020085;
    public static final int line_expand_right=0x7f020086;
    public static final int list_indicator=0x7f020087;
    /**
     * loading_process_icon_0 and _1 are 0x0088 and 0x0089.
     */
    public static final int loading_process_icon_0=0x7f020088;
    public static final int loading_process_icon_1=0x7f020089;
    public static final int location_picker=0x7f02008a;
    public static final int login_background=0x7f02008b;
    public static final int login_other_account_background=0x7f02008c;
    /**
     * The four logo_ fields take 0x008d to 0x0090 in name order.
     */
    public static final int logo_doban=0x7f02008d;
    public static final int logo_qq=0x7f02008e;
    public static final int logo_renren=0x7f02008f;
    public static final int logo_sina=0x7f020090;
    public static final int menu_dialog_background=0x7f020091;
    public static final int menu_dialog_message_badge=0x7f020092;
    /**
     * Four menu_ triples follow, each base, _default, _pressed: menu_friend 0x0093, menu_message
     * 0x0096, menu_setting 0x0099, menu_shake 0x009c, each starting three above the one before.
     */
    public static final int menu_friend=0x7f020093;
    public static final int menu_friend_default=0x7f020094;
    public static final int menu_friend_pressed=0x7f020095;
    public static final int menu_message=0x7f020096;
    public static final int menu_message_default=0x7f020097;
    public static final int menu_message_pressed=0x7f020098;
    public static final int menu_setting=0x7f020099;
    public static final int menu_setting_default=0x7f02009a;
    public static final int menu_setting_pressed=0x7f02009b;
    public static final int menu_shake=0x7f02009c;
    public static final int menu_shake_default=0x7f02009d;
    public static final int menu_shake_pressed=0x7f02009e;
    /**
     * The message_ fields run 0x009f to 0x00a8; message_sai_hi and its variants take 0x00a5 to
     * 0x00a7.
     */
    public static final int message_box_from_bottom=0x7f02009f;
    public static final int message_failed=0x7f0200a0;
    public static final int message_input_background=0x7f0200a1;
    public static final int message_left_background=0x7f0200a2;
    public static final int message_loading=0x7f0200a3;
    public static final int message_right_background=0x7f0200a4;
    public static final int message_sai_hi=0x7f0200a5;
    public static final int message_sai_hi_default=0x7f0200a6;
    public static final int message_sai_hi_pressed=0x7f0200a7;
    public static final int message_system=0x7f0200a8;
    public static final int more_option_dialog_background=0x7f0200a9;
    public static final int notification=0x7f0200aa;
    /**
     * ok, ok_default and ok_pressed take 0x00ab to 0x00ad.
     */
    public static final int ok=0x7f0200ab;
    public static final int ok_default=0x7f0200ac;
    public static final int ok_pressed=0x7f0200ad;
    public static final int photo=0x7f0200ae;
    /**
     * position_picker_ok takes 0x00af to 0x00b1, and position_picker_text_background follows at
     * 0x00b2.
     */
    public static final int position_picker_ok=0x7f0200af;
    public static final int position_picker_ok_default=0x7f0200b0;
    public static final int position_picker_ok_pressed=0x7f0200b1;
    public static final int position_picker_text_background=0x7f0200b2;
    public static final int process_dialog_background=0x7f0200b3;
    public static final int register_agreement_frame=0x7f0200b4;
    public static final int register_background=0x7f0200b5;
    public static final int right_arrow=0x7f0200b6;
    /**
     * search_button takes 0x00b7 to 0x00b9.
     */
    public static final int search_button=0x7f0200b7;
    public static final int search_button_default=0x7f0200b8;
    public static final int search_button_pressed=0x7f0200b9;
    public static final int selector_comment_user_name=0x7f0200ba;
    public static final int selector_event_detail_address_color=0x7f0200bb;
    /** 发送按钮
         */
    public static final int send_comment_button=0x7f0200bc;
    /**
     * send_message takes 0x00bd to 0x00bf, right after send_comment_button at 0x00bc.
     */
    public static final int send_message=0x7f0200bd;
    public static final int send_message_default=0x7f0200be;
    public static final int send_message_pressed=0x7f0200bf;
    /**
     * sex_man takes 0x00c0 to 0x00c2 and sex_woman 0x00c3 to 0x00c5.
     */
    public static final int sex_man=0x7f0200c0;
    public static final int sex_man_default=0x7f0200c1;
    public static final int sex_man_pressed=0x7f0200c2;
    public static final int sex_woman=0x7f0200c3;
    public static final int sex_woman_default=0x7f0200c4;
    public static final int sex_woman_pressed=0x7f0200c5;
    /**
     * shake_button takes 0x00c6 to 0x00c8 and shake_result_create 0x00c9 to 0x00cb;
     * shake_result_discription at 0x00cc sits before shake_search_button's three values, 0x00cd to
     * 0x00cf.
     */
    public static final int shake_button=0x7f0200c6;
    public static final int shake_button_default=0x7f0200c7;
    public static final int shake_button_pressed=0x7f0200c8;
    public static final int shake_result_create=0x7f0200c9;
    public static final int shake_result_create_default=0x7f0200ca;
    public static final int shake_result_create_pressed=0x7f0200cb;
    public static final int shake_result_discription=0x7f0200cc;
    public static final int shake_search_button=0x7f0200cd;
    public static final int shake_search_button_default=0x7f0200ce;
    public static final int shake_search_button_pressed=0x7f0200cf;
    /**
     * Here the base name falls between its variants: smile_default 0x00d0, smile_open_button
     * 0x00d1, smile_pressed 0x00d2.
     */
    public static final int smile_default=0x7f0200d0;
    public static final int smile_open_button=0x7f0200d1;
    public static final int smile_pressed=0x7f0200d2;
    public static final int spinner_background=0x7f0200d3;
    /**
     * tag_edit_refresh is 0x00d4, with its variants at 0x00d5 and 0x00d6.
     */
    public static final int tag_edit_refresh=0x7f0200d4;
    /** 标签刷新按钮
         */
    public static final int tag_edit_refresh_default=0x7f0200d5;
    public static final int tag_edit_refresh_pressed=0x7f0200d6;
    /**
     * Fifteen text_indicator_ fields run 0x00d7 to 0x00e5.
     */
    public static final int text_indicator_astrology=0x7f0200d7;
    public static final int text_indicator_credit=0x7f0200d8;
    public static final int text_indicator_female=0x7f0200d9;
    public static final int text_indicator_location=0x7f0200da;
    public static final int text_indicator_location_grey=0x7f0200db;
    public static final int text_indicator_male=0x7f0200dc;
    public static final int text_indicator_message=0x7f0200dd;
    public static final int text_indicator_people=0x7f0200de;
    public static final int text_indicator_people_big=0x7f0200df;
    public static final int text_indicator_picture=0x7f0200e0;
    public static final int text_indicator_school=0x7f0200e1;
    public static final int text_indicator_sex=0x7f0200e2;
    public static final int text_indicator_time=0x7f0200e3;
    public static final int text_indicator_time_orange=0x7f0200e4;
    public static final int text_indicator_vip=0x7f0200e5;
    public static final int title_background=0x7f0200e6;
    /**
     * title_bottom_menu_button is 0x00e7 and its four variants take 0x00e8 to 0x00eb, each
     * _selected value one above its plain state.
     */
    public static final int title_bottom_menu_button=0x7f0200e7;
    public static final int title_bottom_menu_button_default=0x7f0200e8;
    public static final int title_bottom_menu_button_default_selected=0x7f0200e9;
    public static final int title_bottom_menu_button_pressed=0x7f0200ea;
    public static final int title_bottom_menu_button_pressed_selected=0x7f0200eb;
    /**
     * title_button is 0x00ec, then title_button_more and its variants take 0x00ed to 0x00ef.
     */
    public static final int title_button=0x7f0200ec;
    public static final int title_button_more=0x7f0200ed;
    public static final int title_button_more_default=0x7f0200ee;
    public static final int title_button_more_pressed=0x7f0200ef;
    /**
     * title_return_button takes 0x00f0 to 0x00f2 and title_right_button 0x00f3 to 0x00f5.
     */
    public static final int title_return_button=0x7f0200f0;
    public static final int title_return_button_default=0x7f0200f1;
    public static final int title_return_button_pressed=0x7f0200f2;
    public static final int title_right_button=0x7f0200f3;
    public static final int title_right_button_default=0x7f0200f4;
    public static final int title_right_button_pressed=0x7f0200f5;
    public static final int trip=0x7f0200f6;
    /* Gradients ***************************************************************/
    public static final int umeng_common_gradient_green=0x7f0200f7;
    /**
     * The three umeng_common_gradient_ fields are 0x00f7 to 0x00f9.
     */
    public static final int umeng_common_gradient_orange=0x7f0200f8;
    public static final int umeng_common_gradient_red=0x7f0200f9;
    /**
     * The umeng_fb_ fields are 34 consecutive values, 0x00fa to 0x011b.
     */
    public static final int umeng_fb_arrow_right=0x7f0200fa;
    public static final int umeng_fb_back_normal=0x7f0200fb;
    public static final int umeng_fb_back_selected=0x7f0200fc;
    public static final int umeng_fb_back_selector=0x7f0200fd;
    public static final int umeng_fb_bar_bg=0x7f0200fe;
    public static final int umeng_fb_blank_selector=0x7f0200ff;
    public static final int umeng_fb_bottom_banner=0x7f020100;
    public static final int umeng_fb_btn_bg_selector=0x7f020101;
    public static final int umeng_fb_conversation_bg=0x7f020102;
    public static final int umeng_fb_dev_bubble=0x7f020103;
    public static final int umeng_fb_gradient_green=0x7f020104;
    public static final int umeng_fb_gradient_orange=0x7f020105;
    public static final int umeng_fb_gray_frame=0x7f020106;
    public static final int umeng_fb_list_item=0x7f020107;
    public static final int umeng_fb_list_item_pressed=0x7f020108;
    public static final int umeng_fb_list_item_selector=0x7f020109;
    public static final int umeng_fb_logo=0x7f02010a;
    public static final int umeng_fb_point_new=0x7f02010b;
    public static final int umeng_fb_point_normal=0x7f02010c;
    public static final int umeng_fb_reply_left_bg=0x7f02010d;
    public static final int umeng_fb_reply_right_bg=0x7f02010e;
    public static final int umeng_fb_see_list_normal=0x7f02010f;
    public static final int umeng_fb_see_list_pressed=0x7f020110;
    public static final int umeng_fb_see_list_selector=0x7f020111;
    public static final int umeng_fb_statusbar_icon=0x7f020112;
    public static final int umeng_fb_submit_selector=0x7f020113;
    public static final int umeng_fb_tick_normal=0x7f020114;
    public static final int umeng_fb_tick_selected=0x7f020115;
    public static final int umeng_fb_tick_selector=0x7f020116;
    public static final int umeng_fb_top_banner=0x7f020117;
    public static final int umeng_fb_user_bubble=0x7f020118;
    public static final int umeng_fb_write_normal=0x7f020119;
    public static final int umeng_fb_write_pressed=0x7f02011a;
    public static final int umeng_fb_write_selector=0x7f02011b;
    /**
     * The umeng_socialize_ fields are 108 consecutive values, 0x011c to 0x0187, with no gaps
     * despite the comment blocks among them.
     */
    public static final int umeng_socialize_action_item_bg=0x7f02011c;
    public static final int umeng_socialize_action_like=0x7f02011d;
    public static final int umeng_socialize_action_personal_icon=0x7f02011e;
    public static final int umeng_socialize_action_personal_normal=0x7f02011f;
    public static final int umeng_socialize_action_personal_selected=0x7f020120;
    public static final int umeng_socialize_action_share_icon=0x7f020121;
    public static final int umeng_socialize_action_share_normal=0x7f020122;
    public static final int umeng_socialize_action_share_selected=0x7f020123;
    public static final int umeng_socialize_action_unlike=0x7f020124;
    public static final int umeng_socialize_actionbar_bg=0x7f020125;
    public static final int umeng_socialize_at_button=0x7f020126;
    public static final int umeng_socialize_at_label_bg=0x7f020127;
    public static final int umeng_socialize_at_normal=0x7f020128;
    public static final int umeng_socialize_at_search_bg=0x7f020129;
    public static final int umeng_socialize_at_selected=0x7f02012a;
    /**
     *  综合绑定资源
     */
    public static final int umeng_socialize_bind_bg=0x7f02012b;
    public static final int umeng_socialize_bind_bt=0x7f02012c;
    public static final int umeng_socialize_bind_select_bg=0x7f02012d;
    /** Button 样式
         */
    public static final int umeng_socialize_button_blue=0x7f02012e;
    public static final int umeng_socialize_button_grey=0x7f02012f;
    public static final int umeng_socialize_button_grey_blue=0x7f020130;
    public static final int umeng_socialize_button_red=0x7f020131;
    public static final int umeng_socialize_button_red_blue=0x7f020132;
    public static final int umeng_socialize_button_white=0x7f020133;
    public static final int umeng_socialize_button_white_blue=0x7f020134;
    public static final int umeng_socialize_checked=0x7f020135;
    public static final int umeng_socialize_comment_bg=0x7f020136;
    public static final int umeng_socialize_comment_icon=0x7f020137;
    public static final int umeng_socialize_comment_item_bg_shape=0x7f020138;
    public static final int umeng_socialize_comment_normal=0x7f020139;
    public static final int umeng_socialize_comment_selected=0x7f02013a;
    public static final int umeng_socialize_commnet_header_bg=0x7f02013b;
    /** 默认avatar
         */
    public static final int umeng_socialize_default_avatar=0x7f02013c;
    /**
     * For divider lines
     */
    public static final int umeng_socialize_divider_line=0x7f02013d;
    /** Status icons ************************************************************/
    public static final int umeng_socialize_douban_off=0x7f02013e;
    /**
     * Paired _off and _on fields take consecutive values with _off first, here 0x013e and 0x013f,
     * because "off" sorts before "on".
     */
    public static final int umeng_socialize_douban_on=0x7f02013f;
    public static final int umeng_socialize_facebook=0x7f020140;
    /**
     * Each fetch_ field is followed by its _disabled variant: 0x0141 then 0x0142, and 0x0143 then
     * 0x0144.
     */
    public static final int umeng_socialize_fetch_image=0x7f020141;
    public static final int umeng_socialize_fetch_image_disabled=0x7f020142;
    public static final int umeng_socialize_fetch_location=0x7f020143;
    public static final int umeng_socialize_fetch_location_disabled=0x7f020144;
    public static final int umeng_socialize_gmail=0x7f020145;
    public static final int umeng_socialize_google=0x7f020146;
    /** 输入窗口下面导航条
         */
    public static final int umeng_socialize_input_bar=0x7f020147;
    public static final int umeng_socialize_light_bar_bg=0x7f020148;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f020149;
    public static final int umeng_socialize_location_grey=0x7f02014a;
    public static final int umeng_socialize_location_ic=0x7f02014b;
    public static final int umeng_socialize_location_mark=0x7f02014c;
    public static final int umeng_socialize_location_off=0x7f02014d;
    public static final int umeng_socialize_location_on=0x7f02014e;
    public static final int umeng_socialize_nav_bar_bg=0x7f02014f;
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f020150;
    /**
     * umeng_socialize_oauth_check is 0x0151, with _off at 0x0152 and _on at 0x0153.
     */
    public static final int umeng_socialize_oauth_check=0x7f020151;
    public static final int umeng_socialize_oauth_check_off=0x7f020152;
    public static final int umeng_socialize_oauth_check_on=0x7f020153;
    /** pull to refresh资源
         */
    public static final int umeng_socialize_pulltorefresh_arrow=0x7f020154;
    public static final int umeng_socialize_pv=0x7f020155;
    public static final int umeng_socialize_qq_login=0x7f020156;
    public static final int umeng_socialize_qzone_off=0x7f020157;
    public static final int umeng_socialize_qzone_on=0x7f020158;
    public static final int umeng_socialize_renren_off=0x7f020159;
    public static final int umeng_socialize_renren_on=0x7f02015a;
    public static final int umeng_socialize_search_icon=0x7f02015b;
    public static final int umeng_socialize_shape_bt=0x7f02015c;
    public static final int umeng_socialize_shape_cyan=0x7f02015d;
    public static final int umeng_socialize_shape_hollow_grey=0x7f02015e;
    public static final int umeng_socialize_shape_red=0x7f02015f;
    public static final int umeng_socialize_shape_solid_black=0x7f020160;
    public static final int umeng_socialize_shape_solid_grey=0x7f020161;
    public static final int umeng_socialize_shape_yellow=0x7f020162;
    public static final int umeng_socialize_share_music=0x7f020163;
    public static final int umeng_socialize_share_pic=0x7f020164;
    public static final int umeng_socialize_share_to_button=0x7f020165;
    public static final int umeng_socialize_share_transparent_corner=0x7f020166;
    public static final int umeng_socialize_share_video=0x7f020167;
    /** For sidebar checkbox
         */
    public static final int umeng_socialize_sidebar_normal=0x7f020168;
    public static final int umeng_socialize_sidebar_selected=0x7f020169;
    public static final int umeng_socialize_sidebar_selector=0x7f02016a;
    public static final int umeng_socialize_sina_off=0x7f02016b;
    public static final int umeng_socialize_sina_on=0x7f02016c;
    public static final int umeng_socialize_slate_bg=0x7f02016d;
    public static final int umeng_socialize_sms=0x7f02016e;
    /**
     * The five umeng_socialize_switchbutton_ fields are 0x016f to 0x0173.
     */
    public static final int umeng_socialize_switchbutton_bottom=0x7f02016f;
    public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020170;
    public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f020171;
    public static final int umeng_socialize_switchbutton_frame=0x7f020172;
    public static final int umeng_socialize_switchbutton_mask=0x7f020173;
    /**
     * umeng_socialize_title_back_bt is 0x0174 with _normal 0x0175 and _selected 0x0176;
     * title_right_bt follows at 0x0177 to 0x0179.
     */
    public static final int umeng_socialize_title_back_bt=0x7f020174;
    public static final int umeng_socialize_title_back_bt_normal=0x7f020175;
    public static final int umeng_socialize_title_back_bt_selected=0x7f020176;
    public static final int umeng_socialize_title_right_bt=0x7f020177;
    /** for title bar===============================
         */
    public static final int umeng_socialize_title_right_bt_normal=0x7f020178;
    public static final int umeng_socialize_title_right_bt_selected=0x7f020179;
    public static final int umeng_socialize_title_tab_button_left=0x7f02017a;
    public static final int umeng_socialize_title_tab_button_right=0x7f02017b;
    /**
     * For title bar tabs
     */
    public static final int umeng_socialize_title_tab_left_normal=0x7f02017c;
    /**
     * The four title_tab_ fields take 0x017c to 0x017f, with left before right and normal before
     * pressed.
     */
    public static final int umeng_socialize_title_tab_left_pressed=0x7f02017d;
    public static final int umeng_socialize_title_tab_right_normal=0x7f02017e;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f02017f;
    public static final int umeng_socialize_twitter=0x7f020180;
    public static final int umeng_socialize_tx_off=0x7f020181;
    public static final int umeng_socialize_tx_on=0x7f020182;
    public static final int umeng_socialize_ucenter_hbg=0x7f020183;
    public static final int umeng_socialize_wechat=0x7f020184;
    public static final int umeng_socialize_window_shadow_pad=0x7f020185;
    public static final int umeng_socialize_wxcircle=0x7f020186;
    /**
     * For simple x button
     */
    public static final int umeng_socialize_x_button=0x7f020187;
    /**
     * The nine umeng_update_ fields run 0x0188 to 0x0190.
     */
    public static final int umeng_update_button_cancel_normal=0x7f020188;
    public static final int umeng_update_button_cancel_selector=0x7f020189;
    public static final int umeng_update_button_cancel_tap=0x7f02018a;
    public static final int umeng_update_button_ok_normal=0x7f02018b;
    public static final int umeng_update_button_ok_selector=0x7f02018c;
    public static final int umeng_update_button_ok_tap=0x7f02018d;
    public static final int umeng_update_dialog_bg=0x7f02018e;
    public static final int umeng_update_title_bg=0x7f02018f;
    public static final int umeng_update_wifi_disable=0x7f020190;
    /**
     * upload_photo_button takes 0x0191 to 0x0193.
     */
    public static final int upload_photo_button=0x7f020191;
    public static final int upload_photo_button_default=0x7f020192;
    public static final int upload_photo_button_pressed=0x7f020193;
    /**
     * user_default_photo is 0x0194 and user_default_photo_unlogined 0x0195.
     */
    public static final int user_default_photo=0x7f020194;
    public static final int user_default_photo_unlogined=0x7f020195;
    public static final int user_photo=0x7f020196;
    /**
     * Sixteen user_photo_surface_ fields run 0x0197 to 0x01a6 in name order, so a _large variant
     * directly follows its shorter name, as 0x019e follows 0x019d.
     */
    public static final int user_photo_surface_blue=0x7f020197;
    public static final int user_photo_surface_blue_female=0x7f020198;
    public static final int user_photo_surface_blue_male=0x7f020199;
    public static final int user_photo_surface_green_female=0x7f02019a;
    public static final int user_photo_surface_green_male=0x7f02019b;
    public static final int user_photo_surface_lightblue=0x7f02019c;
    public static final int user_photo_surface_lightblue_female=0x7f02019d;
    public static final int user_photo_surface_lightblue_female_large=0x7f02019e;
    public static final int user_photo_surface_lightblue_large=0x7f02019f;
    public static final int user_photo_surface_lightblue_male=0x7f0201a0;
    public static final int user_photo_surface_lightblue_male_large=0x7f0201a1;
    public static final int user_photo_surface_lightblue_no_pressed=0x7f0201a2;
    public static final int user_photo_surface_white=0x7f0201a3;
    public static final int user_photo_surface_white_female=0x7f0201a4;
    public static final int user_photo_surface_white_male=0x7f0201a5;
    public static final int user_photo_surface_white_no_pressed=0x7f0201a6;
    public static final int user_post_photo_title_surface=0x7f0201a7;
    public static final int user_signature_background=0x7f0201a8;
    public static final int user_submitted=0x7f0201a9;
    public static final int user_tag_add_background=0x7f0201aa;
    /**
     * The last fields run 0x01ab to 0x01ae, ending with wxcircel at the top of the range.
     */
    public static final int weixin_icon=0x7f0201ab;
    public static final int welcome=0x7f0201ac;
    /** background
         */
    public static final int white_background=0x7f0201ad;
    public static final int wxcircel=0x7f0201ae;
}
