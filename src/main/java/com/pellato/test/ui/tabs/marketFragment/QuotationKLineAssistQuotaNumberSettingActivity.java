/*
 * Lets the user pick how many assist charts, one to five, the K-line screen shows, and stores the
 * choice as an int under "quota_more_assist_chart_count". onCreate reads the stored count,
 * defaulting to 1, and shows the check mark on the matching row only. Rows one and two save at
 * once. Rows three to five first need the "islogin" flag and a member_type of "1"; otherwise they
 * show a toast or open the login screen. Leaving the screen posts an AssistChartCountEvent so
 * listeners can reload the count.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import unnamed.AssistChartCountEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsUtils;

public class QuotationKLineAssistQuotaNumberSettingActivity
        extends BaseActivity implements View.OnClickListener {

    private TextView                   titleText;
    private ImageView                  backButton;
    /**
     * Each row layout pairs with a check image, and at most one check is visible at a time,
     * matching the saved count.
     */
    private RelativeLayout                 quotaOneLayout;
    private ImageView                  quotaOneCheck;
    private RelativeLayout                 quotaTwoLayout;
    private RelativeLayout                 quotaThreeLayout;
    private RelativeLayout                 quotaFourLayout;
    private ImageView                  quotaTwoCheck;
    private ImageView                  quotaThreeCheck;
    private ImageView                  quotaFourCheck;
    private RelativeLayout                 quotaFiveLayout;
    private ImageView                  quotaFiveCheck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_assist_number_setting);
        titleText = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        quotaOneLayout = (RelativeLayout)findViewById(R.id.layout_quota_one);
        quotaOneCheck = (ImageView) findViewById(R.id.iv_quota_one_check);
        quotaTwoLayout = (RelativeLayout)findViewById(R.id.layout_quota_two);
        quotaThreeLayout = (RelativeLayout)findViewById(R.id.layout_quota_three);
        quotaFourLayout = (RelativeLayout)findViewById(R.id.layout_quota_four);
        quotaFiveLayout = (RelativeLayout)findViewById(R.id.layout_quota_five);
        quotaTwoCheck = (ImageView)findViewById(R.id.iv_quota_two_check);
        quotaThreeCheck = (ImageView)findViewById(R.id.iv_quota_three_check);
        quotaFourCheck =  (ImageView)findViewById(R.id.iv_quota_four_check);
        quotaFiveCheck =  (ImageView)findViewById(R.id.iv_quota_five_check);

        titleText.setText(getResources().getString(R.string.help_quota_number));
        // A stored value outside 1 to 5 leaves every check mark hidden, and no row appears
        // selected.
        int count = PrefsUtils.getIntData(this, "quota_more_assist_chart_count", 1);
        quotaOneCheck.setVisibility(count == 1 ? View.VISIBLE : View.INVISIBLE);
        quotaTwoCheck.setVisibility(count == 2 ? View.VISIBLE : View.INVISIBLE);
        quotaThreeCheck.setVisibility(count == 3 ? View.VISIBLE : View.INVISIBLE);
        quotaFourCheck.setVisibility(count == 4 ? View.VISIBLE : View.INVISIBLE);
        quotaFiveCheck.setVisibility(count == 5 ? View.VISIBLE : View.INVISIBLE);

        // The activity is the one click listener for the back button and all five rows; onClick
        // dispatches on the view id.
        backButton.setOnClickListener(this);
        quotaOneLayout.setOnClickListener(this);
        quotaTwoLayout.setOnClickListener(this);
        quotaThreeLayout.setOnClickListener(this);
        quotaFourLayout.setOnClickListener(this);
        quotaFiveLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Rows one and two need no login or membership check; they save and move the check
            // mark straight away.
            case R.id.layout_quota_one:
                PrefsUtils.saveIntData(this, "quota_more_assist_chart_count", 1);
                quotaOneCheck.setVisibility(View.VISIBLE);
                quotaTwoCheck.setVisibility(View.INVISIBLE);
                quotaThreeCheck.setVisibility(View.INVISIBLE);
                quotaFourCheck.setVisibility(View.INVISIBLE);
                quotaFiveCheck.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_quota_five:
                // Login state and membership type are read again on every tap, from the
                // "UserIsLogin" and "troken" preference files. A missing member_type reads as "",
                // which fails the "1" test.
                boolean isLogin = getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false);
                String type = getSharedPreferences("troken", MODE_PRIVATE).getString("member_type", "");
                // When the user is not logged in, the login screen opens without saving, so the
                // previous count and its check mark stay as they were.
                if (isLogin) {
                    if (TextUtils.equals(type, "1")) {
                        PrefsUtils.saveIntData(this, "quota_more_assist_chart_count", 5);
                        quotaOneCheck.setVisibility(View.INVISIBLE);
                        quotaTwoCheck.setVisibility(View.INVISIBLE);
                        quotaThreeCheck.setVisibility(View.INVISIBLE);
                        quotaFourCheck.setVisibility(View.INVISIBLE);
                        quotaFiveCheck.setVisibility(View.VISIBLE);
                    } else {
                        // A logged-in user who is not a member only gets the toast; nothing is
                        // saved and the check marks do not move.
                        Toast.makeText(this, "仅会员可用多个副图", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, PersonalLoginActivity.class));
                }

                break;
            case R.id.layout_quota_four:

                // Same login and membership gate as row five, but a pass stores 4.
                boolean isLogin2 = getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false);
                String type2 = getSharedPreferences("troken", MODE_PRIVATE).getString("member_type", "");
                if (isLogin2) {
                    if (TextUtils.equals(type2, "1")) {
                        PrefsUtils.saveIntData(this, "quota_more_assist_chart_count", 4);
                        quotaOneCheck.setVisibility(View.INVISIBLE);
                        quotaTwoCheck.setVisibility(View.INVISIBLE);
                        quotaThreeCheck.setVisibility(View.INVISIBLE);
                        quotaFourCheck.setVisibility(View.VISIBLE);
                        quotaFiveCheck.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(this, "仅会员可用多个副图", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, PersonalLoginActivity.class));
                }
                break;
            case R.id.layout_quota_two:
                PrefsUtils.saveIntData(this, "quota_more_assist_chart_count", 2);
                quotaOneCheck.setVisibility(View.INVISIBLE);
                quotaTwoCheck.setVisibility(View.VISIBLE);
                quotaThreeCheck.setVisibility(View.INVISIBLE);
                quotaFourCheck.setVisibility(View.INVISIBLE);
                quotaFiveCheck.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_quota_three:
                // Same gate as rows four and five, but a pass stores 3.
                boolean isLogin1 = getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false);
                String type1 = getSharedPreferences("troken", MODE_PRIVATE).getString("member_type", "");
                if (isLogin1) {
                    if (TextUtils.equals(type1, "1")) {
                        PrefsUtils.saveIntData(this, "quota_more_assist_chart_count", 3);
                        quotaOneCheck.setVisibility(View.INVISIBLE);
                        quotaTwoCheck.setVisibility(View.INVISIBLE);
                        quotaThreeCheck.setVisibility(View.VISIBLE);
                        quotaFourCheck.setVisibility(View.INVISIBLE);
                        quotaFiveCheck.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(this, "仅会员可用多个副图", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(this, PersonalLoginActivity.class));
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The event is posted on every destruction, whether or not a row was tapped, and this
        // includes a destroy caused by a configuration change.
        super.onDestroy();
        EventBus.getDefault().post(new AssistChartCountEvent());
    }

}
