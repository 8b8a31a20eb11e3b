// Stand-in for Tencent Chat UIKit/IM SDK: a group member with its role.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 0x01;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 0x02;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 0x04;

    public static final int V2TIM_GROUP_MEMBER_UNDEFINED = 0;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_SUPER = 400;

    int role = V2TIM_GROUP_MEMBER_UNDEFINED;
    HashMap<String, byte[]> customInfo = new HashMap<>();

    public int getRole() {
        return role;
    }

    /** The member's custom group fields by key (such as "teacher"); none are set through this stand-in. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    V2TIMGroupMemberFullInfo copy() {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.nameCard = nameCard;
        info.faceUrl = faceUrl;
        info.role = role;
        info.customInfo = new HashMap<>(customInfo);
        return info;
    }
}
