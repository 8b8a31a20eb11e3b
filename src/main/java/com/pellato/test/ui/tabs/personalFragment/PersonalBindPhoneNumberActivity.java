/*
 * Lets the user enter an area code and phone number, request an SMS code, and then submit that
 * code either to finish a login or to bind or change the account's mobile number. Tapping get-code
 * runs initVerify, which picks a captcha path from an application setting and then calls
 * requestSmsCode. A successful send stores smsId and starts a 60-second countdown that locks the
 * get-code text. The bind button is enabled only while both fields have text. onClick checks its
 * preconditions and calls loginOrRegister, which picks the endpoint from fromSource and hasMobile.
 * The area is picked in PersonalChooseLocationActivity and returned through onActivityResult with
 * request code 2017.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.LoginSuccessBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger3;
import unnamed.LoginSuccessEvent;
import unnamed.MarketRefreshEvent;
import unnamed.MessageHolder5;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.ToastUtils;
import unnamed.BaseFragment2;

public class PersonalBindPhoneNumberActivity extends BaseActivity implements View.OnClickListener, TextWatcher {


    private ImageView backButton;
    private TextView areaNameView;
    private TextView areaCodeView;
    private ImageView areaMoreImg;
    private EditTextWithClear phoneEdit;
    private EditTextWithClear smsCodeEdit;
    private TextView getCodeView;
    private Button bindButton;
    private Button notBindButton;

    /**
     * Passed unchanged as the last-but-one argument of loginVerifySmsCode; it is read from the
     * "u_str" extra only.
     */
    private String uStr;
    /**
     * Simple class name of the calling screen, from the "from_source" extra; it selects the login
     * branch or the account branch in both loginOrRegister and requestSmsCode.
     */
    private String fromSource;
    /**
     * When true, the change endpoints are used instead of the bind or login endpoints, and the
     * labels read "更换".
     */
    private boolean hasMobile;


    // 登录状态SharedPreferences
    private SharedPreferences loginPrefs;
    // 登录编辑器
    private SharedPreferences.Editor loginEditor;
    // 登录状态
    private boolean isLoggedIn;

    /**
     * Built in onCreate after getCodeView is found, because its field initializer reads
     * getCodeView's colors.
     */
    private SmsCountDownTimer countDownTimer; //计时器

    /**
     * Set from "data.id" of a successful send-code response and sent back with the code; the bind
     * click refuses to proceed while it is empty.
     */
    private String smsId;

    /**
     * Loaded from the "troken" file in onCreate and replaced by the value from getT() after a
     * successful login.
     */
    private String token;

    // token SharedPreferences
    private SharedPreferences tokenPrefs;
    // token编辑器
    private SharedPreferences.Editor tokenEditor;

    private SharedPreferences.Editor userImageEditor;
    private SharedPreferences userImagePrefs;

    private SharedPreferences.Editor userNameEditor;
    private SharedPreferences userNamePrefs;

    private CaptchaListener captchaListener;
    private CaptchaConfiguration captchaConfig;

    /**
     * Sends the typed SMS code together with uStr; onClick has already checked that the phone,
     * smsId and code are not empty.
     */
    private void bindPhoneNumber() {

        loginOrRegister(smsCodeEdit.getText().toString(), uStr);
    }

    /**
     * One handler serves every clickable view, and both edit fields share the same watcher, so
     * afterTextChanged runs on edits to either field.
     */
    private void initListener() {
        backButton.setOnClickListener(this);
        areaMoreImg.setOnClickListener(this);
        areaNameView.setOnClickListener(this);
        areaCodeView.setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        notBindButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(this);
        smsCodeEdit.addTextChangedListener(this);
    }

    /**
     * Chooses the verification step from getUseWYVerify: "0" sends the SMS request at once, "1"
     * runs the NetEase captcha, and "2" shows the base class's verification dialog. Any other
     * value, including null, does nothing, so no code is sent.
     */
    private void initVerify() {
        String useCode = FX168Application.getIntstance().getUseWYVerify();
        if (TextUtils.equals(useCode, "0")) {
            requestSmsCode("", "", "");
        } else if (TextUtils.equals(useCode, "1")) {
            CaptchaListener listener = new CaptchaListener() {
                @Override
                public void onValidate(String result, String validate, String msg) {
                    // 请求发送验证码
                    if (!TextUtils.isEmpty(validate)) {
                        requestSmsCode(validate, "", "");
                    }
                }

                @Override
                public void onCaptchaShow() {
                }

                @Override
                public void onClose(Captcha.CloseType closeType) {
                }

                @Override
                public void onError(int code, String msg) {
                    // A captcha error does not block the user; the request goes out with all three
                    // verification arguments empty.
                    requestSmsCode("", "", "");
                }
            };
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    // 必填：captchaID
                    .captchaId("YOUR_CAPTCHA_ID")
                    // 回调监听
                    .listener(listener)
                    // 构建验证码
                    .build(PersonalBindPhoneNumberActivity.this);
            //  初始化图形验证码
            Captcha.getInstance().init(configuration).validate();
        } else if (TextUtils.equals(useCode, "2")) {
            // The dialog's ticket and randStr are forwarded as is; errorCode is only logged and is
            // not checked.
            showTxVerificationCodeDialog(new BaseFragment2.VerificationResultListener() {
                @Override
                public void onVerificationResult(int errorCode, String ticket, String randStr) {
                    Logger3.dTag("oaodandsasfa", "发起请求:" + errorCode + "==" + ticket + "==" + randStr);
                    // 请求发送验证码
                    requestSmsCode("", ticket, randStr);
                }
            });
        }
    }

    /**
     * The progress dialog is started before the branch and is stopped in both onFinish and
     * _onNext, so it closes on success and on failure. The login branch hands the raw response to
     * loginSuccess2, and the account branch parses it here.
     */
    private void loginOrRegister(String code, String uStr) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_logining_tip));
        //从登录界面进入
        if (PersonalLoginActivity.class.getSimpleName().equals(fromSource)) {
            Observable<String> request = ApiRequests.loginVerifySmsCode(code, smsId, uStr, "");
            RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, PersonalBindPhoneNumberActivity.this) {
                @Override
                protected void onFinish() {
                    progressDialog.stopProgressDialog();
                }

                @Override
                protected void _onNext(String value) {
                    progressDialog.stopProgressDialog();
                    loginSuccess2(value);
                }
            });

        } else if (PersonalMyAccountActivity.class.getSimpleName().equals(fromSource) || CancellationActivity.class.getSimpleName().equals(fromSource)) {

            Observable<String> ob = null;
            // An account that already has a number changes it; otherwise a new number is bound.
            // Both calls send only the code and smsId, because the number was already sent with
            // the send-code request.
            if (hasMobile) {
                ob = ApiRequests.changeMobileVerifSmsCode(code, smsId);
            } else {
                ob = ApiRequests.bindMobileVerifSmsCode(code, smsId);
            }

            RequestManager.getInstance().doSubscribe6(ob, new RxSubscriber<String>(false, PersonalBindPhoneNumberActivity.this) {
                @Override
                protected void onFinish() {
                    progressDialog.stopProgressDialog();
                }

                @Override
                protected void _onNext(String value) {
                    progressDialog.stopProgressDialog();
                    try {
                        JSONObject ob2j = new JSONObject(value);
                        String msg = "";
                        String errorCode = ob2j.optString("code");
                        // Only the string "0" counts as success. A missing code gives an empty
                        // string and falls through to the failure toast.
                        if (TextUtils.equals(errorCode, "0")) {

                            msg = ob2j.optString("data");
                            final HashMap<String, String> publishData = new HashMap<>();
                            publishData.put("bind_phone_success", "bind_phone_success");
                            // A plain map with the key "bind_phone_success" is posted so that
                            // subscribers on the bus can refresh. This happens even when the
                            // screen then stays open.
                            EventBus.getDefault().post(publishData);
                            // The screen closes only when "data" carries a message; with code "0"
                            // and empty data, the event is posted but the screen stays open.
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(PersonalBindPhoneNumberActivity.this, msg);
                                PersonalBindPhoneNumberActivity.this.finish();
                            }
                        } else {
                            ToastUtils.showToast(PersonalBindPhoneNumberActivity.this, "验证失败，请重试");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; no toast is shown.
                        Logger3.dTag("changeMobileVerifSmsCode", e.toString());
                    }
                }
            });


        }
    }

    /**
     * Completes a login. The response needs a numeric "code" of 0 and non-null data; getInt throws
     * when the key is missing, and that lands in the catch with the failure toast. On success, the
     * session is written to several stores before the events are posted and the screen closes.
     */
    private void loginSuccess2(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            int code = obj.getInt("code");
            if (code == 0) {
                Gson gson = new Gson();
                LoginSuccessBean loginSuccessBean = gson.fromJson(json, LoginSuccessBean.class);
                if (loginSuccessBean == null || loginSuccessBean.getData() == null) {
                    ToastUtils.showToast(this, "登录失败，请重试");
                    return;
                }
                token = loginSuccessBean.getData().getT();
                // The analytics login event is sent only when a token came back, with the token
                // used as the "userid" value.
                if (!TextUtils.isEmpty(token)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", this.token);
                    MobclickAgent.onEvent(this, "__login", map);
                }

                PrefsUtils.saveStringData(PersonalBindPhoneNumberActivity.this, "RONG_YUN_IM_TOKEN", loginSuccessBean.getData().getRongyunToken());

                String userCenterId = loginSuccessBean.getData().getUserCenterId();
                SharedPrefs.getInstance().put("SP_USER_CENTER_ID", userCenterId);
                // commit writes synchronously, so every value is on disk before the events below
                // make other screens read them.
                loginEditor.putBoolean("islogin", true);
                loginEditor.commit();
                userImageEditor.putString("userImage", loginSuccessBean.getData().getImageUrl());
                userImageEditor.commit();
                userNameEditor.putString("userName", loginSuccessBean.getData().getNickName());
                userNameEditor.commit();
                tokenEditor.putString("t", loginSuccessBean.getData().getT());
                tokenEditor.commit();
                // The token is kept in two places: the "troken" preferences under "t" and
                // PrefsUtils through the application context.
                PrefsUtils.saveStringData(FX168Application.getIntstance(), "t", loginSuccessBean.getData().getT());

                // The push alias is "pro_" followed by the user-center id, so an id of "123" gives
                // "pro_123". With no id, no alias is set.
                if (!TextUtils.isEmpty(userCenterId)) {
                    List<XGPushManager.AccountInfo> infos = new ArrayList<>();
                    Logger3.dTag("asdjikansdioansda", "pro_" + userCenterId);
                    XGPushManager.AccountInfo infos2 = new XGPushManager.AccountInfo(XGPushManager.AccountType.CUSTOM.getValue(), "pro_" + userCenterId);
                    infos.add(infos2);
                    MobPush.setAlias("pro_" + userCenterId);

                }


                // Three events tell other parts of the app about the login before the screen
                // finishes.
                EventBus.getDefault().post(new MessageHolder5("1"));
                EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
            } else {
                ToastUtils.showToast(this, "登录失败，请重试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "登录失败，请重试");
        }
    }

    /**
     * Sends the area code joined to the phone number to one of three send-code endpoints. "+86" is
     * dropped, so a mainland number is sent bare, while "+852" with "91234567" is sent as
     * "+85291234567". The login source uses thirdLoginBindPhone, a present mobile uses
     * changeBindPhone, and every other case uses getLoginSmsCode.
     */
    private void requestSmsCode(String verification, String ticket, String randstr) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        String areaCode = areaCodeView.getText().toString().trim();
        if ("+86".equals(areaCode)) {
            areaCode = "";
        }
        Observable<String> ob = null;
        if (TextUtils.equals(fromSource, PersonalLoginActivity.class.getSimpleName())) {
            ob = ApiRequests.thirdLoginBindPhone(areaCode + phoneEdit.getText().toString(), verification, ticket, randstr);
        } else if (hasMobile) {
            ob = ApiRequests.changeBindPhone(areaCode + phoneEdit.getText().toString(), verification, ticket, randstr);
        } else {
            ob = ApiRequests.getLoginSmsCode(areaCode + phoneEdit.getText().toString(), verification, ticket, randstr);
        }

        if (ob == null)
            return;

        RequestManager.getInstance().doSubscribe6(ob, new RxSubscriber<String>(false, PersonalBindPhoneNumberActivity.this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                try {
                    JSONObject obj = new JSONObject(value);
                    // getJSONObject throws when "data" is missing, so a failed send keeps the old
                    // smsId and does not start the countdown.
                    JSONObject json = obj.getJSONObject("data");
                    smsId = json.optString("id");
                    progressDialog.stopProgressDialog();
                    ToastUtils.showToast(PersonalBindPhoneNumberActivity.this, getResources().getString(R.string.tv_send_success));
                    // The countdown starts only after a successful send, which stops repeat
                    // requests for 60 seconds.
                    countDownTimer.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(PersonalBindPhoneNumberActivity.this, "验证码发送失败，请重试");
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Checks both fields whichever one changed. The button is enabled at full opacity only when
     * both are non-empty and is dimmed to half opacity otherwise.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (smsCodeEdit != null && smsCodeEdit.getText() != null && !TextUtils.isEmpty(smsCodeEdit.getText().toString()) &&
                phoneEdit != null && phoneEdit.getText() != null && !TextUtils.isEmpty(phoneEdit.getText().toString())) {
            bindButton.setEnabled(true);
            bindButton.setAlpha(1);
        } else {
            bindButton.setEnabled(false);
            bindButton.setAlpha(0.5f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2017 matches the request code used when the chooser is started in onClick; a cancelled
        // result or empty extras leave the area unchanged.
        if (requestCode == 2017 && resultCode == RESULT_OK && null != data) {
            if (data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                areaNameView.setText(bundle.getString("areaName"));
                areaCodeView.setText(bundle.getString("areaCode"));
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.btn_not_bind:
                finish();
                break;
            case R.id.tv_phone_area_code:
            case R.id.tv_phone_area_name:
            // All three area views open the same chooser.
            case R.id.iv_phone_area_more_img: {
                Intent intent = new Intent(PersonalBindPhoneNumberActivity.this, PersonalChooseLocationActivity.class);
                startActivityForResult(intent, 2017);
            }
            break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_phone_must_not_empty));
                } else
                    initVerify();
                break;
            // The checks run in a fixed order (phone, then smsId, then code), so the first missing
            // item is the one the user is told about.
            case R.id.btn_bind:

                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_phone_must_not_empty));
                    break;
                }
                if (TextUtils.isEmpty(smsId)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_first_get_sms_code_tip));
                    break;
                }
                if (TextUtils.isEmpty(smsCodeEdit.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.cancellation_account_verify_code_cannot_empty));
                    break;
                }
                bindPhoneNumber();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_number);

        // Stamped here and again in onDestroy, so the application holds the time this screen was
        // last opened or closed.
        FX168Application.lastBindPhoneCheckTime = System.currentTimeMillis();

        tokenPrefs = getSharedPreferences("troken", MODE_PRIVATE);
        tokenEditor = tokenPrefs.edit();
        token = tokenPrefs.getString("t", "");

        loginPrefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        isLoggedIn = loginPrefs.getBoolean("islogin", false);

        userImagePrefs = getSharedPreferences("UserImage", MODE_PRIVATE);
        userImageEditor = userImagePrefs.edit();

        userNamePrefs = getSharedPreferences("UserName", MODE_PRIVATE);
        userNameEditor = userNamePrefs.edit();

        // Without a "from_source" extra fromSource stays null, so neither branch of
        // loginOrRegister sends a request.
        if (getIntent() != null) {
            uStr = getIntent().getStringExtra("u_str");
            fromSource = getIntent().getStringExtra("from_source");
            hasMobile = getIntent().getBooleanExtra("has_mobile", false);
        }

        backButton = findViewById(R.id.iv_back);

        TextView title = findViewById(R.id.title_name);
        areaNameView = findViewById(R.id.tv_phone_area_name);
        areaCodeView = findViewById(R.id.tv_phone_area_code);
        areaMoreImg = findViewById(R.id.iv_phone_area_more_img);
        phoneEdit = findViewById(R.id.et_phone_number);
        smsCodeEdit = findViewById(R.id.et_sms_code);
        getCodeView = findViewById(R.id.tv_get_code);
        bindButton = findViewById(R.id.btn_bind);
        notBindButton = findViewById(R.id.btn_not_bind);

        // From the login screen the skip button is hidden, so the user can only leave through the
        // back arrow.
        if ("PersonalLoginActivity".equals(fromSource)) {
            notBindButton.setVisibility(View.GONE);
            title.setText("绑定手机号");
        } else {
            notBindButton.setVisibility(View.VISIBLE);
            if (hasMobile) {
                title.setText("更换手机号");
                bindButton.setText("更换");
                notBindButton.setText("暂不更换");
            } else {
                title.setText("绑定手机号");
            }
        }

        initListener();
        // Counts down 60 seconds with a tick each second.
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);

        // The value is the raw item text saved by the chooser, in the form name+code. "Hong
        // Kong+852" splits into "Hong Kong" and "852", which is shown as "+852".
        String userAreaCode = SharedPrefs.getInstance().getString("user_area_code");
        if (!TextUtils.isEmpty(userAreaCode)) {
            String[] codeArrays = userAreaCode.split("\\+");
            areaNameView.setText(codeArrays[0]);
            areaCodeView.setText("+" + codeArrays[1]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        countDownTimer.cancel();
        FX168Application.lastBindPhoneCheckTime = System.currentTimeMillis();
    }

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

    /**
     * Locks the get-code text while the countdown runs and restores it when the countdown ends.
     */
    class SmsCountDownTimer extends CountDownTimer {

        /**
         * Captures the original text colors when the timer is built, so onFinish can restore them
         * after onTick has grayed them.
         */
        private final ColorStateList clickableColors = getCodeView.getTextColors();

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //设置不可点击
            getCodeView.setClickable(false);
            getCodeView.setTextColor(ContextCompat.getColor(PersonalBindPhoneNumberActivity.this, R.color.register_getcode_noclick));
            // Integer division shows whole seconds, so 59400 ms remaining is shown as "59s".
            getCodeView.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getCodeView.setClickable(true);
            getCodeView.setText(getResources().getString(R.string.tv_repeat_get_code));
            getCodeView.setTextColor(clickableColors);
        }
    }
}
