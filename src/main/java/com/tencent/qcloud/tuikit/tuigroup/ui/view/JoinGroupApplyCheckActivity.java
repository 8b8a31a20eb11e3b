/*
 * Shows one request to join a group and lets the viewer accept or refuse it with an optional reply
 * message. onCreate reads a GroupApplyInfo from the launching intent, then fills in the avatar,
 * nickname and request time. onClick routes the back, agree and refuse controls by view id. Agree
 * and refuse pass the stored group application to the IM group manager, close the screen on
 * success and toast the error text on failure.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.view;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupApplyInfo;

import java.text.SimpleDateFormat;
import java.util.Date;


public class JoinGroupApplyCheckActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set once in onCreate from the intent extra. onClick hands its getGroupApplication() to the
     * accept and refuse calls.
     */
    private GroupApplyInfo groupApplyInfo;
    /**
     * Kept as a field because onClick reads the reply text when a button is pressed, not when the
     * screen is built.
     */
    private EditText tv_handle_message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group_apply_check);
        TextView tv_back = findViewById(R.id.iv_back);
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        TextView tv_nickname = findViewById(R.id.tv_nickname);
        TextView tv_time = findViewById(R.id.tv_time);
        tv_handle_message = findViewById(R.id.tv_handle_message);
        TextView tv_agree = findViewById(R.id.tv_agree);
        TextView tv_refuse = findViewById(R.id.tv_refuse);
        // The caller must put a GroupApplyInfo under the key "GroupApplyInfo", because the lines
        // below call methods on it directly.
        groupApplyInfo = (GroupApplyInfo) getIntent().getSerializableExtra("GroupApplyInfo");

        tv_back.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        tv_refuse.setOnClickListener(this);

        GlideEngine.loadUserIcon(iv_avatar, groupApplyInfo.getGroupApplication().getFromUserFaceUrl(),
                com.tencent.qcloud.tuicore.R.drawable.default_group_icon, 1000);
        tv_nickname.setText(groupApplyInfo.getFromUserNickName());
        // The pattern has no year, so the line reads as month-day hour:minute, then the nickname
        // and a fixed "applied to join the group chat" suffix.
        tv_time.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(groupApplyInfo.getGroupApplication().getAddTime())) + " " +
                groupApplyInfo.getFromUserNickName() + " 申请加入群聊");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back control is a TextView, but its id is iv_back.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_agree) {
            String handle_message = tv_handle_message.getText().toString();
            // toString() gives "" for an empty field, so the reply sent is either the typed text
            // or an empty string.
            V2TIMManager.getGroupManager().acceptGroupApplication(groupApplyInfo.getGroupApplication(), TextUtils.isEmpty(handle_message) ? "" : handle_message,
                    new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            // An error with an empty description shows no toast, and the screen
                            // stays open so the action can be retried.
                            if (!TextUtils.isEmpty(desc)) {
                                ToastUtil.toastShortMessage(desc);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
        } else if (id == R.id.tv_refuse) {
            String handle_message = tv_handle_message.getText().toString();
            // Same flow as accept: it sends the reply text, closes on success and toasts a
            // non-empty error description.
            V2TIMManager.getGroupManager().refuseGroupApplication(groupApplyInfo.getGroupApplication(), TextUtils.isEmpty(handle_message) ? "" : handle_message,
                    new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            if (!TextUtils.isEmpty(desc)) {
                                ToastUtil.toastShortMessage(desc);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
        }
    }
}
