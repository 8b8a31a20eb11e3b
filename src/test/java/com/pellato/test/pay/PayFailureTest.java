package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The pay failure page: the result code's status bits choose retry, contact and result buttons. */
@RunWith(RobolectricTestRunner.class)
public class PayFailureTest {

    @Test
    public void failurePageShowsTheButtonsTheCodeAllowsAndHandsBackTheFailure() {
        BaseActivity page = open(pay(""), "0C1234");
        assertEquals("card declined", ((TextView) page.findViewById(UiConstants.OooOOO.Ooooo0o)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(UiConstants.OooOOO.OooooO0).getVisibility());
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooOo).getVisibility());
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooOO).getVisibility());
        page.findViewById(UiConstants.OooOOO.OooooO0).performClick();
        assertTrue(page.isFinishing());

        Intent agreed = pay(",no_agree:'agreement-1'");
        page = open(agreed, "032008");
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooO0).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(UiConstants.OooOOO.OooooOo).getVisibility());
        page.findViewById(UiConstants.OooOOO.OooooOO).performClick();
        assertEquals("032008", Payments.session(agreed).getPayResult().getRet_code());
        assertTrue(page.isFinishing());
    }

    /** A payment started through the entry; its order carries the agreement fields given. */
    private static Intent pay(String orderFields) {
        return Payments.start("pay_product:'1'" + orderFields);
    }

    private static BaseActivity open(Intent pay, String retCode) {
        return Payments.open(new Intent(pay)
                .putExtra("PAY_RESULT_RETCODE", retCode)
                .putExtra("PAY_RESULT_RETMSG", "card declined")
                .putExtra("PAY_RESULT_FAILURE", new PayResult("{ret_code:'" + retCode + "',ret_msg:'card declined'}")), "PayFailure");
    }
}
