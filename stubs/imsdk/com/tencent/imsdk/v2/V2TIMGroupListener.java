// Stand-in for Tencent Chat UIKit/IM SDK: listener of group events; members are reported when they join.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }
}
