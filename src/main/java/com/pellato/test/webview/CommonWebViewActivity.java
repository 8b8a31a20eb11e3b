/*
 * Shows a web page in an AgentWeb view under a title bar with back and share buttons, taking the
 * address from the "url" intent extra and finishing at once when it is missing. onCreate builds
 * the view with a JavaScript bridge. The chrome client copies page titles into the title bar, and
 * the web client hides the progress bar and hooks image clicks after each page finishes. Share
 * values that the page pushes over EventBus are kept in fields, and when the share popup builds
 * its content they take precedence over the title and url. Other EventBus messages make the
 * activity call page functions, and onDestroy unregisters and tears the web view down.
 */
package com.pellato.test.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ShareBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ReloadListener;
import unnamed.WebAgentBase;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ShareBeanHolder2;
import unnamed.ShareBeanHolder3;
import unnamed.LogHelper;
import unnamed.WebAppJsBridge;
import unnamed.SharePopup;
import unnamed.PrefsUtils;
import unnamed.MessageEvent;
import unnamed.NetworkUtil;
import unnamed.ToastUtils;
import unnamed.WebViewUtils;

/**
 * Registers the activity under this ARouter path, so it can be opened by route as well as through
 * the static startActivity below.
 */
@Route(path = "/app/common/webview")
public class CommonWebViewActivity extends BaseActivity implements ReloadListener,View.OnClickListener {

    ImageView backButton;
    ImageView shareButton;
    LinearLayout headLayout;
    LinearLayout contentLayout;
    ProgressBar progressBar;
    LinearLayout containerLayout;
    TextView titleView;
    protected AgentWeb agentWeb;
    private String url; //web地址
    /**
     * These share fields and appNewsUrl are set only by the ShareBeanHolder3 handler. Where one is
     * empty, the share code falls back to the page title or url, and an empty image becomes the
     * launcher icon.
     */
    private String shareImage;//分享的图片地址
    private String shareTitle;//分享标题
    private String shareContent;//分享的内容
    private String shareUrl;//分享链接
    private String appNewsUrl;

    private String pendingUrl;
    private SharePopup sharePopup;

