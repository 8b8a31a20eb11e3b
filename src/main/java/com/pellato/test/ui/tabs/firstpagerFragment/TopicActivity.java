/*
 * Shows a topic screen: it reads a topic id from the launching intent's extras or from a link's
 * query, then opens the special fragment through a fragment switcher. It waits for an EventBus
 * message carrying topic JSON, which sets the title and share fields and builds the tabs.
 * Selecting a tab swaps between the special fragment, scrolled to that tab's position, and the
 * live fragment, which is always the last tab. The share button opens a popup that hands the
 * chosen platform to the Umeng share call. Back navigation starts RootActivity when AppManager
 * holds none.
 */
package com.pellato.test.ui.tabs.firstpagerFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pellato.test.Beans.TopicContentBean;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.ThreadMode;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentSwitcher2;
import unnamed.GetPermissionDialog2;
import unnamed.LiveRoomFragment;
import unnamed.LogHelper;
import unnamed.MessageHolder3;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import unnamed.SharePopup;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabSelectListener;
import unnamed.TopicSpecialFragment;

public class TopicActivity extends AppCompatActivity implements View.OnClickListener, TabSelectListener {
    TabLayout tabLayout;
    ImageView backButton;
    ImageView shareButton;
    TextView titleView;
    LinearLayout popupAnchor;
    LinearLayout tabContainer;
    LinearLayout titleContainer;
    View lineView;
    Toolbar toolbar;

