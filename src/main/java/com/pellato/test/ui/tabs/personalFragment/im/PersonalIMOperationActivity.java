/*
 * Shows a screen with one switch that allows or silences new-message notifications. The switch
 * starts from the stored "isAllowPushIMMessage" preference, which counts as on when nothing has
 * been saved yet. Each change is written back to that preference first and then the matching push
 * helper runs. Pause and resume of the screen are also reported to the analytics agent.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.PrefsUtils;

public class PersonalIMOperationActivity extends BaseActivity {

    ToggleButton notificationSwitch;
    ImageView backView;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_operation);
        notificationSwitch = findViewById(R.id.im_notification_mode);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        titleView.setText(getString(R.string.new_message_notification));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The default of true means that before any choice is saved, notifications count as
        // allowed.
        if (PrefsUtils.getBooleanData(this, "isAllowPushIMMessage", true)) {
            //上次退出时如果是开启状态保留之前的操作
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the stored value
        // neither saves it again nor calls the push helpers.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsUtils.saveBooleanData(PersonalIMOperationActivity.this, "isAllowPushIMMessage", isChecked);
                if (isChecked) {
                    openRongIMPush();
                } else {
                    setRongIMPushQuiet();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent sees when this screen stops
        // being visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void openRongIMPush() {
    }

    private void setRongIMPushQuiet() {
    }
}
