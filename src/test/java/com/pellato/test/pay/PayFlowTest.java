package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PayCourseResultActivity;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

/**
 * Job 54's LianLian pay as a course's pay page starts it for the order the app created: the pay module's card form,
 * its checks, and a pay the gateway does not answer, which ends on the course's failed result with the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    @Test
    public void courseOrderPaidThroughLianLianOpensTheCardFormAndLeavingItKeepsTheOrderUnpaid() {
        CourseOrderPayActivity order = Payments.payPage();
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
        for (char digit : "62220202001".toCharArray()) {
            cardNumber.append(String.valueOf(digit));
        }
        assertEquals("6222 0202 001", cardNumber.getText().toString());
        assertEquals(13, cardNumber.getSelectionStart());
        assertTrue(form.findViewById(UiConstants.ResultIds.resultCode100121).isFocused());
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100120)).setText("123");
        assertTrue(form.findViewById(UiConstants.ResultIds.resultCode100116).isFocused());

        cardNumber.setText("6222020200112233445");
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100116)).setText("13800138000");
        for (String invalidId : new String[]{"11010519491231002", "110101200002290019", "44030619991232123X", "110101190002290014"}) {
            ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100114)).setText(invalidId);
            form.findViewById(UiConstants.ResultIds.resultCode100123).performClick();
            assertEquals(UiConstants.Strings.enterValidIdNumber, ShadowToast.getTextOfLatestToast());
        }
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100114)).setText("11010519491231002X");
        for (String invalidPhone : new String[]{"12812345678", "1381234567"}) {
            ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100116)).setText(invalidPhone);
            form.findViewById(UiConstants.ResultIds.resultCode100123).performClick();
            assertEquals(UiConstants.Strings.enterValidPhone, ShadowToast.getTextOfLatestToast());
        }
        assertNull(Payments.next());

        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100116)).setText("13800138000");
        form.findViewById(UiConstants.ResultIds.resultCode100123).performClick();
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
        assertUnpaid(order);
    }

    private static void assertUnpaid(CourseOrderPayActivity order) {
        String number = ((TextView) order.findViewById(R.id.tv_order_num)).getText().toString();
        assertTrue(ApiRequests.getPersonalOrderDetail(number).toBlocking().first().contains("\"status\":\"0\""));
    }
}
