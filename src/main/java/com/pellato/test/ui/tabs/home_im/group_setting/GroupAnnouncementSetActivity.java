/*
 * Lets a group's admin or owner edit the group announcement, and shows it read-only to other
 * members. The group and the viewer's member record arrive as serialized intent extras, and the
 * viewer's role decides whether the edit box is enabled and the submit button shown. Submitting
 * writes the text into the group info through the IM group manager. On success it posts an
 * EventBus map and closes. A counter below the box shows the text's UTF-8 byte count against 300.
 */
package com.pellato.test.ui.tabs.home_im.group_setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GroupAnnouncementSetActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTipView;
    private TextView submitView;
    private ImageView backView;
    private EditText announcementEdit;
    private TextView textCountView;


    private V2TIMGroupInfo groupInfo;
    private V2TIMGroupMemberFullInfo memberInfo;

    /**
     * Callers must put a Serializable V2TIMGroupInfo and a V2TIMGroupMemberFullInfo under these
     * keys. If either is missing, the editor keeps its layout defaults and the submit button gets
     * no listener.
     */
    public static final String groupInfoIntentKey = "group_info_intent_key";
    public static final String groupMemberInfoIntentKey = "group_member_info_intent_key";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement_set);

        backView = (ImageView) findViewById(R.id.iv_back);
        titleTipView = (TextView) findViewById(R.id.tv_title_tip);
        submitView = (TextView) findViewById(R.id.tv_submit);
        announcementEdit = (EditText) findViewById(R.id.et_announcement);
        textCountView = (TextView) findViewById(R.id.tv_text_count);

        groupInfo = (V2TIMGroupInfo)getIntent().getSerializableExtra(groupInfoIntentKey);
        memberInfo = (V2TIMGroupMemberFullInfo)getIntent().getSerializableExtra(groupMemberInfoIntentKey);

        backView.setOnClickListener(this);

        if(groupInfo != null && memberInfo != null){
            int role = memberInfo.getRole();
            // Only the ADMIN and SUPER roles may edit, and the same test also sets focusability
            // and submit visibility.
            announcementEdit.setEnabled((role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) ? true : false);
            announcementEdit.setFocusable((role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) ? true : false );
            if( !TextUtils.isEmpty(groupInfo.getNotification())){
                announcementEdit.setText(groupInfo.getNotification());
                // Counts bytes, not characters: a three-character Chinese announcement is 9 UTF-8
                // bytes, so the counter reads 9/300. The text watcher is added further down, so
                // this first count is set here by hand.
                textCountView.setText(groupInfo.getNotification().getBytes(StandardCharsets.UTF_8).length+"/"+300);
                // Moves the cursor to the end of the loaded text.
                announcementEdit.setSelection(announcementEdit.getText().toString().length());
            }
            submitView.setVisibility((role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) ? View.VISIBLE : View.GONE);




            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String announcement = announcementEdit.getText().toString();
                    // Rejects empty and whitespace-only input with a toast and sends nothing.
                    if(TextUtils.isEmpty(announcement) || TextUtils.isEmpty(announcement.trim())){
                        ToastUtil.toastShortMessage("请输入内容");
                        return;
                    }



                    // Writes into the same groupInfo object passed to setGroupInfo, so after a
                    // failure that object still holds the edited text.
                    groupInfo.setNotification(announcement);
                    V2TIMManager.getGroupManager().setGroupInfo(groupInfo, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // Subscribers receive a raw HashMap with group_set_key set to
                            // set_group_announcement and group_set_content set to the new text.
                            HashMap hashMap = new HashMap();
                            hashMap.put("group_set_key","set_group_announcement");
                            hashMap.put("group_set_content","" + announcement);
                            EventBus.getDefault().post(hashMap);

                            ToastUtil.toastShortMessage("修改成功");
                            finish();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // On failure the SDK's message is shown and the screen stays open for
                            // another try.
                            ToastUtil.toastShortMessage(desc);
                        }
                    });
                }
            });
        }

        // Keeps the counter in step with every edit; empty text shows 0/300.
        announcementEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if(TextUtils.isEmpty(content)){
                    textCountView.setText("0/300");
                    return;
                }
                textCountView.setText(content.getBytes(StandardCharsets.UTF_8).length + "/"+300);
            }
        });
    }
}
