/*
 * Hosts an AgentWeb page for the URL passed in the "url" extra, with a title bar, a share popup
 * and a customer-service button. onCreate reads and possibly rewrites the URL, then builds
 * AgentWeb with chromeClient (title) and webViewClient (loading rules and image clicks). After
 * that, initWebView tunes the settings and toggles the error and progress views by connectivity.
 * Sharing runs from onClick through initSharePopupWindow into initUMshare or share2IM. EventBus
 * events can also start a share or pass a stored token to the page. The activity registers with
 * EventBus at the start of onCreate, and onDestroy unregisters it and tears down the WebView.
 */
package com.pellato.test.webview;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.umeng.socialize.bean.SHARE_MEDIA.EMAIL;
import static com.umeng.socialize.bean.SHARE_MEDIA.QQ;
import static com.umeng.socialize.bean.SHARE_MEDIA.QZONE;
import static com.umeng.socialize.bean.SHARE_MEDIA.SINA;
import static com.umeng.socialize.bean.SHARE_MEDIA.SMS;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ShareBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReloadListener;
import unnamed.WebAgentBase;
import unnamed.ShareBeanHolder2;
import unnamed.LogHelper;
import unnamed.WebAppJsBridge;
import unnamed.SharePopup;
import unnamed.PrefsUtils;
import unnamed.MessageHolder5;
import unnamed.NetworkUtil;
import unnamed.ToastUtils;

