package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PayCourseResultActivity;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import unnamed.ApiRequests;

/**
 * Job 54's legacy pay page for the order the app created, and its two pay ways: LianLian, the pay module's card form
 * (whose holder rows the card's bank opens), its checks, and a pay the gateway does not answer, which ends on the course's
 * failed result; WeChat, which this machine lacks. The order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    private final TimeZone zone = TimeZone.getDefault();

    /** A machine outside Beijing's zone, where the order's time (Beijing time) shows in the machine's own. */
    @Before
    public void outsideBeijing() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void courseOrderPaidThroughLianLianOpensTheCardFormAndLeavingItKeepsTheOrderUnpaid() throws Exception {
        CourseOrderPayActivity order = Payments.payPage();
        // the order block under the title, then the pay ways and the pay button, each worded
        assertTrue(top(order, R.id.title_name) < top(order, R.id.tv_title) && top(order, R.id.tv_create_time) < top(order, R.id.checkbox_lianlian));
        for (int word : new int[]{R.string.course_pay_lianlian, R.string.course_pay_wechat, R.string.course_pay_confirm}) {
            assertTrue(Screens.shown(order).contains(order.getString(word)));
        }
        // the order's creation time, just now
        String created = ((TextView) order.findViewById(R.id.tv_create_time)).getText().toString();
        assertTrue(Math.abs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created).getTime() - System.currentTimeMillis()) < 60_000);
        Intent first = Payments.payWithLianLian(order);
        assertEquals("Plugin", first.getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertTrue(Payments.open(first).isFinishing());
        Intent formPage = Payments.next();
        assertEquals("PayMain", formPage.getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        BaseActivity form = Payments.open(formPage);
        Payments.closeFinished();
        assertTrue(Screens.shown(form).contains("宏观数据解读") && Screens.shown(form).contains("99"));

        form.onBackPressed();
        assertTrue(form.isFinishing());
        Payments.closeFinished();
        assertNull(Payments.session(formPage));
        assertNull(Payments.next());
        assertFalse(order.isFinishing());
        assertUnpaid(order);
    }

    @Test
    public void cardFormGroupsTheNumberChecksTheIdAndPhoneAndAnUnansweredPayEndsFailedUnpaid() {
        CourseOrderPayActivity order = Payments.payPage();
        Payments.open(Payments.payWithLianLian(order));
        Intent formPage = Payments.next();
        BaseActivity form = Payments.open(formPage);
        Payments.closeFinished();

        EditText cardNumber = form.findViewById(UiConstants.ResultIds.resultCode100103);
        for (char digit : "6222020200112233445".toCharArray()) {
            cardNumber.append(String.valueOf(digit));
        }
        assertEquals("6222 0202 0011 2233 445", cardNumber.getText().toString());
        assertEquals(23, cardNumber.getSelectionStart());
        // the gateway's bank for the number's first digits opens the holder's rows and the pay button
        View pay = form.findViewById(UiConstants.ResultIds.resultCode100123);
        Await.until(pay::isShown, 20);
        assertTrue(Screens.shown(form).contains("银行卡 622202"));
        type(form, UiConstants.ResultIds.resultCode100111, "张三");
        type(form, UiConstants.ResultIds.resultCode100116, "13800138000");
        for (String invalidId : new String[]{"11010519491231002", "110101200002290019", "44030619991232123X", "110101190002290014"}) {
            type(form, UiConstants.ResultIds.resultCode100114, invalidId);
            tap(pay);
            assertEquals(UiConstants.Strings.enterValidIdNumber, ShadowToast.getTextOfLatestToast());
        }
        type(form, UiConstants.ResultIds.resultCode100114, "11010519491231002X");
        for (String invalidPhone : new String[]{"12812345678", "1381234567"}) {
            type(form, UiConstants.ResultIds.resultCode100116, invalidPhone);
            tap(pay);
            assertEquals(UiConstants.Strings.enterValidPhone, ShadowToast.getTextOfLatestToast());
        }
        assertNull(Payments.next());

        type(form, UiConstants.ResultIds.resultCode100116, "13800138000");
        tap(pay);
        Intent[] failure = new Intent[1];
        Await.until(() -> (failure[0] = Payments.next()) != null, 20);
        assertEquals("PayFailure", failure[0].getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertEquals("LE9001", failure[0].getStringExtra("PAY_RESULT_RETCODE"));
        assertNull(Payments.session(formPage).getPayResult());
        BaseActivity failurePage = Payments.open(failure[0]);
        failurePage.findViewById(UiConstants.OooOOO.OooooOO).performClick();
        assertTrue(form.isFinishing() && failurePage.isFinishing());
        Payments.closeFinished();
        PayCourseResultActivity result = Screens.opened(order, PayCourseResultActivity.class);
        assertTrue(Screens.shown(result).contains(result.getString(R.string.tv_pay_fail_tip)));
        assertTrue(((TextView) result.findViewById(R.id.layout_pay_fail_tip).findViewById(R.id.btn_copy_wechat)).getText().length() > 0);
        assertUnpaid(order);
    }

    @Test
    public void courseOrderPaidThroughWeChatReachesTheWeChatSdkAndStaysUnpaid() {
        CourseOrderPayActivity order = Payments.payPage();
        order.findViewById(R.id.checkbox_weixin).performClick();
        order.findViewById(R.id.tv_buy).performClick();
        // the order's pay data, its appid included, goes to the WeChat SDK, which finds no WeChat here (the app asks to update it)
        Await.until(() -> order.getString(R.string.tv_update_wechat_tip).equals(ShadowToast.getTextOfLatestToast()), 20);
        assertUnpaid(order);
    }

    private static int top(Activity page, int id) {
        int[] at = new int[2];
        page.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    /** Types into a row the form shows. */
    private static void type(BaseActivity form, int field, String text) {
        TextView row = form.findViewById(field);
        assertTrue(row.isShown());
        row.setText(text);
    }

    /** Taps a button as a user can: shown and enabled. */
    private static void tap(View button) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isShown() && button.isEnabled());
        button.performClick();
    }

    private static void assertUnpaid(CourseOrderPayActivity order) {
        String number = ((TextView) order.findViewById(R.id.tv_order_num)).getText().toString();
        assertTrue(ApiRequests.getPersonalOrderDetail(number).toBlocking().first().contains("\"status\":\"0\""));
    }
}
