/*
 * Lets the user rate a course and write a text review, then submits both. initUI reads the course
 * id and two titles from intent extras, the rating listener stores the chosen value in score, and
 * the text watcher keeps a remaining-characters counter and the submit color current. Submitting
 * requires a rating and at least two characters, starts the base class's progress dialog and sends
 * the review; the screen closes after any reply that parses as JSON. A touch that starts outside
 * the focused EditText hides the soft keyboard.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.RatingBarView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.BaseLoadingSubscriber;
import unnamed.LogHelper;
import unnamed.ToastUtils;

public class CourseWriteCommentActivity extends BaseActivity implements TextWatcher {

    private TextView cancelView;

    private TextView titleNameView;

    private TextView submitView;

    private EditText contentEdit;

    private RatingBarView ratingBar;

    private LinearLayout linearLayout;

    private LinearLayout showLayout;

    private TextView courseSetTitleView;

    private TextView courseTitleView;

    private TextView remainNumView;

    /**
     * Stays empty until the rating bar reports a value; submission is refused while it is empty.
     */
    private String score = "";

    private String content = "";

    /**
     * Keeps the empty default if the intent has no course id, and that value is sent with the
     * review.
     */
    private String courseId = "";

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计 --end
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计 --start
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_write_comment);

        initViews();
        initUI();
    }

    private void initUI() {
        if (getIntent() != null) {
            if (getIntent().getStringExtra("courseId") != null) {
                courseId = getIntent().getStringExtra("courseId");
            }
            if (getIntent().getStringExtra("courseSetTitle") != null) {
                courseSetTitleView.setText(getIntent().getStringExtra("courseSetTitle"));
            }
            if (getIntent().getStringExtra("courseTitle") != null) {
                courseTitleView.setText(getIntent().getStringExtra("courseTitle"));
            }
        }

        contentEdit.addTextChangedListener(this);

        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object o, int i) {
                // Stores the rating as a decimal string, e.g. 4 becomes "4", the form the submit
                // request takes.
                score = String.valueOf(i);
            }
        });
    }

    private void initViews() {
        cancelView = findViewById(R.id.cancel);
        titleNameView = findViewById(R.id.title_name);
        submitView = findViewById(R.id.sub);
        contentEdit = findViewById(R.id.edit);
        ratingBar = findViewById(R.id.rb_course);
        linearLayout = findViewById(R.id.linearlayout);
        showLayout = findViewById(R.id.ll_show);
        courseSetTitleView = findViewById(R.id.tv_courseSetTitle);
        courseTitleView = findViewById(R.id.tv_courseTitle);
        remainNumView = findViewById(R.id.remain_num);
        // Both clickable views go to one handler that branches on the view id.
        cancelView.setOnClickListener(this::onViewClicked);
        submitView.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Shows 600 minus the current length, e.g. 12 characters leaves 588; the counter does not
        // limit input.
        remainNumView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip),600 - contentEdit.getText().toString().length()));
        if (!TextUtils.isEmpty(contentEdit.getText().toString())){
            // White signals that text is present and dark gray that it is empty; the color alone
            // does not block submission.
            submitView.setTextColor(Color.parseColor("#ffffff"));
        }else{
            submitView.setTextColor(Color.parseColor("#424951"));
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                content = contentEdit.getText().toString();
                finish();
                break;
            case R.id.sub:

                content = contentEdit.getText().toString();
                if (TextUtils.isEmpty(score)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_not_course_score_tip));
                    return;
                }
                // One character fails, and whitespace counts toward the length, so "  " passes.
                if (TextUtils.isEmpty(content) || content.length() < 2) {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_comment_rule_content_tip));
                    return;
                }
                // The dialog is the base class's progressDialog; its message is set after it
                // starts, and both callbacks below stop it.
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_commit_comment_tip));
                writeComment();
                break;
        }
    }

    /**
     * Shows the message inside the data object when there is one, then closes the screen whether
     * or not the server reported success; only a JSONException keeps it open.
     */
    private void writeComment() {
        //提交回复
        RequestManager.getInstance().doSubscribe3(ApiRequests.submitCourseReviews(courseId, score, content), new BaseLoadingSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                LogHelper.error("TAG", "result=" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optJSONObject("data") != null) {
                        String message = jsonObject.optJSONObject("data").optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(CourseWriteCommentActivity.this, message);
                        }
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 点击EditText以外的区域  隐藏软键盘
    //是否触摸在指定view上面,对某个控件过滤
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a touch-down can hide the keyboard; it then goes through normal dispatch, so taps
        // still reach their views.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev))
            return true;
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle, with edges counting as outside. Example: an EditText at (0, 200) sized
     * 1080x300 gives false for y=350 and true for y=600 or y=200.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean click = false;

        if (v != null && (v instanceof EditText)) {

            int[] location = {0, 0};
            v.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                click = false;
            } else {
                click = true;
            }
        }
        return click;
    }
}
