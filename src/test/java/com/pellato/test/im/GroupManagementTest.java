package com.pellato.test.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.im.GroupMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.MemberInfoActivity;
import com.pellato.test.ui.tabs.personalFragment.im.RemoveGroupMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.SetGroupRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course group's own management screens ("ry" server calls): members, roles, mute, removal. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementTest {

    @Test
    public void removedMemberLeavesTheMemberList() {
        Screens.signIn("13800000001", "alice123");
        RecyclerView before = members();
        Await.until(() -> Screens.shown(before).contains("Bob"), 10);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveGroupMemberActivity.class)
                .putExtra("intent_group_id", "g1001").putExtra("intent_my_role", "3");
        RemoveGroupMemberActivity remove = Robolectric.buildActivity(RemoveGroupMemberActivity.class, intent).setup().get();
        RecyclerView candidates = remove.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(candidates).contains("Bob"), 10);
        GroupChatTest.row(candidates, "Bob").performClick();
        remove.findViewById(R.id.tv_submit).performClick();
        Await.until(remove::isFinishing, 10);

        RecyclerView after = members();
        Await.until(() -> Screens.shown(after).contains("Alice"), 10);
        assertFalse(Screens.shown(after).contains("Bob"));
    }

    @Test
    public void memberMadeManagerIsTaggedInTheMemberList() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetGroupRoleActivity.class)
                .putExtra("intent_group_id", "g1001").putExtra("intent_set_group_role_type", 22);
        SetGroupRoleActivity setRole = Robolectric.buildActivity(SetGroupRoleActivity.class, intent).setup().get();
        RecyclerView candidates = setRole.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(candidates).contains("Carol"), 10);
        GroupChatTest.row(candidates, "Carol").performClick();
        setRole.findViewById(R.id.tv_submit).performClick();
        Await.until(setRole::isFinishing, 10);

        RecyclerView members = members();
        Await.until(() -> Screens.shown(members).contains("Carol"), 10);
        assertTrue(Screens.shown(GroupChatTest.row(members, "Carol")).contains(setRole.getString(R.string.im_manager)));
    }

    @Test
    public void mutedMemberReadsBackAsMuted() {
        Screens.signIn("13800000001", "alice123");
        MemberInfoActivity carol = memberInfo("10003");
        TextView mute = carol.findViewById(R.id.tv_not_chat);
        Await.until(() -> mute.isShown() && carol.getString(R.string.im_not_chat).contentEquals(mute.getText()), 10);
        mute.performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.findViewById(R.id.rl_one_hour).performClick();
        choices.findViewById(R.id.tv_submit).performClick();

        TextView reopened = memberInfo("10003").findViewById(R.id.tv_not_chat);
        Await.until(() -> carol.getString(R.string.im_cancel_not_chat).contentEquals(reopened.getText()), 10);
    }

    private static MemberInfoActivity memberInfo(String userCenterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoActivity.class)
                .putExtra("intent_group_id", "g1001").putExtra("INTENT_USER_CENTER_ID", userCenterId);
        return Robolectric.buildActivity(MemberInfoActivity.class, intent).setup().get();
    }

    private static RecyclerView members() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class).putExtra("intent_group_id", "g1001");
        return Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get().findViewById(R.id.rv_content);
    }
}
