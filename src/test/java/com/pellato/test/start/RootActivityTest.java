/*
 * Robolectric tests of the main screen, each reached through Launch.mainScreen as a user would
 * reach it from the launcher icon. They check tab switching, the popups the server's config
 * triggers, and the way home from a course's menu. Server replies are changed through StubStore,
 * whose store lives outside the JVM and outlasts each test. So every test that changes it puts the
 * default item back in a finally block, and later starts get the ordinary replies again.
 */
package com.pellato.test.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    /**
     * Default agreement item put back after the consent test; its configValue "0" is the version
     * the first start is expected to store under agreement_update_time.
     */
    private static final String AGREE_UPDATE = "{\"key\":\"agreeUpdate\",\"configValue\":\"0\",\"configText\":\"\"}";
    /**
     * Default popup item put back after the forced-update test; with updateApp null the server
     * offers no update.
     */
    private static final String SHOW_POPUP =
            "{\"key\":\"showPopup\",\"configValue\":\"\",\"indexConfig\":null,\"update\":null,\"activity\":null,\"updateApp\":null}";

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * ShadowDialog keeps every dialog shown in this test, including closed ones, so a match must
     * still be showing; the first one holding the view is returned, or null.
     */
    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Sleeping just past RootActivity.CLICK_DEBOUNCE_MS keeps the activity from dropping a click
     * that follows the last one too soon; the idle then runs the page change the click posts.
     */
    private static void click(RootActivity activity, int id) throws InterruptedException {
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchPagesAndOnlineStatusShowsQuotesAndData() throws Exception {
        RootActivity activity = Launch.mainScreen().get();
        assertNull(ShadowToast.getTextOfLatestToast()); // nothing the app's user should see toasts at start-up
        ViewPager2 pages = activity.findViewById(R.id.viewpager2);
        assertEquals("1", SharedPrefs.getInstance().getString("online_status"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPlace3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPlace4).getVisibility());
        assertTrue(activity.findViewById(R.id.btnPlace1).isSelected());
        assertEquals(0, pages.getCurrentItem());

        // Tabs and their expected pages pair by index: btnPlace3 to page 1, btnPlace4 to 2,
        // btnPlace5 to 3, and btnPlace1 back to 0. After each click only the clicked tab may be
        // selected.
        int[] tabs = {R.id.btnPlace3, R.id.btnPlace4, R.id.btnPlace5, R.id.btnPlace1};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(activity, tabs[i]);
            assertEquals(positions[i], pages.getCurrentItem());
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], activity.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void forcedUpdatePopupShowsTheNewVersionWithoutCancel() throws Exception {
        // The served update is forced (isForceDownload and requireUpdate both "1"), so the dialog
        // should offer no way to cancel it.
        StubStore.put("config", "key", "{\"key\":\"showPopup\",\"updateApp\":{\"version\":\"9.9.9\","
                + "\"downloadUrl\":\"https://www.finance-edu.example/app.apk\",\"isForceDownload\":\"1\","
                + "\"requireUpdate\":\"1\",\"updateContent\":[\"<p>new</p>\"]}}");
        // the app asks for its popups at most every other second; an earlier test's start may just have asked
        Await.until(() -> PrefsUtils.getLongData(application, "index_dialog_times_control", 0) < System.currentTimeMillis() / 1000 - 1, 5);
        try {
            RootActivity activity = Launch.mainScreen().get();
            // The popup request is answered asynchronously, so the dialog is awaited for up to 10
            // seconds before it is read.
            Await.until(() -> shownDialogWith(R.id.btn_update_now) != null, 10);
            Dialog update = shownDialogWith(R.id.btn_update_now);
            assertTrue(((TextView) update.findViewById(R.id.txt_update_title)).getText().toString().contains("9.9.9"));
            assertEquals(View.GONE, update.findViewById(R.id.btn_cancel_update).getVisibility());
            assertFalse(activity.isFinishing());
        } finally {
            StubStore.put("config", "key", SHOW_POPUP);
        }
    }

    @Test
    public void changedAgreementAsksForConsentAgainAndStoresTheAgreedVersion() throws Exception {
        // the first start after consent stores the served version (an earlier start in this JVM may have: PrefsUtils keeps one store)
        Launch.mainScreen();
        // Once the stored version equals the served "0", the versions match and no agreement
        // dialog (the one with content_webview) may show.
        Await.until(() -> "0".equals(PrefsUtils.getStringData(application, "agreement_update_time", "")), 10);
        assertNull(shownDialogWith(R.id.content_webview));
        // Serving version "1" makes the next start find a version different from the stored "0"
        // and ask for consent again.
        StubStore.put("config", "key", "{\"key\":\"agreeUpdate\",\"configValue\":\"1\","
                + "\"configText\":\"<p>协议更新</p>\"}");
        try {
            Launch.mainScreen();
            Await.until(() -> shownDialogWith(R.id.content_webview) != null, 10);
            Dialog policy = shownDialogWith(R.id.content_webview);
            // The new version must not be stored while the dialog is still unanswered.
            assertEquals("0", PrefsUtils.getStringData(application, "agreement_update_time", ""));

            policy.findViewById(R.id.tv_sure).performClick();

            assertFalse(policy.isShowing());
            // Only confirming with tv_sure stores the served configValue "1".
            assertEquals("1", PrefsUtils.getStringData(application, "agreement_update_time", ""));
        } finally {
            StubStore.put("config", "key", AGREE_UPDATE);
        }
    }

    @Test
    public void theWayHomeFromACoursesMenuBringsTheRunningMainScreenBack() {
        // The share button opens a popup window, not a dialog, so it is read through the
        // application's latest popup.
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        course.findViewById(R.id.inner_share).performClick();
        shadowOf(application).getLatestPopupWindow().getContentView().findViewById(R.id.layout_back_root).performClick();

        // Launch.started skips intents left by other screens and returns the first one for
        // RootActivity.
        Intent home = Launch.started(course, RootActivity.class);
        assertTrue(course.isFinishing());
        assertEquals("content://com.pellato.test.android/root?type=school", home.getDataString());
    }
}
