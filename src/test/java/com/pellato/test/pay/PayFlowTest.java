package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BindCardData;
import unnamed.PayInfoHolder;
import unnamed.SessionCache;

/** The pay module's pages as the pay flow opens them: mobile bank pay. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    @Test
    public void mobileBankPayWithoutAChannelEndsUnsupportedAndIcbcWithoutItsAppStaysUnpaid() {
        PayInfoHolder session = session("09990000");
        open("MobileBankProxy");
        assertEquals("LE0011", session.getPayResult().getRet_code());

        session = session("01020000");
        ActivityController<BaseActivity> page = open("MobileBankProxy");
        page.pause().resume();
        assertNull(session.getPayResult());
    }

    private static PayInfoHolder session(String bankCode) {
        PayInfoHolder session = new PayInfoHolder();
        PayRequest request = new PayRequest();
        request.bank_code = bankCode;
        session.setPayRequest(request);
        session.setBasicInfo(new BindCardData());
        SessionCache.putSession(72, session);
        return session;
    }

    private static ActivityController<BaseActivity> open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.EXTRA_ACTIVITY_PROXY, page)
                .putExtra(BaseActivity.EXTRA_SESSION_KEY, 72);
        return Robolectric.buildActivity(BaseActivity.class, intent).setup();
    }
}
