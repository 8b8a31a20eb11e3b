package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.Launch;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.work.WorkDetailActivity;
import com.pellato.test.ui.tabs.home.work.WorkResultActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CourseWorkListFragment;
import unnamed.WorkProgressDialog;
import unnamed.WorkQuestionFragment;

/**
 * Job 46: a user who has the course (set on the server by the test's own call: nothing in the stand-in pays) starts its
 * homework from the course's homework tab; the first question is answered wrongly: the answer is sent and the right
 * option is shown; handing the work in shows its result: of two questions none right, one wrong, one unanswered.
 * Answering again starts afresh: the result then counts only the new answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Test
    public void wrongAnswerShowsTheRightOption() throws Exception {
        Screens.signIn("13800000002", "bob123");
        // Ties userCenterId 10002 to goods G30002 and course 30002, keyed by goodsNo, before the
        // course page opens.
        StubStore.put("userCourses", "goodsNo", "{\"userCenterId\":\"10002\",\"goodsNo\":\"G30002\",\"courseId\":\"30002\",\"goodsName\":\"黄金技术分析精讲\"}");
        QualityCourseDetailActivity detail = Home.course("黄金技术分析精讲");
        Home.click(detail.findViewById(R.id.tab_layout), detail.getString(R.string.homework));
        Await.until(() -> Home.fragment(detail, CourseWorkListFragment.class) != null, 20);
        Home.click(Home.fragment(detail, CourseWorkListFragment.class).requireView(), detail.getString(R.string.course_start_answer));
        WorkDetailActivity activity = Home.follow(detail, WorkDetailActivity.class);

        // "1/2" shows that the first of two questions is on screen. firstQuestion also needs the
        // fragment's view, since question skips fragments without one.
        Await.until(() -> Screens.shown(activity).contains("1/2") && firstQuestion(activity) != null, 20);
        RecyclerView options = firstQuestion(activity).requireView().findViewById(R.id.rv_question);
        Await.until(() -> options.findViewHolderForAdapterPosition(0) != null, 5);
        // Position 0 is option A, which the expected verdict below marks wrong because B is right.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();

        TextView result = firstQuestion(activity).requireView().findViewById(R.id.tv_answer_result);
        // The exact text pins both the wrong verdict and which option the page reports as right.
        Await.until(() -> result.getText().toString().equals("回答错误，正确答案：B"), 20);
        Await.until(() -> firstQuestion(activity).requireView().findViewById(R.id.ll_analysis).getVisibility() == View.VISIBLE, 5);
        // the chosen option looks chosen: its colours differ from the other option's
        Await.until(() -> options.findViewHolderForAdapterPosition(1) != null, 5);
        TextView chosen = options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_select);
        TextView other = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_select);
        // Chosen is told apart by isSelected plus a text colour that differs from the option at
        // position 1.
        assertTrue(chosen.isSelected() && chosen.getCurrentTextColor() != other.getCurrentTextColor());

        activity.findViewById(R.id.tv_finish_work).performClick();
        Await.until(() -> Home.fragment(activity, WorkProgressDialog.class) != null && Home.fragment(activity, WorkProgressDialog.class).getView() != null, 10);
        // click matches by text prefix, so the ACTION_FINISH text only has to start a label inside
        // the dialog's view.
        Home.click(Home.fragment(activity, WorkProgressDialog.class).requireView(), WorkProgressDialog.ACTION_FINISH);
        WorkResultActivity resultPage = Home.follow(activity, WorkResultActivity.class);
        // Two questions: the one wrong answer and the untouched second give 0 right, 1 wrong, 1
        // unanswered, so 0% accuracy.
        Await.until(() -> Screens.shown(resultPage).contains("0%\nAccuracy\n0\nRight\n1\nWrong\n1\nUnanswered\n"), 20);

        // answering again drops the old answers: only the second question, answered rightly now, counts
        resultPage.findViewById(R.id.tv_again).performClick();
        // The retry is a new WorkDetailActivity started by the result page, so it is followed from
        // resultPage, not from the first work screen.
        WorkDetailActivity again = Home.follow(resultPage, WorkDetailActivity.class);
        Await.until(() -> Screens.shown(again).contains("1/2") && question(again, "单选题") != null, 20);
        ((ViewPager2) again.findViewById(R.id.viewpager2)).setCurrentItem(1, false); // a swipe to the next question
        Await.until(() -> question(again, "多选题") != null, 20);
        RecyclerView choices = question(again, "多选题").requireView().findViewById(R.id.rv_question);
        for (int position : new int[]{0, 2}) { // A and C
            // Each row is awaited on its own, since the list may bind position 2 later than
            // position 0.
            Await.until(() -> choices.findViewHolderForAdapterPosition(position) != null, 5);
            choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // Unlike the single-choice question, whose verdict appeared after one tap, this one is
        // sent by an explicit submit.
        question(again, "多选题").requireView().findViewById(R.id.tv_submit).performClick();
        TextView verdict = question(again, "多选题").requireView().findViewById(R.id.tv_answer_result);
        Await.until(() -> verdict.getText().toString().equals("回答正确"), 20);
        again.findViewById(R.id.tv_finish_work).performClick();
        Await.until(() -> Home.fragment(again, WorkProgressDialog.class) != null && Home.fragment(again, WorkProgressDialog.class).getView() != null, 10);
        Home.click(Home.fragment(again, WorkProgressDialog.class).requireView(), WorkProgressDialog.ACTION_FINISH);
        WorkResultActivity newResult = Home.follow(again, WorkResultActivity.class);
        // One right out of two gives 50%. The first question, answered in the first round, now
        // counts as unanswered, which shows that the old answers were dropped.
        Await.until(() -> Screens.shown(newResult).contains("50%\nAccuracy\n1\nRight\n0\nWrong\n1\nUnanswered\n"), 20);
    }

    @Test
    public void finishDialogStillHandsInAfterThePhoneTurns() throws Exception {
        Screens.signIn("13800000002", "bob123");
        StubStore.put("userCourses", "goodsNo", "{\"userCenterId\":\"10002\",\"goodsNo\":\"G30002\",\"courseId\":\"30002\",\"goodsName\":\"黄金技术分析精讲\"}");
        QualityCourseDetailActivity detail = Home.course("黄金技术分析精讲");
        Home.click(detail.findViewById(R.id.tab_layout), detail.getString(R.string.homework));
        Await.until(() -> Home.fragment(detail, CourseWorkListFragment.class) != null, 20);
        Home.click(Home.fragment(detail, CourseWorkListFragment.class).requireView(), detail.getString(R.string.course_start_answer));
        Intent[] work = new Intent[1];
        // The intent is taken instead of using Home.follow so the test builds the activity through
        // its own controller, which recreate needs. The one-element array lets the lambda store
        // the intent, since a lambda cannot assign a local variable.
        Await.until(() -> (work[0] = Launch.started(detail, WorkDetailActivity.class)) != null, 20);
        ActivityController<WorkDetailActivity> controller = Robolectric.buildActivity(WorkDetailActivity.class, work[0]).setup();
        WorkDetailActivity activity = controller.get();
        Await.until(() -> firstQuestion(activity) != null, 20);
        RecyclerView options = firstQuestion(activity).requireView().findViewById(R.id.rv_question);
        Await.until(() -> options.findViewHolderForAdapterPosition(0) != null, 5);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView result = firstQuestion(activity).requireView().findViewById(R.id.tv_answer_result);
        // Only the prefix is checked here; the first test covers the full verdict text.
        Await.until(() -> result.getText().toString().startsWith("回答错误"), 20);
        activity.findViewById(R.id.tv_finish_work).performClick();
        Await.until(() -> Home.fragment(activity, WorkProgressDialog.class) != null && Home.fragment(activity, WorkProgressDialog.class).getView() != null, 10);

        // recreate destroys and rebuilds the activity as a configuration change does, so the old
        // activity reference is stale and the new one is read from the controller.
        controller.recreate();
        WorkDetailActivity turned = controller.get();
        Await.until(() -> Home.fragment(turned, WorkProgressDialog.class) != null && Home.fragment(turned, WorkProgressDialog.class).getView() != null, 10);
        Home.click(Home.fragment(turned, WorkProgressDialog.class).requireView(), WorkProgressDialog.ACTION_FINISH);
        WorkResultActivity resultPage = Home.follow(turned, WorkResultActivity.class);
        // The same result as the first round of the first test shows that the answer given before
        // recreation still counts.
        Await.until(() -> Screens.shown(resultPage).contains("0%\nAccuracy\n0\nRight\n1\nWrong\n1\nUnanswered\n"), 20);
    }

    private static WorkQuestionFragment firstQuestion(WorkDetailActivity activity) {
        return question(activity, "单选题");
    }

    /** The shown page of the question of that type (the work's first is single choice, its second multiple choice). */
    private static WorkQuestionFragment question(WorkDetailActivity activity, String type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first matching fragment in the manager's order. A fragment counts only
            // if it has a view whose type label equals the asked text, so an off-screen page with
            // no view is never returned.
            if (fragment instanceof WorkQuestionFragment && fragment.getView() != null
                    && type.contentEquals(((TextView) fragment.getView().findViewById(R.id.tv_question_type)).getText())) {
                return (WorkQuestionFragment) fragment;
            }
        }
        return null;
    }
}
