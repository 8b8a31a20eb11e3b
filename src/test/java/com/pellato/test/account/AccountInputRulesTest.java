package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pellato.test.ui.tabs.personalFragment.CancellationActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalFeedbackActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalReWriteNickNameActivity;
import com.pellato.test.view.SetPasswordBottomPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input checks the account screens make before they send anything. */
@RunWith(RobolectricTestRunner.class)
public class AccountInputRulesTest {

    @Test
    public void loginInputIsCheckedInOrder() {
        assertEquals("请输入账号", PersonalLoginActivity.checkLoginInput(false, "", "pw", null));
        assertEquals("请输入密码", PersonalLoginActivity.checkLoginInput(false, "alice", "", null));
        assertNull(PersonalLoginActivity.checkLoginInput(false, "alice", "pw", null));
        assertEquals("请输入手机号", PersonalLoginActivity.checkLoginInput(true, "", "123456", "1"));
        assertEquals("请输入正确的手机号", PersonalLoginActivity.checkLoginInput(true, "138-0000", "123456", "1"));
        assertEquals("请先获取验证码", PersonalLoginActivity.checkLoginInput(true, "13800000001", "123456", ""));
        assertEquals("请输入正确的验证码", PersonalLoginActivity.checkLoginInput(true, "13800000001", "12a456", "1"));
        assertEquals("请输入正确的验证码", PersonalLoginActivity.checkLoginInput(true, "13800000001", "123", "1"));
        assertNull(PersonalLoginActivity.checkLoginInput(true, "85212345", "1234", "1"));
    }

    @Test
    public void aFirstPasswordNeedsSixToSixteenLettersOrDigits() {
        assertFalse(SetPasswordBottomPopupWindow.isValidPassword("abc12"));
        assertTrue(SetPasswordBottomPopupWindow.isValidPassword("abc123"));
        assertTrue(SetPasswordBottomPopupWindow.isValidPassword("abcdefgh12345678"));
        assertFalse(SetPasswordBottomPopupWindow.isValidPassword("abcdefgh123456789"));
        assertFalse(SetPasswordBottomPopupWindow.isValidPassword("abc 123"));
    }

    @Test
    public void nicknameFeedbackAndMaskedPhone() {
        assertEquals("昵称不能为空", PersonalReWriteNickNameActivity.checkNickname("  "));
        assertEquals("昵称长度为2-16个字符", PersonalReWriteNickNameActivity.checkNickname("A"));
        assertEquals("昵称长度为2-16个字符", PersonalReWriteNickNameActivity.checkNickname("ABCDEFGHIJKLMNOPQ"));
        assertNull(PersonalReWriteNickNameActivity.checkNickname(" 交易员 "));
        assertEquals("请输入反馈内容", PersonalFeedbackActivity.checkFeedbackInput("1", " "));
        assertEquals("12345", CancellationActivity.maskPhone("12345"));
        assertEquals("", CancellationActivity.maskPhone(null));
    }
}
