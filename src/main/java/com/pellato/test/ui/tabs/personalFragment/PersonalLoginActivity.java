/*
 * Runs the login screen in two modes that share the same two input fields. In password mode, an
 * account shaped like a phone number goes to the phone endpoint with the area code, and anything
 * else goes to the account endpoint. In SMS mode, the code is sent with the smsId from an earlier
 * getLoginSmsCode reply. smsMode and smsId are the shared state, and switching with the
 * change-password control clears smsId. Password, SMS and third-party replies all pass through
 * saveLoginReply, which writes the prefs, sets the push alias and posts events before the screen
 * returns RESULT_LOGIN_SUCCESS; clearLoginState undoes those writes for logout.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.LoginSuccessBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.utils.JniUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import rx.Observable;
import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.LoginLayoutBinding;
import unnamed.LoginSuccessEvent;
import unnamed.Logger3;
import unnamed.MarketRefreshEvent;
import unnamed.MessageHolder5;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RsaUtils;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.ToastUtils;

/**
 * Login screen: password login (phone, e-mail or user name), SMS-code login (an unknown phone
 * number is registered by the server), third-party login through Umeng auth, and the way to the
 * forgotten-password screen. A successful login stores the same prefs as
 * PersonalBindPhoneNumberActivity.loginSuccess2 and answers result code 600.
 */
public class PersonalLoginActivity extends BaseActivity implements View.OnClickListener {

    /** Result code the watchlist screens wait for (request code 600). */
    public static final int RESULT_LOGIN_SUCCESS = 600;

    private LoginLayoutBinding binding;

    /**
     * false means password mode. It is flipped by the change-password control, set to true by
     * register in password mode, and read by showMode to relabel the fields.
     */
    private boolean smsMode;

    /**
     * Id from the last SMS-code reply. An SMS login is refused while it is empty, and it is
     * cleared only by the change-password toggle.
     */
    private String smsId;

