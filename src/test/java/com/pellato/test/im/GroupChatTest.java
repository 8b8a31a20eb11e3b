/*
 * Robolectric tests that drive the app's group chat through its real screens and then check what
 * those screens, or the IM SDK, report. Most tests start with imHome, which signs a user in, opens
 * the IM home from a course page's group entry and waits until the IM is logged in as that user.
 * They then tap tabs, rows and buttons and poll with Await.until until the expected text appears.
 * Data the server should return is stored first with StubStore.put. The static helpers assume
 * imHome ran first, and a second user needs signOut before signing in. closeScreens destroys every
 * activity left open after each test.
 */
package com.pellato.test.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home_im.group_setting.GroupAnnouncementSetActivity;
import com.pellato.test.ui.tabs.home_im.group_setting.GroupInfoNewActivity;
import com.pellato.test.ui.tabs.home_im.group_setting.GroupMemberListActivity;
import com.pellato.test.ui.tabs.home_im.group_setting.GroupNameAndGroupNicknameSetActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalGroupListActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupApplyInfo;
import com.tencent.qcloud.tuikit.tuigroup.ui.view.JoinGroupApplyCheckActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConversationFragment;
import unnamed.ImSquareFragment;
import unnamed.JoinSuccessDialog;

/** Group chat through the IM home: the group plaza, sharing a course into a group, the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * Destroys the screens a test left open: they stay subscribed to the app's events with their own test's stored
     * login, and a later test's sign-out would set them asking the server with no token, over and over.
     */
    @After
    public void closeScreens() {
        // Every activity in the stages from PRE_ON_CREATE through RESTARTED, in the enum's order,
        // goes into one list before any is destroyed, so the loop below works on a fixed set.
        List<Activity> open = new ArrayList<>();
        for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
            open.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        for (Activity screen : open) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            } catch (RuntimeException refused) {
                // a screen that can't be destroyed out of order still lets the others go
            }
        }
    }

    /**
     * Checks that the plaza's join button sends a request, shows a readable confirmation dialog,
     * and that a refresh turns the row's label into the entry label.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the dialog's window is laid out in the 1080x1920 window, as on the device
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void joinFromPlaza() throws Exception {
        AppCompatActivity home = imHome();
        ImSquareFragment plazaTab = tab(home, ImSquareFragment.class);
        RecyclerView plaza = plaza(plazaTab);
        View row = row(plaza, "外汇新手群");
        assertTrue(Screens.shown(row).contains("申请入群"));
        row.findViewById(R.id.tv_enter_group).performClick();
        // The confirmation dialog is added to the plaza fragment's child manager under the empty
        // tag, so its appearance there shows the join request went out.
        Await.until(() -> plazaTab.getChildFragmentManager().findFragmentByTag("") instanceof JoinSuccessDialog, 10);
        Dialog dialog = ((JoinSuccessDialog) plazaTab.getChildFragmentManager().findFragmentByTag("")).requireDialog();
        assertTrue(Screens.shown(dialog.getWindow().getDecorView()).contains(home.getString(R.string.im_join_group_sent)));
        // 280 dp is converted to pixels with the display density; at density 2, for example, the
        // window must be at least 560 px wide.
        assertTrue(dialog.getWindow().getDecorView().getWidth() >= 280 * home.getResources().getDisplayMetrics().density); // wide enough to read
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(R.id.iv_close).getParent()).getChildAt(1);
        // The text layout's full height must fit inside the view's height minus its top and bottom
        // padding; if it doesn't, the last lines are clipped.
        assertTrue(message.getLayout().getHeight() <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom()); // every line shows
        dialog.findViewById(R.id.iv_close).performClick();

        // Pulling the refresh layout reloads the plaza, and the same group's row should then offer
        // 进入群组 instead of 申请入群.
        pull(plazaTab.requireView().findViewById(R.id.smartRefresh));
        Await.until(() -> Screens.shown(row(plaza, "外汇新手群")).contains("进入群组"), 10);
    }

    /**
     * Shares a course into a group Alice has joined, then checks both the conversation list row
     * and the last message the IM SDK holds for that group.
     */
    @Test
    public void sharedCourseShowsInTheGroupConversation() throws Exception {
        AppCompatActivity home = imHome();
        joined(home, "黄金交流群");

        QualityCourseDetailActivity course = Home.course("宏观数据解读");
        Await.until(() -> Screens.shown(course).contains("宏观数据解读"), 20);
        course.findViewById(R.id.iv_more_operation).performClick();
        // The share-to-IM entry sits in the popup that the more button opens; the latest popup
        // window is the one just shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.inner_share_im).performClick();
        ShareSelectGroupActivity share = Home.follow(course, ShareSelectGroupActivity.class);
        RecyclerView groups = share.findViewById(R.id.rv_group_list);
        Await.until(() -> Screens.shown(groups).contains("黄金交流群"), 10);
        row(groups, "黄金交流群").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();

        ConversationFragment conversationTab = tab(home, ConversationFragment.class);
        // The conversation tab's list lives inside TUIKit's ConversationLayout, not directly in
        // the fragment's view.
        RecyclerView conversations = ((ConversationLayout) conversationTab.getView().findViewById(R.id.conversation_layout)).getConversationList();
        Await.until(() -> Screens.shown(conversations).contains("[分享]"), 10);
        assertTrue(Screens.shown(row(conversations, "[分享]")).contains("黄金交流群"));
        List<V2TIMConversation> shared = new ArrayList<>();
        // The SDK answers through a callback, so the conversation is collected into a list and the
        // test polls its size; onError adds nothing, so an SDK failure ends as an Await timeout.
        V2TIMManager.getConversationManager().getConversation("group_g1001", new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                shared.add(conversation);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Await.until(() -> shared.size() == 1, 10);
        // The shared message is a custom element whose data bytes are decoded as UTF-8 before
        // looking for the course's link text.
        assertTrue(new String(shared.get(0).getLastMessage().getCustomElem().getData(), StandardCharsets.UTF_8)
                .contains("点击进入课程：宏观数据解读"));
    }

    @Test
    public void chatTabWithNoConversationShowsOnlyTheEmptyPage() throws Exception {
        // The first IM home only signs Frank in to the IM and is closed right away; the chat tab
        // is then opened on a fresh screen.
        imHome("13800000006", "frank123", "10006").finish();
        // Opened again once signed in to the IM, the chat tab lists Frank's conversations: none.
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        Home.click(course.findViewById(R.id.btn_toGroup), course.getString(R.string.tv_communicate_tip));
        ConversationFragment conversationTab = tab(Home.follow(course, PersonalGroupListActivity.class), ConversationFragment.class);
        View empty = conversationTab.requireView().findViewById(R.id.ll_empty);
        View list = conversationTab.requireView().findViewById(R.id.conversation_layout);
        // Waiting for either the empty page or any conversation row lets the assertions below fail
        // on a wrong outcome instead of timing out.
        Await.until(() -> empty.isShown() || ((ConversationLayout) list).getConversationList().getChildCount() > 0, 10);
        assertTrue(empty.isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void groupSearchListsTheGroupsWhoseNameHoldsTheWord() throws Exception {
        AppCompatActivity home = imHome();
        // Adds a third group whose name contains the search word, so the result must hold two
        // matching groups and leave out 外汇新手群.
        StubStore.put("groups", "groupId", "{\"groupId\": \"g7302\", \"roomNo\": \"g7302\", \"groupType\": \"Public\", \"groupName\": \"原油交流群\","
                + " \"name\": \"原油交流群\", \"groupStatus\": 1, \"memberCount\": 0}");
        home.findViewById(R.id.txt_search).performClick();
        com.pellato.test.ui.tabs.personalFragment.PersonalGroupSearchActivity search =
                Home.follow(home, com.pellato.test.ui.tabs.personalFragment.PersonalGroupSearchActivity.class);
        EditText word = search.findViewById(R.id.edit_search);
        word.setText("交流");
        // The search runs on the keyboard's search action, not on a button.
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.group_recycler_view);
        Await.until(() -> Screens.shown(found).contains("原油交流群"), 10);
        assertTrue(Screens.shown(found).contains("黄金交流群"));
        assertFalse(Screens.shown(found).contains("外汇新手群"));
        // A result row reads across: the group's avatar, then its name.
        GroupManagementTest.across(row(found, "原油交流群"), R.id.img_group_avatar, R.id.txt_group_title);
        // Searching again, the word is a history chip as wide as its word.
        home.findViewById(R.id.txt_search).performClick();
        // The second search screen is the newly started one, followed from home again.
        View chips = Home.follow(home, com.pellato.test.ui.tabs.personalFragment.PersonalGroupSearchActivity.class).findViewById(R.id.flowLayout);
        Await.until(() -> chips.isShown() && ((ViewGroup) chips).getChildCount() == 1, 10);
        View chip = ((ViewGroup) chips).getChildAt(0);
        assertEquals("交流", ((TextView) chip).getText().toString());
        // A chip wider than zero but under half the flow layout's width is sized to its two
        // characters, not stretched across the row.
        assertTrue(chip.getWidth() > 0 && chip.getWidth() < chips.getWidth() / 2);
    }

    @Test
    public void announcementAndNicknameReadBack() throws Exception {
        // A group the server sets up while the app runs: the IM names it as the server does.
        StubStore.put("groups", "groupId", "{\"groupId\":\"g7951\",\"id\":7951,\"roomNo\":\"g7951\",\"groupType\":\"Public\","
                + "\"groupName\":\"白银交流群\",\"name\":\"白银交流群\",\"groupStatus\":1,\"memberCount\":0}");
        // Joining first makes Alice a member, so the group info screen and its edit screens can
        // load.
        joined(imHome(), "白银交流群");
        GroupInfoNewActivity info = groupInfo("g7951");
        assertEquals("白银交流群", ((TextView) info.findViewById(R.id.tv_group_name)).getText().toString());
        // The member grid shows each avatar with the name centred under it.
        RecyclerView grid = info.findViewById(R.id.group_members);
        Await.until(() -> grid.getChildCount() > 0, 10);
        View cell = grid.getChildAt(0);
        View avatar = cell.findViewById(R.id.iv_avatar);
        View name = cell.findViewById(R.id.tv_nickname);
        // Midpoint of the name's horizontal bounds; with left 10 and right 110 it is 60, which
        // must fall strictly between the avatar's left and right edges.
        int middle = (name.getLeft() + name.getRight()) / 2;
        assertTrue(avatar.getBottom() <= name.getTop() && avatar.getLeft() < middle && middle < avatar.getRight());
        info.findViewById(R.id.ll_announcement).performClick();
        // The announcement screen is built by hand from the intent the info screen started,
        // because under Robolectric a started activity is only recorded.
        GroupAnnouncementSetActivity announcement = Robolectric.buildActivity(GroupAnnouncementSetActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) announcement.findViewById(R.id.et_announcement)).setText("周五停盘");
        announcement.findViewById(R.id.tv_submit).performClick();
        // The edit screen closes itself once its submit finishes, so isFinishing marks the save as
        // done.
        Await.until(announcement::isFinishing, 10);

        info.findViewById(R.id.ll_my_group_nickname).performClick();
        GroupNameAndGroupNicknameSetActivity nickname = Robolectric.buildActivity(GroupNameAndGroupNicknameSetActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) nickname.findViewById(R.id.et_content)).setText("金老师");
        nickname.findViewById(R.id.tv_submit).performClick();
        Await.until(nickname::isFinishing, 10);

        // A freshly built info screen loads again, so both values are read back from what was
        // saved, not from the old screen.
        GroupInfoNewActivity reopened = groupInfo("g7951");
        assertEquals("周五停盘", ((TextView) reopened.findViewById(R.id.tv_group_announcement)).getText().toString());
        assertEquals("金老师", ((TextView) reopened.findViewById(R.id.tv_my_group_nickname)).getText().toString());
    }

    /**
     * Three users apply to join, Alice accepts two, refuses one, and the member list then shows
     * exactly the accepted ones.
     */
    @Test
    public void aReviewedJoinRequestLetsTheApplicantIn() throws Exception {
        // Erin goes by 凪, a character pinyin has no reading for; the member list sorts her in all the same
        StubStore.put("users", "userCenterId", "{\"userCenterId\":\"10005\",\"nickName\":\"凪\"}");
        joined(imHome(), "黄金交流群");
        apply("13800000002", "bob123", "10002");
        apply("13800000003", "carol123", "10003");
        apply("13800000005", "erin123", "10005");
        // The last applicant is signed out too, so Alice's sign-in starts from no logged-in user.
        signOut();

        imHome();
        // TUIKit's request list asks the IM for the waiting requests and opens the app's review screen with the group's.
        List<V2TIMGroupApplication> pending = new ArrayList<>();
        // Only applications for g1001 are kept, because the SDK's list can hold requests for other
        // groups.
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onSuccess(V2TIMGroupApplicationResult result) {
                for (V2TIMGroupApplication application : result.getGroupApplicationList()) {
                    if ("g1001".equals(application.getGroupID())) {
                        pending.add(application);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Await.until(() -> pending.size() == 3, 10);
        // The requests are reviewed by list position; review checks the applicant's name on
        // screen, so if the order differs from the apply order the test fails there.
        review(pending.get(0), "Bob", R.id.tv_agree);
        review(pending.get(1), "Carol", R.id.tv_refuse);
        review(pending.get(2), "凪", R.id.tv_agree);

        GroupInfoNewActivity info = groupInfo("g1001");
        info.findViewById(R.id.tv_look_more_member).performClick();
        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        Await.until(() -> Screens.shown(members).contains("Bob") && Screens.shown(members).contains("凪"), 10);
        assertFalse(Screens.shown(members).contains("Carol"));
        // The owner's row is found by the owner tag text and must read avatar, name, tag from left
        // to right.
        GroupManagementTest.across(row(members.findViewById(R.id.rv_content), members.getString(R.string.im_owner)), R.id.iv_avatar, R.id.tv_name, R.id.tv_tag);
    }

    /** Signs this user in after a sign-out and asks to join 黄金交流群 from the plaza. */
    private static void apply(String mobile, String password, String imUser) throws Exception {
        // imHome signs in directly, so the current user is signed out first.
        signOut();
        ImSquareFragment plaza = tab(imHome(mobile, password, imUser), ImSquareFragment.class);
        row(plaza(plaza), "黄金交流群").findViewById(R.id.tv_enter_group).performClick();
        // The confirmation dialog shows the request was sent before the next applicant signs in.
        Await.until(() -> plaza.getChildFragmentManager().findFragmentByTag("") instanceof JoinSuccessDialog, 10);
    }

    /** Opens the review screen with the request, as TUIKit's list does, and answers it with that button. */
    private static void review(V2TIMGroupApplication application, String applicant, int button) {
        // The review screen takes the application wrapped in TUIKit's GroupApplyInfo under the
        // GroupApplyInfo extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinGroupApplyCheckActivity.class)
                .putExtra("GroupApplyInfo", new GroupApplyInfo(application));
        JoinGroupApplyCheckActivity check = Robolectric.buildActivity(JoinGroupApplyCheckActivity.class, intent).setup().get();
        assertTrue(Screens.shown(check).contains(applicant));
        check.findViewById(button).performClick();
        Await.until(check::isFinishing, 10);
    }

    /**
     * Opens a group's info screen by its group_id extra and returns only after the group name text
     * is filled in, that is, once the screen has loaded.
     */
    static GroupInfoNewActivity groupInfo(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoNewActivity.class).putExtra("group_id", groupId);
        GroupInfoNewActivity info = Robolectric.buildActivity(GroupInfoNewActivity.class, intent).setup().get();
        Await.until(() -> ((TextView) info.findViewById(R.id.tv_group_name)).length() > 0, 10);
        return info;
    }

    /** Signs out with the account page's button, as a person switches users; the app then leaves the IM. */
    static void signOut() throws InterruptedException {
        // The sign-out button is reached from the root screen's mine tab, through the avatar, to
        // the account page.
        RootActivity root = Home.start();
        Home.mineTab(root);
        root.findViewById(R.id.personal_pic).performClick();
        PersonalMyAccountActivity account = Home.follow(root, PersonalMyAccountActivity.class);
        account.findViewById(R.id.exit_login).performClick();
        // Returns only once the account page is closing and the IM SDK reports no logged-in user,
        // so the next sign-in does not start with the old IM session.
        Await.until(() -> account.isFinishing() && TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()), 20);
    }

    /** Joins the plaza group of that name unless Alice is in it already. */
    static void joined(AppCompatActivity home, String name) {
        // A row still offering 申请入群 means Alice is not a member; otherwise nothing is tapped, so
        // calling this for a joined group changes nothing.
        ImSquareFragment plazaTab = tab(home, ImSquareFragment.class);
        RecyclerView plaza = plaza(plazaTab);
        if (Screens.shown(row(plaza, name)).contains("申请入群")) {
            row(plaza, name).findViewById(R.id.tv_enter_group).performClick();
            Await.until(() -> plazaTab.getChildFragmentManager().findFragmentByTag("") instanceof JoinSuccessDialog, 10);
        }
    }

    /** Signs Alice in and opens the IM home, which logs her in to the IM with the server's user sig. */
    static AppCompatActivity imHome() throws IOException {
        // Alice's phone number, password and IM user ID; imHome waits until the IM reports this ID
        // as logged in.
        return imHome("13800000001", "alice123", "10001");
    }

    /** The IM home inside the group list screen, opened by the group entry of a course page whose group the server says one is in. */
    static AppCompatActivity imHome(String mobile, String password, String imUser) throws IOException {
        // The course is stored after each sign-in with groupStatus 4, the value this helper relies
        // on to make the group entry open the group list screen.
        Screens.signIn(mobile, password);
        StubStore.put("courses", "courseId", "{\"courseId\":\"30003\",\"groupStatus\":\"4\"}");
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        Home.click(course.findViewById(R.id.btn_toGroup), course.getString(R.string.tv_communicate_tip));
        AppCompatActivity home = Home.follow(course, PersonalGroupListActivity.class);
        // Waiting for this user's IM login makes sure the returned home has finished logging in
        // with the server's user sig, so later IM calls run as this user.
        Await.until(() -> imUser.equals(V2TIMManager.getInstance().getLoginUser()), 10);
        return home;
    }

    /** Taps the IM home's tab that shows this page and answers the page. */
    static <T extends Fragment> T tab(AppCompatActivity home, Class<T> type) {
        // The IM home fragment sits in the rong_list container; its tab bar picks a page by label,
        // square_tip for the plaza and tv_chat_tip for any other page type.
        Fragment imHome = home.getSupportFragmentManager().findFragmentById(R.id.rong_list);
        Home.click(imHome.requireView().findViewById(R.id.tab_layout),
                home.getString(type == ImSquareFragment.class ? R.string.square_tip : R.string.tv_chat_tip));
        // The page must be attached and have its view created before callers look up views in it.
        Await.until(() -> page(imHome, type) != null && page(imHome, type).getView() != null, 10);
        return page(imHome, type);
    }

    /**
     * Returns the first child fragment of that type, or null while the tab has not created it yet.
     */
    private static <T extends Fragment> T page(Fragment imHome, Class<T> type) {
        for (Fragment fragment : imHome.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Drags the list down from its top (at least 400 px, or its height: the pull gives less the taller the list) and lets go, as a person pulls it to refresh. */
    static void pull(View refresh) {
        // Touches start at y 10 in the horizontal middle of the view; event times reuse the y
        // value, so the gesture runs at one millisecond per pixel.
        float x = refresh.getWidth() / 2f;
        // With a height of 300 the drag ends at 410, and with 1000 it ends at 1000.
        int end = Math.max(410, refresh.getHeight());
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves in 20 px steps from 10; for an end of 410 that is 21 moves, from 10 to 410, and
        // for 1000 the last move is at 990.
        for (int y = 10; y <= end; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at the end point, 10 ms after the last possible move time.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, end + 10, MotionEvent.ACTION_UP, x, end, 0));
    }

    /**
     * The plaza counts as loaded once 外汇新手群 is shown; callers then search its rows.
     */
    static RecyclerView plaza(ImSquareFragment plazaTab) {
        RecyclerView plaza = plazaTab.getView().findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(plaza).contains("外汇新手群"), 10);
        return plaza;
    }

    /**
     * Only rows currently laid out as the list's children are searched, and the first whose shown
     * text contains the given text is returned.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shown(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists everything the list shows, so a missing or renamed row can be
        // seen at once.
        throw new AssertionError(text + " not listed: " + Screens.shown(list));
    }
}
