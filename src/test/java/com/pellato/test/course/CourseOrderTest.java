package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCoursePayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

/**
 * An order placed for a paid course (the request the submit-order screen sends) stays unpaid: the pay-result
 * screen asks the server for the order's state and shows the payment as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderTest {

    @Test
    public void newOrderIsShownUnpaid() {
        Screens.signIn("13800000001", "alice123");
        JsonObject reply = JsonParser.parseString(ApiRequests.alipayCreateOrder("2", "G30002", "", "199.0", "1", "", "", "0", "", "")
                .toBlocking().first()).getAsJsonObject();
        assertEquals(0, reply.get("code").getAsInt());
        String orderNo = reply.getAsJsonObject("data").get("orderNo").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityCoursePayResultActivity.class)
                .putExtra(QualityCoursePayResultActivity.ORDER_CODE_INTENT_KEY, orderNo)
                .putExtra(QualityCoursePayResultActivity.PAY_MONEY_INTENT_KEY, "199.0");
        QualityCoursePayResultActivity activity = Robolectric.buildActivity(QualityCoursePayResultActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("支付失败"), 20);
        assertFalse(Screens.shown(activity).contains("支付成功"));
        assertTrue(Screens.shown(activity).contains("199.0"));
    }
}
