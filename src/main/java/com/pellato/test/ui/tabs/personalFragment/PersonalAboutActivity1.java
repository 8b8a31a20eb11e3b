/*
 * Shows an about screen with the app version name and entries for customer service, a filing
 * lookup page, the user agreement and the privacy policy. onCreate binds the views, routes their
 * clicks to onClick, and then sets a white status bar with dark icons. onClick switches on the
 * view id and opens each document in WebViewShareActivity with url, isShare and title extras.
 * onPause and onResume forward the lifecycle to Umeng analytics.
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
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.PrefsUtils;

public class PersonalAboutActivity1 extends BaseActivity implements View.OnClickListener {

    TextView titleName;
    TextView versionCode;
    RelativeLayout userDocumentLayout;
    RelativeLayout privatePolicyLayout;
    ImageView backIcon;
    ImageView customerIcon;
    TextView recordText;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must contain every id looked up below. Otherwise findViewById returns null
        // and the calls that follow fail.
        setContentView(R.layout.personal_about_us_layout1);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        versionCode = (TextView) findViewById(R.id.versionCode);
        customerIcon = (ImageView) findViewById(R.id.iv_rong_customer);
        recordText = (TextView) findViewById(R.id.tv_for_record);
        userDocumentLayout = (RelativeLayout) findViewById(R.id.rl_user_document);
        privatePolicyLayout = (RelativeLayout) findViewById(R.id.rl_private_policy);


        titleName.setText(getResources().getString(R.string.about_view));
        versionCode.setText(AppUtils.getVersionName(this));

        backIcon.setOnClickListener(this);
        customerIcon.setOnClickListener(this);
        recordText.setOnClickListener(this);
        userDocumentLayout.setOnClickListener(this);
        privatePolicyLayout.setOnClickListener(this);

        // The status bar is painted white first. ImmersionBar then switches to dark status bar
        // icons so they stay visible on the white background, and init applies the configuration.
        setStatusBarColor("#ffffff");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_rong_customer:
                TencentServerActivity.startActivity(this);
                break;
            case R.id.tv_for_record:
                // Opens a fixed external page in CommonWebViewActivity rather than
                // WebViewShareActivity.
                CommonWebViewActivity.startActivity(this, "https://beian.miit.gov.cn/");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user_document:
                intent = new Intent(this, WebViewShareActivity.class);
                bundle = new Bundle();
                // The URL is the share_url_root preference, or the built-in root when the
                // preference is unset, followed by the agreement path. The page title comes from
                // string resources.
                bundle.putString("url", PrefsUtils.getStringData(this, "share_url_root", "https://www.company.example/") + Constants.USER_AGREEMENT_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", getResources().getString(R.string.about_xieyi));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_private_policy:
                intent = new Intent(this, WebViewShareActivity.class);
                bundle = new Bundle();
                // Uses the same root lookup with the privacy policy path. Neither document page is
                // given a close-button extra.
                bundle.putString("url", PrefsUtils.getStringData(this, "share_url_root", "https://www.company.example/") + Constants.PRIVACY_POLICY_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", getResources().getString(R.string.about_private_policy));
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
        // Pairs with MobclickAgent.onResume so that Umeng can measure the time spent on this
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
