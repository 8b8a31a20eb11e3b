/*
 * Shows a chat group's detail screen: the group id and the caller's role come from the launching
 * intent, then separate requests fill the title, member grid, announcement, QR code, course link
 * and mute toggle. onCreate loads the course title and member count once, and onResume clears
 * myRole and reloads group info and role, so the grid and the manager-only mute row are redrawn
 * each time the screen returns. notChatBanned is shared by the toggle handler and the ban, unban
 * and group-info callbacks. Inviting friends renders the share layout to a bitmap, may save it as
 * a JPEG, and hands both to the share popup.
 */
package com.pellato.test.ui.tabs.personalFragment.im;
import com.bumptech.glide.request.RequestOptions;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CourseGroupInfoBeans;
import com.pellato.test.Beans.GroupInfoBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.im.widget.NotChatPopup;
import com.pellato.test.ui.tabs.personalFragment.im.widget.NotDisturbPopup;
import com.pellato.test.ui.tabs.personalFragment.im.widget.WrapHeightGridView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.ErrorHandlingSubscriber;
import org.greenrobot.eventbus.EventBus;
import unnamed.GroupMemberAdapter3;
import unnamed.ImageLoader;
import unnamed.LogHelper;
import unnamed.Mention;
import unnamed.MemberRemarkStore;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * Serves as its own click listener, member-grid action listener, and reload listener for the error
 * view wired in onCreate.
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener, GroupMemberAdapter3.OnMemberActionListener, ReloadListener {
    /**
     * Intent extra keys; the group id and my role are forwarded under these same keys to the add,
     * remove, member list and announcement screens.
     */
    public static final String EXTRA_GROUP_ID = "intent_group_id";
    public static final String EXTRA_USER_CENTER_ID = "intent_userCenterId";
    public static final String EXTRA_USER_CENTER_ID_UPPER = "INTENT_USER_CENTER_ID";
    public static final String EXTRA_MY_ROLE = "intent_my_role";
    public static final String EXTRA_SET_GROUP_ROLE_TYPE = "intent_set_group_role_type";

    /**
     * Grid cell cap: 15 for ordinary roles, and updateRoleUI drops it to 13 for roles that pass
     * isManagerOwner.
     */
    private static final int MEMBER_LIMIT = 15;
    /**
     * With 5 columns, a full 15-member grid fills exactly three rows.
     */
    private static final int GRID_COLUMNS = 5;

    private ImageView backImage;//返回
    private WrapHeightGridView memberGridView;//群组成员
    private TextView noMentionText;//无群公告
    private TextView lookAllMemberText;//查看全部群成员
    private LinearLayout relativeCourseLayout;//相关课程
    private LinearLayout inviteFriendLayout;//邀请好友
    private View relativeCourseView;//相关课程view
    private ScrollView shareScrollView;//分享view
    private TextView courseTitleView;//课程名称
    private ImageView avatarImage;//头像
    private NestedScrollView contentScrollView;
    private ImageView qrCodeImage;//二维码
    private TextView groupMentionText;//群公告
    private LinearLayout groupMuteLayout;//群禁言
    private View groupMuteView;//群禁言view
    private TextView titleNameText;//标题
    private LinearLayout announcementLayout;//群公告
    private ImageView notChatToggle;//禁言开关
    private ImageView notDisturbToggle;//免打扰
    private View essenceDot;//精华消息
    private LinearLayout eliteMessageLayout;//群精华消息
    private LinearLayout findLocalChatLayout;//群聊查找

    private String groupId;//组id
    /**
     * Starts from the intent, is cleared in onResume and is replaced by getGroupRole. It is passed
     * as is to MemberRemarkStore checks and to child screens.
     */
    private String myRole;//我的权限
    private String userCenterId;//用户中心id
    /**
     * Filled from group info; a value above zero shows the related-course row and lets its click
     * open the course.
     */
    private int courseId;//课程id
    /**
     * Mirrors the toggle image. It becomes true on ban success or groupStatus 2 and false on unban
     * success, and the toggle click picks unban or the confirm popup from it.
     */
    private boolean notChatBanned = false;//是否禁言
    private boolean pendingReload = false;//是否重载
    private String shareImagePath;//分享图片地址
    /**
     * Built on the first mute click and reused afterwards; banGroup dismisses it once the server
     * accepts the mute.
     */
    private NotChatPopup notChatPopup;//禁言弹窗
    private NotDisturbPopup notDisturbPopup;//免打扰弹窗
    /**
     * Replaced by the server list in updateUI, so updateRoleUI can redraw the same members when
     * the role arrives later.
     */
    private ArrayList<GroupInfoBean.DataDTO.UserListDTO.ResultDTO> memberList = new ArrayList<>();//成员列表
    private GroupMemberAdapter3 memberAdapter;//分组成员适配器
    /**
     * Set by getCourseGroupInfo and passed to the elite-message and chat-search screens; it stays
     * null until that request succeeds.
     */
    private String groupName;//组名
    private String courseTitleText;//课程标题
    /**
     * Current announcement, from group info or a Mention event, forwarded to
     * GroupAnnouncementActivity.
     */
    private String groupMention;//群公告


    /**
     *  群禁言
     */
    private void banGroup() {
        // Only status 0 sets the flag, switches the toggle on, shows the tip and closes the popup.
        // Any other status or a parse error leaves the toggle and popup as they were.
        RequestManager.getInstance().doSubscribe2(ApiRequests.banGroup(groupId), new BaseLoadingSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.im_not_chat_set_success_tip));
                        notChatBanned = true;
                        notChatToggle.setImageResource(R.mipmap.im_toggle_on);
                        if (notChatPopup != null) {
                            notChatPopup.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Refreshes the title's member count and stores groupName. It does nothing when groupId is
     * empty.
     */
    private void getCourseGroupInfo() {
        if (!TextUtils.isEmpty(groupId)) {
            RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupInfoFromGroupId(groupId), new ErrorHandlingSubscriber<String>(false, this) {
                @Override
                protected void onFinished() {

                }

                @Override
                protected void _onNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // data must be non-empty before Gson parses it as a DataBean. For example,
                        // a count of "12" makes the title the im_group_name string followed by
                        // "(12)".
                        if (jsonObject.getInt("status") == 0 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                            CourseGroupInfoBeans.DataBean courseGroupInfoBeans = new Gson().fromJson(jsonObject.optString("data"), CourseGroupInfoBeans.DataBean.class);
                            if (null != courseGroupInfoBeans) {
                                CourseGroupInfoBeans.DataBean dataBeans = courseGroupInfoBeans;
                                String currentUserCount = dataBeans.getCurrentUserCount();
                                groupName = dataBeans.getGroupName();
                                // An empty count leaves the previous title text untouched, though
                                // groupName is still replaced.
                                if (!TextUtils.isEmpty(currentUserCount)) {
                                    titleNameText.setText(getString(R.string.im_group_name) + "(" + currentUserCount + ")");
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });

        }
    }

    /**
     * 获取课程名字
     */
    private void getCourseInfoFromGroupId(String groupId) {
        // This response carries a boolean status read with getBoolean. A numeric status makes
        // org.json throw, the catch swallows it, and the course title stays unchanged.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseInfoFromGroupId(groupId), new BaseLoadingSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getBoolean("status") && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                        // optJSONObject returns null when data is not a JSON object, so the null
                        // check skips such replies.
                        JSONObject bean = jsonObject.optJSONObject("data");
                        if (null != bean) {
                            courseTitleText = bean.optString("title");
                            if (!TextUtils.isEmpty(courseTitleText)) {
                                courseTitleView.setText(courseTitleText);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * 获取我的权限
     */
    private void getGroupRole() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // On status 0, stores myRole, redraws the role-dependent UI and hands the remark to
        // MemberRemarkStore. A missing myRole or remark key throws, and the catch then shows the
        // error view.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupRole(groupId), new RxSubscriber<String>(false, activity) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        hideErrorView();
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (null != data) {
                            myRole = data.getString("myRole");
                            updateRoleUI(myRole);
                            MemberRemarkStore.updateMemberRemark(data.getString("remark"));
                        }
                    } else {
                        // A non-zero status shows the error view and stops the progress dialog
                        // that getGroupInfo started.
                        showErrorView2();
                        progressDialog.stopProgressDialog();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                    progressDialog.stopProgressDialog();
                }

            }

            @Override
            protected void onFinish() {
                showErrorView2();
                progressDialog.stopProgressDialog();
            }


        });
    }

    /**
     * 解除禁言
     */
    private void rollbakBanGroup() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.rollbakBanGroup(groupId), new BaseLoadingSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        notChatBanned = false;
                        notChatToggle.setImageResource(R.mipmap.im_toggle_off);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Owner or manager roles show the mute row and cap the grid at 13. Other roles hide the row
     * and allow 15. The adapter null check covers calls made before onCreate builds it.
     */
    private void updateRoleUI(String myRole) {
        if (MemberRemarkStore.isManagerOwner(myRole)) {
            // 管理员
            groupMuteLayout.setVisibility(View.VISIBLE);
            groupMuteView.setVisibility(View.VISIBLE);
            if (null != memberAdapter) {
                memberAdapter.updateListView(memberList, true);
                memberAdapter.setShowMemberLimit(MEMBER_LIMIT - 2);
            }
        } else {
            groupMuteLayout.setVisibility(View.GONE);
            groupMuteView.setVisibility(View.GONE);
            if (null != memberAdapter) {
                memberAdapter.updateListView(memberList, false);
                memberAdapter.setShowMemberLimit(MEMBER_LIMIT);
            }
        }
    }

    /**
     * Applies a parsed group-info reply; a null bean or null data changes nothing.
     */
    private void updateUI(GroupInfoBean info) {
        if (null != info && null != info.getData()) {
            GroupInfoBean.DataDTO data = info.getData();
            courseId = data.getCourseId();

            //二维码
            RequestOptions errorOption = new RequestOptions()
                    .placeholder(R.drawable.rc_ic_def_msg_portrait)
                    .error(R.drawable.rc_ic_def_msg_portrait);
            // Glide loads the share QR image, with the default portrait as both placeholder and
            // error image.
            com.bumptech.glide.Glide.with(activity).load(info.getData().getShareImg()).apply(errorOption).into(qrCodeImage);

            /**
             * 相关课程
             */
            if (courseId > 0) {
                relativeCourseLayout.setVisibility(View.VISIBLE);
                relativeCourseView.setVisibility(View.VISIBLE);
            }
            //是否禁言
            if (info.getData().getGroupStatus() == 2) {
                notChatBanned = true;
                notChatToggle.setImageResource(R.mipmap.im_toggle_on);
            }

            // A null user-list object throws, and the caller's catch turns that into the error
            // view. A null result keeps the previous members.
            ArrayList<GroupInfoBean.DataDTO.UserListDTO.ResultDTO> dataList = data.getUserList().getResult();
            if (null != dataList) {
                memberList = dataList;
                // myRole may still be the empty string set in onResume; updateRoleUI redraws with
                // the real role once getGroupRole answers.
                memberAdapter.updateListView(dataList, MemberRemarkStore.isManagerOwner(myRole));
                memberAdapter.setOnItemClickedListener(this);
            }

            //是否有精华消息
            String haveStarMsg = info.getData().getHaveStarMsg();
            // Only the exact string "1" shows the elite-message dot; null or any other value hides
            // it.
            essenceDot.setVisibility("1".equals(haveStarMsg) ? View.VISIBLE : View.GONE);

            //显示群公告
            groupMention = info.getData().getGroupMention();
            // An empty announcement shows the placeholder text instead, the same rule
            // onEventMainThread applies to edits.
            if (TextUtils.isEmpty(groupMention)) {
                noMentionText.setVisibility(View.VISIBLE);
                groupMentionText.setVisibility(View.GONE);
            } else {
                noMentionText.setVisibility(View.GONE);
                groupMentionText.setVisibility(View.VISIBLE);
                groupMentionText.setText(groupMention);
            }


        }
    }

    /**
     * Starts the progress dialog and fetches full group info. It returns early without a dialog
     * when groupId is empty.
     */
    public void getGroupInfo() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // Last elite-view time from preferences, or an empty string when none was stored, sent
        // along with the group id.
        String lastTime = PrefsUtils.getStringData(FX168Application.getIntstance(), "last_look_elite_time_sp_key", "");
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupInfo(groupId, lastTime), new RxSubscriber<String>(false, activity) {
            @Override
            public void onCompleted() {
                hideErrorView();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    hideErrorView();
                    JSONObject jsonObject = new JSONObject(s);
                    // Only status 0 parses the whole body into GroupInfoBean. Other statuses leave
                    // the screen as it was, with the error view hidden.
                    if (jsonObject.getInt("status") == 0) {
                        GroupInfoBean info = new Gson().fromJson(s,
                                GroupInfoBean.class);
                        updateUI(info);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                showErrorView2();
                progressDialog.stopProgressDialog();
            }


        });
    }

    /**
     * Height is the sum of the children's heights, not the scroll view's own height, so off-screen
     * content is captured. For example, one child 2400 tall inside a view 1200 tall gives a
     * 2400-pixel-high bitmap. A zero width or zero total height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap getViewBitmap(ScrollView scrollView) {
        LogHelper.e("view", scrollView.getWidth() + "");
        LogHelper.e("view1", scrollView.getHeight() + "");
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", h + "");
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // draw paints the whole child tree onto the canvas. The bitmap is returned whether or not
        // it was saved.
        scrollView.draw(canvas);
        // The image is written to disk only when WRITE_EXTERNAL_STORAGE is granted. Otherwise
        // shareImagePath keeps whatever value an earlier save left, possibly null.
        if (!lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Requests a fresh layout and redraw first, then posts the capture so it runs from the view's
     * message queue after this click handler returns.
     */
    public void initShareView() {
        shareScrollView.requestLayout();
        shareScrollView.invalidate();
        shareScrollView.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bp = getViewBitmap(shareScrollView);
                // The popup receives both the in-memory bitmap and shareImagePath, as last set by
                // saveImg.
                new ShareHelper(GroupDetailActivity.this, shareScrollView).initSharePopupWindow(GroupDetailActivity.this, bp, shareImagePath);
            }
        });

    }

    //保存图片，并记录分享图片地址
    public File saveImg(Bitmap bitmap) {

        // Holds the file extension; it is also turned into the Bitmap.CompressFormat name below.
        String fileName = "jpg";
        // Saves into the Fx168Image2 folder at the root of external storage. mkdir creates only
        // that one level, and if the folder can't be made, the stream below throws
        // FileNotFoundException, which is caught.
        File fileDir = new File(Environment.getExternalStorageDirectory(), "Fx168Image2");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File reFile = null;
        FileOutputStream fileOutputStream = null;
        // The file name is the current time in milliseconds plus ".jpg", so quick repeat shares
        // get different files.
        String saveFileName = System.currentTimeMillis() + "." + fileName;
        reFile = new File(fileDir, saveFileName);
        try {
            fileOutputStream = new FileOutputStream(reFile);//构造输出流
            // CompressFormat.valueOf needs the enum constant name, so "jpg" is mapped to JPEG. Any
            // other extension is just upper-cased, e.g. "png" becomes PNG.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(fileName.equals("jpg") ? "jpeg".toUpperCase() : fileName.toUpperCase());
            boolean written = bitmap.compress(format, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The path is recorded and the media scanner notified only when compress reports
            // success. The File is returned either way and may be empty or absent.
            if (written) {
                shareImagePath = reFile.getAbsolutePath();
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + reFile.getPath())));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when an exception skipped the close inside the try.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return reFile;
    }

    @Override
    public void onAddOrDeleteMemberClicked(boolean isAdd) {

        if (isAdd) {
            Intent intent = new Intent(GroupDetailActivity.this, GroupAddMemberActivity.class);
            intent.putExtra(EXTRA_GROUP_ID, groupId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(GroupDetailActivity.this, RemoveGroupMemberActivity.class);
            intent.putExtra(EXTRA_GROUP_ID, groupId);
            intent.putExtra(EXTRA_MY_ROLE, myRole);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_relative_course:
                // CourseDetailActivity takes the id as text, so it is concatenated onto an empty
                // string.
                if (courseId > 0) {
                    startActivity(CourseDetailActivity.createIntent(GroupDetailActivity.this, "" + courseId));
                }
                break;
            case R.id.ll_invite_friend:
                //分享群二维码
                initShareView();
                break;
            case R.id.tv_look_all_member:
                //查看全部成员
                if (!TextUtils.isEmpty(groupId)) {
                    Intent intent = new Intent(this, GroupMemberActivity.class);
                    intent.putExtra(EXTRA_GROUP_ID, groupId);
                    intent.putExtra(EXTRA_MY_ROLE, myRole);
                    startActivity(intent);
                }
                break;
            case R.id.ll_look_elite_message:
                //查看精华消息
                startActivity(CourseFilterChatListActivity.createIntent(activity, groupId, groupName, true));
                break;
            case R.id.ll_find_local_chat_record:
                //查找聊天记录
                startActivity(CourseFindLocalChatListActivity.createIntent(activity, groupId, groupName));
                break;
            case R.id.ll_set_announcement:
                //群公告，仅群主/管理员可设置
                if (MemberRemarkStore.isManagerOwner(myRole)) {
                    Intent intent = new Intent(this, GroupAnnouncementActivity.class);
                    intent.putExtra(EXTRA_MY_ROLE, myRole);
                    intent.putExtra(EXTRA_GROUP_ID, groupId);
                    intent.putExtra("group_announcement", groupMention);
                    startActivity(intent);
                }
                break;
            case R.id.tv_group_mention: {
                //查看群公告
                Intent intent = new Intent(this, GroupAnnouncementActivity.class);
                intent.putExtra(EXTRA_MY_ROLE, myRole);
                intent.putExtra(EXTRA_GROUP_ID, groupId);
                intent.putExtra("group_announcement", groupMention);
                startActivity(intent);
                break;
            }
            case R.id.toggle_not_chat:
                //群禁言
                if (notChatBanned) {
                    rollbakBanGroup();
                } else {
                    //发起禁言dialog
                    if (notChatPopup == null) {
                        notChatPopup = new NotChatPopup(this);
                        notChatPopup.setOnSureClickListener(new NotChatPopup.OnSureClickListener() {
                            @Override
                            public void onSureClick() {
                                banGroup();
                            }
                        });
                    }
                    notChatPopup.showAtLocation(notChatToggle, Gravity.BOTTOM, 0, 0);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        initErrorView();
        this.setFailListener(this);

        backImage = findViewById(R.id.iv_back);
        memberGridView = findViewById(R.id.profile_gv_group_member);
        noMentionText = findViewById(R.id.tv_no_group_mention);
        lookAllMemberText = findViewById(R.id.tv_look_all_member);
        relativeCourseLayout = findViewById(R.id.ll_relative_course);
        inviteFriendLayout = findViewById(R.id.ll_invite_friend);
        relativeCourseView = findViewById(R.id.view_relative_course);
        shareScrollView = findViewById(R.id.ll_sd_share);
        courseTitleView = findViewById(R.id.tv_course_title);
        avatarImage = findViewById(R.id.iv_avatar);
        contentScrollView = findViewById(R.id.ll_content);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        groupMentionText = findViewById(R.id.tv_group_mention);
        groupMuteLayout = findViewById(R.id.ll_group_mute);
        groupMuteView = findViewById(R.id.view_group_mute);
        titleNameText = findViewById(R.id.title_name);
        announcementLayout = findViewById(R.id.ll_set_announcement);
        notChatToggle = findViewById(R.id.toggle_not_chat);
        notDisturbToggle = findViewById(R.id.toggle_not_disturb);
        essenceDot = findViewById(R.id.view_essence_dot);
        eliteMessageLayout = findViewById(R.id.ll_look_elite_message);
        findLocalChatLayout = findViewById(R.id.ll_find_local_chat_record);


        memberGridView.setNumColumns(GRID_COLUMNS);
        // myRole is read from the intent only further down, so the adapter starts with whatever
        // isManagerOwner returns for null. updateUI and updateRoleUI pass the real role later.
        memberAdapter = new GroupMemberAdapter3(this, MEMBER_LIMIT, memberList, MemberRemarkStore.isManagerOwner(myRole));
        memberGridView.setAdapter(memberAdapter);

        backImage.setOnClickListener(this);
        groupMentionText.setOnClickListener(this);
        announcementLayout.setOnClickListener(this);
        notChatToggle.setOnClickListener(this);
        notDisturbToggle.setOnClickListener(this);
        lookAllMemberText.setOnClickListener(this);
        relativeCourseLayout.setOnClickListener(this);
        inviteFriendLayout.setOnClickListener(this);
        eliteMessageLayout.setOnClickListener(this);
        findLocalChatLayout.setOnClickListener(this);

        // Only the group id, role and user-center id are read. A missing extra leaves the field
        // null, and groupId-guarded requests then do nothing.
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra(EXTRA_GROUP_ID);
            myRole = intent.getStringExtra(EXTRA_MY_ROLE);
            userCenterId = intent.getStringExtra(EXTRA_USER_CENTER_ID);
        }
        // The avatar URL comes from the UserImage preferences; an empty value keeps the layout's
        // default image.
        SharedPreferences sp = activity.getSharedPreferences(
                "UserImage", MODE_PRIVATE);
        String avatar = sp.getString("userImage", "");
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.showImage(activity, avatarImage, avatar, R.mipmap.personal_defualt, R.drawable.rc_ic_def_msg_portrait, true);
        }
        // Registered here and unregistered in onDestroy, so the two subscriber methods only get
        // events while this instance lives.
        EventBus.getDefault().register(this);
        // String concatenation turns a null groupId into the text "null", so this request is sent
        // even when the extra was absent.
        getCourseInfoFromGroupId("" + groupId);
        getCourseGroupInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String action) {
        // Any other string is ignored. Only the title count and groupName are refetched, not the
        // member grid.
        if ("remove_member_success".equals(action)) {
            //移除成员成功,刷新人数
            getCourseGroupInfo();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Mention mention) {
        groupMention = mention.getMention();
        if (TextUtils.isEmpty(groupMention)) {
            noMentionText.setVisibility(View.VISIBLE);
            groupMentionText.setVisibility(View.GONE);
        } else {
            noMentionText.setVisibility(View.GONE);
            groupMentionText.setVisibility(View.VISIBLE);
            groupMentionText.setText(groupMention);
        }
    }

    @Override
    public void onMemberClicked(GroupInfoBean.DataDTO.UserListDTO.ResultDTO memberData, int position) {
        //有权限时跳转到该成员的个人信息页
        if (MemberRemarkStore.isCanChat(myRole, memberData.getGroupRole(), memberData.getIsMe())) {
            MemberInfoActivity.toActivity(activity, groupId, memberData.getUserCenterId(), myRole);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the role first means role-gated clicks and the grid see an empty role until
        // getGroupRole answers.
        myRole = "";//清空我的角色
        getGroupInfo();
        getGroupRole();
    }

    @Override
    public void reLoadInfo() {
        getGroupInfo();
        getGroupRole();
        getCourseInfoFromGroupId("" + groupId);
        getCourseGroupInfo();
    }

}
