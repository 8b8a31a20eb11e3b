/*
 * Shows one chat group's avatar, name, announcement, the user's own group nickname, mute and pin
 * toggles and a grid of members, and lets a group owner or admin replace the avatar. onCreate
 * reads the group_id extra and, if it is non-empty, starts three independent async loads; their
 * callbacks fill the fields and views in whatever order they return. Name, nickname and
 * announcement are edited in other activities, which report back through EventBus HashMaps that
 * onEventBus handles. A new avatar goes through a permission check, a popup, the camera or album,
 * crop, UCrop and onActivityResult, and then commomUploadImg and setGroupInfo. Role, receive
 * option and pin state live in fields that the click handlers read, flip and restore on error.
 */
package com.pellato.test.ui.tabs.home_im.group_setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.umeng.socialize.UMShareAPI;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action1;
import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.GroupMemberAdapter;
import unnamed.ImageLoader;
import unnamed.Logger3;
import androidx.annotation.NonNull;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import pub.devrel.easypermissions.EasyPermissions;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TakePhotoHelper;
import unnamed.ToastUtils;
import unnamed.FileUtils;

/**
 * 群详情页：展示并修改群头像、群名称、群公告、我的群昵称、消息免打扰、置顶，查看群成员。<p>
 * 通过EventBus接收设置页修改后的数据(群名称、我的群昵称、群公告)并更新UI
 */
