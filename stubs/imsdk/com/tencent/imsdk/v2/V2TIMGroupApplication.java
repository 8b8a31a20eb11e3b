// Stand-in for Tencent Chat UIKit/IM SDK: a user's request to join a group, handled by accept/refuseGroupApplication.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
    String groupID;
    String fromUser;
    String fromUserNickName;
    String fromUserFaceUrl;
    long addTime;

    public String getGroupID() {
        return groupID;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserFaceUrl() {
        return fromUserFaceUrl;
    }

    /** Milliseconds since the epoch at which the request was made. */
    public long getAddTime() {
        return addTime;
    }
}
