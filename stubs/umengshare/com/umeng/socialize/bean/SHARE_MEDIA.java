// Stand-in for Umeng U-Share: the share/sign-in platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    SMS,
    WHATSAPP,
    EMAIL,
    LINE;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
