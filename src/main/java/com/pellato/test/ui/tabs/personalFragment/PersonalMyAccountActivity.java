/*
 * Runs the account screen for the signed-in user: avatar, nickname, phone, email, real-name
 * status, WeChat, QQ and Weibo links, plus logout. newGetUserInfo fills the views and keeps the
 * parsed profile in personalInfo. It runs at creation and again on each resume. The click handlers
 * read that profile to choose between binding and unbinding, and to ignore taps before it exists.
 * An avatar change goes from permission check to popup, then camera or album, then UCrop, upload
 * and a fresh profile load. Bind, unbind and upload all end by reloading the profile, so the rows
 * show what the server holds.
 */
package com.pellato.test.ui.tabs.personalFragment;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import rx.Subscriber;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.utils.JniUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.pushsdk.MobPush;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionManager;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import unnamed.CommentStore;
import unnamed.FileUtils;
import unnamed.TakePhotoHelper;
import unnamed.GetPermissionDialog2;
import unnamed.Logger3;
import unnamed.MarketRefreshEvent;
import unnamed.MessageHolder5;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import pub.devrel.easypermissions.EasyPermissions;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RsaUtils;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.ToastUtils;
import unnamed.UnbindDialogFragment;
import unnamed.ImageLoader;

public class PersonalMyAccountActivity extends BaseActivity implements View.OnClickListener, UnbindDialogFragment.OnSureClickListener {
    private Bitmap avatarBitmap;
    ImageView backButton;
    Button exitLoginButton;
    ImageView avatarImage;
    /**
     * Avatar address: the cached value read in onCreate at first, then the server value after each
     * profile load.
     */
    private String avatarUrl;
    /**
     * Set when an avatar upload succeeds, so only the profile load that follows it shows the
     * upload toast.
     */
    private boolean avatarUploaded;
    LinearLayout bindQqLayout;
    LinearLayout bindWeiboLayout;
    LinearLayout bindWechatLayout;
    private SharedPreferences.Editor loginPrefsEditor;
    LinearLayout cancellationLayout;
    /**
     * Target file for the camera shot in the app's external pictures directory. It is set before
     * the popup opens, read when the camera result returns, and cleared after a crop so the camera
     * option builds it again.
     */
    private File tempPhotoFile;
    LinearLayout nicknameLayout;
    TextView nickNameView;
    /**
     * Current nickname: the cached value first, then the server value, or the name returned by the
     * nickname editor under request 300.
     */
    private String nickName;
    /**
     * Spinner used only by logout; the other requests drive the inherited progressDialog instead.
     */
    private ProgressDialog progressDialog7;
    LinearLayout rewriteEmailLayout;
    LinearLayout rewritePasswordLayout;
    LinearLayout rewritePhoneLayout;
    LinearLayout updatePhotoLayout;
    TextView titleView;
    /**
     * Built fresh by initPopUpWindow each time it opens; a second tap on the avatar row closes it
     * if it is still showing.
     */
    private PopupWindow avatarPopupWindow;
    private GetPermissionDialog2 permissionDialog;
    private PermissionRequestDialog permissionRequestDialog;
    /**
     * Used by the camera option in the avatar popup and by onRequestPermissionsResult. The avatar
     * row click checks its own version-dependent list instead. From Android 13 on the storage
     * write permission is never granted, so READ_MEDIA_IMAGES takes its place, as in that list.
     */
    private static String[] requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private TakePhotoHelper photoPicker;
    /**
     * Last parsed profile. It is null until a profile load succeeds, and while it is null taps on
     * the real-name, phone, email and bind rows do nothing.
     */
    private NewPersonalInfoBean personalInfo;
    TextView weiboStatusView;
    TextView wechatStatusView;
    TextView qqStatusView;
    TextView emailView;
    TextView phoneNumberView;
    /**
     * Editors over the UserImage and UserName files, created in onCreate; newGetUserInfo commits
     * through them, so it can only run after onCreate has set them.
     */
    private SharedPreferences.Editor userImageEditor;
    private SharedPreferences userImagePrefs;
    private SharedPreferences userLoginPrefs;
    private SharedPreferences.Editor userNameEditor;
    private SharedPreferences userNamePrefs;
    /**
     * Fixed destination of every crop, so each new crop overwrites the previous result file.
     */
    private Uri cropOutputUri;
    /**
     * Opened in onCreate; initExitLogin opens it again only if it is still null.
     */
    private SharedPreferences tokenPrefs;
    private String userToken;
    LinearLayout realNameLayout;
    TextView realNameStatusView;
    /**
     * Request code for runtime permission requests; onRequestPermissionsResult treats any other
     * code like a refusal.
     */
    private static final int ZERO_CODE = 0;
    /**
     * Local file path resolved from the crop output and handed to the avatar upload.
     */
    private String cropImagePath = null;

