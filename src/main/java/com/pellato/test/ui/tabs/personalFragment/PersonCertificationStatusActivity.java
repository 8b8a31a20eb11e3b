/*
 * Shows the result of an identity certification from a status code and a reason passed in the
 * launching Intent, and picks the icon, the texts and whether a retry link appears. onCreate reads
 * both extras once and sets the views. A click on back finishes the screen, and a click on the
 * retry link opens UserCertificationTipActivity.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

public class PersonCertificationStatusActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key for the int status read in onCreate: 0 means pending, 1 success and 2 failure. A
     * missing extra reads as -1.
     */
    public static final String certificationStatusIntentKey = "certification_status_intent_key";
    /**
     * Extra key for the failure reason string, which is shown only for status 2.
     */
    public static final String certificationCaseIntentKey = "certification_case_intent_key";

    TextView titleTip;
    ImageView resultIcon;
    TextView resultText;
    TextView causeText;
    TextView againText;
    ImageView backIcon;

    /**
     * Starts the certification tip screen on top of this one. This activity is not finished, so
     * back returns here.
     */
    private void toCertification() {
        Intent userIntetn = new Intent(this, UserCertificationTipActivity.class);
        startActivity(userIntetn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_again:
                toCertification();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_certification_status);

        titleTip = (TextView) findViewById(R.id.tv_title_tip);
        resultIcon = (ImageView) findViewById(R.id.iv_result);
        resultText = (TextView) findViewById(R.id.tv_result);
        causeText = (TextView) findViewById(R.id.tv_cause);
        againText = (TextView) findViewById(R.id.tv_again);
        backIcon = (ImageView) findViewById(R.id.iv_back);

        backIcon.setOnClickListener(this);
        againText.setOnClickListener(this);

        Intent intent = getIntent();
        // Any value other than 0, 1 or 2, including the -1 default, matches no branch and leaves
        // every view as the layout defines it.
        int status = intent.getIntExtra(certificationStatusIntentKey, -1);
        String reason = intent.getStringExtra(certificationCaseIntentKey);

        if (status == 0) {
            causeText.setVisibility(View.VISIBLE);
            resultText.setText("正在认证中...");
            causeText.setText("预计1-3个工作日");
            resultIcon.setImageResource(R.mipmap.certification_ing);
            againText.setVisibility(View.GONE);
        } else if (status == 1) {
            causeText.setVisibility(View.GONE);
            resultText.setText("认证成功");
            causeText.setText("");
            resultIcon.setImageResource(R.mipmap.certification_success);
            againText.setVisibility(View.GONE);
        } else if (status == 2) {
            causeText.setVisibility(View.VISIBLE);
            resultText.setText("认证失败");
            // If the reason extra is absent, string concatenation puts the text "null" after the
            // prefix.
            causeText.setText("原因：" + reason);
            resultIcon.setImageResource(R.mipmap.certification_fail);
            againText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
