/*
 * Opens a school course by name and id through Home.schoolCourse, switches to its catalogue tab
 * and waits for the lesson titles. The first test reaches the pay page through Payments.payPage
 * and checks the title and price. It also checks that no further activity was started, then reads
 * the order back through ApiRequests using the order number on screen. The second test finds a
 * lesson's row, opens its video page and opens the share menu.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.pay.Payments;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayCourseVideoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

/**
 * Job 54: a course page's script opens the legacy school's course (the bridge's openCourseDetail), whose catalogue tab
 * lists its lessons; buying it shows the order confirmation with the course's name and price, and its pay page creates
 * the course's order, unpaid, ready to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolOrderTest {

    @Test
    public void buyingTheCourseCreatesAnUnpaidOrder() throws Exception {
        Screens.signIn("13800000001", "alice123");
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        Home.click(course.findViewById(R.id.horizontal_tabs), course.getString(R.string.tv_catalog_tip));
        Await.until(() -> Screens.shown(course).contains("第一讲 非农数据怎么读") && Screens.shown(course).contains("第二讲 CPI与利率决议"), 20);
        CourseOrderPayActivity activity = Payments.payPage(course);
        TextView orderNumber = activity.findViewById(R.id.tv_order_num);
        assertEquals("宏观数据解读", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("99", ((TextView) activity.findViewById(R.id.tv_true_price)).getText().toString());
        // The expected text puts the currency sign and the amount on lines of their own, so both
        // must be shown as separate pieces of text.
        assertTrue(Screens.shown(activity).contains("¥\n99\n"));
        // No activity is queued to start, so the pay page stays open.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // toBlocking().first() waits for the observable's first emission, so the order is read
        // synchronously with the number shown on the page.
        JSONObject order = new JSONObject(ApiRequests.getPersonalOrderDetail(orderNumber.getText().toString()).toBlocking().first());
        assertTrue(order.getBoolean("status"));
        assertEquals("30003", order.getJSONObject("data").getString("courseId"));
        // A status of "0" is the unpaid state that the class's description calls for.
        assertEquals("0", order.getJSONObject("data").getString("status"));
    }

    @Test
    public void aLessonsMenuOffersToShareIt() {
        Screens.signIn("13800000001", "alice123");
        CourseDetailActivity course = Home.schoolCourse("宏观数据解读", "30003");
        Home.click(course.findViewById(R.id.horizontal_tabs), course.getString(R.string.tv_catalog_tip));
        Await.until(() -> Screens.shown(course).contains("第一讲 非农数据怎么读"), 20);
        RecyclerView lessons = course.findViewById(R.id.contents_recyclerview);
        View[] row = new View[1];
        // The loop has no upper bound: it walks adapter positions, where a position without a
        // holder just yields null, and it stops only once a laid-out row shows the lesson's title.
        for (int position = 0; row[0] == null; position++) {
            RecyclerView.ViewHolder holder = lessons.findViewHolderForAdapterPosition(position);
            row[0] = holder != null && Screens.shown(holder.itemView).contains("第一讲 非农数据怎么读") ? holder.itemView : null;
        }
        row[0].findViewById(R.id.ll_root_plan).performClick();
        PlayCourseVideoActivity lesson = Home.follow(course, PlayCourseVideoActivity.class);
        Await.until(() -> ((TextView) lesson.findViewById(R.id.title_name)).getText().toString().equals("第一讲 非农数据怎么读"), 20);

        lesson.findViewById(R.id.inner_share).performClick();
        // Reads the latest popup window that the application's shadow recorded, which is the one
        // the share click has just opened.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_share).getVisibility());
    }
}
