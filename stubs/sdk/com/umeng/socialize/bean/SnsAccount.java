// Stand-in for Umeng social's SnsAccount: one platform account of the signed-in user.
package com.umeng.socialize.bean;

public class SnsAccount {
    private final String platform;
    private final String usid;
    private final String userName;
    private final Gender gender;
    private final String profileUrl;

    public SnsAccount(String platform, String usid, String userName, Gender gender, String profileUrl) {
        this.platform = platform;
        this.usid = usid;
        this.userName = userName;
        this.gender = gender;
        this.profileUrl = profileUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUsid() {
        return usid;
    }

    public String getUserName() {
        return userName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * In this stub the icon URL and the birthday are always null, whereas Umeng's SnsAccount
     * returns the account's values.
     */
    public String getAccount_icon_url() {
        return null;
    }

    public String getBirthday() {
        return null;
    }
}
