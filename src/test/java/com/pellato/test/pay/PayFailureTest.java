package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.ui.UiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BindCardData;
import unnamed.PayInfoHolder;
import unnamed.SessionCache;

/** The pay failure page: the result code's status bits choose retry, contact and result buttons. */
@RunWith(RobolectricTestRunner.class)
public class PayFailureTest {

    @Test
    public void failurePageShowsTheButtonsTheCodeAllowsAndHandsBackTheFailure() {
        PayInfoHolder session = session(null);
        BaseActivity page = open(session, "0C1234").get();
        assertEquals("card declined", ((TextView) page.findViewById(UiConstants.OooOOO.Ooooo0o)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(UiConstants.OooOOO.OooooO0).getVisibility());
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooOo).getVisibility());
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooOO).getVisibility());
        page.findViewById(UiConstants.OooOOO.OooooO0).performClick();
        assertTrue(page.isFinishing());

        session = session("agreement-1");
        page = open(session, "032008").get();
        assertEquals(View.GONE, page.findViewById(UiConstants.OooOOO.OooooO0).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(UiConstants.OooOOO.OooooOo).getVisibility());
        page.findViewById(UiConstants.OooOOO.OooooOO).performClick();
        assertEquals("032008", session.getPayResult().getRet_code());
    }

    private static PayInfoHolder session(String agreementNo) {
        PayInfoHolder session = new PayInfoHolder();
        PayRequest request = new PayRequest();
        request.agree_no = agreementNo;
        session.setPayRequest(request);
        session.setBasicInfo(new BindCardData());
        SessionCache.putSession(71, session);
        return session;
    }

    private static ActivityController<BaseActivity> open(PayInfoHolder session, String retCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.EXTRA_ACTIVITY_PROXY, "PayFailure")
                .putExtra(BaseActivity.EXTRA_SESSION_KEY, 71)
                .putExtra("PAY_RESULT_RETCODE", retCode)
                .putExtra("PAY_RESULT_RETMSG", "card declined")
                .putExtra("PAY_RESULT_FAILURE", new PayResult("{ret_code:'" + retCode + "',ret_msg:'card declined'}"));
        return Robolectric.buildActivity(BaseActivity.class, intent).setup();
    }
}