public class VIPCommonWebViewActivity extends BaseActivity implements ReloadListener, View.OnClickListener {
    ImageView backButton;
    ConstraintLayout headLayout;
    LinearLayout contentLayout;
    ScrollView scrollView;
    ProgressBar progressBar;
    LinearLayout bottomLayout;
    TextView titleTextView;
    TextView serviceTextView;
    protected AgentWeb agentWeb;
    /**
     * Launch URL after any document rewrite in onCreate; sharing, reLoadInfo and the token host
     * check all use this value.
     */
    private String url;
    private boolean hasLoaded = false;
    /**
     * Null until the first share click; onClick uses it to toggle between showing and dismissing.
     */
    private SharePopup sharePopup;

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Besides the header, the title text is later read by initSharePopupWindow as the
            // share title.
            if (null != title) {
                titleTextView.setText(title);
            }
        }
    };

    private WebAgentBase webViewClient = new WebAgentBase() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
            // Runs after every finished page, because the script only binds to img elements
            // present at that moment.
            setWebImageClick(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            // A scheme such as tel: or mailto: goes to the system; if no app can handle it, the
            // exception is swallowed and true still stops WebView from loading it.
            try {
                //如果是链接用webview加载，如果是拨号或则邮箱地址用系统的intent打开
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // http(s) URLs are loaded by this view itself and true is returned, so navigation
            // stays in this activity.
            view.loadUrl(url);
            return true;
        }
    };

    private void initSharePopupWindow() {
        // Share content is the title cut to 40 characters (a 55-character title keeps its first
        // 40), or the URL when the title is empty; shareTitle keeps the full, possibly empty,
        // title.
        final String title = titleTextView.getText().toString();
        String realTitle = "";
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 40) {
                realTitle = title.substring(0, 40);
            } else {
                realTitle = title;
            }
        } else {
            realTitle = url;
        }

        final String shareContent = realTitle;

        final String shareTitle = title;

        // The anonymous popup sends platform choices back into this activity, passing the platform
        // name that initUMshare later matches.
        sharePopup = new SharePopup(this, bottomLayout) {

            @Override
            public void initUMShareImage(SHARE_MEDIA share_media) {
                LogHelper.debug("aafafga", "开始分享----initUMShareImage");
                super.initUMShareImage(share_media);
            }

            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                LogHelper.debug("aafafga", "开始分享----initUMshare");
                ShareBean shareBean = new ShareBean();
                shareBean.setShareContent(shareContent);
                shareBean.setShareTitle(shareTitle);
                shareBean.setShareUrl(url);
                shareBean.setSharePlatform(share_media.getName());
                VIPCommonWebViewActivity.this.initUMshare(shareBean);
            }

            @Override
            public void share2IM() {
                VIPCommonWebViewActivity.this.share2IM(shareContent, shareTitle);
            }
        };
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0));
        sharePopup.setOutsideTouchable(true);
        sharePopup.showIMIcon(true);
        sharePopup.setShareParam("", url, url, shareTitle, shareContent);
        sharePopup.showSharePopup();
        //改变屏幕亮度和 改变投屏的透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 with FLAG_DIM_BEHIND applies while the popup shows; the dismiss listener
        // restores alpha 1 and clears the flag, whichever way the popup closes.
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Builds a web-link share with a thumbnail from the share image, or the launcher icon when
     * there is none. toUpperCase is called on the platform name, so callers must supply a non-null
     * name.
     */
    private void initUMshare(ShareBean shareBean) {
        UMImage thumb;
        if (!TextUtils.isEmpty(shareBean.getShareImage())) {
            thumb = new UMImage(activity, shareBean.getShareImage());
        } else {
            int logoResId = R.mipmap.ic_launcher;
            thumb = new UMImage(activity, logoResId);
        }
        SHARE_MEDIA share_media = null;
        // A platform matches by its Chinese label, by its enum name in any case, or by an
        // alternate key: "wxtimeline" gives WEIXIN_CIRCLE and "sina" gives SINA.
        if ("微信".equals(shareBean.getSharePlatform()) || WEIXIN.name().equals(shareBean.getSharePlatform().toUpperCase()) || "wxsession".equals(shareBean.getSharePlatform())) {//微信好友
            share_media = WEIXIN;
        } else if ("朋友圈".equals(shareBean.getSharePlatform()) || WEIXIN_CIRCLE.name().equals(shareBean.getSharePlatform().toUpperCase()) || "wxtimeline".equals(shareBean.getSharePlatform())) {//微信朋友圈
            share_media = WEIXIN_CIRCLE;
        } else if ("新浪微博".equals(shareBean.getSharePlatform()) || SINA.name().equals(shareBean.getSharePlatform().toUpperCase())) {//新浪微博
            share_media = SINA;
        } else if ("QQ".equals(shareBean.getSharePlatform()) || "QQ".equals(shareBean.getSharePlatform().toUpperCase())) {//手机qq
            share_media = QQ;
        } else if ("QQ空间".equals(shareBean.getSharePlatform()) || QZONE.name().equals(shareBean.getSharePlatform().toUpperCase())) {//QQ空间
            share_media = QZONE;
        } else if ("短信".equals(shareBean.getSharePlatform()) || SMS.name().equals(shareBean.getSharePlatform().toUpperCase())) {//短信
            share_media = SMS;
        } else if ("邮件".equals(shareBean.getSharePlatform()) || EMAIL.name().equals(shareBean.getSharePlatform().toUpperCase())) {//邮件
            share_media = EMAIL;
        }
        // An unmatched name returns silently, with nothing shared and no message.
        if (share_media == null) {//匹配不到目标平台
            return;
        }
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getShareTitle());
        web.setThumb(thumb);
        web.setDescription(shareBean.getShareContent());
        // shareListener drives the progress dialog through start, result, error and cancel.
        new ShareAction(activity).setPlatform(share_media).setCallback(shareListener)
                .withText(shareBean.getShareContent())
                .withMedia(web)
                .share();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.personal_iv_back) {
            finish();
        } else if (id == R.id.tv_server) {
            CommonWebViewActivity.startActivity(this, "https://tccc.qcloud.com/web/im/index.html#/H5chat?webAppId=YOUR_WEB_APP_ID");
        } else if (id == R.id.news_inner_share) {//点击了分享
            // The analytics event is logged on every share click, whether it opens or closes the
            // popup.
            MobclickAgent.onEvent(activity,"dj_xw_fx");
            // A second click while the popup is showing dismisses it; otherwise a fresh popup is
            // built from the current title.
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        }
    }

    private void initWebView() {
        // Reads the WebSettings of the AgentWeb instance, so it may only run after agentWeb is
        // built in onCreate.
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setSupportZoom(true);          //支持屏幕缩放
        webSettings.setBuiltInZoomControls(false);       //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);
        // Online uses normal caching, hides the error view and shows progress; offline prefers
        // cached content, shows the error view and hides progress.
        if (NetworkUtil.hasNetWorkConection(this)) {//如果有网络
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            if (null != errorLayout) {
                errorLayout.setVisibility(View.GONE);
            }
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            if (null != errorLayout) {
                errorLayout.setVisibility(View.VISIBLE);
            }
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        }
        webSettings.setTextZoom(100);
        //https页面不执行http脚本，http图片照常显示
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    private void setWebImageClick(WebView webView) {
        // The script targets agentWeb's WebView, not the webView argument.
        if (null != agentWeb.getWebCreator().getWebView()) {//先获取图片点击事件
            // Images with an empty alt call showBigImg on the WebAppJsBridge registered as
            // SysClientJs; images that have alt text keep their own click behaviour.
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:" + "(function(){var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "if(this.alt==''){window.SysClientJs.showBigImg(this.src);}" +
                    "}}})()");
        }
    }


    /**
     * 分享到群聊中
     */
    private void share2IM(String shareContent, String shareTitle) {
        // Only users with the stored login flag get the group picker; others go to the login
        // screen, and the popup stays open for them.
        SharedPreferences preferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        boolean isLogin = preferences.getBoolean("islogin", false);
        if (isLogin) {
            sharePopup.dismiss();
            Intent intent = new Intent(this, ShareSelectGroupActivity.class);
            // Share type 8 plus the launch URL, title and content are passed as extras to
            // ShareSelectGroupActivity.
            intent.putExtra("share_type", 8);
            intent.putExtra("share_link_url", url);
            intent.putExtra("share_title", shareTitle);
            intent.putExtra("share_content", shareContent);
            startActivity(intent);
        } else {
            startActivity(new Intent(VIPCommonWebViewActivity.this, PersonalLoginActivity.class));
        }
    }

    /**
     * The progress dialog starts when a share begins and stops on result, error or cancel; the
     * failure toast is shown only when a platform is reported.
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

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, VIPCommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview_vip);
        backButton = (ImageView) findViewById(R.id.personal_iv_back);
        headLayout = (ConstraintLayout) findViewById(R.id.head);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        bottomLayout = findViewById(R.id.linearlayout);
        titleTextView = findViewById(R.id.tv_title);
        serviceTextView = findViewById(R.id.tv_server);
        EventBus.getDefault().register(this);
        // A missing or empty URL finishes before AgentWeb exists; EventBus is already registered,
        // so the unregister in onDestroy still balances it.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            finish();
            return;
        }
        initErrorView();
        setFailListener(this);
        url = getIntent().getStringExtra("url");

        if(!TextUtils.isEmpty(url)) {//是word文本需要转码解析
            if(url.endsWith(".docx")||url.endsWith(".doc")) {
                url = "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url, ":/");
            }
        }
        // The bridge is created first so it can be registered as SysClientJs; it gets its WebView
        // only after AgentWeb has created one.
        WebAppJsBridge webAppJsBridge = new WebAppJsBridge(activity);
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(contentLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .addJavascriptInterface("SysClientJs", webAppJsBridge)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // Must follow createAgentWeb, because the WebView does not exist before it.
        webAppJsBridge.setWebView(agentWeb.getWebCreator().getWebView());
        initWebView();
        backButton.setOnClickListener(this);
        serviceTextView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
        try {
            // The WebView is detached from its parent before it is destroyed. If onCreate finished
            // early, agentWeb is null, and the resulting exception is caught below.
            if (agentWeb.getWebCreator().getWebView() != null) {
                ViewParent parent = agentWeb.getWebCreator().getWebView().getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(agentWeb.getWebCreator().getWebView());
                }
                agentWeb.getWebCreator().getWebView().stopLoading();
                WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
                settings.setJavaScriptEnabled(false);
                agentWeb.getWebCreator().getWebView().setTag(null);
                agentWeb.getWebCreator().getWebView().clearHistory();
                agentWeb.getWebCreator().getWebView().removeAllViews();
                agentWeb.getWebCreator().getWebView().destroy();
                agentWeb.getWebLifeCycle().onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder2 event) {
        ShareBean shareBean = event.getBean();
        if (shareBean == null) return;
        // Requires a URL and a platform name, which also keeps initUMshare's toUpperCase from
        // receiving null.
        if (!TextUtils.isEmpty(shareBean.getShareUrl()) && !TextUtils.isEmpty(shareBean.getSharePlatform())) {
            initUMshare(shareBean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that AgentWeb consumes stop here; all others fall back to the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            errorLayout.setVisibility(View.GONE);
            if (null != agentWeb.getWebCreator().getWebView() && !TextUtils.isEmpty(url)) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Hosts are compared case-insensitively and paths are ignored; an empty input, or a page URL
     * without a host, gives false.
     */
    private boolean isSameHost(String pageUrl, String baseUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(baseUrl)) return false;
        String pageHost = Uri.parse(pageUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    // 登录成功，把token回调给h5
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder5 messageHolder) {
        if (!TextUtils.isEmpty(messageHolder.getMsg()) && "1".equals(messageHolder.getMsg())) {
            SharedPreferences preferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            boolean isLogin = preferences.getBoolean("islogin", false);
            // The token is passed only to a logged-in user's page whose current host matches the
            // launch URL's host, so a page reached on another host does not receive it.
            if (isLogin && null != agentWeb.getWebCreator().getWebView() && !TextUtils.isEmpty(url)
                    && isSameHost(agentWeb.getWebCreator().getWebView().getUrl(), url)) {
                // The token is stored under key "t" and defaults to an empty string, and it is
                // passed to the page's acceptToken as a single-quoted argument.
                agentWeb.getWebCreator().getWebView().loadUrl("javascript:acceptToken('" + PrefsUtils.getStringData(this, "t", "") + "')");
            }
        }
    }
}
