/*
 * Shows a web page in a CustomWebView, loaded from the "url" intent extra, with a toolbar, a share
 * menu and a draggable comment button that snaps to a screen edge. EventBus events feed it the
 * title text, the share parameters, the comment-button visibility and a login notice; the activity
 * registers in onCreate and unregisters in onDestroy. The share fields stay null until a
 * ShareBeanHolder3 event arrives, and the menu popup leads either to the error report or to the
 * share popup, which hands the chosen platform to initUMshare. The error report and the comment
 * button both re-read the "islogin" preference at tap time and send logged-out users to
 * PersonalLoginActivity.
 */
package com.pellato.test.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ShareBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentErrorActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.WriteCommentActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.CustomWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLEncoder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.WebViewUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.RequiresApi;
import unnamed.ShareBeanHolder3;
import unnamed.LogHelper;
import unnamed.UrlEvent;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import unnamed.SharePopup;
import unnamed.TextHolder;
import unnamed.PrefsUtils;
import unnamed.MessageHolder5;

/**
 * One onClick serves the back button, the title, the share icon and the comment button, switching
 * on the view id.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    CustomWebView webView;
    ImageView backButton;
    ImageView shareButton;
    TextView titleView;
    private PopupWindow popupWindow;
    private int isShare;
    /**
     * Filled only by onEventMainThread; appNewsUrl replaces shareUrl as the shared link for
     * platforms other than WEIXIN and WEIXIN_CIRCLE when it is non-empty.
     */
    private String shareUrl, shareImage, shareTitle, shareContent, appNewsUrl, type;
    private String url;
    Toolbar toolbar;
    LinearLayout rootLayout;
    ImageButton commentButton;
    String brokerUserId, imageUrl, title;
    private SharedPreferences loginPrefs;
    private boolean isLoggedIn;
    /**
     * Set on every share by initUMshare; onResume reads it to close the sharing progress dialog.
     */
    private boolean isWeixinShare;
    /**
     * Raw x at ACTION_DOWN, compared with touchDownY at ACTION_UP to tell a tap from a drag.
     */
    private int touchDownX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        rootLayout = (LinearLayout) findViewById(R.id.activity_web_view);
        webView = (CustomWebView) findViewById(R.id.webView);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.ad_share);
        titleView = (TextView) findViewById(R.id.title_name);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        commentButton = (ImageButton) findViewById(R.id.ib_comment);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // The web view is configured before loadUrl so the settings already apply to the first
        // page load.
        WebViewUtils.settingWebView(webView, this, url);
        webView.loadUrl(url);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        // Registration comes before any event can be delivered; each @Subscribe method below runs
        // on the main thread.
        EventBus.getDefault().register(this);
        // Shown unconditionally; the isShare value from the share event does not change it.
        shareButton.setVisibility(View.VISIBLE);

        //评论需要的字段
        brokerUserId = getIntent().getStringExtra("brokerUserId");
        imageUrl = getIntent().getStringExtra("imageUrl");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // isLoggedIn is read once here, while the click handlers re-read "islogin" each time so
        // that a login made after this screen opened still counts.
        loginPrefs = activity.getSharedPreferences("UserIsLogin",
                MODE_PRIVATE);
        isLoggedIn = loginPrefs.getBoolean("islogin", false);

        // Returning true consumes the long press, so the web view's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The drag listener's return value decides whether the button's click reaches onClick.
        commentButton.setOnTouchListener(dragTouchListener);
        setTranslucentStatus();
    }

    /**
     * Only the exact text "hidden" hides the button; any other value, including an empty or null
     * one, shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentShowEventThread(TextHolder textHolder) {
        if (!TextUtils.isEmpty(textHolder.getStr()) && "hidden".equals(textHolder.getStr())) {
            if (commentButton != null) {
                commentButton.setVisibility(View.GONE);
            }
        } else {
            if (commentButton != null) {
                commentButton.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, or holding, the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call builds a fresh popup and shows it at once below the toolbar, shifted right by two
     * thirds of the screen width: on a 1080 px wide screen the x offset is 720 and the y offset is
     * 3.
     */
    private void initPopupWindow() {
        final View popupView = LayoutInflater.from(activity).inflate(
                R.layout.comment_menu_popup_layout, null);
        LinearLayout shareLayout = (LinearLayout) popupView.findViewById(R.id.ll_share);
        LinearLayout baocuoLayout = (LinearLayout) popupView.findViewById(R.id.ll_baocuo);
        ImageView collect = (ImageView) popupView.findViewById(R.id.iv_collect); // 收藏
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.setFocusable(true);
        // 设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);
        // 设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        popupWindow.showAsDropDown(toolbar, width * 2 / 3, 3);
        baocuoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The flag is read when the item is tapped, not when the popup was built.
                if (loginPrefs.getBoolean("islogin", false)) {
                    Intent intent = new Intent(activity, SentErrorActivity.class);
                    intent.putExtra("brokerUserId", brokerUserId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The share item toggles the share popup: it closes one that is showing, otherwise
                // it builds and shows a new one.
                if (sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                } else {
                    initSharePopupWindow();
                }
            }
        });
    }

    /**
     * Replaced on every initSharePopupWindow call; its dismissal restores the window dimming.
     */
    private SharePopup sharePopup;

    /**
     * 分享弹窗
     */
    private void initSharePopupWindow() {
        // The anonymous subclass routes the platform the user picks back to this activity's
        // initUMshare.
        sharePopup = new SharePopup(this, rootLayout) {
            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                WebViewActivity.this.initUMshare(share_media);
            }
        };
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);
        // The current share fields are handed over; before any ShareBeanHolder3 event they are all
        // null.
        sharePopup.setShareParam(shareImage, appNewsUrl, shareUrl, shareTitle, shareContent);
        sharePopup.showSharePopup();
        /*****弹框背景变暗******/
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 with FLAG_DIM_BEHIND darkens the activity while the popup is open; the dismiss
        // listener sets alpha back to 1 and clears the flag.
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /****弹框背景恢复******/
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    //友盟分享
    private void initUMshare(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            isWeixinShare = true;
        } else {
            isWeixinShare = false;
        }
        // Thumbnail choice: an empty image URL uses the launcher icon, one containing Chinese text
        // gets its last path segment URL-encoded, and any other URL is used as is.
        UMImage image;
        if (TextUtils.isEmpty(shareImage)) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        } else if (StringUtils.isContainChinese(shareImage)) {
            try {
                String adShowUrl = shareImage.substring(0, shareImage.lastIndexOf("/") + 1) + URLEncoder.encode(shareImage.substring(shareImage.lastIndexOf("/") + 1), "utf-8");
                LogHelper.e("adShowUrl", adShowUrl);
                String url2 = shareImage.substring(0, shareImage.lastIndexOf("/")) + URLEncoder.encode(shareImage.substring(shareImage.lastIndexOf("/")), "utf-8");
                image = new UMImage(activity, adShowUrl);
            } catch (Exception e) {
                // If encoding throws, the share goes ahead with a null thumbnail.
                image = null;
                e.printStackTrace();
            }
        } else {
            image = new UMImage(activity, shareImage);
        }
        UMWeb web;
        // WEIXIN and WEIXIN_CIRCLE always share shareUrl, as does any platform when appNewsUrl is
        // empty; every other case shares appNewsUrl.
        if (platform.getName().equals(SHARE_MEDIA.WEIXIN.getName()) || platform.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName()) || TextUtils.isEmpty(appNewsUrl)) {
            web = new UMWeb(shareUrl);
        } else {
            web = new UMWeb(appNewsUrl);
        }
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        // Progress and the outcome of the share are reported through shareListener.
        new ShareAction(activity).setPlatform(platform)
                .setCallback(shareListener)
                .withText(shareContent)
                .withMedia(web)
                .share();
    }


    /**
     * onStart shows the progress dialog and each of the three outcome callbacks hides it; onResume
     * also hides it after a WEIXIN or WEIXIN_CIRCLE share.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage("正在分享中...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("platform", "platform=" + t.getMessage());
            // The failure toast needs a platform, but the dialog is stopped in either case.
            if (platform != null) {
                Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
            progressDialog.stopProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
        }
    };
    /**
     * Returned from onTouch; it stays false during DOWN and MOVE and becomes true only on an
     * ACTION_UP that moved more than 5 px, so only that UP is consumed and the drag does not count
     * as a click.
     */
    private boolean isDragged = false;

    /**
     * 触摸监听
     */
    private View.OnTouchListener dragTouchListener = new View.OnTouchListener() {
        // Previous pointer position in screen coordinates, updated after each move so that dX and
        // dY are step deltas.
        int lastRawX, lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    isDragged = false;
                    touchDownX = lastRawX;
                    touchDownY = lastRawY;

                    break;
                case MotionEvent.ACTION_MOVE:
                    int dX = (int) event.getRawX() - lastRawX;
                    int dY = (int) event.getRawY() - lastRawY;
                    int l = v.getLeft() + dX;
                    int b = v.getBottom() + dY;
                    int r = v.getRight() + dX;
                    int t = v.getTop() + dY;
                    // 下面判断移动是否超出屏幕
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
                    // The bottom limit also subtracts the view height and the status bar: with
                    // screenHeight 1920, a 150 px view and a 60 px bar, b is capped at 1710 and t
                    // at 1560.
                    if (b > screenHeight - v.getHeight() - getStatusBarHeight()) {
                        b = screenHeight - v.getHeight() - getStatusBarHeight();
                        t = b - v.getHeight();
                    }
                    // layout() moves the view only until the next layout pass, so ACTION_UP stores
                    // the position as margins.
                    v.layout(l, t, r, b);
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // A pointer that moved at most 5 px on each axis since ACTION_DOWN counts as a
                    // tap.
                    int xError = Math.abs((int) event.getRawX() - touchDownX);
                    int yError = Math.abs((int) event.getRawY() - touchDownY);
                    //偏移量不超过5
                    if (xError <= 5 && yError <= 5) {
                        isDragged = false;
                    } else {
                        isDragged = true;
                    }
                    // These RelativeLayout params take effect only if the button's parent is a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(v.getLeft(), v.getTop(), 0, 0);
                    v.setLayoutParams(layoutParams);

                    //设置到屏幕边缘
                    setImageViewNearEdge(v);
                    break;
            }
            return isDragged;
        }
    };

    private int touchDownY;

    /**
     * The view snaps to the nearer side, judged by its left edge against half the screen width:
     * with a width of 1080 and a 150 px view, left 400 slides 400 px left, and left 700 slides
     * 1080 − 700 − 150 = 230 px right.
     */
    private void setImageViewNearEdge(final View target) {
        LogHelper.e("TAG", "getLeft==" + target.getLeft());
        LogHelper.e("TAG", "getTop==" + target.getTop());
        LogHelper.e("TAG", "getBottom==" + target.getBottom());
        if (target.getLeft() < screenWidth / 2) {
            //左边
            Animation animationToEdge = new TranslateAnimation(0, -target.getLeft(),
                    0, 0);
            animationToEdge.setDuration(300);
            animationToEdge.setRepeatCount(0);
            // setFillAfter holds the moved image until onAnimationEnd clears the animation and
            // writes the real margins; clearing first keeps the offset from being applied twice.
            animationToEdge.setFillAfter(true);
            animationToEdge.setRepeatMode(0);
            animationToEdge.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onAnimationEnd(Animation animation) {
                    target.clearAnimation();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The margins pin the view to the left edge at its current top.
                    layoutParams.setMargins(0, target.getTop(), 0, 0);
                    target.setLayoutParams(layoutParams);
                    target.postInvalidateOnAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(animationToEdge);
        } else {
            //右边
            Animation animationToEdge = new TranslateAnimation(0, screenWidth - target.getLeft() - target.getWidth(),
                    0, 0);

            animationToEdge.setDuration(300);
            animationToEdge.setRepeatCount(0);
            animationToEdge.setRepeatMode(0);
            animationToEdge.setFillAfter(true);
            animationToEdge.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onAnimationEnd(Animation animation) {
                    target.clearAnimation();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The left margin of screenWidth minus the view width puts the right edge on
                    // the screen's right side.
                    layoutParams.setMargins(screenWidth - target.getWidth(), target.getTop(), 0, 0);
                    target.setLayoutParams(layoutParams);
                    target.postInvalidateOnAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            target.startAnimation(animationToEdge);
        }
    }

    /**
     * FLAG_TRANSLUCENT_STATUS lets the content draw under the status bar, and SystemBarTintManager
     * paints a colorPrimaryDark view behind it.
     */
    private void setTranslucentStatus() {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
    }

    /**
     * 状态栏高度
     */
    public int getStatusBarHeight() {
        // The top of the visible display frame gives the bar height; if that is 0, the system
        // dimen "status_bar_height" is used, and the result stays 0 when that resource is absent.
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        if (statusBarHeight == 0) {
            Resources res = getResources();
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results coming back from the share platforms are passed on to the Umeng share SDK so its
        // callbacks can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back first walks the web view's history and closes the screen only when there is
                // none left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    this.finish();
                }
                break;
            case R.id.title_name:
                this.finish();
                break;
            case R.id.ad_share:
                // The share icon toggles the menu popup, building a new one whenever none is
                // showing.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    initPopupWindow();
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.ib_comment:
                // Writing a comment needs a login; the comment fields from the starting intent are
                // passed on.
                if (loginPrefs.getBoolean("islogin", false)) {
                    Intent intent = new Intent(activity, WriteCommentActivity.class);
                    intent.putExtra("brokerUserId", brokerUserId);
                    intent.putExtra("imageUrl", imageUrl);
                    intent.putExtra("title", title);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // isWeixinShare is not reset here, so every resume after a WEIXIN or WEIXIN_CIRCLE share
        // closes a progress dialog that is still showing.
        if (isWeixinShare) { //判断是否是微信分享
            if (progressDialog != null && progressDialog.getProgressDialog() != null && progressDialog.getProgressDialog().isShowing()) {
                progressDialog.stopProgressDialog();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 设置标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortEventThread(UrlEvent event) {
        // Only type "4" events are handled; their url field holds the title text, and an empty one
        // hides the title.
        if ("4".equals(event.getType())) {
            String url = event.getUrl();
            if (!TextUtils.isEmpty(url)) {
                titleView.setText(url);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setText("");
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取分享信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder3 shareBeanHolder) {
        ShareBean shareBean = shareBeanHolder.getBean();
        // A null bean is ignored and the earlier share values are kept.
        if (shareBean != null) {
            shareImage = shareBean.getShareImage();
            shareTitle = shareBean.getShareTitle();
            shareContent = shareBean.getShareContent();
            shareUrl = shareBean.getShareUrl();
            appNewsUrl = shareBean.getAppNewsUrl2();
            isShare = shareBean.getIsShare();
        }
    }

    /**
     * 登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginThread(MessageHolder5 messageHolder5) {
        // The message must be "1" and the current page URL must pass WebViewUtils.isWhiteListed;
        // the token comes from the "t" preference, defaults to an empty string, and is passed to
        // the page's acceptToken function, while the log line prints fixed text instead of the
        // token.
        if ("1".equals(messageHolder5.getMsg()) && WebViewUtils.isWhiteListed(activity, webView.getUrl())) {
            String token = PrefsUtils.getStringData(activity, "t", "");
            LogHelper.e("TAG", "json==" + "javascript:acceptToken(...)");
            webView.loadUrl("javascript:acceptToken('" + token + "')");
        }
    }
}
