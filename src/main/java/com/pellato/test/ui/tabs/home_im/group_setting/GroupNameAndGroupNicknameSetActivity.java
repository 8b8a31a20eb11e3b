/*
 * Lets the user edit either the group's name or their own name card in one IM group, chosen by a
 * set-type string passed in the intent. onCreate reads the intent extras, prefills the input with
 * the optional old text, sets the title for the type, then wires the back and submit buttons.
 * Submit checks for non-blank text and sends the change through the IM SDK group manager. On
 * success it posts a HashMap event over EventBus naming the type and the new text, then closes; on
 * error it toasts the SDK message and stays open.
 */
package com.pellato.test.ui.tabs.home_im.group_setting;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置群名称或我的群昵称
 * 参数{@link #GROUP_INFO_INTENT_KEY} 群信息
 */
public class GroupNameAndGroupNicknameSetActivity extends BaseActivity {


    //===================传递的参数=====================

    /**
     * 设置类型参数的键
     */
    public static final String SET_TYPE_INTENT_KEY = "set_type_intent_key";

    /**
     * 群信息参数的键
     */
    public static final String GROUP_INFO_INTENT_KEY = "group_info_intent_key";

    /**
     * 群成员群内信息参数的键
     */
    public static final String GROUP_MEMBER_INFO_INTENT_KEY = "group_member_info_intent_key";
    /**
     * 【非必传】目前的数据
     */
    public static final String OLD_DATA_INTENT_KEY = "old_data_intent_key";

    //===================控件===========================
    /**
     * 标题[群名称 or 我的群昵称]
     */
    TextView titleTipView;

    /**
     * 返回
     */
    ImageView backView;

    /**
     * 内容输入
     */
    EditText contentEdit;

    /**
     * 提交
     */
    TextView submitView;

    //===================其他变量=======================

    /**
     * 设置类型
     */
    private String setType;

    /**
     * 群信息对象
     */
    private V2TIMGroupInfo groupInfo;

    /**
     * 群内成员信息
     */
    private V2TIMGroupMemberFullInfo memberInfo;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_name_set);

        backView = findViewById(R.id.iv_back);
        titleTipView = findViewById(R.id.tv_title_tip);
        contentEdit = findViewById(R.id.et_content);
        submitView = findViewById(R.id.tv_submit);

        // Only "set_group_name" and "set_my_group_nickname" are acted on; any other value, or no
        // extra, leaves the layout's title as is and makes submit send nothing after its blank
        // check.
        setType = getIntent().getStringExtra(SET_TYPE_INTENT_KEY);
        String oldData = getIntent().getStringExtra(OLD_DATA_INTENT_KEY);
        // Both objects come from serializable extras and are null when the caller omits them,
        // which the submit handler checks before sending anything.
        groupInfo = (V2TIMGroupInfo) getIntent().getSerializableExtra(GROUP_INFO_INTENT_KEY);
        memberInfo = (V2TIMGroupMemberFullInfo) getIntent().getSerializableExtra(GROUP_MEMBER_INFO_INTENT_KEY);

        // The field is prefilled only for non-empty old text; otherwise it keeps the layout's
        // initial content.
        if (!TextUtils.isEmpty(oldData)) {
            contentEdit.setText(oldData);
        }

        if ("set_group_name".equals(setType)) {
            titleTipView.setText("群名称");
        } else if ("set_my_group_nickname".equals(setType)) {
            titleTipView.setText("我的群昵称");

        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = contentEdit.getText().toString();
                // The trimmed check rejects whitespace-only input such as "   " with a prompt, but
                // the untrimmed text is what gets sent, so " abc " is saved with its spaces.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    ToastUtil.toastShortMessage("请输入内容");
                } else {
                    if (groupInfo != null) {
                        if ("set_group_name".equals(setType)) {
                            // The name is written into the held group object before the request,
                            // so after a failed call that object still carries the new name and a
                            // retry sends it again.
                            groupInfo.setGroupName(content);

                            V2TIMManager.getGroupManager().setGroupInfo(groupInfo, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    //通知刷新
                                    HashMap<String, String> map = new HashMap<>();
                                    // Listeners tell the two edits apart by "group_set_key" and
                                    // read the new text from "group_set_content"; the event is
                                    // posted before the screen closes.
                                    map.put("group_set_key", "set_group_name");
                                    map.put("group_set_content", content);
                                    EventBus.getDefault().post(map);

                                    ToastUtil.toastShortMessage("修改成功");
                                    finish();
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // The error code is ignored; only the SDK's message is shown
                                    // and the input stays for another try.
                                    ToastUtil.toastShortMessage(s);
                                }

                            });

                        } else if ("set_my_group_nickname".equals(setType)){
                            if(memberInfo != null){
                                // The user ID is overwritten with the logged-in user, so the name
                                // card always applies to the current user whichever member the
                                // passed info described.
                                memberInfo.setUserID(V2TIMManager.getInstance().getLoginUser());
                                memberInfo.setNameCard(content);

                                // The group ID is taken from the group info, which is why a
                                // nickname edit also needs GROUP_INFO_INTENT_KEY.
                                V2TIMManager.getGroupManager().setGroupMemberInfo(groupInfo.getGroupID(), memberInfo, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        //通知刷新
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("group_set_key", "set_my_group_nickname");
                                        map.put("group_set_content", content);
                                        EventBus.getDefault().post(map);

                                        ToastUtil.toastShortMessage("修改成功");
                                        finish();
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        ToastUtil.toastShortMessage(s);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

}
