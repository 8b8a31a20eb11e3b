// Stand-in for Tencent Chat UIKit/IM SDK: the page for removing group members: its title bar (no member list is shown here).
package com.tencent.qcloud.tuikit.tuigroup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;

public class GroupMemberDeleteLayout extends LinearLayout {
    private final TitleBarLayout titleBar;

    public GroupMemberDeleteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
    }

    public void setPresenter(GroupInfoPresenter presenter) {
    }

    public void onGroupInfoChanged(GroupInfo groupInfo) {
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }
}
