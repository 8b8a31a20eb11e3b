package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.ApiRequests;
import unnamed.PayInfoHolder;

/** The pay module's pages as the pay flow opens them: the LianLian choice through the card pay form (job 54), mobile bank pay, the card list and signing pages. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    @Test
    public void legacyOrderPaidThroughLianLianOpensTheCardFormAndLeavingItKeepsTheOrderUnpaid() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseOrderPayActivity.class)
                .putExtra("courseId", "30003").putExtra("sn", "E70001").putExtra("type", 2);
        CourseOrderPayActivity order = Robolectric.buildActivity(CourseOrderPayActivity.class, intent).setup().get();
        Await.until(() -> "E70001".contentEquals(((TextView) order.findViewById(R.id.tv_order_num)).getText()), 20);
        ((CheckBox) order.findViewById(R.id.checkbox_lianlian)).setChecked(true);
        order.findViewById(R.id.tv_buy).performClick();

        Intent[] first = new Intent[1];
        Await.until(() -> (first[0] = Payments.next()) != null, 20);
        assertEquals("Plugin", first[0].getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertTrue(Payments.open(first[0]).isFinishing());
        Intent formPage = Payments.next();
        assertEquals("PayMain", formPage.getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        BaseActivity form = Payments.open(formPage);
        Payments.closeFinished();
        assertTrue(Screens.shown(form).contains("宏观数据解读") && Screens.shown(form).contains("99.00"));

        form.onBackPressed();
        assertTrue(form.isFinishing());
        Payments.closeFinished();
        assertNull(Payments.session(formPage));
        assertNull(Payments.next());
        assertFalse(order.isFinishing());
        assertTrue(ApiRequests.getPersonalOrderDetail("E70001").toBlocking().first().contains("\"status\":\"0\""));
    }

    @Test
    public void cardFormChecksTheIdNumberAndPhoneAndAnUnansweredPayEndsFailedForTheCaller() {
        Intent pay = Payments.start("pay_product:'1'");
        BaseActivity form = Payments.open(pay, "PayMain");
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100103)).setText("6222020200112233445");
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
        assertNull(Payments.session(pay).getPayResult());
        BaseActivity failurePage = Payments.open(failure[0]);
        failurePage.findViewById(UiConstants.OooOOO.OooooOO).performClick();
        assertTrue(form.isFinishing() && failurePage.isFinishing());
        assertTrue(Payments.results.isEmpty());
        Payments.closeFinished();
        assertEquals("1005", new PayResult(Payments.results.get(0)).getRet_code());
    }

    @Test
    public void mobileBankPayWithoutAChannelEndsUnsupportedAndIcbcWithoutAGatewayReplyFails() {
        Intent pay = Payments.start("bank_code:'09990000',pay_product:'1'");
        Payments.open(pay, "MobileBankProxy");
        assertEquals("LE0011", Payments.session(pay).getPayResult().getRet_code());

        Intent icbc = Payments.start("bank_code:'01020000',pay_product:'1'");
        PayInfoHolder session = Payments.session(icbc);
        Payments.open(icbc, "MobileBankProxy");
        Await.until(() -> session.getPayResult() != null, 20);
        assertEquals("LE9001", session.getPayResult().getRet_code());
    }

    @Test
    public void cardFormGroupsTheTypedCardNumberAndMovesTheFocusOnWhenTheNumberAndTheCvvAreFull() {
        BaseActivity form = Payments.open(Payments.start("pay_product:'1'"), "PayMain");
        EditText cardNumber = form.findViewById(UiConstants.ResultIds.resultCode100103);
        for (char digit : "62220202001".toCharArray()) {
            cardNumber.append(String.valueOf(digit));
        }
        assertEquals("6222 0202 001", cardNumber.getText().toString());
        assertEquals(13, cardNumber.getSelectionStart());
        assertTrue(form.findViewById(UiConstants.ResultIds.resultCode100121).isFocused());

        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100120)).setText("123");
        assertTrue(form.findViewById(UiConstants.ResultIds.resultCode100116).isFocused());
    }

    @Test
    public void cardListOffersUnbindingAndKeepsTheCardWhenTheGatewayDoesNotAnswer() {
        Intent pay = Payments.start("pay_product:'1'");
        PayInfoHolder session = Payments.session(pay);
        session.getBasicInfo().bankCardList = new ArrayList<>(Arrays.asList(card("agree-1", "1"), card("agree-2", "0")));
        session.getBasicInfo().OooO0o = new HashSet<>();
        session.getBasicInfo().OooO0oO = new HashSet<>();
        BaseActivity page = Payments.open(pay, "BankCardManage");
        ListView list = page.findViewById(UiConstants.OooOOO.Ooooooo);
        assertEquals(4, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        clickText(choice.getWindow().getDecorView(), UiConstants.OooOOOO.Oooo00O);
        assertFalse(choice.isShowing());
        Await.until(() -> "请求返回为空，请联系开发".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertEquals(2, session.getBasicInfo().bankCardList.size());
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void cardSigningPageShowsTheCardAndNeedsAValidPhoneAndCvvBeforeAskingTheGateway() {
        Intent pay = Payments.start("pay_product:'1',acct_name:'Zhang San',id_no:'11010519491231002X',card_no:'6222020200112233445'");
        PayInfoHolder session = Payments.session(pay);
        SignCardMode mode = new SignCardMode();
        mode.bankname = "ICBC";
        mode.cardtype = "0";
        mode.bank_para = "000001";
        session.setmSignCardMode(mode);
        BaseActivity page = Payments.open(pay, "SignCard");
        assertEquals("ICBC  借记卡", ((TextView) page.findViewById(UiConstants.ResultIds.resultCode101605)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(UiConstants.ResultIds.resultCode100119).getVisibility());
        assertEquals(View.GONE, page.findViewById(UiConstants.ResultIds.resultCode100117).getVisibility());

        TextView confirm = page.findViewById(UiConstants.ResultIds.resultCode100123);
        ((TextView) page.findViewById(UiConstants.ResultIds.resultCode100116)).setText("13800138000");
        ((TextView) page.findViewById(UiConstants.ResultIds.resultCode100120)).setText("12");
        confirm.performClick();
        assertEquals(UiConstants.Strings.getSmsCode, confirm.getText().toString());

        ((TextView) page.findViewById(UiConstants.ResultIds.resultCode100120)).setText("123");
        confirm.performClick();
        Await.until(() -> "请求返回为空，请联系开发".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertNotEquals(UiConstants.Strings.getSmsCode, confirm.getText().toString());
        assertNull(session.getPayResult());
    }

    private static BankCard card(String agreementNo, String cardType) {
        BankCard card = new BankCard();
        card.o00Oo0 = agreementNo;
        card.o0OoOo0 = cardType;
        card.OoooooO = "6222020200112233445";
        return card;
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
