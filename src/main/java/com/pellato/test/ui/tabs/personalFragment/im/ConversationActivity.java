/*
 * Runs an IM conversation screen whose setup comes from the data URI of the launching intent.
 * onCreate binds the header views, then init copies query parameters such as targetId, title and
 * the share fields into fields, builds a main-thread Handler and wires the click listeners;
 * onNewIntent runs init again. A URI with scheme "rong" and isFromPush=true triggers a login check
 * that may open the login screen and close this one. Network helpers fetch group info to add a
 * member count to the title, and fetch IM user info to cache the user-center id and token in
 * preferences.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CourseGroupInfoBeans;
import com.pellato.test.Beans.IMUserInfoBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.AnnoiceView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ErrorHandlingSubscriber;
import org.greenrobot.eventbus.EventBus;
import unnamed.LanguageUtil;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener so that one onClick method handles both back and share taps,
 * dispatching on the view id.
 */
public class ConversationActivity extends BaseActivity implements View.OnClickListener {


    private String tag = ConversationActivity.class.getSimpleName();
    private RelativeLayout announceLayout;
    private ImageView shareButton;
    private ImageView announceArrow;
    private ImageView backButton;
    private TextView announceMessage;
    private TextView titleView;
    private String targetId, title;
    /**
     * Has the same value, 3, as MSG_ENTER_LOGIN, so a message using this code also runs the login
     * check in the handler.
     */
    private static final int MSG_LOGIN_CHECK = 3;
    /**
     * These are the what codes read by the callback in initHandler: 1 shows the typing tip in the
     * title, 2 shows the no-talk tip, 3 runs the login check, and any other value, MSG_NONE
     * included, is ignored.
     */
    public static final int MSG_TYPING_TIP = 1;
    public static final int MSG_NO_TALK_TIP = 2;
    public static final int MSG_ENTER_LOGIN = 3;
    public static final int MSG_NONE = 0;
    /**
     * Rebuilt on each init call and set to null in onDestroy after its pending messages are
     * cleared.
     */
    private Handler messageHandler;
    private String typingTip, noTalkTip;
    private PopupWindow popupWindow;
    private AnnoiceView announceView;
    /**
     * Filled from the group-info response and added in parentheses after the title.
     */
    private String currentUserCount;

    private boolean fromPush = false;
    private boolean retryFlag = false;
    /**
     * Counts token attempts in repeatRequestRongToken and is reset to 0 in onDestroy.
     */
    private int retryCount = 0;

    private String infoStr;
    private String sendContent;

