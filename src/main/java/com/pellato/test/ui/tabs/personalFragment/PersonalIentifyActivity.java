/*
 * Runs the identity-verification screen: the user enters a real name, an ID number, a phone number
 * with area code and an SMS code, then submits them to the server. Tapping the get-code button
 * goes through initVerify, which may first show a captcha, and then requestSmsCode, whose success
 * starts a 60-second CountDownCodeTimer that locks the button. Every edit to the four inputs runs
 * onTextChanged, which enables the submit button only when all four are filled. A successful
 * submit broadcasts a status event, stores the verified flag and closes the screen.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger3;
import unnamed.MessageHolder5;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import androidx.core.content.ContextCompat;
import unnamed.ToastUtils;

//身份认证
public class PersonalIentifyActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private ImageView backImage;
    private TextView titleText;
    private ImageView registerPhoneImage;
    /**
     * Shows the dialling prefix, such as "+86", which is glued in front of the typed phone number
     * in every request.
     */
    private TextView phoneCodeText;//区号
    private Button getCodeButton;
    private Button submitButton;
    /**
     * Read once in onCreate; it only switches the submit button's text colour in onTextChanged.
     */
    private boolean nightMode;
    //手机号
    private EditText accountInput;
    //验证码
    private EditText verifyCodeInput;

    private EditText trueNameInput;

    private EditText idInput;

    /**
     * Created once in onCreate and restarted after each SMS code is sent successfully; cancelled
     * in onDestroy.
     */
    private CountDownCodeTimer codeTimer;

    private TextView jumpText;

    //网易滑动验证方法
    private CaptchaConfiguration captchaConfiguration;
    /**
     * The listener and configuration are built lazily on the first captcha use and reused after
     * that.
     */
    private CaptchaListener captchaListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnal_identify_layout);
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        trueNameInput = (EditText) findViewById(R.id.idenitify_true_name);
        idInput = (EditText) findViewById(R.id.idenitify_id);
        registerPhoneImage = (ImageView) findViewById(R.id.image_register_phone);
        phoneCodeText = (TextView) findViewById(R.id.idenitify_phone_code);
        accountInput = (EditText) findViewById(R.id.idenitify_account);
        verifyCodeInput = (EditText) findViewById(R.id.idenitify_code);
        getCodeButton = (Button) findViewById(R.id.idenitify_getcode);
        submitButton = (Button) findViewById(R.id.sub_btn);
        jumpText = (TextView) findViewById(R.id.jump);
        // The isRegister extra decides the exit control: during registration a skip link replaces
        // the back arrow. Both controls just finish the screen.
        if (getIntent() != null) {
            boolean register = getIntent().getBooleanExtra("isRegister", false);
            if (register) {
                jumpText.setVisibility(View.VISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            } else {
                jumpText.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.VISIBLE);
            }
        }
        // Night mode only changes the submit button's text colour. Its background always comes
        // from the enabled or disabled drawable.
        nightMode = PrefsUtils.getBooleanData(activity, "modeNight", false);
        titleText.setText(getResources().getString(R.string.tv_authentication_tip));

        backImage.setOnClickListener(this);
        registerPhoneImage.setOnClickListener(this);
        phoneCodeText.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        trueNameInput.addTextChangedListener(this);
        idInput.addTextChangedListener(this);
        accountInput.addTextChangedListener(this);
        verifyCodeInput.addTextChangedListener(this);
        jumpText.setOnClickListener(this);
        // The submit button starts unclickable and has no click listener. onTextChanged attaches
        // the listener once all four fields are non-empty.
        submitButton.setClickable(false);
        // 60 seconds in total, ticking every second. onTick shows the whole seconds left.
        codeTimer = new CountDownCodeTimer(60000, 1000);
        String user_area_code = SharedPrefs.getInstance().getString("user_area_code");
        // The stored value is split on '+' and the part after the first '+' is shown. For example
        // "China+86" splits into ["China", "86"], which gives "+86".
        if (!TextUtils.isEmpty(user_area_code)) {
            String[] split = user_area_code.split("\\+");
            phoneCodeText.setText("+" + split[1]);
        }
    }


    /**
     * The app-wide useWYVerify setting picks the check done before an SMS is requested. "0" sends
     * at once with empty tokens, "1" runs the slide captcha, and "2" runs the dialog-based check.
     * Any other value does nothing.
     */
    private void initVerify() {
        String useWYVerify = FX168Application.getIntstance().getUseWYVerify();
        if (TextUtils.equals(useWYVerify, "0")) {
            requestSmsCode("", "", "");
        } else if (TextUtils.equals(useWYVerify, "1")) {
            if (captchaListener == null) {
                captchaListener = new CaptchaListener() {
                    //关闭事件（参数表示关闭类型）
                    @Override
                    public void onClose(Captcha.CloseType type) {

                    }

                    //验证结果
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // An empty validate token sends no request, so the user has to try again.
                        // A captcha error, by contrast, still requests the SMS without a token.
                        if (!TextUtils.isEmpty(validate)) {
                            requestSmsCode(validate, "", "");
                        }
                    }

                    //验证错误
                    @Override
                    public void onError(int code, String message) {
                        requestSmsCode("", "", "");
                    }

                    //显示验证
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
            // The configuration is passed to init again on every tap, and validate() shows the
            // captcha. The result comes back through captchaListener.
            Captcha.getInstance().init(captchaConfiguration).validate();
        } else if (TextUtils.equals(useWYVerify, "2")) {
            showTxVerificationCodeDialog(new BaseFragment2.VerificationResultListener() {
                @Override
                public void onVerificationResult(int resultCode, String ticket, String randStr) {
                    Logger3.dTag("oaodandsasfa", "发起请求:" + resultCode + "==" + ticket + "==" + randStr);
                    // The ticket and random string take the sig and sessionId slots of
                    // requestSmsCode, and vCode stays empty.
                    requestSmsCode("", ticket, randStr);
                }
            });
        }
    }

    class CountDownCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 隔多长时间转换一次
         */
        public CountDownCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The button is set unclickable on every tick, so it stays locked for the full
            // countdown.
            getCodeButton.setClickable(false);
            getCodeButton.setTextColor(ContextCompat.getColor(PersonalIentifyActivity.this, R.color.register_getcode_clicked));
            // Integer division drops the fraction, so 59999 ms left shows "59s".
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and changes its label to the retry text after the 60 seconds
            // run out.
            getCodeButton.setClickable(true);
            getCodeButton.setText(getResources().getString(R.string.tv_repeat_get_code));
            getCodeButton.setTextColor(ContextCompat.getColor(PersonalIentifyActivity.this, R.color.register_getcode_noclick));
        }
    }


    /**
     * The phone number is sent as prefix plus number, for example "+86" and "13800000000" become
     * "+8613800000000". The three tokens are passed through in order, and empty strings stand for
     * "not used".
     */
    private void requestSmsCode(String vCode, String sig, String sessionId) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        RequestManager.getInstance().doSubscribe2(ApiRequests.getIdentifySms(phoneCodeText.getText().toString().trim() + accountInput.getText().toString().trim(),
                vCode, sig, sessionId), new RxSubscriber<String>(false, PersonalIentifyActivity.this) {

            @Override
            protected void onFinish() {
                // Closes the progress dialog when the request finishes, whether it succeeded or
                // not, so a failed send doesn't leave the dialog on screen.
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String content) {
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(PersonalIentifyActivity.this, getResources().getString(R.string.tv_send_success));
                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable.
                codeTimer.start();
            }
        });
    }

    /**
     * 是否隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, if an EditText has focus and the touch falls outside its bounds,
        // the soft keyboard is hidden. The event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its
     * rectangle in window coordinates. With left=0, width=300, top=100 and height=50, a touch at
     * (150, 120) is inside and returns false, and a touch at (150, 200) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7000 belongs to the location picker started in onClick. Only result code
        // 2018 with data replaces the prefix, and its areaCode extra is shown as it is.
        if (requestCode == 7000 && resultCode == 2018 && data != null) {
            phoneCodeText.setText(data.getExtras().getString("areaCode"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jump:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.idenitify_getcode:
                // Only the phone field is checked here. The name, ID and code fields aren't needed
                // to request an SMS.
                if (TextUtils.isEmpty(accountInput.getText().toString())) {
                    ToastUtils.showToast(PersonalIentifyActivity.this, getResources().getString(R.string.tv_phone_must_not_empty));
                    return;
                }
                initVerify();
                break;
            case R.id.sub_btn:
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_authentication));
                // Sends the same prefix-plus-number phone string used for the SMS request, then
                // the code, the name and the ID, all trimmed.
                RequestManager.getInstance().doSubscribe2(ApiRequests.getCreateIdentify(phoneCodeText.getText().toString().trim() + accountInput.getText().toString().trim(),
                        verifyCodeInput.getText().toString().trim(), trueNameInput.getText().toString().trim(), idInput.getText().toString().trim()),
                        new RxSubscriber<String>(false, PersonalIentifyActivity.this) {

                            @Override
                            protected void onFinish() {
                                progressDialog.stopProgressDialog();
                            }

                            @Override
                            protected void _onNext(String content) {
                                progressDialog.stopProgressDialog();
                                // On success the "1" event goes out on EventBus and VerifyStatus
                                // is saved as "1" before the response is read, so both happen even
                                // if the JSON can't be parsed.
                                EventBus.getDefault().post(new MessageHolder5("1"));
                                PrefsUtils.saveStringData(activity, "VerifyStatus", "1");
                                try {
                                    JSONObject json = new JSONObject(content);
                                    //反馈成功返回
                                    if (!TextUtils.isEmpty(json.getString("data"))) {
                                        ToastUtils.showToast(PersonalIentifyActivity.this, json.getString("data") + "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }
                        });
                break;
            // The phone icon and the prefix text both open the same picker with request code 7000.
            case R.id.image_register_phone:
                Intent intent = new Intent(this, PersonalChooseLocationActivity.class);
                startActivityForResult(intent, 7000);
                break;
            case R.id.idenitify_phone_code:
                Intent intent2 = new Intent(this, PersonalChooseLocationActivity.class);
                startActivityForResult(intent2, 7000);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            // Cancelling keeps the timer from updating the button after the activity has gone.
            codeTimer.cancel();
        }
        // Releases the captcha singleton, which this screen may have set up through initVerify.
        Captcha.getInstance().destroy();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly, the same as the back arrow and the skip link.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs after every edit to any of the four inputs, because this activity is their shared
     * TextWatcher. It re-checks all four trimmed values, so whitespace alone counts as empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String trueName = trueNameInput.getText().toString().trim();
        String id = idInput.getText().toString().trim();
        String phoneOrEmail = accountInput.getText().toString().trim();
        String code = verifyCodeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trueName) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(phoneOrEmail)
                && !TextUtils.isEmpty(code)) {
            submitButton.setBackgroundResource(R.drawable.register_btn_1);
            submitButton.setClickable(true);
            if (nightMode) {
                submitButton.setTextColor(Color.parseColor("#7a8cb3"));
            }
            // Setting the listener again on each valid edit is harmless. Once set it stays, and
            // clickable alone then controls whether taps work.
            submitButton.setOnClickListener(this);

        } else {
            submitButton.setBackgroundResource(R.drawable.register_btn_0);
            submitButton.setClickable(false);
            if (nightMode) {
                submitButton.setTextColor(Color.parseColor("#3b4350"));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
