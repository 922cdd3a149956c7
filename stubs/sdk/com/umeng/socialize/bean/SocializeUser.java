// Stand-in for Umeng social's SocializeUser: the accounts fetched for the signed-in user.
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.List;

public class SocializeUser {
    public List<SnsAccount> accounts = new ArrayList<SnsAccount>();
}
