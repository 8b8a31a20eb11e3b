/*
 * Shows the outcome of a finished assignment. On creation it reads the assignment id from the
 * launching intent, fetches the submission summary, and fills the rate text, the count texts and
 * the circular progress view. The retry button works only once that summary has loaded: it asks
 * the server to delete the user's answers and, when the reply code is "0", opens
 * WorkDetailActivity for the same assignment and closes this screen. The back and confirm buttons
 * just close the screen, and the loaded summary is kept in a field shared by the fetch callback
 * and the click handler.
 */
package com.pellato.test.ui.tabs.home.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.WorkQuestionAnsweredListBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomCircleProgressView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

/**
 * 用户做题结果
 */
public class WorkResultActivity extends BaseActivity implements View.OnClickListener {


    private ImageView backButton;
    private TextView titleTipView;
    private CustomCircleProgressView progressView;
    private TextView rightRateView;
    private TextView rightRateTipView;
    private TextView sureButton;
    private TextView againButton;
    private TextView rightCountView;
    private TextView errorCountView;
    private TextView noAnswerCountView;
    /**
     * Assignment id taken from the "WORKID" extra; the retry request reuses it so the detail
     * screen opens for the same assignment.
     */
    private String workId;

    /**
     * Stays null until the summary request returns usable data, and onClick checks it so that
     * retry does nothing before then.
     */
    private WorkQuestionAnsweredListBean.DataBean answerData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_result);
        backButton = findViewById(R.id.iv_back);
        titleTipView = findViewById(R.id.tv_title_tip);
        progressView = findViewById(R.id.custom_progress);
        rightRateView = findViewById(R.id.tv_right_rate);
        rightRateTipView = findViewById(R.id.tv_right_rate_tip);
        sureButton = findViewById(R.id.tv_sure);
        againButton = findViewById(R.id.tv_again);
        rightCountView = findViewById(R.id.tv_right_count);
        errorCountView = findViewById(R.id.tv_error_count);
        noAnswerCountView = findViewById(R.id.tv_noanswer_count);
        final Intent intent = getIntent();
        workId = intent.getStringExtra("WORKID");
        GetWorkSubmissionsAfterList(workId);
        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        againButton.setOnClickListener(this);
    }

    /**
     * 获取结果数据
     */
    private void GetWorkSubmissionsAfterList(final String workId) {
        // The dialog is stopped in both onFinish and _onNext, so it closes whichever of the two
        // callbacks runs.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.GetWorkSubmissionsAfterList(workId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String httpResult) {
                progressDialog.stopProgressDialog();
                // Gson parses the raw response; if the bean or its data is null, the views keep
                // their layout defaults.
                WorkQuestionAnsweredListBean workQuestionAnsweredListBean = new Gson().fromJson(httpResult, WorkQuestionAnsweredListBean.class);
                if (workQuestionAnsweredListBean != null && workQuestionAnsweredListBean.getData() != null) {
                    answerData = workQuestionAnsweredListBean.getData();
                    rightRateView.setText(answerData.getCorrectRate());
                    // The rate is shown as the server's string, while the counts become text by
                    // appending an empty string.
                    rightCountView.setText(answerData.getTotalRightQuestion() + "");
                    errorCountView.setText(answerData.getTotalWrongQuestion() + "");
                    noAnswerCountView.setText(answerData.getTotalBlankQuestion() + "");
                    // The guard avoids division by zero, and integer math truncates: for example,
                    // 7 right out of 9 gives 700 / 9 = 77 percent.
                    if (answerData.getTotalQuestion() > 0) {
                        progressView.setPercent(answerData.getTotalRightQuestion() * 100 / answerData.getTotalQuestion());
                    }
                }
            }
        });
    }

    //重做
    private void deleteUserAnswer(final String workId, String questionUid) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteUserAnswer(workId, questionUid), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String httpResult) {
                progressDialog.stopProgressDialog();
                // An empty response is ignored, which leaves the user on this screen.
                if (!TextUtils.isEmpty(httpResult)) {
                    try {
                        JSONObject jsonObject = new JSONObject(httpResult);
                        // Only a "code" of "0" counts as success; optString returns an empty
                        // string when the key is absent, so a missing code also fails.
                        if ("0".equals(jsonObject.optString("code"))) {
                            // Opens the detail screen with the same assignment id and a work type
                            // of 3, then finishes so that Back does not return here.
                            Intent intent = new Intent(WorkResultActivity.this, WorkDetailActivity.class);
                            intent.putExtra("work_id_intent_key", workId);
                            intent.putExtra("work_type_intent_key", 3);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and no navigation happens.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and confirm buttons both just close the screen.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            finish();
        } else if (id == R.id.tv_again) {
            if (answerData != null) {
                // The total question count from the summary is sent, as a string, as the second
                // argument of the delete request.
                deleteUserAnswer(workId, answerData.getTotalQuestion() + "");
            }
        }
    }
}
