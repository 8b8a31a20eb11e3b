/*
 * Runs the profile tab. It shows the cached name and avatar at once, then refreshes them from the
 * server. It also shows or hides the VIP, scan, unread-message, course and promotion sections
 * based on network replies and stored preferences. onResume and onHiddenChanged(false) start the
 * requests, onDestroyView unsubscribes them, and onDestroy undoes the EventBus registration made
 * in onCreateView. State is shared with other screens through SharedPreferences and through
 * EventBus events that can re-run the profile refresh or hide the banner. A single onClick switch
 * routes every wired tap, and gated entries send signed-out users to the login screen.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.manager.DownloadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.BatchUserIdentityTypeBean;
import com.pellato.test.Beans.MyCourseLearningListBean;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderListActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.mine.collection.CollectionActivity;
import com.pellato.test.ui.tabs.mine.coupon.CouponCenterActivity;
import com.pellato.test.ui.tabs.mine.coupon.MyCouponActivity;
import com.pellato.test.ui.tabs.mine.course.MyCourseActivity;
import com.pellato.test.ui.tabs.mine.message.MyMessageActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.pellato.test.webview.TencentServerActivity;
import com.pellato.test.webview.VIPCommonWebViewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.ImmersionOwner;
import unnamed.ItemType;
import unnamed.Logger3;
import unnamed.LogHelper;
import unnamed.MarketRefreshEvent;
import unnamed.MessageHolder5;
import unnamed.MyCourseLearningAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import pub.devrel.easypermissions.EasyPermissions;
import com.lxj.xpopup.XPopup;
import unnamed.PrefsUtils;
import unnamed.PublicPeopleAdapter;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.SharePopup;
import unnamed.SocketRefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import rx.Subscriber;
import rx.Subscription;
import unnamed.ToastUtils;
import unnamed.TriggerActions;
import unnamed.DensityUtil;

/**
 * Acts as the click listener for every view wired in the first onResume, and as the immersion
 * owner that styles the status bar through ImmersionBar.
 */
