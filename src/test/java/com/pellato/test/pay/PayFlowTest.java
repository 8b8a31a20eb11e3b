package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pellato.test.support.Await;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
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

import unnamed.BindCardData;
import unnamed.PayInfoHolder;
import unnamed.SessionCache;

/** The pay module's pages as the pay flow opens them: mobile bank pay and the card pay form. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    @Test
    public void mobileBankPayWithoutAChannelEndsUnsupportedAndIcbcWithoutAGatewayReplyFails() {
        PayInfoHolder session = session("09990000");
        open("MobileBankProxy");
        assertEquals("LE0011", session.getPayResult().getRet_code());

        PayInfoHolder icbc = session("01020000");
        open("MobileBankProxy");
        Await.until(() -> icbc.getPayResult() != null, 20);
        assertEquals("LE9001", icbc.getPayResult().getRet_code());
    }

    @Test
    public void orderWithoutBoundCardsGoesToTheCardFormWhichChecksTheIdAndReportsAnUnansweredPayAsFailed() {
        PayInfoHolder session = session("");
        BaseActivity proxy = open("Plugin");
        assertEquals("PayMain", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertTrue(proxy.isFinishing());

        BaseActivity form = open("PayMain");
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100103)).setText("6222020200112233445");
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100114)).setText("123");
        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100116)).setText("13800138000");
        form.findViewById(UiConstants.ResultIds.resultCode100123).performClick();
        assertEquals(UiConstants.Strings.enterValidIdNumber, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TextView) form.findViewById(UiConstants.ResultIds.resultCode100114)).setText("11010519491231002X");
        form.findViewById(UiConstants.ResultIds.resultCode100123).performClick();
        Intent[] failure = new Intent[1];
        Await.until(() -> (failure[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20);
        assertEquals("PayFailure", failure[0].getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertEquals("LE9001", failure[0].getStringExtra("PAY_RESULT_RETCODE"));
        assertNull(session.getPayResult());
    }

    @Test
    public void cardFormGroupsTheTypedCardNumberAndMovesTheFocusOnWhenTheNumberAndTheCvvAreFull() {
        session("");
        BaseActivity form = open("PayMain");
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
        PayInfoHolder session = session("");
        session.getBasicInfo().bankCardList = new ArrayList<>(Arrays.asList(card("agree-1", "1"), card("agree-2", "0")));
        session.getBasicInfo().OooO0o = new HashSet<>();
        session.getBasicInfo().OooO0oO = new HashSet<>();
        BaseActivity page = open("BankCardManage");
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
        PayInfoHolder session = session("");
        session.getPayRequest().acct_name = "Zhang San";
        session.getPayRequest().id_no = "11010519491231002X";
        session.getPayRequest().bank_no = "6222020200112233445";
        SignCardMode mode = new SignCardMode();
        mode.bankname = "ICBC";
        mode.cardtype = "0";
        mode.bank_para = "000001";
        session.setmSignCardMode(mode);
        BaseActivity page = open("SignCard");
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

    private static PayInfoHolder session(String bankCode) {
        PayInfoHolder session = new PayInfoHolder();
        PayRequest request = new PayRequest();
        request.bank_code = bankCode;
        request.pay_product = "1";
        request.flag_modify = "0";
        session.setPayRequest(request);
        session.setBasicInfo(new BindCardData());
        SessionCache.putSession(72, session);
        return session;
    }

    private static BaseActivity open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.EXTRA_ACTIVITY_PROXY, page)
                .putExtra(BaseActivity.EXTRA_SESSION_KEY, 72);
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }
}
