/*
 * Resets a forgotten password by phone SMS or by email, and the emailMode flag chooses the branch
 * in every step. Tapping the get-code button first runs the human check chosen by the application
 * setting. The code request it then sends stores the returned code id in smsCodeId or emailCodeId
 * and starts a 60-second countdown on the button. Submitting checks the inputs and sends the new
 * password, the typed code and the stored id, then closes the screen on success. Switching mode
 * clears the code and password fields and stops the countdown. The chosen country area code comes
 * back from a picker activity.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.RequestManager;
import unnamed.StringUtils4;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;
import unnamed.SharedPrefs;

/**
 * Registers itself as the click handler for every tappable view and as the text watcher for all
 * four inputs, so one afterTextChanged call keeps the submit button's state current whichever
 * field changes.
 */
public class PersonalForgetPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private EditText accountInput, codeInput, passwordInput;
    private ImageView backButton;
    private Button submitButton;
    private CheckBox showPasswordCheck;
    private Button getCodeButton;
    private CaptchaListener captchaListener;
    private CaptchaConfiguration captchaConfiguration;
    private String token;
    private SharedPreferences prefs;
    private boolean nightMode;
    private TextView areaNameText, areaCodeText;
    private ImageView areaIcon;
    private CodeCountDownTimer countDownTimer;

    private boolean emailMode = false;//是否使用邮箱重置
    private EditText emailInput;//邮箱输入框
    private TextView switchWayText;//重置方式切换按钮
    private TextView resetWayTip;//当前重置方式

    /**
     * Both ids stay empty until a code request gets a parsed reply. Submit refuses to run while
     * the id for the current mode is empty. Switching modes does not clear either id.
     */
    private String smsCodeId = "";//短信验证码id
    private String emailCodeId = "";//邮箱验证码id

    /**
     * Reads the verification setting from the application each time. "0" requests a code at once
     * with empty verification values. "1" runs the Captcha library challenge. "2" shows the ticket
     * dialog. Any other value sends no request at all.
     */
    private void initVerify() {

        String useWYVerify = FX168Application.getIntstance().getUseWYVerify();

        if (TextUtils.equals(useWYVerify, "0")) {
            if (emailMode) {
                requestEmailCode("", "", "");
            } else {
                requestSmsCode("", "", "");
            }

        } else if (TextUtils.equals(useWYVerify, "1")) {

            // The listener and configuration are built once and reused on later taps. Their
            // callbacks read emailMode when they fire, so they follow the current mode.
            if (captchaListener == null) {
                captchaListener = new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // An empty validate string sends nothing, so the user must tap the
                        // get-code button again.
                        if (!TextUtils.isEmpty(validate)) {
                            if (emailMode) {
                                requestEmailCode(validate, "", "");
                            } else {
                                requestSmsCode(validate, "", "");
                            }

                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    // When the challenge fails to run, the code is still requested, just without a
                    // token.
                    @Override
                    public void onError(int i, String msg) {
                        if (emailMode) {
                            requestEmailCode("", "", "");
                        } else {
                            requestSmsCode("", "", "");
                        }
                    }

                    @Override
                    public void onCaptchaShow() {

                    }
                };
            }
            if (captchaConfiguration == null) {
                captchaConfiguration = new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(captchaListener)
                        .build(this);
            }

            // The library is initialised with the stored configuration and then starts the
            // challenge. The outcome arrives only through the listener above.
            Captcha.getInstance().init(captchaConfiguration)
                    .validate();


        } else if (TextUtils.equals(useWYVerify, "2")) {


            // The dialog's ticket and random string go into the second and third request
            // arguments. The first argument, the token slot, stays empty for this path.
            showTxVerificationCodeDialog(new BaseFragment2.VerificationResultListener() {
                @Override
                public void onVerificationResult(int errorCode, String ticket, String randStr) {
                    Logger3.dTag("oaodandsasfa", "发起请求:" + errorCode + "==" + ticket + "==" + randStr);
                    if (emailMode) {
                        requestEmailCode("", ticket, randStr);
                    } else {
                        requestSmsCode("", ticket, randStr);
                    }
                }
            });

        }


    }


    private boolean isPhone(String inputText) {
        Pattern p = Pattern
                .compile("^1[3|4|5|7|8]\\d{9}$");
        Matcher m = p.matcher(inputText);

        return m.matches();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The submit button is enabled only when the code, the password and the account field of
        // the current mode are all non-empty. For example, in email mode with a phone number typed
        // but the email empty, the button stays disabled at half opacity. The hidden field's
        // content is ignored.
        if (codeInput == null || codeInput.getText() == null || TextUtils.isEmpty(codeInput.getText().toString())) {
            submitButton.setAlpha(0.5f);
            submitButton.setEnabled(false);
            return;
        }
        if (passwordInput == null || passwordInput.getText() == null || TextUtils.isEmpty(passwordInput.getText().toString())) {
            submitButton.setAlpha(0.5f);
            submitButton.setEnabled(false);
            return;
        }
        //手机重置方式校验手机号，邮箱重置方式校验邮箱
        if (!emailMode) {
            if (accountInput == null || accountInput.getText() == null || TextUtils.isEmpty(accountInput.getText().toString())) {
                submitButton.setAlpha(0.5f);
                submitButton.setEnabled(false);
                return;
            }
        } else {
            if (emailInput == null || emailInput.getText() == null || TextUtils.isEmpty(emailInput.getText().toString())) {
                submitButton.setAlpha(0.5f);
                submitButton.setEnabled(false);
                return;
            }
        }
        submitButton.setAlpha(1.0f);
        submitButton.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 4000 matches the startActivityForResult call for the location picker. Only an
        // OK result that carries data updates the area name and area code.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            if (data != null) {
                areaNameText.setText(data.getExtras().getString("areaName"));
                areaCodeText.setText(data.getExtras().getString("areaCode"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_forgetpwd_iv_back://返回
                finish();
                break;
            case R.id.tv_switch_reset_way://切换重置方式
                // The flag flips before switchResetWayUI runs, because that method reads it to
                // decide which fields to show.
                emailMode = !emailMode;
                switchResetWayUI();
                break;
            case R.id.personal_forgetpwd_getcode://发送验证码
                // Only checks that the active field is non-empty. The format of the phone number
                // or email is not checked before the request.
                if (emailMode) {
                    if (TextUtils.isEmpty(emailInput.getText().toString())) {
                        ToastUtils.showToast(this, getResources().getString(R.string.tv_input_email_tip));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(accountInput.getText().toString())) {
                        ToastUtils.showToast(this, getResources().getString(R.string.register_edit_phone_hint));
                        return;
                    }
                }
                initVerify();
                break;
            case R.id.personal_forgetpwd_btn_pwd:
                // The checks run in this order: account field, a code id from an earlier request,
                // the code, whether the password is empty, then the StringUtils4 rule on the
                // password. The first failure shows its toast and stops there.
                if (emailMode && TextUtils.isEmpty(emailInput.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_email_not_empty_warn_tip));
                    return;
                }
                if (emailMode && TextUtils.isEmpty(emailCodeId)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_first_get_email_code_tip));
                    return;
                }

                if (!emailMode && TextUtils.isEmpty(accountInput.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_phone_must_not_empty));
                    return;
                }
                if (!emailMode && TextUtils.isEmpty(smsCodeId)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_first_get_sms_code_tip));
                    return;
                }

                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.cancellation_account_verify_code_cannot_empty));
                    return;
                }
                if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_password_not_empty_tip));
                    return;
                }
                if (!StringUtils4.isNumerAndZimu_(passwordInput.getText().toString())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_password_rule_new_tip));
                    return;
                }

                resetPwd();

                break;
            case R.id.change_password:
                // By the time the click arrives, the checkbox already holds its new state. Checked
                // shows the password as plain text, and unchecked masks it again.
                if (showPasswordCheck.isChecked()) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                Editable passwordText = passwordInput.getText();
                Selection.setSelection(passwordText, passwordText.length());
                break;
            // The area code, the area name and the icon all open the same picker, using request
            // code 4000.
            case R.id.forget_phone_code:
            case R.id.forget_phone_name:
            case R.id.img_register_phone:
                Intent intent = new Intent(this, PersonalChooseLocationActivity.class);
                startActivityForResult(intent, 4000);
                break;
        }

    }


    /**
     * 获取邮箱验证码
     */
    private void requestEmailCode(String neteaseToken, String verifyTicket, String verifyRandstr) {
        // The dialog is stopped in onFinish and again in _onNext.
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRestPwdEmailCode(emailInput.getText().toString(), neteaseToken, verifyTicket, verifyRandstr), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    // The reply must be JSON with a "data" object. If "data" is missing,
                    // getJSONObject throws, the exception is caught, and so no id is stored and
                    // the countdown never starts.
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject object = jsonObject.getJSONObject("data");
                    // optString gives an empty string when "id" is absent, and submit stays
                    // blocked in that case.
                    emailCodeId = object.optString("id");
                    String message = jsonObject.optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(PersonalForgetPasswordActivity.this, message);
                    }
                    // The countdown starts only after a successful parse. A failed or unparsable
                    // request leaves the button free to tap again.
                    countDownTimer.start();
                    progressDialog.stopProgressDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode(String neteaseToken, String verifyTicket, String verifyRandstr) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        // The +86 prefix is dropped so the number is sent bare. Any other code is prefixed to it,
        // so "+44" with "12345" sends "+4412345".
        String code = areaCodeText.getText().toString().trim();
        if ("+86".equals(code)) {
            code = "";
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRestPwdSmsCode(code + accountInput.getText().toString(), neteaseToken, verifyTicket, verifyRandstr), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject object = jsonObject.getJSONObject("data");
                    smsCodeId = object.optString("id");
                    String message = jsonObject.optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(PersonalForgetPasswordActivity.this, message);
                    }
                    countDownTimer.start();
                    progressDialog.stopProgressDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void resetPassWordWitchEmail() {

        // The password and the code are both trimmed before sending, together with the stored
        // email code id.
        RequestManager.getInstance().doSubscribe6(ApiRequests.resetPwdVerifyEmailCode(passwordInput.getText().toString().trim(), codeInput.getText().toString().trim(), emailCodeId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                // Reached only on a successful response. The screen closes after the success
                // toast.
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(PersonalForgetPasswordActivity.this, getResources().getString(R.string.tv_reset_password_success));
                finish();
            }
        });

    }

    //使用手机号重置密码
    private void resetPassWordWithPhone() {
        // The password is sent as typed, while the code is trimmed. The stored SMS code id goes
        // with them.
        RequestManager.getInstance().doSubscribe6(ApiRequests.resetPwdVerifySmsCode(passwordInput.getText().toString(), codeInput.getText().toString().trim(), smsCodeId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(PersonalForgetPasswordActivity.this, getResources().getString(R.string.tv_reset_password_success));
                finish();
            }
        });
    }

    //重置密码
    private void resetPwd() {
        // The dialog starts here for both branches, and each request's onFinish or _onNext stops
        // it.
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_reset_password_hold_on));
        if (emailMode) {
            resetPassWordWitchEmail();
        } else {
            resetPassWordWithPhone();
        }
    }

    /**
     * Shows only the fields for the active mode and swaps the two labels. It also restores the
     * get-code button and cancels any running countdown, so a code can be requested at once in the
     * new mode.
     */
    private void switchResetWayUI() {
        if (emailMode) {
            areaNameText.setVisibility(View.GONE);
            areaCodeText.setVisibility(View.GONE);
            areaIcon.setVisibility(View.GONE);
            accountInput.setVisibility(View.GONE);
            emailInput.setVisibility(View.VISIBLE);

            resetWayTip.setText(getString(R.string.tv_email_reset_password_tip));
            switchWayText.setText(getString(R.string.tv_phone_reset_password_tip));
            // Clearing these fields fires afterTextChanged, which disables submit until they are
            // filled again.
            codeInput.setText("");
            codeInput.setHint(R.string.tv_input_emails_code_tip);
            passwordInput.setText("");

            getCodeButton.setClickable(true);
            getCodeButton.setText(getResources().getString(R.string.get_code));
            countDownTimer.cancel();
        } else {
            areaNameText.setVisibility(View.VISIBLE);
            areaCodeText.setVisibility(View.VISIBLE);
            areaIcon.setVisibility(View.VISIBLE);
            accountInput.setVisibility(View.VISIBLE);
            emailInput.setVisibility(View.GONE);

            resetWayTip.setText(getString(R.string.tv_phone_reset_password_tip));
            switchWayText.setText(getString(R.string.tv_email_reset_password_tip));
            codeInput.setText("");
            codeInput.setHint(R.string.tv_input_sms_code_tip);
            passwordInput.setText("");
            getCodeButton.setClickable(true);
            getCodeButton.setText(getResources().getString(R.string.get_code));
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_forgetpassword_layout);
        prefs = getSharedPreferences("troken", MODE_PRIVATE);
        token = prefs.getString("t", "");
        nightMode = PrefsUtils.getBooleanData(activity, "modeNight", false);
        resetWayTip = (TextView) findViewById(R.id.personal_tv_reset_way);
        backButton = (ImageView) findViewById(R.id.personal_forgetpwd_iv_back);
        backButton.setOnClickListener(this);
        accountInput = (EditText) findViewById(R.id.personal_forgetpwd_account);
        accountInput.addTextChangedListener(this);
        codeInput = (EditText) findViewById(R.id.personal_forgetpwd_code);
        codeInput.addTextChangedListener(this);
        passwordInput = (EditText) findViewById(R.id.personal_forgetpwd_newpassword);
        passwordInput.addTextChangedListener(this);
        emailInput = findViewById(R.id.personal_forgetpwd_email);
        emailInput.addTextChangedListener(this);
        switchWayText = (TextView) findViewById(R.id.tv_switch_reset_way);
        switchWayText.setOnClickListener(this);
        getCodeButton = (Button) findViewById(R.id.personal_forgetpwd_getcode);
        getCodeButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.personal_forgetpwd_btn_pwd);
        submitButton.setClickable(false);
        submitButton.setOnClickListener(this);
        areaCodeText = (TextView) findViewById(R.id.forget_phone_code);
        areaCodeText.setOnClickListener(this);
        areaNameText = (TextView) findViewById(R.id.forget_phone_name);
        areaNameText.setOnClickListener(this);
        areaIcon = (ImageView) findViewById(R.id.img_register_phone);
        areaIcon.setOnClickListener(this);
        showPasswordCheck = (CheckBox) findViewById(R.id.change_password);
        showPasswordCheck.setOnClickListener(this); // 设置监听事件
        // Runs 60000 ms with 1000 ms ticks. Integer division turns the remaining time into whole
        // seconds, so 42500 ms left shows "42s".
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // The area code is set only when extras exist: the passed phonecode, or "+86" when none is
        // given. Without extras the layout's own text stays.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("account") != null && !TextUtils.isEmpty(bundle.getString("account"))) {
                accountInput.setText(bundle.getString("account"));
            }
            if (bundle.getString("phonecode") != null && !TextUtils.isEmpty(bundle.getString("phonecode"))) {
                areaCodeText.setText(bundle.getString("phonecode"));
            } else {
                areaCodeText.setText("+86");
            }
        }
        // Puts the cursor after any prefilled account text.
        Editable editable = accountInput.getText();
        Selection.setSelection(editable, editable.length());
        // A stored area setting overrides the one from the intent. It is split on '+' into name
        // and code, so "Name+44" shows "Name" and "+44".
        String v = SharedPrefs.getInstance().getString("user_area_code");
        if (!TextUtils.isEmpty(v)) {
            String[] vs = v.split("\\+");
            areaNameText.setText(vs[0]);
            areaCodeText.setText("+" + vs[1]);
        }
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
     * An inner class because it updates the outer activity's getCodeButton on every tick and when
     * it finishes.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setClickable(true);
            getCodeButton.setText(getResources().getString(R.string.tv_repeat_get_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Blocks new code requests while counting down. onFinish makes the button clickable
            // again and shows the retry label.
            getCodeButton.setClickable(false);
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is destroyed. The
        // Captcha singleton is then released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Captcha.getInstance().destroy();
    }
}
