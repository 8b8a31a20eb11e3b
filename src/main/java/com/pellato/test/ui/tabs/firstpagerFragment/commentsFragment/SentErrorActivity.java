/*
 * Collects an error report in three text fields and posts it along with the brokerUserId extra.
 * onCreate binds the views, reads that extra and attaches one RemainCountWatcher per field to keep
 * its counter current. Submit requires non-empty error text; initData then shows a progress dialog
 * and sends the three texts. It parses the reply with Gson, shows its data and closes the screen.
 */
package com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.UserCollectBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class SentErrorActivity extends BaseActivity {
    TextView cancelView;
    TextView submitView;
    EditText errorContentEdit;
    EditText rightDetailEdit;
    EditText messageSourceEdit;
    TextView errorRemainView;
    TextView rightRemainView;
    TextView sourceRemainView;
    /**
     * Stays null if the launching intent has no brokerUserId extra.
     */
    private String brokerUserId;
    /**
     * 提交信息
     */
    private void initData(String brokerUserId, String content, String privateErrorMsg, String urls) {
        // This screen starts the progress dialog here, not in the click handler. The first text is
        // sent as content, the second as privateErrorMsg and the third as urls.
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_commit_hold_on_tip));
        RequestManager.getInstance().doSubscribe2(ApiRequests.commitErrorInfo(brokerUserId, content, privateErrorMsg, urls)
                , new RxSubscriber<String>(false, activity) {


                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        // The dialog is stopped here and in onFinish. Every reply handled here is
                        // mapped to UserCollectBean, its data is shown as text, and the screen
                        // closes; there is no path that keeps the screen open.
                        progressDialog.stopProgressDialog();
                        Gson gson = new Gson();
                        UserCollectBean userCollectBean = gson.fromJson(result, UserCollectBean.class);
                        ToastUtils.showToast(SentErrorActivity.this, userCollectBean.getData().toString());
                        finish();
                    }
                });
    }

    //编辑框监听类
    public class RemainCountWatcher implements TextWatcher {
        /**
         * The id of the edit box this watcher serves; onTextChanged switches on it to choose which
         * counter to refresh.
         */
        private int viewId;

        public RemainCountWatcher(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each counter is 200 minus the length of its own field, e.g. 170 after 30 characters.
            // An id that matches no case updates nothing.
            switch (viewId) {
                case R.id.edit_error_content:
                    errorRemainView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip),
                            (200 - errorContentEdit.getText().toString().length())));
                    break;
                case R.id.edit_right_detial:
                    rightRemainView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip),
                            (200 - rightDetailEdit.getText().toString().length())));
                    break;
                case R.id.edit_message_source:
                    sourceRemainView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip),
                            (200 - messageSourceEdit.getText().toString().length())));
                    break;

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }

    //点击空白页面，隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same keyboard-hiding logic as SentCommentActivity: only ACTION_DOWN outside the focused
        // EditText hides it, and the event is dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //是否隐藏输入框

    /**
     * 点击其他位置关闭软件盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Strict bounds in window coordinates, so a tap exactly on the box edge counts as outside
        // and hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_error);
        cancelView = (TextView) findViewById(R.id.cancel);
        submitView = (TextView) findViewById(R.id.sub);
        errorContentEdit = (EditText) findViewById(R.id.edit_error_content);
        errorRemainView = (TextView) findViewById(R.id.error_remain_num);
        rightDetailEdit = (EditText) findViewById(R.id.edit_right_detial);
        rightRemainView = (TextView) findViewById(R.id.right_remain_num);
        messageSourceEdit = (EditText) findViewById(R.id.edit_message_source);
        sourceRemainView = (TextView) findViewById(R.id.message_source_remain_num);

        cancelView.setOnClickListener(v -> {
            finish();
        });
        submitView.setOnClickListener(v -> {
            // Only the error field is checked, after trimming. The other two may be empty, and all
            // three are sent untrimmed.
            if (!TextUtils.isEmpty(errorContentEdit.getText().toString().trim())) {
                initData(brokerUserId, errorContentEdit.getText().toString(), rightDetailEdit.getText().toString(), messageSourceEdit.getText().toString());
            } else {
                ToastUtils.showToast(SentErrorActivity.this, getResources().getString(R.string.tv_input_error_content_tip));
            }
        });
        // Read only when present, so brokerUserId stays null otherwise and is sent that way.
        if (getIntent().getStringExtra("brokerUserId") != null) {
            brokerUserId = getIntent().getStringExtra("brokerUserId");
        }
        // Each watcher gets its field's id, which decides which counter it updates.
        errorContentEdit.addTextChangedListener(new RemainCountWatcher(R.id.edit_error_content));
        rightDetailEdit.addTextChangedListener(new RemainCountWatcher(R.id.edit_right_detial));
        messageSourceEdit.addTextChangedListener(new RemainCountWatcher(R.id.edit_message_source));
    }

}
