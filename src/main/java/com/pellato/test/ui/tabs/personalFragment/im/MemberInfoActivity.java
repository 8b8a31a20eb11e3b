/*
 * Shows one group member's avatar, nickname, remark and role tag, and, for viewers with enough
 * rights, a button to gag or ungag that member. onCreate reads the group and member ids from the
 * Intent and starts two independent requests. One loads the member's data into memberInfo, and the
 * other loads the viewer's own role into myRole. Both responses call updateUI, which returns until
 * memberInfo is set, so the screen is complete only after the second response arrives. Remark
 * edits round-trip through MemberRemarkActivity, and gag actions flip the gagged flag and the
 * button label only on a successful reply.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MemberInfoBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.ChooseNotChatTimePopup;
import com.google.gson.Gson;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ImageLoader;
import unnamed.DeviceUtil;
import unnamed.MemberRemarkStore;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class MemberInfoActivity extends BaseActivity implements ReloadListener,
        View.OnClickListener {

    private ImageView backButton;
    private TextView roleTag;
    private LinearLayout setRemarkLayout;
    private ImageView avatar;
    private TextView nickname;
    private TextView remark;
    private TextView sendMessageText;
    private TextView notChatText;
    private String userCenterId;
    private String groupId;
    private MemberInfoBean memberInfo;
    /**
     * Mirrors whether the member is gagged. It is set from userGroupStatus in updateUI and after
     * each successful gag or ungag, and the button click reads it to choose which request to send.
     */
    private boolean gagged = false;
    /**
     * Role code of the viewing user in this group, filled in by getGroupRole. While it is null the
     * gag button stays hidden.
     */
    private String myRole;
    /**
     * Request code for the remark editor. MemberRemarkActivity also passes it back as its result
     * code.
     */
    public static final int REMARK_REQUEST_CODE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        initErrorView();
        // Registers this activity as the ReloadListener, so retries from the error view run
        // reLoadInfo.
        setFailListener(this);
        backButton = (ImageView) findViewById(R.id.iv_back);
        roleTag = (TextView) findViewById(R.id.tv_role_tag);
        setRemarkLayout = (LinearLayout) findViewById(R.id.ll_set_remark);
        avatar = (ImageView) findViewById(R.id.iv_avatar);
        nickname = (TextView) findViewById(R.id.tv_nickname);
        remark = (TextView) findViewById(R.id.tv_remark);
        sendMessageText = (TextView) findViewById(R.id.tv_send_message);
        notChatText = (TextView) findViewById(R.id.tv_not_chat);
        setRemarkLayout.setOnClickListener(this);
        notChatText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        sendMessageText.setOnClickListener(this);
        Intent intent = getIntent();
        // Both ids must be non-empty, or the load and gag methods return without sending anything.
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            userCenterId = intent.getStringExtra("INTENT_USER_CENTER_ID");
        }

        // The two requests run independently, and their responses may arrive in either order.
        getGroupUserInfoByCenterId();
        getGroupRole();

    }


    public static void toActivity(Activity activity, String groupId, String userCenterId,
                                  String myRole) {
        Intent intent = new Intent(activity, MemberInfoActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("INTENT_USER_CENTER_ID", userCenterId);
        intent.putExtra("intent_my_role",myRole);
        activity.startActivity(intent);
    }

    private void updateUI() {
        // If the role response arrives first, nothing is drawn; the member response redraws later
        // with both values.
        if (memberInfo == null) {
            return;
        }
        MemberInfoBean.DataBean dataBean = memberInfo.getData();
        if (dataBean != null) {
            ImageLoader.showRadiusImage(MemberInfoActivity.this, avatar, dataBean.getUserImage(),
                    R.drawable.rc_ic_def_coversation_portrait, DeviceUtil.dip2px(this, 4.0F));
            nickname.setText(dataBean.getNickName());
            remark.setText(dataBean.getRemark());
            // owners may gag anyone, managers only members that are neither manager nor owner
            if ("3".equals(myRole) || ("2".equals(myRole) && !MemberRemarkStore.isManagerOwner(dataBean.getGroupRole()))) {
                notChatText.setVisibility(View.VISIBLE);
                // A status of 2 marks the member as gagged, so the button offers the cancel action
                // instead.
                if (dataBean.getUserGroupStatus() == 2) {
                    gagged = true;
                    notChatText.setText(R.string.im_cancel_not_chat);
                } else {
                    gagged = false;
                    notChatText.setText(R.string.im_not_chat);
                }
            } else {
                notChatText.setVisibility(View.GONE);
            }

            // Tags as mapped here: "1" shows the teacher tag, "2" the manager tag and "3" the
            // owner tag. Any other value, including null, hides the tag.
            if ("1".equals(dataBean.getGroupRole())) {
                roleTag.setVisibility(View.VISIBLE);
                roleTag.setText(getString(R.string.im_teacher));
                roleTag.setBackgroundResource(R.drawable.shape_327df2_2dp_corner);
            } else if ("2".equals(dataBean.getGroupRole())) {
                roleTag.setVisibility(View.VISIBLE);
                roleTag.setText(getString(R.string.im_manager));
                roleTag.setBackgroundResource(R.drawable.shape_35ba97_2dp_corner);
            } else if ("3".equals(dataBean.getGroupRole())) {
                roleTag.setVisibility(View.VISIBLE);
                roleTag.setText(getString(R.string.im_owner));
                roleTag.setBackgroundResource(R.drawable.shape_fec32e_2dp_corner);
            } else {
                roleTag.setVisibility(View.GONE);
            }
        }
    }

    private void updateUserShowNameCache(String remark) {
        if (memberInfo == null || memberInfo.getData() == null) {
            return;
        }
        String userCenterId = memberInfo.getData().getUserCenterId();
        if (!TextUtils.isEmpty(userCenterId)) {
        }
    }


    private void getGroupUserInfoByCenterId() {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userCenterId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupUserInfoByCenterId(groupId, userCenterId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        showErrorView2();
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String content) {

                        try {
                            JSONObject result = new JSONObject(content);
                            // A non-zero status leaves the earlier memberInfo and screen
                            // unchanged.
                            if (result.getInt("status") == 0) {
                                // The whole body, not only its data object, is parsed into
                                // MemberInfoBean.
                                memberInfo = new Gson().fromJson(content, MemberInfoBean.class);
                                updateUI();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A body that is not JSON or has no integer status ends up here and
                            // shows the error view.
                            showErrorView2();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Completion hides the error view that onFinish may have shown.
                        hideErrorView();
                        progressDialog.stopProgressDialog();
                    }
                });
    }

    private void getGroupRole() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupRole(groupId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        showErrorView2();
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String content) {

                        try {
                            JSONObject result = new JSONObject(content);
                            if (result.getInt("status") == 0) {
                                hideErrorView();
                                // "data" must contain string fields "remark" and "myRole". A
                                // missing key throws inside the try block and shows the error
                                // view.
                                JSONObject jsonObject = result.getJSONObject("data");
                                if (jsonObject != null) {
                                    MemberRemarkStore.updateMemberRemark(jsonObject.getString("remark"));
                                    myRole=jsonObject.getString("myRole");
                                    // Redraws with the new role. If member data has not arrived
                                    // yet, updateUI returns and the later member response draws
                                    // both.
                                    updateUI();
                                }
                            } else {
                                showErrorView2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorView2();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent, as when the editor is left without saving, keeps the current
        // remark.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REMARK_REQUEST_CODE:
                String newRemark = data.getStringExtra("remark");
                // An empty returned remark is ignored, so this path never clears the label.
                if (!TextUtils.isEmpty(newRemark)) {
                    remark.setText(newRemark);
                    updateUserShowNameCache(newRemark);
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_set_remark:
                Intent intent = new Intent(MemberInfoActivity.this, MemberRemarkActivity.class);
                intent.putExtra("intent_group_id", groupId);
                intent.putExtra("INTENT_USER_CENTER_ID", userCenterId);
                // The label's current text prefills the editor, so a remark saved earlier on this
                // screen carries over.
                intent.putExtra("remark", remark.getText().toString());
                startActivityForResult(intent, REMARK_REQUEST_CODE);
                break;
            case R.id.tv_not_chat:
                // An already gagged member is ungagged at once. Otherwise a duration must first be
                // chosen in the popup.
                if (gagged) {
                    gagRollbackUserGroup();
                } else {
                    final ChooseNotChatTimePopup popup = new ChooseNotChatTimePopup(MemberInfoActivity.this);
                    popup.showAtLocation(notChatText, Gravity.BOTTOM, 0, 0);
                    popup.setOnSureClickListener(new ChooseNotChatTimePopup.OnSureClickListener() {
                        @Override
                        public void onSureClick(int time) {
                            gagUserGroup(time);
                            // The popup is dismissed as soon as the request starts, not when the
                            // reply arrives.
                            popup.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_send_message:
                // The button does nothing until member data has loaded.
                if (memberInfo == null || memberInfo.getData() == null) {
                    return;
                }
                String centerId = memberInfo.getData().getUserCenterId();
                if (!TextUtils.isEmpty(centerId)) {

                }
                break;
        }
    }


    @Override
    public void reLoadInfo() {
        // Reruns both initial requests with the same id checks as onCreate.
        getGroupUserInfoByCenterId();
        getGroupRole();
    }


    /**
     * Sends a gag for the chosen time. Only a status 0 reply sets gagged and relabels the button,
     * and a non-empty "data" string in that reply is shown as a toast.
     */
    private void gagUserGroup(int time) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userCenterId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.gagUserGroup(groupId, userCenterId, time),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String content) {

                        try {
                            JSONObject result = new JSONObject(content);
                            if (result.getInt("status") == 0) {
                                gagged = true;
                                notChatText.setText(R.string.im_cancel_not_chat);
                                String message = result.getString("data");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(MemberInfoActivity.this, message);
                                }
                            } else {
                                // Any other status leaves the flag and the label unchanged.
                                progressDialog.stopProgressDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                });

    }

    /**
     * Reverse of gagUserGroup with the same id checks. A status 0 reply clears gagged and restores
     * the gag label.
     */
    private void gagRollbackUserGroup() {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userCenterId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.gagRollbackUserGroup(groupId, userCenterId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String content) {

                        try {
                            JSONObject result = new JSONObject(content);
                            if (result.getInt("status") == 0) {
                                gagged = false;
                                notChatText.setText(R.string.im_not_chat);
                                String message = result.getString("data");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(MemberInfoActivity.this, message);
                                }
                            } else {
                                progressDialog.stopProgressDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                });

    }

    /**
     * Context overload that writes the same extras as the Activity version. onCreate reads the
     * group id and member id from them.
     */
    public static void toActivity(Context context, String groupId,
                                  String userCenterId,String myRole) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("INTENT_USER_CENTER_ID", userCenterId);
        intent.putExtra("intent_my_role",myRole);
        context.startActivity(intent);
    }

}
