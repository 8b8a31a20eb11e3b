// Stand-in for Tencent Chat UIKit/IM SDK: a pending join request as the group pages show it.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.io.Serializable;

public class GroupApplyInfo implements Serializable {
    private final V2TIMGroupApplication groupApplication;

    public GroupApplyInfo(V2TIMGroupApplication groupApplication) {
        this.groupApplication = groupApplication;
    }

    public V2TIMGroupApplication getGroupApplication() {
        return groupApplication;
    }

    /** The applicant's nickname, or the user ID when there is none. */
    public String getFromUserNickName() {
        String nickName = groupApplication.getFromUserNickName();
        return nickName == null || nickName.isEmpty() ? groupApplication.getFromUser() : nickName;
    }
}
