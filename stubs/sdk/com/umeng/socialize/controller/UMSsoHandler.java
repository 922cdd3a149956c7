// Stand-in for Umeng social's UMSsoHandler: single sign-on results are ignored.
package com.umeng.socialize.controller;

import android.content.Intent;

public class UMSsoHandler {
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
