package com.pellato.test.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.im.CourseFilterChatListActivity;
import com.pellato.test.ui.tabs.personalFragment.im.GroupDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.im.GroupMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.GroupMemberRoleListActivity;
import com.pellato.test.ui.tabs.personalFragment.im.MemberInfoActivity;
import com.pellato.test.ui.tabs.personalFragment.im.RemoveGroupMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.SearchGroupMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.SetGroupRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The course group's own management screens ("ry" server calls): members, roles, mute, removal. Nothing in the app
 * opens the group's detail page, so it starts from its caller's intent; the rest is reached from it by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementTest {

    @Test
    public void removedMemberLeavesTheMemberList() {
        Screens.signIn("13800000001", "alice123");
        GroupDetailActivity detail = groupDetail();
        // The detail page shows the group's own course (g1001 belongs to course 30002) and its members.
        Await.until(() -> Screens.shown(detail).contains("黄金技术分析精讲"), 10);
        Await.until(() -> Screens.shown(detail.findViewById(R.id.profile_gv_group_member)).contains("Bob"), 10);
        GroupMemberActivity members = allMembers(detail);
        Await.until(() -> Screens.shown(members).contains("Bob"), 10);
        // The header (back, title, more) sits at the top, above the list.
        int[] title = new int[2];
        int[] list = new int[2];
        members.findViewById(R.id.title_name).getLocationInWindow(title);
        members.findViewById(R.id.rv_content).getLocationInWindow(list);
        assertTrue(title[1] < list[1]);
        // A row reads across: the avatar, the name, then the role tag beside it.
        across(GroupChatTest.row(members.findViewById(R.id.rv_content), "Alice"), R.id.iv_avatar, R.id.tv_name, R.id.tv_tag);
        // The owner's member search opens with its box and Cancel above the list.
        Await.until(() -> members.findViewById(R.id.tv_search_member).isShown(), 10);
        members.findViewById(R.id.tv_search_member).performClick();
        overTheList(Home.follow(members, SearchGroupMemberActivity.class), R.id.et_search, R.id.tv_cancel);

        RemoveGroupMemberActivity remove = operation(members, R.id.tv_to_remove_member, RemoveGroupMemberActivity.class);
        Await.until(() -> Screens.shown(remove.findViewById(R.id.rv_content)).contains("Bob"), 10);
        overTheList(remove, R.id.tv_cancel, R.id.tv_submit, R.id.et_search);
        across(GroupChatTest.row(remove.findViewById(R.id.rv_content), "Bob"), R.id.iv_avatar, R.id.tv_name, R.id.iv_check);
        pickAndSubmit(remove, "Bob");
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());

        RecyclerView after = allMembers(detail).findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(after).contains("Alice"), 10);
        assertFalse(Screens.shown(after).contains("Bob"));
    }

    @Test
    public void memberMadeManagerIsTaggedInTheMemberList() {
        Screens.signIn("13800000001", "alice123");
        GroupDetailActivity detail = groupDetail();
        GroupMemberRoleListActivity roles = operation(allMembers(detail), R.id.tv_to_set_role, GroupMemberRoleListActivity.class);
        Await.until(() -> Screens.shown(roles.findViewById(R.id.rv_content)).contains("Alice"), 10);
        overTheList(roles, R.id.iv_back, R.id.title_name);
        across(GroupChatTest.row(roles.findViewById(R.id.rv_content), "Alice"), R.id.iv_avatar, R.id.tv_nickname, R.id.tv_to_set_owner);
        // The managers' section comes before the teachers': its add row is the first.
        Home.click(roles.findViewById(R.id.rv_content), roles.getString(R.string.im_add_role));
        SetGroupRoleActivity picker = Home.follow(roles, SetGroupRoleActivity.class);
        Await.until(() -> Screens.shown(picker.findViewById(R.id.rv_content)).contains("Carol"), 10);
        overTheList(picker, R.id.tv_cancel, R.id.title_name, R.id.tv_submit, R.id.et_search);
        across(GroupChatTest.row(picker.findViewById(R.id.rv_content), "Carol"), R.id.iv_avatar, R.id.tv_name, R.id.iv_check);
        pickAndSubmit(picker, "Carol");
        Await.until(() -> "Admins set".equals(ShadowToast.getTextOfLatestToast()), 20);

        RecyclerView members = allMembers(detail).findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(members).contains("Carol"), 10);
        assertTrue(Screens.shown(GroupChatTest.row(members, "Carol")).contains(roles.getString(R.string.im_manager)));
        // The role list shows her row under the managers: avatar, then name.
        GroupMemberRoleListActivity again = operation(allMembers(detail), R.id.tv_to_set_role, GroupMemberRoleListActivity.class);
        Await.until(() -> Screens.shown(again.findViewById(R.id.rv_content)).contains("Carol"), 10);
        across(GroupChatTest.row(again.findViewById(R.id.rv_content), "Carol"), R.id.iv_avatar, R.id.tv_nickname);
    }

    @Test
    public void mutedMemberReadsBackAsMuted() {
        Screens.signIn("13800000001", "alice123");
        GroupDetailActivity detail = groupDetail();
        MemberInfoActivity carol = memberInfo(detail, "Carol");
        TextView mute = carol.findViewById(R.id.tv_not_chat);
        Await.until(() -> mute.isShown() && carol.getString(R.string.im_not_chat).contentEquals(mute.getText()), 20);
        assertEquals("Carol", ((TextView) carol.findViewById(R.id.tv_nickname)).getText().toString());
        mute.performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.findViewById(R.id.rl_one_hour).performClick();
        choices.findViewById(R.id.tv_submit).performClick();
        Await.until(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()), 20);

        TextView reopened = memberInfo(detail, "Carol").findViewById(R.id.tv_not_chat);
        Await.until(() -> carol.getString(R.string.im_cancel_not_chat).contentEquals(reopened.getText()), 20);
    }

    @Test
    public void mutingAllMembersIsKeptAndLifted() {
        Screens.signIn("13800000001", "alice123");
        GroupDetailActivity detail = groupDetail();
        View toggle = detail.findViewById(R.id.toggle_not_chat);
        Await.until(toggle::isShown, 10);
        toggle.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String shown = Screens.shown(popup);
        assertTrue(shown, shown.contains(detail.getString(R.string.im_group_mute)) && shown.contains(detail.getString(R.string.tv_sure)));
        popup.findViewById(R.id.tv_sure).performClick();

        GroupDetailActivity muted = groupDetail();
        assertTrue(muteShownOn(muted));
        muted.findViewById(R.id.toggle_not_chat).performClick();
        Await.until(() -> !muteShownOn(muted), 10);
        assertFalse(muteShownOn(groupDetail()));
    }

    @Test
    public void eliteMessagesOpenTheFilteredChatOnItsEliteTab() {
        Screens.signIn("13800000001", "alice123");
        GroupDetailActivity detail = groupDetail();
        Home.click(detail.findViewById(R.id.ll_look_elite_message), detail.getString(R.string.jinghua_title));
        CourseFilterChatListActivity chat = Home.follow(detail, CourseFilterChatListActivity.class);
        TabLayout tabs = chat.findViewById(R.id.horizontal_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(chat.getString(R.string.tv_elite_tip), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /** Asserts that the row shows these views, each with a size, from left to right. */
    static void across(View row, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = row.findViewById(ids[i]);
            assertTrue(view.isShown() && view.getWidth() > 0 && (i == 0 || row.findViewById(ids[i - 1]).getRight() <= view.getLeft()));
        }
    }

    /**
     * Asserts that the screen's spinner is gone once its list is loaded, and that these views (title bar, search box) are
     * shown with a size wholly above the list, the search box wider than half of it.
     */
    private static void overTheList(Activity screen, int... ids) {
        View list = screen.findViewById(R.id.rv_content);
        assertFalse(screen.findViewById(R.id.progressBar).isShown());
        int[] at = new int[2];
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        for (int id : ids) {
            View view = screen.findViewById(id);
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && view.getWidth() > (id == R.id.et_search ? list.getWidth() / 2 : 0)
                    && at[1] + view.getHeight() <= listAt[1]);
        }
    }

    /** Whether the detail page, once it shows the group's members, shows the mute-all switch on. */
    private static boolean muteShownOn(GroupDetailActivity detail) {
        Await.until(() -> Screens.shown(detail.findViewById(R.id.profile_gv_group_member)).contains("Alice"), 10);
        ImageView toggle = detail.findViewById(R.id.toggle_not_chat);
        return toggle.getDrawable().getConstantState().equals(detail.getDrawable(R.mipmap.im_toggle_on).getConstantState());
    }

    /** The detail page of group g1001, started as its caller would start it. */
    private static GroupDetailActivity groupDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra(GroupDetailActivity.EXTRA_GROUP_ID, "g1001");
        return Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
    }

    /** The member list that the detail page's "all members" opens. */
    private static GroupMemberActivity allMembers(GroupDetailActivity detail) {
        Home.click(detail.findViewById(R.id.tv_look_all_member), detail.getString(R.string.group_info_more_members));
        return Home.follow(detail, GroupMemberActivity.class);
    }

    /** The screen that an entry of the member list's "more" menu opens (shown once the owner's role is known). */
    private static <T extends Activity> T operation(GroupMemberActivity members, int entry, Class<T> screen) {
        View more = members.findViewById(R.id.iv_more);
        Await.until(more::isShown, 10);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View button = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry);
        // A menu entry is a row a finger can hit, not a bare word.
        assertTrue(button.isShown() && button.getHeight() >= 48 * button.getResources().getDisplayMetrics().density);
        button.performClick();
        return Home.follow(members, screen);
    }

    /** The member page that the member list opens from the row of that name. */
    private static MemberInfoActivity memberInfo(GroupDetailActivity detail, String name) {
        GroupMemberActivity members = allMembers(detail);
        View more = members.findViewById(R.id.iv_more);
        Await.until(more::isShown, 10);
        Home.click(members.findViewById(R.id.rv_content), name);
        return Home.follow(members, MemberInfoActivity.class);
    }

    /** Picks the named member on a member picker and submits; the screen closes on success. */
    private static void pickAndSubmit(Activity screen, String name) {
        RecyclerView candidates = screen.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(candidates).contains(name), 10);
        View row = GroupChatTest.row(candidates, name);
        // A disabled row can't be picked by a person (performClick alone would still pick it).
        assertTrue(name + " can't be picked", row.isEnabled());
        row.performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        Await.until(screen::isFinishing, 10);
    }
}
