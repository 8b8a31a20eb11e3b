/*
 * Edits the remark a group member is shown under and saves it to the server. Length is counted in
 * units: each character from U+4E00 to U+9FA5 counts two and every other character counts one. The
 * counter shows the units halved, out of 10, with MAX_LENGTH capping the count at 20 units.
 * Submitting sends the text. On a status 0 reply with a non-empty message, the message is toasted,
 * the remark goes back in the result Intent under "remark", and the screen finishes.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.CancellationActivity;

import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class MemberRemarkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Limit in counting units, which is ten double-unit characters or twenty single-unit ones.
     */
    private static final int MAX_LENGTH = 20;
    private String userCenterId;
    private String groupId;
    private String remark;
    private EditText remarkInput;
    private TextView submitButton;
    private TextView remarkLength;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_remark);
        Intent intent = getIntent();
        if (intent != null) {
            userCenterId = intent.getStringExtra("INTENT_USER_CENTER_ID");
            groupId = intent.getStringExtra("intent_group_id");
            remark = intent.getStringExtra("remark");
        }
        submitButton = (TextView) findViewById(R.id.tv_submit);
        remarkInput = (EditText) findViewById(R.id.et_remark);
        backButton = (ImageView) findViewById(R.id.iv_back);
        remarkLength = (TextView) findViewById(R.id.tv_remark_length);
        // Default when no remark was passed in. It is replaced just below if a remark was passed.
        remarkLength.setText("0/10");
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(remark)) {
            remarkInput.setText(remark);
            // Integer halving: "Tom" counts 3 units and shows 1/10, and two letters plus one
            // ideograph count 4 units and show 2/10.
            remarkLength.setText(Math.min(stringActLength(remark), MAX_LENGTH) / 2 + "/10");
        }
        // Installed after the prefill, so the prefilled text does not pass through this filter.
        remarkInput.setFilters(new InputFilter[]{new CancellationActivity.LengthLimitFilter(MAX_LENGTH)});
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    int length = stringActLength(s.toString());
                    // Capped at MAX_LENGTH, so the counter never shows more than 10/10.
                    int displayLength = Math.min(length, MAX_LENGTH);
                    remarkLength.setText(displayLength / 2 + "/10");
                } else {
                    remarkLength.setText("0/10");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    // Alpha only dims the button. A click with empty text still reaches
                    // updateRemark, which returns on empty input.
                    submitButton.setAlpha(0.5f);
                } else {
                    submitButton.setAlpha(1);
                }
            }
        });
    }

    /**
     * Compiles a new Pattern for each character checked, and matches only a single char in the
     * ideograph range.
     */
    public static boolean checkCharCN(char ch) {
        String str = String.valueOf(ch);
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        return pattern.matcher(str).matches();
    }

    /**
     * Example: two Latin letters and one ideograph give 1 + 1 + 2 = 4 units.
     */
    public static int stringActLength(String str) {
        int total = 0;
        for (int i = 0; i < str.length(); i++) {
            if (!checkCharCN(str.charAt(i))) {
                total++;  //如果不是中文则累加1
            } else {
                total += 2; // 如果是中文则累加2
            }
        }
        return total;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                updateRemark(remarkInput.getText().toString());
                break;
        }
    }

    private void updateRemark(final String remark) {
        // Empty text sends nothing, so a remark cannot be cleared from this screen.
        if (TextUtils.isEmpty(remark)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.updateRemark(groupId, userCenterId, remark),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String content) {

                        try {
                            JSONObject result = new JSONObject(content);
                            if (result.getInt("status") == 0) {
                                String message = result.getString("data");
                                // With status 0 but an empty "data" message, the screen stays open
                                // and no result is set.
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(MemberRemarkActivity.this, message);
                                    Intent intent = new Intent();
                                    intent.putExtra("remark", remark);
                                    // The request code constant doubles as the result code.
                                    // MemberInfoActivity reads only the "remark" extra.
                                    setResult(MemberInfoActivity.REMARK_REQUEST_CODE, intent);
                                    finish();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // An unparsable reply, or one without an integer status or a "data"
                            // string when status is 0, shows the error view and leaves the screen
                            // open.
                            showErrorView2();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                });
    }
}
