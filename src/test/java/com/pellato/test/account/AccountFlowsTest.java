package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.CancellationActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindEmailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindPhoneNumberActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalForgetPasswordActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalIentifyActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalReWriteNickNameActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationResultActivity;
import com.pellato.test.ui.tabs.personalFragment.UserRealNameCertificationActivity;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;
import unnamed.LoginLayoutBinding;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

/**
 * The account jobs past login, through their screens against the server stand-in: register, forgotten
 * password, bind phone and e-mail, nickname, account deletion, setting a first password, real-name
 * certification and the identity SMS check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    private static final Opened OPENED = new Opened();

    @Before
    public void setUp() {
        FX168Application.getIntstance().setUseWYVerify("0");
        SharedPrefs.getInstance().put("user_area_code", "中国+86");
        SharedPrefs.getInstance().put("show_set_password_dialog", "");
    }

    @After
    public void tearDown() {
        OPENED.destroyAll();
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean signedIn() {
        return application().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The last screen the activity started, as a class of the app; started from its intent. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return OPENED.start(screen, intent);
    }

    private static PersonalMyAccountActivity accountPage() {
        PersonalMyAccountActivity account = OPENED.start(PersonalMyAccountActivity.class, null);
        Await.until(() -> !text(account, R.id.tv_phone_number).isEmpty(), 20);
        return account;
    }

    private static JSONObject user(String userCenterId) throws Exception {
        return StandIn.item("users", "userCenterId", userCenterId);
    }

    private static int loginCode(String account, String password) throws Exception {
        return new JSONObject(ApiRequests.loginWithAccountAndPwd(account, password).toBlocking().first()).getInt("code");
    }

    @Test
    public void anUnknownPhoneRegistersWithItsSmsCode() throws Exception {
        PersonalLoginActivity activity = OPENED.start(PersonalLoginActivity.class, null);
        LoginLayoutBinding views = LoginLayoutBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        views.registerButton.performClick();
        views.loginAccount.setText("13900000123");
        views.registerButton.performClick();
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        views.loginPwd.setText(StandIn.lastCodeFor("13900000123"));
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
        JSONObject registered = StandIn.item("users", "mobile", "13900000123");
        assertNotNull(registered);
        assertTrue(signedIn());
        assertEquals(registered.getString("userCenterId"), SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Intent intent = new Intent(application(), PersonalForgetPasswordActivity.class).putExtra("account", "13800000003");
        PersonalForgetPasswordActivity activity = OPENED.start(PersonalForgetPasswordActivity.class, intent);
        click(activity, R.id.personal_forgetpwd_btn_pwd);
        assertEquals(application().getString(R.string.tv_first_get_sms_code_tip), toast());

        click(activity, R.id.personal_forgetpwd_getcode);
        Await.until(() -> text(activity, R.id.personal_forgetpwd_getcode).endsWith("s"), 20);
        type(activity, R.id.personal_forgetpwd_code, StandIn.lastCodeFor("13800000003"));
        type(activity, R.id.personal_forgetpwd_newpassword, "carol456");
        click(activity, R.id.personal_forgetpwd_btn_pwd);
        Await.until(activity::isFinishing, 20);
        assertEquals(application().getString(R.string.tv_reset_password_success), toast());
        assertEquals(300, loginCode("carol", "carol123"));
        assertEquals(0, loginCode("carol", "carol456"));
    }

    /** Opens the bind screen from the account page's row, asks for a code to the address and binds it. */
    private static void bindWithCode(PersonalMyAccountActivity account, int row, Class<? extends Activity> screen,
                                     int field, String address) throws Exception {
        account.findViewById(row).performClick();
        Activity bind = open(account, screen);
        type(bind, field, address);
        click(bind, R.id.tv_get_code);
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        type(bind, R.id.et_sms_code, StandIn.lastCodeFor(address));
        click(bind, R.id.btn_bind);
        Await.until(bind::isFinishing, 20);
    }

    @Test
    public void aPhoneAndAnEmailAreBoundFromTheAccountPage() throws Exception {
        Screens.signIn("dave", "dave123");
        PersonalMyAccountActivity account = accountPage();
        assertEquals(application().getString(R.string.string_personal_bind), text(account, R.id.tv_phone_number));

        bindWithCode(account, R.id.rewrite_phone, PersonalBindPhoneNumberActivity.class, R.id.et_phone_number, "13900000456");
        assertEquals("绑定成功", toast());
        bindWithCode(account, R.id.rewrite_email, PersonalBindEmailActivity.class, R.id.et_email, "dave@mail.example");

        PersonalMyAccountActivity reopened = accountPage();
        assertEquals("139****0456", text(reopened, R.id.tv_phone_number));
        assertEquals("dave@mail.example", user("10004").getString("email"));
    }

    @Test
    public void aNewNicknameIsStoredAndReadBack() throws Exception {
        Screens.signIn("13800000006", "frank123");
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.my_nickname).performClick();
        PersonalReWriteNickNameActivity rename = open(account, PersonalReWriteNickNameActivity.class);
        assertEquals("Frank", text(rename, R.id.edit_nickname));
        type(rename, R.id.edit_nickname, "Frankie");
        click(rename, R.id.sure);
        Await.until(rename::isFinishing, 20);
        assertEquals("Frankie", user("10006").getString("nickName"));

        application().getSharedPreferences("UserName", Context.MODE_PRIVATE).edit().clear().commit();
        accountPage();
        assertEquals("Frankie", text(accountPage(), R.id.nick_name));
    }

    @Test
    public void anAccountIsDeletedAfterTheSmsCheck() throws Exception {
        Screens.signIn("13800000005", "erin123");
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.ll_cancellation).performClick();
        CancellationActivity cancel = open(account, CancellationActivity.class);
        Await.until(() -> "138****0005".equals(text(cancel, R.id.tv_phone_number)), 20);
        click(cancel, R.id.tv_continue_cancellation);
        assertEquals("请先阅读并同意注销须知", toast());
        ((CheckBox) cancel.findViewById(R.id.cb_agree)).setChecked(true);
        click(cancel, R.id.tv_continue_cancellation);
        click(cancel, R.id.tv_get_code);
        Await.until(() -> "验证码已发送".equals(toast()), 20);
        type(cancel, R.id.et_code, StandIn.lastCodeFor("13800000005"));
        click(cancel, R.id.tv_continue_cancellation);
        Await.until(() -> cancel.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE, 20);
        type(cancel, R.id.et_reason, "不再使用");
        click(cancel, R.id.tv_continue_cancellation);
        Await.until(() -> !signedIn(), 20);
        assertNull(user("10005"));
        assertEquals("", PrefsUtils.getStringData(application(), "t", ""));
        assertEquals(300, loginCode("erin", "erin123"));
    }

    @Test
    public void aPasswordLessAccountSetsItsPassword() throws Exception {
        StandIn.signInBySms("13800000007");
        SharedPrefs.getInstance().put("show_set_password_dialog", "true");
        OPENED.start(PersonalAboutActivity1.class, null);
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText password = popup.findViewById(R.id.et_password);
        password.setText("abc");
        popup.findViewById(R.id.tv_submit).performClick();
        assertEquals(application().getString(R.string.tv_password_rule_of_input), toast());
        password.setText("grace123");
        popup.findViewById(R.id.tv_submit).performClick();
        Await.until(() -> {
            try {
                return loginCode("grace", "grace123") == 0;
            } catch (Exception e) {
                return false;
            }
        }, 20);
        assertEquals("", SharedPrefs.getInstance().getString("show_set_password_dialog"));
    }

    @Test
    public void realNameCertificationGoesToTypedEntryWhenTheOcrReadsNothing() throws Exception {
        Screens.signIn("13800000006", "frank123");
        File photo = File.createTempFile("id-card", ".jpg");
        Intent intent = new Intent(application(), UserCertificationResultActivity.class)
                .putExtra("idCardSide", "front").putExtra("filePath", photo.getAbsolutePath());
        UserCertificationResultActivity result = OPENED.start(UserCertificationResultActivity.class, intent);
        Await.until(result::isFinishing, 20);
        UserRealNameCertificationActivity typed = open(result, UserRealNameCertificationActivity.class);
        type(typed, R.id.et_real_name, "张三");
        type(typed, R.id.et_idCard_number, "110101199001011234");
        click(typed, R.id.tv_real_name_certification);
        assertEquals("身份证正面照片不能为空", toast());

        UserCertificationResultActivity manual = OPENED.start(UserCertificationResultActivity.class, null);
        click(manual, R.id.tv_real_name_certification);
        assertEquals(application().getString(R.string.tv_verify_fail_repeat_again), toast());
        type(manual, R.id.et_real_name, "张三");
        type(manual, R.id.et_idCard_number, "110101199001011234");
        click(manual, R.id.tv_real_name_certification);
        Await.until(() -> {
            try {
                return "110101199001011234".equals(user("10006").optString("idNumber"));
            } catch (Exception e) {
                return false;
            }
        }, 20);
        assertEquals("张三", user("10006").getString("name"));
    }

    @Test
    public void theIdentitySmsCheckMarksTheUserVerified() throws Exception {
        Screens.signIn("13800000006", "frank123");
        PrefsUtils.saveStringData(application(), "VerifyStatus", "0");
        PersonalIentifyActivity activity = OPENED.start(PersonalIentifyActivity.class, null);
        type(activity, R.id.idenitify_account, "13800000006");
        click(activity, R.id.idenitify_getcode);
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        type(activity, R.id.idenitify_true_name, "张三");
        type(activity, R.id.idenitify_id, "110101199001011234");
        type(activity, R.id.idenitify_code, StandIn.lastCodeFor("13800000006"));
        click(activity, R.id.sub_btn);
        Await.until(activity::isFinishing, 20);
        assertEquals("认证成功", toast());
        assertEquals("1", PrefsUtils.getStringData(application(), "VerifyStatus", ""));
        assertEquals("1", user("10006").getString("identifyStatus"));
    }
}
