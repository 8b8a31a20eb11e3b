package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;

import unnamed.BankCardDialog;
import unnamed.BindCardData;
import unnamed.PayAuthDialog;
import unnamed.PayInfoHolder;
import unnamed.SmsVerifyDialog;
import unnamed.TimeCounter;

/** The pay module's card dialogs (the pay-card and card-auth dialogs as the payment's first page shows them for bound cards), its pattern lock page and the card's phone-change page: their input rules and gateway error paths. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {
    private Intent pay;

    @Test
    public void phoneChangePageChecksTheNumberAndShowsTheGatewayRefusal() {
        PayInfoHolder session = session();
        BaseActivity page = Payments.open(new Intent(pay).putExtra("intent_extra_bank_card", card()), "ModifyPhoneNum");
        assertEquals("ICBC", ((TextView) page.findViewById(UiConstants.ViewIds.formLabelFirst)).getText().toString());
        assertTrue(((TextView) page.findViewById(UiConstants.ViewIds.formLabelSecond)).getText().toString().endsWith("尾号1234"));

        EditText phone = page.findViewById(UiConstants.ViewIds.cardNoInput);
        Button send = page.findViewById(UiConstants.ViewIds.getCodeButton);
        phone.setText("123");
        shadowOf(page.getMainLooper()).idle();
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals(UiConstants.Strings.enterValidPhone, ShadowToast.getTextOfLatestToast());
        assertTrue(TimeCounter.getTimeCount(5).isFinish());

        phone.setText("138 0013 8000");
        send.performClick();
        assertFalse(TimeCounter.getTimeCount(5).isFinish());
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20);
        assertTrue(Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请求返回为空"));
        assertTrue(TimeCounter.getTimeCount(5).isFinish());
        assertTrue(send.isEnabled());
        assertNull(session.getPayResult());
    }

    @Test
    public void payDialogRefusesAnEmptyCodeAndEndsUnpaid() {
        PayInfoHolder session = session();
        BaseActivity host = host();
        PayAuthDialog dialog = new PayAuthDialog(host, session, card(), "", "");
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        Button pay = shown.findViewById(UiConstants.OooOOO.o0000o);
        pay.performClick();
        assertEquals(UiConstants.OooOOOO.o000oOoO, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        ((EditText) shown.findViewById(UiConstants.OooOOO.OooOoO0)).setText("123456");
        assertEquals("LE9001", endsUnpaidOnFailurePage(host, session).getStringExtra("PAY_RESULT_RETCODE"));

        shown.cancel();
        shadowOf(host.getMainLooper()).idle();
        assertEquals("1006", session.getPayResult().getRet_code());
    }

    @Test
    public void cardPayDialogPicksAnEligibleCardAndPaysByThePayTypeWithTheDrawnPatternAsPassword() {
        PayInfoHolder session = session();
        BindCardData info = session.getBasicInfo();
        info.OooO0o = new HashSet<>(Arrays.asList("01050000"));
        info.OooO0oO = new HashSet<>();
        info.bankCardList = Arrays.asList(listed("ICBC", "01020000", "1111", "1", ""), listed("CCB", "01050000", "2222", "0", ""),
                listed("CMB", "03080000", "3333", "0", "2"), listed("ABC", "01030000", "4444", "1", ""));
        info.payType = "2";
        BaseActivity host = Payments.open(pay);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("ICBC借记卡 (尾号1111)", ((TextView) shown.findViewById(UiConstants.Ids.cardText)).getText().toString());

        button(shown.getWindow().getDecorView(), UiConstants.Strings.confirm).performClick();
        Intent lock = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(lock, shadowOf(host).getNextStartedActivity());
        assertEquals("PatternLock", lock.getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertEquals("VERIFY", lock.getStringExtra("SIGNCODE_EXTRA_ACTION"));
        BaseActivity lockPage = Payments.open(lock);
        draw(lockPage, 0, 4, 8);
        assertEquals(UiConstants.OooOOOO.ooOO, ShadowToast.getTextOfLatestToast());
        shadowOf(lockPage.getMainLooper()).idle();
        assertFalse(lockPage.isFinishing());
        draw(lockPage, 0, 4, 8, 5, 2);
        Await.until(lockPage::isFinishing, 20);
        Intent password = shadowOf(lockPage).getResultIntent();
        assertEquals("04852", password.getStringExtra(""));
        shadowOf(host).receiveResult(lock, shadowOf(lockPage).getResultCode(), password);
        endsUnpaidOnFailurePage(host, session);

        info.payType = "1";
        button(shown.getWindow().getDecorView(), UiConstants.Strings.confirm).performClick();
        endsUnpaidOnFailurePage(host, session);
    }

    @Test
    public void cardDetailsDialogKeepsTheExpiryFromThisMonthOnAndSendsItAsYearMonth() {
        PayInfoHolder session = session();
        BaseActivity host = host();
        BankCard card = card();
        BankCardDialog dialog = new BankCardDialog(host, session, card, "", "13800138000", "0000001");
        dialog.show();
        Dialog form = ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        String month = String.format(Locale.ROOT, "%02d", now.get(Calendar.MONTH) + 1);
        TextView expiry = form.findViewById(UiConstants.OooOOO.OooOo0O);

        pickYear(host, form, UiConstants.OooOOO.o00000OO);
        assertEquals(month + "月/" + now.get(Calendar.YEAR) + "年", expiry.getText().toString());
        pickYear(host, form, UiConstants.OooOOO.o00000O0);
        assertEquals(month + "月/" + (now.get(Calendar.YEAR) + 1) + "年", expiry.getText().toString());

        button(form.getWindow().getDecorView(), UiConstants.OooOOOO.OooooOO).performClick();
        assertEquals(String.valueOf(now.get(Calendar.YEAR) + 1).substring(2) + month, card.o00o0O);
        endsUnpaidOnFailurePage(host, session);
    }

    @Test
    public void authDialogStopsTheSmsCountdownWhenTheGatewayRefuses() {
        PayInfoHolder session = session();
        session.getBasicInfo().OooO0o = new HashSet<>();
        session.getBasicInfo().OooO0oO = new HashSet<>();
        session.getBasicInfo().bankCardList = Arrays.asList(card());
        session.getBasicInfo().payType = "4";
        Payments.open(pay);
        Button getCode = ShadowDialog.getLatestDialog().findViewById(UiConstants.OooOOO.OooOoOO);
        getCode.performClick();
        assertFalse(TimeCounter.getTimeCount(1).isFinish());
        Await.until(() -> TimeCounter.getTimeCount(1).isFinish(), 20);
        assertTrue(getCode.isEnabled());
        assertEquals("请求接口报文返回异常", ShadowToast.getTextOfLatestToast());
        assertNull(session.getPayResult());
    }

    @Test
    public void smsDialogSendsTheCodeOnOpeningAndCountsDownInWholeSeconds() {
        PayInfoHolder session = session();
        BaseActivity host = host();
        new SmsVerifyDialog(host, session, card(), "13800138000", "order-1").show();
        Button getCode = ShadowDialog.getLatestDialog().findViewById(UiConstants.OooOOO.OooOoOO);
        shadowOf(host.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().matches("5[89]秒"));
        shadowOf(host.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取", getCode.getText().toString());
    }

    /** A page of the payment with no content of its own, that the dialogs show on. */
    private BaseActivity host() {
        return Payments.open(pay, "");
    }

    /** Draws the cells (0..8, row by row) on the pattern page with one finger. */
    private static void draw(BaseActivity page, int... cells) {
        View view = page.findViewById(UiConstants.OooOOO.o00O0O);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (cells[i] % 3 + 0.5f) * cell, (cells[i] / 3 + 0.5f) * cell, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static Intent endsUnpaidOnFailurePage(BaseActivity host, PayInfoHolder session) {
        Await.until(() -> shadowOf(host).peekNextStartedActivity() != null, 20);
        Intent failure = shadowOf(host).getNextStartedActivity();
        assertEquals("PayFailure", failure.getStringExtra(BaseActivity.EXTRA_ACTIVITY_PROXY));
        assertNull(session.getPayResult());
        return failure;
    }

    private static void pickYear(BaseActivity host, Dialog form, int yearButton) {
        form.findViewById(UiConstants.OooOOO.OooOo0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(yearButton).performClick();
        button(picker.getWindow().getDecorView(), UiConstants.OooOOOO.OooooOO).performClick();
        shadowOf(host.getMainLooper()).idle();
    }

    /** Starts a payment through the entry; its first page's intent is kept for the test's pages. */
    private PayInfoHolder session() {
        TimeCounter.clear();
        pay = Payments.start("pay_product:'1',money_order:'12.50'");
        return Payments.session(pay);
    }

    private static BankCard card() {
        BankCard card = new BankCard();
        card.bankName = "ICBC";
        card.cardNo = "6222020000001234";
        card.OoooooO = "6222020000001234";
        card.o00Ooo = "13800138000";
        card.o00Oo0 = "agreement-1";
        card.o0OoOo0 = "0";
        return card;
    }

    private static BankCard listed(String bank, String bankCode, String tail, String flag, String special) {
        BankCard card = new BankCard();
        card.bankName = bank;
        card.ooOO = bankCode;
        card.cardNo = "62220200000" + tail;
        card.cardId = bank;
        card.cardFlag = flag;
        card.o0OoOo0 = "0";
        card.o00oO0O = special;
        return card;
    }

    private static View button(View view, String label) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