    /**
     * One 60-second timer that ticks each second and is reused for every code request; onDestroy
     * cancels it.
     */
    private SmsCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginClose.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.loginForgetPassword.setOnClickListener(this);
        binding.loginWeixinButton.setOnClickListener(this);
        binding.loginQqButton.setOnClickListener(this);
        binding.loginWeiboButton.setOnClickListener(this);

        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
        showMode();
    }

    /** Password mode: account + password, "register" switches to SMS mode. SMS mode: phone + code. */
    private void showMode() {
        binding.loginAccount.setHint(smsMode ? "请输入手机号" : "手机号/邮箱/用户名");
        binding.loginAccount.setInputType(smsMode ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
        // Clearing the field on each switch keeps a typed password from reappearing in the plain
        // number field, and keeps a code out of the password field.
        binding.loginPwd.setText("");
        binding.loginPwd.setHint(smsMode ? "请输入验证码" : "请输入密码");
        binding.loginPwd.setInputType(smsMode ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.changePassword.setText(smsMode ? "密码登录" : "验证码登录/注册");
        // In SMS mode the register button turns into the get-code button, and SmsCountDownTimer
        // overwrites this text while it runs.
        binding.registerButton.setText(smsMode ? getResources().getString(R.string.tv_repeat_get_code) : "注册");
        binding.loginButton.setText("登录");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_close) {
            finish();
        } else if (id == R.id.change_password) {
            smsMode = !smsMode;
            // Dropping smsId forces a new code request after any switch, so a code fetched earlier
            // cannot be used for the next SMS login.
            smsId = null;
            showMode();
        } else if (id == R.id.register) {
            if (!smsMode) {
                // Registration goes through an SMS code: the server registers an unknown number.
                smsMode = true;
                showMode();
            } else {
                String phone = account();
                // Any account that is not 5 to 15 digits gets this message before a captcha is
                // shown.
                if (!isPhoneNumber(phone)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_phone_must_not_empty));
                } else {
                    initVerify();
                }
            }
        } else if (id == R.id.login) {
            login();
        } else if (id == R.id.login_forget_password) {
            Intent intent = new Intent(this, PersonalForgetPasswordActivity.class);
            intent.putExtra("account", account());
            startActivity(intent);
        } else if (id == R.id.login_weixinbtn) {
            thirdPartyLogin(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.login_qqbtn) {
            thirdPartyLogin(SHARE_MEDIA.QQ);
        } else if (id == R.id.login_weibobtn) {
            thirdPartyLogin(SHARE_MEDIA.SINA);
        }
    }

    private String account() {
        return binding.loginAccount.getText().toString().trim();
    }

    /** The area code chosen last ("中国+86"), as the other phone screens send it: "" for +86. */
    private static String areaCode() {
        // Example: "中国+86" splits on "+" into "中国" and "86", which gives "+86" and then "".
        // "Region+852" gives "+852". An empty value, or one without "+", gives "". Only the part
        // between the first and second "+" is used.
        String userAreaCode = SharedPrefs.getInstance().getString("user_area_code");
        if (TextUtils.isEmpty(userAreaCode) || !userAreaCode.contains("+")) {
            return "";
        }
        String code = "+" + userAreaCode.split("\\+")[1];
        return "+86".equals(code) ? "" : code;
    }

    /** Digits only, 5 to 15 of them (numbers abroad are shorter than Chinese mobiles). */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit. "13800138000" passes, "+8613800138000" fails on
        // the "+", and "1234" is too short.
        return phone != null && phone.matches("\\d{5,15}");
    }

    /** An SMS code is 4 to 8 digits. */
    public static boolean isSmsCode(String code) {
        return code != null && code.matches("\\d{4,8}");
    }

    /** The check the input gets before a login is sent; null when it may go, else the message. */
    public static String checkLoginInput(boolean smsMode, String account, String secret, String smsId) {
        // The order of checks decides the message. An empty account comes first. In SMS mode the
        // checks are then phone shape, a fetched code, and code format; password mode only needs a
        // non-empty password. Example: SMS mode, account "13800138000", smsId null and secret
        // "1234" returns the fetch-code message.
        if (TextUtils.isEmpty(account)) {
            return smsMode ? "请输入手机号" : "请输入账号";
        }
        if (smsMode) {
            if (!isPhoneNumber(account)) {
                return "请输入正确的手机号";
            }
            if (TextUtils.isEmpty(smsId)) {
                return "请先获取验证码";
            }
            if (!isSmsCode(secret)) {
                return "请输入正确的验证码";
            }
        } else if (TextUtils.isEmpty(secret)) {
            return "请输入密码";
        }
        return null;
    }

    private void login() {
        String account = account();
        String secret = binding.loginPwd.getText().toString().trim();
        String error = checkLoginInput(smsMode, account, secret, smsId);
        if (error != null) {
            ToastUtils.showToast(this, error);
            return;
        }
        Observable<String> request;
        if (smsMode) {
            // The SMS login sends only the code and smsId, not the phone number; the two empty
            // strings fill the remaining parameters.
            request = ApiRequests.loginVerifySmsCode(secret, smsId, "", "");
        } else if (isPhoneNumber(account)) {
            request = ApiRequests.loginWithPhoneAndPwd(areaCode() + account, secret);
        } else {
            request = ApiRequests.loginWithAccountAndPwd(account, secret);
        }
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_logining_tip));
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                // The dialog is stopped in both callbacks, so it closes on either path.
                progressDialog.stopProgressDialog();
                loginFinished(value);
            }
        });
    }

    private void loginFinished(String value) {
        // Only a code-0 reply with a non-empty token counts as a login; the analytics event and
        // result code 600 follow only then.
        if (saveLoginReply(this, value)) {
            MobclickAgent.onEvent(this, "__login");
            setResult(RESULT_LOGIN_SUCCESS, new Intent());
            finish();
        } else {
            try {
                // On failure the server's message, if there is one, is shown; a reply that is not
                // JSON is only logged.
                String message = new JSONObject(value).optString("message");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(this, message);
                }
            } catch (JSONException e) {
                Logger3.dTag("PersonalLoginActivity", e.toString());
            }
        }
    }

    /**
     * Stores a login reply ({code:0, data:{t, userCenterId, nickName, imageUrl, rongyunToken,
     * showSetPasswordDialog}}) the way the rest of the app reads it (the last one asks BaseActivity
     * for the set-password popup), sets the push alias and posts the login events.
     *
     * @return false when the reply is not a successful login (nothing is stored then)
     */
    private static boolean saveLoginReply(Context context, String json) {
        LoginSuccessBean loginSuccessBean;
        try {
            // Checking code with JSONObject first keeps a failed reply from being mapped to the
            // bean. Gson parse errors are RuntimeExceptions, so a malformed body also returns
            // false instead of breaking the callback.
            if (new JSONObject(json).optInt("code", -1) != 0) {
                return false;
            }
            loginSuccessBean = new Gson().fromJson(json, LoginSuccessBean.class);
        } catch (JSONException | RuntimeException e) {
            return false;
        }
        // A reply without the token t counts as not logged in, and the third-party flow relies on
        // this to send the user to the bind-phone screen.
        if (loginSuccessBean == null || loginSuccessBean.getData() == null
                || TextUtils.isEmpty(loginSuccessBean.getData().getT())) {
            return false;
        }
        LoginSuccessBean.DataBean data = loginSuccessBean.getData();
        // Every write below happens only for a complete login reply.
        PrefsUtils.saveStringData(context, "RONG_YUN_IM_TOKEN", data.getRongyunToken());
        String userCenterId = data.getUserCenterId();
        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", userCenterId);
        SharedPrefs.getInstance().put("show_set_password_dialog", data.isShowSetPasswordDialog() ? "true" : "");
        // commit writes synchronously, so these flags are stored before the events below reach
        // their listeners.
        context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).edit().putBoolean("islogin", true).commit();
        context.getSharedPreferences("UserImage", Context.MODE_PRIVATE).edit().putString("userImage", data.getImageUrl()).commit();
        context.getSharedPreferences("UserName", Context.MODE_PRIVATE).edit().putString("userName", data.getNickName()).commit();
        SharedPreferences tokenPrefs = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        // The token is kept in two stores, the "troken" prefs file and PrefsUtils, and
        // clearLoginState removes it from both.
        tokenPrefs.edit().putString("t", data.getT()).commit();
        PrefsUtils.saveStringData(context, "t", data.getT());
        if (!TextUtils.isEmpty(userCenterId)) {
            // No push alias is set when the reply has no user-center id.
            MobPush.setAlias("pro_" + userCenterId);
        }
        // The events are posted last, after every prefs write, so subscribers that read the stores
        // see the new login.
        EventBus.getDefault().post(new MessageHolder5("1"));
        EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
        EventBus.getDefault().post(new LoginSuccessEvent());
        return true;
    }

    /**
     * Local logout, the same keys RxSubscriber clears on code 200: the login flag, token, user
     * ids, IM token, member flags and the push alias; then the refresh events.
     */
    public static void clearLoginState(Context context) {
        // Clears the whole "UserIsLogin" file, not only islogin; the token is removed from both
        // places saveLoginReply wrote it.
        context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("troken", Context.MODE_PRIVATE).edit().remove("t").commit();
        MobPush.deleteAlias();
        // The IM token is overwritten with "" rather than removed, and the user ids are blanked
        // the same way in SharedPrefs.
        PrefsUtils.saveStringData(context, "RONG_YUN_IM_TOKEN", "");
        PrefsUtils.removeData(context, "t");
        PrefsUtils.removeData(context, "usre_im_back_name");
        PrefsUtils.removeData(context, "member_type");
        PrefsUtils.removeData(context, "vip_no_ad");
        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
        SharedPrefs.getInstance().put("SP_USER_USTR", "");
        // Unlike saveLoginReply, this posts no LoginSuccessEvent.
        EventBus.getDefault().post(new MessageHolder5("1"));
        EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
    }

    /** Same captcha choice as the other SMS screens: none, NetEase, or the Tencent page. */
    private void initVerify() {
        // useCode "1" shows the NetEase captcha and "2" the Tencent dialog. Any other value, null
        // included, sends the code request with no captcha.
        String useCode = FX168Application.getIntstance().getUseWYVerify();
        if (TextUtils.equals(useCode, "1")) {
            CaptchaListener listener = new CaptchaListener() {
                @Override
                public void onValidate(String result, String validate, String msg) {
                    // The code is requested only with a non-empty validate token; an empty one
                    // sends no request.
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
                    ToastUtils.showToast(PersonalLoginActivity.this, msg);
                }
            };
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    .captchaId("YOUR_CAPTCHA_ID")
                    .listener(listener)
                    .build(this);
            Captcha.getInstance().init(configuration).validate();
        } else if (TextUtils.equals(useCode, "2")) {
            showTxVerificationCodeDialog(new BaseFragment2.VerificationResultListener() {
                @Override
                public void onVerificationResult(int errorCode, String ticket, String randStr) {
                    requestSmsCode("", ticket, randStr);
                }
            });
        } else {
            requestSmsCode("", "", "");
        }
    }

    private void requestSmsCode(String verification, String ticket, String randstr) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_sending_verify_code));
        // The number goes out with the same area-code prefix as the phone-and-password login. The
        // verification, ticket and randstr values are empty strings when their captcha was not
        // used.
        Observable<String> request = ApiRequests.getLoginSmsCode(areaCode() + account(), verification, ticket, randstr);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                progressDialog.stopProgressDialog();
                try {
                    // getJSONObject throws when data is missing, so a reply without data is only
                    // logged, and neither smsId nor the timer changes.
                    JSONObject data = new JSONObject(value).getJSONObject("data");
                    // Reads id and falls back to smsId when id is absent. With neither, smsId
                    // becomes "" and checkLoginInput still asks for a code.
                    smsId = data.optString("id", data.optString("smsId"));
                    ToastUtils.showToast(PersonalLoginActivity.this, getResources().getString(R.string.tv_send_success));
                    // The 60-second lock on the get-code button starts only after a successful
                    // send.
                    countDownTimer.start();
                } catch (JSONException e) {
                    Logger3.dTag("PersonalLoginActivity", e.toString());
                }
            }
        });
    }

    /**
     * Umeng profile → LOGINWITHTHIRDACCOUNT with the RSA-encrypted profile. A reply without a
     * token means the account needs a phone number: the bind-phone screen finishes that login.
     */
    private void thirdPartyLogin(final SHARE_MEDIA media) {
        UMShareAPI.get(this).getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A profile without a uid is dropped with no message.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    return;
                }
                final String uStr;
                try {
                    // The whole profile map is sent as JSON, RSA-encrypted with the key from
                    // JniUtils, and the same encrypted string is later handed to the bind-phone
                    // screen.
                    uStr = RsaUtils.rsaEncrypt(new Gson().toJson(data), JniUtils.getInstance().getLoginLiveRsaPublicKey(PersonalLoginActivity.this));
                } catch (Exception e) {
                    ToastUtils.showToast(PersonalLoginActivity.this, "授权失败");
                    return;
                }
                RequestManager.getInstance().doSubscribe6(ApiRequests.loginWithThirdAccount(uStr), new RxSubscriber<String>(false, PersonalLoginActivity.this) {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String value) {
                        // Any reply that saveLoginReply rejects, a plain error included, leads to
                        // the bind-phone screen with the encrypted profile.
                        if (saveLoginReply(PersonalLoginActivity.this, value)) {
                            setResult(RESULT_LOGIN_SUCCESS, new Intent());
                            finish();
                        } else {
                            Intent intent = new Intent(PersonalLoginActivity.this, PersonalBindPhoneNumberActivity.class);
                            intent.putExtra("u_str", uStr);
                            intent.putExtra("from_source", PersonalLoginActivity.class.getSimpleName());
                            intent.putExtra("has_mobile", false);
                            startActivity(intent);
                            // This path finishes without setResult, so the caller gets
                            // RESULT_CANCELED from this screen.
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast(PersonalLoginActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast(PersonalLoginActivity.this, "授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to complete the platform authorisation started in
        // thirdPartyLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching binding after the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    class SmsCountDownTimer extends CountDownTimer {

        SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The get-code button stays unclickable while the timer runs. The seconds are rounded
            // down, so 59999 ms shows "59s".
            binding.registerButton.setClickable(false);
            binding.registerButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds are over, the button takes clicks again and shows the get-code
            // label.
            binding.registerButton.setClickable(true);
            binding.registerButton.setText(getResources().getString(R.string.tv_repeat_get_code));
        }
    }
}
