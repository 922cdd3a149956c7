// Stand-in for Umeng social's SHARE_MEDIA: the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, QZONE, TENCENT, RENREN, DOUBAN
}
