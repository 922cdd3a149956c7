/*
 * Declares 66 int constants that use each value from 0x7f090000 to 0x7f090041 exactly once, in
 * blocks whose values are contiguous but often not in declaration order. The app block holds
 * 0x0000 to 0x000e, and the later blocks hold 0x000f to 0x0016, 0x0017 to 0x0024, 0x0025 to
 * 0x0028, 0x0029 to 0x0035 and 0x0036 to 0x0041. As compile-time constants they are copied into
 * reading classes, usable as switch labels, and seen there only after recompiling.
 */
package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$string {
    /**
     * app_name holds 0x0001 and the following fields count up one apart to STRING_area at 0x000e.
     */
    public static final int app_name=0x7f090001;
    public static final int STRING_passwd=0x7f090002;
    public static final int STRING_hash=0x7f090003;
    public static final int STRING_prefix=0x7f090004;
    public static final int STRING_useraccount=0x7f090005;
    public static final int REGISTER_phone_is_required=0x7f090006;
    public static final int REGISTER_phone_is_incorrect=0x7f090007;
    public static final int REGISTER_passwd_is_incorrect=0x7f090008;
    public static final int REGISTER_passwd_is_too_short=0x7f090009;
    public static final int REGISTER_agreement_is_required=0x7f09000a;
    public static final int REGISTER_success=0x7f09000b;
    public static final int REGISTER_fail=0x7f09000c;
    public static final int REGISTER_processing=0x7f09000d;
    public static final int STRING_area=0x7f09000e;
    /**
     * Declared last in its block but holds 0x0000, the lowest value in the class.
     */
    public static final int location=0x7f090000;
    /** Pull to refresh Library 
         */
    public static final int pull_to_refresh_pull_label=0x7f090025;
    public static final int pull_to_refresh_refreshing_label=0x7f090027;
    public static final int pull_to_refresh_release_label=0x7f090026;
    public static final int pull_to_refresh_tap_label=0x7f090028;
    /**
     * These eight fields use 0x000f to 0x0016: the first four declared take 0x0010 to 0x0013, then
     * 0x0015, 0x0016 and 0x0014, and action_info_exist, declared last, holds 0x000f.
     */
    public static final int umeng_common_info_interrupt=0x7f090010;
    public static final int umeng_common_action_pause=0x7f090011;
    public static final int umeng_common_action_continue=0x7f090012;
    public static final int umeng_common_action_cancel=0x7f090013;
    public static final int umeng_common_network_break_alert=0x7f090015;
    public static final int umeng_common_download_failed=0x7f090016;
    public static final int umeng_common_download_notification_prefix=0x7f090014;
    public static final int umeng_common_action_info_exist=0x7f09000f;
    /**	UMeng 反馈模块  ***/
    public static final int umeng_fb_contact_info_hint=0x7f090017;
    public static final int umeng_fb_contact_update_at=0x7f090018;
    public static final int umeng_fb_back=0x7f090019;
    public static final int umeng_fb_title=0x7f09001a;
    public static final int umeng_fb_contact_title=0x7f09001b;
    public static final int umeng_fb_contact_info=0x7f09001c;
    public static final int umeng_fb_reply_content_hint=0x7f09001d;
    public static final int umeng_fb_send=0x7f09001e;
    /**
     * reply_date_default is 0x0020 and reply_content_default, the next field, 0x001f; the rest of
     * this block rises by one per field.
     */
    public static final int umeng_fb_reply_date_default=0x7f090020;
    public static final int umeng_fb_reply_content_default=0x7f09001f;
    public static final int umeng_fb_powered_by=0x7f090021;
    public static final int umeng_fb_notification_ticker_text=0x7f090022;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f090023;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f090024;
    /** Umeng 社会化组件 */
    public static final int umeng_socialize_back=0x7f09002b;
    public static final int umeng_socialize_network_break_alert=0x7f090029;
    public static final int umeng_socialize_comment=0x7f09002a;
    public static final int umeng_socialize_near_At=0x7f09002c;
    public static final int umeng_socialize_friends=0x7f09002d;
    public static final int umeng_socialize_send=0x7f09002e;
    public static final int umeng_socialize_tip_blacklist=0x7f09002f;
    public static final int umeng_socialize_ucenter_login_title_platform=0x7f090035;
    public static final int umeng_socialize_ucenter_login_title_guide=0x7f090034;
    public static final int umeng_socialize_msg_hor=0x7f090033;
    public static final int umeng_socialize_msg_min=0x7f090032;
    public static final int umeng_socialize_msg_sec=0x7f090031;
    public static final int umeng_socialize_tip_loginfailed=0x7f090030;
    /** 友盟 自动更新
         */
    public static final int UMAppUpdate=0x7f09003e;
    public static final int UMBreak_Network=0x7f090036;
    public static final int UMNewVersion=0x7f090038;
    public static final int UMUpdateContent=0x7f090039;
    public static final int UMUpdateNow=0x7f09003d;
    public static final int UMUpdateSize=0x7f09003a;
    public static final int UMTargetSize=0x7f09003b;
    public static final int UMGprsCondition=0x7f09003c;
    public static final int UMToast_IsUpdating=0x7f090040;
    public static final int UMUpdateTitle=0x7f090037;
    public static final int UMNotNow=0x7f09003f;
    public static final int UMDialog_InstallAPK=0x7f090041;
}
