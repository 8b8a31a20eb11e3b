/*
 * Drives the personal tab's settings, message, push, feedback and web-page screens as a user
 * would, through Robolectric, and checks what each screen shows and what it stores. Every test
 * starts from the Mine tab through the shared Opened helper, follows the intents each tap fires
 * into real started screens, and polls with Await for answers that arrive in the background.
 * tearDown destroys those screens and then undoes the settings a test may change (language,
 * locale, font size, the news push tag), so the next test in the same JVM starts from the
 * defaults.
 */
package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.mine.message.MyMessageActivity;
import com.pellato.test.ui.tabs.mine.message.commentme.CommonMessageListActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.pellato.test.ui.tabs.personalFragment.PersonalActivitiesActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalFeedbackActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalPushHistoryActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalPushSettingActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSetWordActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSettingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.Constants;
import unnamed.LanguageManager;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;
import unnamed.WebAppJsBridge;

/**
 * The settings, messages and page jobs of the personal tab through their screens, against the server
 * stand-in: local settings, the member-only no-ad switch, push settings and history, messages,
 * activities, about, feedback, and a web page's native bridge with its share.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMessagesTest {

    /**
     * One helper for the whole class, because the field is static; tearDown empties its list of
     * screens after each test, so no test's windows reach the next.
     */
    private static final Opened OPENED = new Opened();

    /**
     * JUnit builds a new instance for each test method, so this holds the default locale as it was
     * before that test ran; tearDown puts it back.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * Screens are destroyed first, so none of them is still live while the language, locale and
     * font-size settings it read are being reset underneath it.
     */
    @After
    public void tearDown() {
        OPENED.destroyAll();
        // Drops the chosen language, so the traditional-Chinese choice of one test does not carry
        // into the next.
        PrefsUtils.removeData(application(), "select_language");
        Locale.setDefault(locale);
        // Resetting Locale.getDefault alone would leave the application's resources in the changed
        // locale, so their configuration is reset as well.
        Configuration configuration = application().getResources().getConfiguration();
        configuration.setLocale(locale);
        application().getResources().updateConfiguration(configuration, application().getResources().getDisplayMetrics());
        // Both font-size stores are cleared, so the next font test reads the middle size again.
        application().getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE).edit().clear().commit();
        application().getSharedPreferences("TextSize", Context.MODE_PRIVATE).edit().clear().commit();
        // Puts back the news push tag that pushSwitchesAreKept switches off, as true, the default
        // that test expects to find.
        PrefsUtils.saveBooleanData(application(), "jpush_tag_prefix_news", true);
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opened.next drains the started intents until the first one for this class, so any intents it
     * skips are used up and a later call cannot see them.
     */
    private static Intent next(Activity from, Class<? extends Activity> screen) {
        return Opened.next(from, screen);
    }

    /** Clicks the item of the list whose texts hold the given text. */
    private static void clickItem(RecyclerView list, String shown) {
        // getChildCount counts only the rows laid out on screen, so the item has to be visible;
        // when several rows hold the text, the first one is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shown(list.getChildAt(i)).contains(shown)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no item shows " + shown);
    }

    @Test
    public void traditionalChineseIsKeptAndTheRestartedHomeShowsTraditionalCharacters() throws Exception {
        // The test first waits until the pivot data is stored, so that the tab opened later has
        // rows to list.
        RootActivity root = OPENED.mineTab();
        Await.until(() -> !SharedPrefs.getInstance().getString("data_batch_pivots", "").isEmpty(), 20);
        root.findViewById(R.id.layout_setting).performClick();
        PersonalSettingActivity settings = OPENED.follow(root, PersonalSettingActivity.class);
        ((CompoundButton) settings.findViewById(R.id.traditional_mode)).setChecked(true);
        assertEquals(LanguageManager.CHINESE_TRADITIONAL, LanguageManager.getSetLanguage());
        Intent restart = next(settings, RootActivity.class);
        // The restart intent carries recreate "1", and it is started here as a screen of its own.
        assertEquals("1", restart.getStringExtra("recreate"));

        RootActivity home = OPENED.start(RootActivity.class, restart);
        // The restarted home opens the settings screen itself, and there the traditional switch is
        // found still checked.
        assertTrue(((CompoundButton) OPENED.follow(home, PersonalSettingActivity.class).findViewById(R.id.traditional_mode)).isChecked());
        // Sleeps one millisecond past RootActivity.CLICK_DEBOUNCE_MS, so the tab click that
        // follows comes after that interval.
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        home.findViewById(R.id.btnPlace4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = home.findViewById(R.id.rv_title);
        // Finds the support-resistance tab by its title in the adapter data and scrolls to it, so
        // that its view holder is bound and laid out before it is clicked.
        int support = ((BaseQuickAdapter<?, ?>) tabs.getAdapter()).getData().indexOf(home.getString(R.string.support_resistance_level_1));
        tabs.scrollToPosition(support);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewHolderForAdapterPosition(support).itemView.performClick();
        // The quote name must appear only in traditional characters; its simplified form must be
        // absent.
        Await.until(() -> Screens.listed(home).contains("現貨黃金"), 20);
        assertFalse(Screens.listed(home).contains("现货黄金"));
    }

    @Test
    public void theFontSizeIsShownAndOnlyChangedAfterTheRestartQuestion() throws Exception {
        PersonalSettingActivity settings = OPENED.tap(OPENED.mineTab(), R.id.layout_setting, PersonalSettingActivity.class);
        // "中" (medium) is what the row shows when no size has been stored yet, which tearDown
        // ensures.
        assertEquals("中", text(settings, R.id.text_size));
        PersonalSetWordActivity sizes = OPENED.tap(settings, R.id.set_textsize, PersonalSetWordActivity.class);
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.middle_selected).getVisibility());
        sizes.findViewById(R.id.larger).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(application().getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE).contains("GLOBAL_WORD_SIZE"));
        assertFalse(sizes.isFinishing());

        sizes.findViewById(R.id.larger).performClick();
        // Answering yes stores the size and then ends the process; ExitRefused turns that exit
        // into a SecurityException, and finally puts back the previous manager even if the click
        // throws.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitRefused());
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setSecurityManager(before);
        }
        // The float must match WORD_SIZE_LARGER exactly (delta 0); the 0 default fails the
        // assertion if nothing was stored.
        assertEquals(PersonalSetWordActivity.WORD_SIZE_LARGER, application().getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE).getFloat("GLOBAL_WORD_SIZE", 0), 0);
        assertTrue(sizes.isFinishing());

        // A new Mine tab stands for the app after its restart, and it has to read the stored size.
        PersonalSettingActivity restarted = OPENED.tap(OPENED.mineTab(), R.id.layout_setting, PersonalSettingActivity.class);
        assertEquals("大", text(restarted, R.id.text_size));
        PersonalSetWordActivity shown = OPENED.tap(restarted, R.id.set_textsize, PersonalSetWordActivity.class);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.larger_selected).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.middle_selected).getVisibility());
    }

    /** Keeps the test's JVM when the app exits itself to apply a setting (AppManager.appExit ends the process). */
    private static final class ExitRefused extends SecurityManager {
        /**
         * System.exit consults checkExit before it stops the JVM, so throwing here keeps the test
         * process alive.
         */
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }

        /**
         * Left empty, so every other permission check passes, including the setSecurityManager
         * call that puts the old manager back.
         */
        @Override
        public void checkPermission(java.security.Permission permission) {
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        // 64 * 1024 = 65536 zero bytes, so the cache row reads about 64 KB before the clear.
        File cached = new File(application().getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[64 * 1024]);
        PersonalSettingActivity settings = OPENED.tap(OPENED.mineTab(), R.id.layout_setting, PersonalSettingActivity.class);
        assertFalse("0KB".equals(text(settings, R.id.cache_size)));
        settings.findViewById(R.id.clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clear deletes in the background, so the test waits for the file itself to disappear.
        Await.until(() -> !cached.exists(), 5);
        // the Mine tab's replies (a few KB) may reach OkHttp's cache folder after the clear: the page's 64 KB must be gone
        String size = text(settings, R.id.cache_size);
        // The row has to end in KB with a number under 16, so "3.2KB" passes and "64.0KB" fails,
        // which shows the written page is no longer counted.
        assertTrue(size, size.endsWith("KB") && Double.parseDouble(size.replace("KB", "")) < 16);
    }

    @Test
    public void theNoAdSwitchIsRefusedForANonMember() throws Exception {
        // Signs in with a non-member account, and then waits until its vip_no_ad value "0" is
        // stored before tapping the switch.
        Screens.signIn("13800000002", "bob123");
        RootActivity root = OPENED.mineTab();
        Await.until(() -> "0".equals(PrefsUtils.getStringData(application(), "vip_no_ad", "")), 20);
        PersonalSettingActivity settings = OPENED.tap(root, R.id.layout_setting, PersonalSettingActivity.class);
        settings.findViewById(R.id.iv_vip_no_ad).performClick();
        // The dialog is built after an answer from the server, so the test waits both for it and
        // for its buy button.
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_vip) != null, 20);
        assertEquals("立即开通", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_vip)).getText().toString());
        assertEquals("该功能仅限会员", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)).getText().toString());
        // The refusal changes nothing: the stored value and the server's record for user 10002
        // both stay "0".
        assertEquals("0", PrefsUtils.getStringData(application(), "vip_no_ad", ""));
        assertEquals("0", StandIn.item("users", "userCenterId", "10002").getString("noAd"));
    }

    @Test
    public void pushSwitchesAreKept() throws Exception {
        PersonalSettingActivity settings = OPENED.tap(OPENED.mineTab(), R.id.layout_setting, PersonalSettingActivity.class);
        PersonalPushSettingActivity push = OPENED.tap(settings, R.id.layout_push_set, PersonalPushSettingActivity.class);
        // the silent period: its wheels offer the hours, and the chosen period shows on its row, also when the page opens again
        push.findViewById(R.id.layout_silent_time).performClick();
        // The silent-period picker is shown as a popup window, so it is reached through the
        // application's latest popup.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        com.pellato.test.view.wheelpicker.WheelPicker from = picker.findViewById(R.id.layout_wheel1);
        com.pellato.test.view.wheelpicker.WheelPicker to = picker.findViewById(R.id.layout_wheel2);
        // 24 entries, one for each hour of the day.
        assertEquals(24, to.getData().size());
        from.setSelectedItemPosition(from.getData().indexOf("22:00"));
        // 22:00 to 08:00 runs past midnight: 24 - 22 + 8 = 10 hours, the total checked on the
        // reopened page.
        to.setSelectedItemPosition(to.getData().indexOf("08:00"));
        picker.findViewById(R.id.txt_sure_select).performClick();
        // Opening the page again from settings shows that the period was stored, not merely drawn
        // on the first page.
        PersonalPushSettingActivity silent = OPENED.tap(settings, R.id.layout_push_set, PersonalPushSettingActivity.class);
        assertEquals("22:00-08:00", text(silent, R.id.txt_silent_time));
        assertEquals(silent.getString(R.string.tv_push_silent_total, 10), text(silent, R.id.txt_silent_total));
        assertTrue(push.findViewById(R.id.news_toggle).isSelected());
        // Clicking the news toggle clears its selection and stores the news tag as false; tearDown
        // sets it back.
        push.findViewById(R.id.news_toggle).performClick();
        assertFalse(push.findViewById(R.id.news_toggle).isSelected());
        assertFalse(PrefsUtils.getBooleanData(application(), "jpush_tag_prefix_news", true));
        // With push switched off, the reopened page shows its toggle unselected and hides the
        // whole news-notice row.
        push.findViewById(R.id.push_toggle).performClick();
        PersonalPushSettingActivity reopened = OPENED.tap(settings, R.id.layout_push_set, PersonalPushSettingActivity.class);
        assertFalse(reopened.findViewById(R.id.push_toggle).isSelected());
        assertEquals(View.GONE, reopened.findViewById(R.id.layout_news_notice).getVisibility());
    }

    @Test
    public void pushHistoryFromTheMineTabListsTheExpressPushesOnItsExpressTab() throws Exception {
        PersonalPushHistoryActivity history = OPENED.tap(OPENED.mineTab(), R.id.push_history, PersonalPushHistoryActivity.class);
        // the news tab, with no news channel read yet, shows its no-news tip centred on the page, not at its left edge
        View tip = history.findViewById(R.id.tv_error);
        Await.until(tip::isShown, 20);
        int[] at = new int[2];
        tip.getLocationInWindow(at);
        // The tip's centre must fall within 2 px of half the frame's width; in a 1080 px frame it
        // must lie between 538 and 542.
        assertEquals(history.findViewById(R.id.layout_push_history_frame).getWidth() / 2.0, at[0] + tip.getWidth() / 2.0, 2);
        // Pushes of this kind are listed only after the matching tab is chosen, so that tab is
        // clicked before the wait.
        history.findViewById(R.id.title_btn_sudi).performClick();
        Await.until(() -> Screens.listed(history).contains("美国4月非农就业人口增加17.5万人"), 20);
        View push = Screens.row(history.getWindow().getDecorView(), "美国4月非农就业人口增加17.5万人");
        // its date heads the row as month/day (published 2024-05-03)
        assertEquals("05/03", ((TextView) push.findViewById(R.id.month)).getText() + "" + ((TextView) push.findViewById(R.id.day)).getText());
    }

    @Test
    public void myMessagesListTheGroupsAndOpenOne() throws Exception {
        // Signs in as user 10006 and waits until the Mine tab's badge shows the single unread
        // message already held for that user.
        Screens.signIn("13800000006", "frank123");
        RootActivity root = OPENED.mineTab();
        TextView unread = root.findViewById(R.id.txt_unread_message_single);
        Await.until(() -> unread.isShown() && "1".contentEquals(unread.getText()), 20);
        // a newer system message: the kind shows on one row, with its newest message and the kind's unread count
        com.pellato.test.start.StubStore.put("messages", "id", "{\"id\": \"80002\", \"userCenterId\": \"10006\", \"messageCode\": \"SYS\", \"unreadNum\": 2,"
                + " \"messageTitle\": \"系统消息：登录密码已修改\", \"messageContent\": \"您的登录密码已修改。\", \"createTime\": \"2024-05-02 09:00:00\"}");
        MyMessageActivity messages = OPENED.tap(root, R.id.layout_personal_message, MyMessageActivity.class);
        Await.until(() -> Screens.shown(messages).contains("系统消息"), 20);
        RecyclerView kinds = messages.findViewById(R.id.rv_message);
        View system = null;
        // Goes through every visible row so that a duplicated group fails the test rather than
        // being matched once.
        for (int i = 0; i < kinds.getChildCount(); i++) {
            if ("系统消息".contentEquals(((TextView) kinds.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                assertTrue("系统消息 listed twice", system == null);
                system = kinds.getChildAt(i);
            }
        }
        assertEquals("系统消息：登录密码已修改", ((TextView) system.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("3", ((TextView) system.findViewById(R.id.tv_red_dot)).getText().toString());
        clickItem(messages.findViewById(R.id.rv_message), "系统消息");
        Intent intent = next(messages, CommonMessageListActivity.class);
        // The list screen learns which group to show from the message code, SYS, and not from the
        // displayed title.
        assertEquals("SYS", intent.getStringExtra(CommonMessageListActivity.EXTRA_TOP_TITLE_KEY));
        CommonMessageListActivity list = OPENED.start(CommonMessageListActivity.class, intent);
        assertEquals("系统消息", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        Await.until(() -> Screens.listed(list).contains("您的账户已开启登录保护。"), 20);
        View message = Screens.row(list.findViewById(R.id.rv_content), "您的账户已开启登录保护。");
        assertTrue(message.findViewById(R.id.tv_content).getParent() == message.findViewById(R.id.ll_content)); // the text inside its ll_content

        // the list is read: the message page opened again shows the group without its unread count
        MyMessageActivity again = OPENED.tap(root, R.id.layout_personal_message, MyMessageActivity.class);
        assertFalse(Screens.row(again.findViewById(R.id.rv_message), "系统消息").findViewById(R.id.tv_red_dot).isShown());
    }

    @Test
    public void theActivitiesListOpensAnActivityPage() throws Exception {
        PersonalActivitiesActivity activities = OPENED.tap(OPENED.mineTab(), R.id.layout_activity, PersonalActivitiesActivity.class);
        Await.until(() -> Screens.shown(activities).contains("模拟交易大赛"), 20);
        clickItem(activities.findViewById(R.id.activities_recycler), "模拟交易大赛");
        // The activity page is opened by passing its address in the "url" extra of the web page's
        // intent.
        assertEquals("https://www.finance-edu.example/active/60001", next(activities, WebViewShareActivity.class).getStringExtra("url"));
    }

    @Test
    public void aboutOpensTheUserAgreementPageUnderTheServedRoot() throws Exception {
        RootActivity root = OPENED.mineTab();
        // The agreement address is built from the served share_url_root, so the test waits until
        // that root is stored before tapping About.
        Await.until(() -> !PrefsUtils.getStringData(application(), "share_url_root", "").isEmpty(), 20);
        root.findViewById(R.id.about_us).performClick();
        PersonalAboutActivity1 about = OPENED.follow(root, PersonalAboutActivity1.class);
        about.findViewById(R.id.rl_user_document).performClick();
        Intent intent = next(about, WebViewShareActivity.class);
        // Expected value: the served root joined with Constants.USER_AGREEMENT_PATH; the page must
        // both receive it and load it.
        String agreement = "https://www.company.example/" + Constants.USER_AGREEMENT_PATH;
        assertEquals(agreement, intent.getStringExtra("url"));
        WebViewShareActivity page = OPENED.start(WebViewShareActivity.class, intent);
        assertEquals(agreement, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndKeptByTheServer() throws Exception {
        Screens.signIn("13800000006", "frank123");
        PersonalFeedbackActivity feedback = OPENED.tap(OPENED.mineTab(), R.id.feedback, PersonalFeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.typeRecyclerView);
        Await.until(() -> Screens.shown(types).contains("功能建议"), 20);
        ((EditText) feedback.findViewById(R.id.edit)).setText("希望增加深色图表");
        feedback.findViewById(R.id.sub).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        clickItem(types, "功能建议");
        ((EditText) feedback.findViewById(R.id.edit)).setText(" ");
        feedback.findViewById(R.id.sub).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit)).setText("希望增加深色图表");
        feedback.findViewById(R.id.sub).performClick();
        // A successful submit closes the screen; the wait ends when it is finishing, and only then
        // is the toast read.
        Await.until(feedback::isFinishing, 20);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server keeps the sent feedback as a record in "actions" with type 1 and the user's
        // centre id.
        JSONObject sent = StandIn.item("actions", "content", "希望增加深色图表");
        assertNotNull(sent);
        assertEquals("1", sent.getString("typeId"));
        assertEquals("10006", sent.getString("userCenterId"));
    }

    @Test
    public void aWebPageGetsTheTokenAndSharesThroughTheNativeBridge() throws Exception {
        Screens.signIn("13800000006", "frank123");
        PersonalActivitiesActivity activities = OPENED.tap(OPENED.mineTab(), R.id.layout_activity, PersonalActivitiesActivity.class);
        Await.until(() -> Screens.shown(activities).contains("模拟交易大赛"), 20);
        clickItem(activities.findViewById(R.id.activities_recycler), "模拟交易大赛");
        WebViewShareActivity page = OPENED.follow(activities, WebViewShareActivity.class);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page adds its SysClientJs interface once it is set up, so the bridge is read only
        // after it appears.
        Await.until(() -> web.getJavascriptInterface("SysClientJs") != null, 20);
        WebAppJsBridge bridge = (WebAppJsBridge) web.getJavascriptInterface("SysClientJs");

        bridge.getToken();
        // The bridge answers by loading a javascript: URL that calls acceptToken with the stored
        // token "t".
        Await.until(() -> ("javascript:acceptToken('" + PrefsUtils.getStringData(application(), "t", "") + "')")
                .equals(web.getLastLoadedUrl()), 20);

        bridge.FX168OpenShare(new JSONObject().put("sharePlatform", "微信").put("shareTitle", "活动")
                .put("shareUrl", "https://www.company.example/event").put("shareContent", "来参加").toString());
        // The share fails because the target app is not installed, and the page says so with
        // tv_share_fail.
        Await.until(() -> page.getString(R.string.tv_share_fail).equals(ShadowToast.getTextOfLatestToast()), 20); // no WeChat on the phone
    }
}
