// Stand-in for Tencent Chat UIKit/IM SDK: group page logic bound to its layout.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberDeleteLayout;

public class GroupInfoPresenter {
    public GroupInfoPresenter(GroupMemberDeleteLayout layout) {
    }
}