    /**
     * Tags handed to the switcher; they match the tag strings used in every add call below.
     */
    private String[] fragmentTags = {"special", "live"};
    private static final int defaultPosition = 0;
    /**
     * Set in onCreate from the extras or the link, and put under the key "zhuantiId" into every
     * fragment bundle this activity builds.
     */
    private String topicId;
    private FragmentSwitcher2 fragmentSwitcher;
    private SharePopup sharePopup;
    /**
     * These share values stay null until onEventMainThread overwrites them, and each one is only
     * replaced by a non-empty value, so an earlier value survives a later empty field.
     */
    private String shareImage;
    private String webShareUrl;
    private String appShareUrl;
    private String shareTitle;
    private String shareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        tabLayout = (TabLayout) findViewById(R.id.main_tablayout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.ad_share);
        titleView = (TextView) findViewById(R.id.title_name);
        tabContainer = (LinearLayout) findViewById(R.id.ll_tab);
        titleContainer = (LinearLayout) findViewById(R.id.ll_title);
        lineView = findViewById(R.id.ll_line);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        popupAnchor = (LinearLayout) findViewById(R.id.linearlayout);
        // Registers for onEventMainThread; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        translucentStatusBar();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // An empty extra is ignored so that topicId keeps its null default instead of becoming
            // an empty string.
            if (!TextUtils.isEmpty(bundle.getString("zhuantiId"))) {
                topicId = bundle.getString("zhuantiId");
            }
        }
        // Link data is read after the extras, so a link always wins: topicId is overwritten even
        // when the query has no "zhuanTiId" (note the different case from the extras key), in
        // which case getQueryParameter returns null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String host = uri.getHost();
            String id = uri.getQueryParameter("zhuanTiId");
            topicId = id;
            LogHelper.e("id", id);
        }
        // The switcher must exist before the first add; it places fragments in fragment_content.
        fragmentSwitcher = new FragmentSwitcher2(getSupportFragmentManager(), R.id.fragment_content);
        fragmentSwitcher.setFragmentTags(fragmentTags);
        Bundle bundle1 = new Bundle();
        bundle1.putString("zhuantiId", topicId);
        // The special fragment is the first page shown, before any tabs exist; the tabs appear
        // once the content event arrives.
        changeCurrentClickBundle(TopicSpecialFragment.class, "special", bundle1);
        backButton.setOnClickListener(this);
    }

    /**
     * Both helpers forward to fragmentSwitcher.add and differ only in whether a bundle of
     * arguments is passed.
     */
    private void changeCurrentClickBundle(Class<? extends Fragment> cls, String tag, Bundle args) {
        fragmentSwitcher.add(cls, tag, args);
    }

    private void changeCurrentClickState(Class<? extends Fragment> cls, String tag) {
        fragmentSwitcher.add(cls, tag, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the title, tab strip and divider and goes fullscreen; any other
        // orientation restores all three and clears the fullscreen flag.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            titleContainer.setVisibility(View.GONE);
            tabContainer.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            tabContainer.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder3 EventBus) {
        // An empty message skips parsing and tab building, yet the share button below is still
        // shown.
        String content = EventBus.getMsg();
        if (!TextUtils.isEmpty(content)) {
            // The parsed bean is read through getData().getZhuanti() for the title and the share
            // fields, and through getData().getZhuantiContent() for the tabs in initTab.
            TopicContentBean topicContentBean = new Gson().fromJson(content, TopicContentBean.class);
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuanti().getZhaiYao())) {
                titleView.setText(topicContentBean.getData().getZhuanti().getZhaiYao());
            }
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuanti().getAppShareUrl())) {
                appShareUrl = topicContentBean.getData().getZhuanti().getAppShareUrl();
            }
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuanti().getImage())) {
                shareImage = topicContentBean.getData().getZhuanti().getImage();
            }
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuanti().getContent())) {
                shareContent = topicContentBean.getData().getZhuanti().getContent();
            }
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuanti().getTitle())) {
                shareTitle = topicContentBean.getData().getZhuanti().getTitle();
            }
            // The tab strip and divider are only made visible once topic content has arrived.
            tabContainer.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            initTab(topicContentBean);
        }
        // The share button becomes visible and clickable only after the first event, whether or
        // not it carried content.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClickListener(int position) {
        if (tabLayout != null && tabLayout.getTabAt(position) != null) {
            tabLayout.setScrollPosition(position, 0, true);
            tabLayout.getTabAt(position).select();
        }
    }

    private void initSharePopupWindow() {
        // A new popup is built on every open; the anonymous subclass routes the platform picked in
        // the popup back to this activity's initUMshare.
        sharePopup = new SharePopup(this, popupAnchor) {
            @Override
            public void initUMshare(SHARE_MEDIA platform) {
                TopicActivity.this.initUMshare(platform);
            }
        };
        sharePopup.setFocusable(true);
        // A background drawable combined with outside-touchable lets a tap outside the popup
        // dismiss it.
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x0000000));
        sharePopup.setOutsideTouchable(true);
        // The share values are copied in at open time, so the popup shows whatever the latest
        // event set.
        sharePopup.setShareParam(shareImage,webShareUrl,appShareUrl,shareTitle,shareContent);
        sharePopup.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.3 alpha while the popup shows; the dismiss listener restores
        // 1.0 and clears the dim flag.
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Shows a toast with the matching string for success, failure or cancel when a platform is
     * given; failures are also logged with the throwable's message.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform != null) {

                Toast.makeText(TopicActivity.this, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("platform", "platform=" + t.getMessage());
            if (platform != null) {
                Toast.makeText(TopicActivity.this, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform != null) {
                Toast.makeText(TopicActivity.this, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void initUMshare(SHARE_MEDIA platform) {
        UMImage image;
        // Falls back to the launcher icon as the thumbnail when no share image has been received.
        if (TextUtils.isEmpty(shareImage)){
            image = new UMImage(this, R.mipmap.ic_launcher);
        }else {
            image = new UMImage(this,shareImage);
        }
        UMWeb web;
        // WEIXIN and WEIXIN_CIRCLE always get appShareUrl, and so does any platform when
        // webShareUrl is empty. For example, a QQ share with an empty webShareUrl takes
        // appShareUrl, while a QQ share with a non-empty webShareUrl takes that web URL.
        if(!platform.getName().equals(SHARE_MEDIA.WEIXIN.getName())&&!platform.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())&&!TextUtils.isEmpty(webShareUrl)){
            web = new UMWeb(webShareUrl);
        }else {
            web = new UMWeb(appShareUrl);
        }
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述

        // The result of the share reaches shareListener, which shows the toasts.
        new ShareAction(this).setPlatform(platform).setCallback(shareListener)
                .withText(shareContent)
                .withMedia(web)
                .share();
    }

    private void translucentStatusBar() {
        // Layout extends under the status bar, and the bar itself is drawn transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    // 禁止APP字体大小跟随系统字体变化
    @Override
    public Resources getResources() {
        // Every call resets the resources to a default Configuration, whose font scale is 1, so
        // text ignores the system font size. This also applies to each string lookup done through
        // getResources in this class.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public int getStatusBarHeight(Context context) {
        // Looks up the platform's "status_bar_height" dimension by name and returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    protected boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Returns false at the first denied result; an empty array yields true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Consumes the back key: it starts RootActivity when none is tracked, then finishes and
        // returns true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When AppManager holds no RootActivity, for example after opening from a link, it
            // is started so back lands on the main screen rather than leaving the app.
            if (AppManager.getAppManager().getActivity(RootActivity.class) == null) {
                Intent mainActivityIntent = new Intent(TopicActivity.this, RootActivity.class);
                startActivity(mainActivityIntent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initTab(final TopicContentBean topicContentBean) {
        if (tabLayout != null) {
            // Clears tabs from any earlier event so repeated messages don't stack duplicate tabs.
            tabLayout.removeAllTabs();
        }
        for (int i = 0; i < topicContentBean.getData().getZhuantiContent().size(); i++) {
            // Items with an empty description get no tab, so tab positions can differ from content
            // indexes. For example, with three items where the second is empty, the tabs are item
            // 0 at position 0, item 2 at position 1 and live at position 2.
            if (!TextUtils.isEmpty(topicContentBean.getData().getZhuantiContent().get(i).getDesc())) {
                tabLayout.addTab(tabLayout.newTab().setText(topicContentBean.getData().getZhuantiContent().get(i).getDesc()));
            }
        }
        // The live tab is always appended last; onTabSelected relies on that to detect it by
        // position.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tv_live_communicate_tip)));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The last position selects the live tab, because that tab is
                // always appended after the content tabs; every other position goes to the special
                // fragment as a scroll index.
                if (tab != null && tab.getPosition() == tabLayout.getTabCount() - 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("zhuantiId", topicId);
                    changeCurrentClickBundle(LiveRoomFragment.class, "live", bundle);
                } else {
                    // The special fragment is re-added with the same id, and the switcher's
                    // current fragment is then cast to TopicSpecialFragment and given the tab
                    // position as its scroll target.
                    Bundle bundle = new Bundle();
                    bundle.putString("zhuantiId", topicId);
                    changeCurrentClickBundle(TopicSpecialFragment.class, "special", bundle);
                    ((TopicSpecialFragment) fragmentSwitcher.getCurrentFragment()).setScolledToPosition(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Created lazily on first use and reused by every later call.
     */
    private GetPermissionDialog2 permissionDialog;
    /**
     * Empty as declared here, so onRequestPermissionsResult returns before any rationale check.
     */
    protected String[] permissions = {};

    /**
     * 显示提示对话框，告诉用户获取了相关权限才可以使用本应用
     */
    public void showMissingPermissionDialog(String... permission) {
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(), "", permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Enters the check when the request code is not 0, the results are empty, or any
        // permission was denied.
        if (requestCode != 0 || grantResults.length <= 0 || !hasAllPermissionsGranted(grantResults)) {
            if (this.permissions == null || this.permissions.length == 0) {
                return;
            }
            // 在用户已经拒绝授权的情况下，如果shouldShowRequestPermissionRationale返回false
            for (String permission : this.permissions) {
                // The first permission for which no rationale should be shown opens the dialog
                // with the whole permission list and stops the loop.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showMissingPermissionDialog(this.permissions);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unlike onKeyDown, this finishes first and then starts RootActivity when it is
            // absent; both paths end in the same state.
            case R.id.iv_back:
                finish();
                if (AppManager.getAppManager().getActivity(RootActivity.class) == null) {
                    Intent mainActivityIntent = new Intent(TopicActivity.this, RootActivity.class);
                    startActivity(mainActivityIntent);
                }
                break;
            case R.id.ad_share:
                // Tapping share while the popup is open closes it; otherwise a fresh popup is
                // built and shown.
                if (sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                } else {
                    initSharePopupWindow();
                }
                break;
            default:
                break;
        }
    }
}
