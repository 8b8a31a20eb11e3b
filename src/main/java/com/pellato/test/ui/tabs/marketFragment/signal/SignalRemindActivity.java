/*
 * Lets the user choose how signal reminders for one quotation code are delivered: app push, email
 * or WeChat. getQuotationSignalSetting fetches the saved settings on create and on every resume.
 * The response fills the three checkboxes, the bind-state fields and remindMode. Tapping complete
 * in onClick checks those fields and the system notification switch, then
 * updateQuotationSignalRemind saves the choice and closes the screen. Bind labels open the email
 * bind screen or a WeChat authorization, whose result is encrypted and posted by
 * bindThirdPartyAccount.
 */
package com.pellato.test.ui.tabs.marketFragment.signal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.QuotationSignalSettingBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindEmailActivity;
import com.pellato.test.utils.JniUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.Logger3;
import androidx.core.app.NotificationManagerCompat;
import unnamed.RequestManager;
import unnamed.RsaUtils;
import unnamed.RxSubscriber;
import unnamed.SignalRemindBinding;
import unnamed.ToastUtils;

public class SignalRemindActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Extra keys callers use to pass the quotation code and display name; a missing code reaches
     * both server requests as null.
     */
    public static final String quotationCodeIntentKey = "quotation_code_intent_key";
    public static final String quotationNameIntentKey = "quotation_name_intent_key";
    private SignalRemindBinding binding;
    //报价代码
    private String quotationCode;
    //报价信号提醒设置
    private QuotationSignalSettingBean.DataDTO signalSetting;

    /**
     * bindEmailState and bindWechatState stay 0 until settings load, and the completion checks
     * treat only the value 1 as bound.
     */
    private int bindEmailState;
    private int bindWechatState;
    private int bindMpWxState;

    private int remindMode = 0 ;//0 设置尚未加载   -1 已开启至少一种提醒方式
                                // 1 尚未开启任何提醒方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignalRemindBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        quotationCode = intent.getStringExtra(quotationCodeIntentKey);
        String quotationName = intent.getStringExtra(quotationNameIntentKey);
        // Without a name the layout's own title stays; with one, the name is put in front of the
        // tip string, so "X" gives "X" followed by the resource text.
        if (!TextUtils.isEmpty(quotationName)) {
            binding.tvTitleTip.setText(quotationName + getString(R.string.tv_signal_remind_tip));
        }
        getQuotationSignalSetting();
        binding.ivClose.setOnClickListener(this);
        binding.tvOpenPush.setOnClickListener(this);
        binding.tvAppPushState.setOnClickListener(this);
        binding.tvLookScord.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Only the WeChat checkbox has a change listener; the app and email boxes can be toggled
        // freely and are judged only when complete is tapped.
        binding.cbWxchat.setOnCheckedChangeListener(this);
        initAppPushState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here lets a return from the system notification screen or the email bind
        // screen refresh the banner, checkboxes and bind labels; on first start this runs right
        // after onCreate's own calls.
        initAppPushState();
        getQuotationSignalSetting();
    }

    /**
     * Shows the server's data field as a toast whatever the outcome, and leaves the bind labels as
     * they are; a body that is not JSON is only logged.
     */
    private void bindThirdPartyAccount(String userId, String source, String quotaInfo) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.bindThirdPartyAccount(userId, source, quotaInfo), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    String data = object.optString("data");
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtils.showToast(SignalRemindActivity.this, data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取报价信号设置
     */
    private void getQuotationSignalSetting() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationSignalSetting(quotationCode), new RxSubscriber<String>(false, activity) {
            // The dialog is stopped in both onFinish and onCompleted, so whichever of them the
            // subscriber calls hides it.
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getQuotationSignalSetting", s);
                // An empty body, or one without data, leaves every field untouched, so remindMode
                // stays 0 if the first load gives nothing.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    QuotationSignalSettingBean settingBean = gson.fromJson(s, QuotationSignalSettingBean.class);
                    if (settingBean != null && settingBean.getData() != null) {
                        signalSetting = settingBean.getData();
                        String isAppPush = signalSetting.getNotifyApp();
                        String isEmailPush = signalSetting.getNotifyEmail();
                        String isWxChatPush = signalSetting.getNotifyWechat();

                        // A flag counts as on only when it equals the string "1"; null or any
                        // other value is off. Example: app "0", email "1", WeChat null gives
                        // remindMode -1 and only the email box ticked.
                        if(TextUtils.equals(isAppPush , "1") || TextUtils.equals(isEmailPush , "1") || TextUtils.equals(isWxChatPush ,"1")) {
                            remindMode = -1;
                        }else{
                            remindMode = 1;
                        }

                        binding.cbAppPush.setChecked(TextUtils.equals(isAppPush, "1"));
                        binding.cbEmail.setChecked(TextUtils.equals(isEmailPush, "1"));
                        // signalSetting is already assigned here, so ticking the WeChat box passes
                        // through onCheckedChanged and is undone at once when getBindMpWx() is 0.
                        binding.cbWxchat.setChecked(TextUtils.equals(isWxChatPush, "1"));

                        bindEmailState = signalSetting.getBindEmail();
                        // When bound, the label shows the stored address; otherwise it shows the
                        // no_setting string and opens the bind screen through onClick.
                        binding.tvEmailPushState.setText(bindEmailState == 1 ? signalSetting.getEmail() : getString(R.string.no_setting));
                        // The email label is clickable only when getBindEmail() is not 1. Otherwise
                        // its listener is cleared.
                        binding.tvEmailPushState.setOnClickListener(bindEmailState == 1 ? null : SignalRemindActivity.this);
                        binding.tvBindWxchat.setText(signalSetting.getBindWechat() == 1 ? getString(R.string.string_personal_binded) : getString(R.string.string_personal_bind));
                        bindWechatState = signalSetting.getBindWechat();
                        // As with email, the bind label only reacts to taps when getBindWechat()
                        // is not 1.
                        binding.tvBindWxchat.setOnClickListener(bindWechatState == 1 ? null : SignalRemindActivity.this);
                        bindMpWxState = signalSetting.getBindMpWx();
                        binding.tvWxFocusState.setText(bindMpWxState == 1 ? getString(R.string.tv_already_follow_tip) : getString(R.string.no_focus));
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        }, new String[0]);
    }

    /**
     * app通知设置
     **/
    private void initAppPushState() {
        // Reads the app-wide notification switch, not any single channel. When it is off, the
        // banner is shown and the label reads "not enabled"; when on, the banner is hidden.
        boolean isEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnable) {
            binding.llEnablePush.setVisibility(View.VISIBLE);
            binding.tvAppPushState.setText("未开启");
        } else {
            binding.llEnablePush.setVisibility(View.GONE);
            binding.tvAppPushState.setText("已开启");
        }
    }

    /**
     * 开启系统通知设置
     **/
    private void openSystemNotificationSetting() {
        try {
            // Both branches open the same settings action but name the package and uid extras
            // differently; O and later use the android.provider extra keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                startActivity(intent);
            } else {
                // android 8.0以下
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }

    private void thirdPartyBind(SHARE_MEDIA media) {
        // Asks the share SDK for the user's platform profile. A null map or an empty uid ends the
        // flow with no toast and no request.
        UMShareAPI.get(this).getPlatformInfo(SignalRemindActivity.this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    return;
                }
                // Each platform adds its own loginType and loginSource, plus thirdPartyId equal to
                // uid. The whole map, including the SDK's fields, is then turned into JSON by Gson
                // and RSA-encrypted with the key from JniUtils. A failure there is only logged and
                // nothing is sent. This screen only requests WEIXIN.
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    map.put("loginType", "4");
                    map.put("loginSource", "wechat_open");
                    map.put("thirdPartyId", map.get("uid"));
                    try {
                        String quotaInfo = RsaUtils.rsaEncrypt(new Gson().toJson(map), JniUtils.getInstance().getLoginLiveRsaPublicKey(SignalRemindActivity.this));
                        bindThirdPartyAccount(map.get("uid"), "wechat_open", quotaInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    map.put("loginType", "5");
                    map.put("loginSource", "qq");
                    map.put("thirdPartyId", map.get("uid"));
                    try {
                        String quotaInfo = RsaUtils.rsaEncrypt(new Gson().toJson(map), JniUtils.getInstance().getLoginLiveRsaPublicKey(SignalRemindActivity.this));
                        bindThirdPartyAccount(map.get("uid"), "qq", quotaInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                    map.put("loginType", "6");
                    map.put("loginSource", "weibo");
                    map.put("thirdPartyId", map.get("uid"));
                    try {
                        String quotaInfo = RsaUtils.rsaEncrypt(new Gson().toJson(map), JniUtils.getInstance().getLoginLiveRsaPublicKey(SignalRemindActivity.this));
                        bindThirdPartyAccount(map.get("uid"), "weibo", quotaInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast(SignalRemindActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showToast(SignalRemindActivity.this, "授权取消");
            }
        });
    }

    private void updateQuotationSignalRemind() {
        progressDialog.startProgressDialog();
        // The flags are sent as "1" or "0" in the order email, app push, WeChat, read from the
        // checkboxes at the moment of the call.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationSignalUpdateRemind(quotationCode, binding.cbEmail.isChecked() ? "1" : "0", binding.cbAppPush.isChecked() ? "1" : "0", binding.cbWxchat.isChecked() ? "1" : "0"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("updateQuotationSignalRemind", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String code = object.optString("code");
                        // Only code "0" closes the screen; any other code keeps it open and shows
                        // the data field if it has one.
                        if (TextUtils.equals(code, "0")) {
                            finish();
                        } else {
                            String data = object.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                ToastUtil.toastShortMessage(data);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        }, new String[0]);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only ticking the box is checked. If settings have not loaded, so signalSetting is null,
        // or getBindMpWx() is anything but 0, the tick stays. Clearing the box calls back here
        // with isChecked false, which does nothing.
        if (compoundButton.getId() == R.id.cb_wxchat && isChecked) {
            if (signalSetting != null && signalSetting.getBindMpWx() == 0) {
                ToastUtil.toastShortMessage(getString(R.string.focus_people_account_by_process));
                binding.cbWxchat.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_open_push) {
            openSystemNotificationSetting();
        } else if (id == R.id.iv_close) {
            // Hides the banner only until the next initAppPushState call, which runs again on
            // resume.
            binding.llEnablePush.setVisibility(View.GONE);
        } else if (id == R.id.tv_app_push_state) {
            openSystemNotificationSetting();
        } else if (id == R.id.tv_email_push_state) {
            Intent intent = new Intent(this, PersonalBindEmailActivity.class);
            // has_email is sent as false, since this label is only clickable while the email is
            // not bound.
            intent.putExtra("has_email", false);
            startActivity(intent);
        } else if (id == R.id.tv_bind_wxchat) {
            // Starts the WeChat authorization; on success thirdPartyBind posts the encrypted
            // profile through bindThirdPartyAccount.
            thirdPartyBind(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.tv_look_scord) {
            startActivity(new Intent(this, PublicAccountImageActivity.class));
        } else if (id == R.id.tv_complete) {
            // remindMode 1 asks the user to pick a method, and -1 asks to keep at least one. At 0,
            // before settings load, this step is skipped, so saving with all three off is allowed.
            if (remindMode == 1) {
                if(!binding.cbAppPush.isChecked() && !binding.cbEmail.isChecked() && !binding.cbWxchat.isChecked()){
                    ToastUtil.toastShortMessage("务必选择一种提醒方式");
                    return;
                }
            }else if(remindMode == -1){
                if(!binding.cbAppPush.isChecked() && !binding.cbEmail.isChecked() && !binding.cbWxchat.isChecked()){
                    ToastUtil.toastShortMessage("请至少保留一种信号提醒方式");
                    return;
                }
            }
            // Checks run in order and stop at the first failure. With app push and email ticked,
            // notifications off and email unbound, only the notification toast appears. The email
            // and WeChat checks use the bind states from the last load, which stay 0 (unbound)
            // before it.
            if (binding.cbAppPush.isChecked() && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                ToastUtil.toastShortMessage("请先开启App通知");
                return;
            }
            if (binding.cbEmail.isChecked() && bindEmailState != 1) {
                ToastUtil.toastShortMessage("请先完成邮箱设置");
                return;
            }
            if (binding.cbWxchat.isChecked() && bindWechatState != 1) {
                ToastUtil.toastShortMessage("请先绑定微信");
                return;
            }
            updateQuotationSignalRemind();
        }
    }
}
