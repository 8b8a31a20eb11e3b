// Stand-in for Tencent Chat UIKit/IM SDK: the login user's cached nickname.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static String selfNickName;

    public static String getSelfNickName() {
        return selfNickName;
    }

    static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }
}
