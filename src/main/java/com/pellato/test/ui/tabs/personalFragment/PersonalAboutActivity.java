/*
 * Shows an about screen with a title, the app version name, and tappable rows and icons that open
 * a customer-service screen, a filing lookup page, a report page, the user agreement and the
 * privacy policy. onCreate binds the views and routes their clicks to onClick, which switches on
 * the view id. Each document page opens in WebViewShareActivity, with its URL and display options
 * passed as Bundle extras. onPause and onResume forward the lifecycle to Umeng analytics.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.pellato.test.webview.TencentServerActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.PrefsUtils;

public class PersonalAboutActivity extends BaseActivity implements View.OnClickListener {

    TextView titleName;
    TextView versionCode;
    RelativeLayout aboutUsLayout;
    RelativeLayout privatePolicyLayout;
    ImageView backIcon;
    ImageView customerIcon;
    TextView recordText;
    /**
     * The name is used as it stands. A click on this icon opens the page at Constants.REPORT_URL.
     */
    ImageView jubaoIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.personal_about_us_layout);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        versionCode = (TextView) findViewById(R.id.versionCode);
        aboutUsLayout = (RelativeLayout) findViewById(R.id.about_us_goto);
        privatePolicyLayout = (RelativeLayout) findViewById(R.id.about_private_policy_goto);
        jubaoIcon = (ImageView) findViewById(R.id.iv_jubao);
        customerIcon = (ImageView) findViewById(R.id.iv_rong_customer);
        recordText = (TextView) findViewById(R.id.tv_for_record);
        jubaoIcon.setOnClickListener(this);


        titleName.setText(getResources().getString(R.string.about_view));
        // Filled once here and not refreshed on resume.
        versionCode.setText(AppUtils.getVersionName(this));

        backIcon.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        privatePolicyLayout.setOnClickListener(this);
        customerIcon.setOnClickListener(this);
        recordText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // intent and bundle start null and are built only in the web page cases. The other cases
        // start screens through static helpers or finish.
        Intent intent = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_rong_customer:
                TencentServerActivity.startActivity(this);
                break;
            case R.id.tv_for_record:
                CommonWebViewActivity.startActivity(this, "https://beian.miit.gov.cn/");
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_jubao:
                intent = new Intent(this, WebViewShareActivity.class);
                bundle = new Bundle();
                bundle.putString("url", Constants.REPORT_URL);
                // Both flags are put as strings, so WebViewShareActivity has to read them as
                // strings. A getBoolean on these keys would return its default.
                bundle.putString("isShare", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.about_us_goto:
                intent = new Intent(this, WebViewShareActivity.class);
                bundle = new Bundle();
                // The base URL is the stored share_url_root preference, or the built-in root when
                // the preference is unset. The agreement path constant is appended to it to form
                // the page address.
                bundle.putString("url", PrefsUtils.getStringData(this, "share_url_root", "https://www.company.example/") + Constants.USER_AGREEMENT_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", getResources().getString(R.string.about_xieyi));
                bundle.putString("isShowClosebtn", "no");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.about_private_policy_goto:
                intent = new Intent(this, WebViewShareActivity.class);
                bundle = new Bundle();
                // Uses the same base-URL lookup as the agreement row, with the privacy policy path
                // appended and its own title string.
                bundle.putString("url", PrefsUtils.getStringData(this, "share_url_root", "https://www.company.example/") + Constants.PRIVACY_POLICY_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", getResources().getString(R.string.about_private_policy));
                bundle.putString("isShowClosebtn", "no");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking pairs each onPause with the matching onResume call for this
        // activity.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
