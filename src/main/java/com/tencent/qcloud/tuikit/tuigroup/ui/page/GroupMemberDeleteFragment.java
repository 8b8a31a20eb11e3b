/*
 * Hosts the layout for removing group members. onCreateView inflates it, and init connects a
 * GroupInfoPresenter to it, passes it the GroupInfo from the fragment arguments, and makes the
 * title bar's left button call backward().
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberDeleteLayout;

import androidx.annotation.Nullable;

public class GroupMemberDeleteFragment extends BaseFragment {
    private View mBaseView;
    private GroupMemberDeleteLayout mMemberDelLayout;

    /**
     * Must run after mMemberDelLayout is assigned. It expects arguments holding a serializable
     * GroupInfo under "groupInfo"; if no arguments were set, getArguments() returns null and the
     * lookup throws.
     */
    private void init() {
        final GroupInfoPresenter presenter = new GroupInfoPresenter(mMemberDelLayout);
        mMemberDelLayout.setPresenter(presenter);
        GroupInfo groupInfo = (GroupInfo) getArguments().getSerializable("groupInfo");
        mMemberDelLayout.onGroupInfoChanged(groupInfo);

        mMemberDelLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backward();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.group_fragment_del_members, container, false);
        // The layout is looked up before init() because init uses it.
        mMemberDelLayout = (GroupMemberDeleteLayout) mBaseView.findViewById(R.id.group_member_del_layout);

        init();

        return mBaseView;
    }
}
