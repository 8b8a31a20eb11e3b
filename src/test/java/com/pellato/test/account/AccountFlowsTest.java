/*
 * Drives each account job through the app's own screens and then checks the outcome both on screen
 * and in the records that StandIn holds, or by logging in again through ApiRequests. Every test
 * opens screens through the shared OPENED helper, which tearDown clears after each test, and most
 * start from the Mine tab or from the account page that accountPage reaches through it. Where a
 * screen starts another for a result, the test runs that screen itself and hands its result back
 * with receiveResult. SMS codes are read with StandIn.lastCodeFor only after the send-success
 * toast, so the code read is the one just sent.
 */
package com.pellato.test.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.CancellationActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindEmailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindPhoneNumberActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalChooseLocationActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalForgetPasswordActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalIentifyActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonCertificationStatusActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalReWriteNickNameActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalRewritePasswordActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationResultActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationTipActivity;
import com.pellato.test.ui.tabs.personalFragment.UserRealNameCertificationActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;
import unnamed.LoginLayoutBinding;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

/**
 * The account jobs past login, through their screens against the server stand-in: register, forgotten
 * password, bind phone and e-mail, nickname, password and avatar, account deletion, setting a first password,
 * real-name certification and the identity SMS check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    /**
     * One helper for the whole class, so screens from one test would stay open into the next
     * without the destroyAll in tearDown.
     */
    private static final Opened OPENED = new Opened();

    @Before
    public void setUp() throws Exception {
        // SharedPrefs keeps one store for the JVM: an earlier test's SMS login may have left this flag set, its bind an area code
        SharedPrefs.getInstance().put("show_set_password_dialog", "");
        // An empty string rather than a removal, so later getString calls see the same value a
        // fresh store gives the test's own assertions.
        SharedPrefs.getInstance().put("user_area_code", "");
        // so does FileProvider its roots, read from the temporary folders of the first test that shared a file
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, hence setAccessible and get(null); emptying it makes
        // the next share rebuild its roots from this test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so a screen a failed test left open does
        // not carry into the next test.
        OPENED.destroyAll();
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean signedIn() {
        // Reads the login flag the app stores; false when it was never written, so a fresh install
        // counts as signed out.
        return application().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    private static String toast() {
        // Latest toast only; earlier toasts of the same test are not checked, which is why waits
        // compare against the newest text.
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

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return OPENED.follow(from, screen);
    }

    /** The account page as the Mine tab's avatar opens it for the signed-in user. */
    private static PersonalMyAccountActivity accountPage() throws InterruptedException {
        RootActivity root = OPENED.mineTab();
        root.findViewById(R.id.personal_pic).performClick();
        PersonalMyAccountActivity account = open(root, PersonalMyAccountActivity.class);
        // The page fills its phone line after loading; an empty line means the load has not
        // landed, while a bound number or the bind prompt means it has.
        Await.until(() -> !text(account, R.id.tv_phone_number).isEmpty(), 20);
        return account;
    }

    private static JSONObject user(String userCenterId) throws Exception {
        // Looks up the user record by its centre id; null once the user is gone, as the deletion
        // test relies on.
        return StandIn.item("users", "userCenterId", userCenterId);
    }

    private static int loginCode(String account, String password) throws Exception {
        // Calls the login request directly, blocks for its first reply and returns the reply's
        // code field; the tests read 0 as accepted and 300 as a refused password.
        return new JSONObject(ApiRequests.loginWithAccountAndPwd(account, password).toBlocking().first()).getInt("code");
    }

    @Test
    public void anUnknownPhoneRegistersWithItsSmsCode() throws Exception {
        PersonalLoginActivity activity = OPENED.tap(OPENED.mineTab(), R.id.nick_name, PersonalLoginActivity.class);
        LoginLayoutBinding views = LoginLayoutBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // This first click comes with the account field still empty; the second, after the number
        // is typed, is the one whose send-success toast is awaited.
        views.registerButton.performClick();
        views.loginAccount.setText("13900000123");
        views.registerButton.performClick();
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        // The code read here is the one StandIn recorded for this number, which is why it is read
        // only after the send-success toast.
        views.loginPwd.setText(StandIn.lastCodeFor("13900000123"));
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
        // The user record is found by the mobile number just registered, so a missing record means
        // the registration never reached the server.
        JSONObject registered = StandIn.item("users", "mobile", "13900000123");
        assertNotNull(registered);
        assertTrue(signedIn());
        assertEquals(registered.getString("userCenterId"), SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        PersonalLoginActivity login = OPENED.tap(OPENED.mineTab(), R.id.nick_name, PersonalLoginActivity.class);
        LoginLayoutBinding views = LoginLayoutBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        views.loginAccount.setText("13800000003");
        views.loginForgetPassword.performClick();
        PersonalForgetPasswordActivity activity = open(login, PersonalForgetPasswordActivity.class);
        click(activity, R.id.personal_forgetpwd_btn_pwd);
        // Asserted with no wait: the submit is refused before any request when no code has been
        // asked for yet.
        assertEquals(application().getString(R.string.tv_first_get_sms_code_tip), toast());

        click(activity, R.id.personal_forgetpwd_getcode);
        // The getcode button's label is awaited until it ends with "s", and only then is the code
        // read and typed.
        Await.until(() -> text(activity, R.id.personal_forgetpwd_getcode).endsWith("s"), 20);
        type(activity, R.id.personal_forgetpwd_code, StandIn.lastCodeFor("13800000003"));
        type(activity, R.id.personal_forgetpwd_newpassword, "carol456");
        click(activity, R.id.personal_forgetpwd_btn_pwd);
        Await.until(activity::isFinishing, 20);
        assertEquals(application().getString(R.string.tv_reset_password_success), toast());
        // The number 13800000003 and the name carol reach the same account, so the old password
        // now gets 300 and the new one 0.
        assertEquals(300, loginCode("carol", "carol123"));
        assertEquals(0, loginCode("carol", "carol456"));
    }

    /** Asks the bind screen for a code to the address and binds it. */
    private static void bindWithCode(Activity bind, int field, String address) throws Exception {
        // The address is typed before the code is asked for, since the code goes to whatever the
        // field holds when tv_get_code is clicked.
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
        // A user with no phone bound shows the bind prompt in place of a masked number.
        assertEquals(application().getString(R.string.string_personal_bind), text(account, R.id.tv_phone_number));

        Activity phone = OPENED.tap(account, R.id.rewrite_phone, PersonalBindPhoneNumberActivity.class);
        assertEquals("+86", text(phone, R.id.tv_phone_area_code)); // the area code the number goes with shows, ready to be tapped
        click(phone, R.id.tv_phone_area_code);
        // Robolectric records the started intent but does not run the chooser, so the test starts
        // it itself and returns its result by hand.
        Intent choose = shadowOf(phone).getNextStartedActivityForResult().intent;
        PersonalChooseLocationActivity chooser = OPENED.start(PersonalChooseLocationActivity.class, choose);
        type(chooser, R.id.edit_search, "zz"); // no area matches: one line says so, over no rows
        View found = chooser.getSupportFragmentManager().findFragmentById(R.id.search_fragment).requireView();
        Await.until(() -> Screens.shown(found).equals(application().getString(R.string.tv_none_search_content_tip) + "\n"), 20);
        assertTrue(found.findViewById(R.id.linearlayout_no_result).getGlobalVisibleRect(new Rect())); // in the window
        type(chooser, R.id.edit_search, "ma");
        // "ma" also matches inside Germany, so the search matches anywhere in the name, and the
        // rows come in name order.
        Await.until(() -> Screens.listed(found).equals("Germany +49\nMacau +853\nMalaysia +60\n"), 20);
        Screens.row(found, "Macau +853"); // in the window, over the list
        type(chooser, R.id.edit_search, "");
        RecyclerView list = (RecyclerView) ((ViewGroup) chooser.findViewById(R.id.indexableLayout)).getChildAt(0);
        // The line's index in the listed text is used as the adapter position, so the list must be
        // back to its full form after the search is cleared.
        int hongKong = Arrays.asList(Screens.listed(list).split("\n")).lastIndexOf("Hong Kong +852"); // under H (常用 above lists it too)
        list.scrollToPosition(hongKong);
        Await.until(() -> list.findViewHolderForAdapterPosition(hongKong) != null, 20);
        // The row must be bound before it can be clicked, hence the scroll and the wait for its
        // view holder.
        list.findViewHolderForAdapterPosition(hongKong).itemView.performClick();
        // Hands the chooser's result code and intent back to the bind screen, as the platform
        // would on return.
        shadowOf(phone).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Hong Kong +852", text(phone, R.id.tv_phone_area_name) + " " + text(phone, R.id.tv_phone_area_code));
        bindWithCode(phone, R.id.et_phone_number, "13900000456");
        assertEquals("绑定成功", toast());
        bindWithCode(OPENED.tap(account, R.id.rewrite_email, PersonalBindEmailActivity.class), R.id.et_email, "dave@mail.example");

        PersonalMyAccountActivity reopened = accountPage();
        // The mask keeps the first three and last four characters: with +852 in front of
        // 13900000456 the stored number starts +85 and ends 0456, which shows the area code was
        // bound too.
        assertEquals("+85****0456", text(reopened, R.id.tv_phone_number)); // the number went with its area code
        assertEquals("dave@mail.example", user("10004").getString("email"));
    }

    @Test
    public void aNewNicknameIsStoredAndReadBack() throws Exception {
        Screens.signIn("13800000006", "frank123");
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.my_nickname).performClick();
        PersonalReWriteNickNameActivity rename = open(account, PersonalReWriteNickNameActivity.class);
        // The rename screen opens filled with the current nickname from the user's record.
        assertEquals("Frank", text(rename, R.id.edit_nickname));
        type(rename, R.id.edit_nickname, "A");
        click(rename, R.id.sure);
        // A one-character name is under the 2 to 16 range in the toast, so the screen refuses it
        // without a request and stays open; Frankie's seven characters pass.
        assertEquals("昵称长度为2-16个字符", toast());
        assertFalse(rename.isFinishing());
        type(rename, R.id.edit_nickname, "Frankie");
        click(rename, R.id.sure);
        Await.until(rename::isFinishing, 20);
        assertEquals("Frankie", user("10006").getString("nickName"));

        RootActivity root = OPENED.mineTab();
        // The Mine tab reloads the user and shows the new name, proving the change was read back
        // from the server and not just kept locally.
        Await.until(() -> "Frankie".equals(text(root, R.id.nick_name)), 20);
    }

    @Test
    public void anAccountIsDeletedAfterTheSmsCheck() throws Exception {
        Screens.signIn("13800000005", "erin123");
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.ll_cancellation).performClick();
        CancellationActivity cancel = open(account, CancellationActivity.class);
        // The number is shown masked the same way as on the account page: 13800000005 becomes
        // 138****0005.
        Await.until(() -> "138****0005".equals(text(cancel, R.id.tv_phone_number)), 20);
        click(cancel, R.id.tv_continue_cancellation);
        // Continue is refused until the agreement box is ticked; the refusal comes at once, with
        // no request.
        assertEquals("请先阅读并同意注销须知", toast());
        ((CheckBox) cancel.findViewById(R.id.cb_agree)).setChecked(true);
        // With the box ticked, the same Continue button moves on to the code step, so one button
        // drives every step.
        click(cancel, R.id.tv_continue_cancellation);
        click(cancel, R.id.tv_get_code);
        Await.until(() -> "验证码已发送".equals(toast()), 20);
        type(cancel, R.id.et_code, StandIn.lastCodeFor("13800000005"));
        click(cancel, R.id.tv_continue_cancellation);
        // Step three appears only after the server has accepted the code, hence the wait on its
        // visibility.
        Await.until(() -> cancel.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE, 20);
        type(cancel, R.id.et_reason, "不再使用");
        click(cancel, R.id.tv_continue_cancellation);
        // Signing out is the last thing the deletion does on the client, so the record, the token
        // and a fresh login are checked only after it.
        Await.until(() -> !signedIn(), 20);
        assertNull(user("10005"));
        // An empty token means the stored session is cleared, not just the login flag.
        assertEquals("", PrefsUtils.getStringData(application(), "t", ""));
        assertEquals(300, loginCode("erin", "erin123"));
    }

    @Test
    public void aPasswordLessAccountIsAskedForAPasswordAfterItsSmsLogin() throws Exception {
        RootActivity root = OPENED.mineTab();
        PersonalLoginActivity login = OPENED.tap(root, R.id.nick_name, PersonalLoginActivity.class);
        LoginLayoutBinding views = LoginLayoutBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // Switches the login screen to its SMS-code form, the same switch the refused-input test
        // uses before typing a phone number.
        views.changePassword.performClick();
        views.loginAccount.setText("13800000007");
        views.registerButton.performClick();
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        views.loginPwd.setText(StandIn.lastCodeFor("13800000007"));
        views.loginButton.performClick();
        Await.until(login::isFinishing, 20);

        root.findViewById(R.id.about_us).performClick();
        open(root, PersonalAboutActivity1.class);
        // The set-password prompt is expected to be the latest dialog once the About screen opens
        // after the SMS login.
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText password = popup.findViewById(R.id.et_password);
        password.setText("abc");
        popup.findViewById(R.id.tv_submit).performClick();
        // Three characters break the password rule, so the toast comes at once and nothing is
        // sent.
        assertEquals(application().getString(R.string.tv_password_rule_of_input), toast());
        password.setText("grace123");
        popup.findViewById(R.id.tv_submit).performClick();
        Await.until(() -> "设置成功".equals(toast()), 20);
        assertEquals(0, loginCode("grace", "grace123"));
        // The prompt's flag is empty again, so the prompt will not come back on the next screen.
        assertEquals("", SharedPrefs.getInstance().getString("show_set_password_dialog"));
    }

    @Test
    public void aPasswordIsChangedFromTheAccountPage() throws Exception {
        Screens.signIn("13800000001", "alice123");
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.rewrite_password).performClick();
        PersonalRewritePasswordActivity change = open(account, PersonalRewritePasswordActivity.class);
        type(change, R.id.edit_formpassword, "alice123");
        type(change, R.id.edit_newpassword, "alice456");
        type(change, R.id.edit_sure_newpw, "alice456");
        click(change, R.id.sure);
        Await.until(change::isFinishing, 20);
        assertEquals(application().getString(R.string.alter_success), toast());
        assertEquals(300, loginCode("alice", "alice123"));
        assertEquals(0, loginCode("alice", "alice456"));
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndStored() throws Exception {
        Screens.signIn("13800000006", "frank123");
        // Both permissions are granted before the page opens so the picker choice is not held back
        // by a permission request.
        shadowOf((Application) application()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        PersonalMyAccountActivity account = accountPage();
        // A real 240 by 240 PNG in the cache folder, so the file Uri handed back from the album
        // points at readable image bytes.
        File picture = new File(application().getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        account.findViewById(R.id.updata_photo).performClick();
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choice.getContentView().findViewById(R.id.photo_album).performClick();
        Intent album = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(account).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After the album result the account page starts the crop screen; running it and returning
        // its result stands in for the user confirming the crop.
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        UCropActivity cropper = OPENED.start(UCropActivity.class, crop);
        shadowOf(account).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Await.until(() -> application().getString(R.string.tv_upload_success_tip).equals(toast()), 20);
        String address = user("10006").getString("imageUrl");
        // The stored avatar address must match the user's record, so the page saved what the
        // server returned.
        assertEquals(address, application().getSharedPreferences("UserImage", Context.MODE_PRIVATE).getString("userImage", ""));
        File cropped = new File(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath());
        try (InputStream in = new URL(address).openStream()) {
            // Comparing with the cropped file, not the picked one, proves the crop output is what
            // was uploaded.
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void theCameraOptionStartsTheCameraWithTheGrantedPermissions() throws Exception {
        Screens.signIn("13800000006", "frank123");
        shadowOf((Application) application()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // Storage is marked mounted so the camera option gets as far as starting the capture
        // intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalMyAccountActivity account = accountPage();
        account.findViewById(R.id.updata_photo).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(account).getNextStartedActivityForResult();
        assertNotNull("camera not started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    }

    @Test
    public void anAvatarChangedElsewhereShowsOnReturnWithoutAnUploadMessage() throws Exception {
        Screens.signIn("13800000002", "bob123");
        PersonalMyAccountActivity account = accountPage();
        File picture = new File(application().getCacheDir(), "elsewhere.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ApiRequests.updateUserAvatar(picture.getPath()).toBlocking().first(); // as from another device
        // Clears toasts from the sign-in and page load, so the check below sees only what the
        // return to the page shows.
        ShadowToast.reset();
        // Pausing and resuming through the instrumentation plays a return to the page without
        // leaving it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(account);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        ImageView avatar = account.findViewById(R.id.headphoto);
        // The avatar counts as reloaded once its drawable no longer comes from the default picture
        // resource.
        Await.until(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.personal_defualt, 20);
        // The page reloaded the picture without announcing an upload it did not make.
        assertFalse(ShadowToast.showedToast(application().getString(R.string.tv_upload_success_tip)));
    }

    @Test
    public void aNicknameChangedElsewhereShowsOnReturn() throws Exception {
        Screens.signIn("13800000002", "bob123");
        PersonalMyAccountActivity account = accountPage();
        assertEquals("Bob", text(account, R.id.nick_name));
        ApiRequests.updateNickName("Bobby").toBlocking().first(); // as from another device
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(account);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        // The name comes back from the server on resume; no local state held it.
        Await.until(() -> "Bobby".equals(text(account, R.id.nick_name)), 20);
    }

    @Test
    public void anIdCardTheOcrCannotReadGoesToTypedEntry() throws Exception {
        Screens.signIn("13800000006", "frank123");
        shadowOf((Application) application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserCertificationTipActivity tip = OPENED.tap(OPENED.mineTab(), R.id.iv_shiming, UserCertificationTipActivity.class);
        click(tip, R.id.tv_real_name_certification);
        Intent camera = shadowOf(tip).getNextStartedActivityForResult().intent;
        CameraActivity shot = OPENED.start(CameraActivity.class, camera);
        // The camera screen's result is returned untouched, with no photo taken, which sends the
        // flow to the OCR failure path.
        shadowOf(tip).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        UserCertificationResultActivity result = open(tip, UserCertificationResultActivity.class);
        // The result screen closes itself and opens typed entry, so the next screen is followed
        // from it.
        Await.until(result::isFinishing, 20);
        UserRealNameCertificationActivity typed = open(result, UserRealNameCertificationActivity.class);
        type(typed, R.id.et_real_name, "张三");
        type(typed, R.id.et_idCard_number, "110101199001011234");
        click(typed, R.id.tv_real_name_certification);
        // The name and number are filled but no card photo is chosen, so the front-photo check
        // refuses the form before any request.
        assertEquals("身份证正面照片不能为空", toast());
    }

    private static String realNameStatus() throws InterruptedException {
        PersonalMyAccountActivity account = accountPage();
        // The status line fills after the page has loaded, so this waits for text and not just for
        // the page.
        Await.until(() -> !text(account, R.id.real_name_status).isEmpty(), 20);
        return text(account, R.id.real_name_status);
    }

    @Test
    public void aRealNameCertificationTypedFromTheShieldIsUnderReview() throws Exception {
        Screens.signIn("13800000006", "frank123");
        shadowOf((Application) application()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Before submitting, the user's status reads as not certified.
        assertEquals("未实名", realNameStatus());
        RootActivity root = OPENED.mineTab();
        root.findViewById(R.id.iv_shiming).performClick();
        UserCertificationTipActivity tip = open(root, UserCertificationTipActivity.class);
        click(tip, R.id.tv_input);
        UserRealNameCertificationActivity typed = open(tip, UserRealNameCertificationActivity.class);
        File card = new File(application().getCacheDir(), "id-card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int side : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_reverse}) {
            ImageView photo = typed.findViewById(side);
            // The placeholder is kept so the wait below can tell when the chosen picture has
            // replaced it.
            Drawable placeholder = photo.getDrawable();
            click(typed, side);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
            Intent picker = shadowOf(typed).getNextStartedActivityForResult().intent;
            shadowOf(typed).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
            // Each side must show its picture before the next is chosen, since both use the same
            // popup and picker flow.
            Await.until(() -> photo.getDrawable() != placeholder, 20);
        }
        type(typed, R.id.et_real_name, "张三");
        type(typed, R.id.et_idCard_number, "110101199001011234");
        click(typed, R.id.tv_real_name_certification);
        Await.until(() -> "提交成功，请等待审核".equals(toast()), 20);
        PersonCertificationStatusActivity status = open(typed, PersonCertificationStatusActivity.class);
        assertEquals("正在认证中...", text(status, R.id.tv_result));
        // The certification record is looked up by user, and the name and number typed on screen
        // must be stored as given.
        JSONObject record = StandIn.item("certifications", "userCenterId", "10006");
        assertEquals("张三", record.getString("name"));
        assertEquals("110101199001011234", record.getString("idNumber"));
        // A fresh account page now reads the status as under review.
        assertEquals("审核中", realNameStatus());
    }

    @Test
    public void theIdentitySmsCheckMarksTheUserVerified() throws Exception {
        Screens.signIn("13800000006", "frank123");
        OPENED.mineTab();
        // The Mine tab stores VerifyStatus on load; "0" marks the user unverified before the
        // check.
        Await.until(() -> "0".equals(PrefsUtils.getStringData(application(), "VerifyStatus", "")), 20);
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        Home.click(course.findViewById(R.id.horizontal_tabs), course.getString(R.string.tv_evaluate_tip));
        // The comment icon opens the identity check for an unverified user, after the evaluate tab
        // is shown.
        PersonalIentifyActivity activity = OPENED.tap(course, R.id.iv_course_comment, PersonalIentifyActivity.class);
        type(activity, R.id.idenitify_account, "13800000006");
        // The code is asked for before the rest is typed and read only after the send-success
        // toast, so it is the code just sent.
        click(activity, R.id.idenitify_getcode);
        Await.until(() -> application().getString(R.string.tv_send_success).equals(toast()), 20);
        type(activity, R.id.idenitify_true_name, "张三");
        type(activity, R.id.idenitify_id, "110101199001011234");
        type(activity, R.id.idenitify_code, StandIn.lastCodeFor("13800000006"));
        click(activity, R.id.sub_btn);
        Await.until(activity::isFinishing, 20);
        assertEquals("认证成功", toast());
        accountPage(); // the Mine tab's load stores the flag again from the server's record
        assertEquals("1", PrefsUtils.getStringData(application(), "VerifyStatus", ""));
    }
}
