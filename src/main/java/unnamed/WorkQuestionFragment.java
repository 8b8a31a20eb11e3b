/*
 * Shows one question of a work set: the question HTML in one web view, its options in a
 * RecyclerView through OptionAdapter, and after submission a result line and the analysis HTML in
 * a second web view. newInstance packs the question bean, total count and work type into
 * arguments, onCreateView finds the views and configures both web views, and onViewCreated then
 * reads the arguments and fills them. Taps fill two parallel lists of selected option texts and
 * ids; single-choice questions submit on the first tap, multi-choice ones through the submit
 * button. A server reply with code 0 records the result in a hosting WorkDetailActivity and locks
 * the question through the submitted flag.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.WorkQuestionListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.work.ScrollWebView;
import com.pellato.test.ui.tabs.home.work.WorkDetailActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkQuestionFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * Read from the arguments in onViewCreated and null before that, so every method that uses it
     * must run after the view is created.
     */
    private WorkQuestionListBean.DataBean questionBean;
    private int totalQuestion;
    /**
     * Holds -1 when the argument is missing, which blocks option taps with a prompt to buy the
     * course first.
     */
    private int workType;
    private ScrollWebView questionWebView;
    private ScrollWebView analysisWebView;
    private TextView submitButton;
    private RecyclerView optionsList;
    private LinearLayout analysisLayout;
    private TextView questionTypeText;
    private TextView answerResultText;
    private OptionAdapter optionAdapter;
    //选中的rightoptionsid
    private ArrayList<String> selectedOptionIds = new ArrayList<>();
    /**
     * Texts of the chosen options, kept in step with selectedOptionIds; these texts, not the ids,
     * are graded and sent to the server.
     */
    private ArrayList<String> selectedOptions = new ArrayList<>();
    /**
     * Set when a submission succeeds or when the bean says the question was already answered;
     * option taps and the submit button do nothing once it is true.
     */
    private boolean submitted;


    /**
     * 计算答案结果
     *
     * @return true or false
     */
    private boolean calculateAnswerResult() {
        // Grades by text: each selected option must occur as a substring of the comma-separated
        // right answers, and the number selected must equal the number of right options. With
        // right options "A,C", selecting [A, C] reaches the last index with 2 == 2 and returns
        // true, [A] returns false on the count, and an empty selection skips the loop and returns
        // false.
        String rightOptions = questionBean.getRightOptions();//"1,2,3,4";
        String[] options = rightOptions.split(",");
        int answerNum = options.length;
        boolean b = false;
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (!rightOptions.contains(selectedOptions.get(i))) {
                return false;
            }
            if (i == selectedOptions.size() - 1) {
                return answerNum == selectedOptions.size() ? true : b;
            }
        }
        return b;
    }

    private void initWebView(ScrollWebView scrollWebView) {

        // Both web views get these same settings; zoom is allowed but its on-screen controls are
        // hidden.
        WebSettings setting = scrollWebView.getSettings();
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);

        //开启 Javascript 支持
        setting.setAllowFileAccess(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setJavaScriptEnabled(true);

        //关联SysClientJs
        scrollWebView.addJavascriptInterface(new WebAppJsBridge(activity, scrollWebView), "SysClientJs");
        //关联优化显示
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setUseWideViewPort(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setLoadWithOverviewMode(true);
        //页面比例
        setting.setTextZoom(300);
        // Lets a page load some plain-HTTP content inside secure content instead of blocking all
        // of it.
        scrollWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        scrollWebView.setWebViewClient(new WebViewClient() {
            //链接交给系统打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false and the web view handles it; any other link goes to the
                // system as an ACTION_VIEW intent and true is returned, so the web view never
                // navigates itself, even when no activity can open the link.
                if (url == null) return false;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    return true;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Joins with commas and no spaces, giving an empty string for null or empty input; [A, C]
     * becomes "A,C", the form the server receives and the form onViewCreated splits again on
     * restore.
     */
    private String list2String(List<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append("" + list.get(i));
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    /**
     * Arguments go into a Bundle so they survive fragment recreation; these keys must match the
     * ones read in onViewCreated.
     */
    public static WorkQuestionFragment newInstance(WorkQuestionListBean.DataBean bean, int totalQuestion, int workType) {
        WorkQuestionFragment fragment = new WorkQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("databean", bean);
        args.putInt("totalQuestion", totalQuestion);
        args.putInt("workType", workType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setAnswerResult() {
        // Marks the question submitted first so later taps and clicks are ignored, then shows the
        // chosen ids as checked, hides the submit button and reveals the analysis section.
        submitted = true;
        optionAdapter.setCheckOptionId(selectedOptionIds);
        submitButton.setVisibility(View.GONE);
        //提交后显示解析表
        analysisLayout.setVisibility(View.VISIBLE);
        if (calculateAnswerResult()) {
            answerResultText.setText("回答正确");
        } else {
            answerResultText.setText("回答错误，正确答案：" + questionBean.getRightOptions());
        }
        // The grade is computed again for the text color; both calls read the same selection, so
        // the color matches the message.
        answerResultText.setTextColor(Color.parseColor(calculateAnswerResult() ? "#35BA97" : "#E84F42"));
        String analysisHtml = questionBean.getAnalysisAnswer();
        analysisWebView.loadDataWithBaseURL(null, analysisHtml, "text/html", "UTF-8", null);
    }


    /**
     * 提交问题答案
     *
     * @param workId 作业id
     */
    private void submitQuestionAnswer(String workId) {
        progressDialog.startProgressDialog();
        // The dialog is made non-cancelable so it cannot be dismissed while the request is in
        // flight.
        if (progressDialog.getProgressDialog() != null) {
            progressDialog.getProgressDialog().setCancelable(false);
        }
        Logger3.d("asdagadgasdaghh", list2String(selectedOptions) + "-----" + (calculateAnswerResult() ? "正确" : "错误"));

        // Sends the question id, the joined option texts and a correctness flag of "0" for right
        // and "1" for wrong; the same flag format is passed to the activity on success.
        RequestManager.getInstance().doSubscribe6(ApiRequests.submitQuestionAnswer(workId, "2", "" + totalQuestion, questionBean.getQuestionId(), list2String(selectedOptions), calculateAnswerResult() ? "0" : "1", "1"), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                // The dialog is stopped both here and in _onNext, so whichever callback runs
                // closes it.
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        // Only code 0 locks the question; any other code, an empty body or
                        // malformed JSON leaves it unsubmitted, so the user can answer again.
                        if (code == 0) {
                            // The result is recorded only when the host is a WorkDetailActivity;
                            // the result is still shown locally either way.
                            if (getContext() instanceof WorkDetailActivity) {
                                WorkDetailActivity workDetailActivity = (WorkDetailActivity) getContext();
                                workDetailActivity.recordQuestionAnswerResult(questionBean.getQuestionId(), list2String(selectedOptions), calculateAnswerResult() ? "0" : "1");

                            }

                            setAnswerResult();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Once the question is locked, further clicks on submit send nothing.
                if (submitted) {
                    return;
                }
                submitQuestionAnswer(questionBean.getWorkId());
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_question, container, false);
        questionWebView = view.findViewById(R.id.webview_question);
        submitButton = view.findViewById(R.id.tv_submit);
        analysisWebView = view.findViewById(R.id.webview_analysis);
        analysisLayout = view.findViewById(R.id.ll_analysis);
        optionsList = view.findViewById(R.id.rv_question);
        questionTypeText = view.findViewById(R.id.tv_question_type);
        answerResultText = view.findViewById(R.id.tv_answer_result);
        // Both web views are configured here, before onViewCreated loads any HTML into them.
        initWebView(questionWebView);
        initWebView(analysisWebView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionBean = getArguments().getParcelable("databean");
        totalQuestion = getArguments().getInt("totalQuestion", 0);
        workType = getArguments().getInt("workType", -1);
        // Type 1 is a single-choice question; every other type is treated as multiple choice.
        questionTypeText.setText(questionBean.getType() == 1 ? "单选题" : "多选题");
        // Single choice hides the submit button because a tap on an option submits at once.
        submitButton.setVisibility(questionBean.getType() == 1 ? View.GONE : View.VISIBLE);
        String questionHtml = questionBean.getQuestion();
        questionWebView.loadDataWithBaseURL(null, questionHtml, "text/html", "UTF-8", null);
        submitButton.setOnClickListener(this);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        optionAdapter = new OptionAdapter(questionBean.getOptionVoList());
        optionsList.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (workType == -1) {
                    ToastUtil.toastShortMessage("请先购买课程");
                    return;
                }
                if (submitted) {
                    return;
                }

                // Snapshot of the ids before this tap, so the toggle test below sees the selection
                // as it was before any change.
                ArrayList<String> pressedids = new ArrayList<>(selectedOptionIds);
                WorkQuestionListBean.DataBean.OptionVoListBean bean = optionAdapter.getData().get(position);
                String id = bean.getOptionId();
                String option = bean.getOption();
                // Single choice replaces both lists with this one option and submits immediately.
                if (questionBean.getType() == 1) {
                    selectedOptions.clear();
                    selectedOptions.add(option);
                    selectedOptionIds.clear();
                    selectedOptionIds.add(id);
                    optionAdapter.setCheckOptionId(selectedOptionIds);
                    submitQuestionAnswer(questionBean.getWorkId());
                } else {


                    if (pressedids.contains(id)) {
                        // Tapping an already selected option deselects it by removing its text and
                        // id by value.
                        selectedOptions.remove(option);
                        selectedOptionIds.remove(id);
                    } else {
                        selectedOptions.add(option);

                        selectedOptionIds.add(id);
                    }
                    optionAdapter.setCheckOptionId(selectedOptionIds);


                }


            }
        });
        //如果已经提交过
        submitted = questionBean.isSubmitted();
        // Restores a prior answer: the saved texts are split on commas and each is matched by text
        // against the options to rebuild the id list; with no saved answer the question stays
        // locked but shows no result.
        if (submitted) {
            if (questionBean.getUserRightOptions() != null) {
                String userRightOptions = questionBean.getUserRightOptions();
                selectedOptions.clear();
                selectedOptionIds.clear();
                selectedOptions.addAll(Arrays.asList(userRightOptions.split(",")));
                if (selectedOptions != null) {
                    for (int i = 0; i < selectedOptions.size(); i++) {
                        String str = selectedOptions.get(i);
                        for (WorkQuestionListBean.DataBean.OptionVoListBean bean : questionBean.getOptionVoList()) {
                            String o = bean.getOption();
                            // Options with empty text are never matched, so their ids are not
                            // restored.
                            if (!TextUtils.isEmpty(o) && o.equals(str)) {
                                selectedOptionIds.add(bean.getOptionId());
                            }
                        }
                    }
                }

                // Reuses the post-submission display, grading the restored texts against the right
                // options.
                setAnswerResult();
            }
        }
    }
}
