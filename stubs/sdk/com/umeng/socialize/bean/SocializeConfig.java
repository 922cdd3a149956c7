// Stand-in for Umeng social's SocializeConfig: keeps the Sina SSO handler, which does nothing.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.UMSsoHandler;

public class SocializeConfig {
    public void setSinaSsoHandler(UMSsoHandler handler) {
    }
}