@Route(path = "/homeim/groupinfonew")
public class GroupInfoNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Permissions for taking a photo before API 33: storage write and camera.
     */
    private final static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Passed as the third argument of getGroupMemberList, the SDK's starting sequence. Zero asks
     * for the first page, and no later page is ever requested.
     */
    private static final int DEFAULT_VALUE = 0;//默认值
    ImageView backImage;
    TextView titleTipText;
    ConstraintLayout titleContainer;
    RecyclerView groupMembersList;
    TextView lookMoreMemberText;
    View tempView;
    LinearLayout avatarLayout;
    LinearLayout groupNameLayout;
    LinearLayout announcementLayout;
    View secondTempView;
    LinearLayout myGroupNicknameLayout;
    LinearLayout messageNoTipsLayout;
    LinearLayout groupTopLayout;
    ImageView groupAvatarImage;
    TextView groupNameText;
    TextView groupAnnouncementText;
    TextView myGroupNicknameText;
    ImageView messageNoTipsToggle;
    ImageView groupTopToggle;
    LinearLayout rootLayout;
    /**
     * Built again by initPopUpWindow on each avatar tap when it is not already showing. Its
     * dismiss listener restores the window alpha that was dimmed when it opened.
     */
    private PopupWindow avatarPopupWindow;
    private TakePhotoHelper picturePicker;
    /**
     * Camera output target. The avatar click sets it, the camera branch of onActivityResult
     * rebuilds it if it is null, and the crop result clears it.
     */
    private File tempImageFile;
    /**
     * Where UCrop writes the square avatar, under the app's external Pictures directory. The same
     * file is overwritten on every crop.
     */
    private Uri cropOutputUri;
    /**
     * Local path of the last cropped avatar, resolved from the UCrop output and handed to the
     * upload.
     */
    private String avatarPath = null;
    /**
     * Null until getGroupsInfo succeeds. The upload and the announcement event change it in place,
     * and it is passed as an extra to the edit screens, so they receive null if opened before it
     * loads.
     */
    private V2TIMGroupInfo groupInfo;
    private String groupId;
    private boolean isPinned;//群是否置顶
    /**
     * Only 0 shows the toggle as off. The mute click switches it between 0 and 2 and restores the
     * previous value if the SDK call fails.
     */
    private int receiveOption;//群消息通知类型
    /**
     * Stays 0 until the own-member lookup succeeds. Until then the avatar and group-name rows
     * reject the user, because 0 is neither 400 nor 300.
     */
    private int myRole;//我的角色(群主、管理员、普通成员)
    /**
     * The signed-in user's own member record, passed to the edit screens. It is null until
     * getGroupMembersInfo returns.
     */
    private V2TIMGroupMemberFullInfo myMemberInfo;
    /**
     * One instance shared by the storage check in onClick and the camera check in the popup. Each
     * use replaces the listener set by the other.
     */
    private PermissionRequestDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_new);
        // 获取控件组件
        backImage = findViewById(R.id.iv_back);
        titleTipText = findViewById(R.id.tv_title_tip);
        titleContainer = findViewById(R.id.con_title);
        groupMembersList = findViewById(R.id.group_members);
        lookMoreMemberText = findViewById(R.id.tv_look_more_member);
        tempView = findViewById(R.id.view_temp);
        avatarLayout = findViewById(R.id.ll_avatar);
        groupNameLayout = findViewById(R.id.ll_group_name);
        announcementLayout = findViewById(R.id.ll_announcement);
        secondTempView = findViewById(R.id.view_temp_1);
        myGroupNicknameLayout = findViewById(R.id.ll_my_group_nickname);
        messageNoTipsLayout = findViewById(R.id.ll_message_no_tips);
        groupTopLayout = findViewById(R.id.ll_group_top);
        groupAvatarImage = findViewById(R.id.iv_group_avatar);
        groupNameText = findViewById(R.id.tv_group_name);
        groupAnnouncementText = findViewById(R.id.tv_group_announcement);
        myGroupNicknameText = findViewById(R.id.tv_my_group_nickname);
        messageNoTipsToggle = findViewById(R.id.iv_message_no_tips);
        groupTopToggle = findViewById(R.id.iv_group_top);
        rootLayout = findViewById(R.id.linearlayout);
        // Pairs with unregister in onDestroy. Without that pair, the bus would keep delivering
        // events to a destroyed activity and keep it referenced.
        EventBus.getDefault().register(this);//注册EventBus
        // With a missing or empty group_id none of the three loads start, and the rows keep their
        // layout defaults.
        groupId = getIntent().getStringExtra("group_id");
        if (!TextUtils.isEmpty(groupId)) {
            getGroupsInfo(groupId);//获取群信息
            getGroupMemberList(groupId);//获取群成员
            getConversationInfo(groupId);//获取群组会话信息
        }
        // Created once here and used by the popup's camera and album buttons.
        picturePicker = new TakePhotoHelper(this, this);
        // Title, dividers and member grid get no listener; only these eight views route to
        // onClick.
        avatarLayout.setOnClickListener(this);
        messageNoTipsToggle.setOnClickListener(this);
        groupTopToggle.setOnClickListener(this);
        groupNameLayout.setOnClickListener(this);
        announcementLayout.setOnClickListener(this);
        myGroupNicknameLayout.setOnClickListener(this);
        lookMoreMemberText.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 用于接收其他页面EventBus传递过来的数据，在这个方法里进行UI的更新(如群信息)
     *
     * @param hashMap 传递过来的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> hashMap) {
        // Each event carries a tag under group_set_key and the new value under group_set_content.
        // An unknown tag does nothing, and an empty value never blanks a label.
        if (null == hashMap) return;
        String tag = hashMap.get("group_set_key");
        if ("set_group_name".equals(tag)) {
            //设置群名称
            String newName = hashMap.get("group_set_content");
            if (!TextUtils.isEmpty(newName)) {
                // Only the label changes; the cached groupInfo keeps its earlier name.
                groupNameText.setText(newName);
            }
        } else if ("set_my_group_nickname".equals(tag)) {
            //设置群昵称
            String newNickname = hashMap.get("group_set_content");
            if (!TextUtils.isEmpty(newNickname)) {
                // The reload below refetches both the grid and the own-member record, so the new
                // name card also shows in the grid and myRole and myMemberInfo are refreshed.
                myGroupNicknameText.setText(newNickname);
                //更新群成员列表
                if (!TextUtils.isEmpty(groupId)) getGroupMemberList(groupId);
            }
        } else if ("set_group_announcement".equals(tag)) {
            //设置群公告
            String newAnnouncement = hashMap.get("group_set_content");
            if (!TextUtils.isEmpty(newAnnouncement)) {
                groupAnnouncementText.setText(newAnnouncement);
                // Keeps the cached groupInfo in step, so the announcement screen, which receives
                // groupInfo as an extra, opens with the new text.
                if (groupInfo != null) groupInfo.setNotification(newAnnouncement);
            }
        }
    }

    /**
     * 获取群会话信息(是否置顶)
     */
    public void getConversationInfo(String groupId) {
        //获取一个会话的方法
        String conversationID = TUIGroupUtils.getConversationIdByUserId(groupId, true);
        V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // Seeds isPinned, so the first pin click flips the server state rather than the
                // default false. On error the toggle keeps its layout default and isPinned stays
                // false.
                isPinned = v2TIMConversation.isPinned();
                groupTopToggle.setImageResource(isPinned ? R.mipmap.icon_toggle_open : R.mipmap.icon_toggle_close_white);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 根据群ID获取群信息
     */
    private void getGroupsInfo(String groupId) {
        List<String> groupIDList = new ArrayList<>();
        groupIDList.add(groupId);
        // Asks for exactly one group; only the first result is read.
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResultList) {
                // An empty or null list leaves groupInfo null, and with it the avatar upload and
                // the edit screens' extras.
                if (v2TIMGroupInfoResultList == null || v2TIMGroupInfoResultList.isEmpty()) return;
                V2TIMGroupInfoResult result = v2TIMGroupInfoResultList.get(0);
                groupInfo = result.getGroupInfo();
                if (null != groupInfo) {
                    ImageLoader.showImage(GroupInfoNewActivity.this, groupAvatarImage, groupInfo.getFaceUrl(), true, 0);//设置群头像
                    groupNameText.setText(groupInfo.getGroupName());//设置群名称
                    groupAnnouncementText.setText(groupInfo.getNotification());//设置群公告
                    // For example, 0 shows the off icon, while 2 (set by the mute click) or any
                    // other value from the server shows the on icon.
                    receiveOption = groupInfo.getRecvOpt();
                    if (receiveOption == 0) {
                        messageNoTipsToggle.setImageResource(R.mipmap.icon_toggle_close_white);
                    } else {
                        messageNoTipsToggle.setImageResource(R.mipmap.icon_toggle_open);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 获取群成员列表
     */
    private void getGroupMemberList(String groupId) {
        // Two independent requests run from here: the member list for the grid and the signed-in
        // user's own record. Either can finish first, and a failure in one does not affect the
        // other.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, DEFAULT_VALUE, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberFullInfo> groupMemberList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                if (groupMemberList == null) {
                    return;
                }
                //设置群成员列表adapter
                groupMembersList.setLayoutManager(new GridLayoutManager(GroupInfoNewActivity.this, 5));
                GroupMemberAdapter groupMemberAdapter = new GroupMemberAdapter(groupMemberList);
                groupMembersList.setAdapter(groupMemberAdapter);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        List<String> userIDList = new ArrayList<>();
        // Only the signed-in user's ID is looked up, so the result gives this user's name card and
        // role.
        userIDList.add(V2TIMManager.getInstance().getLoginUser());//获取当前登录人id
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, userIDList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList) {
                if (null != v2TIMGroupMemberFullInfoList && v2TIMGroupMemberFullInfoList.size() > 0) {
                    V2TIMGroupMemberFullInfo info = v2TIMGroupMemberFullInfoList.get(0);
                    myGroupNicknameText.setText(info.getNameCard());
                    // The role drives the owner/admin checks in onClick. The record itself is
                    // handed to the edit screens.
                    myRole = info.getRole();
                    myMemberInfo = info;
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both permission requests in this class use code 0. A full grant does nothing here, so
        // the user taps the row or the camera button again to continue.
        if (requestCode == 0 && grantResults.length > 0 && hasAllPermissionsGranted(grantResults)) {
            //用户允许当前权限
        } else {
            //用户拒绝当前权限,弹出提示框，告知用户必须打开这个权限
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                String permission = permissions[i];
                // A false rationale for any denied requested permission leads to the settings dialog. The
                // break keeps it to one dialog.
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                // For example, if camera is denied with "don't ask again", the grant is -1 and the
                // rationale is false, so the settings dialog opens for the whole array. If it is
                // denied only once, the rationale is true and no dialog appears.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale) {
                    //用户拒绝过这个权限了
                    //引导用户至设置页手动授权。
                    showMissingPermissionDialog(permissions);
                    break;
                }
            }
        }
    }

    /**
     * Resolves the picked URI to a path and compresses it through ImageLoader.compressWithRx. The
     * callback wraps the compressed file in a FileProvider content URI and starts UCrop, whose
     * result returns to onActivityResult as UCrop.REQUEST_CROP.
     */
    private void crop(Uri orgUri) {
        String filePath = FileUtils.getKITKATPath(FX168Application.getIntstance(), orgUri);
        Logger3.dTag("masnamsda", "准备压缩：" + filePath);
        ImageLoader.compressWithRx(filePath, new Action1<File>() {
            @Override
            public void call(File file) {
                progressDialog.stopProgressDialog();
                Uri orgUri = null;
                String filePath = "";
                // If compression gives no file or a missing one, orgUri stays null and no crop
                // starts; the flow ends quietly.
                if (file != null && file.exists()) {
                    orgUri = FileProvider.getUriForFile(GroupInfoNewActivity.this, FX168Application.getIntstance().getPackageName() + ".FileProvider", file);
                    filePath = file.getAbsolutePath();
                }
                Logger3.dTag("masnamsda", "压缩完成：" + filePath);
                if (orgUri != null) {
                    // Fixed output name, so each new crop overwrites the previous avatar file.
                    cropOutputUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "app_avatar.jpg"));
                    UCrop.Options options = new UCrop.Options();
                    options.setStatusBarColor(ContextCompat.getColor(GroupInfoNewActivity.this, R.color.common_toolbar_bg));
                    options.setToolbarColor(ContextCompat.getColor(GroupInfoNewActivity.this, R.color.common_toolbar_bg));
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    // 设置图片压缩格式
                    options.setFreeStyleCropEnabled(true);//裁剪框可以自由调整大小
                    options.setCompressionQuality(20);//设置裁剪图片的压缩率
                    // Square aspect with output capped at 180x180. For example, a 1080x1440 photo
                    // cropped to a 1080x1080 square is scaled down to 180x180 JPEG at quality 20
                    // before upload.
                    UCrop.of(orgUri, cropOutputUri).withAspectRatio(1, 1).withMaxResultSize(180, 180).withOptions(options).start(GroupInfoNewActivity.this);

                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result, including cancelled ones, before the local handling
        // below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled camera or crop, is ignored and tempImageFile is
        // left as it was.
        if (resultCode == RESULT_OK) {
            // 处理结果
            Uri orgUri;
            switch (requestCode) {
                case 3023://打开相机
                    // Rebuilds the same temp.jpg path when the field is null, such as after the
                    // activity was recreated while the camera was open.
                    if (tempImageFile == null) {
                        tempImageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                    }
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            orgUri = FileProvider.getUriForFile(this, "com.pellato.test.FileProvider", tempImageFile);
                            crop(orgUri);
                        } else {
                            orgUri = Uri.fromFile(tempImageFile);
                            crop(orgUri);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3021://打开相册
                    try {

                        // Album results carry the picked image in getData. A missing intent or URI
                        // ends the flow without a message.
                        if (null != data && null != data.getData()) {
                            orgUri = data.getData();
                            crop(orgUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                case UCrop.REQUEST_CROP:
                    // Returns the URI that UCrop was given as its output, which is cropOutputUri.
                    Uri resultUrl = UCrop.getOutput(data);
                    // Cleared so the next camera result rebuilds the temp file path.
                    tempImageFile = null;
                    try {
                        String exportPath = FileUtils.getKITKATPath(this, resultUrl);
                        avatarPath = exportPath;
                        commomUploadImg(avatarPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads the cropped file and expects JSON with code 0 and the image URL in data. It then
     * sets that URL as the group's face URL through setGroupInfo and shows the new image only
     * after that succeeds.
     */
    private void commomUploadImg(String finalPath) {
        // The dialog is closed on the code-0 path below, and also in onFinish and onCompleted.
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_upload_avatar_tip));
        RequestManager.getInstance().doSubscribe6(ApiRequests.commomUploadImg(finalPath), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                Logger3.dTag("ansdiaodasd", "上传失败");
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int codeInt = jsonObject.getInt("code");
                    // A non-zero code shows no toast and leaves closing the dialog to the onFinish
                    // and onCompleted overrides.
                    if (codeInt == 0) {
                        final String imageUrl = jsonObject.optString("data");
                        if (null != groupInfo && !TextUtils.isEmpty(imageUrl)) {
                            // Changes the cached groupInfo before the server call, so it holds the
                            // new URL even if setGroupInfo then fails.
                            groupInfo.setFaceUrl(imageUrl);
                            V2TIMManager.getGroupManager().setGroupInfo(groupInfo, new V2TIMCallback() {
                                @Override
                                public void onError(int i, String s) {
                                    Logger3.dTag("ansdiaodasd", i + "----" + s);
                                }

                                @Override
                                public void onSuccess() {
                                    ToastUtil.toastShortMessage("群头像修改成功");
                                    ImageLoader.showImage(GroupInfoNewActivity.this, groupAvatarImage, imageUrl, true, 0);//设置群头像
                                }
                            });
                        } else {
                            // Reached when group info never loaded or the response had an empty
                            // data field.
                            Logger3.dTag("ansdiaodasd", "数据为空");
                            ToastUtil.toastShortMessage("群头像修改失败");
                        }
                        progressDialog.stopProgressDialog();

                    }
                } catch (JSONException e) {
                    Logger3.dTag("ansdiaodasd", "json：" + e.toString());
                    ToastUtil.toastShortMessage("群头像修改失败");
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_avatar) {//设置头像
            if (myRole != 400 && myRole != 300) {
                //如果不是群主(400)或管理员(300)，则不能操作群信息
                ToastUtil.toastShortMessage("当前用户不能修改群头像");
                return;
            }

            String[] strings1;
            // From API 33 (TIRAMISU) images are read with READ_MEDIA_IMAGES; older versions check
            // both storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                strings1 = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                strings1 = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            // Without the permissions an explanation dialog comes first. Sure requests only the
            // permissions still denied, with code 0, and Cancel goes straight to the settings
            // dialog.
            if (!EasyPermissions.hasPermissions(activity, strings1)) {
                if (permissionDialog == null) permissionDialog = new PermissionRequestDialog();
                permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                    @Override
                    public void onClickCancel() {
                        showMissingPermissionDialog(strings1);
                        permissionDialog.dismiss();
                    }

                    @Override
                    public void onClickSure() {
                        PermissionChecker checker = new PermissionChecker();
                        String[] deniedPermissions = checker.getDeniedPermissions(strings1);
                        if (deniedPermissions != null && deniedPermissions.length > 0) {
                            ActivityCompat.requestPermissions(GroupInfoNewActivity.this, deniedPermissions, 0);
                        }
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.showRequestPermission(getSupportFragmentManager(), "", strings1);
            } else {
                // A fresh temp file path on every tap. A tap while the popup is showing closes it
                // instead of opening another.
                tempImageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                if (avatarPopupWindow != null && avatarPopupWindow.isShowing()) {
                    avatarPopupWindow.dismiss();
                } else {
                    initPopUpWindow();
                }
            }
        } else if (id == R.id.iv_message_no_tips) {//消息免打扰
            //在0(正常接收)与2(接收不提醒)之间切换
            final int previousOption = receiveOption;
            // For example, 0 becomes 2 and 2 becomes 0; any other value from the server also
            // becomes 0.
            receiveOption = (receiveOption == 0) ? 2 : 0;
            // The field is changed before the call so onSuccess reads the new value. onError
            // restores the saved one, and the icon only ever changes on success.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, receiveOption, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.toastShortMessage("更新成功");
                    if (receiveOption == 0) {
                        messageNoTipsToggle.setImageResource(R.mipmap.icon_toggle_close_white);
                    } else {
                        messageNoTipsToggle.setImageResource(R.mipmap.icon_toggle_open);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    receiveOption = previousOption;
                    ToastUtil.toastShortMessage("更新失败");
                }
            });
        } else if (id == R.id.iv_group_top) {//设置置顶
            // Flipped before the call; onError flips it back, and the icon changes only on
            // success.
            isPinned = !isPinned;
            // The conversation ID is built as "group_" followed by the group ID.
            V2TIMManager.getConversationManager().pinConversation(String.format("group_%s", groupId), isPinned, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.toastShortMessage("更新成功");
                    groupTopToggle.setImageResource(isPinned ? R.mipmap.icon_toggle_open : R.mipmap.icon_toggle_close_white);
                }

                @Override
                public void onError(int code, String desc) {
                    isPinned = !isPinned;
                    ToastUtil.toastShortMessage("更新失败");
                }
            });
        } else if (id == R.id.ll_group_name) {//设置群名称
            // Returns without a toast, unlike the avatar row.
            if (myRole != 400 && myRole != 300) {
                //如果不是群主或管理员，则不能操作群信息
                return;
            }

            Intent intent = new Intent(GroupInfoNewActivity.this, GroupNameAndGroupNicknameSetActivity.class);
            intent.putExtra("set_type_intent_key", "set_group_name");
            // The current label is passed as the old value, so the edit screen can start from it.
            intent.putExtra("old_data_intent_key", groupNameText.getText().toString());
            intent.putExtra("group_info_intent_key", groupInfo);
            intent.putExtra("group_member_info_intent_key", myMemberInfo);
            startActivity(intent);
        } else if (id == R.id.ll_announcement) {//设置群公告
            // No role check here, so any member can open the announcement screen. groupInfo and
            // myMemberInfo are still null if their loads have not finished.
            Intent intent1 = new Intent(GroupInfoNewActivity.this, GroupAnnouncementSetActivity.class);
            intent1.putExtra("group_info_intent_key", groupInfo);
            intent1.putExtra("group_member_info_intent_key", myMemberInfo);
            startActivity(intent1);
        } else if (id == R.id.ll_my_group_nickname) {//设置我的群昵称
            Intent intent2 = new Intent(GroupInfoNewActivity.this, GroupNameAndGroupNicknameSetActivity.class);
            intent2.putExtra("set_type_intent_key", "set_my_group_nickname");
            intent2.putExtra("old_data_intent_key", myGroupNicknameText.getText().toString());
            intent2.putExtra("group_info_intent_key", groupInfo);
            intent2.putExtra("group_member_info_intent_key", myMemberInfo);
            startActivity(intent2);
        } else if (id == R.id.tv_look_more_member) {//查看更多群成员
            // Only groupInfo is passed, which is null if getGroupsInfo has not yet succeeded.
            Intent intent3 = new Intent(GroupInfoNewActivity.this, GroupMemberListActivity.class);
            intent3.putExtra("group_info_intent_key", groupInfo);
            startActivity(intent3);
        } else if (id == R.id.iv_back) {//后退
            GroupInfoNewActivity.this.finish();
        }
    }

    /**
     * From API 33 only CAMERA is needed; earlier versions also need storage write through
     * REQUIRED_PERMISSIONS. Each call builds the same set again, so the check, the request and the
     * settings dialog all use matching arrays.
     */
    private static String[] cameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return REQUIRED_PERMISSIONS;
    }

    // 初始化popupWindow
    private void initPopUpWindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(GroupInfoNewActivity.this);
        // Inflated with a null parent, so the layout's root params are ignored and the popup's
        // WRAP_CONTENT size applies.
        View view = inflater.inflate(R.layout.personal_setheadpir_popup, null);
        TextView takeTV = (TextView) view.findViewById(R.id.take_photo);
        TextView albumTV = (TextView) view.findViewById(R.id.photo_album);
        TextView cancelTV = (TextView) view.findViewById(R.id.cancel);
        takeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
                // Taking a photo needs camera, plus storage write before API 33, a wider set than
                // the avatar row checked.
                if (EasyPermissions.hasPermissions(activity, cameraPermissions())) {
                    // Writing the camera output needs mounted external storage; otherwise a
                    // no-SD-card toast is shown and the camera is not opened.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // Keeps an existing temp file if there is one, and otherwise points at the
                        // same temp.jpg path again.
                        if (tempImageFile == null || !tempImageFile.exists()) {
                            tempImageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                        }
                        picturePicker.getPicFromCamera(tempImageFile);
                    } else {
                        ToastUtils.showToast(GroupInfoNewActivity.this, getResources().getString(R.string.tv_none_sd_card_tip));
                    }
                } else {
                    if (permissionDialog == null) permissionDialog = new PermissionRequestDialog();
                    permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                        @Override
                        public void onClickCancel() {
                            showMissingPermissionDialog(cameraPermissions());
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void onClickSure() {
                            PermissionChecker checker = new PermissionChecker();
                            String[] deniedPermissions = checker.getDeniedPermissions(cameraPermissions());
                            if (deniedPermissions != null && deniedPermissions.length > 0) {
                                ActivityCompat.requestPermissions(GroupInfoNewActivity.this, deniedPermissions, 0);
                            }
                            permissionDialog.dismiss();
                        }
                    });
                    permissionDialog.showRequestPermission(getSupportFragmentManager(), "", cameraPermissions());
                }
            }
        });
        albumTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
                // No permission check here beyond the storage or media check the avatar row
                // already passed.
                picturePicker.getPicFromAlbm();
            }
        });
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (avatarPopupWindow.isShowing()) {
                    avatarPopupWindow.dismiss();
                }
            }
        });
        // Focusable and outside-touchable with a transparent background, so a touch outside the
        // popup or the back key dismisses it.
        avatarPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setFocusable(true);
        avatarPopupWindow.setFocusable(true);
        avatarPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        avatarPopupWindow.setOutsideTouchable(true);
        // Anchored to the root layout at the bottom of the window.
        avatarPopupWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% alpha while the popup shows. onDismiss restores 1 and clears
        // FLAG_DIM_BEHIND however the popup was dismissed.
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        avatarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }
}
