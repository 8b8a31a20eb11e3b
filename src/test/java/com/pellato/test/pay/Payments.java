package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderConfirmActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.zenbevio.secure.activity.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayInfoHolder;

/**
 * Test helper: the course's pay page as the app opens it (the course page's script opens the legacy course, whose buy
 * button and the confirmation's create the order), the LianLian payment it starts, and the pay module's pages opened
 * from the intents that start them and closed as Android closes finished activities.
 */
public final class Payments {
    private static final List<ActivityController<BaseActivity>> pages = new ArrayList<>();

    private Payments() {
    }

    /** Signed in, the pay page of a new order for the course 宏观数据解读 (30003), once it shows the order's number. */
    static CourseOrderPayActivity payPage() {
        pages.clear();
        Screens.signIn("13800000001", "alice123");
        return payPage(Home.schoolCourse("宏观数据解读", "30003"));
    }

    /** The course 宏观数据解读's buy button: its confirmation (the course's name and price, the buyer), whose buy button opens the pay page. */
    public static CourseOrderPayActivity payPage(CourseDetailActivity course) {
        Home.click(course.findViewById(R.id.tv_buy), course.getString(R.string.tv_buy_course_tip));
        CourseOrderConfirmActivity confirm = Screens.opened(course, CourseOrderConfirmActivity.class);
        Await.until(() -> "宏观数据解读".contentEquals(((TextView) confirm.findViewById(R.id.tv_title)).getText()), 20);
        assertEquals("¥99", ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(Screens.shown(confirm).contains("alice"));
        assertTrue(Screens.shown(confirm).contains("¥\n99\n"));
        // no loading row left under the title, and the bottom bar's text stands off the window's left edge
        int[] at = new int[2];
        confirm.findViewById(R.id.true_text).getLocationInWindow(at);
        assertTrue(!confirm.findViewById(R.id.ll_error).isShown() && at[0] > 0);
        confirm.findViewById(R.id.tv_buy).performClick();
        CourseOrderPayActivity pay = Screens.opened(confirm, CourseOrderPayActivity.class);
        Await.until(() -> ((TextView) pay.findViewById(R.id.tv_order_num)).getText().length() > 0, 20);
        return pay;
    }

    /** Pays the page's order with LianLian: the first page the payment starts (its proxy page, which hands over and closes). */
    static Intent payWithLianLian(CourseOrderPayActivity order) {
        order.findViewById(R.id.checkbox_lianlian).performClick();
        order.findViewById(R.id.tv_buy).performClick();
        Intent[] first = new Intent[1];
        Await.until(() -> (first[0] = next()) != null, 20);
        return first[0];
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The session the entry made for the page the intent starts. */
    static PayInfoHolder session(Intent page) {
        return unnamed.SessionCache.getSession(page.getIntExtra(BaseActivity.EXTRA_SESSION_KEY, 0));
    }

    static BaseActivity open(Intent page) {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class, page).setup();
        pages.add(controller);
        return controller.get();
    }

    /** Destroys the pages that finished, as Android does. */
    static void closeFinished() {
        for (ActivityController<BaseActivity> page : new ArrayList<>(pages)) {
            if (page.get().isFinishing()) {
                pages.remove(page);
                page.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