    /**
     * False until the first onResume has run, so the reload check there skips the resume that
     * follows onCreate.
     */
    private boolean resumed = false;
    private boolean pageLoaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        backButton = (ImageView) findViewById(R.id.personal_iv_back);
        shareButton = (ImageView) findViewById(R.id.news_inner_share);
        headLayout = (LinearLayout) findViewById(R.id.head);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        containerLayout = (LinearLayout) findViewById(R.id.linearlayout);
        titleView = (TextView) findViewById(R.id.tv_title);
        // Registration comes before the url check, so onDestroy's unregister call is matched even
        // when the activity finishes early.
        EventBus.getDefault().register(this);
        // With no intent or an empty url extra there is nothing to load, so the activity closes
        // and returns before any web view is built.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            finish();
            return;
        }
        initErrorView();
        setFailListener(this);
        url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(url)) {
            if (url.endsWith(".docx") || url.endsWith(".doc")) {
                url = "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url, ":/");
            }
        }

        // The bridge is exposed to page script as window.SysClientJs, which the script injected by
        // setWebImageClick calls.
        WebAppJsBridge webAppJs=new WebAppJsBridge(activity);
        // Builds the WebView inside contentLayout with the two clients below, the strict security
        // check and the given error page layout. It then starts loading url immediately.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .addJavascriptInterface("SysClientJs", webAppJs)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // The WebView exists only once createAgentWeb has run, so the bridge is handed it here
        // rather than when it is constructed.
        webAppJs.setWebView(agentWeb.getWebCreator().getWebView());
        // Runs after the load has been started. The cache mode and error or progress visibility
        // chosen there depend on the network state at this moment.
        initWebView();
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * Writes each received page title into the title bar, and a null title keeps the previous
     * text. initSharePopupWindow later reads that text as the default share title and content.
     */
    private WebChromeClient webChromeClient=new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if(title != null) {
                titleView.setText(title);
            }
        }
    };

    private WebAgentBase webViewClient=new WebAgentBase() {
        // The empty body means the parent WebAgentBase's onPageStarted is not called.
        @Override
        public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView webView, String pageUrl) {
            super.onPageFinished(webView, pageUrl);
            if(progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
            setWebImageClick(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
            if (requestUrl == null) {
                return false;
            }

            try {
                if (!requestUrl.startsWith("http://")
                        && !requestUrl.startsWith("https://")) {
                    // 处理自定义scheme协议
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(requestUrl));
                    // If no app can handle the scheme, startActivity throws. The catch below
                    // swallows the exception and still returns true, so the current page stays as
                    // it is.
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // http and https links are loaded into this same WebView instead of an outside
            // browser.
            webView.loadUrl(requestUrl);
            return true;
        }
    };

    /**
     * Shows a progress dialog when a share starts. The result, error and cancel callbacks each
     * stop it, so every outcome closes the dialog opened in onStart.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage("正在分享中...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            progressDialog.stopProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("platform","platform="+throwable.getMessage());
            // The failure toast appears only when a platform is reported, but the dialog is closed
            // either way.
            if (share_media != null)
                Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            progressDialog.stopProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            progressDialog.stopProgressDialog();
        }
    };

    /**
     * Puts the given url into the "url" extra. A null or empty url makes onCreate finish
     * immediately.
     */
    public static void startActivity(Context context, String url){
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_iv_back:
                finish();
                break;
            case R.id.news_inner_share:
                // Records an analytics event on every share tap, whether it opens or closes the
                // popup.
                MobclickAgent.onEvent(activity, "dj_xw_fx");
                // The share button toggles the popup. When it is already showing it is dismissed;
                // otherwise a new popup is built, so values received since the last tap are picked
                // up.
                if (sharePopup!=null&&sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }else {
                    initSharePopupWindow();
                }
                break;
        }
    }

    //初始化分享
    private void initSharePopupWindow() {
        String title=titleView.getText().toString();
        final String shareContent;
        // Default content comes from the title bar. A 55-character title gives its first 40
        // characters, a 12-character title is used whole, and an empty title falls back to url.
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 40) {
                shareContent=title.substring(0, 40);
            }else {
                shareContent=title;
            }
        }else {//防止标题为空
            shareContent=url;
        }
        // These locals shadow the fields of the same name. Inside the popup,
        // CommonWebViewActivity.this reaches the fields, which are read at share time, so later
        // page updates still apply.
        final String shareTitle=title;
        sharePopup = new SharePopup(this, containerLayout) {
            @Override
            public void initUMShareImage(SHARE_MEDIA share_media) {
                LogHelper.d("aafafga", "开始分享----initUMShareImage");
                super.initUMShareImage(share_media);
            }

            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                LogHelper.d("aafafga", "开始分享----initUMshare");
                // Page-supplied values win over the title-based defaults, and the share URL falls
                // back to url. The media's name is turned back into a SHARE_MEDIA by initUMshare.
                ShareBean bean = new ShareBean();
                bean.setShareContent(TextUtils.isEmpty(CommonWebViewActivity.this.shareContent)?shareContent:CommonWebViewActivity.this.shareContent);
                bean.setShareTitle(TextUtils.isEmpty(CommonWebViewActivity.this.shareTitle)?shareTitle:CommonWebViewActivity.this.shareTitle);
                bean.setShareImage(CommonWebViewActivity.this.shareImage);
                bean.setShareUrl(TextUtils.isEmpty(CommonWebViewActivity.this.shareUrl)?CommonWebViewActivity.this.url:CommonWebViewActivity.this.shareUrl);
                bean.setSharePlatform(share_media.getName());
                CommonWebViewActivity.this.initUMshare(bean);
            }

            @Override
            public void share2IM() {
                // Passes the title-derived content, while the title still prefers the
                // page-supplied shareTitle.
                CommonWebViewActivity.this.share2IM(shareContent, TextUtils.isEmpty(CommonWebViewActivity.this.shareTitle)?shareTitle:CommonWebViewActivity.this.shareTitle);
            }
        };
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopup.setOutsideTouchable(true);
        sharePopup.showIMIcon(true);
        // Uses the same rule as above: the page-supplied value when non-empty, else the title, the
        // derived content or url. The second argument prefers appNewsUrl over url.
        sharePopup.setShareParam(shareImage, TextUtils.isEmpty(appNewsUrl)?url:appNewsUrl, TextUtils.isEmpty(shareUrl)?url:shareUrl, TextUtils.isEmpty(this.shareTitle)?title:this.shareTitle, TextUtils.isEmpty(this.shareContent)?shareContent:this.shareContent);
        sharePopup.showSharePopup();
        // Dims the window to alpha 0.3 while the popup shows. The dismiss listener restores alpha
        // 1 and clears the dim flag, so the two must stay paired.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Maps the platform name to a SHARE_MEDIA and shares a web card with title, thumbnail and
     * description. A name matches by its Chinese label, by the enum name ignoring case, or by an
     * exact lowercase identifier. For example, "wxtimeline" gives WEIXIN_CIRCLE and "qzone" gives
     * QZONE. An unmatched name leaves platform null, and nothing is shared and no callback fires.
     */
    private void initUMshare(ShareBean bean) {
        UMImage image = null;
        // Without an image URL, the app launcher icon becomes the thumbnail.
        if (TextUtils.isEmpty(bean.getShareImage())) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, bean.getShareImage());
        }
        SHARE_MEDIA platform = null;
        if ("微信".equals(bean.getSharePlatform()) || "WEIXIN".equals(bean.getSharePlatform().toUpperCase()) || "wxsession".equals(bean.getSharePlatform())) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if ("朋友圈".equals(bean.getSharePlatform()) || "WEIXIN_CIRCLE".equals(bean.getSharePlatform().toUpperCase()) || "wxtimeline".equals(bean.getSharePlatform())) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if ("新浪微博".equals(bean.getSharePlatform()) || "SINA".equals(bean.getSharePlatform().toUpperCase())) {
            platform = SHARE_MEDIA.SINA;
        } else if ("QQ".equals(bean.getSharePlatform()) || "QQ".equals(bean.getSharePlatform().toUpperCase())) {
            platform = SHARE_MEDIA.QQ;
        } else if ("QQ空间".equals(bean.getSharePlatform()) || "QZONE".equals(bean.getSharePlatform().toUpperCase())) {
            platform = SHARE_MEDIA.QZONE;
        } else if ("短信".equals(bean.getSharePlatform()) || "SMS".equals(bean.getSharePlatform().toUpperCase())) {
            platform = SHARE_MEDIA.SMS;
        } else if ("邮件".equals(bean.getSharePlatform()) || "EMAIL".equals(bean.getSharePlatform().toUpperCase())) {
            platform = SHARE_MEDIA.EMAIL;
        }
        if (platform != null) {
            UMWeb web = new UMWeb(bean.getShareUrl());
            web.setTitle(bean.getShareTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(bean.getShareContent());//描述
            // The share content goes out both as the text and as the card description, and
            // shareListener receives the outcome.
            new ShareAction(activity).setPlatform(platform).setCallback(shareListener).withText(bean.getShareContent()).withMedia(web).share();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        try {
            if (null != agentWeb.getWebCreator().getWebView()) {
                ViewParent parent = agentWeb.getWebCreator().getWebView().getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(agentWeb.getWebCreator().getWebView());
                }
                agentWeb.getWebCreator().getWebView().stopLoading();
                agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(false);
                agentWeb.getWebCreator().getWebView().setTag(null);
                agentWeb.getWebCreator().getWebView().clearHistory();
                agentWeb.getWebCreator().getWebView().removeAllViews();
                agentWeb.getWebCreator().getWebView().destroy();
                agentWeb.getWebLifeCycle().onDestroy();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 处理网页发起的分享
     * @param shareBeanEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder2 shareBeanEvent) {
        ShareBean bean = shareBeanEvent.getBean();
        // Shares at once, without the popup, but only when the page supplies both a share URL and
        // a platform name.
        if (bean != null && !TextUtils.isEmpty(bean.getShareUrl()) && !TextUtils.isEmpty(bean.getSharePlatform())) {
            initUMshare(bean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first. The activity's default handling, such as finishing on Back,
        // runs only when AgentWeb does not consume the key.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isLogin = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        // Reloads only on a later resume, only while url equals this one fixed page, and only when
        // the stored login flag is true. It compares the original url, not the page currently
        // shown.
        if(resumed && TextUtils.equals(url,"https://www.signal.example/signalTreasure") && isLogin){
            reloadPage();
        }
        resumed = true;
    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            errorLayout.setVisibility(View.GONE);
            if (agentWeb.getWebCreator().getWebView() != null && !TextUtils.isEmpty(url)) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    private void initWebView() {
        //初始化WebView
        WebSettings mSettings = agentWeb.getAgentWebSettings().getWebSettings();
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setDisplayZoomControls(false);
        mSettings.setAllowFileAccess(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setUseWideViewPort(true);
        mSettings.setAllowFileAccessFromFileURLs(true);
        mSettings.setLoadWithOverviewMode(true);
        // The network is checked once here. Online uses the normal cache-control rules, while
        // offline prefers cached copies, shows the error layout and hides the progress bar.
        if(NetworkUtil.hasNetWorkConection(this)){
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据
            if(errorLayout != null){
                errorLayout.setVisibility(View.GONE);
            }
            if(progressBar != null){
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先读取本地缓存数据
            if(errorLayout != null){
                errorLayout.setVisibility(View.VISIBLE);
            }
            if(progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
        }
        mSettings.setTextZoom(100);
        // Compatibility mode lets an https page load some http subresources, as the WebView
        // decides.
        mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 分享到IM，未登录时跳转到登录界面
     * @param shareStr
     */
    private void share2IM(String shareStr, String title) {
        SharedPreferences shared = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        boolean isLogin = shared.getBoolean("islogin", false);
        // A logged-out user is sent to the login screen and the popup stays open. A logged-in user
        // gets the popup dismissed and the group picker opened with url, title and content as
        // extras.
        if (!isLogin) {
            Intent loginTabIntent = new Intent(this, PersonalLoginActivity.class);
            startActivity(loginTabIntent);
        } else {
            sharePopup.dismiss();
            Intent intent = new Intent(this, ShareSelectGroupActivity.class);
            intent.putExtra("share_type", 8);
            intent.putExtra("share_link_url", url);
            intent.putExtra("share_title", title);
            intent.putExtra("share_content", shareStr);
            startActivity(intent);
        }
    }

    public void reloadPage() {
        // Nothing can be reloaded when the web view was never built, as when onCreate finished
        // early.
        if(agentWeb == null){
            return;
        }
        agentWeb.getWebCreator().getWebView().getUrl();
        // Stops the current load and clears all cookies and the disk cache before loading url
        // again. The main thread then calls reload 150 ms later through a post on headLayout.
        agentWeb.getUrlLoader().stopLoading();
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        agentWeb.getUrlLoader().loadUrl(url);
        headLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                agentWeb.getWebCreator().getWebView().reload();
            }
        }, 150);
    }

    /**
     * 设置Web中图片点击事件
     * @param view
     */
    private void setWebImageClick(WebView view){
        // Injects script that sets an onclick on each img present when the page finished. A click
        // calls SysClientJs.showBigImg with the image's src, but only when its alt is empty.
        if(agentWeb.getWebCreator().getWebView() != null){
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "if(this.alt==''){" +
                    "window.SysClientJs.showBigImg(this.src);" +
                    "}" +
                    "}" +
                    "}" +
                    "})()");
        }
    }

    //网页购买成功后通知网页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msgFromH5) {
        // Every String posted on EventBus reaches this method. Only "web_buy_success", with a
        // logged-in user and an existing WebView, runs the page's paySuccess function with '1'.
        if (TextUtils.equals(msgFromH5, "web_buy_success")) {
            SharedPreferences shared = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
            boolean isLogin = shared.getBoolean("islogin", false);
            if (isLogin) {
                if (agentWeb.getWebCreator().getWebView() != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:paySuccess('1')");
                }
            }
        }
    }

    //向网页传入token
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent e) {
        // Only the message "1" is handled. When logged in, with an existing WebView whose current
        // URL passes WebViewUtils.isWhiteListed, the page's acceptToken function receives the
        // string stored under "t", or an empty string when none is stored.
        if (!TextUtils.isEmpty(e.getMsg())) {
            String msg = e.getMsg();
            switch (msg) {
                case "1":
                    SharedPreferences shared = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    boolean isLogin = shared.getBoolean("islogin", false);
                    if (isLogin && agentWeb.getWebCreator().getWebView() != null && !TextUtils.isEmpty(url)
                            && WebViewUtils.isWhiteListed(this, agentWeb.getWebCreator().getWebView().getUrl())) {
                        agentWeb.getWebCreator().getWebView().loadUrl("javascript:acceptToken('" + PrefsUtils.getStringData(this, "t", "") + "')");
                    }
                    break;
            }
        }
    }

    //更新网页的分享参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder3 shareInfoEvent) {
        ShareBean bean = shareInfoEvent.getBean();
        // A null bean changes nothing. Otherwise each value is replaced, and a non-empty value
        // from the page takes precedence when the popup is next built.
        if (bean != null) {
            if (sharePopup != null) {
                // Clears these two popup flags before the new share values are stored.
                sharePopup.setShareImage(false);
                sharePopup.setBase64Img(false);
            }
            shareImage = bean.getShareImage();
            shareTitle = bean.getShareTitle();
            // Empty content falls back to the new title, which may itself be empty and then yield
            // to the title-bar text at share time.
            shareContent = TextUtils.isEmpty(bean.getShareContent())?shareTitle:bean.getShareContent();
            shareUrl = bean.getShareUrl();
            appNewsUrl = bean.getAppNewsUrl2();
            // The share button is shown only when isShare is 1. Otherwise it is made INVISIBLE, so
            // it keeps its space in the title bar.
            if (1 == bean.getIsShare()){
                shareButton.setVisibility(View.VISIBLE);
            }else {
                shareButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
