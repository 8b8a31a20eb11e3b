package com.pellato.test.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

        pickAndSubmit(RemoveGroupMemberActivity.class, "Bob", "intent_my_role", "3");

        RecyclerView after = members();
        Await.until(() -> Screens.shown(after).contains("Alice"), 10);
        assertFalse(Screens.shown(after).contains("Bob"));
    }

    @Test
    public void memberMadeManagerIsTaggedInTheMemberList() {
        Screens.signIn("13800000001", "alice123");
        Activity setRole = pickAndSubmit(SetGroupRoleActivity.class, "Carol", "intent_set_group_role_type", 22);

        RecyclerView members = members();
        Await.until(() -> Screens.shown(members).contains("Carol"), 10);
        assertTrue(Screens.shown(GroupChatTest.row(members, "Carol")).contains(setRole.getString(R.string.im_manager)));
    }

    @Test
    public void mutedMemberReadsBackAsMuted() {
        Screens.signIn("13800000001", "alice123");
        MemberInfoActivity carol = memberInfo("10003");
        TextView mute = carol.findViewById(R.id.tv_not_chat);
        Await.until(() -> mute.isShown() && carol.getString(R.string.im_not_chat).contentEquals(mute.getText()), 20);
        mute.performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.findViewById(R.id.rl_one_hour).performClick();
        choices.findViewById(R.id.tv_submit).performClick();

        TextView reopened = memberInfo("10003").findViewById(R.id.tv_not_chat);
        Await.until(() -> carol.getString(R.string.im_cancel_not_chat).contentEquals(reopened.getText()), 20);
    }

    /** Opens a member picker of group g1001, picks the named member and submits; the screen closes on success. */
    private static Activity pickAndSubmit(Class<? extends Activity> type, String name, String extra, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("intent_group_id", "g1001");
        intent = value instanceof Integer ? intent.putExtra(extra, (int) value) : intent.putExtra(extra, (String) value);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView candidates = screen.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(candidates).contains(name), 10);
        GroupChatTest.row(candidates, name).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        Await.until(screen::isFinishing, 10);
        return screen;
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
