/*
 * Shows push-message history under two radio tabs: "info" news and "sudi" express items. Each tab
 * adds its fragment class through FragmentSwitcher3 under a tag taken from pushTypes. The
 * "push_type" extra picks the starting tab: "2" opens the sudi tab and anything else opens the
 * info tab. Clicks on a radio button switch the fragment, and check changes send analytics events.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.ExpressHistoryFragment;
import unnamed.FragmentSwitcher3;
import unnamed.PrefsUtils;
import unnamed.PushHistoryNewsFragment;

public class PersonalPushHistoryActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private FragmentSwitcher3 fragmentSwitcher;
    /**
     * These tags are handed to FragmentSwitcher3 and reused in onClick, so index 0 belongs to the
     * info tab and index 1 to the sudi tab.
     */
    private String[] pushTypes = {"info_push", "sudi_push"};
    private String pushType; // 推送消息的类型
    ImageView backButton;
    RadioButton sudiRadio;
    FrameLayout frameLayout;
    RadioButton infoRadio;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_push_history);
        backButton = (ImageView) findViewById(R.id.iv_back);
        sudiRadio = (RadioButton) findViewById(R.id.title_btn_sudi);
        infoRadio = (RadioButton) findViewById(R.id.title_btn_info);
        frameLayout = (FrameLayout) findViewById(R.id.layout_push_history_frame);
        if (getIntent() != null) {
            pushType = getIntent().getStringExtra("push_type");
        }
        backButton.setOnClickListener(this);
        sudiRadio.setOnClickListener(this);
        infoRadio.setOnClickListener(this);
        sudiRadio.setOnCheckedChangeListener(this);
        infoRadio.setOnCheckedChangeListener(this);
        fragmentSwitcher = new FragmentSwitcher3(getSupportFragmentManager(), R.id.layout_push_history_frame, pushTypes);
        if ("2".equals(pushType)) {
            // performClick checks the radio button, which fires onCheckedChanged, and also runs
            // onClick, which adds the fragment, so the first tab opens the same way as a user tap.
            sudiRadio.performClick();
        } else {
            infoRadio.performClick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * super is not called, so no view or fragment state is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void changeCurrentClickBundle(Class<? extends Fragment> clazz, String tag, Bundle bundle) {
        fragmentSwitcher.add(clazz, tag, bundle);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.title_btn_info:
                if (isChecked) {
                    MobclickAgent.onEvent(PersonalPushHistoryActivity.this, "dj_ge_tsls_zx");
                }
                break;
            case R.id.title_btn_sudi:
                if (isChecked) {
                    MobclickAgent.onEvent(PersonalPushHistoryActivity.this, "dj_ge_tsls_sd");
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.title_btn_info:// 资讯推送点击事件
                infoRadio.setSelected(true);
                // The info tab gets its channel id from preferences, falling back to an empty
                // string, and passes it to its fragment under "channelId"; the sudi tab receives
                // no arguments.
                String channelId = PrefsUtils.getStringData(PersonalPushHistoryActivity.this, "push_infor_id", "");
                Bundle extras = new Bundle();
                extras.putString("channelId", channelId);
                changeCurrentClickBundle(PushHistoryNewsFragment.class, pushTypes[0], extras);
                break;
            case R.id.title_btn_sudi:// 速递推送点击事件
                sudiRadio.setSelected(true);
                changeCurrentClickBundle(ExpressHistoryFragment.class, pushTypes[1], null);
                break;
            default:
                break;
        }
    }
}
