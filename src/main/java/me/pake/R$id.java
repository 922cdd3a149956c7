/*
 * Declares 568 int constants, every one with the high half 0x7f0b, ranging from 0x7f0b0000
 * (about_cancel) to 0x7f0b0237 (user_thirdpart_webview). Fields are declared in name order with
 * capitalised names first, so declaration order and numeric order differ: ImageView01, declared
 * first, is 0x7f0b0034. Fields from one group of names often share a run of close values, and in
 * every _surface field here the value is exactly one above its partner without the suffix. All are
 * compile-time constants, copied into each reading class and usable as switch case labels, so a
 * changed value reaches such a class only after it is recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$id {
    /**
     * The digits in these capitalised names do not follow their values: ImageView01 is 0x0034,
     * ImageView02 is 0x0032 and ImageView03 is 0x01f4.
     */
    public static final int ImageView01=0x7f0b0034;
    public static final int ImageView02=0x7f0b0032;
    public static final int ImageView03=0x7f0b01f4;
    public static final int ImageView04=0x7f0b01db;
    public static final int ImageView05=0x7f0b01de;
    public static final int ImageView24=0x7f0b006a;
    /**
     * LinearLayout numbering likewise ignores value order: LinearLayout01 is 0x0041 while
     * LinearLayout69 is 0x0014.
     */
    public static final int LinearLayout01=0x7f0b0041;
    public static final int LinearLayout02=0x7f0b0094;
    public static final int LinearLayout03=0x7f0b0097;
    public static final int LinearLayout04=0x7f0b0099;
    public static final int LinearLayout08=0x7f0b00dd;
    public static final int LinearLayout15=0x7f0b0055;
    public static final int LinearLayout16=0x7f0b0050;
    public static final int LinearLayout17=0x7f0b0053;
    public static final int LinearLayout24=0x7f0b0058;
    public static final int LinearLayout25=0x7f0b004f;
    public static final int LinearLayout27=0x7f0b005c;
    public static final int LinearLayout28=0x7f0b0059;
    public static final int LinearLayout29=0x7f0b005d;
    public static final int LinearLayout56=0x7f0b021e;
    public static final int LinearLayout59=0x7f0b0043;
    public static final int LinearLayout68=0x7f0b0029;
    public static final int LinearLayout69=0x7f0b0014;
    public static final int LinearLayout70=0x7f0b002f;
    public static final int LinearLayout71=0x7f0b0011;
    public static final int LinearLayout72=0x7f0b0012;
    public static final int LinearLayout73=0x7f0b0027;
    public static final int TextView01=0x7f0b00e7;
    public static final int TextView03=0x7f0b01d1;
    public static final int TextView04=0x7f0b01d9;
    public static final int TextView05=0x7f0b0232;
    public static final int TextView06=0x7f0b01d7;
    public static final int TextView08=0x7f0b01dc;
    /**
     * about_cancel and about_webview hold 0x0000 and 0x0001, the two lowest values in the class.
     */
    public static final int about_cancel=0x7f0b0000;
    public static final int about_webview=0x7f0b0001;
    /**
     * activity_loading_viewpager is 0x0002, and activity_loading_process_image_n is 0x0003 + n for
     * n from 0 to 5, so image_5 is 0x0008; imageView1 takes 0x0009 and this field 0x000a.
     */
    public static final int activity_loading_5_go_now=0x7f0b000a;
    public static final int activity_loading_process_image_0=0x7f0b0003;
    public static final int activity_loading_process_image_1=0x7f0b0004;
    public static final int activity_loading_process_image_2=0x7f0b0005;
    public static final int activity_loading_process_image_3=0x7f0b0006;
    public static final int activity_loading_process_image_4=0x7f0b0007;
    public static final int activity_loading_process_image_5=0x7f0b0008;
    public static final int activity_loading_viewpager=0x7f0b0002;
    public static final int bottom_title_left_button=0x7f0b001a;
    public static final int button1=0x7f0b004d;
    /**
     * The comment_activity_ fields take 0x000b to 0x0010; nav_layout, declared fifth, holds the
     * lowest, 0x000b.
     */
    public static final int comment_activity_cancel=0x7f0b000c;
    public static final int comment_activity_input_layout=0x7f0b000e;
    public static final int comment_activity_list_layout=0x7f0b000f;
    public static final int comment_activity_listview=0x7f0b0010;
    public static final int comment_activity_nav_layout=0x7f0b000b;
    public static final int comment_activity_nav_title=0x7f0b000d;
    /**
     * Left items take title 0x0013, time 0x0015 and content 0x0016, with LinearLayout69 at 0x0014
     * between; right items follow at 0x0017, 0x0018 and 0x0019.
     */
    public static final int comment_list_item_left_message_content=0x7f0b0016;
    public static final int comment_list_item_left_message_time=0x7f0b0015;
    public static final int comment_list_item_left_message_title=0x7f0b0013;
    public static final int comment_list_item_right_message_content=0x7f0b0019;
    public static final int comment_list_item_right_message_time=0x7f0b0018;
    public static final int comment_list_item_right_message_title=0x7f0b0017;
    /**
     * The event_create_ form fields fill 0x001f to 0x0026 in layout sense rather than name sense:
     * title 0x001f, location 0x0020, event_position 0x0021, date 0x0023, time 0x0024, discription
     * 0x0025, with linearLayout1 at 0x0022.
     */
    public static final int event_create_date=0x7f0b0023;
    public static final int event_create_discription=0x7f0b0025;
    public static final int event_create_event_position=0x7f0b0021;
    /**
     * The invite_friend_item_ fields spread over 0x0028 to 0x0036, with checkbox lowest at 0x0028;
     * photo 0x002a and photo_surface 0x002b show the one-above rule for _surface.
     */
    public static final int event_create_invite_friend_item_age=0x7f0b0031;
    public static final int event_create_invite_friend_item_checkbox=0x7f0b0028;
    public static final int event_create_invite_friend_item_credit=0x7f0b002e;
    public static final int event_create_invite_friend_item_discription=0x7f0b0036;
    public static final int event_create_invite_friend_item_distance=0x7f0b0033;
    public static final int event_create_invite_friend_item_name=0x7f0b002c;
    public static final int event_create_invite_friend_item_photo=0x7f0b002a;
    public static final int event_create_invite_friend_item_photo_surface=0x7f0b002b;
    public static final int event_create_invite_friend_item_sex=0x7f0b0030;
    public static final int event_create_invite_friend_item_time=0x7f0b0035;
    /**
     * The invite friend list screen uses 0x001b to 0x001d: title_text 0x001b, finish_button
     * 0x001c, listview 0x001d.
     */
    public static final int event_create_invite_friend_listview=0x7f0b001d;
    public static final int event_create_invite_frient_button=0x7f0b0026;
    public static final int event_create_invite_frient_finish_button=0x7f0b001c;
    public static final int event_create_invite_frient_title_text=0x7f0b001b;
    public static final int event_create_location=0x7f0b0020;
    public static final int event_create_time=0x7f0b0024;
    public static final int event_create_title=0x7f0b001f;
    /**
     * The event_detail_ fields cluster between 0x0037 (nav_layout) and 0x0064
     * (user_list_item_user_state), interleaved with several capitalised and numbered layout ids.
     */
    public static final int event_detail_apply_button=0x7f0b0045;
    public static final int event_detail_cancel=0x7f0b0038;
    public static final int event_detail_event_address=0x7f0b0048;
    public static final int event_detail_event_creator=0x7f0b003c;
    public static final int event_detail_event_creator_surface=0x7f0b003d;
    public static final int event_detail_event_detail=0x7f0b0042;
    public static final int event_detail_event_discription=0x7f0b0044;
    public static final int event_detail_event_shown=0x7f0b004b;
    public static final int event_detail_event_time=0x7f0b0046;
    public static final int event_detail_include_message_input_layout=0x7f0b003b;
    public static final int event_detail_invite_friend=0x7f0b0040;
    public static final int event_detail_list_item_notification=0x7f0b0057;
    /**
     * The message fields split by side: left user 0x0051, surface 0x0052, content 0x0054, time
     * 0x0056; right user 0x005a, surface 0x005b, fail 0x005e, loading 0x005f, content 0x0060, time
     * 0x0061.
     */
    public static final int event_detail_message_content_left=0x7f0b0054;
    public static final int event_detail_message_content_right=0x7f0b0060;
    public static final int event_detail_message_fail_right=0x7f0b005e;
    public static final int event_detail_message_listview=0x7f0b004c;
    public static final int event_detail_message_right_loading=0x7f0b005f;
    public static final int event_detail_message_time_left=0x7f0b0056;
    public static final int event_detail_message_time_right=0x7f0b0061;
    public static final int event_detail_message_user_left=0x7f0b0051;
    public static final int event_detail_message_user_left_surface=0x7f0b0052;
    public static final int event_detail_message_user_right=0x7f0b005a;
    public static final int event_detail_message_user_right_surface=0x7f0b005b;
    public static final int event_detail_more_option=0x7f0b003a;
    public static final int event_detail_nav_layout=0x7f0b0037;
    public static final int event_detail_nav_title=0x7f0b0039;
    public static final int event_detail_say_hi_button=0x7f0b004e;
    /**
     * user, user_surface and user_state take 0x0062, 0x0063 and 0x0064, the same user, surface,
     * state order used by user_history_user_list_item_ (0x021b to 0x021d) and user_layout_ (0x022b
     * to 0x022d).
     */
    public static final int event_detail_user_list_item_user=0x7f0b0062;
    public static final int event_detail_user_list_item_user_state=0x7f0b0064;
    public static final int event_detail_user_list_item_user_surface=0x7f0b0063;
    public static final int event_detail_user_listview=0x7f0b003f;
    /**
     * eventlist_listview is 0x0065 and the event_list_item_ fields take 0x0066 to 0x006e, with
     * ImageView24 at 0x006a among them.
     */
    public static final int event_list_item_event_address=0x7f0b006d;
    public static final int event_list_item_event_creator=0x7f0b0066;
    public static final int event_list_item_event_creator_surface=0x7f0b0067;
    public static final int event_list_item_event_discription=0x7f0b006e;
    public static final int event_list_item_event_distance=0x7f0b0069;
    public static final int event_list_item_event_time=0x7f0b006c;
    public static final int event_list_item_event_title=0x7f0b0068;
    public static final int event_list_item_event_user_num=0x7f0b006b;
    /**
     * The event_position_picker_ fields span 0x00c4 (map_save_old) to 0x00d0 (map_center);
     * position_picker_activity_input_layout takes 0x00c5, the only value inside that span from
     * another group.
     */
    public static final int event_position_picker_baidu_map=0x7f0b00cd;
    public static final int event_position_picker_city=0x7f0b00c6;
    public static final int event_position_picker_listView1=0x7f0b00cc;
    public static final int event_position_picker_map_center=0x7f0b00d0;
    public static final int event_position_picker_map_edit_text=0x7f0b00ce;
    public static final int event_position_picker_map_next_data=0x7f0b00c9;
    public static final int event_position_picker_map_save=0x7f0b00cf;
    public static final int event_position_picker_map_save_old=0x7f0b00c4;
    public static final int event_position_picker_search=0x7f0b00c8;
    public static final int event_position_picker_searchkey=0x7f0b00c7;
    public static final int event_position_picker_suggestionkey=0x7f0b00ca;
    public static final int event_position_picker_suggestionsearch=0x7f0b00cb;
    public static final int eventlist_listview=0x7f0b0065;
    public static final int flipper=0x7f0b007f;
    /**
     * get_register_token_ fields take 0x006f to 0x0072 in the order cancal, title, phone,
     * button_get.
     */
    public static final int get_register_token_button_get=0x7f0b0072;
    public static final int get_register_token_cancal=0x7f0b006f;
    public static final int get_register_token_phone=0x7f0b0071;
    public static final int get_register_token_title=0x7f0b0070;
    public static final int header=0x7f0b0156;
    /**
     * help_cancel and help_webview are 0x0073 and 0x0074.
     */
    public static final int help_cancel=0x7f0b0073;
    public static final int help_webview=0x7f0b0074;
    public static final int hsView=0x7f0b003e;
    public static final int imageButton2=0x7f0b004a;
    public static final int imageView1=0x7f0b0009;
    public static final int imageView2=0x7f0b0047;
    public static final int imageView3=0x7f0b002d;
    public static final int imageView4=0x7f0b0216;
    public static final int imageView5=0x7f0b0211;
    public static final int imageView6=0x7f0b020d;
    public static final int imageView7=0x7f0b01a9;
    public static final int imageView8=0x7f0b01a2;
    /**
     * image_display_ fields run 0x0075 to 0x0079, starting with layout_root.
     */
    public static final int image_display_image_layout=0x7f0b0076;
    public static final int image_display_imageview=0x7f0b0077;
    public static final int image_display_layout_root=0x7f0b0075;
    public static final int image_display_return=0x7f0b0078;
    public static final int image_display_zoom=0x7f0b0079;
    /**
     * image_view_activity_ fields take 0x007a to 0x007e, then flipper, zero, one and two take
     * 0x007f to 0x0082 before photo_title at 0x0083.
     */
    public static final int image_view_activity_input_layout=0x7f0b007e;
    public static final int image_view_activity_nav_layout=0x7f0b007a;
    public static final int image_view_activity_option=0x7f0b007d;
    public static final int image_view_activity_photo_title=0x7f0b0083;
    public static final int image_view_activity_return=0x7f0b007b;
    public static final int image_view_activity_title=0x7f0b007c;
    /**
     * The four include_comment_input_ fields run 0x0084 to 0x0087 and the include_message_input_
     * fields 0x0088 to 0x008b in the same suffix order, so each message field is its comment
     * counterpart plus 4, for example send 0x0087 + 4 = 0x008b.
     */
    public static final int include_comment_input_input_more=0x7f0b0085;
    public static final int include_comment_input_input_send=0x7f0b0087;
    public static final int include_comment_input_input_textfeild=0x7f0b0086;
    public static final int include_comment_input_layout=0x7f0b0084;
    public static final int include_message_input_input_more=0x7f0b0089;
    public static final int include_message_input_input_send=0x7f0b008b;
    public static final int include_message_input_input_textfeild=0x7f0b008a;
    public static final int include_message_input_layout=0x7f0b0088;
    /**
     * Unlike the other include_ fields, this one sits far away at 0x0107, right after
     * shake_result_detail_view_button at 0x0106.
     */
    public static final int include_title_return_button=0x7f0b0107;
    public static final int linearLayout1=0x7f0b0022;
    public static final int linearLayout2=0x7f0b0049;
    public static final int linearLayout3=0x7f0b0090;
    public static final int linearLayout4=0x7f0b009a;
    public static final int linearLayout5=0x7f0b01ad;
    public static final int listView=0x7f0b0137;
    /**
     * The login_ fields run 0x008c to 0x0098; the four login_sns_ fields take 0x0093, 0x0095,
     * 0x0096 and 0x0098, with LinearLayout02 at 0x0094 and LinearLayout03 at 0x0097 between.
     */
    public static final int login_cancal=0x7f0b008c;
    public static final int login_forget_password=0x7f0b0091;
    public static final int login_loginButton=0x7f0b0092;
    public static final int login_pwdEditText=0x7f0b008f;
    public static final int login_registerButton=0x7f0b008d;
    public static final int login_sns_douban=0x7f0b0098;
    public static final int login_sns_qq=0x7f0b0096;
    public static final int login_sns_renren=0x7f0b0095;
    public static final int login_sns_weibo=0x7f0b0093;
    public static final int login_userEditText=0x7f0b008e;
    /**
     * menu_activity_scrollview is 0x00dc, far from the menu_dialog_ fields at 0x009b to 0x00a2,
     * where button_user 0x009b, its surface 0x009c and user_name 0x009d come first.
     */
    public static final int menu_activity_scrollview=0x7f0b00dc;
    public static final int menu_dialog_button_friend=0x7f0b00a1;
    public static final int menu_dialog_button_message=0x7f0b009f;
    public static final int menu_dialog_button_message_badge=0x7f0b00a0;
    public static final int menu_dialog_button_setting=0x7f0b00a2;
    public static final int menu_dialog_button_shake=0x7f0b009e;
    public static final int menu_dialog_button_user=0x7f0b009b;
    public static final int menu_dialog_button_user_surface=0x7f0b009c;
    public static final int menu_dialog_user_name=0x7f0b009d;
    /**
     * Each message_activity_ field is its comment_activity_ counterpart plus 0x98: nav_layout
     * 0x000b + 0x98 = 0x00a3, and listview 0x0010 + 0x98 = 0x00a8.
     */
    public static final int message_activity_cancel=0x7f0b00a4;
    public static final int message_activity_input_layout=0x7f0b00a6;
    public static final int message_activity_list_layout=0x7f0b00a7;
    public static final int message_activity_listview=0x7f0b00a8;
    public static final int message_activity_nav_layout=0x7f0b00a3;
    public static final int message_activity_nav_title=0x7f0b00a5;
    /**
     * The error trio runs layout 0x00a9, message 0x00aa, button 0x00ab; the user_friend_list_
     * (0x01eb to 0x01ed) and user_history_ (0x01fb to 0x01fd) error trios use the same order.
     */
    public static final int message_list_error_button=0x7f0b00ab;
    public static final int message_list_error_layout=0x7f0b00a9;
    public static final int message_list_error_message=0x7f0b00aa;
    /**
     * The message_list_item_ fields take 0x00ad to 0x00b2, just after message_list_listview at
     * 0x00ac.
     */
    public static final int message_list_item_from=0x7f0b00ad;
    public static final int message_list_item_from_surface=0x7f0b00ae;
    public static final int message_list_item_message_badge=0x7f0b00af;
    public static final int message_list_item_message_content=0x7f0b00b2;
    public static final int message_list_item_message_time=0x7f0b00b1;
    public static final int message_list_item_message_title=0x7f0b00b0;
    public static final int message_list_listview=0x7f0b00ac;
    /**
     * These ten fields fill 0x00b3 to 0x00bc, but not in name order: invite_friends is 0x00b3 and
     * share 0x00b4, while block_message, declared first, is 0x00b5.
     */
    public static final int more_option_for_event_detail_dialog_block_message=0x7f0b00b5;
    public static final int more_option_for_event_detail_dialog_creator_close_event=0x7f0b00ba;
    public static final int more_option_for_event_detail_dialog_creator_end_apply=0x7f0b00b9;
    public static final int more_option_for_event_detail_dialog_creator_start_apply=0x7f0b00b8;
    public static final int more_option_for_event_detail_dialog_event_profile=0x7f0b00bb;
    public static final int more_option_for_event_detail_dialog_event_route=0x7f0b00bc;
    public static final int more_option_for_event_detail_dialog_invite_friends=0x7f0b00b3;
    public static final int more_option_for_event_detail_dialog_quit=0x7f0b00b7;
    public static final int more_option_for_event_detail_dialog_share=0x7f0b00b4;
    public static final int more_option_for_event_detail_dialog_unfollow=0x7f0b00b6;
    public static final int one=0x7f0b0081;
    /**
     * pake_dialog_ title, button_left and button_right take 0x00be to 0x00c0, after
     * user_edit_area_layout at 0x00bd.
     */
    public static final int pake_dialog_button_left=0x7f0b00bf;
    public static final int pake_dialog_button_right=0x7f0b00c0;
    public static final int pake_dialog_title=0x7f0b00be;
    /**
     * position_picker_activity_ nav_layout, return and title take 0x00c1 to 0x00c3, with
     * input_layout at 0x00c5.
     */
    public static final int position_picker_activity_input_layout=0x7f0b00c5;
    public static final int position_picker_activity_nav_layout=0x7f0b00c1;
    public static final int position_picker_activity_return=0x7f0b00c2;
    public static final int position_picker_activity_title=0x7f0b00c3;
    public static final int progressBar1=0x7f0b01cd;
    public static final int progress_bar_parent=0x7f0b0165;
    /**
     * progress_dialog_processbar is 0x00d1 and progress_dialog_message 0x00d2, the reverse of
     * their declaration order.
     */
    public static final int progress_dialog_message=0x7f0b00d2;
    public static final int progress_dialog_processbar=0x7f0b00d1;
    /**
     * The pull_to_refresh_ fields take 0x017c to 0x017f, progress lowest.
     */
    public static final int pull_to_refresh_image=0x7f0b017d;
    public static final int pull_to_refresh_progress=0x7f0b017c;
    public static final int pull_to_refresh_text=0x7f0b017e;
    public static final int pull_to_refresh_updated_at=0x7f0b017f;
    /**
     * register_ fields run 0x00d3 to 0x00db: cancal 0x00d3 through post_token 0x00d8, then
     * agreement_title 0x00d9, aggreement_cancel 0x00da and agreement_webview 0x00db.
     */
    public static final int register_aggreement_cancel=0x7f0b00da;
    public static final int register_agreement_title=0x7f0b00d9;
    public static final int register_agreement_webview=0x7f0b00db;
    public static final int register_cancal=0x7f0b00d3;
    public static final int register_get_token_again=0x7f0b00d7;
    public static final int register_phone_textview=0x7f0b00d5;
    public static final int register_post_token=0x7f0b00d8;
    public static final int register_title=0x7f0b00d4;
    public static final int register_token_edittext=0x7f0b00d6;
    public static final int scrollView1=0x7f0b001e;
    public static final int search_text=0x7f0b0136;
    public static final int section=0x7f0b0132;
    /**
     * setting_ fields take 0x00de to 0x00e6 and then 0x00e8, 0x00e9 for the two preference fields,
     * with TextView01 at 0x00e7 between.
     */
    public static final int setting_about_us=0x7f0b00e4;
    public static final int setting_edit_user_password=0x7f0b00df;
    public static final int setting_edit_user_preference=0x7f0b00e0;
    public static final int setting_edit_user_profile=0x7f0b00de;
    public static final int setting_edit_user_share=0x7f0b00e1;
    public static final int setting_feedback=0x7f0b00e3;
    public static final int setting_help=0x7f0b00e2;
    public static final int setting_logout=0x7f0b00e6;
    public static final int setting_preference_sound=0x7f0b00e8;
    public static final int setting_preference_vibrate=0x7f0b00e9;
    public static final int setting_update=0x7f0b00e5;
    /**
     * shake_button_shake is 0x00ea; the shake_result_ fields that follow run from 0x00eb to
     * 0x00fa, interleaved with textView3 and textView1.
     */
    public static final int shake_button_shake=0x7f0b00ea;
    public static final int shake_result_browse_event=0x7f0b00ec;
    public static final int shake_result_browse_event_surface=0x7f0b00ed;
    /**
     * The shake_result_detail_ fields take 0x00fb (nav_title) to 0x0106 (view_button);
     * event_creator 0x0103 and its surface 0x0104 follow the _surface rule.
     */
    public static final int shake_result_detail_event_address=0x7f0b0100;
    public static final int shake_result_detail_event_creator=0x7f0b0103;
    public static final int shake_result_detail_event_creator_surface=0x7f0b0104;
    public static final int shake_result_detail_event_discription=0x7f0b0102;
    public static final int shake_result_detail_event_distance=0x7f0b0101;
    public static final int shake_result_detail_event_picture=0x7f0b00fe;
    public static final int shake_result_detail_event_time=0x7f0b00ff;
    public static final int shake_result_detail_nav_title=0x7f0b00fb;
    public static final int shake_result_detail_search_button=0x7f0b00fd;
    public static final int shake_result_detail_search_edittext=0x7f0b00fc;
    public static final int shake_result_detail_user_listview=0x7f0b0105;
    public static final int shake_result_detail_view_button=0x7f0b0106;
    public static final int shake_result_event_number=0x7f0b00ee;
    public static final int shake_result_event_type_discription=0x7f0b00ef;
    public static final int shake_result_event_type_title=0x7f0b00eb;
    public static final int shake_result_new_event=0x7f0b00f7;
    public static final int shake_result_search_button=0x7f0b00fa;
    public static final int shake_result_search_edittext=0x7f0b00f9;
    /**
     * shake_result_user_n is 0x00f0 + 2n and its _surface is one more, so user_2 is 0x00f0 + 4 =
     * 0x00f4 and user_2_surface 0x00f5.
     */
    public static final int shake_result_user_0=0x7f0b00f0;
    public static final int shake_result_user_0_surface=0x7f0b00f1;
    public static final int shake_result_user_1=0x7f0b00f2;
    public static final int shake_result_user_1_surface=0x7f0b00f3;
    public static final int shake_result_user_2=0x7f0b00f4;
    public static final int shake_result_user_2_surface=0x7f0b00f5;
    public static final int slideBar=0x7f0b0138;
    public static final int textView1=0x7f0b00f8;
    public static final int textView3=0x7f0b00f6;
    public static final int title=0x7f0b0135;
    public static final int two=0x7f0b0082;
    /**
     * The ten umeng_common_ fields use each value from 0x0108 to 0x0111 once, in an order
     * unrelated to their names.
     */
    public static final int umeng_common_app=0x7f0b0108;
    public static final int umeng_common_appIcon=0x7f0b0109;
    public static final int umeng_common_description=0x7f0b0110;
    public static final int umeng_common_notification=0x7f0b010e;
    public static final int umeng_common_notification_controller=0x7f0b010b;
    public static final int umeng_common_progress_bar=0x7f0b0111;
    public static final int umeng_common_progress_text=0x7f0b010a;
    public static final int umeng_common_rich_notification_cancel=0x7f0b010d;
    public static final int umeng_common_rich_notification_continue=0x7f0b010c;
    public static final int umeng_common_title=0x7f0b010f;
    /**
     * The fifteen umeng_fb_ fields use each value from 0x0112 to 0x0120 once; contact_header,
     * declared second, holds the lowest.
     */
    public static final int umeng_fb_back=0x7f0b0113;
    public static final int umeng_fb_contact_header=0x7f0b0112;
    public static final int umeng_fb_contact_info=0x7f0b0115;
    public static final int umeng_fb_contact_update_at=0x7f0b0116;
    public static final int umeng_fb_conversation_contact_entry=0x7f0b0118;
    public static final int umeng_fb_conversation_header=0x7f0b0117;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0b0119;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0b011e;
    public static final int umeng_fb_list_reply_header=0x7f0b011f;
    public static final int umeng_fb_reply_content=0x7f0b011d;
    public static final int umeng_fb_reply_content_wrapper=0x7f0b011b;
    public static final int umeng_fb_reply_date=0x7f0b0120;
    public static final int umeng_fb_reply_list=0x7f0b011a;
    public static final int umeng_fb_save=0x7f0b0114;
    public static final int umeng_fb_send=0x7f0b011c;
    /**
     * The umeng_socialize_ fields lie between 0x0121 and 0x0197 but share that span with others,
     * such as section 0x0132, title 0x0135, listView 0x0137, header 0x0156 and webView 0x0164.
     */
    public static final int umeng_socialize_action_comment_im=0x7f0b0123;
    public static final int umeng_socialize_action_comment_tv=0x7f0b0124;
    public static final int umeng_socialize_action_like_tv=0x7f0b0128;
    public static final int umeng_socialize_action_pv_im=0x7f0b0130;
    public static final int umeng_socialize_action_pv_tv=0x7f0b0131;
    public static final int umeng_socialize_action_share_im=0x7f0b012b;
    public static final int umeng_socialize_action_share_tv=0x7f0b012c;
    public static final int umeng_socialize_action_user_center_im=0x7f0b012e;
    public static final int umeng_socialize_action_user_center_tv=0x7f0b012f;
    public static final int umeng_socialize_alert_body=0x7f0b013b;
    public static final int umeng_socialize_alert_button=0x7f0b013d;
    public static final int umeng_socialize_alert_footer=0x7f0b013c;
    public static final int umeng_socialize_avatar_imv=0x7f0b0133;
    public static final int umeng_socialize_bind_cancel=0x7f0b0144;
    public static final int umeng_socialize_bind_douban=0x7f0b0142;
    public static final int umeng_socialize_bind_no_tip=0x7f0b0143;
    public static final int umeng_socialize_bind_qzone=0x7f0b013e;
    public static final int umeng_socialize_bind_renren=0x7f0b0141;
    public static final int umeng_socialize_bind_sina=0x7f0b0140;
    public static final int umeng_socialize_bind_tel=0x7f0b013f;
    public static final int umeng_socialize_comment_avatar=0x7f0b014a;
    public static final int umeng_socialize_comment_bt=0x7f0b0122;
    public static final int umeng_socialize_comment_item=0x7f0b0148;
    public static final int umeng_socialize_comment_item_content=0x7f0b014c;
    public static final int umeng_socialize_comment_item_has_location=0x7f0b014d;
    public static final int umeng_socialize_comment_item_name=0x7f0b014b;
    public static final int umeng_socialize_comment_item_profile_gp=0x7f0b0149;
    public static final int umeng_socialize_comment_item_time=0x7f0b014e;
    public static final int umeng_socialize_comment_list=0x7f0b0154;
    public static final int umeng_socialize_comment_list_progress=0x7f0b0155;
    public static final int umeng_socialize_comment_more_root=0x7f0b014f;
    public static final int umeng_socialize_comment_write=0x7f0b0153;
    public static final int umeng_socialize_content=0x7f0b0150;
    public static final int umeng_socialize_divider=0x7f0b0197;
    public static final int umeng_socialize_first_area=0x7f0b015a;
    public static final int umeng_socialize_first_area_title=0x7f0b0159;
    public static final int umeng_socialize_follow=0x7f0b0162;
    public static final int umeng_socialize_follow_check=0x7f0b0163;
    public static final int umeng_socialize_full_alert_dialog_divider=0x7f0b0160;
    public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0b015d;
    public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0b015f;
    public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0b015e;
    public static final int umeng_socialize_funcation_area=0x7f0b0121;
    public static final int umeng_socialize_ic=0x7f0b018a;
    public static final int umeng_socialize_icon=0x7f0b0194;
    public static final int umeng_socialize_info=0x7f0b0147;
    public static final int umeng_socialize_like_bt=0x7f0b0125;
    public static final int umeng_socialize_like_bt_progress=0x7f0b0129;
    public static final int umeng_socialize_like_bt_show=0x7f0b0126;
    public static final int umeng_socialize_like_icon=0x7f0b0127;
    public static final int umeng_socialize_load_error=0x7f0b0193;
    public static final int umeng_socialize_location_ic=0x7f0b016b;
    public static final int umeng_socialize_location_progressbar=0x7f0b016c;
    public static final int umeng_socialize_loginAddr=0x7f0b018f;
    public static final int umeng_socialize_loginButton=0x7f0b018e;
    public static final int umeng_socialize_loginNm=0x7f0b018c;
    public static final int umeng_socialize_login_switch=0x7f0b018d;
    public static final int umeng_socialize_map=0x7f0b0145;
    public static final int umeng_socialize_map_invisable=0x7f0b0146;
    public static final int umeng_socialize_msg=0x7f0b0195;
    public static final int umeng_socialize_pb=0x7f0b0152;
    public static final int umeng_socialize_post_comment_bottom_area=0x7f0b0167;
    public static final int umeng_socialize_post_comment_edittext=0x7f0b016e;
    public static final int umeng_socialize_post_comment_fetch_img=0x7f0b0168;
    public static final int umeng_socialize_post_comment_location=0x7f0b0169;
    public static final int umeng_socialize_post_comment_previewImg=0x7f0b016a;
    public static final int umeng_socialize_post_comment_titlebar=0x7f0b0166;
    public static final int umeng_socialize_post_cws_ic=0x7f0b016f;
    public static final int umeng_socialize_post_cws_selected=0x7f0b0170;
    public static final int umeng_socialize_post_fetch_image=0x7f0b0174;
    public static final int umeng_socialize_post_ws_area=0x7f0b016d;
    public static final int umeng_socialize_progress=0x7f0b0139;
    public static final int umeng_socialize_second_area=0x7f0b015c;
    public static final int umeng_socialize_second_area_title=0x7f0b015b;
    public static final int umeng_socialize_share_area=0x7f0b0190;
    public static final int umeng_socialize_share_at=0x7f0b0176;
    public static final int umeng_socialize_share_bottom_area=0x7f0b0173;
    public static final int umeng_socialize_share_bt=0x7f0b012a;
    public static final int umeng_socialize_share_config_area=0x7f0b0192;
    public static final int umeng_socialize_share_edittext=0x7f0b017b;
    public static final int umeng_socialize_share_location=0x7f0b0175;
    public static final int umeng_socialize_share_previewImg=0x7f0b0178;
    public static final int umeng_socialize_share_previewImg_progressbar=0x7f0b017a;
    public static final int umeng_socialize_share_previewImg_remove=0x7f0b0179;
    public static final int umeng_socialize_share_root=0x7f0b0171;
    public static final int umeng_socialize_share_titlebar=0x7f0b0172;
    public static final int umeng_socialize_share_tv=0x7f0b0191;
    public static final int umeng_socialize_share_word_num=0x7f0b0177;
    public static final int umeng_socialize_spinner_img=0x7f0b0180;
    public static final int umeng_socialize_spinner_txt=0x7f0b0181;
    public static final int umeng_socialize_text=0x7f0b0151;
    public static final int umeng_socialize_text_view=0x7f0b0134;
    public static final int umeng_socialize_tipinfo=0x7f0b013a;
    public static final int umeng_socialize_title=0x7f0b0157;
    public static final int umeng_socialize_title_bar_leftBt=0x7f0b0182;
    public static final int umeng_socialize_title_bar_middleTv=0x7f0b0183;
    public static final int umeng_socialize_title_bar_middle_tab=0x7f0b0184;
    public static final int umeng_socialize_title_bar_rightBt=0x7f0b0187;
    public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0b0188;
    public static final int umeng_socialize_title_middle_left=0x7f0b0185;
    public static final int umeng_socialize_title_middle_right=0x7f0b0186;
    public static final int umeng_socialize_title_tv=0x7f0b018b;
    public static final int umeng_socialize_titlebar=0x7f0b0161;
    public static final int umeng_socialize_toggle=0x7f0b0196;
    public static final int umeng_socialize_ucenter_info=0x7f0b0189;
    public static final int umeng_socialize_user_center_bt=0x7f0b012d;
    /**
     * umeng_update_ fields take 0x0198 to 0x019b, wifi_indicator lowest and id_cancel highest.
     */
    public static final int umeng_update_content=0x7f0b0199;
    public static final int umeng_update_id_cancel=0x7f0b019b;
    public static final int umeng_update_id_ok=0x7f0b019a;
    public static final int umeng_update_wifi_indicator=0x7f0b0198;
    public static final int umeng_xp_ScrollView=0x7f0b0158;
    /**
     * user_edit_area_ dialog fields run 0x01b8 to 0x01bd (dialog_title, province, city, town,
     * conform, cancel), while user_edit_area_layout is far away at 0x00bd.
     */
    public static final int user_edit_area_cancel=0x7f0b01bd;
    public static final int user_edit_area_city=0x7f0b01ba;
    public static final int user_edit_area_conform=0x7f0b01bc;
    public static final int user_edit_area_dialog_title=0x7f0b01b8;
    public static final int user_edit_area_layout=0x7f0b00bd;
    public static final int user_edit_area_province=0x7f0b01b9;
    public static final int user_edit_area_town=0x7f0b01bb;
    public static final int user_edit_avatar_post=0x7f0b01ce;
    public static final int user_edit_info_imagebutton=0x7f0b01a4;
    /**
     * The name-and-password fields take 0x01be to 0x01c4: password_return 0x01be, then
     * user_setting_title 0x01bf, name 0x01c0, password 0x01c1, password_conform 0x01c2,
     * name_finish 0x01c3, loading_layout 0x01c4.
     */
    public static final int user_edit_name=0x7f0b01c0;
    public static final int user_edit_name_and_password_loading_layout=0x7f0b01c4;
    public static final int user_edit_name_finish=0x7f0b01c3;
    public static final int user_edit_password=0x7f0b01c1;
    public static final int user_edit_password_conform=0x7f0b01c2;
    public static final int user_edit_password_return=0x7f0b01be;
    /**
     * The photo editing fields take 0x01ca to 0x01cf, with progressBar1 at 0x01cd between
     * photo_surface and avatar_post.
     */
    public static final int user_edit_photo=0x7f0b01cb;
    public static final int user_edit_photo_loading_layout=0x7f0b01cf;
    public static final int user_edit_photo_return=0x7f0b01ca;
    public static final int user_edit_photo_surface=0x7f0b01cc;
    /**
     * user_edit_profile_ fields run from return_button 0x01d0 to loading_layout 0x01e0, mixed with
     * numbered TextView and ImageView fields, but nickname sits apart at 0x0233.
     */
    public static final int user_edit_profile_area=0x7f0b01d8;
    public static final int user_edit_profile_birthday=0x7f0b01d6;
    public static final int user_edit_profile_loading_layout=0x7f0b01e0;
    public static final int user_edit_profile_nickname=0x7f0b0233;
    public static final int user_edit_profile_occupation=0x7f0b01da;
    public static final int user_edit_profile_post=0x7f0b01df;
    public static final int user_edit_profile_return_button=0x7f0b01d0;
    public static final int user_edit_profile_school=0x7f0b01dd;
    public static final int user_edit_profile_sex=0x7f0b01d2;
    public static final int user_edit_profile_sex_female=0x7f0b01d4;
    public static final int user_edit_profile_sex_male=0x7f0b01d3;
    public static final int user_edit_profile_sex_name=0x7f0b01d5;
    public static final int user_edit_signature_imagebutton=0x7f0b01ac;
    /**
     * The nine user_edit_tag_ fields take 0x01e1 to 0x01e9, return lowest and tags_added highest.
     */
    public static final int user_edit_tag_discription=0x7f0b01e3;
    public static final int user_edit_tag_edittext=0x7f0b01e7;
    public static final int user_edit_tag_imagebutton=0x7f0b01af;
    public static final int user_edit_tag_more_tags=0x7f0b01e5;
    public static final int user_edit_tag_return=0x7f0b01e1;
    public static final int user_edit_tag_right_button=0x7f0b01e2;
    public static final int user_edit_tag_save_user_discription=0x7f0b01e4;
    public static final int user_edit_tag_tag_add=0x7f0b01e8;
    public static final int user_edit_tag_tags_added=0x7f0b01e9;
    public static final int user_edit_tag_tags_to_be_choose=0x7f0b01e6;
    /**
     * user_friend_list_ fields take 0x01ea to 0x01f7, with ImageView03 at 0x01f4 between credit
     * and distance.
     */
    public static final int user_friend_list__listview=0x7f0b01ea;
    public static final int user_friend_list_error_button=0x7f0b01ed;
    public static final int user_friend_list_error_layout=0x7f0b01eb;
    public static final int user_friend_list_error_message=0x7f0b01ec;
    public static final int user_friend_list_item_age=0x7f0b01f2;
    public static final int user_friend_list_item_credit=0x7f0b01f3;
    public static final int user_friend_list_item_discription=0x7f0b01f7;
    public static final int user_friend_list_item_distance=0x7f0b01f5;
    public static final int user_friend_list_item_name=0x7f0b01f0;
    public static final int user_friend_list_item_photo=0x7f0b01ee;
    public static final int user_friend_list_item_photo_surface=0x7f0b01ef;
    public static final int user_friend_list_item_sex=0x7f0b01f1;
    public static final int user_friend_list_item_time=0x7f0b01f6;
    /**
     * user_history_ fields start at 0x01f8 (title_textview) and run with few gaps to 0x022a,
     * including every user_history_event_ and user_history_detail_ field.
     */
    public static final int user_history_detail_add_photo_layout=0x7f0b0217;
    public static final int user_history_detail_add_picture_button=0x7f0b021a;
    public static final int user_history_detail_add_picture_me=0x7f0b0218;
    public static final int user_history_detail_add_picture_me_surface=0x7f0b0219;
    /**
     * The event detail view runs from title_text 0x01fe through the album at 0x0200 to the footer
     * and header fields up to 0x021a.
     */
    public static final int user_history_detail_album=0x7f0b0200;
    public static final int user_history_detail_user_list_scrollview=0x7f0b020e;
    public static final int user_history_detail_user_listview=0x7f0b020f;
    public static final int user_history_error_button=0x7f0b01fd;
    public static final int user_history_error_layout=0x7f0b01fb;
    public static final int user_history_error_message=0x7f0b01fc;
    public static final int user_history_event_detail_event_address=0x7f0b0215;
    public static final int user_history_event_detail_event_comment_number=0x7f0b0212;
    public static final int user_history_event_detail_event_detail=0x7f0b020a;
    public static final int user_history_event_detail_event_detail_layout=0x7f0b0209;
    public static final int user_history_event_detail_event_discription=0x7f0b020c;
    public static final int user_history_event_detail_event_shown=0x7f0b0214;
    public static final int user_history_event_detail_event_time=0x7f0b0213;
    public static final int user_history_event_detail_event_title_text=0x7f0b020b;
    public static final int user_history_event_detail_footer_pregress=0x7f0b0208;
    public static final int user_history_event_detail_footer_text=0x7f0b0207;
    public static final int user_history_event_detail_item_comment_number=0x7f0b0206;
    public static final int user_history_event_detail_item_creator=0x7f0b0201;
    public static final int user_history_event_detail_item_creator_surface=0x7f0b0202;
    public static final int user_history_event_detail_item_picture=0x7f0b0204;
    public static final int user_history_event_detail_item_time=0x7f0b0205;
    public static final int user_history_event_detail_item_title=0x7f0b0203;
    public static final int user_history_event_detail_picture_number=0x7f0b0210;
    public static final int user_history_event_detail_right_button=0x7f0b01ff;
    public static final int user_history_event_detail_title_text=0x7f0b01fe;
    /**
     * user_history_event_item_ and user_history_item_ fields interleave over 0x021f to 0x022a,
     * starting with item_event_date at 0x021f.
     */
    public static final int user_history_event_item_event_address=0x7f0b022a;
    public static final int user_history_event_item_event_detail=0x7f0b0221;
    public static final int user_history_event_item_event_discription=0x7f0b0223;
    public static final int user_history_event_item_event_shown=0x7f0b0229;
    public static final int user_history_event_item_event_title=0x7f0b0222;
    public static final int user_history_event_item_user_listview=0x7f0b0225;
    public static final int user_history_event_item_user_scrollview=0x7f0b0224;
    public static final int user_history_item_event_comment_number=0x7f0b0227;
    public static final int user_history_item_event_date=0x7f0b021f;
    public static final int user_history_item_event_month=0x7f0b0220;
    public static final int user_history_item_event_time=0x7f0b0228;
    public static final int user_history_item_picture_number=0x7f0b0226;
    public static final int user_history_listview=0x7f0b01fa;
    public static final int user_history_right_button=0x7f0b01f9;
    public static final int user_history_title_textview=0x7f0b01f8;
    public static final int user_history_user_list_item_user=0x7f0b021b;
    public static final int user_history_user_list_item_user_state=0x7f0b021d;
    public static final int user_history_user_list_item_user_surface=0x7f0b021c;
    public static final int user_layout_user=0x7f0b022b;
    public static final int user_layout_user_state=0x7f0b022d;
    public static final int user_layout_user_surface=0x7f0b022c;
    /**
     * user_post_picture_ fields take 0x022e to 0x0231 in the order return, finish, title, photo.
     */
    public static final int user_post_picture_photo=0x7f0b0231;
    public static final int user_post_picture_photo_finish=0x7f0b022f;
    public static final int user_post_picture_photo_return=0x7f0b022e;
    public static final int user_post_picture_title=0x7f0b0230;
    /**
     * user_profile_ fields span 0x019c (title_right_button) to 0x01b7 (send_message_button), mixed
     * with user_edit_ image buttons such as user_edit_info_imagebutton at 0x01a4.
     */
    public static final int user_profile_address=0x7f0b01a7;
    public static final int user_profile_age=0x7f0b01a1;
    public static final int user_profile_astrology_indicator=0x7f0b01a5;
    public static final int user_profile_astrology_text=0x7f0b01a6;
    /**
     * The four user_profile_auth_ fields fall by one per field in declaration order, 0x01b6 down
     * to 0x01b3.
     */
    public static final int user_profile_auth_douban=0x7f0b01b6;
    public static final int user_profile_auth_qq=0x7f0b01b5;
    public static final int user_profile_auth_renren=0x7f0b01b4;
    public static final int user_profile_auth_sina=0x7f0b01b3;
    public static final int user_profile_credit=0x7f0b01a3;
    public static final int user_profile_discription=0x7f0b01ab;
    public static final int user_profile_his_accounts=0x7f0b01b2;
    public static final int user_profile_his_tag=0x7f0b01ae;
    public static final int user_profile_name=0x7f0b019f;
    public static final int user_profile_no_tag=0x7f0b01b0;
    public static final int user_profile_occupation1=0x7f0b01a8;
    public static final int user_profile_photo=0x7f0b019d;
    public static final int user_profile_photo_surface=0x7f0b019e;
    public static final int user_profile_school1=0x7f0b01aa;
    public static final int user_profile_send_message_button=0x7f0b01b7;
    public static final int user_profile_sex=0x7f0b01a0;
    public static final int user_profile_title_right_button=0x7f0b019c;
    public static final int user_profile_user_tags=0x7f0b01b1;
    /**
     * user_setting_image_n is 0x01c5 + n for n from 0 to 4, so image_4 is 0x01c9.
     */
    public static final int user_setting_image_0=0x7f0b01c5;
    public static final int user_setting_image_1=0x7f0b01c6;
    public static final int user_setting_image_2=0x7f0b01c7;
    public static final int user_setting_image_3=0x7f0b01c8;
    public static final int user_setting_image_4=0x7f0b01c9;
    /**
     * return, right_button and viewpager take 0x0234 to 0x0236, while user_setting_title is
     * 0x01bf.
     */
    public static final int user_setting_return=0x7f0b0234;
    public static final int user_setting_right_button=0x7f0b0235;
    public static final int user_setting_title=0x7f0b01bf;
    public static final int user_setting_viewpager=0x7f0b0236;
    public static final int user_thirdpart_webview=0x7f0b0237;
    public static final int webView=0x7f0b0164;
    /**
     * zero, one and two are 0x0080, 0x0081 and 0x0082, so one and two are zero plus 1 and plus 2
     * even though zero is declared last.
     */
    public static final int zero=0x7f0b0080;
}
