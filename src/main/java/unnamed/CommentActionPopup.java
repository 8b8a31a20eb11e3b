/*
 * Shows a popup of copy, report, delete and cancel actions for either a discussion comment or a
 * course reply, and reports the chosen action to a CommentActionListener. One of the two
 * showAtLocation overloads must run first: it records the item, its text and actionType, shows
 * report or delete depending on whether the user wrote the item, and dims the activity window,
 * which the dismiss listener restores. Choosing report dismisses the popup and opens a dialog
 * where a reason is picked from a three-column grid and an optional explanation is typed; submit
 * passes the reason, the explanation and the item id to the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.Beans.QualityCourseReplyItemBean;
import com.pellato.test.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.lang.reflect.Field;

public class CommentActionPopup extends PopupWindow implements View.OnClickListener{
    private Activity activity;
    private CommentActionListener listener;
    private String content;
    View tempView;
    TextView copyView;
    TextView reportView;
    View lineView;
    TextView cancelView;
    ConstraintLayout contentLayout;
    TextView deleteView;
    /**
     * Reason last picked in the report grid; -1 until a pick is made, and not reset between
     * dialogs, so it keeps the last pick for the popup's lifetime.
     */
    private int selectedReason = -1;



    /**
     * Cap handed to TextLengthFilter for the explanation field; the counter shows half of the
     * measured length, so 200 appears as 100.
     */
    private final int maxLength = 200;
    public CommentActionPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    /**
     * -1 means the shown item is a comment; any other value is the reply type passed by the
     * caller, and it decides whether ids come from commentItem or replyItem.
     */
    private int actionType = -2;//评论类型：-2 默认，-1 评论

    private void initView(Activity activity) {
        // Sets PopupWindow's hidden mLayoutInScreen field through reflection; if the field is
        // missing or inaccessible the error is only printed and setup continues.
        try {
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -2 and -1 are the WRAP_CONTENT and MATCH_PARENT layout constants: content height, full
        // width.
        setHeight(-2);
        setWidth(-1);
        final View rootView = LayoutInflater.from(activity).inflate(R.layout.pp_quality_course_reply_copy_report_delete, null);
        tempView = rootView.findViewById(R.id.view_temp);
        copyView = rootView.findViewById(R.id.tv_copy);
        reportView = rootView.findViewById(R.id.tv_report);
        lineView = rootView.findViewById(R.id.view_line_temp);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        contentLayout = rootView.findViewById(R.id.con_content);
        // The delete view's id comes from another library's R class; onClick compares against the
        // same id, so both must change together.
        deleteView = rootView.findViewById(com.lzf.easyfloat.R.id.tv_delete);

        setContentView(rootView);
        reportView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        tempView.setOnClickListener(this);


        // Restores full window opacity, undoing dimBackground from either showAtLocation overload
        // however the popup is closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fades the whole activity window to 30% opacity while the popup is up.
     */
    private void dimBackground() {
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }

    private void showReportDialog() {
        AlertDialog.Builder ad = new AlertDialog.Builder(activity, R.style.Dialog_Theme_Transparent);

        final View dialogRootView = LayoutInflater.from(activity).inflate(R.layout.dialog_report, null);
       TextView numView = dialogRootView.findViewById(R.id.tv_text_num);
               numView.setText("0/100");

               final EditText editText = dialogRootView.findViewById(R.id.et_report_why);

        InputFilter[] filters = {new TextLengthFilter(maxLength)};
        editText.setFilters(filters);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // Shows half the length reported by TextLengthFilter.stringActLength, capped
                    // at 200 before halving; a measure of 50 shows 25/100, and 260 shows 100/100.
                    numView.setText(Math.min(TextLengthFilter.stringActLength(s.toString()), 200) / 2 + "/" + 100);
                } else {
                    numView.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView recyclerView = dialogRootView.findViewById(R.id.rv_content);
        GridLayoutManager sglLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(sglLayoutManager);
        ReportAdapter reportAdapter = new ReportAdapter(activity);
        reportAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int reason) {
                selectedReason = reason;
            }
        });
        recyclerView.setAdapter(reportAdapter);


        ad.setView(dialogRootView);
        final AlertDialog dialog = ad.create();
        // Only the cancel icon or submit closes the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        final View cancelView = dialogRootView.findViewById(R.id.iv_cancel);
        final View submitView = dialogRootView.findViewById(R.id.tv_submit);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, submit just closes the dialog. With one, a missing reason
                // shows a toast and keeps the dialog open.
                if (listener != null) {
                    if (selectedReason < 0) {
                        ToastUtil.toastShortMessage("请选择举报原因");
                        return;
                    }
                    int reason = selectedReason;
                    String explain = editText.getText().toString();
                    // The id comes from commentItem when actionType is -1 and from replyItem
                    // otherwise; an empty explanation is sent as an empty string.
                    listener.report(actionType, actionType == -1 ? commentItem.getCommentId() : replyItem.getReplyId(), reason, TextUtils.isEmpty(explain) ? "" : explain);
                }
                dialog.dismiss();
            }
        });
        //对话框宽度为屏幕宽度的90%
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(params);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.view_temp) {
            dismiss();
        } else if (view.getId() == R.id.tv_copy) {
            if (listener != null) {
                listener.copy(content);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_report) {
            // The popup is dismissed before the report dialog opens; the dialog is built on the
            // activity, not on the popup.
            dismiss();
            showReportDialog();
        } else if (view.getId() == com.lzf.easyfloat.R.id.tv_delete) {
            // Delete does nothing, and leaves the popup open, when no listener is set; replyItem
            // is passed as stored, whatever actionType is.
            if (listener != null) {
                listener.delete(actionType == -1 ? commentItem.getCommentId() : replyItem.getReplyId(), actionType, replyItem);
                dismiss();
            }
        }
    }

    public void setOnOperationListener(CommentActionListener listener) {
        this.listener = listener;
    }

    private DiscussionCommentListBean.DataDTO.ItemsDTO commentItem;

    //评论
    public void showAtLocation(View view, int gravity, int x, int y, DiscussionCommentListBean.DataDTO.ItemsDTO commentItem ) {
        // Fixes actionType to -1 so report and delete use this comment's id.
        actionType = -1;
        content = commentItem.getCommentContent();

        this.commentItem = commentItem;

        int isMe = commentItem.getIsCommentAuthor();
        // Authors (flag 1) see delete instead of report; any other flag shows report only.
        reportView.setVisibility(isMe == 1 ? View.GONE : View.VISIBLE);
        deleteView.setVisibility(isMe == 1 ? View.VISIBLE : View.GONE);
        super.showAtLocation(view, gravity, x, y);
        dimBackground();
    }

    //回复 要传进来类型
    public void showAtLocation(View view, int gravity, int x, int y, QualityCourseReplyItemBean.DataBean.ListBean replyItem, int replyActionType) {
        // Stores the caller's type as given; report and delete use replyItem's id for any value
        // but -1.
        actionType = replyActionType;
        this.replyItem = replyItem;
        content = replyItem.getReplyContent();

        int isMe = replyItem.getIsReplyAuthor();
        reportView.setVisibility(isMe == 1 ? View.GONE : View.VISIBLE);
        deleteView.setVisibility(isMe == 1 ? View.VISIBLE : View.GONE);
        super.showAtLocation(view, gravity, x, y);
        dimBackground();
    }

    private QualityCourseReplyItemBean.DataBean.ListBean replyItem;

    /**
     * Receives the chosen action: copy gets the item text, report gets the type, id, reason and
     * explanation, and delete gets the id, the type and the stored reply item.
     */
    public interface CommentActionListener {
        void copy(String content);

        void report(int actionType, String id, int reason, String explain);
        void delete(String id, int actionType,QualityCourseReplyItemBean.DataBean.ListBean replyItem);
    }
}
