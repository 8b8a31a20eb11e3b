/*
 * Lets the user pick one of their joined Work or Public groups, or search for a group, and share
 * content into it. onCreate binds the views and starts loading the joined groups. It then reads
 * the share type, link, title, content, image path and newId from the intent, and opens the login
 * screen if the stored login flag is false. Loading and searching both report to
 * groupListCallback, which filters the groups and rebuilds the list; tapping a group opens
 * showShareDialog, whose share button hands off to ShareClickListener. ShareClickListener and both
 * send callbacks read this activity's package-private share fields and dialogs.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.EditTextWithClear;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupSearchParam;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ReloadListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CustomDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ImGroupListAdapter;
import unnamed.ToastUtils;
import unnamed.ConversationRefreshEvent;

//选择群分享群聊
public class ShareSelectGroupActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    ImageView backButton;
    TextView titleName;
    TextView cancelSearchView;
    EditTextWithClear searchEdit;
    LinearLayout searchLayout;

    //错误页面
    ImageView errorImage10;
    TextView errorText;
    LinearLayout errorLayout15;

    RecyclerView groupList;

    private String searchKeyword = "";

    //分享的类型 1分享图片 3分享课程 5分享直播
    public static final int SHARE_TYPE_IMAGE = 1, SHARE_TYPE_CHAT = 2, SHARE_TYPE_COURSE = 3, SHARE_TYPE_LINK_CARD = 4, SHARE_TYPE_LIVE = 5, SHARE_TYPE_GROUP_CARD = 6, SHARE_TYPE_NEWS = 7, SHARE_TYPE_SEARCH_TEXT = 8;
    /**
     * Stays SHARE_TYPE_IMAGE when the intent has no "share_type" extra. ShareClickListener
     * branches on this value to choose between a custom, image or text message.
     */
    int shareType = SHARE_TYPE_IMAGE;
    //直播课程分享跳转链接
    String shareLinkUrl;
    //直播课程分享标题
    String shareTitle;
    //直播课程分享内容
    String shareContent;
    //直播课程分享图片
    String shareImageUrl;
    private String shareCompleteBack;
    /**
     * Sent as "newId" inside the "dict" JSON of custom link messages.
     */
    String newId;

    private SharedPreferences loginPrefs;

    /**
     * At most one share dialog exists at a time: showShareDialog dismisses the previous one, and
     * the send callbacks and onDestroy dismiss the current one.
     */
    CustomDialog shareDialog;

    /**
     * Both getJoinedGroupList and searchGroups report here, so a search result replaces the list
     * exactly as a reload does.
     */
    private V2TIMValueCallback groupListCallback =   new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
        @Override
        public void onError(int i, String s) {
            // On error the list is hidden and the error view is shown; onCreate registers this
            // activity as the reload listener for that view.
            showErrorView2();
            groupList.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
            // Groups with an empty type are skipped. Of the rest, only Work and Public groups are
            // kept, compared ignoring case, so "public" also passes.
            List<V2TIMGroupInfo> showGroupInfos = new ArrayList<>();
            if (v2TIMGroupInfos != null) {
                for (V2TIMGroupInfo groupInfo : v2TIMGroupInfos) {
                    String groupType = groupInfo.getGroupType();
                    if (TextUtils.isEmpty( groupType.toLowerCase()))continue;

                    //只显示Work和Public群
                    if ("Work".equalsIgnoreCase(groupType)||"Public".equalsIgnoreCase(groupType)) {
                        showGroupInfos.add(groupInfo);
                    }

                }
                hideErrorView();
                groupList.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on every result, so each load or search
                // rebuilds the list from scratch.
                groupList.setLayoutManager(new LinearLayoutManager(ShareSelectGroupActivity.this));
                ImGroupListAdapter groupAdapter = new ImGroupListAdapter(showGroupInfos);
                groupList.setAdapter(groupAdapter);

                groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                        // The position is bounds-checked against the adapter's data, and null
                        // items or groups with an empty ID open no dialog.
                        List data = groupAdapter.getData();
                        if (position >= 0 && position < data.size()) {
                            if (data.get(position) != null) {
                                if(!TextUtils.isEmpty(((V2TIMGroupInfo) data.get(position)).getGroupID())){
                                    showShareDialog(((V2TIMGroupInfo) data.get(position)).getGroupName(), ((V2TIMGroupInfo) data.get(position)).getGroupID(),((V2TIMGroupInfo) data.get(position)).getGroupType());

                                }
                            }
                        }

                    }
                });
            } else {
                // A null result list is handled the same way as an error.
                showErrorView2();
                groupList.setVisibility(View.GONE);
            }

        }
    };
    /**
     * 获取已加入的群列表
     */
    private void getGroupList() {
        // The call is asynchronous; its results arrive in groupListCallback.
        V2TIMManager.getGroupManager().getJoinedGroupList(groupListCallback);
    }

    private void initData() {
        getGroupList();


    }

    private void initView() {
        // The cancel text hides the soft keyboard and reloads the full joined-group list,
        // replacing any search results.
        cancelSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                getGroupList();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here; other actions return false
                // and get default handling. A query that is only whitespace trims to empty and
                // just shows a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String s = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showToast(ShareSelectGroupActivity.this, getResources().getString(R.string.tv_input_searvh_content_tip));

                    } else {
                        // The single trimmed keyword is matched against both group ID and group
                        // name.
                        V2TIMGroupSearchParam param = new V2TIMGroupSearchParam();
                        param.setSearchGroupID(true);       //搜索群ID
                        param.setSearchGroupName(true);     //搜索群名
                        ArrayList<String> keywordList = new ArrayList<>();
                        keywordList.add(s);
                        param.setKeywordList(keywordList);
                        V2TIMManager.getGroupManager().searchGroups(param, groupListCallback);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The dialog previews what will be shared, then sends it to the tapped group.
     */
    private void showShareDialog(String groupName,String groupId, String groupType) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_share_communicate_dialog);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        shareDialog.show();
        TextView tvTitle = shareDialog.findViewById(R.id.tv_group_title);
        ImageView ivShareImg = shareDialog.findViewById(R.id.iv_share_img);
        TextView tvShareContent = shareDialog.findViewById(R.id.tv_share_content);
        EditText etInputText = shareDialog.findViewById(R.id.et_input_text);
        TextView btnCancel = (TextView) shareDialog.findViewById(R.id.btn_cancel_share);
        TextView btnShare = (TextView) shareDialog.findViewById(R.id.btn_share_now);

        //分享的内容区显隐 及设置显示的文字
        if (shareType == SHARE_TYPE_IMAGE) {
            ivShareImg.setVisibility(View.VISIBLE);
            tvShareContent.setVisibility(View.GONE);
        } else {
            tvShareContent.setVisibility(View.VISIBLE);
            ivShareImg.setVisibility(View.GONE);
        }

        tvTitle.setText(groupName);
        // The text preview prefers the link URL and falls back to shareContent; both are placed
        // after the same link prefix string.
        if(!TextUtils.isEmpty(shareLinkUrl)) {
            tvShareContent.setText(getResources().getString(R.string.tv_link_colon_tip)+shareLinkUrl);
        } else if(!TextUtils.isEmpty(shareContent)){
            tvShareContent.setText(getResources().getString(R.string.tv_link_colon_tip)+shareContent);
        } else if(!TextUtils.isEmpty(shareContent)){
            tvShareContent.setText(getResources().getString(R.string.tv_link_colon_tip)+shareContent);
        }
        // shareImageUrl is treated as a local file path and loaded through Glide as a file Uri.
        if(shareType == SHARE_TYPE_IMAGE && !TextUtils.isEmpty(shareImageUrl)){
            Glide
                    .with(ShareSelectGroupActivity.this)
                    .load(Uri.fromFile( new File(shareImageUrl)))
                    .into(ivShareImg);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        // Each dialog gets a fresh listener that carries this group's ID, name and type.
        btnShare.setOnClickListener(new ShareClickListener(this, groupId, groupName, groupType));

    }

    /**
     * 打开群聊
     */
    public static void startChatActivity(String groupId, int chatType, String groupName, String groupType, int shareType, String shareLinkUrl) {
        // Returns without doing anything when the group ID is empty. Otherwise the group ID, name,
        // chat type and group type go into the bundle that TUICore uses to start
        // "TUIGroupChatActivity".
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupType", groupType);

        TUICore.startActivity("TUIGroupChatActivity", bundle);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before the
        // normal dispatch. Other actions go to the window first, and fall back to onTouchEvent
        // when the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch lies strictly outside its bounds
        // in the window. For example, a field at left 0, top 100, 300 wide and 50 high keeps the
        // keyboard for a touch at (150, 120) but hides it for (150, 200).
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;

            case R.id.txt_cancel_search:
                searchEdit.setText("");
                getGroupList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_select_group);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        searchEdit = (EditTextWithClear) findViewById(R.id.edit_search);
        cancelSearchView = (TextView) findViewById(R.id.txt_cancel_search);
        searchLayout = (LinearLayout) findViewById(R.id.layout_search_group);

        errorImage10 = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout15 = (LinearLayout) findViewById(R.id.ll_error);
        groupList = (RecyclerView) findViewById(R.id.rv_group_list);
        backButton.setOnClickListener(this);
        // Views and listeners are set up before initData starts the asynchronous group load. The
        // intent's share fields are read right after, before any share dialog can use them.
        initView();
        initErrorView();
        setFailListener(this);
        // Registered here and unregistered in onDestroy; a ConversationRefreshEvent reloads the
        // group list.
        EventBus.getDefault().register(this);
        initData();
        if (getIntent() != null) {
            shareType = getIntent().getIntExtra("share_type", SHARE_TYPE_IMAGE);
            shareLinkUrl = getIntent().getStringExtra("share_link_url");
            shareContent = getIntent().getStringExtra("share_content");
            shareTitle = getIntent().getStringExtra("share_title");
            shareImageUrl = getIntent().getStringExtra("share_img_url");
            shareCompleteBack = getIntent().getStringExtra("share_complete_back");
            newId = getIntent().getStringExtra("newId");
        }
        // When the "islogin" flag is false, the login screen opens on top while this activity
        // stays alive with its share data.
        loginPrefs = getSharedPreferences("UserIsLogin",
                MODE_PRIVATE);
        boolean isLogin = loginPrefs.getBoolean("islogin", false);
        if (!isLogin) {
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both dialogs are closed and their references cleared when the activity is destroyed.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationRefreshEvent event) {
        getGroupList();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to Umeng analytics.
        MobclickAgent.onPause(this);
    }

    @Override
    public void reLoadInfo() {
        // Called through the reload listener that onCreate registers with setFailListener.
        getGroupList();

    }

    /**
     * 发送自定义消息
     *
     * @param customData 自定义数据
     * @param groupId          目标群组ID
     * @param priority   消息优先级
     * @param callback   消息回调
     */
    public void sendGroupCustomMessage(byte[] customData,  String groupId,
                                        int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        // A null payload or an empty group ID is reported to the callback as code 6017 with a
        // message, and nothing is sent. With a null callback, these cases fail silently.
        if (customData == null) {
            if (callback != null) {
                callback.onError(6017, "customData is null");
            }
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            if (callback != null) {
                callback.onError(6017, "groupID is empty");
            }
            return;
        }

        // The payload becomes the message data, "分享" its description, and empty UTF-8 bytes its
        // extension.
        final V2TIMMessage msg = V2TIMManager.getMessageManager()
                .createCustomMessage(customData, "分享", "".getBytes(StandardCharsets.UTF_8));
        // HIGH and LOW priorities pass through unchanged; any other value, including DEFAULT,
        // becomes NORMAL.
        if (priority == V2TIMMessage.V2TIM_PRIORITY_HIGH) {
            priority = V2TIMMessage.V2TIM_PRIORITY_HIGH;
        } else if (priority == V2TIMMessage.V2TIM_PRIORITY_LOW) {
            priority = V2TIMMessage.V2TIM_PRIORITY_LOW;
        } else {
            priority = V2TIMMessage.V2TIM_PRIORITY_NORMAL;
        }

        // Adapts the send callback to the value callback: progress is dropped, and success or
        // error is forwarded only when a callback was given.
        V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback = new V2TIMSendCallback<V2TIMMessage>() {

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null){
                    callback.onError(code,desc);
                }


            }

            @Override
            public void onSuccess(V2TIMMessage msg) {
                if (callback != null){
                    callback.onSuccess(msg);
                }
            }

        };

        // The null receiver with a group ID sends the message to the group. Passing false for
        // onlineUserOnly keeps it for members who are offline, and the offline push info is a
        // freshly constructed object.
        V2TIMManager.getMessageManager().sendMessage(msg, null, groupId, priority, false,
                new V2TIMOfflinePushInfo(), v2TIMSendCallback);
        msg.getMsgID();
    }

}
