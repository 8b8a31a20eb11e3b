/*
 * Lets the user bind an email address, or change it when the "has_email" extra is true, by
 * requesting a mailed code and then submitting it. Tapping the get-code view runs initVerify,
 * which picks a verification path from an app-level setting and ends in requestSmsCode. That call
 * stores the server's verifyId and starts SendCodeTimer. The bind button only submits once
 * verifyId is set; bindEmail then sends the typed code with that id, and bindEmailSuccess closes
 * the screen when the server answers with code 0.
 */
package com.pellato.test.ui.tabs.personalFragment;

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
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.RequestManager;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 * 没有email需要去绑定，有email更换去绑定
 */
public class PersonalBindEmailActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView backButton;

    private EditTextWithClear emailEdit;
    private EditTextWithClear smsCodeEdit;
    private TextView getCodeView;
    private Button bindButton;

    private SendCodeTimer codeTimer;

    private SharedPreferences tokenPrefs;
    private SharedPreferences.Editor tokenEditor;
    private String token;

    private SharedPreferences loginPrefs;
    private SharedPreferences.Editor loginEditor;
    private boolean isLogin;

    private SharedPreferences userImagePrefs;
    private SharedPreferences.Editor userImageEditor;

    private SharedPreferences userNamePrefs;
    private SharedPreferences.Editor userNameEditor;

    private CaptchaConfiguration captchaConfig;
    private CaptchaListener captchaListener;

    private boolean hasEmail;

    private String verifyId;

    //发送邮箱验证码
    private void requestSmsCode(String geeTestValidate, String token, String phoneKey) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.sendVerificationMail(emailEdit.getText().toString(), geeTestValidate, token, phoneKey),
                new RxSubscriber<String>(false, this) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(result);
                            // Stores the id that bindEmail must send back. optString yields an
                            // empty string when "id" is absent, and the bind button then keeps
                            // refusing. A missing "data" object throws instead, so the timer is
                            // never started.
                            verifyId = object.getJSONObject("data").optString("id");
                            progressDialog.stopProgressDialog();
                            ToastUtils.showToast(PersonalBindEmailActivity.this, getResources().getString(R.string.tv_send_success));
                            // Starting the countdown only after a parsed reply keeps the get-code
                            // view usable if the send fails.
                            codeTimer.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //绑定邮箱
    private void bindEmail(String code) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.changeEmailVerifMailCode(code, verifyId),
                new RxSubscriber<String>(false, this) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        progressDialog.stopProgressDialog();
                        bindEmailSuccess(result);
                    }
                });
    }

    private void bindEmailSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // A missing "code" key throws and is only logged. Any nonzero code leaves the screen
            // open with no message.
            if (object.getInt("code") == 0) {
                // Prefers the "data" text as the toast and falls back to "message". If both are
                // empty, the screen still closes silently.
                String msg = object.optString("data");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(PersonalBindEmailActivity.this, msg);
                } else {
                    msg = object.optString("message");
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(PersonalBindEmailActivity.this, msg);
                    }
                }

                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both text fields share the same watcher, so an edit in either one re-evaluates the bind
     * button.
     */
    private void initListener() {
        backButton.setOnClickListener(this);

        getCodeView.setOnClickListener(this);
        bindButton.setOnClickListener(this);

        emailEdit.addTextChangedListener(this);
        smsCodeEdit.addTextChangedListener(this);
    }

    /**
     * Chooses how the mail request is verified from the getUseWYVerify value: "0" skips
     * verification, "1" uses the Captcha SDK and "2" uses the Tencent dialog. Any other value
     * sends nothing.
     */
    private void initVerify() {

        String isCloseVerify = FX168Application.getIntstance().getUseWYVerify();
        if (TextUtils.equals(isCloseVerify, "0")) {//关闭了验证码验证，验证参数置空
            requestSmsCode("", "", "");
        } else if (TextUtils.equals(isCloseVerify, "1")) {//网易云易盾验证
            // The listener and configuration are built once and reused on later taps. Only the
            // validate() call runs on every tap.
            if (captchaListener == null) {
                captchaListener = new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {

                        //验证成功，验证结果通知
                        if (!TextUtils.isEmpty(validate)) {
                            requestSmsCode(validate, "", "");
                        }
                    }

                    @Override
                    public void onCaptchaShow() {
                        //控件弹出回调
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        //控件关闭回调
                    }

                    // When the SDK fails to load, the code is still requested, without
                    // verification parameters.
                    @Override
                    public void onError(int i, String s) {
                        //SDK加载错误回调
                        requestSmsCode("", "", "");
                    }
                };
            }
            if (captchaConfig == null) {
                captchaConfig = new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(captchaListener)
                        .build(this);
            }

            Captcha.getInstance().init(captchaConfig).validate();

        } else if (TextUtils.equals(isCloseVerify, "2")) {//腾讯验证码
            showTxVerificationCodeDialog(new BaseFragment2.VerificationResultListener() {
                @Override
                public void onVerificationResult(int code, String ticket, String randStr) {
                    Logger3.dTag("oaodandsasfa", "发起请求:" + code + "==" + ticket + "==" + randStr);
                    requestSmsCode("", ticket, randStr);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);

        // Only token and isLogin are read from these preferences; the editors are opened without
        // further use here.
        tokenPrefs = getSharedPreferences("troken", MODE_PRIVATE);
        tokenEditor = tokenPrefs.edit();
        token = tokenPrefs.getString("t", "");

        loginPrefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        isLogin = loginPrefs.getBoolean("islogin", false);

        userImagePrefs = getSharedPreferences("UserImage", MODE_PRIVATE);
        userImageEditor = userImagePrefs.edit();

        userNamePrefs = getSharedPreferences("UserName", MODE_PRIVATE);
        userNameEditor = userNamePrefs.edit();

        // A missing extra leaves hasEmail false, and it only selects the title text.
        if (getIntent() != null) {
            hasEmail = getIntent().getBooleanExtra("has_email", false);
        }

        backButton = findViewById(R.id.iv_back);
        TextView titleName = findViewById(R.id.title_name);

        emailEdit = findViewById(R.id.et_email);
        smsCodeEdit = findViewById(R.id.et_sms_code);
        getCodeView = findViewById(R.id.tv_get_code);
        bindButton = findViewById(R.id.btn_bind);

        if (hasEmail) {//已经绑定过邮箱要更换邮箱
            titleName.setText(R.string.string_change_email);
        } else {//没有绑定邮箱要去绑定邮箱
            titleName.setText(R.string.string_bind_email);
        }

        initListener();
        // Must run after findViewById. SendCodeTimer reads getCodeView's colours when it is
        // constructed, so creating it earlier would dereference a null view. For example, 60000 ms
        // with 1000 ms ticks gives a countdown of about a minute.
        codeTimer = new SendCodeTimer(60000, 1000);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //输入的内容变化的监听
        if (smsCodeEdit != null && smsCodeEdit.getText() != null && !TextUtils.isEmpty(smsCodeEdit.getText().toString())
                && emailEdit != null && emailEdit.getText() != null && !TextUtils.isEmpty(emailEdit.getText().toString())) {
            bindButton.setEnabled(true);
            bindButton.setAlpha(1.0f);
        } else {
            bindButton.setEnabled(false);
            bindButton.setAlpha(0.5f);
        }
    }


    /**
     * 计时器
     */
    class SendCodeTimer extends CountDownTimer {
        /**
         * Captures the view's original colours so that onFinish can undo the grey tint set on each
         * tick.
         */
        private final ColorStateList normalColors = getCodeView.getTextColors();

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeView.setClickable(false);
            getCodeView.setTextColor(ContextCompat.getColor(PersonalBindEmailActivity.this, R.color.register_getcode_noclick));
            // Integer division truncates, so 59800 ms left shows "59s".
            getCodeView.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables taps and swaps the text for the "get again" label rather than the
            // original one.
            getCodeView.setClickable(true);
            getCodeView.setText(getResources().getString(R.string.tv_repeat_get_code));
            getCodeView.setTextColor(normalColors);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {//输入的内容变化的监听

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {//输入的内容变化的监听

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent page tracking needs a matching onResume/onPause pair, so both overrides
        // call it.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Checks only that the field is non-empty; the email format is left to the server.
                if (TextUtils.isEmpty(emailEdit.getText().toString())) {
                    ToastUtils.showToast(PersonalBindEmailActivity.this, getResources().getString(R.string.tv_email_not_empty_warn_tip));
                } else {
                    initVerify();
                }
                break;

            case R.id.btn_bind://绑定邮箱
                if (TextUtils.isEmpty(emailEdit.getText().toString())) {
                    ToastUtils.showToast(PersonalBindEmailActivity.this, getResources().getString(R.string.tv_email_not_empty_warn_tip));
                } else if (TextUtils.isEmpty(verifyId)) {
                    ToastUtils.showToast(PersonalBindEmailActivity.this, getResources().getString(R.string.tv_first_get_email_code_tip));
                } else if (TextUtils.isEmpty(smsCodeEdit.getText().toString())){
                    ToastUtils.showToast(PersonalBindEmailActivity.this, getResources().getString(R.string.cancellation_account_verify_code_cannot_empty));
                }else {
                    bindEmail(smsCodeEdit.getText().toString());
                }

                break;
        }
    }
}
