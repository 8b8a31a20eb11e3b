// Stand-in for Tencent Chat UIKit/IM SDK: what a group search matches: keywords against group ID and/or name.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupSearchParam {
    List<String> keywordList = new ArrayList<>();
    boolean searchGroupID = true;
    boolean searchGroupName = true;

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public void setSearchGroupID(boolean searchGroupID) {
        this.searchGroupID = searchGroupID;
    }

    public void setSearchGroupName(boolean searchGroupName) {
        this.searchGroupName = searchGroupName;
    }
}
