/*
 * Declares 109 int constants whose values run from 0x7f030000 to 0x7f03006c, one apart and in
 * declaration order, so each equals 0x7f030000 plus its position counting from zero. Many names
 * repeat names in sibling classes with different values, for example activity_loading_0 is
 * 0x7f030002 here but 0x7f020001 in R$drawable, so a use must name the right class. As
 * compile-time constants they are copied into each reading class and take effect there only after
 * it is recompiled.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$layout {
    public static final int about=0x7f030000;
    public static final int activity_loading=0x7f030001;
    /**
     * For n from 0 to 5, activity_loading_n is 0x7f030002 + n, so activity_loading_5 is
     * 0x7f030007.
     */
    public static final int activity_loading_0=0x7f030002;
    public static final int activity_loading_1=0x7f030003;
    public static final int activity_loading_2=0x7f030004;
    public static final int activity_loading_3=0x7f030005;
    public static final int activity_loading_4=0x7f030006;
    public static final int activity_loading_5=0x7f030007;
    public static final int comment_activity=0x7f030008;
    /**
     * comment_list_item_left and _right are 0x0009 and 0x000a.
     */
    public static final int comment_list_item_left=0x7f030009;
    public static final int comment_list_item_right=0x7f03000a;
    public static final int create_event_invite_friend_list=0x7f03000b;
    public static final int event_create=0x7f03000c;
    public static final int event_create_invite_friend_list_item=0x7f03000d;
    public static final int event_detail=0x7f03000e;
    /**
     * The footer is 0x000f, then item_left 0x0010, item_notice 0x0011 and item_right 0x0012, with
     * notice between left and right because of name order.
     */
    public static final int event_detail_message_list_footer=0x7f03000f;
    public static final int event_detail_message_list_item_left=0x7f030010;
    public static final int event_detail_message_list_item_notice=0x7f030011;
    public static final int event_detail_message_list_item_right=0x7f030012;
    public static final int event_detail_user_list_item=0x7f030013;
    public static final int event_list=0x7f030014;
    public static final int event_list_item=0x7f030015;
    public static final int get_register_token=0x7f030016;
    public static final int help=0x7f030017;
    public static final int image_display=0x7f030018;
    public static final int image_view_activity=0x7f030019;
    /**
     * include_comment_input and include_message_input are 0x001a and 0x001b.
     */
    public static final int include_comment_input=0x7f03001a;
    public static final int include_message_input=0x7f03001b;
    public static final int login_system=0x7f03001c;
    /**
     * menu_dialog here is 0x7f03001d, while R$style has its own menu_dialog at 0x7f070001.
     */
    public static final int menu_dialog=0x7f03001d;
    public static final int message_activity=0x7f03001e;
    public static final int message_list=0x7f03001f;
    public static final int message_list_item=0x7f030020;
    public static final int more_option_for_event_detail_dialog=0x7f030021;
    public static final int pake_dialog=0x7f030022;
    public static final int place_spinner_item=0x7f030023;
    public static final int position_picker=0x7f030024;
    /**
     * process_dialog here is 0x7f030025, not the 0x7f070002 of the R$style field of the same name.
     */
    public static final int process_dialog=0x7f030025;
    public static final int register=0x7f030026;
    public static final int register_aggrement=0x7f030027;
    public static final int setting=0x7f030028;
    public static final int setting_preference=0x7f030029;
    public static final int shake=0x7f03002a;
    public static final int shake_result=0x7f03002b;
    public static final int shake_result_detail=0x7f03002c;
    public static final int title_bottom_menu=0x7f03002d;
    public static final int title_left_text=0x7f03002e;
    public static final int title_return_button=0x7f03002f;
    public static final int title_right_button=0x7f030030;
    /**
     * The 33 umeng_ fields take 0x0031 to 0x0051.
     */
    public static final int umeng_common_download_notification=0x7f030031;
    public static final int umeng_fb_activity_contact=0x7f030032;
    public static final int umeng_fb_activity_conversation=0x7f030033;
    public static final int umeng_fb_list_header=0x7f030034;
    public static final int umeng_fb_list_item=0x7f030035;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030036;
    public static final int umeng_socialize_actionbar=0x7f030037;
    public static final int umeng_socialize_at_item=0x7f030038;
    public static final int umeng_socialize_at_overlay=0x7f030039;
    public static final int umeng_socialize_at_view=0x7f03003a;
    public static final int umeng_socialize_base_alert_dialog=0x7f03003b;
    public static final int umeng_socialize_base_alert_dialog_button=0x7f03003c;
    public static final int umeng_socialize_bind_select_dialog=0x7f03003d;
    public static final int umeng_socialize_comment_detail=0x7f03003e;
    public static final int umeng_socialize_comment_detail_nomap=0x7f03003f;
    public static final int umeng_socialize_comment_item=0x7f030040;
    public static final int umeng_socialize_comment_more=0x7f030041;
    public static final int umeng_socialize_comment_view=0x7f030042;
    public static final int umeng_socialize_composer_header=0x7f030043;
    public static final int umeng_socialize_failed_load_page=0x7f030044;
    public static final int umeng_socialize_full_alert_dialog=0x7f030045;
    public static final int umeng_socialize_full_alert_dialog_item=0x7f030046;
    public static final int umeng_socialize_full_curtain=0x7f030047;
    public static final int umeng_socialize_oauth_dialog=0x7f030048;
    public static final int umeng_socialize_post_comment=0x7f030049;
    public static final int umeng_socialize_post_comment_platform=0x7f03004a;
    public static final int umeng_socialize_post_share=0x7f03004b;
    public static final int umeng_socialize_pull_to_refresh_header=0x7f03004c;
    public static final int umeng_socialize_simple_spinner_item=0x7f03004d;
    public static final int umeng_socialize_titile_bar=0x7f03004e;
    public static final int umeng_socialize_ucenter=0x7f03004f;
    public static final int umeng_socialize_ucenter_platform_item=0x7f030050;
    public static final int umeng_update_dialog=0x7f030051;
    /**
     * The user_ fields take 0x0052 to 0x006b, with user alone at 0x0052.
     */
    public static final int user=0x7f030052;
    public static final int user_edit_area_dialog=0x7f030053;
    public static final int user_edit_name_and_password=0x7f030054;
    public static final int user_edit_photo=0x7f030055;
    public static final int user_edit_profile=0x7f030056;
    public static final int user_edit_tag=0x7f030057;
    public static final int user_friend_list=0x7f030058;
    public static final int user_friend_list_item=0x7f030059;
    public static final int user_history=0x7f03005a;
    public static final int user_history_event_detail=0x7f03005b;
    public static final int user_history_event_detail_album_item=0x7f03005c;
    public static final int user_history_event_detail_footer=0x7f03005d;
    public static final int user_history_event_detail_header=0x7f03005e;
    public static final int user_history_event_user=0x7f03005f;
    public static final int user_history_item=0x7f030060;
    public static final int user_layout=0x7f030061;
    public static final int user_post_picture=0x7f030062;
    public static final int user_re_edit_profile=0x7f030063;
    public static final int user_reset_password=0x7f030064;
    public static final int user_setting=0x7f030065;
    public static final int user_tag_add=0x7f030066;
    /**
     * user_tag_add is 0x0066, user_tag_delete_0 and _1 are 0x0067 and 0x0068, and
     * user_tag_normal_0 and _1 are 0x0069 and 0x006a.
     */
    public static final int user_tag_delete_0=0x7f030067;
    public static final int user_tag_delete_1=0x7f030068;
    public static final int user_tag_normal_0=0x7f030069;
    public static final int user_tag_normal_1=0x7f03006a;
    public static final int user_thirdpart=0x7f03006b;
    /**
     * welcome takes the last value, 0x7f03006c; R$drawable has welcome at 0x7f0201ac and R$style
     * at 0x7f070000.
     */
    public static final int welcome=0x7f03006c;
}
