/*
 * Lets the user switch push notifications on or off, pick which categories to receive and set a
 * silent period, keeping three stores in step: flags in SharedPreferences, tag requests sent
 * through ActionManager, and the tags registered with MobPush. onCreate loads the stored silent
 * times and calls initToggle, which takes the show or hide path from the stored pushFlag value.
 * The show path reads every category flag, redraws the toggles, and then reconciles MobPush's
 * server-side tags against the wanted list through a one-shot receiver. Each category click goes
 * through setPushCacheAndTag, which writes the flag and sends an add (action 1) or delete (action
 * 3) request before the toggle flips. The silent period lives in two "HH:00" fields that the popup
 * wheels, the saved preferences and the on-screen labels all share.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.WheelPicker;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionManager;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import androidx.core.app.NotificationManagerCompat;
import unnamed.NetworkUtil;
import unnamed.ToastUtils;

/**
 * 推送设置界面
 */
public class PersonalPushSettingActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView backButton;
    private TextView titleText;
    private RelativeLayout disallowTipLayout;
    private TextView openPushButton;
    private RelativeLayout newsNoticeLayout;
    private ImageView newsToggle;
    private RelativeLayout courierNewsLayout;
    private ImageView courierNewsToggle;
    private RelativeLayout topicNoticeLayout;
    private ImageView topicToggle;
    private RelativeLayout activityNoticeLayout;
    private ImageView activityToggle;
    private RelativeLayout  courseNoticeLayout;
    private ImageView courseToggle;
    /**
     * Master switch; onClick reads its selected state to choose between the hide and show paths,
     * so it must always match the stored pushFlag.
     */
    private ImageView pushToggle;
    private TextView silentTimeText, silentTotalText;
    private RelativeLayout silentTimeTipLayout;
    private LinearLayout silentTimeLayout;
    /**
     * Preferences file named "TextSize", opened in onCreate; only the master "pushFlag" value is
     * read or written through it here, while the category flags go through PrefsUtils.
     */
    private SharedPreferences prefs;
    /**
     * Either an entry of SILENT_HOURS such as "22:00" or empty when no silent period is set; the
     * popup wheels, the labels and the saved preferences all use these two fields.
     */
    private String silentStartTime, silentEndTime;
    /**
     * At most one popup is kept: showPopup dismisses any previous one before building a new one,
     * and onDestroy dismisses the last.
     */
    private PopupWindow silentPopup;
    /**
     * Receiver still waiting for MobPush's tag reply; it is kept here so onDestroy can unregister
     * it if that reply never arrives.
     */
    private MobPushReceiver mobPushReceiver;
    private LinearLayout rootLayout;
    private LinearLayout setPushVoiceLayout;

    /** Shows the silent period (keeping it first when the user has just chosen it): "22:00-08:00" and its length in hours. */
    private void setPushSilentTime(boolean setTime)
    {
        silentTimeLayout.setVisibility(View.VISIBLE);
        if (setTime)
        {
            // Saving happens only when the user has just chosen a period; the redraw from
            // showPushSettingView passes false, so opening the screen does not rewrite the stored
            // values.
            PrefsUtils.saveStringData(this, "push_silent_start_time", silentStartTime);
            PrefsUtils.saveStringData(this, "push_silent_end_time", silentEndTime);
        }
        // If either end is missing, both labels are blanked rather than showing half a range.
        if (TextUtils.isEmpty(silentStartTime) || TextUtils.isEmpty(silentEndTime))
        {
            silentTimeText.setText("");
            silentTotalText.setText("");
            return;
        }
        silentTimeText.setText(silentStartTime + "-" + silentEndTime);
        // The wheel index equals the hour, so the difference, wrapped by +24 and %24, is the
        // length in hours. Example: 22:00 to 08:00 gives (8 - 22 + 24) % 24 = 10; 08:00 to 22:00
        // gives 14; equal ends give 0.
        int hours = (SILENT_HOURS.indexOf(silentEndTime) - SILENT_HOURS.indexOf(silentStartTime) + 24) % 24;
        silentTotalText.setText(getString(R.string.tv_push_silent_total, hours));
    }

    /** The whole hours the silent period's wheels offer. */
    private static final List<String> SILENT_HOURS = new ArrayList<>();

    /**
     * Fills the 24 entries "00:00" to "23:00" once per class load, so an entry's index always
     * equals its hour.
     */
    static
    {
        for (int hour = 0; hour < 24; hour++)
        {
            // Locale.ROOT keeps the digits ASCII on every device locale, so the stored strings
            // still match the list's entries.
            SILENT_HOURS.add(String.format(java.util.Locale.ROOT, "%02d:00", hour));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_push_setting);
        // All views are looked up before initToggle runs, because the show and hide paths both
        // change their visibility and selection.
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        disallowTipLayout = (RelativeLayout) findViewById(R.id.layout_disallow_tip);
        openPushButton = (TextView) findViewById(R.id.btn_open_push);
        newsNoticeLayout = (RelativeLayout) findViewById(R.id.layout_news_notice);
        newsToggle = (ImageView) findViewById(R.id.news_toggle);
        courierNewsLayout = (RelativeLayout) findViewById(R.id.layout_sudi_notice);
        courierNewsToggle = (ImageView) findViewById(R.id.sudi_toggle);
        topicNoticeLayout = (RelativeLayout) findViewById(R.id.layout_topic_notice);
        topicToggle = (ImageView) findViewById(R.id.topic_toggle);
        activityNoticeLayout = (RelativeLayout) findViewById(R.id.layout_activity_notice);
        activityToggle = (ImageView) findViewById(R.id.activity_toggle);
        courseNoticeLayout = (RelativeLayout) findViewById(R.id.layout_course_notice);
        courseToggle = (ImageView) findViewById(R.id.course_toggle);
        pushToggle = (ImageView) findViewById(R.id.push_toggle);
        silentTimeText = (TextView) findViewById(R.id.txt_silent_time);
        silentTotalText = (TextView) findViewById(R.id.txt_silent_total);
        silentTimeLayout = (LinearLayout) findViewById(R.id.layout_silent_time);
        silentTimeTipLayout = (RelativeLayout) findViewById(R.id.layout_silent_time_tip);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        setPushVoiceLayout = (LinearLayout) findViewById(R.id.ll_set_push_voice);
        titleText.setText(getResources().getString(R.string.push_view_setting));
        prefs = getSharedPreferences("TextSize", Context.MODE_PRIVATE);
        // The stored times are loaded before initToggle, since showPushSettingView calls
        // setPushSilentTime(false), which draws from these fields.
        silentStartTime = PrefsUtils.getStringData(this, "push_silent_start_time", "");
        silentEndTime = PrefsUtils.getStringData(this, "push_silent_end_time", "");

        // Listeners are attached only after the toggles have been drawn from stored state, so no
        // click can see half-initialised toggles.
        initToggle();
        backButton.setOnClickListener(this);
        openPushButton.setOnClickListener(this);
        newsToggle.setOnClickListener(this);
        courierNewsToggle.setOnClickListener(this);
        topicToggle.setOnClickListener(this);
        activityToggle.setOnClickListener(this);
        courseToggle.setOnClickListener(this);
        pushToggle.setOnClickListener(this);
        silentTimeLayout.setOnClickListener(this);
        setPushVoiceLayout.setOnClickListener(this);

        // A caller can pass the "isToast" extra to show a success toast on arrival; without the
        // extra nothing is shown.
        if (getIntent() != null &&
                getIntent().getBooleanExtra("isToast", false))
        {
            ToastUtils.showToast(PersonalPushSettingActivity.this, getResources().getString(R.string.tv_push_notification_open_success));
        }
        // This runs on every open, after initToggle has already drawn the toggles from the stored
        // values. It removes "project" and "financeSchool" from both ActionManager and MobPush.
        // Each call saves false under its own category key.
        setPushCacheAndTag(false, "project", "jpush_tag_prefix_project", true);
        setPushCacheAndTag(false, "financeSchool", "jpush_tag_prefix_financeSchool", true);
    }

    /**
     * Writes one category flag and tells ActionManager about one tag. setOrRemove picks the
     * direction; toSetTag decides whether MobPush is also changed, so the "not..." tags from
     * onClick reach only ActionManager and the preferences.
     */
    private void setPushCacheAndTag(boolean setOrRemove, final String tagName, final String key, boolean toSetTag)
    {
        HashSet<String> addOrRemoveTag = new HashSet<>();
        addOrRemoveTag.add(tagName);
        // The action codes are 1 for adding a tag and 3 for removing one; showPushSettingView uses
        // 2 for its bulk request.
        int actionID = 1;
        if (setOrRemove)
        {
            //设置
            if (toSetTag)
            {
                addUmenPushTag(tagName);
            }
            PrefsUtils.saveBooleanData(PersonalPushSettingActivity.this, key, true);
            actionID = 1;
        }
        else
        {
            //删除
            if (toSetTag)
            {
                deleteUmenPushTag(tagName);
            }
            PrefsUtils.saveBooleanData(PersonalPushSettingActivity.this, key, false);
            actionID = 3;
        }
        // The shared static counter is bumped before each request, so every handleAction call gets
        // a new sequence number.
        ActionManager.sequence++;
        final ActionManager.TagAliasBean pushActionSubAd = new ActionManager.TagAliasBean();
        pushActionSubAd.action = actionID;
        // A tag-only request: with no alias and isAliasAction false, only the one-element tag set
        // is acted on.
        pushActionSubAd.alias = null;
        pushActionSubAd.tags = addOrRemoveTag;
        pushActionSubAd.isAliasAction = false;
        ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, pushActionSubAd);
    }

    /**
     * Wraps one name in an array for MobPush; an empty or null name is ignored without calling
     * MobPush.
     */
    private void addUmenPushTag(final String tagName)
    {
        if (TextUtils.isEmpty(tagName))
        {
            return;
        }
        HashSet<String> addOrRemoveTag = new HashSet<>();
        addOrRemoveTag.add(tagName);
        MobPush.addTags(addOrRemoveTag.toArray(new String[0]));
    }

    private void deleteUmenPushTag(final String tagName)
    {
        if (TextUtils.isEmpty(tagName))
        {
            return;
        }
        HashSet<String> addOrRemoveTag = new HashSet<>();
        addOrRemoveTag.add(tagName);
        MobPush.deleteTags(addOrRemoveTag.toArray(new String[0]));
    }

    /**
     * Bulk form used by the tag reconciliation; a null or empty list makes no MobPush call at all.
     */
    private void addUmenPushTags(List<String> tagNames)
    {
        if (tagNames == null || tagNames.size() == 0)
        {
            return;
        }
        MobPush.addTags(tagNames.toArray(new String[0]));
    }

    private void deleteUmenPushTags(List<String> tagNames)
    {
        if (tagNames == null || tagNames.size() == 0)
        {
            return;
        }
        Set<String> addOrRemoveTag = new HashSet<>(tagNames);
        // Duplicate names collapse in the HashSet before the array is handed to MobPush.
        MobPush.deleteTags(new HashSet<>(tagNames).toArray(new String[0]));
    }

    /**
     * Called on every pass through showPushSettingView, so push is restarted each time the screen
     * opens with push enabled.
     */
    private void enableUmenpush()
    {
        MobPush.restartPush();
        Logger3.dTag("asdlaolsda", "开始推送");
    }

    /**
     * Stops MobPush and also unregisters from XGPushManager, so neither push service stays
     * registered while push is off.
     */
    private void disableUmenPush()
    {
        MobPush.stopPush();
        Logger3.dTag("asdlaolsda", "停止推送");
        XGPushManager.unregisterPush(this);
    }

    /**
     * Decides whether MobPush's tags need reconciling and, if so, appends the two version tags and
     * starts it. The caller's list is changed in place.
     */
    private void getALLUmenPushTags(final List<String> newsTag)
    {

        String cacheTagNames = PrefsUtils.getStringData(this, "2.5.3umen_push_setting_tags", "");
        boolean isFirstEnter2_5_3 = PrefsUtils.getBooleanData(this, "umen_push_tag_prefix_2.5.3", true);
        // Reconciliation is skipped only when the cached marker is non-empty, the first-entry flag
        // is false and no category tag is wanted. Example: marker set, flag false, list ["news"]
        // still proceeds.
        if (!TextUtils.isEmpty(cacheTagNames) && !isFirstEnter2_5_3)
        {
            if (newsTag == null || newsTag.size() == 0)
            {
                return;
            }
        }
        // The version tags join the wanted list so the reconciliation adds them and does not treat
        // them as unwanted.
        newsTag.add("newVersion");
        newsTag.add("appVersion_2.5.3");
        getMobPushTag(newsTag);
    }

    /**
     * Registers a receiver and then asks MobPush for the current tags; the reply arrives in
     * onTagsCallback, which computes the difference.
     */
    private void getMobPushTag(final List<String> newsTag)
    {
        // The receiver is registered before getTags is called, so a quick reply cannot arrive with
        // nobody listening.
        MobPush.addPushReceiver(mobPushReceiver = new MobPushReceiver()
        {
            @Override
            public void onTagsCallback(Context context, String[] strings, int i, int i1)
            {
                if (strings != null)
                {
                    ArrayList<String> umenTagList = new ArrayList<>(Arrays.asList(strings));
                    List<String> deleteTagList = new ArrayList<>();
                    List<String> addTag = new ArrayList<>();
                    // Example: server ["news","project"], wanted
                    // ["news","activity","newVersion","appVersion_2.5.3"] deletes ["project"] and
                    // adds ["activity","newVersion","appVersion_2.5.3"].
                    if (umenTagList.size() > 0)
                    {
                        for (String tagName : umenTagList)
                        {
                            // Any server tag not in the wanted list is removed, so tags for
                            // categories the user switched off are dropped.
                            if (tagName != null && !newsTag.contains(tagName))
                            {
                                deleteTagList.add(tagName);
                            }
                        }
                        for (String tagName : newsTag)
                        {
                            if (!TextUtils.isEmpty(tagName) && !umenTagList.contains(tagName))
                            {
                                addTag.add(tagName);
                            }
                        }
                    }
                    else
                    {
                        // With no tags on the server, every wanted tag is added in one call.
                        addTag.addAll(newsTag);
                    }
                    deleteUmenPushTags(deleteTagList);
                    addUmenPushTags(addTag);
                }
                // The receiver unregisters itself after the first tag reply, even when the reply
                // is null, so each call handles only one answer.
                MobPush.removePushReceiver(this);
            }

            @Override
            public void onAliasCallback(Context context, String s, int i, int i1)
            {

            }

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage)
            {

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage)
            {

            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage)
            {

            }
        });
        // Triggers the asynchronous tag query whose answer the receiver above handles.
        MobPush.getTags();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregisters a receiver whose tag reply never came, so it does not outlive the activity.
        if (null != mobPushReceiver)
        {
            MobPush.removePushReceiver(mobPushReceiver);
            mobPushReceiver = null;
        }
        // Dismisses an open popup so its window does not outlive the activity.
        if (silentPopup != null)
        {
            silentPopup.dismiss();
            silentPopup = null;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checked on every resume, so coming back from the system settings updates the tip banner
        // at once.
        boolean isArrived = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isArrived)
        {
            disallowTipLayout.setVisibility(View.GONE);
        }
        else
        {
            disallowTipLayout.setVisibility(View.VISIBLE);
        }
        // Paired with MobclickAgent.onPause, so each visible period is reported as one session.
        MobclickAgent.onResume(this);
    }

    private void initToggle()
    {
        // Push counts as on when no value has been stored, so a first visit takes the show path.
        if (prefs.getBoolean("pushFlag", true))
        {
            showPushSettingView();
        }
        else
        {
            hidePushSettingView();
        }
    }

    /**
     * Turns push on, draws each category toggle from its stored flag (each true by default), and
     * sends the chosen tags to ActionManager and MobPush.
     */
    private void showPushSettingView()
    {
        pushToggle.setSelected(true);
        // Restarts MobPush before any tag changes, so the reconciliation below runs against an
        // active service.
        enableUmenpush();
        newsNoticeLayout.setVisibility(View.VISIBLE);
        courierNewsLayout.setVisibility(View.VISIBLE);
        activityNoticeLayout.setVisibility(View.VISIBLE);
        silentTimeTipLayout.setVisibility(View.VISIBLE);
        // false only redraws the labels from the loaded times without saving them.
        setPushSilentTime(false);
        // tags feeds the bulk ActionManager request; tagName holds only the category tags and goes
        // to the MobPush reconciliation.
        Set<String> tags = new HashSet();
        List<String> tagName = new ArrayList<>();
        // 新闻快讯
        if (PrefsUtils.getBooleanData(this, "jpush_tag_prefix_news", true))
        {
            tags.add("news");
            tagName.add("news");
            newsToggle.setSelected(true);
        }
        else
        {
            newsToggle.setSelected(false);
        }
        // Each category uses the same pattern: flag true (or never stored) adds its tag and
        // selects its toggle, otherwise the toggle is cleared and no tag is added.
        if (PrefsUtils.getBooleanData(this, "jpush_tag_prefix_courierNews", true))
        {
            tags.add("courierNews");
            tagName.add("courierNews");
            courierNewsToggle.setSelected(true);
        }
        else
        {
            courierNewsToggle.setSelected(false);
        }
        if (PrefsUtils.getBooleanData(this, "jpush_tag_prefix_project", true))
        {
            tags.add("project");
            tagName.add("project");
            topicToggle.setSelected(true);
        }
        else
        {
            topicToggle.setSelected(false);
        }
        if (PrefsUtils.getBooleanData(this, "jpush_tag_prefix_activity", true))
        {
            tags.add("activity");
            tagName.add("activity");
            activityToggle.setSelected(true);
        }
        else
        {
            activityToggle.setSelected(false);
        }
        if (PrefsUtils.getBooleanData(this, "jpush_tag_prefix_financeSchool", true))
        {
            tags.add("financeSchool");
            tagName.add("financeSchool");
            courseToggle.setSelected(true);
        }
        else
        {
            courseToggle.setSelected(false);
        }

        String cacheTagNames = PrefsUtils.getStringData(this, "2.5.3push_setting_tags", "");
        boolean isFirstEnter2_5_3 = PrefsUtils.getBooleanData(this, "jpush_tag_prefix_2.5.3", true);
        boolean isUMLastInitTage = PrefsUtils.getBooleanData(this, "jpush_umpush_diffrent_flag2.5.3", true);
        // The bulk request below is sent when the cached marker is empty or either flag is still
        // true; only when all three say it was done before is it skipped.
        if (!TextUtils.isEmpty(cacheTagNames) && !isFirstEnter2_5_3 && !isUMLastInitTage)
        {
        }
        else
        {
            // The version tags go into the same set as the category tags, so one request carries
            // both.
            tags.add("UMVersion");
            tags.add("newVersion");
            tags.add("appVersion_2.5.3");
            ActionManager.sequence++;
            final ActionManager.TagAliasBean pushActionSubAd = new ActionManager.TagAliasBean();
            // Action 2 sends the whole set at once instead of adding tags one by one; alias is
            // left at its default.
            pushActionSubAd.action = 2;
            pushActionSubAd.tags = tags;
            pushActionSubAd.isAliasAction = false;
            ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, pushActionSubAd);
        }
        // Runs on every show, so MobPush's tags are compared with the current toggles each time.
        getALLUmenPushTags(tagName);
    }

    /**
     * Turns push off and hides the category and silent-period rows. The stored category flags are
     * left alone, so turning push back on restores the earlier choices.
     */
    private void hidePushSettingView()
    {
        pushToggle.setSelected(false);
        MobPush.stopPush();
        Logger3.dTag("asdlaolsda", "停止推送");
        XGPushManager.unregisterPush(this);
        disableUmenPush();
        newsNoticeLayout.setVisibility(View.GONE);
        courierNewsLayout.setVisibility(View.GONE);
        activityNoticeLayout.setVisibility(View.GONE);
        topicNoticeLayout.setVisibility(View.GONE);
        courseNoticeLayout.setVisibility(View.GONE);
        silentTimeTipLayout.setVisibility(View.GONE);
        silentTimeLayout.setVisibility(View.GONE);
    }

    //Alias 和 Tag改为反选，不选表示我们不推
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.news_toggle:
                if (!isCanSetPushClick())
                {
                    return;
                }
                // The first call follows the new state of the real tag (selected means it is being
                // switched off, so remove); the second stores the opposite under the "not" tag,
                // sent to ActionManager only. Example: news selected → "news" removed with action
                // 3, "notnews" saved true with action 1.
                setPushCacheAndTag(!newsToggle.isSelected(), "news", "jpush_tag_prefix_news", true);
                setPushCacheAndTag(newsToggle.isSelected(), "notnews", "jpush_tag_prefix_notnews", false);
                // The toggle flips only after the requests are sent, because both calls read its
                // old state.
                if (newsToggle.isSelected())
                {
                    newsToggle.setSelected(false);
                }
                else
                {
                    newsToggle.setSelected(true);
                }
                break;
            case R.id.sudi_toggle:
                if (!isCanSetPushClick())
                {
                    return;
                }
                setPushCacheAndTag(!courierNewsToggle.isSelected(), "courierNews", "jpush_tag_prefix_courierNews", true);
                setPushCacheAndTag(courierNewsToggle.isSelected(), "notcourierNews", "jpush_tag_prefix_notcourierNews", false);
                if (courierNewsToggle.isSelected())
                {
                    courierNewsToggle.setSelected(false);
                }
                else
                {
                    courierNewsToggle.setSelected(true);
                }
                break;
            case R.id.topic_toggle:
                if (!isCanSetPushClick())
                {
                    return;
                }
                // Only the category tag is sent for topic, activity and course; these have no
                // paired "not" tag.
                setPushCacheAndTag(!topicToggle.isSelected(), "project", "jpush_tag_prefix_project", true);
                if (topicToggle.isSelected())
                {
                    topicToggle.setSelected(false);
                }
                else
                {
                    topicToggle.setSelected(true);
                }
                break;
            case R.id.activity_toggle:
                if (!isCanSetPushClick())
                {
                    return;
                }
                setPushCacheAndTag(!activityToggle.isSelected(), "activity", "jpush_tag_prefix_activity", true);
                if (activityToggle.isSelected())
                {
                    activityToggle.setSelected(false);
                }
                else
                {
                    activityToggle.setSelected(true);
                }
                break;
            case R.id.course_toggle:
                if (!isCanSetPushClick())
                {
                    return;
                }
                setPushCacheAndTag(!courseToggle.isSelected(), "financeSchool", "jpush_tag_prefix_financeSchool", true);
                if (courseToggle.isSelected())
                {
                    courseToggle.setSelected(false);
                }
                else
                {
                    courseToggle.setSelected(true);
                }
                break;

            case R.id.push_toggle:
                // Selected means push is currently on, so this click turns it off.
                if (pushToggle.isSelected())
                {
                    // The flag is saved before the view changes; apply writes in the background,
                    // and initToggle reads it on the next open.
                    prefs.edit().putBoolean("pushFlag", false).apply();
                    hidePushSettingView();
                }
                else
                {
                    prefs.edit().putBoolean("pushFlag", true).apply();
                    showPushSettingView();
                }
                break;
            case R.id.btn_open_push:
                    try
                    {
                        // From API 26 the app's notification page takes the documented package
                        // extra; older releases get the "app_package" and "app_uid" extras
                        // instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                            startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        }
                    }
                    catch (Exception e)
                    {
                        // If neither settings page can be opened, the general settings screen is
                        // shown instead.
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                break;
            case R.id.layout_silent_time:
                // Builds a new popup on each tap from the current start and end times.
                showPopup();
                break;
            case R.id.ll_set_push_voice:
                // Opens the app's notification settings so the user can change the sound there.
                gotoNotificationSetting();
                break;
        }
    }

    /**
     * Opens the system notification page for the app, with the package name taken from the
     * application instance; on failure it falls back to the app's details page.
     */
    private void gotoNotificationSetting()
    {
        try
        {
            Intent localIntent = new Intent();
            int systemRomVersion = Build.VERSION.SDK_INT;
            // 26 is API level O; the two conditions cover every SDK level, so exactly one branch
            // fills the intent.
            if (systemRomVersion >= 26)
            {
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                Context instance = FX168Application.getIntstance();
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, instance.getPackageName());
                localIntent.putExtra("android.intent.extra.CHANNEL_ID", instance.getApplicationInfo().uid);
            }
            // Both branches set the notification settings action on this intent. Whenever starting
            // it throws, the catch opens the app's details page instead.
            if (systemRomVersion <= 25)
            {
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra("app_package", FX168Application.getIntstance().getPackageName());
                localIntent.putExtra("app_uid", FX168Application.getIntstance().getApplicationInfo().uid);
            }
            startActivity(localIntent);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI naming this app makes the details screen open for this app.
            Uri uri = Uri.fromParts("package", FX168Application.getIntstance().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Used only by the category toggles: offline it shows a toast and returns false, so neither
     * the stored flag nor the toggle changes.
     */
    private boolean isCanSetPushClick()
    {
        if (!NetworkUtil.hasNetWorkConection(PersonalPushSettingActivity.this))
        {
            ToastUtils.showToast(PersonalPushSettingActivity.this, getResources().getString(R.string.tv_internet_error_check_again));
            return false;
        }
        return true;
    }

    /**
     * Writes the cache entry for a tag name. Category names are saved only when the application
     * reports isUseUMenPush; the two version names record that the version tags were set; unknown
     * names are ignored.
     */
    private void handleSaveUmenTagCache(final String tagName, boolean setVisiable)
    {
        if (TextUtils.isEmpty(tagName))
        {
            return;
        }
        switch (tagName)
        {
            case "news":
            case "courierNews":
            case "project":
            case "activity":
            case "financeSchool":
                if (FX168Application.getIntstance().isUseUMenPush())
                {
                    PrefsUtils.saveBooleanData(FX168Application.getIntstance(), "jpush_tag_prefix_" + tagName, setVisiable);
                }
                break;
            case "newVersion":
                // Only a true value writes the marker; false leaves the stored value as it is.
                if (setVisiable)
                {
                    PrefsUtils.saveStringData(this, "2.5.3umen_push_setting_tags", "FIRST_PUSH_SET_TAG");
                }
                break;
            case "appVersion_2.5.3":
                if (setVisiable)
                {
                    // Clearing this flag, together with the marker above, is what lets
                    // getALLUmenPushTags skip reconciliation when no category tag is wanted.
                    PrefsUtils.saveBooleanData(this, "umen_push_tag_prefix_2.5.3", false);
                }
                break;
        }
    }

    private void showPopup()
    {
        // An earlier popup is dismissed first, so only one is ever on screen.
        if (silentPopup != null)
        {
            silentPopup.dismiss();
            silentPopup = null;
        }
        // -1 is MATCH_PARENT, so the popup covers the whole window in both directions.
        silentPopup = new PopupWindow(-1, -1);
        // Focusable with a transparent background and outside touches on, so touches outside its
        // content are handled by the popup.
        silentPopup.setFocusable(true);
        silentPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        silentPopup.setOutsideTouchable(true);
        View parent = LayoutInflater.from(this).inflate(R.layout.layout_push_silent_time, null);
        TextView cancelSelect = (TextView) parent.findViewById(R.id.txt_cancel_select);
        TextView sureSelect = (TextView) parent.findViewById(R.id.txt_sure_select);
        View emptySilenceBtn = parent.findViewById(R.id.empty_view);
        final WheelPicker silentStart = (WheelPicker) parent.findViewById(R.id.layout_wheel1);
        final WheelPicker silentEnd = (WheelPicker) parent.findViewById(R.id.layout_wheel2);
        silentStart.setData(SILENT_HOURS);
        silentEnd.setData(SILENT_HOURS);
        // indexOf returns -1 for an empty or unknown time, so it is clamped to 0 and the wheel
        // starts at "00:00".
        silentStart.setSelectedItemPosition(Math.max(0, SILENT_HOURS.indexOf(silentStartTime)));
        silentEnd.setSelectedItemPosition(Math.max(0, SILENT_HOURS.indexOf(silentEndTime)));
        silentPopup.setContentView(parent);
        // Cancel only closes the popup; the fields and the stored times stay as they were.
        cancelSelect.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (silentPopup != null)
                        {
                            silentPopup.dismiss();
                        }
                    }
                });
        sureSelect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (silentPopup != null)
                {
                    silentPopup.dismiss();
                }
                // A wheel with no current item keeps the previous value for its end.
                if (silentStart.getCurrentItemData() != null)
                {
                    silentStartTime = (String) silentStart.getCurrentItemData();
                }
                if (silentEnd.getCurrentItemData() != null)
                {
                    silentEndTime = (String) silentEnd.getCurrentItemData();
                }
                // If either end is still empty, nothing is saved or redrawn.
                if (TextUtils.isEmpty(silentStartTime)
                        || TextUtils.isEmpty(silentEndTime))
                {
                    return;
                }
                // true saves the new pair and redraws the range and the hour count.
                setPushSilentTime(true);
            }
        });
        emptySilenceBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This clears the times, saves the empty values and redraws the silent period.
                silentStartTime = "";
                silentEndTime = "";
                setPushSilentTime(true);
                // Closes the popup only after the cleared period has been saved and drawn.
                if (silentPopup != null)
                {
                    silentPopup.dismiss();
                }
            }
        });
        // Anchored to the root layout at the top; with full-size dimensions it covers the whole
        // screen.
        silentPopup.showAtLocation(rootLayout, Gravity.TOP, 0, 0);
    }
}
