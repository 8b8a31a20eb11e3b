package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

/** Job 54: the legacy school's pay page creates the course's order and shows it, unpaid, ready to pay. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOrderTest {

    @Test
    public void payPageCreatesAnUnpaidOrderOfTheCourse() throws Exception {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseOrderPayActivity.class)
                .putExtra("courseId", "30003").putExtra("couponCode", "").putExtra("userName", "alice")
                .putExtra("mobile", "13800000001").putExtra("type", 1);
        CourseOrderPayActivity activity = Robolectric.buildActivity(CourseOrderPayActivity.class, intent).setup().get();

        TextView orderNumber = activity.findViewById(R.id.tv_order_num);
        Await.until(() -> orderNumber.getText().length() > 0, 20);
        assertEquals("宏观数据解读", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("99", ((TextView) activity.findViewById(R.id.tv_true_price)).getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        JSONObject order = new JSONObject(ApiRequests.getPersonalOrderDetail(orderNumber.getText().toString()).toBlocking().first());
        assertTrue(order.getBoolean("status"));
        assertEquals("30003", order.getJSONObject("data").getString("courseId"));
        assertEquals("0", order.getJSONObject("data").getString("status"));
    }
}
