/*
 * Shows a calendar item screen built from three stacked fragments and handles the reply to a
 * calendar-write permission request. onCreate gives each fragment the launching intent's extras
 * and places all three in one transaction. When a permission reply arrives, a full grant for the
 * expected request code leads to onPermissionsGranted. A denial where the system shows no
 * rationale leads to a dialog about the missing permission.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.GetPermissionDialog2;
import unnamed.RelatedNewsFragment;
import unnamed.CalendarDataFragment;
import unnamed.CalendarFragment;
import androidx.core.app.ActivityCompat;

public class DataCalendarContentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This code must match the one used when asking for the calendar permission. Granted or empty
     * results with any other code are ignored.
     */
    private static final int calendarPermissionRequestCode = 0;//请求类型
    private ImageView backButton;
    private TextView titleView;
    private CalendarFragment topFragment;
    private CalendarDataFragment middleFragment;
    private RelatedNewsFragment bottomFragment;
    private GetPermissionDialog2 permissionDialog;
    /**
     * The permission set checked for rationale and passed to the missing-permission dialog.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_CALENDAR};

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_calendar_content_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        titleView.setText(getResources().getString(R.string.tv_calendar_index_tip));
        backButton.setOnClickListener(this);

        topFragment = new CalendarFragment();
        // All three fragments get the same extras, so each reads the same launch data.
        topFragment.setArguments(getIntent().getExtras());

        middleFragment = new CalendarDataFragment();
        middleFragment.setArguments(getIntent().getExtras());

        bottomFragment = new RelatedNewsFragment();
        bottomFragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.data_calender_content_top, topFragment);
        transaction.replace(R.id.data_calender_content_middle, middleFragment);
        transaction.replace(R.id.data_calender_content_bottom, bottomFragment);
        // One transaction swaps in all three fragments together.
        transaction.commit();
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For example, code 0 with results [granted] goes to onPermissionsGranted. Any other code,
        // or any denial, falls to the else branch.
        if (requestCode == calendarPermissionRequestCode && grantResults.length > 0 && hasAllPermissionsGranted(grantResults)){
            onPermissionsGranted();
        } else {
            // Stops for an empty result (an interrupted request), for a full grant under some
            // other code, and when there are no permissions to check.
            if (grantResults.length == 0 || hasAllPermissionsGranted(grantResults)
                    || this.permissions == null || this.permissions.length == 0) {
                return;
            }
            boolean isNeedShowRationale = true;
            // The dialog is shown if the system would not show a rationale for even one
            // permission. shouldShowRequestPermissionRationale returns false after a denial with
            // don't-ask-again, so WRITE_CALENDAR denied that way reaches the dialog, while a plain
            // denial does nothing.
            for (String permission : this.permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    isNeedShowRationale = false;
                    break;
                }
            }
            if (isNeedShowRationale) {
                //用户选择了拒绝、但是没有选择不再提醒
            } else {
                //用户选择了拒绝且不再提示
                showMissingPermissionDialog(this.permissions);
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void showMissingPermissionDialog(String... missingPermissions) {
        // Created once and reused on later denials.
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(), "", missingPermissions);
    }


}
