package com.pellato.test.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.work.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WorkQuestionFragment;

/** A homework's first question is answered wrongly: the answer is sent and the right option is shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Test
    public void wrongAnswerShowsTheRightOption() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra(WorkDetailActivity.workIdIntentKey, "70001")
                .putExtra(WorkDetailActivity.workTypeIntentKey, WorkDetailActivity.TYPE_QUESTION_LIST);
        WorkDetailActivity activity = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("1/2") && firstQuestion(activity) != null, 20);
        RecyclerView options = firstQuestion(activity).requireView().findViewById(R.id.rv_question);
        Await.until(() -> options.findViewHolderForAdapterPosition(0) != null, 5);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();

        TextView result = firstQuestion(activity).requireView().findViewById(R.id.tv_answer_result);
        Await.until(() -> result.getText().toString().equals("回答错误，正确答案：B"), 20);
        Await.until(() -> firstQuestion(activity).requireView().findViewById(R.id.ll_analysis).getVisibility() == View.VISIBLE, 5);
    }

    private static WorkQuestionFragment firstQuestion(WorkDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkQuestionFragment && fragment.getView() != null) {
                return (WorkQuestionFragment) fragment;
            }
        }
        return null;
    }
}
