/*
 * Changes the signed-in user's password from three fields: old, new and confirmation. Each field
 * reports edits to onTextChanged, which enables the submit view once the new and confirmation
 * fields are non-empty and attaches a click handler that checks the inputs. When the checks pass,
 * the handler shows loadingDialog and initData sends the update through RequestManager; the
 * subscriber closes the dialog and, on success, shows a toast and finishes the activity. onCreate
 * must build loadingDialog before initDialog styles it.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.ApiRequests;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.StringUtils4;
import unnamed.ToastUtils;

public class PersonalRewritePasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private EditText oldPwdInput;
    private EditText newPwdInput;
    private EditText confirmPwdInput;
    private TextView submitView;
    private ImageView backView;

    /**
     * Created in onCreate and shared by initDialog, the submit handler and initData's callbacks.
     */
    private ProgressDialog loadingDialog;
    private SharedPreferences tokenPrefs;
    private String token;

    private void initData(){
        // Passes the raw field texts, spaces included, as they are at the moment of submission.
        RequestManager.getInstance().doSubscribe6(ApiRequests.userUpdatePwd(oldPwdInput.getText().toString(), newPwdInput.getText().toString(), confirmPwdInput.getText().toString()), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                // Dismissed both here and in _onNext, so the dialog closes in either callback.
                loadingDialog.dismiss();
            }

            @Override
            protected void _onNext(String s) {
                loadingDialog.dismiss();
                ToastUtils.showToast(PersonalRewritePasswordActivity.this,getResources().getString(R.string.alter_success));
                // Finishing on success ends this screen right after the toast.
                finish();
            }
        });
    }

    private void initDialog(){
        // The back key can cancel the dialog but a touch outside it cannot; the window is drawn at
        // 80% opacity and centred.
        loadingDialog.setTitle(getResources().getString(R.string.tv_now_commit_tip));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.8f;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_rewrite_password_layout);
        backView = findViewById(R.id.iv_back);
        oldPwdInput = findViewById(R.id.edit_formpassword);
        newPwdInput = findViewById(R.id.edit_newpassword);
        confirmPwdInput = findViewById(R.id.edit_sure_newpw);
        submitView = findViewById(R.id.sure);
        tokenPrefs = getSharedPreferences("troken",MODE_PRIVATE);
        token = tokenPrefs.getString("t","");
        // The dialog must exist before initDialog runs, because initDialog reads its window.
        loadingDialog = new ProgressDialog(PersonalRewritePasswordActivity.this);
        initDialog();
        backView.setOnClickListener(this);
        // All three fields share this watcher, so an edit in any of them re-evaluates the submit
        // state.
        oldPwdInput.addTextChangedListener(this);
        newPwdInput.addTextChangedListener(this);
        confirmPwdInput.addTextChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(PersonalRewritePasswordActivity.this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are stripped only for these snapshots; they drive the enable check and the
        // same-as-old check, while the click handler's other checks read the raw text.
        final String oldPwd = oldPwdInput.getText().toString().replace(" ","");
        final String newPwd = newPwdInput.getText().toString().replace(" ","");
        final String confirmPwd = confirmPwdInput.getText().toString().replace(" ","");
        // Read on every edit, so a mode change applies from the next keystroke.
        boolean nightMode = PrefsUtils.getBooleanData(activity,"modeNight",false);
        // The old password plays no part here: with old empty and new and confirmation both "a",
        // the submit view is enabled.
        if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd)){
            submitView.setClickable(true);
            if (nightMode){
                submitView.setTextColor(Color.parseColor("#7a8cb3"));
            }
            submitView.setBackgroundResource(R.mipmap.personal_register_nexttip);
            // A new listener replaces the previous one on each qualifying edit, so the snapshot
            // strings it captures always come from the latest change.
            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (newPwdInput.getText().toString().equals(confirmPwdInput.getText().toString())){
                        // Passes when either check succeeds: isNumerAndZimu_ on the new password
                        // or isNickName on the confirmation.
                        if (StringUtils4.isNumerAndZimu_(newPwdInput.getText().toString()) || StringUtils4.isNickName(confirmPwdInput.getText().toString())){
                            // Compares the space-stripped snapshots, so old "abc123" with new and
                            // confirmation both "abc 123" is still rejected as unchanged.
                            if (oldPwd.equals(newPwd) && newPwd.equals(confirmPwd) && oldPwd.equals(confirmPwd)){
                                ToastUtils.showToast(PersonalRewritePasswordActivity.this,getResources().getString(R.string.tv_new_pwd_and_old_pwd_same_tip));
                                return;
                            }
                            loadingDialog.show();
                            initData();
                        }else {
                            ToastUtils.showToast(PersonalRewritePasswordActivity.this,getResources().getString(R.string.tv_password_rule_of_input));
                        }
                    }else {
                        ToastUtils.showToast(PersonalRewritePasswordActivity.this,getResources().getString(R.string.tv_input_password_different_tip));
                    }
                }
            });
        }else {
            submitView.setBackgroundResource(R.mipmap.personal_register_no_nexttip);
            // Once either field is empty the view stops taking clicks, though the last listener
            // stays attached.
            submitView.setClickable(false);
            if (nightMode){
                submitView.setTextColor(Color.parseColor("#3b4350"));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
