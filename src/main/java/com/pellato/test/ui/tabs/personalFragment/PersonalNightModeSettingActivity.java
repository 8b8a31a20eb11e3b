/*
 * Shows two night-mode toggles read from saved preferences, and switching the second one applies
 * the new night mode across the app and rebuilds the screen stack. The toggle handler sets
 * AppCompat's default night mode, saves the choice under "modeNight", and posts a NightModeConfig
 * event. It then finishes the settings screen, this screen and RootActivity through AppManager,
 * and starts a new RootActivity, so the user returns to a freshly created root screen under the
 * new mode.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.umeng.analytics.MobclickAgent;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.NightModeConfig;
import unnamed.PrefsUtils;

public class PersonalNightModeSettingActivity extends BaseActivity {
    private ToggleButton marketModeToggle;
    private ToggleButton otherModeToggle;
    private ImageView backButton;
    private TextView titleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_mode_setting);
        marketModeToggle = (ToggleButton) findViewById(R.id.market_mode);
        otherModeToggle = (ToggleButton) findViewById(R.id.other_mode);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(getResources().getString(R.string.nightmode_view));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The stored "MarketModeNight" value is read with true as the supplied default, so this
        // toggle starts checked when nothing has been saved yet.
        if(PrefsUtils.getBooleanData(PersonalNightModeSettingActivity.this, "MarketModeNight",true)){
            marketModeToggle.setChecked(true);
        }else {
            marketModeToggle.setChecked(false);
        }
        if (PrefsUtils.getBooleanData(PersonalNightModeSettingActivity.this, "modeNight",false)){
            otherModeToggle.setChecked(true);
        }else {
            otherModeToggle.setChecked(false);
        }
        // The listener is attached only after both toggles get their initial state, so the
        // setChecked calls above do not trigger the restart logic below.
        otherModeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if(b){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PrefsUtils.saveBooleanData(PersonalNightModeSettingActivity.this, "modeNight",true);
                    EventBus.getDefault().post(new NightModeConfig(true));
                }else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PrefsUtils.saveBooleanData(PersonalNightModeSettingActivity.this, "modeNight",false);
                    EventBus.getDefault().post(new NightModeConfig(false));
                }
                // Older screens are finished before the new RootActivity starts, so none of them
                // remain on the back stack with the previous mode.
                if(AppManager.getAppManager().hasActivity(PersonalSettingActivity.class)) {
                    AppManager.getAppManager().finishActivity(PersonalSettingActivity.class);
                }
                finish();
                if(AppManager.getAppManager().hasActivity(RootActivity.class)) {
                    AppManager.getAppManager().finishActivity(RootActivity.class);
                }
                // The extras "flag"=true and "recreate"="1" mark this launch as a restart after a
                // mode change for RootActivity to read.
                Intent it = new Intent(PersonalNightModeSettingActivity.this, RootActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                it.putExtra("flag", true);
                it.putExtra("recreate","1");
                startActivity(it);
                // The custom enter and exit animations set here replace the default window
                // transition for this switch.
                overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