public class PersonalFragment extends BaseFragment2 implements View.OnClickListener, ImmersionOwner {
    private ImageView layoutSetting, layoutScan, ivFeedback, personalPic, ivShiming;
    private TextView nickName, tvToLogin, tvAd, txtPersonalCommunicate, txtUnreadMessageSingle, txtUnreadMessageMore;
    private ImageView ivDownload24k, imgPersonalCommunicate;
    private LinearLayout layoutPersonalOrder, layoutPersonalCoupon, layoutPersonalCollection,
            pushHistory, layoutActivity, feedback, llGoodEvaluation, layoutShareApp, aboutUs, conContent;
    private ConstraintLayout rlDownload24k, conWatchCourse, conDownloadComplete, conGoldVip;
    private String userName, userImageUrl;
    /**
     * These editors are only created in onResume, and newGetUserInfo writes through them. The
     * profile request therefore depends on onResume having run at least once before its reply
     * arrives.
     */
    private SharedPreferences.Editor loginEditor, userImageEditor, userNameEditor;
    private ImageView ivGoldVip;
    /**
     * Holds a file named temp.jpg in the app's external pictures directory. It is assigned only
     * when the scan entry is tapped and camera permission is already granted.
     */
    private java.io.File tempPhotoFile;
    /**
     * One handle per request kind. Each handle is overwritten when its request is reissued, and
     * onDestroyView releases all five so that late replies stop reaching views that no longer
     * exist.
     */
    private Subscription userInfoSubscription, imSubscription, bannerSubscription, courseSubscription, scanSubscription;
    private RecyclerView rvType, rvContent;
    private MyCourseLearningAdapter courseAdapter;
    private SharePopup sharePopup;
    private TextView tvToHomePage;
    private ConstraintLayout conTop, conFour;
    private LinearLayout llCouponCenter, llRichExchange;
    private TextView tvLookMoreCourse;
    private RelativeLayout layoutPersonalMessage;
    /**
     * Created lazily on the first scan tap without camera permission, then reused for later taps;
     * its listener is replaced on each such tap.
     */
    private PermissionRequestDialog permissionDialog;
    private LinearLayout llEmptyRecentCourse;
    private TextView tvToQualityCourse, tvDownloadComplete, tvGoldVipBuy, tvCourseTip;
    /**
     * loginPrefs is opened in onResume and again in onClick. Handlers that read it before either
     * of these has run would find it unset.
     */
    private SharedPreferences loginPrefs, userImagePrefs;
    private SharedPreferences userNamePrefs, tokenPrefs;
    private String token;
    public static final int DEFAULT_TAB = 1;
    /**
     * Created lazily in onResume once the inherited activity reference is non-null, then kept for
     * later resumes.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.personnalfragment3_layout, container, false);
        layoutSetting = view.findViewById(R.id.layout_setting);
        layoutScan = view.findViewById(R.id.layout_scan);
        ivFeedback = view.findViewById(R.id.iv_feedback);
        personalPic = view.findViewById(R.id.personal_pic);
        ivShiming = view.findViewById(R.id.iv_shiming);
        nickName = view.findViewById(R.id.nick_name);
        tvToLogin = view.findViewById(R.id.tv_to_login);
        ivDownload24k = view.findViewById(R.id.iv_download_24k);
        tvAd = view.findViewById(R.id.tv_ad);
        rvType = view.findViewById(R.id.rv_type);
        rlDownload24k = view.findViewById(R.id.rl_download_24k);
        layoutPersonalOrder = view.findViewById(R.id.layout_personal_order);
        layoutPersonalCoupon = view.findViewById(R.id.layout_personal_coupon);
        tvDownloadComplete = view.findViewById(R.id.tv_download_complete);
        conDownloadComplete = view.findViewById(R.id.con_download_complete);
        conGoldVip = view.findViewById(R.id.con_gold_vip);
        layoutPersonalCollection = view.findViewById(R.id.layout_personal_collection);
        imgPersonalCommunicate = view.findViewById(R.id.img_personal_communicate);
        txtPersonalCommunicate = view.findViewById(R.id.txt_personal_communicate);
        txtUnreadMessageSingle = view.findViewById(R.id.txt_unread_message_single);
        txtUnreadMessageMore = view.findViewById(R.id.txt_unread_message_more);
        layoutPersonalMessage = view.findViewById(R.id.layout_personal_message);
        conFour = view.findViewById(R.id.con_four);
        tvCourseTip = view.findViewById(R.id.tv_course_tip);
        conWatchCourse = view.findViewById(R.id.con_watch_course);
        conTop = view.findViewById(R.id.con_top);
        llCouponCenter = view.findViewById(R.id.ll_coupon_center);
        pushHistory = view.findViewById(R.id.push_history);
        layoutActivity = view.findViewById(R.id.layout_activity);
        feedback = view.findViewById(R.id.feedback);
        llGoodEvaluation = view.findViewById(R.id.ll_good_evaluation);
        layoutShareApp = view.findViewById(R.id.layout_share_app);
        aboutUs = view.findViewById(R.id.about_us);
        conContent = view.findViewById(R.id.con_content);
        tvLookMoreCourse = view.findViewById(R.id.tv_look_more_course);
        rvContent = view.findViewById(R.id.rv_content);
        tvToQualityCourse = view.findViewById(R.id.tv_to_quality_course);
        llEmptyRecentCourse = view.findViewById(R.id.ll_empty_recent_course);
        llRichExchange = view.findViewById(R.id.ll_rich_exchange);
        ivGoldVip = view.findViewById(R.id.iv_gold_vip);
        tvToHomePage = view.findViewById(R.id.tv_to_home_page);
        tvGoldVipBuy = view.findViewById(R.id.tv_gold_vip_buy);

        // Registration is undone only in onDestroy, but onCreateView can run again on the same
        // instance when its view is rebuilt. The isRegistered check prevents EventBus from
        // rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        return view;
    }

    /**
     * Routes a download link. A link ending in ".apk" goes to the in-app downloader; any other
     * link opens through a browser chooser. The URL must be non-null because endsWith is called on
     * it directly.
     */
    private void checkDownloadOrBrowser(String downloadUrl, String appName) {
        // The suffix test is case-sensitive. For example, "x.apk" downloads in the app, while
        // "x.APK" or "x.apk?v=2" takes the browser path.
        if (downloadUrl.endsWith(".apk")) {
            // The saved file name is built from appName. For example, appName "完整版" yields
            // "demoapp_完整版.apk".
            checkIsDownloaded(downloadUrl, "DemoApp更新包", "demoapp_" + appName + ".apk");
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when no installed app can handle the VIEW intent.
            // Checking it first avoids an ActivityNotFoundException; when it is null, a toast is
            // shown instead.
            if (activity != null && intent.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                Toast.makeText(activity, getResources().getString(R.string.tv_download_gooleplay_ip), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Configures the update downloader with the URL, file name and launcher icon, then starts it.
     * The appName argument is not passed to the builder.
     */
    private void checkIsDownloaded(String downloadUrl, String appName, String apkName) {
        DownloadManager manager = new DownloadManager.Builder(activity)
                .apkUrl(downloadUrl)
                .apkName(apkName)
                .smallIcon(R.mipmap.ic_launcher)
                .build();
        manager.download();
    }

    private void installCompleteApk() {
        // Looks up the stored link for the "完整版" key. When the lookup returns an empty string, a
        // built-in link is used so that checkDownloadOrBrowser always receives a non-empty URL.
        String downloadUrl = getDownloadUrlByKey("完整版");
        Logger3.dTag("asdasdasd", "完整版下载地址：" + downloadUrl);
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = "https://media.demoapp.example/mobile/demoapp-official-complete.apk";
        }
        checkDownloadOrBrowser(downloadUrl, "完整版");
    }

    /**
     * Reads a stored JSON array of {"key","value"} objects and returns the value of the first
     * entry whose key matches. For example, [{"key":"a","value":"u1"},{"key":"a","value":"u2"}]
     * with key "a" returns "u1". It returns "" when nothing is stored or no key matches, and
     * optString also gives "" for a matching entry without a value.
     */
    private String getDownloadUrlByKey(String key) {
        String downloadListStr = SharedPrefs.getInstance().getString("default_download_three_channel_app_url");
        if (!TextUtils.isEmpty(downloadListStr)) {
            try {
                JSONArray jsonArray = new JSONArray(downloadListStr);
                final int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    String k = jsonArray.getJSONObject(i).optString("key");
                    if (TextUtils.equals(k, key)) {
                        return jsonArray.getJSONObject(i).optString("value");
                    }
                }
            } catch (JSONException e) {
                // A malformed stored string is not treated like a missing one: the JSONException
                // is rethrown unchecked to the caller.
                throw new RuntimeException(e);
            }
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so events keep arriving while only the view
        // is destroyed and rebuilt.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each handle is null until its request has been issued once, so the null checks cover a
        // view destroyed before onResume ever ran.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        if (imSubscription != null) {
            imSubscription.unsubscribe();
        }
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        if (courseSubscription != null) {
            courseSubscription.unsubscribe();
        }
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
        }
    }

    private void initData() {
        // Fetches the "grBanner" advert and, when one exists, sizes, fills and wires the banner.
        // It runs on each resume and each time the tab is shown again, replacing
        // bannerSubscription each time.
        bannerSubscription = RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("grBanner"), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject allresult = new JSONObject(s);
                    int status = allresult.getInt("status");
                    // The reply nests JSON inside strings: "data" holds an object text whose
                    // "result" holds an array text. Only the first array element is used, and a
                    // non-zero status leaves the banner as it was.
                    if (status == 0) {
                        JSONObject data = new JSONObject(allresult.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        if (result.length() > 0) {
                            JSONObject resultJSONObject = result.getJSONObject(0);
                            // The banner is made visible as soon as isExist is true, before the
                            // image URL is checked. When isExist is false, visibility is not
                            // changed here and stays at whatever state it had before.
                            if (resultJSONObject.optBoolean("isExist") && rlDownload24k != null) {
                                rlDownload24k.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();

                                AdvertBean.DataBean.ResultBean.AdBean adBean = gson.fromJson(resultJSONObject.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
                                if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
                                    try {
                                        //根据广告设置rl_download_24k背景图
                                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlDownload24k.getLayoutParams();
                                        // The width fills the screen minus the side margins, and
                                        // the height keeps a 724:110 ratio using integer division.
                                        // For example, with a screen width of 1080 and margins of
                                        // 30 and 30, width = 1020 and height = 1020*110/724 =
                                        // 112200/724 = 154.
                                        params.width = FX168Application.getIntstance().getWidth() - params.leftMargin - params.rightMargin;
                                        params.height = params.width * 110 / 724;
                                        rlDownload24k.setLayoutParams(params);

                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvAd.getLayoutParams();
                                        // Adds a 7 dp right margin to the tag label while an
                                        // advert image is shown.
                                        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 7);
                                        tvAd.setLayoutParams(layoutParams);

                                        rlDownload24k.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The advert bean is captured by the listener, so a
                                                // tap acts on the advert from the latest reply that
                                                // reached this point.
                                                TriggerActions.triggerType(getContext(), adBean);
                                            }
                                        });
                                        ImageLoader.showImage(getContext(), ivDownload24k, adBean.getAdShowUrl(), R.mipmap.download_24k_placehold, R.mipmap.download_24k_placehold, false, DensityUtil.dp2px(getContext(), 6));
                                        // A null, empty or whitespace-only tag hides the label;
                                        // otherwise the label shows the tag exactly as received,
                                        // untrimmed.
                                        if (TextUtils.isEmpty(adBean.getTag()) || TextUtils.isEmpty(adBean.getTag().trim())) {
                                            tvAd.setVisibility(View.GONE);
                                        } else {
                                            tvAd.setVisibility(View.VISIBLE);
                                            tvAd.setText(adBean.getTag());
                                        }
                                    } catch (Exception e) {
                                        LogHelper.e("TAG", e.toString());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> informStr) {
        // Because generic types are erased, EventBus delivers every posted HashMap to both this
        // method and batchUserIdentityTypesEventBus; each one filters on its own keys. Here the
        // value under "eventbus_key" must equal "just_now_buy_vip", which newGetUserInfo posts
        // when the member type changes to "1".
        if (informStr == null) {
            return;
        }
        if ("just_now_buy_vip".equals(informStr.get("eventbus_key"))) {
            rlDownload24k.setVisibility(View.GONE);
        }
    }

    private void getIsNewMessageInfo() {

    }

    /**
     * Returns false at the first denied entry. An empty array yields true, which is why the
     * permission callback checks the length before calling this.
     */
    protected boolean allPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Applies the default ImmersionBar setup bound to this fragment.
        ImmersionBar.with(this).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The login flag is re-read on every tap, so sign-ins or sign-outs made on other screens
        // take effect without waiting for onResume.
        loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        isLogin = loginPrefs.getBoolean("islogin", false);
        switch (v.getId()) {
            case R.id.layout_setting:
                MobclickAgent.onEvent(getContext(), "dj_gr_sz");
                Intent intent_setting = new Intent(activity, PersonalSettingActivity.class);
                startActivity(intent_setting);
                break;
            case R.id.layout_scan:
                // With camera permission granted, the scanner opens at once. Otherwise an
                // explanatory dialog comes first, and the system request is made only if the user
                // confirms it.
                if (EasyPermissions.hasPermissions(activity, cameraPermissions)) {
                    tempPhotoFile = new File(FX168Application.getIntstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                    Intent intent_scan = new Intent(activity, ScanActivity.class);
                    startActivity(intent_scan);
                } else {
                    // The dialog instance is reused, but its listener is set again on every tap.
                    // The callbacks always refer to the current dialog field.
                    if (permissionDialog == null) {
                        permissionDialog = new PermissionRequestDialog();
                    }
                    permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                        @Override
                        public void onClickCancel() {
                            // Declining in the explanatory dialog goes straight to the
                            // missing-permission dialog, without asking the system.
                            showMissingPermissionDialog(cameraPermissions);
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void onClickSure() {
                            // Only permissions that are still denied are requested. Request code 0
                            // is what onRequestPermissionsResult compares against NO_FLAG.
                            String[] deniedPermissions = new PermissionChecker().getDeniedPermissions(cameraPermissions);
                            if (deniedPermissions != null && deniedPermissions.length > 0) {
                                PersonalFragment.this.requestPermissions(deniedPermissions, 0);
                            }
                            permissionDialog.dismiss();
                        }
                    });
                    permissionDialog.showRequestPermission(getChildFragmentManager(), "", cameraPermissions);
                }
                break;
            case R.id.iv_feedback:
                TencentServerActivity.startActivity(getActivity());
                break;
            case R.id.personal_pic:
                // The avatar opens the login screen for signed-out users and the account screen
                // for signed-in users. The current nickname text and image URL are passed as
                // extras.
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_username = new Intent(activity, PersonalLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "PersonalInfor");
                    intent_username.putExtras(bundle);
                    // Request code 100 marks a login started from the avatar. The nickname tap
                    // uses the same code with a different "type" extra.
                    startActivityForResult(intent_username, 100);
                } else {
                    Intent intent_username = new Intent(activity, PersonalMyAccountActivity.class);
                    Bundle bundle_data = new Bundle();
                    bundle_data.putString("nickname", nickName.getText().toString());
                    bundle_data.putString("headImage", userImageUrl);
                    intent_username.putExtras(bundle_data);
                    // Request code 200 marks the account screen, which is opened from either the
                    // avatar or the nickname.
                    startActivityForResult(intent_username, 200);
                }
                break;
            case R.id.layout_personal_order://订单
                MobclickAgent.onEvent(getContext(), "dj_gr_dd");
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_order = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent_order);
                } else {
                    Intent intent_order = new Intent(activity, QualityCourseOrderListActivity.class);
                    startActivity(intent_order);
                }
                break;
            case R.id.layout_personal_coupon://优惠券
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_order = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent_order);
                } else {
                    Intent intentCoupon = new Intent(activity, MyCouponActivity.class);
                    startActivity(intentCoupon);
                }
                break;
            case R.id.layout_personal_collection://收藏
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_order = new Intent(activity, PersonalLoginActivity.class);
                    Bundle bundle = new Bundle();
                    intent_order.putExtras(bundle);
                    // Unlike the other gated entries, the collection login is started for a result
                    // with request code 500 and an empty bundle.
                    startActivityForResult(intent_order, 500);
                } else {
                    Intent intent_collection = new Intent(activity, CollectionActivity.class);
                    startActivity(intent_collection);
                }
                break;
            case R.id.push_history://推送历史
                MobclickAgent.onEvent(getContext(), "dj_gr_tsls");
                Intent intent_push_history = new Intent(activity, PersonalPushHistoryActivity.class);
                startActivity(intent_push_history);
                break;
            case R.id.layout_share_app:
                MobclickAgent.onEvent(getContext(), "dj_gr_fxapp");
                // Acts as a toggle: a tap while the share popup is showing closes it, and any
                // other tap builds and shows a new popup.
                if (sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                } else {
                    initSharePopupWindow();
                }
                break;
            case R.id.layout_activity:
                MobclickAgent.onEvent(getContext(), "dj_gr_hd");
                Intent intent_activity = new Intent(activity, PersonalActivitiesActivity.class);
                startActivity(intent_activity);
                break;
            case R.id.feedback:
                Intent intent_feedback = new Intent(activity, PersonalFeedbackActivity.class);
                startActivity(intent_feedback);
                break;
            case R.id.about_us:
                Intent intent_about = new Intent(activity, PersonalAboutActivity1.class);
                startActivity(intent_about);
                break;
            case R.id.layout_personal_message:
                MobclickAgent.onEvent(getContext(), "dj_gr_wdxx");
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_message = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent_message);
                } else {
                    Intent intent_message = new Intent(activity, MyMessageActivity.class);
                    startActivity(intent_message);
                }
                break;
            // The nickname and the login prompt share the avatar's routing, except that the login
            // extra "type" is "PersonalLoginActivity" instead of "PersonalInfor".
            case R.id.nick_name:
            case R.id.tv_to_login:
                //用户名
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_username1 = new Intent(activity, PersonalLoginActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "PersonalLoginActivity");
                    intent_username1.putExtras(bundle1);
                    startActivityForResult(intent_username1, 100);
                } else {
                    Intent intent_username1 = new Intent(activity, PersonalMyAccountActivity.class);
                    Bundle bundle_data = new Bundle();
                    bundle_data.putString("nickname", nickName.getText().toString());
                    bundle_data.putString("headImage", userImageUrl);
                    intent_username1.putExtras(bundle_data);
                    startActivityForResult(intent_username1, 200);
                }
                break;
            case R.id.ll_coupon_center:
                //优惠券中心
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_order = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent_order);
                } else {
                    Intent intentCoupon = new Intent(activity, CouponCenterActivity.class);
                    startActivity(intentCoupon);
                }
                break;
            case R.id.tv_download_complete:
                //下载
                new XPopup.Builder(activity).
                        asCustom(new DownloadCompletePopupWindow(activity, new DownloadCompletePopupWindow.DownloadClickListener() {
                            @Override
                            public void onDownloadClick(@NonNull String downloadUrl, @NonNull String name) {
                                checkDownloadOrBrowser(downloadUrl, name);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_look_more_course:
                //查看更多课程
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent_order = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent_order);
                } else {
                    Intent intentAllCourse = new Intent(activity, MyCourseActivity.class);
                    startActivity(intentAllCourse);
                }
                break;
            case R.id.iv_shiming:
                Intent intent = new Intent(activity, UserCertificationTipActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_to_quality_course:
                // This tab does not navigate by itself. It posts an event for another subscriber
                // to switch to the course list.
                EventBus.getDefault().post(new MarketRefreshEvent("show_quality_course_list"));
                break;
            case R.id.ll_rich_exchange:
                // The web page URL comes from preferences and defaults to an empty string when
                // none is stored.
                String cfhUrl = SharedPrefs.getInstance().getString("fx168cfhHomeUrl", "");
                MobclickAgent.onEvent(activity, "dj_gr_cfh");
                CommonWebViewActivity.startActivity(activity, cfhUrl);
                break;
            case R.id.tv_to_home_page:
                // Gated by the stored user center id rather than by the login flag; an empty id
                // sends the user to login.
                String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
                if (TextUtils.isEmpty(userCenterId)) {
                    Intent intentLogin = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intentLogin);
                } else {
                    showUserHomePage(userCenterId, false);
                }
                break;
            case R.id.tv_gold_vip_buy:
                MobclickAgent.onEvent(getContext(), "dj_gr_hjhy");
                // Uses the stored VIP URL when present and a built-in address otherwise.
                VIPCommonWebViewActivity.startActivity(activity, PrefsUtils.getStringData(activity, "gold_vip_url", "https://vip.demoapp.example/vip"));
                break;
            case R.id.ll_good_evaluation:
                // Opens this app's own store page without pinning a store package; the boolean
                // result is ignored here.
                toMarket(getActivity(), FX168Application.getIntstance().getApplicationContext().getPackageName(), null);
                break;
            default:
                break;
        }
    }

    /*获取用户信息*/
    private void newGetUserInfo() {
        // Loads the profile and refreshes the cached name and avatar, the VIP state and the
        // verification flag. It runs from onResume, from onHiddenChanged when the tab appears, and
        // on a "1" login event.
        userInfoSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, activity, false) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 means success. Any other value falls through to the "status"
                    // test below.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        NewPersonalInfoBean userInfoBean = gson.fromJson(s, NewPersonalInfoBean.class);
                        userImageUrl = userInfoBean.getData().getImageUrl();
                        userName = userInfoBean.getData().getNickName();
                        // commit writes synchronously, so the cached name and avatar are already
                        // stored when the "2" event handler or the next onResume reads them back.
                        userImageEditor.putString("userImage", userImageUrl);
                        userImageEditor.commit();
                        userNameEditor.putString("userName", userName);
                        userNameEditor.commit();
                        nickName.setText(userName);
                        tvToLogin.setText(getResources().getString(R.string.person_click_edit_info));

                        String oldMemberType = PrefsUtils.getStringData(FX168Application.getIntstance(), "member_type", "");
                        String memberType = userInfoBean.getData().getMemberType();
                        // A change is detected by comparing the stored member type with the new
                        // one. For example, a stored "" and a new "1" count as a change; a stored
                        // "1" and a new "1" do not.
                        boolean isVipStatusChanged = !TextUtils.equals(oldMemberType, memberType);
                        //更新本地存储的相关标志
                        PrefsUtils.saveStringData(activity, "member_type", memberType);
                        String memberExoired = userInfoBean.getData().getNoAd();
                        PrefsUtils.saveStringData(activity, "vip_no_ad", memberExoired);
                        // Only "1" is treated as the VIP type. The banner-hiding event is posted
                        // only on a change into "1", so repeated refreshes of an existing VIP post
                        // nothing.
                        if ("1".equals(memberType)) {
                            ivGoldVip.setVisibility(View.VISIBLE);
                            if (isVipStatusChanged) {
                                HashMap<String, String> event = new HashMap<>();
                                event.put("eventbus_key", "just_now_buy_vip");
                                EventBus.getDefault().post(event);
                            }
                            tvGoldVipBuy.setText(getString(R.string.now_renew));
                        } else {
                            ivGoldVip.setVisibility(View.GONE);
                            tvGoldVipBuy.setText(getString(R.string.now_buy));
                        }
                        String imId = PrefsUtils.getStringData(activity, "RONG_YUN_IM_ID", "");
                        if (!TextUtils.isEmpty(imId) && !TextUtils.isEmpty(userImageUrl)) {
                            TextUtils.isEmpty(userName);
                        }

                        // Appending "" turns the status value into a string, which is how it is
                        // stored under "VerifyStatus".
                        String realNameStatus = userInfoBean.getData().getRealnameStatus() + "";
                        PrefsUtils.saveStringData(activity, "VerifyStatus", realNameStatus);
                        if (!TextUtils.isEmpty(userImageUrl)) {
                            ImageLoader.showImage(activity, personalPic, userImageUrl, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true);
                        }
                    } else if (jsonObject.getInt("status") == 200) {
                        if (nickName != null) {
                            nickName.setText(getResources().getString(R.string.string_person_login_register));
                            ivGoldVip.setVisibility(View.GONE);
                            tvToHomePage.setVisibility(View.GONE);
                            tvToLogin.setText(getResources().getString(R.string.tv_click_login_account));
                        }
                        if (personalPic != null) {
                            personalPic.setImageResource(R.mipmap.personal_default1);
                        }
                        if (loginEditor != null) {
                            // Storing false makes every later read of the login flag treat the
                            // user as signed out.
                            loginEditor.putBoolean("islogin", false).commit();
                        }
                        if (txtUnreadMessageSingle != null) {
                            txtUnreadMessageSingle.setVisibility(View.GONE);
                        }
                    } else {
                        // Any reply that is neither code 0 nor status 200 shows a generic
                        // network-error toast and leaves the views unchanged.
                        ToastUtils.showToast(activity, "网络连接异常,请稍后重试...");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void loadUserData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imConnectSuccessEvent(ItemType msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Reacts only to type 1 events while the stored login flag is true.
        if (msgEvent.getType() == 1 && loginPrefs.getBoolean("islogin", false)) {
            loadUserData();
            setUnreadMessageCount();
        }
    }

    private void setUnreadMessageCount() {
    }

    /**
     * Fetches the unread-message count and shows the single-count badge only when the count is
     * above zero.
     */
    private void getImMessageNum() {
        imSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getImMessageNum(),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (txtUnreadMessageSingle != null) {
                            txtUnreadMessageSingle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onNext(String s) {
                        Logger3.d("niasdnasf", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                                // "data" holds the count as text. A non-numeric value throws
                                // NumberFormatException, which the catch below handles by hiding
                                // the badge.
                                int count = Integer.parseInt(jsonObject.optString("data"));
                                // The badge shows the raw number. For example, a "data" of "12"
                                // displays "12", while "0" hides the badge.
                                if (count > 0) {
                                    if (txtUnreadMessageSingle != null) {
                                        txtUnreadMessageSingle.setVisibility(View.VISIBLE);
                                        txtUnreadMessageSingle.setText(count + "");
                                    }
                                } else {
                                    if (txtUnreadMessageSingle != null) {
                                        txtUnreadMessageSingle.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (txtUnreadMessageSingle != null) {
                                txtUnreadMessageSingle.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void initSharePopupWindow() {
        // An anonymous subclass routes the platform the user picks to this fragment's initUMshare.
        sharePopup = new SharePopup(getActivity(), conContent) {
            @Override
            public void initUMshare(SHARE_MEDIA shareMedia) {
                PersonalFragment.this.initUMshare(shareMedia);
            }
        };
        // Focusable, touchable outside and given a non-null transparent background, the
        // PopupWindow closes on taps outside it and on the back key.
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopup.setOutsideTouchable(true);
        String url = SharedPrefs.getInstance().getString("default_download_app_url", "https://www.demoapp.example/documentation/eduAppDownload");
        sharePopup.setShareParam("", "", url,
                getResources().getString(R.string.sharecontent), getResources().getString(R.string.sharecontent));
        sharePopup.showSharePopup();
        // Dims the activity by lowering its window alpha to 0.3 and setting FLAG_DIM_BEHIND. The
        // dismiss listener below is the only place the dimming is undone.
        WindowManager.LayoutParams wmlp = activity.getWindow().getAttributes();
        wmlp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(wmlp);
        // Restores full opacity and clears the flag. Without this, the activity would stay dimmed
        // after the popup closes.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wmlp = activity.getWindow().getAttributes();
                wmlp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(wmlp);
            }
        });
    }

    /**
     * Turns each share outcome into a toast. The activity and resources are read when a callback
     * fires, not when this field is created.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shares a web link built from the stored download URL, or a built-in one when none is stored,
     * with the launcher icon as the thumbnail, to the chosen platform.
     */
    private void initUMshare(SHARE_MEDIA shareMedia) {
        UMImage umImage = new UMImage(activity, R.mipmap.ic_launcher);
        String url = SharedPrefs.getInstance().getString("default_download_app_url", "https://www.demoapp.example/documentation/eduAppDownload");
        UMWeb web = new UMWeb(url);
        // The title, the description and the plain text all repeat the share string with the URL
        // appended.
        web.setTitle(getResources().getString(R.string.sharecontent) + url);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(getResources().getString(R.string.sharecontent) + url);
        new ShareAction(activity).setPlatform(shareMedia).setCallback(shareListener)
                .withText(getResources().getString(R.string.sharecontent) + url)
                .withMedia(web)
                .share();
    }

    /**
     * PersonalFragment 当前 hide 状态
     */
    private boolean hidden = true;

    /**
     * Handles login-state messages. "2" repaints the name and avatar from the cached preferences
     * only; "1" either refetches the profile and unread count or resets the signed-out look.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImageEventBus(MessageHolder5 event) {
        String msg = "getLoginEventBus：" + event.getMsg();
        Log.e("event", "msg==" + msg);
        // Events are ignored until the first onResume has finished. That is where the preference
        // fields read below are assigned.
        if (firstLoad) {

        } else {
            // A "2" message while signed in redraws only the fields that have a non-empty cached
            // value; nothing is fetched from the network.
            if ("2".equals(event.getMsg())) {
                if (loginPrefs.getBoolean("islogin", false)) {
                    userName = userNamePrefs.getString("userName", "");
                    userImageUrl = userImagePrefs.getString("userImage", "");

                    if (!TextUtils.isEmpty(userImageUrl)) {
                        ImageLoader.showImage(activity, personalPic, userImageUrl, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true);
                    }

                    if (!TextUtils.isEmpty(userName)) {
                        nickName.setText(userName);
                        tvToLogin.setText(getResources().getString(R.string.person_click_edit_info));
                    }


                }


            } else if ("1".equals(event.getMsg())) {
                // A "1" message re-checks the login flag. Signed in, it fetches the profile and
                // unread count; signed out, it restores the default texts, avatar and hidden
                // badges.
                if (loginPrefs.getBoolean("islogin", false)) {
                    newGetUserInfo();
                    getIsNewMessageInfo();
                    getImMessageNum();
                } else {
                    nickName.setText(getResources().getString(R.string.string_person_login_register));
                    tvGoldVipBuy.setText(getResources().getString(R.string.now_buy));
                    tvToLogin.setText(getResources().getString(R.string.tv_click_login_account));
                    tvToHomePage.setVisibility(View.GONE);
                    ivGoldVip.setVisibility(View.GONE);
                    personalPic.setImageResource(R.mipmap.personal_default1);
                    txtUnreadMessageSingle.setVisibility(View.GONE);
                    if (txtUnreadMessageMore != null && txtUnreadMessageSingle != null) {
                        txtUnreadMessageSingle.setVisibility(View.GONE);
                        txtUnreadMessageMore.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Refreshed from preferences in onResume and in onClick.
     */
    private boolean isLogin;
    /**
     * Stays true until the end of the first onResume. It gates the one-time list and listener
     * setup there, and makes getImageEventBus ignore events before that point.
     */
    private boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Preferences and editors are reopened on every resume, so values written by other screens
        // since the last resume are picked up.
        loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        isLogin = loginPrefs.getBoolean("islogin", false);

        //获取头像
        userImagePrefs = activity.getSharedPreferences("UserImage", Context.MODE_PRIVATE);
        userImageUrl = userImagePrefs.getString("userImage", "");
        userImageEditor = userImagePrefs.edit();

        //获取用户名
        userNamePrefs = activity.getSharedPreferences("UserName", Context.MODE_PRIVATE);
        userName = userNamePrefs.getString("userName", "");
        userNameEditor = userNamePrefs.edit();

        //判断是否具有扫码权限
        personCanScan();

        // While signed in, the profile, unread count and identity types are requested. Meanwhile
        // the cached name and avatar below are drawn at once, so the screen is filled before the
        // replies arrive.
        if (isLogin) {
            newGetUserInfo();
            getIsNewMessageInfo();
            getImMessageNum();
            // The list has a single entry: the stored user center id, or an empty string when none
            // is stored.
            ArrayList<String> list = new ArrayList<>();
            list.add(SharedPrefs.getInstance().getString("SP_USER_CENTER_ID", ""));
            batchUserIdentityTypes(list);

        } else {
            txtUnreadMessageSingle.setVisibility(View.GONE);
        }

        // The cached avatar is drawn only when signed in and the URL is non-empty; otherwise the
        // current image is left unchanged.
        if (isLogin && !TextUtils.isEmpty(userImageUrl)) {
            ImageLoader.showImage(activity, personalPic, userImageUrl, R.mipmap.personal_defualt, R.mipmap.personal_defualt, true);
        }
        if (isLogin && !TextUtils.isEmpty(userName)) {
            nickName.setText(userName);
            tvToLogin.setText(getResources().getString(R.string.person_click_edit_info));
        } else {
            // A missing cached name is handled like signed out: identity icons hidden, default
            // texts shown, and home-page link and VIP badge hidden.
            rvType.setVisibility(View.GONE);
            nickName.setText(getResources().getString(R.string.string_person_login_register));
            tvToLogin.setText(getResources().getString(R.string.tv_click_login_account));
            tvToHomePage.setVisibility(View.GONE);
            ivGoldVip.setVisibility(View.GONE);
        }
        // The course list, its adapter and every click listener are set up once, on the first
        // resume.
        if (firstLoad) {
            rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            courseAdapter = new MyCourseLearningAdapter();
            rvContent.setAdapter(courseAdapter);
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the tapped course from the adapter's current data and passes its ids,
                    // cover URL and catalogue id to the video screen.
                    MyCourseLearningListBean.DataBean.ListBean bean = (MyCourseLearningListBean.DataBean.ListBean) courseAdapter.getData().get(position);
                    Intent intentLearn = new Intent(getContext(), QualityCourseVideoActivity.class);
                    String courseId = bean.getCourseId();
                    String goodId = bean.getGoodsId();
                    String goodNo = bean.getGoodsNo();
                    String catalogueId = bean.getCatalogueId();
                    String imageUrl = bean.getGoodsImage();
                    intentLearn.putExtra("course_id_intent_key", courseId);
                    intentLearn.putExtra("goods_id_intent_key", goodId);
                    intentLearn.putExtra("goods_no_intent_key", goodNo);
                    intentLearn.putExtra("video_cover_url_intent_key", imageUrl);
                    intentLearn.putExtra("catalogue_id_intent_key", catalogueId);
                    // The learning flag is always true on this path, marking the video screen as
                    // opened from the recent-learning list.
                    intentLearn.putExtra("learning_intent_key", true);
                    startActivity(intentLearn);
                }
            });
            //事件监听
            personalPic.setOnClickListener(this);
            nickName.setOnClickListener(this);
            tvToLogin.setOnClickListener(this);
            layoutPersonalOrder.setOnClickListener(this);
            aboutUs.setOnClickListener(this);
            feedback.setOnClickListener(this);
            layoutShareApp.setOnClickListener(this);
            layoutActivity.setOnClickListener(this);
            pushHistory.setOnClickListener(this);
            ivShiming.setOnClickListener(this);
            layoutPersonalCollection.setOnClickListener(this);
            layoutPersonalCoupon.setOnClickListener(this);
            layoutPersonalMessage.setOnClickListener(this);
            layoutSetting.setOnClickListener(this);
            layoutScan.setOnClickListener(this);
            ivFeedback.setOnClickListener(this);
            llGoodEvaluation.setOnClickListener(this);
            tvLookMoreCourse.setOnClickListener(this);
            llCouponCenter.setOnClickListener(this);
            tvToQualityCourse.setOnClickListener(this);
            tvToHomePage.setOnClickListener(this);
            llRichExchange.setOnClickListener(this);
            tvDownloadComplete.setOnClickListener(this);
            tvGoldVipBuy.setOnClickListener(this);

            tvToHomePage.setOnClickListener(this);
            llRichExchange.setOnClickListener(this);
            if (isLogin) {
                loadUserData();
            }
        }
        // Cleared after the setup block, so later resumes skip it and getImageEventBus starts
        // handling events.
        firstLoad = false;
        // getInstance needs a Context, so the instance is created only once the activity reference
        // is set.
        if (null == firebaseAnalytics && activity != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        if (firebaseAnalytics != null) {
            Fragment fragment = this.getParentFragment();
            if (fragment != null) {
                Logger3.dTag("daknsdonasd", fragment.getClass().getSimpleName() + "-" + getClass().getSimpleName());
                // The event name joins the parent and child class names. For example, a parent
                // named HostFragment gives "HostFragment-PersonalFragment", while no parent gives
                // "PersonalFragment".
                firebaseAnalytics.logEvent(fragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            } else {
                firebaseAnalytics.logEvent(getClass().getSimpleName(), null);
            }
        }

        // Starts the page timer only when the fragment is both user-visible and not hidden,
        // matching the same check in onPause that ends it.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageStart("个人");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        }
        // Runs after the first-load block, so courseAdapter already exists when the course reply
        // fills it.
        initData();
        getPersonalCourseList();
        if (loginPrefs.getBoolean("islogin", false)) {
            getIsNewMessageInfo();
            getImMessageNum();
        } else {
            txtUnreadMessageSingle.setVisibility(View.GONE);
        }
        // hidden starts as true and changes only in onHiddenChanged. The socket list is therefore
        // not cleared on a resume until the tab has been shown through onHiddenChanged(false).
        if (!hidden) {
            FX168Application.getIntstance().setSocketList(new ArrayList<>());
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
        // Re-applies the online-status visibility on every resume, after the requests above have
        // been started.
        handleOnlineStatusView();
    }

    /**
     * Matches request code 0, which is used when the scan entry asks for camera permission.
     */
    private final static int NO_FLAG = 0;
    /**
     * Contains only the camera permission. It is used for the check, the request and the
     * missing-permission dialog.
     */
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A full grant needs no action here; the user taps scan again to open the scanner. Any
        // denial, or any other request code, goes to the rationale check.
        if (requestCode == NO_FLAG && grantResults.length > 0 && allPermissionsGranted(grantResults)) {

        } else {
            for (String perm : cameraPermissions) {
                // shouldShowRequestPermissionRationale returns false after a denial with "don't
                // ask again", and then the missing-permission dialog is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm)) {
                    showMissingPermissionDialog(cameraPermissions);
                    return;
                }
            }

        }
    }

    private void personCanScan() {
        // Asks the server whether this user may scan. It uses a plain Subscriber, so failures here
        // only hide the scan entry.
        scanSubscription = RequestManager.getInstance().
                doSubscribe6(ApiRequests.personCanScan(), new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the scan entry.
                        layoutScan.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(String s) {
                        Logger3.dTag("personCanScan", s);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String code = jsonObject.optString("code");
                                // The code is compared as text, so a numeric 0 and a string "0"
                                // both match. Any other code leaves visibility unchanged, and
                                // optBoolean treats a missing or non-boolean "data" as false.
                                if (TextUtils.equals(code, "0")) {
                                    boolean canScan = jsonObject.optBoolean("data");
                                    layoutScan.setVisibility(canScan ? View.VISIBLE : View.GONE);
                                }
                            } catch (JSONException e) {
                                layoutScan.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty reply hides the scan entry, the same as a parse failure.
                            layoutScan.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timer under the same visibility condition that started it in onResume, so
        // starts and ends stay paired.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageEnd("个人");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
    }

    /**
     * Pairs page start and end with show and hide. Each time the tab becomes visible, it also
     * re-runs the banner, course and profile refreshes and resets the socket list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MobclickAgent.onPageStart("个人");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd("个人");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
        // Stored for onResume, which resets the socket list only while the tab is shown.
        this.hidden = hidden;
        // The login flag is read again each time the tab reappears, so a sign-out made elsewhere
        // shows the default look at once.
        if (!hidden) {
            initData();

            getPersonalCourseList();
            //每次切换到这个页面直接判断登录状态并刷新信息
            if (loginPrefs.getBoolean("islogin", false)) {
                newGetUserInfo();
                getIsNewMessageInfo();
                getImMessageNum();
            } else {
                nickName.setText(getResources().getString(R.string.string_person_login_register));
                ivGoldVip.setVisibility(View.GONE);
                tvToHomePage.setVisibility(View.GONE);
                tvToLogin.setText(getResources().getString(R.string.tv_click_login_account));
                personalPic.setImageResource(R.mipmap.personal_default1);
                txtUnreadMessageSingle.setVisibility(View.GONE);
            }


            // Clears the application's socket list before posting the refresh event, so
            // subscribers start from an empty list.
            FX168Application.getIntstance().setSocketList(new ArrayList<>());
            EventBus.getDefault().post(new SocketRefreshEvent());


        }
    }

    /**
     * Commerce sections are shown only when "online_status" is exactly "1". Any other value, or no
     * stored value, hides all six.
     */
    private void handleOnlineStatusView() {
        String onlineStatus = SharedPrefs.getInstance().getString("online_status");
        if (TextUtils.equals(onlineStatus, "1")) {
            layoutPersonalCoupon.setVisibility(View.VISIBLE);
            layoutPersonalOrder.setVisibility(View.VISIBLE);
            conDownloadComplete.setVisibility(View.VISIBLE);
            conGoldVip.setVisibility(View.VISIBLE);
            conWatchCourse.setVisibility(View.VISIBLE);
            llRichExchange.setVisibility(View.VISIBLE);
        } else {
            layoutPersonalCoupon.setVisibility(View.GONE);
            layoutPersonalOrder.setVisibility(View.GONE);
            conDownloadComplete.setVisibility(View.GONE);
            conGoldVip.setVisibility(View.GONE);
            conWatchCourse.setVisibility(View.GONE);
            llRichExchange.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the recent-learning courses into the horizontal list, or shows the empty-state block
     * instead.
     */
    public void getPersonalCourseList() {
        courseSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getPersonalCourseList(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                rvContent.setVisibility(View.GONE);
                llEmptyRecentCourse.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                Gson gson = new Gson();
                // The reply is parsed without a status check, and getData() must be non-null for
                // the list read on the next line.
                MyCourseLearningListBean bean = gson.fromJson(s, MyCourseLearningListBean.class);
                List<MyCourseLearningListBean.DataBean.ListBean> data = bean.getData().getList();
                // A null list and an empty list both show the empty-state block. Only a non-empty
                // list shows the recycler.
                if (data != null) {
                    courseAdapter.setNewData(data);
                    if (courseAdapter.getData().size() == 0) {
                        rvContent.setVisibility(View.GONE);
                        llEmptyRecentCourse.setVisibility(View.VISIBLE);
                    } else {
                        rvContent.setVisibility(View.VISIBLE);
                        llEmptyRecentCourse.setVisibility(View.GONE);
                    }
                } else {
                    rvContent.setVisibility(View.GONE);
                    llEmptyRecentCourse.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows identity icons for the stored user center id. As with onEventBus, erasure means every
     * posted HashMap reaches this method, and only a key equal to that id has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchUserIdentityTypesEventBus(HashMap<String, ArrayList<BatchUserIdentityTypeBean>> map) {
        if (map == null) {
            return;
        }
        Set<String> set = map.keySet();
        String centerID = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID", "");
        for (String key : set) {
            // The loop stops at the first key equal to the stored center id. If no key matches,
            // the icon row keeps its current visibility.
            if (TextUtils.equals(key, centerID)) {
                if (map.get(key) != null && map.get(key).size() != 0) {
                    rvType.setVisibility(View.VISIBLE);
                    rvType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    PublicPeopleAdapter.TypeIconAdapter typeIconAdapter = new PublicPeopleAdapter.TypeIconAdapter(map.get(key));
                    rvType.setAdapter(typeIconAdapter);
                } else {
                    rvType.setVisibility(View.GONE);
                }
                // Returns right after the match, so any later keys are not examined.
                return;
            }
        }

    }

    /**
     * Opens the store page for pkgName through a market URI. It returns true when the intent
     * starts and false when starting it throws.
     */
    public boolean toMarket(Context context, String pkgName, String destPkg) {
        Uri uri = Uri.parse("market://details?id=" + pkgName); //pkgName：你的包名
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A non-null destPkg limits the intent to that one store app; null lets the system pick
        // any handler.
        if (destPkg != null) intent.setPackage(destPkg);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
