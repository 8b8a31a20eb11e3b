/*
 * Dialog fragment that shows how many questions have been answered out of the total, as a circular
 * percentage and as a count, with one action button whose label and behaviour come from
 * actionType. show() stores the action type, work id and counts before displaying the dialog, and
 * onSaveInstanceState and onCreateView carry them across recreation. The finish action submits the
 * work through the request layer. When the JSON reply has code 0, it closes the dialog and the
 * host activity and opens the result screen for the work id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.work.WorkResultActivity;
import com.pellato.test.view.CustomCircleProgressView;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkProgressDialog extends DialogFragment {

    /**
     * Each action label is both the button text and a case in the click handler's switch, so
     * changing one changes both.
     */
    public static final String ACTION_CONTINUE = "继续答题";
    public static final String ACTION_EXIT = "退出答题";
    /**
     * 保存草稿
     */
    public static final String ACTION_SAVE_DRAFT = "保存草稿";
    /**
     * 完成作业
     */
    public static final String ACTION_FINISH = "完成作业";
    TextView progressTipText;
    ImageView closeButton;
    TextView actionButton;
    TextView answerProgressText;
    private CustomCircleProgressView progressView;
    private String actionType;
    private int totalQuestions;
    private int answeredCount;
    private String workId;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        // The window width is 80% of the first value from DeviceUtil.getDeviceDistinguishability,
        // truncated to int, and the height wraps the content.
        attributes.width = (int) (DeviceUtil.getDeviceDistinguishability(this.getActivity())[0] * 0.8);
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putString("actionType", actionType);
        outState.putString("workId", workId);
        outState.putInt("totalQuestions", totalQuestions);
        outState.putInt("answeredCount", answeredCount);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the state written by onSaveInstanceState; on first creation the fields set in
        // show() are kept.
        if (savedInstanceState != null) {
            actionType = savedInstanceState.getString("actionType");
            workId = savedInstanceState.getString("workId");
            totalQuestions = savedInstanceState.getInt("totalQuestions");
            answeredCount = savedInstanceState.getInt("answeredCount");
        }
        View view = inflater.inflate(R.layout.dialog_work_progress, container, false);
        closeButton = view.findViewById(R.id.iv_close);
        answerProgressText = view.findViewById(R.id.tv_answer_progress);
        progressTipText = view.findViewById(R.id.tv_answer_progress_tip);
        actionButton = view.findViewById(R.id.tv_answer_type);
        progressView = view.findViewById(R.id.custom_progress);
        // Integer percent: 7 of 20 gives 35, and 1 of 3 gives 33. The guard avoids dividing when
        // totalQuestions is 0, and the other branch shows 0% with the same count text.
        if (totalQuestions > 0 && answeredCount > 0) {
            int progress = answeredCount * 100 / totalQuestions;
            progressView.setPercent(progress);
            answerProgressText.setText(answeredCount + "/" + totalQuestions + "题目");
        }else{
            progressView.setPercent(0);
            answerProgressText.setText(answeredCount + "/" + totalQuestions + "题目");
        }
        // Back presses and outside touches do not close the dialog; only the close icon or an
        // action does.
        setCancelable(false);
        actionButton.setText(actionType);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares string contents, so actionType must equal one of the four constants to
                // match a case.
                switch (actionType) {
                    case ACTION_CONTINUE:
                        dismiss();
                        break;
                    case ACTION_EXIT:
                        dismiss();
                        // Besides closing the dialog, exit also ends the host when the context is
                        // an AppCompatActivity.
                        if (getContext() instanceof AppCompatActivity) {
                            ((AppCompatActivity) getContext()).finish();
                        }
                        break;
                    case ACTION_SAVE_DRAFT:
                        break;
                    case ACTION_FINISH:
                        submitQuestionAnswer(workId);
                        break;
                }
            }
        });
        return view;
    }

    /**
     * 提交作业
     */
    private void submitQuestionAnswer(String workId) {
        // Sends the work id, the literal "1", the total count as text and four empty strings; the
        // reply arrives as a raw string in _onNext.
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.submitQuestionAnswer(workId, "1", totalQuestions +"","","","",""),
                new RxSubscriber<String>(false,getContext()) {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String jsonString) {

                        // An empty reply is ignored and the dialog stays open; malformed JSON only
                        // prints a stack trace.
                        if (!TextUtils.isEmpty(jsonString)){
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                // optInt returns 0 when code is missing or not numeric, and such a
                                // reply also takes the success path.
                                int code = jsonObject.optInt("code");
                                if(code==0){
                                    // Dismisses and finishes the host before starting the result
                                    // activity, which receives the work id under WORKID.
                                    WorkProgressDialog.this.dismiss();
                                    if (WorkProgressDialog.this.getContext() instanceof AppCompatActivity) {
                                        ((AppCompatActivity) WorkProgressDialog.this.getContext()).finish();
                                    }
                                    Intent intent = new Intent(WorkProgressDialog.this.getContext(), WorkResultActivity.class);
                                    intent.putExtra("WORKID",workId);
                                    WorkProgressDialog.this.startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }
    /**
     * The fields are set before super.show so that onCreateView, which the fragment manager runs
     * later, sees them.
     */
    public void show(FragmentManager fragmentManager, String tag,String actionType,String workId,int totalQuestions,int answeredCount) {
        this.actionType = actionType;
        this.workId=workId;
        this.totalQuestions=totalQuestions;
        this.answeredCount=answeredCount;
        super.show(fragmentManager, tag);
    }
}
