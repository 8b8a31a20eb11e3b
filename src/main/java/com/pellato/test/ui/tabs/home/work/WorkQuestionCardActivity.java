/*
 * Displays the answer card for a homework: a summary of completed, correct and wrong counts and a
 * five-column grid of the questions, all taken from intent extras. Tapping a grid cell sends its
 * index back to the caller and closes the screen, while back and close simply finish.
 */
package com.pellato.test.ui.tabs.home.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.WorkQuestionListBean;
import com.pellato.test.R;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.WorkQuestionCardAdapter;

public class WorkQuestionCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys that the detail screen fills before starting this activity; missing counts
     * default to 0.
     */
    public static final String KEY_ANSWER_RESULT_LIST = "question_answer_result_intent_key";
    public static final String KEY_TRUE_COUNT = "true_result_count_intent_key";
    public static final String KEY_FALSE_COUNT = "false_result_count_intent_key";
    public static final String KEY_QUESTION_COUNT = "question_count_intent_key";
    private TextView titleTipView;
    private TextView closeButton;
    private ConstraintLayout contentLayout;
    private TextView questionPositionView;
    private TextView trueCountView;
    private TextView falseCountView;
    private RecyclerView cardRecyclerView;
    private ImageView backButton;

    /**
     * Both close and back finish with no result data, which leaves the caller's page unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_question_card);
        backButton = findViewById(R.id.iv_back);
        titleTipView = findViewById(R.id.tv_title_tip);
        closeButton = findViewById(R.id.tv_close);
        contentLayout = findViewById(R.id.con);
        questionPositionView = findViewById(R.id.tv_question_position);
        trueCountView = findViewById(R.id.tv_true_num);
        falseCountView = findViewById(R.id.tv_false_num);
        cardRecyclerView = findViewById(R.id.rv_content);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        ArrayList<WorkQuestionListBean.DataBean> questionResultList = getIntent().getParcelableArrayListExtra(KEY_ANSWER_RESULT_LIST);
        int trueCount = getIntent().getIntExtra(KEY_TRUE_COUNT, 0);
        int falseCount = getIntent().getIntExtra(KEY_FALSE_COUNT, 0);
        int totalCount = getIntent().getIntExtra(KEY_QUESTION_COUNT, 0);
        // Completed is correct plus wrong, so 3 correct and 1 wrong out of 10 shows 4/10.
        questionPositionView.setText("已完成:  " + (trueCount + falseCount ) + "/" + totalCount);
        trueCountView.setText("正确:" + trueCount);
        falseCountView.setText("错误:" + falseCount);
        // The grid lays out five question cells per row.
        cardRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        BaseQuickAdapter<WorkQuestionListBean.DataBean, BaseViewHolder> cardAdapter = new WorkQuestionCardAdapter(questionResultList);
        cardRecyclerView.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked index is sent back under position, and the detail screen uses it as
                // a page index. Grid order matches pager order because both come from the same
                // list.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("position", position);
                // Result code 0 is passed; the caller checks only the request code and that data
                // is present.
                setResult(0, resultIntent);
                finish();
            }
        });
    }
}
