/*
 * Shows a full-width bottom popup for a comment or reply with copy, delete-or-report and cancel
 * actions. The constructor decides whether the current user owns the item, and that choice drives
 * which action the popup offers. onClick routes each tap to the OperationListener or
 * ModifyListener that the caller set. For a non-owner who is logged in, report opens a dialog that
 * collects a reason and optional text before calling OperationListener.report. The host activity's
 * window is dimmed while the popup exists and restored when it is dismissed.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import java.lang.reflect.Field;

import unnamed.PrefsUtils;
import unnamed.ReportAdapter;
import unnamed.ScreenUtils;
import unnamed.SharedPrefs;
import unnamed.TextLengthFilter;
import unnamed.ToastUtils;

/**
 * 复制 举报 删除弹窗
 **/
public class CommentActionPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Index of the reason tapped in the report dialog's grid, where -1 means none yet. Submit
     * refuses to send while it is negative. It is a field and showReportDialog does not reset it,
     * so a choice made in an earlier dialog from the same popup carries over.
     */
    private int selectedReason = -1;
    /**
     * Length cap handed to TextLengthFilter for the report text. The counter shows half of the
     * measured length out of 100, so a full 200 reads as 100/100.
     */
    private final int maxLength = 200;

    private Activity activity;
    private String copyContent;
    private int targetId;
    private String targetKey;
    private int targetKind;

    private ModifyListener modifyListener;
    private OperationListener operationListener;

    /**
     * True when the current user may delete the item. The report slot then turns into a delete
     * action.
     */
    private boolean isOwner;
    private int userRole;

    /**
     * All fields are stored before initView runs, because initView reads isOwner to pick the
     * delete or report icon and label.
     */
    public CommentActionPopup(Activity activity, int targetId, String userId, String targetKey, String copyContent, int targetKind, int userRole) {
        super(activity);
        this.activity = activity;
        this.targetId = targetId;
        this.targetKey = targetKey;
        this.copyContent = copyContent;
        this.targetKind = targetKind;
        this.userRole = userRole;
        // The user counts as owner when userRole is 1, or when a stored user-center id exists and
        // equals userId as a string. A null userId becomes "null" through String.valueOf, so it
        // matches only a stored "null".
        String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        if (userRole == 1 || (!TextUtils.isEmpty(userCenterId) && String.valueOf(userId).equals(userCenterId))) {
            isOwner = true;
        }
        initView(activity);
    }


    View dismissArea, divider;
    ImageView copyIcon, reportIcon, modifyIcon;
    TextView copyText, reportText, modifyText;
    TextView cancelText;
    ConstraintLayout contentLayout;

    private void initView(Activity activity) {
        try {
            // Sets PopupWindow's private mLayoutInScreen flag to true through reflection. If the
            // field is missing or not accessible, the exception is only printed and the popup is
            // built anyway.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // With clipping off, focusable and outside-touchable set, and a transparent background
        // drawable, a tap outside the content can close the popup while the layout draws its own
        // look.
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Inflated with no parent, so the layout's root params are not applied. Width and height
        // come from the setWidth and setHeight calls above.
        View container = LayoutInflater.from(activity).inflate(R.layout.pp_person_copy_report, null, false);

        dismissArea = container.findViewById(R.id.view_temp);
        copyIcon = container.findViewById(R.id.iv_copy);
        copyText = container.findViewById(R.id.tv_copy);
        modifyIcon = container.findViewById(R.id.iv_modify);
        modifyText = container.findViewById(R.id.tv_modify);
        reportIcon = container.findViewById(R.id.iv_report);
        reportText = container.findViewById(R.id.tv_report);
        divider = container.findViewById(R.id.view_line_temp);
        cancelText = container.findViewById(R.id.tv_cancel);
        contentLayout = container.findViewById(R.id.con_content);
        setContentView(container);

        // Only these five views get this class as listener. onClick tells them apart by view id.
        cancelText.setOnClickListener(this);
        dismissArea.setOnClickListener(this);
        copyIcon.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        modifyIcon.setOnClickListener(this);

        // Owners see a delete icon and label and others see report, but both branches hide the
        // modify icon and text.
        if (isOwner) {
            reportIcon.setImageResource(R.mipmap.per_discussion_delete);
            reportText.setText(activity.getString(R.string.tv_delete_tip));
            modifyIcon.setVisibility(View.GONE);
            modifyText.setVisibility(View.GONE);
        } else {
            reportIcon.setImageResource(R.mipmap.person_report);
            reportText.setText(R.string.person_report);
            modifyIcon.setVisibility(View.GONE);
            modifyText.setVisibility(View.GONE);
        }

        // The host window drops to 30% alpha as soon as the popup is constructed, not when it is
        // shown. The dismiss listener below puts alpha back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds and shows the report dialog: a 3-column reason grid, a length-limited text box with a
     * live counter, and cancel and submit buttons. Submit turns the chosen grid position into a
     * reason code and calls OperationListener.report.
     */
    private void showReportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog_Theme_Transparent);
        View reportView = LayoutInflater.from(activity).inflate(R.layout.dialog_report, null);
        TextView report_num = reportView.findViewById(R.id.tv_text_num);
        report_num.setText("0/100");
        RecyclerView recyclerView = reportView.findViewById(R.id.rv_content);
        EditText body_et = reportView.findViewById(R.id.et_report_why);


        body_et.setFilters(new InputFilter[]{new TextLengthFilter(maxLength)});
        body_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter example: a measured length of 150 shows 75/100. A length of 260 is first
                // capped to 200 and shows 100/100. Empty text shows 0/100.
                int text_length = 0;
                if (!TextUtils.isEmpty(s)) {
                    text_length = TextLengthFilter.stringActLength(s.toString());
                    report_num.setText(Math.min(text_length, 200) / 2 + "/100");
                } else {
                    report_num.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each tap in the reason grid overwrites selectedReason with the adapter position.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ReportAdapter reasonAdapter = new ReportAdapter(activity);
        reasonAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int position) {
                selectedReason = position;
            }
        });
        recyclerView.setAdapter(reasonAdapter);
        builder.setView(reportView);
        AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog. Only the cancel icon or submit closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The buttons are found in reportView and wired after show(). A dialog closed through
        // cancel sends nothing.
        reportView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        reportView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no OperationListener set, submit skips the reason check and just closes the
                // dialog.
                if (operationListener != null) {
                    if (selectedReason < 0) {
                        ToastUtils.showToast(activity, "请选择举报原因");
                        return;
                    }
                    // Position 8 maps to reason code 0 and every other position maps to position +
                    // 1. For example, position 0 gives 1 and position 7 gives 8.
                    int reasonType = selectedReason == 8 ? 0 : selectedReason + 1;
                    String others = body_et.getText().toString();
                    // Empty extra text is sent as an empty string.
                    operationListener.report(targetId, targetKey, reasonType, TextUtils.isEmpty(others) ? "" : others);
                }

                dialog.dismiss();
            }
        });
        // The dialog width is set to 90% of the screen width after show(), replacing the width
        // from the theme.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(params);
    }


    /**
     * Dispatches by view id. Cancel and the dim area only dismiss, while the other ids also notify
     * a listener or open a screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.view_temp) {
            dismiss();
        } else if (view.getId() == R.id.iv_copy || view.getId() == R.id.tv_copy) {//复制
            if (operationListener != null) {
                operationListener.copy(copyContent);
            }
            dismiss();
        } else if (view.getId() == R.id.iv_report || view.getId() == R.id.tv_report) {
            // Owners get delete, which passes targetKind as well. The popup stays open if no
            // OperationListener is set.
            if (isOwner) {
                if (operationListener != null) {
                    operationListener.delete(targetId, targetKey, targetKind);
                    dismiss();
                }
            } else {//举报
                // The popup is dismissed before the login check. A missing or empty stored token
                // "t" opens the login screen, otherwise the report dialog opens.
                dismiss();

                String accessToken = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
                if (TextUtils.isEmpty(accessToken)) {//未登录状态
                    activity.startActivity(new Intent(activity, PersonalLoginActivity.class));
                } else {
                    showReportDialog();
                }
            }
        } else if (view.getId() == R.id.iv_modify || view.getId() == R.id.tv_modify) {//编辑
            // The popup closes before ModifyListener.modify is called.
            dismiss();
            if (modifyListener != null) {
                modifyListener.modify();
            }
        }
    }

    public void setOnModifyListener(ModifyListener listener) {
        this.modifyListener = listener;
    }

    public void setOnOperationListener(OperationListener listener) {
        this.operationListener = listener;
    }

    public interface ModifyListener {
        void modify();
    }

    /**
     * Callbacks for the three actions. The popup only passes back the ids, key, kind and text it
     * was built with, plus the reason code and text typed into the report dialog.
     */
    public interface OperationListener {
        //举报
        void report(int targetId, String targetKey, int reasonId, String content);

        //删除
        void delete(int targetId, String targetKey, int targetKind);

        //复制
        void copy(String copyContent);
    }
}
