// Stand-in for Tencent Chat UIKit/IM SDK: the waiting join requests, as getGroupApplicationList answers them.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupApplicationResult {
    private final List<V2TIMGroupApplication> groupApplicationList;

    V2TIMGroupApplicationResult(List<V2TIMGroupApplication> groupApplicationList) {
        this.groupApplicationList = groupApplicationList;
    }

    public List<V2TIMGroupApplication> getGroupApplicationList() {
        return groupApplicationList;
    }
}
