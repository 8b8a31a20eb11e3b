package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.QualityCourseSearchActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiRequests;
import unnamed.QualityCourseFragment;

/** Jobs 42/43: the home page's course tab lists the server's courses and filters them; a course opens with its directory and is collected. */
@RunWith(RobolectricTestRunner.class)
public class QualityCourseListTest {

    @Test
    public void listsTheCoursesAndFiltersThePaidOnes() {
        Screens.signIn("13800000001", "alice123");
        RootActivity root = Home.start();
        View courses = Home.homeTab(root, R.string.tv_class_quality_tip, QualityCourseFragment.class).requireView();

        Await.until(() -> Screens.shown(courses).contains("黄金技术分析精讲"), 20);
        assertTrue(Screens.shown(courses).contains("外汇交易入门"));
        assertTrue(Screens.shown(courses).contains("全部"));
        assertTrue(Screens.shown(courses).contains("共 2节 | 86人学习"));
        View row = ((RecyclerView) courses.findViewById(R.id.rv_content)).getChildAt(0);
        // a cell of the two-column grid: the cover on top, the title under it as wide as the cover (not squeezed beside it)
        assertTrue(row.findViewById(R.id.tv_title).getTop() >= row.findViewById(R.id.iv_cover).getBottom()
                && row.findViewById(R.id.tv_title).getWidth() >= row.findViewById(R.id.iv_cover).getWidth());

        // the tab's search: its box asks for a word beside a worded cancel, and a search lists the course it matches
        courses.findViewById(R.id.tv_search).performClick();
        QualityCourseSearchActivity search = Home.follow(root, QualityCourseSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        assertTrue(box.getHint() != null && box.getHint().length() > 0 && ((TextView) search.findViewById(R.id.tv_cancel)).getText().length() > 0);
        box.setText("黄金");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Await.until(() -> Screens.shown(search).contains("黄金技术分析精讲"), 20);
        assertFalse(Screens.shown(search).contains("外汇交易入门"));
        // the search opened again lists the word searched under its history, as a row of its own
        search.findViewById(R.id.tv_cancel).performClick();
        courses.findViewById(R.id.tv_search).performClick();
        QualityCourseSearchActivity again = Home.follow(root, QualityCourseSearchActivity.class);
        TextView word = (TextView) Screens.row(again.findViewById(R.id.con_history), "黄金");
        assertTrue(word.isShown() && word.getHeight() >= 40 * again.getResources().getDisplayMetrics().density);

        courses.findViewById(R.id.rb_money_course).performClick();
        Await.until(() -> !Screens.shown(courses).contains("外汇交易入门"), 20);
        assertTrue(Screens.shown(courses).contains("黄金技术分析精讲"));
        assertFalse(Screens.shown(courses).contains("K线形态入门"));

        // a free course in stock is joined, not sold out, and once joined the page turns to the learner's view
        courses.findViewById(R.id.rb_free_course).performClick();
        Await.until(() -> Screens.shown(courses).contains("外汇交易入门"), 20);
        Home.click(courses.findViewById(R.id.rv_content), "外汇交易入门");
        QualityCourseDetailActivity free = Home.follow(root, QualityCourseDetailActivity.class);
        TextView join = free.findViewById(R.id.tv_buy);
        Await.until(() -> "加入学习".contentEquals(join.getText()), 20);
        join.performClick();
        Await.until(() -> "继续学习".contentEquals(join.getText()), 20);
    }

    @Test
    public void aListedCourseOpensWithItsDirectoryAndIsCollected() {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity detail = Home.course("黄金技术分析精讲");

        assertEquals("G30002", detail.getIntent().getStringExtra(QualityCourseDetailActivity.COURSE_ID_INTENT_KEY));
        Await.until(() -> Screens.shown(detail).contains("第一讲 金价与美元"), 20);
        assertTrue(Screens.shown(detail).contains("黄金技术分析精讲"));
        assertTrue(Screens.shown(detail).contains("第一讲讲义"));
        View duration = detail.findViewById(R.id.tv_time_duration); // the first lesson's
        int[] title = new int[2], line = new int[2];
        ((View) duration.getParent().getParent()).findViewById(R.id.tv_title).getLocationInWindow(title);
        duration.getLocationInWindow(line);
        assertTrue(title[1] < line[1]); // the lesson's title on its first line, its duration under it
        // the head's title stands off the window's left edge, the learner count apart from the teacher's name
        View head = detail.findViewById(R.id.app_bar);
        head.findViewById(R.id.tv_title).getLocationInWindow(title);
        assertTrue(title[0] > 0 && head.findViewById(R.id.tv_study_count).getLeft() > head.findViewById(R.id.tv_teacher_name).getRight());

        detail.findViewById(R.id.tv_collection).performClick();
        Await.until(() -> ApiRequests.getUserCollectionCourseList("1").toBlocking().first().contains("黄金技术分析精讲"), 20);
    }
}
