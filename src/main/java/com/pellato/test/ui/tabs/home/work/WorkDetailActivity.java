/*
 * Shows one homework as a horizontal pager of question fragments and counts how many questions are
 * answered right and wrong. onCreate reads the work id and type from the intent. The submission
 * types first fetch previously submitted answers and then the question list, while the other types
 * fetch the list directly. Saved answers are written into the question beans and counted through
 * recordQuestionAnswerResult, and those counts feed the progress dialog, the question-card screen
 * and the finish button. The card screen sends back a page index through onActivityResult, and a
 * two-step guide overlay is shown until a preference flag is cleared.
 */
package com.pellato.test.ui.tabs.home.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.WorkQuestionAnsweredListBean;
import com.pellato.test.Beans.WorkQuestionListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiRequests;
import androidx.annotation.NonNull;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.WorkProgressDialog;
import unnamed.WorkQuestionFragment;

public class WorkDetailActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    /**
     * Intent extra keys read in onCreate; the type falls back to TYPE_DEFAULT when the extra is
     * absent.
     */
    public static final String workIdIntentKey = "work_id_intent_key";
    public static final String workTypeIntentKey = "work_type_intent_key";
    /**
     * All three submission types load saved answers before the questions; TYPE_SUBMISSIONS_ALL
     * also opens the continue dialog once the questions load.
     */
    public static final int TYPE_SUBMISSIONS_ALL = 0;
    public static final int TYPE_SUBMISSIONS_FIRST = 1;
    public static final int TYPE_SUBMISSIONS_REVIEW = 2;
    public static final int TYPE_QUESTION_LIST = 3;
    /**
     * Fallback type, treated as a course that has not been bought: it still loads questions, but
     * the finish and card buttons only show a toast, and back skips the exit dialog.
     */
    public static final int TYPE_DEFAULT = -1;

    ViewPager2 viewPager;
    ImageView backButton;
    ImageView workCardButton;
    TextView finishButton;
    TextView workTitleView;
    TextView questionPositionView;
    ConstraintLayout guideStepOneLayout;
    LinearLayout guideStepTwoLayout;

    /**
     * Rebuilt on each successful question load and null until then, which onActivityResult and
     * recordQuestionAnswerResult both check.
     */
    private WorkDetailPagerAdapter pagerAdapter;
    private String workId;
    private int workType;
    /**
     * Parsed question list. Its data list is the same object handed to the pager and to the card
     * screen, so answer fields set on its beans show up in both.
     */
    private WorkQuestionListBean workQuestionList;
    /**
     * Saved answers from the submissions request; stays null for the question-list and default
     * types.
     */
    private WorkQuestionAnsweredListBean.DataBean submissionData;
    /**
     * Stays -1 until a non-empty list loads, so the exit and finish checks that need a value above
     * zero fail before then.
     */
    private int totalQuestions = -1;
    /**
     * These counters only grow, once per recorded result; their sum is the answered count passed
     * to the dialog and to the card screen.
     */
    private int trueAnswerCount = 0;//正确的
    private int falseAnswerCount = 0;//错误的

    /**
     * Fetches saved answers and chains into getWorkQuestionList only when the response parses with
     * data, so the answers are ready to merge; otherwise the pager is hidden behind the error
     * view.
     */
    private void GetWorkSubmissionsAfterList(String workId) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.GetWorkSubmissionsAfterList(workId),
                new RxSubscriber<String>(false, this) {
                    @Override
                    protected void _onNext(String t) {
                        WorkQuestionAnsweredListBean workQuestionAnsweredListBean1 = new Gson().fromJson(t, WorkQuestionAnsweredListBean.class);
                        if (null != workQuestionAnsweredListBean1 && null != workQuestionAnsweredListBean1.getData()) {
                            submissionData = workQuestionAnsweredListBean1.getData();
                            getWorkQuestionList(workId);
                        } else {
                            //get error
                            showErrorView2();
                            viewPager.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onFinish() {
                        showErrorView2();
                        viewPager.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Attaches a fresh adapter over the loaded questions and keeps the position label in step with
     * the selected page.
     */
    private void initViewPager(List<WorkQuestionListBean.DataBean> questions) {
        pagerAdapter = new WorkDetailPagerAdapter(this, questions);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Integer addition runs before string concatenation, so page 0 of 5 shows 1/5.
                questionPositionView.setText(position + 1 + "/" + questions.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Chooses the load path by work type; a type outside the listed constants starts no request.
     */
    private void switchQoekType(int type) {
        switch (type) {
            case TYPE_SUBMISSIONS_ALL:
            case TYPE_SUBMISSIONS_FIRST:
            case TYPE_SUBMISSIONS_REVIEW:
                GetWorkSubmissionsAfterList(workId);
                break;
            case TYPE_QUESTION_LIST:
                getWorkQuestionList(workId);
                break;
            case TYPE_DEFAULT:
                //未购买
                getWorkQuestionList(workId);
                break;
        }
    }


    /**
     * Loads the questions, takes the title from the first question's work name, then replays any
     * saved answers before building the pager. An empty or unparsable list shows the empty view
     * with a toast instead.
     */
    private void getWorkQuestionList(String workId) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getWorkQuestionList(workId),
                new RxSubscriber<String>(false, this) {
                    @Override
                    protected void _onNext(String t) {
                        hideErrorView();
                        viewPager.setVisibility(View.VISIBLE);
                        workQuestionList = new Gson().fromJson(t, WorkQuestionListBean.class);
                        if (null != workQuestionList && null != workQuestionList.getData() && workQuestionList.getData().size() > 0) {
                            totalQuestions = workQuestionList.getData().size();
                            List<WorkQuestionListBean.DataBean> questions = workQuestionList.getData();
                            workTitleView.setText(workQuestionList.getData().get(0).getWorkName());
                            questionPositionView.setText("1/" + totalQuestions);
                            // Each saved answer is matched to the questions by id. Only entries
                            // with a non-empty user choice mark the question submitted and are
                            // counted, and calculateAnswerResult decides between correct (0) and
                            // wrong (1).
                            if (submissionData != null && submissionData.getWorkSubmissionsAfterDetailVoList() != null && questions != null) {
                                ArrayList<WorkQuestionAnsweredListBean.DataBean.WorkSubmissionsAfterDetailVoListBean> existAnswer = submissionData.getWorkSubmissionsAfterDetailVoList();
                                if (existAnswer != null) {
                                    for (WorkQuestionAnsweredListBean.DataBean.WorkSubmissionsAfterDetailVoListBean submittedWork : existAnswer) {
                                        String submittedQuestionId = submittedWork.getQuestionId();
                                        // The inner loop does not stop at the first match, so
                                        // every question with that id is updated and counted.
                                        for (int i = 0; i < questions.size(); i++) {
                                            WorkQuestionListBean.DataBean questionBean = questions.get(i);
                                            String localQuestionId = questionBean.getQuestionId();
                                            if (localQuestionId.equals(submittedQuestionId) && !TextUtils.isEmpty(submittedWork.getUserRightOptions())) {
                                                questionBean.setSubmitted(true);
                                                questionBean.setUserRightOptions(submittedWork.getUserRightOptions());
                                                // For right options A,C and user choice C,A the
                                                // check returns true, so 0 (correct) is recorded and
                                                // trueAnswerCount rises by one.
                                                recordQuestionAnswerResult(submittedQuestionId, submittedWork.getUserRightOptions(), calculateAnswerResult(submittedWork.getRightOptions(), submittedWork.getUserRightOptions()) ? "0" : "1");
                                            }
                                        }
                                    }
                                }
                            }
                            // The pager is built after the merge, so fragments are made from beans
                            // that already carry their submitted state. On the first load
                            // pagerAdapter is still null during the replay, which keeps
                            // recordQuestionAnswerResult from showing its last-question toast.
                            initViewPager(questions);
                        } else {
                            ToastUtil.toastLongMessage("暂无作业");
                            showEmptyView2();
                            viewPager.setVisibility(View.GONE);
                        }
                        // submissionData is non-null here because TYPE_SUBMISSIONS_ALL only
                        // reaches this request after the submissions call stored its data. The
                        // dialog gets the server's total and the locally counted answers.
                        if (workType == TYPE_SUBMISSIONS_ALL && totalQuestions > 0) {
                            //未提交过作业时弹出继续答题
                            WorkProgressDialog workProgressDialog = new WorkProgressDialog();
                            workProgressDialog.show(getSupportFragmentManager(), "", "继续答题", workId, submissionData.getTotalQuestion(), trueAnswerCount + falseAnswerCount);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        showErrorView2();
                        viewPager.setVisibility(View.GONE);
                    }
                }
        );

    }


    /**
     * Handles the card screen's reply, which is started with request code 0; resultCode is not
     * checked. A position past the adapter's range (for example 10 with 10 pages), or a missing
     * adapter, falls back to the first page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing the card screen without picking a question returns no data, so the current page
        // is kept.
        if (null != data && requestCode == 0) {
            int position = data.getIntExtra("position", 0);
            if (null == pagerAdapter || pagerAdapter.getItemCount() <= position) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The exit dialog is offered only once questions have loaded and the work is
                // bought; otherwise back closes the screen directly.
                if (null != workQuestionList && null != workQuestionList.getData()
                        && workQuestionList.getData().size() > 0 && totalQuestions > 0 && workType != TYPE_DEFAULT) {
                    WorkProgressDialog workProgressDialog = new WorkProgressDialog();
                    workProgressDialog.show(getSupportFragmentManager(), "", "退出答题", workId, totalQuestions, trueAnswerCount + falseAnswerCount);
                } else {
                    finish();
                }
                break;
            case R.id.tv_finish_work:
                if (workType == TYPE_DEFAULT) {
                    ToastUtil.toastShortMessage("请先购买课程");
                    return;
                }
                // With no answer recorded yet, finishing is refused with a toast.
                if (trueAnswerCount == 0 && falseAnswerCount == 0) {
                    ToastUtil.toastShortMessage("请先答题");
                    return;
                }
                if (null != workQuestionList && null != workQuestionList.getData()
                        && workQuestionList.getData().size() > 0 && totalQuestions > 0 && workType != TYPE_DEFAULT) {
                    WorkProgressDialog workProgressDialog = new WorkProgressDialog();
                    workProgressDialog.show(getSupportFragmentManager(), "", "完成作业", workId, totalQuestions, trueAnswerCount + falseAnswerCount);
                } else {
                    finish();
                }
                break;

            case R.id.iv_work_card:
                if (workType == TYPE_DEFAULT) {
                    ToastUtil.toastShortMessage("请先购买课程");
                    return;
                }
                // The card screen needs the question list as a parcelable extra, so nothing opens
                // until the list has loaded.
                if (null == workQuestionList || null == workQuestionList.getData()) {
                    return;
                }

                Intent intent = new Intent(this, WorkQuestionCardActivity.class);
                intent.putParcelableArrayListExtra(WorkQuestionCardActivity.KEY_ANSWER_RESULT_LIST, workQuestionList.getData());
                intent.putExtra(WorkQuestionCardActivity.KEY_TRUE_COUNT, trueAnswerCount);
                intent.putExtra(WorkQuestionCardActivity.KEY_FALSE_COUNT, falseAnswerCount);
                intent.putExtra(WorkQuestionCardActivity.KEY_QUESTION_COUNT, workQuestionList.getData().size());
                // Request code 0 is what onActivityResult matches before jumping to the chosen
                // question.
                startActivityForResult(intent, 0);
                break;
            // Guide overlay: tapping step one reveals step two, and tapping step two hides it and
            // stores false so onCreate no longer shows it.
            case R.id.con_step_1:
                //guide
                guideStepOneLayout.setVisibility(View.GONE);
                guideStepTwoLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.con_step_2:
                //guide
                guideStepTwoLayout.setVisibility(View.GONE);
                PrefsUtils.saveBooleanData(FX168Application.getIntstance(), "need_show_guide", false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        finishButton = findViewById(R.id.tv_finish_work);
        questionPositionView = findViewById(R.id.tv_question_position);
        guideStepOneLayout = findViewById(R.id.con_step_1);
        guideStepTwoLayout = findViewById(R.id.con_step_2);
        backButton = findViewById(R.id.iv_back);
        workTitleView = findViewById(R.id.tv_work_title);
        workCardButton = findViewById(R.id.iv_work_card);
        viewPager = findViewById(R.id.viewpager2);

        // Registers this activity as the reload listener; reLoadInfo repeats the same type-based
        // load.
        initErrorView();
        setFailListener(this);
        //init listener
        backButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        workCardButton.setOnClickListener(this);

        //init data
        workId = getIntent().getStringExtra(workIdIntentKey);
        // A missing type extra becomes TYPE_DEFAULT. The load starts right after this, so workId
        // and workType must be set first.
        workType = getIntent().getIntExtra(workTypeIntentKey, TYPE_DEFAULT);
        switchQoekType(workType);

        // The guide shows while the preference is absent or true, and its click listeners are
        // attached only in that case.
        if (PrefsUtils.getBooleanData(FX168Application.getIntstance(), "need_show_guide", true)) {
            guideStepOneLayout.setVisibility(View.VISIBLE);
            guideStepOneLayout.setOnClickListener(this);
            guideStepTwoLayout.setOnClickListener(this);
        }
    }

    /**
     * Splits both option strings on commas. An answer is correct only if every right option occurs
     * in the user string and both lists have the same length. For example, right A,C with user C,A
     * gives true, while user A,B stops at C and gives false.
     */
    private boolean calculateAnswerResult(String trueAnswer, String userAnswer) {
        List<String> trueAnswerList = Arrays.asList(trueAnswer.split(","));
        List<String> userAnswerList = Arrays.asList(userAnswer.split(","));
        boolean isCorrect = false;
        for (int i = 0; i < trueAnswerList.size(); ++i) {
            // Presence is tested with contains on the whole user string rather than on the split
            // list.
            if (!userAnswer.contains(trueAnswerList.get(i))) {
                isCorrect = false;
                break;
            }
            // The size comparison runs only after the last right option has passed, so a user
            // answer with extra options stays false.
            if (i == trueAnswerList.size() - 1) {
                if (userAnswerList.size() == trueAnswerList.size()) {
                    isCorrect = true;
                    break;
                }
            }
            continue;
        }
        return isCorrect;
    }

    /**
     * Stores an answer on the question with the given id and counts it: isRight 0 counts as
     * correct, and any other value counts as wrong. Only the first matching question is updated.
     */
    public void recordQuestionAnswerResult(String questionId, String userRightdOptions, String isRight) {
        // Shows a reminder toast when the current page is the last one, for example page index 4
        // of 5 pages.
        if (null != viewPager && null != pagerAdapter && viewPager.getCurrentItem() == (pagerAdapter.getItemCount() - 1)) {
            ToastUtil.toastLongMessage("已到最后一题，确认提交请点击完成作业");
        }

        if (null != workQuestionList && null != workQuestionList.getData()) {
            for (int i = 0; i < workQuestionList.getData().size(); i++) {
                WorkQuestionListBean.DataBean questionAnswerBean = workQuestionList.getData().get(i);
                if (questionAnswerBean.getQuestionId().equals(questionId)) {
                    questionAnswerBean.setUserRightOptions(userRightdOptions);
                    questionAnswerBean.setQuestionAnswerResultType(isRight);
                    if ("0".equals(isRight)) {
                        trueAnswerCount += 1;
                    } else {
                        falseAnswerCount += 1;
                    }
                    break;
                } else {
                    continue;
                }
            }
        }

    }

    /**
     * Creates one question fragment per position from the shared list, passing the total count and
     * the activity's current work type.
     */
    class WorkDetailPagerAdapter extends FragmentStateAdapter {
        private List<WorkQuestionListBean.DataBean> questionList;

        public WorkDetailPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<WorkQuestionListBean.DataBean> questionList) {
            super(fragmentActivity);
            this.questionList = questionList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return WorkQuestionFragment.newInstance(questionList.get(position), questionList.size(), workType);
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }
    }


    /**
     * Mirrors the back button: once bought questions have loaded it consumes the back key and
     * shows the exit dialog; otherwise it falls back to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != workQuestionList && null != workQuestionList.getData()
                    && workQuestionList.getData().size() > 0 && totalQuestions > 0 && workType != TYPE_DEFAULT) {
                WorkProgressDialog workProgressDialog = new WorkProgressDialog();
                workProgressDialog.show(getSupportFragmentManager(), "", "退出答题", workId, totalQuestions, trueAnswerCount + falseAnswerCount);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else
            return super.onKeyDown(keyCode, event);

    }

    /**
     * Repeats the load for the unchanged work type.
     */
    @Override
    public void reLoadInfo() {
        switchQoekType(workType);
    }
}