    /**
     * Sends the bind request built by thirdPartyBind: platform user id, source name and the
     * RSA-encrypted profile JSON. When a response arrives, any non-empty data text is shown as a
     * toast, and then the profile is reloaded so the bind row flips to bound. A body that is not
     * JSON is only logged and triggers no reload.
     */
    private void bindThirdPartyAccount(String thirdPartyId, String loginSource, String loginInfo) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.bindThirdPartyAccount(thirdPartyId, loginSource, loginInfo), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.optString("data");
                    if (!TextUtils.isEmpty(data))
                        ToastUtils.showToast(PersonalMyAccountActivity.this, data);
                    newGetUserInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Starts UCrop on the picked or captured image; its result returns to onActivityResult under
     * UCrop.REQUEST_CROP. The output is a square JPEG capped at 180 by 180 pixels, written to the
     * same file in the app's pictures directory every time, with the free-style crop option turned
     * on.
     */
    private void crop(Uri sourceImgUri) {
        cropOutputUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fx168_avatar.jpg"));

        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.common_toolbar_bg));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.common_toolbar_bg));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setFreeStyleCropEnabled(true);
        UCrop.of(sourceImgUri, cropOutputUri)
                .withAspectRatio(1, 1)                  //设置裁剪框长宽比
                .withMaxResultSize(180, 180)            //设置最大尺寸为180px X 180px
                .withOptions(options)
                .start(this);
    }

    /**
     * Fetches the real-name check status. With isNeedJump true (the row tap) it opens a screen;
     * with false (from onResume) it only updates the row label. An empty body does nothing, and a
     * body that is not JSON is only logged.
     */
    private void getUserCertificationStatus(final boolean isNeedJump) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_authentication));
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserCertificationStatus(), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(s)) {
                    Logger3.dTag("getUserCertificationStatus", "getUserCertificationStatus：" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject data = jsonObject.optJSONObject("data");
                        // Jump mode: missing data or status 3 leads to the certification tip
                        // screen, and any other status opens the status screen with that status
                        // and the remark.
                        if (isNeedJump) {
                            if (data == null) {
                                toCertification();
                            } else {
                                int status = data.optInt("status");
                                String remark = data.optString("remark");
                                if (status == 3) {
                                    toCertification();
                                } else {
                                    toCertificationStatusActivity(status, remark);
                                }
                            }
                        } else {
                            // Label mode: optInt yields 0 when status is absent, so a data object
                            // without status reads as in review. Statuses 1, 2 and 0 get the
                            // normal text colour, while other values or a missing data object show
                            // the not-verified text in the link colour.
                            if (data != null) {
                                int status = data.optInt("status");
                                if (status == 1) {
                                    realNameStatusView.setText("审核通过");
                                    realNameStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                                } else if (status == 2) { //审核失败
                                    realNameStatusView.setText("审核不通过");
                                    realNameStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                                } else if (status == 0) {   //审核中
                                    realNameStatusView.setText("审核中");
                                    realNameStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                                } else {
                                    realNameStatusView.setText("未实名");
                                    realNameStatusView.setTextColor(Color.parseColor("#4777DE"));
                                }
                            } else {
                                realNameStatusView.setText("未实名");
                                realNameStatusView.setTextColor(Color.parseColor("#4777DE"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static String handleEmailNumber(String emailPhone) {
        if (TextUtils.isEmpty(emailPhone) || TextUtils.isEmpty(emailPhone.trim())) return "";
        emailPhone = emailPhone.trim();
        if (emailPhone.contains("@") && emailPhone.split("@").length >= 2) {
            String s = emailPhone.split("@")[0];
            if (!TextUtils.isEmpty(s) && s.length() >= 4) {
                emailPhone = emailPhone.substring(0, s.length() - 3) + "***" + emailPhone.substring(emailPhone.indexOf("@"));
            }
        }
        return emailPhone;
    }

    /**
     * Masks a phone number for display. Blank input gives "". Trimmed values longer than 7
     * characters keep the first 3 and last 4: "13812345678" becomes "138" + "****" + "5678" =
     * "138****5678". Values of 7 characters or fewer come back only trimmed.
     */
    public static String handleTelephoneNumber(String number) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim())) return "";
        number = number.trim();
        if (number.length() > 7) {
            try {
                String after = number.substring(0, 3) + "****" + number.substring(number.length() - 4);
                number = after;
            } catch (Exception e) {
                return "";
            }
        }
        return number;
    }

    /**
     * Configures the logout spinner. The back key can cancel it but a tap outside cannot, and its
     * window is drawn at 0.8 alpha, centred.
     */
    private void initDialog() {
        progressDialog7.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的样式
        progressDialog7.setMessage(getResources().getString(R.string.tv_now_commit_tip)); // 设置ProgressDialog提示信息
        progressDialog7.setCanceledOnTouchOutside(false); // 设置点击外部区域时不取消
        progressDialog7.setCancelable(true); // 设置ProgressDialog 是否可以按退回按键取消
        Window dialogWindow = progressDialog7.getWindow(); // 获取Window对象
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.alpha = 0.8f;    //设置透明度
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);    //设置居中显示
    }

    /**
     * Logs the user out on the server. On success it wipes the local session, push alias and
     * cached membership data, tells other parts of the app through EventBus, and finishes with
     * result 200. The logout spinner must already be showing; the exit button handler shows it
     * before calling this.
     */
    private void initExitLogin() {
        String userCenterID = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        Logger3.dTag("asdaskafa", "userCenterID：" + userCenterID);
        // When no user-center id is cached but a token exists, a silent profile fetch is started
        // to refill the id and push alias. The logout request below is sent straight away without
        // waiting for that fetch.
        if (TextUtils.isEmpty(userCenterID)) {
            if (tokenPrefs == null) {
                tokenPrefs = getSharedPreferences("troken", Context.MODE_PRIVATE);
            }
            userToken = tokenPrefs.getString("t", "");
            if (!TextUtils.isEmpty(userToken)) {
                newGetPersonalInfo();
            }
        }

        // onFinish dismisses the spinner; the success path also dismisses it before its cleanup.
        RequestManager.getInstance().doSubscribe6(ApiRequests.userLoginOut(), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog7.dismiss();
            }

            @Override
            protected void _onNext(String s) {
                // Any body that parses as JSON counts as success; its fields are not checked. A
                // parse failure skips all the cleanup and leaves the screen open.
                try {
                    new JSONObject(s);
                    progressDialog7.dismiss();
                    ToastUtils.showToast(PersonalMyAccountActivity.this, getResources().getString(R.string.tv_logout_success_tip));
                    // Clears the UserIsLogin preference file, then removes the token, IM name,
                    // membership keys, user-center id and user string that the profile loads
                    // wrote.
                    userLoginPrefs.edit().clear().apply(); //清除本地登陆标记
                    Set<Integer> set = new HashSet<>();
                    set.add(XGPushManager.AccountType.UNKNOWN.getValue());
                    MobPush.deleteAlias(); //移除别名


                    PrefsUtils.saveStringData(PersonalMyAccountActivity.this, "RONG_YUN_IM_TOKEN", "");

                    PrefsUtils.removeData(PersonalMyAccountActivity.this, "t");
                    PrefsUtils.removeData(PersonalMyAccountActivity.this, "usre_im_back_name");
                    PrefsUtils.removeData(activity, "member_type");
                    PrefsUtils.removeData(activity, "vip_no_ad");
                    SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
                    SharedPrefs.getInstance().put("SP_USER_USTR", "");
                    CommentStore.deleteAllNote(PersonalMyAccountActivity.this);
                    // Posts MessageHolder5 with "1", while a profile load posts it with "2", so
                    // receivers can tell logout from a refresh.
                    EventBus.getDefault().post(new MessageHolder5("1"));

                    //行情
                    EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                    // The shared sequence is incremented first, so this alias action is sent with
                    // a new number: action 3 with a null alias and isAliasAction set.
                    ActionManager.sequence++;
                    ActionManager.TagAliasBean params = new ActionManager.TagAliasBean();
                    params.action = 3;
                    params.alias = null;
                    params.isAliasAction = true;
                    ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, params);
                    // Result code 200 lets the calling screen see that a logout happened before
                    // this one finishes.
                    Intent resultIntent = new Intent();
                    setResult(200, resultIntent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds and shows the avatar source popup at the bottom of the root layout and dims this
     * window while it is open. Camera needs both permissions in requiredPermissions and mounted
     * external storage. The album option opens the picker with no permission check.
     */
    private void initPopUpWindow() {
        View popupWindow_view = LayoutInflater.from(PersonalMyAccountActivity.this).inflate(R.layout.personal_setheadpir_popup,
                null);
        TextView take_photo = (TextView) popupWindow_view.findViewById(R.id.take_photo);
        TextView photo_album = (TextView) popupWindow_view.findViewById(R.id.photo_album);
        TextView cancel = (TextView) popupWindow_view.findViewById(R.id.cancel);
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
                if (EasyPermissions.hasPermissions(activity, requiredPermissions)) {
                    if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                        // The avatar row already set this file. After a crop it is null, and it is
                        // rebuilt on the same path if the file is missing.
                        if (tempPhotoFile == null || tempPhotoFile.exists() == false) {
                            tempPhotoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                        }
                        photoPicker.getPicFromCamera(tempPhotoFile);
                    } else {
                        ToastUtils.showToast(PersonalMyAccountActivity.this, getResources().getString(R.string.tv_none_sd_card_tip));
                    }
                } else {
                    // Same two-step flow as the avatar row. Cancel shows the missing-permission
                    // dialog, and confirm requests only the permissions still denied under
                    // ZERO_CODE.
                    if (permissionRequestDialog == null) {
                        permissionRequestDialog = new PermissionRequestDialog();
                    }
                    permissionRequestDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                        @Override
                        public void onClickCancel() {
                            showMissingPermissionDialog(requiredPermissions);
                            permissionRequestDialog.dismiss();
                        }

                        @Override
                        public void onClickSure() {
                            String[] deniedPermissions = new PermissionChecker().getDeniedPermissions(requiredPermissions);
                            if (deniedPermissions != null && deniedPermissions.length > 0) {
                                ActivityCompat.requestPermissions(PersonalMyAccountActivity.this, deniedPermissions, ZERO_CODE);
                            }
                            permissionRequestDialog.dismiss();
                        }
                    });
                    permissionRequestDialog.showRequestPermission(getSupportFragmentManager(), "", requiredPermissions);
                }
            }
        });
        photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
                photoPicker.getPicFromAlbm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (avatarPopupWindow.isShowing()) {
                    avatarPopupWindow.dismiss();
                }
            }
        });
        // Wrap-content size; the layout's own dimensions decide how wide the sheet is.
        avatarPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹窗可获取焦点
        popupWindow_view.setFocusable(true);
        avatarPopupWindow.setFocusable(true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        avatarPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        avatarPopupWindow.setOutsideTouchable(true);
        avatarPopupWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM, 0, 0);
        //设置背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 0.3 alpha while the popup shows; the dismiss listener
        // below sets it back to 1 and clears the dim flag.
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

    /**
     * Silent profile fetch used only from logout when no user-center id is cached. It has no
     * spinner and ignores errors. It writes the UserImage and UserName files directly rather than
     * through the editors from onCreate.
     */
    private void newGetPersonalInfo() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                Logger3.dTag("newGetUserInfo", s);
                try {
                    JSONObject jsObject = new JSONObject(s);
                    int code = jsObject.getInt("code");
                    // Code 0: caches avatar, nickname, real-name status, user-center id and
                    // membership fields, and sets the push alias to "pro_" plus the user-center
                    // id.
                    if (code == 0) {
                        NewPersonalInfoBean newPersonalInfoBean = new Gson().fromJson(s, NewPersonalInfoBean.class);
                        String userImage = newPersonalInfoBean.getData().getImageUrl(); //用户头像
                        activity.getSharedPreferences("UserImage", MODE_PRIVATE)
                                .edit().putString("userImage", userImage).apply();
                        String name = newPersonalInfoBean.getData().getNickName();  // 用户昵称
                        activity.getSharedPreferences("UserName", MODE_PRIVATE)
                                .edit().putString("userName", name).apply();

                        int realnameStatus = newPersonalInfoBean.getData().getRealnameStatus();
                        PrefsUtils.saveIntData(activity, "realNameStatus", realnameStatus);
                        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", newPersonalInfoBean.getData().getUserCenterId());

                        MobPush.setAlias("pro_" + newPersonalInfoBean.getData().getUserCenterId());//添加别名

                        PrefsUtils.saveStringData(activity, "member_type", newPersonalInfoBean.getData().getMemberType());
                        PrefsUtils.saveStringData(activity, "vip_no_ad", newPersonalInfoBean.getData().getNoAd());
                        PrefsUtils.saveStringData(activity, "news_member_type", newPersonalInfoBean.getData().getNewsMemberType());

                    } else if (jsObject.getInt("status") == 200) {
                        MobPush.deleteAlias(); //移除别名
                        PrefsUtils.removeData(PersonalMyAccountActivity.this, "t");
                        PrefsUtils.removeData(PersonalMyAccountActivity.this, "usre_im_back_name");
                        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
                        SharedPrefs.getInstance().put("SP_USER_USTR", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads the profile with a spinner, stores it in personalInfo, refreshes every row, and writes
     * avatar and name to preferences. It runs from onCreate, from each onResume, and after each
     * bind, unbind or avatar upload.
     */
    private void newGetUserInfo() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    progressDialog.stopProgressDialog();
                    // A body that Gson cannot parse, or one without data, leaves the views and
                    // personalInfo as they were; the catch only logs.
                    personalInfo = new Gson().fromJson(s, NewPersonalInfoBean.class);
                    if (personalInfo != null) {
                        NewPersonalInfoBean.DataBean data = personalInfo.getData();
                        if (data != null) {
                            progressDialog.stopProgressDialog();
                            avatarUrl = personalInfo.getData().getImageUrl();
                            nickName = personalInfo.getData().getNickName();
                            nickNameView.setText(nickName);

                            // commit writes synchronously, so the cache holds the new avatar and
                            // name before the event below is posted.
                            userImageEditor.putString("userImage", avatarUrl);
                            userImageEditor.commit();
                            userNameEditor.putString("userName", nickName);
                            userNameEditor.commit();
                            // Event text "2" signals a profile refresh, as against "1" from
                            // logout.
                            EventBus.getDefault().post(new MessageHolder5("2"));

                            // After an upload, the toast waits until the new avatar has actually
                            // loaded. The flag is reset on first success, so later loads stay
                            // silent.
                            ImageLoader.showImage(PersonalMyAccountActivity.this, avatarImage, avatarUrl, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true, new ImageLoader.LoadCallback() {
                                @Override
                                public void loadSuccess(Drawable resource) {
                                    if (avatarUploaded) {
                                        avatarUploaded = false;
                                        ToastUtils.showToast(PersonalMyAccountActivity.this, getResources().getString(R.string.tv_upload_success_tip));
                                    }
                                }

                                @Override
                                public void loadFail() {
                                }
                            });

                            // A bound phone is shown masked in the normal colour; an empty one
                            // shows the bind prompt in the link colour.
                            String mobile = data.getMobile();
                            if (!TextUtils.isEmpty(mobile)) {
                                phoneNumberView.setText(handleTelephoneNumber(mobile));
                                phoneNumberView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                            } else {
                                phoneNumberView.setText(R.string.string_personal_bind);
                                phoneNumberView.setTextColor(Color.parseColor("#4777DE"));
                            }

                            String email = data.getEmail();
                            if (!TextUtils.isEmpty(email)) {
                                emailView.setText(handleEmailNumber(email));
                                emailView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                            } else {
                                // With no email, the server's display text passes through the
                                // phone mask. Texts of 7 characters or fewer come back only
                                // trimmed.
                                emailView.setText(handleTelephoneNumber(data.getEmailStatusDisp()));
                                emailView.setTextColor(Color.parseColor("#4777DE"));
                            }


                            // Only the value 1 counts as bound for each platform; any other value
                            // shows the bind prompt. onClick uses the same rule to choose between
                            // unbind and bind.
                            if (1 == data.getWxStatus()) {
                                wechatStatusView.setText(R.string.string_personal_binded);
                                wechatStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                            } else {
                                wechatStatusView.setText(R.string.string_personal_bind);
                                wechatStatusView.setTextColor(Color.parseColor("#4777DE"));
                            }

                            if (1 == data.getQqStatus()) {
                                qqStatusView.setText(R.string.string_personal_binded);
                                qqStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                            } else {
                                qqStatusView.setText(R.string.string_personal_bind);
                                qqStatusView.setTextColor(Color.parseColor("#4777DE"));
                            }

                            if (1 == data.getWbStatus()) {
                                weiboStatusView.setText(R.string.string_personal_binded);
                                weiboStatusView.setTextColor(getResources().getColor(R.color.color_333_7d7f8c_night));
                            } else {
                                weiboStatusView.setText(R.string.string_personal_bind);
                                weiboStatusView.setTextColor(Color.parseColor("#4777DE"));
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
     * 给腾讯IM设置昵称和头像
     */
    private void setNickNameAndAvatar(final String nickName, final String avatarUrl) {
        // Returns only when both values are empty. If just one is empty, that empty value is still
        // sent.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(avatarUrl);
        v2TIMUserFullInfo.setNickname(nickName);

        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The app-wide cache is written only after setSelfInfo reports success, so a
                // failed update leaves the old cached values.
                PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_avatar", avatarUrl);
                PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_nickname", nickName);
                Logger3.e("modifySelfProfile success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger3.e("modifySelfProfile err code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Asks the social SDK for the user's profile on the given platform, then binds it to this
     * account. Nothing is sent when the SDK returns no data or an empty uid.
     */
    private void thirdPartyBind(final SHARE_MEDIA media) {
        UMShareAPI.get(this).getPlatformInfo(PersonalMyAccountActivity.this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                    // Each platform adds its loginType ("4" WeChat, "5" QQ, "6" Weibo),
                    // loginSource and thirdPartyId to the SDK map. The whole map is then
                    // serialised to JSON and RSA-encrypted before bindThirdPartyAccount. Any
                    // encryption failure is only logged.
                    if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                        data.put("loginType", "4");
                        data.put("loginSource", "wechat_open");
                        data.put("thirdPartyId", data.get("uid"));
                        try {
                            bindThirdPartyAccount(data.get("uid"), "wechat_open", RsaUtils.rsaEncrypt(new Gson().toJson(data), JniUtils.getInstance().getLoginLiveRsaPublicKey(PersonalMyAccountActivity.this)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (platform.equals(SHARE_MEDIA.QQ)) {
                        data.put("loginType", "5");
                        data.put("loginSource", "qq");
                        data.put("thirdPartyId", data.get("uid"));
                        try {
                            bindThirdPartyAccount(data.get("uid"), "qq", RsaUtils.rsaEncrypt(new Gson().toJson(data), JniUtils.getInstance().getLoginLiveRsaPublicKey(PersonalMyAccountActivity.this)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (platform.equals(SHARE_MEDIA.SINA)) {
                        data.put("loginType", "6");
                        data.put("loginSource", "weibo");
                        data.put("thirdPartyId", data.get("uid"));
                        try {
                            bindThirdPartyAccount(data.get("uid"), "weibo", RsaUtils.rsaEncrypt(new Gson().toJson(data), JniUtils.getInstance().getLoginLiveRsaPublicKey(PersonalMyAccountActivity.this)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast(PersonalMyAccountActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast(PersonalMyAccountActivity.this, "授权取消");
            }
        });

    }

    private void toCertification() {
        startActivity(new Intent(this, UserCertificationTipActivity.class));
    }

    /**
     * The status screen reads the status and the remark under these two extra keys.
     */
    private void toCertificationStatusActivity(int status, String remark) {
        Intent intent = new Intent(this, PersonCertificationStatusActivity.class);
        intent.putExtra("certification_status_intent_key", status);
        intent.putExtra("certification_case_intent_key", remark);
        startActivity(intent);
    }

    /**
     * Sends the unbind request for category 4, 5 or 6. Any response counts as success: it shows
     * the unbind toast and reloads the profile.
     */
    private void unBindThirdPartyAccount(int relateCategory) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.unBindThirdPartyAccount(relateCategory), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(PersonalMyAccountActivity.this, getString(R.string.string_unbind_success));
                newGetUserInfo();
            }
        });
    }

    /**
     * Uploads the cropped avatar. Only code 0 marks the upload as done and reloads the profile;
     * the toast then appears once the new image loads. Other codes just end with the spinner
     * stopped.
     */
    private void updateInfo(String imagePath) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_upload_avatar_tip));
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateUserAvatar(imagePath), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        progressDialog.stopProgressDialog();
                        avatarUploaded = true;
                        newGetUserInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The unbind dialog's confirm tap; the dialog finds this again by itself after a recreation.
     */
    @Override
    public void onSureClick(int platform) {
        // Maps the dialog code to a platform: 1 is WeChat, 2 is QQ, and any other value, including
        // 3, is Weibo.
        deleteAuth(platform == 1 ? SHARE_MEDIA.WEIXIN : platform == 2 ? SHARE_MEDIA.QQ : SHARE_MEDIA.SINA);
    }

    /**
     * Revokes the social SDK's authorisation for the platform first, and only then asks the server
     * to unbind it. A cancel does nothing; an error shows the unbind-failed toast and the server
     * is not called.
     */
    public void deleteAuth(SHARE_MEDIA media) {
        UMShareAPI.get(this).deleteOauth(PersonalMyAccountActivity.this, media, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Server categories for unbinding: 4 WeChat, 5 QQ, 6 Weibo, matching the loginType
                // values used when binding.
                if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                    unBindThirdPartyAccount(4);
                } else if (SHARE_MEDIA.QQ.equals(share_media)) {
                    unBindThirdPartyAccount(5);
                } else if (SHARE_MEDIA.SINA.equals(share_media)) {
                    unBindThirdPartyAccount(6);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast(PersonalMyAccountActivity.this, getString(R.string.string_unbind_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * Routes every activity result. Social SDK results come first, then crop, album, camera and
     * nickname results in the switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called before the RESULT_OK check, so the social SDK also receives cancelled and failed
        // results and can report them to its listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                final Uri resultUri = UCrop.getOutput(data);
                // Clears the camera file so the camera option builds a new reference next time.
                tempPhotoFile = null;
                try {
                    cropImagePath = FileUtils.getKITKATPath(this, resultUri);
                    updateInfo(cropImagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A picked image goes to crop unchanged; a missing Uri does nothing.
            case 3021: //相册选图
                try {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        crop(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3023: //拍照
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        crop(FileProvider.getUriForFile(PersonalMyAccountActivity.this,
                                "com.pellato.test.FileProvider", tempPhotoFile));
                    } else {
                        crop(Uri.fromFile(tempPhotoFile));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Nickname editor result: a non-empty userName updates the label and field at once.
            // The preference file is not touched here, and the next profile load overwrites the
            // field with the server value.
            case 300: //编辑昵称
                Bundle bundle = data.getExtras();
                if (null != bundle && !TextUtils.isEmpty(bundle.getString("userName"))) {
                    final String s = bundle.getString("userName");
                    nickNameView.setText(s);
                    nickName = s;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches taps from the rows registered in onCreate. The rows that depend on the profile
     * return early while personalInfo or its data is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.updata_photo:
                // Local list that hides the static field. Below Android 13 it also asks for read
                // storage, so it can differ from what the popup and onRequestPermissionsResult
                // check.
                String[] requiredPermissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requiredPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

                } else {
                    requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                }
                String[] deniedPermissions = new PermissionChecker().getDeniedPermissions(requiredPermissions);
                if (deniedPermissions != null && deniedPermissions.length != 0) {
                    if (permissionRequestDialog == null) {
                        permissionRequestDialog = new PermissionRequestDialog();
                    }
                    permissionRequestDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                        @Override
                        public void onClickCancel() {
                            showMissingPermissionDialog(requiredPermissions);
                            permissionRequestDialog.dismiss();
                        }

                        @Override
                        public void onClickSure() {
                            String[] deniedPermissions = new PermissionChecker().getDeniedPermissions(requiredPermissions);
                            if (deniedPermissions != null && deniedPermissions.length > 0) {
                                ActivityCompat.requestPermissions(PersonalMyAccountActivity.this, deniedPermissions, ZERO_CODE);
                            }
                            permissionRequestDialog.dismiss();
                        }
                    });
                    permissionRequestDialog.showRequestPermission(getSupportFragmentManager(), "", requiredPermissions);
                    // Stops after asking. Granting does not open the popup, so the user must tap
                    // the row again.
                    return;
                }
                tempPhotoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                // A second tap while the popup is showing closes it instead of opening another
                // one.
                if (avatarPopupWindow != null && avatarPopupWindow.isShowing()) {
                    avatarPopupWindow.dismiss();
                } else {
                    initPopUpWindow();
                }
                break;
            case R.id.my_nickname:
                //PersonalReWriteNickNameActivity
                Intent personalReWriteNickNameActivity = new Intent(PersonalMyAccountActivity.this, PersonalReWriteNickNameActivity.class);
                Bundle mBundle = new Bundle();
                // Passes the label's current text, which may be the intent extra from onCreate
                // instead of the cached nickname.
                mBundle.putString("nickname", nickNameView.getText().toString());
                personalReWriteNickNameActivity.putExtras(mBundle);
                startActivityForResult(personalReWriteNickNameActivity, 300);
                break;
            case R.id.rewrite_password:
                Intent intent2 = new Intent(PersonalMyAccountActivity.this, PersonalRewritePasswordActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_cancellation:
                Intent intent3 = new Intent(PersonalMyAccountActivity.this, CancellationActivity.class);
                intent3.putExtra("nick_name", nickNameView.getText().toString());
                startActivity(intent3);
                break;
            case R.id.exit_login:
                // Shows the spinner before the request, because initExitLogin only dismisses it.
                progressDialog7.show();
                initExitLogin();
                break;
            case R.id.real_name_certification:
                // A cached status of 1 opens the status screen directly with an empty remark. Any
                // other status asks the server first through jump mode.
                if (personalInfo != null && personalInfo.getData() != null) {
                    if (personalInfo.getData().getRealnameStatus() == 1) {
                        toCertificationStatusActivity(1, "");
                    } else {
                        getUserCertificationStatus(true);
                    }
                }
                break;
            case R.id.rewrite_phone:
                if (personalInfo == null || personalInfo.getData() == null) {
                    return;
                }
                String mobile = personalInfo.getData().getMobile();
                // The user string cached by login, or "" after logout, goes along to the phone
                // binding screen.
                String u_str = SharedPrefs.getInstance().getString("SP_USER_USTR", "");
                Intent iPhone = new Intent(PersonalMyAccountActivity.this, PersonalBindPhoneNumberActivity.class);
                iPhone.putExtra("u_str", u_str);
                iPhone.putExtra("from_source", PersonalMyAccountActivity.class.getSimpleName());
                // Tells the phone screen whether this is a change or a first bind, based on the
                // loaded profile.
                iPhone.putExtra("has_mobile", !TextUtils.isEmpty(mobile));
                startActivity(iPhone);
                break;
            case R.id.rewrite_email:
                if (personalInfo == null || personalInfo.getData() == null) {
                    return;
                }
                String email = personalInfo.getData().getEmail();
                Intent iEmail = new Intent(PersonalMyAccountActivity.this, PersonalBindEmailActivity.class);
                iEmail.putExtra("has_email", !TextUtils.isEmpty(email));
                startActivity(iEmail);
                break;
            case R.id.bind_wechat:
                if (personalInfo == null || personalInfo.getData() == null) {
                    return;
                }
                if (personalInfo.getData().getWxStatus() == 1) {
                    // Bound accounts open the unbind dialog with code 1; its confirm comes back
                    // through onSureClick. Unbound accounts start the bind flow.
                    new UnbindDialogFragment().show(getSupportFragmentManager(), "", 1, this);
                    return;
                }
                thirdPartyBind(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.bind_qq:
                if (personalInfo == null || personalInfo.getData() == null) {
                    return;
                }
                if (personalInfo.getData().getQqStatus() == 1) {
                    new UnbindDialogFragment().show(getSupportFragmentManager(), "", 2, this);
                    return;
                }
                thirdPartyBind(SHARE_MEDIA.QQ);
                break;
            case R.id.bind_weibo:
                if (personalInfo == null || personalInfo.getData() == null) {
                    return;
                }
                if (personalInfo.getData().getWbStatus() == 1) {
                    new UnbindDialogFragment().show(getSupportFragmentManager(), "", 3, this);
                    return;
                }
                // Weibo binding needs the Weibo client installed; otherwise only a toast is shown.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                    thirdPartyBind(SHARE_MEDIA.SINA);
                } else {
                    ToastUtils.showToast(this, "请先下载新浪微博客户端");
                    return;
                }
                break;
        }
    }

    /**
     * Binds views, reads the cached token, avatar and name, prepares the logout spinner and photo
     * helper, shows cached values at once, then starts the first profile load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_myaccount_layout1);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);
        updatePhotoLayout = (LinearLayout) findViewById(R.id.updata_photo);
        avatarImage = (ImageView) findViewById(R.id.headphoto);
        nicknameLayout = (LinearLayout) findViewById(R.id.my_nickname);
        nickNameView = (TextView) findViewById(R.id.nick_name);
        rewritePasswordLayout = (LinearLayout) findViewById(R.id.rewrite_password);
        realNameLayout = (LinearLayout) findViewById(R.id.real_name_certification);
        rewritePhoneLayout = (LinearLayout) findViewById(R.id.rewrite_phone);
        rewriteEmailLayout = (LinearLayout) findViewById(R.id.rewrite_email);
        bindWechatLayout = (LinearLayout) findViewById(R.id.bind_wechat);
        bindQqLayout = (LinearLayout) findViewById(R.id.bind_qq);
        bindWeiboLayout = (LinearLayout) findViewById(R.id.bind_weibo);
        cancellationLayout = (LinearLayout) findViewById(R.id.ll_cancellation);
        exitLoginButton = (Button) findViewById(R.id.exit_login);

        phoneNumberView = findViewById(R.id.tv_phone_number);
        emailView = findViewById(R.id.tv_email);
        wechatStatusView = findViewById(R.id.tv_wechat_status);
        qqStatusView = findViewById(R.id.tv_qq_status);
        weiboStatusView = findViewById(R.id.tv_weibo_status);
        realNameStatusView = findViewById(R.id.real_name_status);

        boolean modeNight = PrefsUtils.getBooleanData(activity, "modeNight", false);
        // Dark status-bar text only in day mode, so it stays readable on the light toolbar.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(!modeNight).init();

        tokenPrefs = getSharedPreferences("troken", Context.MODE_PRIVATE);
        userToken = tokenPrefs.getString("t", "");

        userImagePrefs = getSharedPreferences("UserImage", Context.MODE_PRIVATE);
        avatarUrl = userImagePrefs.getString("userImage", "");
        userImageEditor = userImagePrefs.edit();

        userNamePrefs = getSharedPreferences("UserName", Context.MODE_PRIVATE);
        nickName = userNamePrefs.getString("userName", "");
        userNameEditor = userNamePrefs.edit();

        userLoginPrefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        loginPrefsEditor = userLoginPrefs.edit();

        // The dialog must exist before initDialog, which configures it and its window.
        progressDialog7 = new ProgressDialog(this);
        initDialog();
        photoPicker = new TakePhotoHelper(this, this);

        // A nickname passed in the intent takes precedence over the cached one. Either is shown
        // only until the profile load replaces it.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("nickname"))) {
            nickNameView.setText(getIntent().getExtras().getString("nickname"));
        } else if (!TextUtils.isEmpty(nickName)) {
            nickNameView.setText(nickName);
        }
        // The cached avatar shows right away without a callback; the server copy is loaded later
        // by newGetUserInfo.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.showImage(this, avatarImage, avatarUrl, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true);
        }


        backButton.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.tv_my_account_tip));
        updatePhotoLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        rewritePasswordLayout.setOnClickListener(this);
        cancellationLayout.setOnClickListener(this);
        exitLoginButton.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        rewritePhoneLayout.setOnClickListener(this);
        rewriteEmailLayout.setOnClickListener(this);
        bindWechatLayout.setOnClickListener(this);
        bindQqLayout.setOnClickListener(this);
        bindWeiboLayout.setOnClickListener(this);
        // onResume runs right after this and starts another profile load plus the certification
        // label request.
        newGetUserInfo();
    }

    /**
     * Records this screen as the previous activity for AppManager and closes the analytics page
     * session opened in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppManager.getAppManager().setPreActivityName(PersonalMyAccountActivity.class.getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * Nothing happens when every permission was granted under ZERO_CODE. Otherwise it walks the
     * static list and shows the settings dialog at the first permission for which the system
     * offers no rationale; if every one still has a rationale, it stays silent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != ZERO_CODE || grantResults.length <= 0 || !hasAllPermissionsGranted(grantResults)) {
            for (String permission : requiredPermissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showMissingPermissionDialog(requiredPermissions);
                    return;
                }
            }
        }
    }

    /**
     * Reloads the profile and the real-name label each time the screen returns, so changes made on
     * the phone, email, password or certification screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        newGetUserInfo();
        getUserCertificationStatus(false);
    }

    /**
     * Reuses one dialog instance for every call, including those from the permission prompts and
     * the permission result.
     */
    @Override
    public void showMissingPermissionDialog(String... mPermission) {
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(), "", mPermission);
    }
}
