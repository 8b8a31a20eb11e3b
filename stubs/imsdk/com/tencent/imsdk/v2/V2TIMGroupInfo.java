// Stand-in for Tencent Chat UIKit/IM SDK: profile of a group; a copy handed out and written back through setGroupInfo.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupInfo implements Serializable {
    String groupID;
    String groupType;
    String groupName;
    String notification;
    String faceUrl;
    String owner;
    int memberCount;
    int recvOpt;
    int role;
    long createTime;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /** The login user's receive option for this group: 0 receive, 1 do not receive, 2 receive without notice. */
    public int getRecvOpt() {
        return recvOpt;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = groupID;
        info.groupType = groupType;
        info.groupName = groupName;
        info.notification = notification;
        info.faceUrl = faceUrl;
        info.owner = owner;
        info.memberCount = memberCount;
        info.recvOpt = recvOpt;
        info.role = role;
        info.createTime = createTime;
        return info;
    }
}
