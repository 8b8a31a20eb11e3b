/*
 * Shows a full-width action menu for one reply and routes the chosen action to an
 * OperationListener. showAtLocation records the reply's ids and text, and the stored user-center
 * id decides whether report or delete is offered. onClick then dispatches copy, delete, or a
 * report dialog whose submit passes the grid-selected reason and the typed text to the listener.
 * The fields set in showAtLocation are what every later callback reads, so it must run before any
 * click.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.lang.reflect.Field;

/**
 * Action popup for one reply: copy, report or delete. The activity window stays dimmed from
 * showAtLocation until the popup is dismissed.
 */
public class ReplyMenuPopup extends PopupWindow implements View.OnClickListener {

    private final int maxLength = 200;
    private Activity activity;
    private CourseReplyActionBinding binding;
    private String content;
    private OperationListener listener;
    /**
     * replyId, targetId and extraId describe the reply last shown, and each showAtLocation call
     * overwrites them.
     */
    private int replyId = -1;
    private String targetId = "";
    private String extraId = "";
    /**
     * The reason type picked in the report grid; -1 means nothing is chosen, and submit is
     * blocked.
     */
    private int selectedReason = -1;


    public ReplyMenuPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    private void initView(Activity activity) {

        try {
            // Sets PopupWindow's private mLayoutInScreen flag through reflection. If the field is
            // missing or inaccessible, the stack trace is printed and setup carries on without it.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // With clipping off, the popup may extend past the screen bounds.
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        // 点击外部消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(activity).inflate(R.layout.pp_quality_course_reply_copy_report_delete, null);
        binding = CourseReplyActionBinding.bind(view);
        setContentView(view);
        binding.tvReport.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // view_temp is wired too, and a tap on it dismisses the popup just like cancel.
        binding.viewTemp.setOnClickListener(this);

        // Dimming starts in showAtLocation; only the dismiss listener restores it.


        //添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every way the popup closes, including outside taps, so opacity always
                // returns to 1.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds a new report dialog on every call. selectedReason is reset here, so each dialog
     * needs its own reason.
     */
    private void showReportDialog() {
        selectedReason = -1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog_Theme_Transparent);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_report, null);
        TextView tvTextNum = dialogView.findViewById(R.id.tv_text_num);
        tvTextNum.setText("0/100");
        EditText etReportWhy = dialogView.findViewById(R.id.et_report_why);

        // Caps input at 200 as measured by TextLengthFilter, the same limit the counter clamps to.
        etReportWhy.setFilters(new InputFilter[]{new TextLengthFilter(200)});
        etReportWhy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // The length is clamped to 200 and halved for display, so a measured 150 shows
                    // 75/100, 199 shows 99/100, and anything at 200 or more shows 100/100.
                    int length = TextLengthFilter.stringActLength(s.toString());
                    length = Math.min(length, 200);
                    tvTextNum.setText(length / 2 + "/100");
                } else {
                    tvTextNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RecyclerView rvContent = dialogView.findViewById(R.id.rv_content);
        // Reasons appear in a three-column grid, and the adapter's callback writes the picked type
        // into selectedReason.
        rvContent.setLayoutManager(new GridLayoutManager(activity, 3));
        ReportAdapter adapter = new ReportAdapter(activity);
        adapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int type) {
                selectedReason = type;
            }
        });
        rvContent.setAdapter(adapter);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Outside touches do not close the dialog; the close icon or a successful submit does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, submit closes the dialog without checking for a reason.
                if (listener != null) {
                    if (selectedReason >= 0) {
                        int type = selectedReason;
                        String reason = etReportWhy.getText().toString();
                        if (TextUtils.isEmpty(reason)) {
                            reason = "";
                        }
                        // The ids come from the last showAtLocation call and stay set after the
                        // popup itself is dismissed.
                        listener.report(replyId, targetId, extraId, type, reason);
                    } else {
                        // Without a chosen reason, a toast asks for one and the dialog stays open.
                        ToastUtil.toastShortMessage("请选择举报原因");
                        return;
                    }

                }
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 90% of the screen, applied after show; a 1080-pixel-wide screen gives 972.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        dialogWindow.setAttributes(p);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.view_temp) {
            dismiss();
        } else if (v.getId() == R.id.tv_copy) {
            if (listener != null) {
                listener.copy(content);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_report) {
            // Dismissing first restores the window's opacity before the report dialog appears.
            dismiss();
            showReportDialog();
        } else if (v.getId() == com.lzf.easyfloat.R.id.tv_delete) {
            // Delete dismisses only when a listener is set; without one, the popup stays open.
            if (listener != null) {
                listener.delete(targetId, extraId, replyId);
                dismiss();
            }
        }
    }

    public interface OperationListener {
        /**
         * 复制
         *
         * @param content
         */
        void copy(String content);

        /**
         * 举报
         *
         * @param content
         */
        void report(int replyId, String targetId, String extraId, int report, String content);

        /**
         * 删除评论
         *
         * @param replyId
         */
        void delete(String targetId, String extraId, int replyId);

    }

    /**
     * The listener may be null; copy, delete and report submit each check it before use.
     */
    public void setOnOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    /**
     * 显示pop
     *
     * @param view
     * @param targetId
     * @param extraId
     * @param content
     */
    public void showAtLocation(View view, int gravity, int x, int y, int replyId, String targetId, String extraId, String content, String replyUserCenterId) {
        this.replyId = replyId;
        this.content = content;
        this.targetId = targetId;
        this.extraId = extraId;

        // Compares the stored SP_USER_CENTER_ID with the reply author's id: the user's own replies
        // offer delete and hide report, and others' replies do the reverse.
        boolean isMySelf = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID").equals(replyUserCenterId);
        binding.tvReport.setVisibility(isMySelf ? View.GONE : View.VISIBLE);
        binding.tvDelete.setVisibility(isMySelf ? View.VISIBLE : View.GONE);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.3 leaves the activity at 30% opacity behind the popup.
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        super.showAtLocation(view, gravity, x, y);
    }
}
