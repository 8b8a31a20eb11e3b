// Stand-in for Tencent Chat UIKit/IM SDK: group helpers.
package com.tencent.qcloud.tuikit.tuigroup.util;

public class TUIGroupUtils {
    /** The IM conversation ID of a group ("group_" + ID) or of a one-to-one chat ("c2c_" + ID). */
    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
