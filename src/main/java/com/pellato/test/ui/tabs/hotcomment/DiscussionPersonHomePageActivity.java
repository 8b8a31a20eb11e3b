/*
 * Shows a discussion user's profile page: a collapsing header with avatar, counts, certification
 * and follow state, above four tabbed lists of that user's discussions. Profile data either
 * arrives ready-made in the launching Intent or is fetched over the network by user center id. In
 * both cases setUserData writes it into the views and into userId and isMe, which the share,
 * report and follow actions read later. A follow change re-fetches the profile, so the buttons
 * redraw from server state. Identity badges arrive through an EventBus subscriber that stays
 * registered from onCreate to onDestroy.
 */
package com.pellato.test.ui.tabs.hotcomment;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.BatchUserIdentityTypeBean;
import com.pellato.test.Beans.HomePageUserBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.PublicPeopleAdapter;
import unnamed.QrCodeUtil;
import unnamed.ReportAdapter;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ScreenUtils;
import unnamed.SharePopupHelper;
import unnamed.SharePopupWindow3;
import unnamed.SharedPrefs;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DiscussionListFragment2;
import unnamed.TextLengthFilter;
import unnamed.DensityUtil;
import unnamed.HomePageUserPopup;
import unnamed.ToastUtils;

public class DiscussionPersonHomePageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra holding the user center id; it drives the profile fetch, the identity lookup,
     * the follow requests and every tab's list query.
     */
    public static final String USER_CENTER_ID_INTENT_KEY = "user_center_id_intent_key";
    /**
     * Intent extra that may carry a whole HomePageUserBean.DataBean, letting onCreate skip the
     * network fetch.
     */
    public static final String USER_DATA_INTENT_KEY = "user_data_intent_key";
    private ImageView topBgImage;
    private ConstraintLayout topBgContainer;
    private TextView bigFocusView;
    private TextView mutualFollowView;
    private TextView tvFocused;
    private RecyclerView typeRecycler;
    private FrameLayout operateButtonContainer;
    private TextView nickname;
    private TextView hotCount;
    private LinearLayout hotLayout;
    private TextView supportCount;
    private LinearLayout supportLayout;
    private TextView fansCount;
    private LinearLayout fansLayout;
    private TextView focusCount;
    private LinearLayout focusLayout;
    private TextView brand;
    private TextView desc;
    private ConstraintLayout personDescContainer;
    private ImageView bigAvatar;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private SlidingTabLayout tabLayout;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private ImageView backButton;
    private ImageView moreButton;
    private ConstraintLayout topBackContainer;
    private ConstraintLayout contentContainer;
    private ImageView appIcon;
    private ImageView scanCodeImage;
    private TextView tipText;
    private ScrollView shareScrollView;
    private ImageView shareAvatar;
    private TextView shareNickname;
    private TextView shareBrand;
    private TextView shareDesc;
    private LinearLayout contentLayout;
    /**
     * Profile currently shown; null until the Intent bean or the fetch supplies it, and every
     * action that needs it returns early while it is null.
     */
    private HomePageUserBean.DataBean userData;
    private String userId;
    /**
     * Copied from the profile in setUserData; 1 hides the report entry in the share popup.
     */
    private int isMe;
    /**
     * Absolute path of the last card image written by saveImg; stays null until a save succeeds
     * and keeps its old value when a later save fails.
     */
    private String savedImagePath;
    private String userCenterId = "";
    private SharePopupWindow3 sharePopup;
    /**
     * Input limit in the units counted by TextLengthFilter; the counter divides by 2, so 200 units
     * show as 100/100.
     */
    private final int maxReportLength = 100 * 2;
    /**
     * -1 means no reason has been picked yet; submit refuses to send while this is negative. Each
     * new report dialog resets it.
     */
    private int selectedReason = -1;
    /**
     * Shared by every platform share started in initUMshare; it toasts success, failure or cancel,
     * and does nothing on start.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because every findViewById below looks up ids
        // in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion_person_homepage);

        // Views are bound before any listener or data call below touches them.
        initViews();

        tvFocused.setOnClickListener(this);
        mutualFollowView.setOnClickListener(this);
        bigFocusView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        desc.setOnClickListener(this);

        // Registered here and unregistered in onDestroy, so badge events are delivered only while
        // the page exists.
        EventBus.getDefault().register(this);

        //名片上的下载二维码
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance().getString("default_download_app_url", "https://m.download-portal.example/download/web.html"),
                DensityUtil.dp2px(FX168Application.getIntstance(), 80), Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // The QR code is built once per creation, before any profile data, so the card always
        // carries it however the profile later loads.
        scanCodeImage.setImageBitmap(bitmap);

        // This is read before the pager adapter is built, because the adapter's constructor
        // captures userCenterId into each fragment.
        userCenterId = getIntent().getStringExtra(USER_CENTER_ID_INTENT_KEY);
        Serializable userDataBeanSerializable = getIntent().getSerializableExtra(USER_DATA_INTENT_KEY);

        // A bean passed in the Intent wins; a fetch happens only when none was passed and an id
        // exists, and with neither the header keeps its layout defaults.
        if (userDataBeanSerializable instanceof HomePageUserBean.DataBean) {
            userData = (HomePageUserBean.DataBean) userDataBeanSerializable;
            setUserData(userData);
        } else if (!TextUtils.isEmpty(userCenterId)) {
            getUserDataByUserCenterIdDiscussion();
        }

        // The badge lookup runs even when a bean was passed, because the bean does not fill
        // typeRecycler; results come back through batchUserIdentityTypesEventBus.
        if (!TextUtils.isEmpty(userCenterId)) {
            ArrayList<String> userCenterIds = new ArrayList<>();
            userCenterIds.add(userCenterId);
            batchUserIdentityTypes(userCenterIds);
        }

        // FragmentStatePagerAdapter with the activity's fragment manager; its four lists and
        // titles are fixed at construction.
        DiscussionPagerAdapter adapter = new DiscussionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Indicator sizes are given in dp and converted to pixels for the current density.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 6));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);

        // Binding last lets the tab strip read the page titles and count from the adapter already
        // attached.
        tabLayout.setViewPager(viewPager);

    }

    /**
     * Binds each view field once; later code assumes none of these is null, so a renamed layout id
     * fails at first use.
     */
    private void initViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        topBgContainer = findViewById(R.id.con_top_bg);
        bigFocusView = findViewById(R.id.tv_big_focus);
        tvFocused = findViewById(R.id.tv_focused);
        typeRecycler = findViewById(R.id.rv_type);
        operateButtonContainer = findViewById(R.id.fl_multiple_operate_button);
        nickname = findViewById(R.id.tv_nickname);
        hotCount = findViewById(R.id.tv_hot_count);
        hotLayout = findViewById(R.id.ll_hot);
        supportCount = findViewById(R.id.tv_support_count);
        supportLayout = findViewById(R.id.ll_support);
        fansCount = findViewById(R.id.tv_fans_count);
        fansLayout = findViewById(R.id.ll_fans);
        focusCount = findViewById(R.id.tv_focus_count);
        focusLayout = findViewById(R.id.ll_focus);
        brand = findViewById(R.id.tv_brand);
        desc = findViewById(R.id.tv_desc);
        personDescContainer = findViewById(R.id.con_person_des);
        bigAvatar = findViewById(R.id.iv_big_avatar);
        toolbar = findViewById(R.id.flexibleexampletoolbar);
        collapsingToolbar = findViewById(R.id.flexibleexamplecollapsing);
        tabLayout = findViewById(R.id.tab_layout);
        appBarLayout = findViewById(R.id.appBarLayout);
        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.iv_back);
        moreButton = findViewById(R.id.iv_more);
        topBackContainer = findViewById(R.id.con_top_back);
        mutualFollowView = findViewById(R.id.tv_mutual_follow);
        contentContainer = findViewById(R.id.con_content);
        appIcon = findViewById(R.id.iv_app_icon);
        scanCodeImage = findViewById(R.id.iv_scan_code);
        tipText = findViewById(R.id.tv_tip_2);
        shareScrollView = findViewById(R.id.ll_sd_share);
        shareAvatar = findViewById(R.id.iv_share_avatar);
        shareNickname = findViewById(R.id.tv_share_nickname);
        shareBrand = findViewById(R.id.tv_share_brand);
        shareDesc = findViewById(R.id.tv_share_desc);
        contentLayout = findViewById(R.id.ll_content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, which keeps the bus from holding this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取用户数据
     */
    private void getUserDataByUserCenterIdDiscussion() {
        // The spinner is stopped in onFinish, _onNext and onCompleted, whichever of them
        // RxSubscriber calls.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserDataByUserCenterId(userCenterId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                // Logs the raw JSON before parsing, so a payload that fails to map can still be
                // inspected.
                Logger3.dTag("ansdiaoasdasdasddasd", "json：" + json);
                // An empty body, or a parsed bean without data, leaves the current profile and
                // views untouched.
                if (!TextUtils.isEmpty(json)) {
                    HomePageUserBean homePageUserBean = new Gson().fromJson(json, HomePageUserBean.class);
                    if (homePageUserBean != null && homePageUserBean.getData() != null) {
                        // Saved to the field as well as shown, because onClick, the share popup
                        // and the card all read userData later.
                        userData = homePageUserBean.getData();
                        setUserData(homePageUserBean.getData());
                    }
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
     * 分享弹窗
     */
    private void initSharePopupWindow() {
        // Without a profile there is no share URL or name, so the popup is not built at all.
        if (userData == null) {
            return;
        }
        // A new popup is created on each open; the anonymous overrides route its buttons back into
        // this activity.
        sharePopup = new SharePopupWindow3(this, contentLayout) {
            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                DiscussionPersonHomePageActivity.this.initUMshare(share_media, userData);
            }

            @Override
            public void report() {
                // Login state comes from the "islogin" flag in the "UserIsLogin" preferences; a
                // logged-out user is sent to the login screen instead of the report dialog.
                SharedPreferences mysp = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", MODE_PRIVATE);
                boolean islogin = mysp.getBoolean("islogin", false);
                if (islogin) {
                    showReportDialog();
                } else {
                    startActivity(new Intent(DiscussionPersonHomePageActivity.this, PersonalLoginActivity.class));
                }
            }

            @Override
            public void shareBusinessCard() {
                // The share popup is dismissed first, which also runs the dismiss listener below
                // and restores the window alpha before the card flow opens its own popup.
                sharePopup.dismiss();
                DiscussionPersonHomePageActivity.this.shareBusinessCard();
            }
        };

        // Users cannot report their own profile, so the report entry is hidden when isMe is 1.
        if (isMe == 1) {
            sharePopup.setGoneReportView();
        }

        // Focusable and outside-touchable with a transparent background, so a tap outside or Back
        // dismisses the popup.
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);
        sharePopup.setShareParam("", "", userData.getShareUrl(), userData.getName(), userData.getCertifiedDesc());
        sharePopup.showSharePopup();
        //内容区域变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 分享
     *
     * @param platform SHARE_MEDIA.QQ
     */
    private void initUMshare(SHARE_MEDIA platform, HomePageUserBean.DataBean userData) {
        // A null profile means there is nothing to share, so no ShareAction is built.
        if (userData == null) {
            return;
        }
        // The launcher icon is the thumbnail for every platform, whatever the profile's avatar.
        UMImage GoodSpotImage = new UMImage(activity, com.pellato.test.R.mipmap.ic_launcher);

        UMWeb web = new UMWeb(userData.getShareUrl());
        web.setTitle(userData.getName());//标题
        web.setThumb(GoodSpotImage);  //缩略图
        // The description and the plain text both append the share URL after the certification
        // text, so text-only targets still carry the link.
        web.setDescription(userData.getCertifiedDesc() + userData.getShareUrl());//描述
        // Results reach shareListener, which shows one toast per outcome.
        new ShareAction(activity).setPlatform(platform)
                .setCallback(shareListener)
                .withText(userData.getCertifiedDesc() + userData.getShareUrl())
                .withMedia(web)
                .share();
    }

    /**
     * 举报
     *
     * @param reasonId
     * @param content
     */
    private void requestReport(String type, int reasonId, String userId, String content) {
        // Only the success path shows a toast; onFinish hides the spinner in any case the
        // subscriber reports as finished.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.report(type, reasonId, userId, content), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(DiscussionPersonHomePageActivity.this, "举报成功");
            }
        });
    }
    /**
     * 设置用户数据显示
     *
     * @param data 用户数据
     */
    private void setUserData(HomePageUserBean.DataBean data) {
        // userId is stored for requestReport and isMe for the share popup; neither is set anywhere
        // else.
        userId = data.getUserId();
        isMe = data.getIsMe();
        //加载头像
        ImageLoader.showImage(this, bigAvatar, data.getImageUrl(),
                R.mipmap.icon_discussion_default_avatar, R.mipmap.icon_discussion_default_avatar, true);
        //昵称
        nickname.setText(data.getName());
        // Each count is concatenated with an empty string, because TextView.setText(int) would
        // treat a bare int as a string resource id.
        hotCount.setText(data.getTotalNews() + "");
        supportCount.setText(data.getTotalLikeMe() + "");
        fansCount.setText(data.getTotalFollowMe() + "");
        focusCount.setText(data.getTotalMeFollow() + "");
        //认证信息
        if (!TextUtils.isEmpty(data.getCertifiedRole())) {
            brand.setVisibility(View.VISIBLE);
            brand.setText("认证：" + data.getCertifiedRole());
        }
        if (!TextUtils.isEmpty(data.getCertifiedDesc())) {
            desc.setVisibility(View.VISIBLE);
            desc.setText(getString(R.string.tv_sub_introduce_tip_1) + data.getCertifiedDesc());
        }
        // The follow buttons are redrawn from the same data, so a refetch after a follow change
        // updates them too.
        switchFocusView(data);
    }

    private void shareBusinessCard() {
        // Without a profile nothing happens; the card needs its name, avatar and texts.
        if (userData != null) {
            // Posted to the scroll view's queue so the card views are filled on the UI thread
            // after pending layout work.
            shareScrollView.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.showImage(DiscussionPersonHomePageActivity.this,
                            shareAvatar,
                            userData.getImageUrl(),
                            R.mipmap.icon_discussion_default_avatar,
                            R.mipmap.icon_discussion_default_avatar,
                            true);

                    shareNickname.setText(userData.getName());
                    if (!TextUtils.isEmpty(userData.getCertifiedRole())) {
                        shareBrand.setVisibility(View.VISIBLE);
                        shareBrand.setText(userData.getCertifiedRole());
                    }

                    if (!TextUtils.isEmpty(userData.getCertifiedDesc())) {
                        shareDesc.setVisibility(View.VISIBLE);
                        shareDesc.setText(getString(R.string.tv_sub_introduce_tip_1) + userData.getCertifiedDesc());
                    }

                    // Capture waits for the next global layout, so the new texts and visibility
                    // changes are measured before the card is drawn into a bitmap.
                    shareScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            SharePopupHelper sharePopupHelper = new SharePopupHelper(DiscussionPersonHomePageActivity.this, shareScrollView);
                            // Java evaluates arguments left to right, so getViewBitmap runs first
                            // and may call saveImg, which updates savedImagePath before that
                            // field is read here. Without the storage permission the field keeps
                            // its previous value, or null if nothing was ever saved.
                            sharePopupHelper.initSharePopupWindow(DiscussionPersonHomePageActivity.this, getViewBitmap(shareScrollView), savedImagePath, false);
                            //避免生成多个
                            shareScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            });
        }
    }


    /**
     * 将图片保存到sd卡
     */
    public File saveImg(Bitmap bitmap) {
        // Images go into an AppImage2 folder under the external storage root; mkdir's result is
        // not checked, so a failure shows up as FileNotFoundException below.
        File appDir = new File(Environment.getExternalStorageDirectory(), "AppImage2");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp names each save, so repeated shares produce separate files
        // instead of overwriting.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            String suffixName = "jpg";
            // The suffix "jpg" is mapped to "jpeg" and upper-cased to JPEG for
            // Bitmap.CompressFormat.valueOf; quality 100 is the JPEG maximum.
            bitmap.compress(Bitmap.CompressFormat.valueOf(
                    (TextUtils.equals("jpg", suffixName) ? "jpeg" : suffixName).toUpperCase()),
                    100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        //保存图片后发送广播通知更新数据库
        savedImagePath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath()));
        sendBroadcast(intent);
        return file;
    }


    /**
     * View转换成Bitmap
     */
    public Bitmap getViewBitmap(ViewGroup view) {
        // Width comes from the container itself, while height is summed from its children below,
        // so content taller than the visible scroll area still fits.
        LogHelper.e("view", view.getWidth() + "");
        LogHelper.e("view1", view.getHeight() + "");
        int height = 0;
        // Example: children 400 and 600 px high make a 1000 px tall bitmap; this only works after
        // layout, because unmeasured views report 0.
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", height + "");
        //创建一个Bitmap，宽为view的宽，高为子view高度之和
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_4444);
        //创建一个Canvas，bitmap的引用传递到Canvas中
        Canvas canvas = new Canvas(bitmap);
        //让控件的布局在Canvas上，也同时将内容注入Bitmap中了
        view.draw(canvas);
        // The file is written only when lacksPermissions reports the read-storage permission as
        // held; otherwise only the in-memory bitmap is returned.
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }

        return bitmap;
    }

    /**
     * 举报dialog
     *
     */
    private void showReportDialog() {
        // A fresh dialog view is inflated on every call, so the text, counter and reason grid
        // start empty each time.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_Theme_Transparent);
        LayoutInflater inflater = LayoutInflater.from(this);
        View findViewIsFocus = inflater.inflate(com.pellato.test.R.layout.dialog_report, null);

        // The reset stops a reason picked in an earlier dialog from being submitted from this one.
        selectedReason = -1;
        final TextView tvTextNum = findViewIsFocus.findViewById(R.id.tv_text_num);
        TextView tv_report_tip = findViewIsFocus.findViewById(R.id.tv_report_tip);
        tv_report_tip.setText(getString(R.string.report_user_information));
        tvTextNum.setText("0/100");

        final EditText etwhy = findViewIsFocus.findViewById(R.id.et_report_why);

        // The filter caps input at maxReportLength units, and the watcher below shows the count on
        // a 100 scale.
        etwhy.setFilters(new InputFilter[]{new TextLengthFilter(maxReportLength)});
        etwhy.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 37 units gives min(37, 200) / 2 = 18 and the text "18/100"; the min
                // keeps the display at 100 even past the cap.
                if (!TextUtils.isEmpty(s)) {
                    int len = TextLengthFilter.stringActLength(s.toString());
                    int num = (Math.min(len, maxReportLength)) / 2;
                    tvTextNum.setText((num) + "/" + 100);
                } else {
                    tvTextNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        RecyclerView recyclerView = findViewIsFocus.findViewById(R.id.rv_content);
        // Reasons are laid out three per row; ReportAdapter reports the tapped index through the
        // callback below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        ReportAdapter reportAdapter = new ReportAdapter(this);
        reportAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int selectReason) {
                selectedReason = selectReason;
            }
        });

        recyclerView.setAdapter(reportAdapter);

        builder.setView(findViewIsFocus);
        final AlertDialog dialog = builder.create();
        // Touches outside do not close the dialog; only the cancel icon or a successful submit
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.show();
        findViewIsFocus.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        findViewIsFocus.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectedReason < 0) {
                    ToastUtils.showToast(DiscussionPersonHomePageActivity.this, "请选择举报原因");
                } else {
                    // The adapter index is remapped before sending: index 8 is sent as 0, and any
                    // other index is sent one higher, so 0 becomes 1 and 3 becomes 4.
                    int reason = selectedReason == 8 ? 0 : selectedReason + 1;
                    String content = etwhy.getText().toString();

                    // Type "5" is sent with the profile's userId from setUserData; an empty
                    // explanation is sent as an empty string.
                    requestReport("5", reason, userId, TextUtils.isEmpty(content) ? "" : content);
                    dialog.dismiss();
                }
            }
        });

        //弹出dialog设置宽度
        Window dialogWindow = dialog.getWindow();
        // Width is set after show(), when the dialog window exists with its attributes, and takes
        // 90% of the screen width.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Picks which one of the three follow buttons is visible. Viewing yourself hides all three,
     * mutual follow beats one-way follow, and INVISIBLE keeps their layout space.
     */
    private void switchFocusView(HomePageUserBean.DataBean data) {
        //1=自己查看自己的资料
        int isMe = data.getIsMe();
        //1=我已关注对方，0=我没有关注对方
        int followed = data.getIsMeFollow();
        //1=互相关注，0=没有互相关注
        int isMutualFollow = data.getIsMutualFollow();
        if (isMe == 1) {
            tvFocused.setVisibility(View.INVISIBLE);
            bigFocusView.setVisibility(View.INVISIBLE);
            mutualFollowView.setVisibility(View.INVISIBLE);
        } else if (isMutualFollow == 1) {
            tvFocused.setVisibility(View.INVISIBLE);
            bigFocusView.setVisibility(View.INVISIBLE);
            mutualFollowView.setVisibility(View.VISIBLE);
        } else {
            if (followed == 1) {
                tvFocused.setVisibility(View.VISIBLE);
                bigFocusView.setVisibility(View.INVISIBLE);
                mutualFollowView.setVisibility(View.INVISIBLE);
            } else {
                tvFocused.setVisibility(View.INVISIBLE);
                bigFocusView.setVisibility(View.VISIBLE);
                mutualFollowView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//主线程
    public void batchUserIdentityTypesEventBus(HashMap<String, ArrayList<BatchUserIdentityTypeBean>> data) {
        if (data != null) {
            // Only the entry whose key equals this page's userCenterId is used; the loop breaks
            // after it, and entries for other users are ignored.
            for (String userId : data.keySet()) {
                if (TextUtils.equals(userId, userCenterId)) {
                    // A null or empty badge list hides the row; otherwise a new horizontal adapter
                    // replaces any earlier one.
                    if (data.get(userId) != null && data.get(userId).size() != 0) {
                        typeRecycler.setVisibility(View.VISIBLE);
                        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        PublicPeopleAdapter.TypeIconAdapter typeIconAdapter = new PublicPeopleAdapter.TypeIconAdapter(data.get(userId));
                        typeRecycler.setAdapter(typeIconAdapter);
                    } else {
                        typeRecycler.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both follow-state buttons send the opposite of the current isMeFollow: a nonzero value
        // sends 0 to unfollow, and 0 sends 1 to follow.
        if (id == R.id.tv_focused || id == R.id.tv_mutual_follow) {
            if (null != userData) {
                int isFocus = userData.getIsMeFollow();
                int focus = 1;
                if (isFocus != 0) {
                    focus = 0;
                }
                updatePublicPeopleFocus(userCenterId, focus);
            }
        } else if (id == R.id.tv_big_focus) {
            if (null != userData) {
                int isFocus = userData.getIsMeFollow();
                int focus = 1;
                if (isFocus != 0) {
                    focus = 0;
                }
                updatePublicPeopleFocus(userCenterId, focus);
            }
        } else if (id == R.id.iv_more) {
            // The more button toggles: it closes a popup that is showing, otherwise it builds and
            // shows a fresh one.
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_desc) {
            if (userData == null) {
                return;
            }
            HomePageUserPopup homePageUserPopup = new HomePageUserPopup(DiscussionPersonHomePageActivity.this, userData);
            homePageUserPopup.showAtLocation(contentContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    public void updatePublicPeopleFocus(String userCenterId, int focus) {
        progressDialog.startProgressDialog();
        // The focus value goes to the server as a string, "1" to follow and "0" to unfollow.
        RequestManager.getInstance().doSubscribe6(ApiRequests.updatePublicPeopleFocus(userCenterId, focus + ""), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                // The button state is not flipped locally; the profile is fetched again so
                // switchFocusView redraws from server data.
                getUserDataByUserCenterIdDiscussion();

                // Only a new follow posts the refresh string on the bus; an unfollow posts
                // nothing.
                if (focus == 1) {
                    //通知列表发生了变动
                    EventBus.getDefault().post("need_refresh_discussion");
                }
            }
        });

    }

    /**
     * Holds the four lists for this user; each list gets userCenterId, so the activity must read
     * it before building the adapter.
     */
    class DiscussionPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Titles are matched to fragments by index; both arrays hold four entries, and
         * getPageTitle indexes titles directly, so a change to one needs the same change to the
         * other.
         */
        private String[] titles = {"全部", "短文", "文章", getString(R.string.video_text)};
        private ArrayList<BaseFragment2> fragments = new ArrayList<>();

        public DiscussionPagerAdapter(FragmentManager fm) {
            super(fm);
            // The first argument selects the content type: "" for the first tab, then "2", "1" and
            // "3", in the order of the titles.
            fragments.add(DiscussionListFragment2.newInstance("", userCenterId, 2));
            fragments.add(DiscussionListFragment2.newInstance("2", userCenterId, 2));
            fragments.add(DiscussionListFragment2.newInstance("1", userCenterId, 2));
            fragments.add(DiscussionListFragment2.newInstance("3", userCenterId, 2));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