    private String shareBack;
    /**
     * Opened lazily on the first call to enterActivity and reused after that.
     */
    private SharedPreferences loginPrefs;
    private String userCenterId;
    private String shareType;
    private String shareTitle;
    private String shareLinkUrl;
    private String shareContent;
    private String shareImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        announceLayout = (RelativeLayout) findViewById(R.id.ll_annouce);
        announceArrow = (ImageView) findViewById(R.id.iv_announce_arrow);
        // The announcement bar starts hidden whatever the intent holds.
        announceLayout.setVisibility(View.GONE);
        announceMessage = (TextView) findViewById(R.id.tv_announce_msg);
        shareButton = (ImageView) findViewById(R.id.inner_share);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);

        Intent intent = getIntent();
        // Without a data URI the views stay bound, but no fields are read, no handler is created
        // and no EventBus registration happens.
        if (intent == null || intent.getData() == null) {
            return;
        }
        // The tip strings are loaded before init so that handler messages 1 and 2 have text to
        // show.
        typingTip = getResources().getString(R.string.tv_other_side_now_input_tip);
        noTalkTip = getResources().getString(R.string.tv_other_side_noe_talk_tip);

        init(intent);
        // Registration happens only on this path, so onEventBus receives events only when the
        // activity was started with a data URI.
        EventBus.getDefault().register(this);
    }

    private void dismissAndFinish() {
        progressDialog.stopProgressDialog();
    }

    /**
     * A missing "islogin" flag defaults to false and counts as logged out. That case opens
     * PersonalLoginActivity and finishes this screen; a logged-in user sees no change.
     */
    private void enterActivity() {
        if (loginPrefs == null) {
            loginPrefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        }

        if (!loginPrefs.getBoolean("islogin", false)) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
            finish();
        }
    }

    /**
     * A null or empty group id returns before any request is sent.
     */
    private void getCourseGroupInfo(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupInfoFromGroupId(groupId),

                new ErrorHandlingSubscriber<String>(false, this) {


                    @Override
                    protected void onFinished() {

                    }

                    @Override
                    protected void _onNext(String result) {


                        try {
                            JSONObject object = new JSONObject(result);

                            // getInt throws when "status" is absent or not a number. The catch
                            // below handles that, as it does malformed JSON, and the title stays
                            // unchanged.
                            if (object.getInt("status") == 0) {

                                String data = object.optString("data");

                                if (!TextUtils.isEmpty(data)) {

                                    Gson gson = new Gson();
                                    CourseGroupInfoBeans.DataBean infoBeans = gson.fromJson(data, CourseGroupInfoBeans.DataBean.class);

                                    if (infoBeans != null) {
                                        currentUserCount = infoBeans.getCurrentUserCount();

                                        // Both parts must be non-empty: a title "Math" with a
                                        // count "12" becomes "Math(12)" before language
                                        // conversion, and otherwise the title is left as it was.
                                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(currentUserCount)) {
                                            titleView.setText(LanguageUtil.convertSetLanguage(title + "(" + currentUserCount + ")"));
                                        }
                                    }

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Both callers check that getData() is non-null first. getQueryParameter returns null for an
     * absent key, so each run of this method overwrites every URI field, with null where the
     * parameter is missing.
     */
    private void init(Intent intent) {

        targetId = intent.getData().getQueryParameter("targetId");
        shareType = intent.getData().getQueryParameter("shareType");
        shareLinkUrl = intent.getData().getQueryParameter("shareLinkUrl");
        shareContent = intent.getData().getQueryParameter("shareContent");
        shareTitle = intent.getData().getQueryParameter("shareTitle");
        shareImgUrl = intent.getData().getQueryParameter("shareImgUrl");
        sendContent = intent.getData().getQueryParameter("sendContent");
        infoStr = intent.getData().getQueryParameter("infoStr");
        shareBack = intent.getData().getQueryParameter("shareBack");
        title = intent.getData().getQueryParameter("title");
        initHandler();
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        isPushMessage(intent);

    }

    private void initHandler() {

        messageHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case MSG_TYPING_TIP:
                        titleView.setText(LanguageUtil.convertSetLanguage(typingTip));
                        break;
                    case MSG_NO_TALK_TIP:
                        titleView.setText(LanguageUtil.convertSetLanguage(noTalkTip));
                        break;
                    case MSG_ENTER_LOGIN:
                        enterActivity();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Only the scheme "rong" together with isFromPush equal to exactly "true" sets fromPush and
     * runs the login check. A value such as "TRUE" or "1" does not. The null check keeps equals
     * from being called on an absent parameter.
     */
    private void isPushMessage(Intent intent) {

        if (intent == null || intent.getData() == null)
            return;
        //push or push notification
        if (intent.getData().getScheme().equals("rong")) {

            if (intent.getData().getQueryParameter("isFromPush") != null) {

                if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                    fromPush = true;
                    enterActivity();
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Finishes directly without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Ids other than the back and share buttons fall through and are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                onHeadLeftButtonClick(v);
                break;
            case R.id.inner_share:
                enterSettingActivity();
                break;
        }
    }

    private void enterSettingActivity() {

    }

    @Override
    protected void onDestroy() {


        // Unregistering first stops new EventBus events from arriving while the rest of teardown
        // runs.
        EventBus.getDefault().unregister(this);

        super.onDestroy();

        // The popup is dismissed so that its window is not left attached to a destroyed activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (messageHandler != null) {

            // Passing null removes every pending message and callback, so no title change or login
            // check runs after destruction.
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }

        retryCount = 0;


    }


    /**
     * Delivered on the main thread. Only "remove_member_success" refreshes the group info for the
     * URI's targetId so that the member count in the title updates; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String event) {

        if ("remove_member_success".equals(event)) {
            getCourseGroupInfo(targetId);
        }
    }

    /**
     * Stores the id under "RONG_YUN_IM_ID" only when the id, the cached user name and the image
     * URL are all non-empty. Missing preferences read as "" and so block the save.
     */
    private void preSetRongCurrentUserInfo(String userCenterId) {

        if (TextUtils.isEmpty(userCenterId)) return;

        SharedPreferences imageSP = getSharedPreferences("UserImage", Context.MODE_PRIVATE);
        SharedPreferences nameSP = getSharedPreferences("UserName", Context.MODE_PRIVATE);
        String userName = nameSP.getString("userName", "");
        String userImageUrl = imageSP.getString("userImage", "");

        if (TextUtils.isEmpty(userName)  || TextUtils.isEmpty(userImageUrl)) {
            return;
        }
        PrefsUtils.saveStringData(this, "RONG_YUN_IM_ID", userCenterId);
    }

    private void reconnect(String token, final String userCenterId) {
        LogHelper.error("请求融云token", "开始连接融云服务器");
    }

    /**
     * Traced: with retryCount at 0, 1 or 2 a token request runs and the count rises; at 3 the
     * cache path runs and the count becomes 4. From 4 on, the cache path runs and the early return
     * keeps the count at 4.
     */
    private void repeatRequestRongToken(String userCenterId) {

        if (retryCount < 3) {
            getIMToken(userCenterId);
        } else {
            useCacheReconnect(userCenterId);
        }

        if (retryCount > 3) {
            return;
        }
        retryCount++;
    }

    private void getIMToken(final String userCenterId) {

    }

    /**
     * The title with the count replaces the plain title set just before it, for example "Math"
     * becomes "Math(12)". An empty title falls back to the raw targetId.
     */
    private void setGroupActionBar(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(LanguageUtil.convertSetLanguage(title));
            if (!TextUtils.isEmpty(currentUserCount)) {
                titleView.setText(LanguageUtil.convertSetLanguage(title + "(" + currentUserCount + ")"));
            }

        } else {
            titleView.setText(targetId);
        }
    }

    /**
     * A remark name takes priority over the title. A title equal to the literal text "null" leaves
     * the header text untouched, and an empty title shows the raw targetId.
     */
    private void setPrivateActionBar(String targetId) {

        if (setPrivateRemarkName(targetId)) return;
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("null")) {
                TextUtils.isEmpty(targetId);
            } else {
                titleView.setText(LanguageUtil.convertSetLanguage(title));
            }

        } else {
            titleView.setText(targetId);
        }

    }

    /**
     * The preference holds a JSON object that maps target ids to remark names, such as
     * {"u1":"Teacher"}. With targetId "u1" this shows "Teacher" and returns true. An id mapped to
     * "" returns false so the caller falls back to the title.
     */
    private boolean setPrivateRemarkName(String targetId) {

        String userImBackName = PrefsUtils.getStringData(this, "usre_im_back_name", "");

        boolean isContain = false;
        if (!TextUtils.isEmpty(userImBackName)) {

            Gson gson = new GsonBuilder().create();

            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();

            HashMap<String, String> userImBackNamesMap = gson.fromJson(userImBackName, type);

            if (userImBackNamesMap != null && userImBackNamesMap.size() > 0) {

                isContain = userImBackNamesMap.containsKey(targetId);
                if (isContain) {
                    String titleRemarkName = userImBackNamesMap.get(targetId);

                    if (!TextUtils.isEmpty(titleRemarkName)) {
                        titleView.setText(LanguageUtil.convertSetLanguage(titleRemarkName));

                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    /**
     * Returns false for every key, back included after finishing, and never calls super, so no key
     * is reported as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            finish();
        }

        return false;
    }

    /**
     * Intents without data are ignored. Otherwise init parses the new URI, replacing the URI
     * fields and the handler. getIntent() still returns the earlier intent because setIntent is
     * not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null || intent.getData() == null) {
            return;
        }
        init(intent);
    }

    /**
     * The analytics pause here pairs with the resume call in onResume, so the time spent on this
     * screen is recorded.
     */
    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);

    }

    private void setRongIMPush() {

        PrefsUtils.getBooleanData(this, "isAllowPushIMMessage", true);
    }

    /**
     * An empty targetId sends no request but still stops the progress dialog, so the dialog is not
     * left showing.
     */
    private void getIMUserInfo(final String targetId) {

        if (!TextUtils.isEmpty(targetId)) {

            RequestManager.getInstance().doSubscribe2(ApiRequests.getRongYunIMUserInfo(targetId),

                    new ErrorHandlingSubscriber<String>(false, this) {
                        @Override
                        protected void onFinished() {
                            if (progressDialog != null) {

                                progressDialog.stopProgressDialog();
                            }
                        }

                        @Override
                        protected void _onNext(String result) {
                            try {
                                JSONObject object = new JSONObject(result);

                                if (object.getInt("status") == 0) {

                                    String data = object.optString("data");


                                    if (!TextUtils.isEmpty(data)) {

                                        Gson gson = new Gson();
                                        IMUserInfoBeans.DataBean infoBeans = gson.fromJson(data, IMUserInfoBeans.DataBean.class);

                                        if (infoBeans != null) {

                                            String userName = infoBeans.getUserName();

                                            if (!TextUtils.isEmpty(userName)) {

                                                String id = infoBeans.getUserCenterId();

                                                // The id is saved only when the user name and the id
                                                // are both non-empty.
                                                if (!TextUtils.isEmpty(id)) {
                                                    userCenterId = infoBeans.getUserCenterId();

                                                    PrefsUtils.saveStringData(ConversationActivity.this, "RONG_YUN_IM_ID", infoBeans.getUserCenterId());

                                                    // An empty token keeps any token cached earlier,
                                                    // which useCacheReconnect later reads.
                                                    if (!TextUtils.isEmpty(infoBeans.getRongyunToken())) {

                                                        PrefsUtils.saveStringData(ConversationActivity.this, "RONG_YUN_IM_TOKEN", infoBeans.getRongyunToken());
                                                    }


                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // This runs after the try block, so the dialog stops even when parsing
                            // throws. onFinished stops it as well.
                            if (progressDialog != null) {

                                progressDialog.stopProgressDialog();
                            }
                        }
                    });

        } else {

            if (progressDialog != null) {

                progressDialog.stopProgressDialog();
            }
        }

    }


    /**
     * Hides the keyboard for the focused view's window. Each null check covers a missing service,
     * no focused view or a view without a window token. HIDE_NOT_ALWAYS leaves the keyboard open
     * if it was shown explicitly.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void useCacheReconnect(final String userCenterId) {

        // An absent key reads as "", so nothing reconnects until a token has been cached.
        String cacheRongToken = PrefsUtils.getStringData(this, "RONG_YUN_IM_TOKEN", "");
        if (!TextUtils.isEmpty(cacheRongToken)) {

            reconnect(cacheRongToken, userCenterId);
        }
    }

}
