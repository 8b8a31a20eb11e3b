/*
 * Hosts a web page given by intent extras and lets the user share it to external platforms or to
 * in-app groups. onCreate reads the extras, sets up and loads the WebView, and installs two
 * clients: a chrome client that handles the title, full-screen video and progress, and a view
 * client that sends non-http links to native screens. The view client attaches the SysClientJs
 * bridge only for hosts on a stored host list. EventBus subscribers let the page replace the
 * shared fields (image, title, content, links, share type) and the image/base64 mode flags. The
 * share popup, initUMshare, initUMShareImage and share2Im read those fields when a target is
 * picked. If no host list is stored at startup, it is fetched from the config endpoint, saved, and
 * matched against the start URL.
 */
package com.pellato.test.ui;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestListener;
import androidx.annotation.Nullable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AppGetConfigbean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.ShareBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.pellato.test.view.CustomWebView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import rx.Observable;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.AndroidSchedulers;
import unnamed.EventMessage;
import unnamed.Logger3;
import unnamed.MessageHolder5;
import unnamed.OpenShareEvent;
import unnamed.ShareBeanHolder2;
import com.bumptech.glide.request.target.Target;
import unnamed.RequestManager;
import unnamed.Schedulers;
import unnamed.ShareBeanHolder;
import unnamed.ShareInfoHolder;
import unnamed.ShareInfoImageEvent;
import unnamed.ShareBeanHolder3;
import unnamed.SharePopup;
import unnamed.ShareBeanHolder4;
import unnamed.SocketListChangedEvent;
import unnamed.PrefsUtils;
import org.greenrobot.eventbus.Subscribe;
import rx.Subscriber;
import unnamed.WebAppJsBridge;
import unnamed.WebViewUtils;
import unnamed.UrlEvent;
import unnamed.ErrorHandlingSubscriber;
import unnamed.ApiRequests;

/**
 * 页面标题需要从网页获取时需要注意：getTitleFromUrl 设置为true,由onReceivedTitle设置标题
 */
public class WebViewShareActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View references are bound in onCreate from activity_web_share_view and are used by the
     * click, chrome-client and event code below.
     */
    RelativeLayout webViewContainer;
    CustomWebView webView;
    ImageView backButton;
    ImageView shareButton;
    TextView closeButton;
    TextView titleText;
    private String shareImageUrl;//分享图片
    /**
     * Alternative link: non-WEIXIN web shares use it when non-empty, and in-app link shares fall
     * back to it when shareUrl is empty.
     */
    private String appNewsUrl;
    private String shareUrl;//分享url
    /**
     * Start page from the "url" extra. It is trimmed before it is loaded and before it is matched
     * against the host list.
     */
    private String url;
    /**
     * Title from the "title" extra. When non-empty, it stops onReceivedTitle from replacing the
     * toolbar text even if getTitleFromUrl is true.
     */
    private String pageTitle = "";//标题
    /**
     * Copied from ShareBean.getIsShare by the share events. Only the value 1 makes the share
     * button visible.
     */
    private int shareType;
    private String shareTitle;//分享标题
    private String shareContent;//分享内容

    private PopupWindow popupWindow;
    private boolean isShareLoaded;
    /**
     * Null until the share button is first opened, and rebuilt on every open. This is why the
     * event handlers check it before pushing mode flags into it.
     */
    private SharePopup sharePopup;

    /**
     * Login state is read once in onCreate; share2Im reads the same preference again into its own
     * locals rather than using this snapshot.
     */
    private SharedPreferences userPrefs;
    private boolean isLoggedIn;
    private String shareImagePath;//分享图片在本地的绝对路径
    /**
     * Together with useBase64Image, this picks the share path used by the popup and share2Im. Most
     * share events set both flags; ShareBeanHolder4 leaves them unchanged.
     */
    private boolean isShareImage = false;//是否是分享图片
    Toolbar toolbar;
    /**
     * Holds the video view during full-screen playback; it is visible only between
     * onShowCustomView and onHideCustomView.
     */
    FrameLayout fullScreenContainer;
    /**
     * Set by onReceivedError and not reset anywhere in this class. Once true, the back button and
     * back key finish the activity instead of stepping back through WebView history.
     */
    private boolean hasLoadError;//页面加载是否出错
    private String placeholderText = "";
    /**
     * True when shareImageUrl holds base64 image text (optionally a data: URI) rather than a
     * loadable address. In that case the text is decoded to a Bitmap before sharing.
     */
    private boolean useBase64Image = false;
    public static final String wakeUpParam = "wake_up_param";
    /**
     * Read from the isGetTitleFromUrl extra; it is false when that extra is absent.
     */
    private boolean getTitleFromUrl = false;
    /**
     * Stored by onShowCustomView. When back is pressed in landscape, onKeyDown calls
     * onCustomViewHidden on it to leave full-screen video.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String activeId;
    private WebChromeClient chromeClient;

    /**
     * Returns the "activeId" extra captured in onCreate, or null if that extra was absent or
     * onCreate has not run.
     */
    public String getActiveId() {
        return activeId;
    }
    /**
     * Fetches the comma-separated config value under key "allUrls" and saves its non-empty entries
     * as the "scheme_white_list" string set. If the trimmed start URL matches any entry, it then
     * adds the SysClientJs bridge to the WebView.
     */
    private void getAllowJSUrls() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("allUrls"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String response) {
                Logger3.dTag("amsmaosdmasda", response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // A malformed response throws into the empty catch below, so nothing is
                        // saved and no bridge is added.
                        AppGetConfigbean bean = new Gson().fromJson(response, AppGetConfigbean.class);
                        if (bean != null && bean.getData() != null) {
                            if (!TextUtils.isEmpty(bean.getData().getConfigValue())) {
                                // The HashSet drops duplicate entries and loses their order;
                                // matching does not depend on order.
                                Set<String> set = new HashSet<>();
                                // String.split keeps interior empty items. For example,
                                // "a.com,,*.b.com" yields three items, and the empty middle one is
                                // skipped by the checks below.
                                String[] allWhileUrl = bean.getData().getConfigValue().split(",");
                                if (allWhileUrl.length > 0) {
                                    for (int i = 0; i < allWhileUrl.length; i++) {
                                        if (!TextUtils.isEmpty(allWhileUrl[i])) {
                                            set.add(allWhileUrl[i]);
                                        }
                                    }
                                }

                                // Saved before the start URL is matched, so later navigations
                                // checked by isAllowedUrl use the same list.
                                PrefsUtils.saveSetData(WebViewShareActivity.this, "scheme_white_list", set);
                                //判断当前请求的页面是否匹配以上

                                if (allWhileUrl.length > 0 && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
                                    for (int j = 0; j < allWhileUrl.length; j++) {
                                        if (!TextUtils.isEmpty(allWhileUrl[j]) && matchesAllowedHost(url.trim(), allWhileUrl[j])) {
                                            // The bridge is added on the first matching entry, and
                                            // return skips the remaining entries.
                                            WebAppJsBridge webAppJsBridge = new WebAppJsBridge(activity, webView);
                                            webView.addJavascriptInterface(webAppJsBridge, "SysClientJs");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            protected void onFinished() {

            }
        });

    }

    /**
     * Reduces a list entry to a bare host, then tests whether the page host equals it or is a
     * subdomain of it, ignoring case. An entry with "://" is parsed as a Uri; any other entry is
     * cut at its first '/' and then its first ':'. A leading "*." or "." is removed. Example:
     * "*.Example.com:8080/x" becomes "example.com", which matches "m.example.com" and
     * "example.com" but not "badexample.com".
     */
    private static boolean matchesAllowedHost(String pageUrl, String entry) {
        String host = Uri.parse(pageUrl).getHost();
        // Page URLs without a host, such as relative or opaque URIs, never match, and neither does
        // a null entry.
        if (TextUtils.isEmpty(host) || entry == null) {
            return false;
        }
        String allowed = entry.trim();
        if (allowed.contains("://")) {
            allowed = Uri.parse(allowed).getHost();
        } else {
            int slash = allowed.indexOf('/');
            if (slash >= 0) {
                allowed = allowed.substring(0, slash);
            }
            int colon = allowed.indexOf(':');
            if (colon >= 0) {
                allowed = allowed.substring(0, colon);
            }
        }
        // An entry such as ":80" or "/path" reduces to an empty host and is rejected here.
        if (TextUtils.isEmpty(allowed)) {
            return false;
        }
        allowed = allowed.toLowerCase(Locale.ROOT);
        if (allowed.startsWith("*.")) {
            allowed = allowed.substring(2);
        } else if (allowed.startsWith(".")) {
            allowed = allowed.substring(1);
        }
        // After the wildcard prefix is stripped, an entry of just "*." or "." is empty and is
        // rejected rather than compared.
        if (TextUtils.isEmpty(allowed)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // The leading dot in the suffix test stops "notexample.com" from matching "example.com".
        return host.equals(allowed) || host.endsWith("." + allowed);
    }

    /**
     * Tests a URL against the stored host list. It returns false when the URL is empty or no list
     * has been saved yet, so every check fails until the first fetch stores a list.
     */
    private boolean isAllowedUrl(String pageUrl) {
        Set<String> allowedUrls = PrefsUtils.getSetData(WebViewShareActivity.this, "scheme_white_list", null);
        if (TextUtils.isEmpty(pageUrl) || allowedUrls == null) {
            return false;
        }
        for (String entry : allowedUrls) {
            if (!TextUtils.isEmpty(entry) && matchesAllowedHost(pageUrl.trim(), entry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The back button steps back through WebView history when possible, but only if no load error
     * has occurred. Otherwise it behaves like the close button: it finishes, then starts
     * RootActivity when AppManager tracks no RootActivity and the stored boolean preference is
     * true.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (!hasLoadError) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        this.finish();
                        if (AppManager.getAppManager().getActivity(RootActivity.class) == null && PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
                            startActivity(new Intent(this, RootActivity.class));
                        }

                    }
                } else {
                    this.finish();
                    if (AppManager.getAppManager().getActivity(RootActivity.class) == null && PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
                        startActivity(new Intent(this, RootActivity.class));
                    }
                }

                break;
            case R.id.title_close:
                this.finish();
                if (AppManager.getAppManager().getActivity(RootActivity.class) == null && PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
                    startActivity(new Intent(this, RootActivity.class));
                }
                break;
            // Each open builds a new SharePopup, so the popup always picks up the current share
            // fields and mode flags. A second click while it is showing dismisses it.
            case R.id.ad_share:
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

    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles. It switches the window between full-screen and forced non-full-screen to match
     * the orientation that the video callbacks request.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //由竖屏切换为横屏时
                WebViewShareActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN while set, so it is cleared
                // just before full-screen is added; the portrait branch does the reverse.
                WebViewShareActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                //由横屏切换为竖屏时
                WebViewShareActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                WebViewShareActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * Steps run in order: bind views, read extras, configure and load the WebView, wire click
     * listeners, register for EventBus, install the chrome and view clients, reset the application
     * socket list, and fetch the host list when none is stored.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_share_view);
        webViewContainer = findViewById(R.id.activity_web_view);
        webView = findViewById(R.id.webView);
        backButton = findViewById(R.id.iv_back);
        shareButton = findViewById(R.id.ad_share);
        titleText = findViewById(R.id.title_name);
        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.title_close);
        fullScreenContainer = findViewById(R.id.full_screen_container);
        // The share button is hidden by default. Only an "isShare" extra equal to "1", or a later
        // share event with isShare 1, shows it. INVISIBLE keeps its space in the toolbar.
        shareButton.setVisibility(View.INVISIBLE);
        // The progress bar starts hidden; onProgressChanged below forwards each progress value to
        // CustomWebView.progressChange.
        webView.getProgressBar().setVisibility(View.GONE);
        // Without extras, url stays null, so nothing is loaded and only the listener and client
        // setup runs.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            shareUrl = bundle.getString("triggerContent");
            appNewsUrl = bundle.getString("appNewsUrl2");
            shareTitle = bundle.getString("adTitle");
            shareContent = bundle.getString("adContent");
            shareImageUrl = bundle.getString("adShowUrl");
            url = bundle.getString("url");
            pageTitle = bundle.getString("title");
            activeId = bundle.getString("activeId");
            getTitleFromUrl = bundle.getBoolean("isGetTitleFromUrl");
            // 默认是没有分享按钮的
            if ("1".equals(bundle.getString("isShare"))) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.INVISIBLE);
            }
            // The close button is hidden only for the exact value "no"; an absent, empty or other
            // value leaves it visible.
            if (bundle.getString("isShowClosebtn") != null) {

                if (!TextUtils.isEmpty(bundle.getString("isShowClosebtn"))) {
                    if ("no".equals(bundle.getString("isShowClosebtn"))) {
                        // 隐藏
                        closeButton.setVisibility(View.GONE);
                    }
                }

            }
        }

        // settingWebView receives the start URL too, and it runs before the first loadUrl.
        WebViewUtils.settingWebView(webView, this, url);
        if (!TextUtils.isEmpty(url)) {
            Logger3.dTag("TAG", url.trim());
            webView.loadUrl(url.trim());
        }

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // This registration pairs with unregister in onDestroy; every @Subscribe method below
        // depends on it.
        EventBus.getDefault().register(this);
        // A null title extra leaves the TextView empty, because setText(null) shows nothing.
        titleText.setText(pageTitle);
        // 判断用户是否登录
        userPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        isLoggedIn = userPrefs.getBoolean("islogin", false);

        // 去掉webview长按效果
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            public boolean onLongClick(View v) {
                return true;
            }
        });

        chromeClient = new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //这里做了处理，只有在页面没有获取title的时候才会从网页中去获取titile
                if (getTitleFromUrl) {
                    if (titleText != null && TextUtils.isEmpty(pageTitle)) {
                        if (!TextUtils.isEmpty(title) && !title.startsWith("http://") && !title.startsWith("https://")) {
                            titleText.setText(title);
                        }
                    }
                }
            }

            //播放视频如果不加处理 全屏状态没有任何反应
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Forcing landscape leads to onConfigurationChanged in landscape, where the window
                // goes full-screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //把当前的上下文view隐藏了
                toolbar.setVisibility(View.GONE);
                //把需要展示的视频view添加到了布局中
                fullScreenContainer.addView(view);
                // The toolbar is hidden and the video view fills the container; onHideCustomView
                // reverses both steps.
                fullScreenContainer.setVisibility(View.VISIBLE);
                // This callback is later used by onKeyDown, which ends full-screen video through
                // it when back is pressed in landscape.
                customViewCallback = callback;
            }

            //不是全屏播放状态.所以就把刚才隐藏的view又显示了出来.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //设置成竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Removes the video view and hides its container before the toolbar is shown
                // again; the portrait request above restores the non-full-screen window flags.
                fullScreenContainer.removeAllViews();
                fullScreenContainer.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // webView is null after onDestroy, so progress callbacks that arrive late are
                // ignored.
                if (webView != null) {
                    webView.progressChange(newProgress);
                }
            }

        };
        webView.setWebChromeClient(chromeClient);


        // shouldOverrideUrlLoading sends each URL down one of three routes. The single custom app
        // scheme goes to an external ACTION_VIEW intent. Any other non-http(s) URL goes to
        // dealUrlHostSchemaData. Other URLs (http, https or empty) load in the WebView after the
        // bridge is added or removed for that host. Returning true means the WebView does not load
        // the URL itself.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                Log.d("ajsdadakjsd", "url:" + requestUrl);

                if (requestUrl.startsWith("openapp.jdmobile://")) {
                    Intent intent_dageda = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                    try {
                        startActivity(intent_dageda);
                    } catch (ActivityNotFoundException e) {
                        // When no installed app handles the scheme, the failure is only logged;
                        // the URL is still consumed, so the current page stays.
                        Logger3.dTag("ajsdadakjsd", "no activity for url");
                    }
                    return true;
                } else if (!TextUtils.isEmpty(requestUrl) && !requestUrl.startsWith("http://") && !requestUrl.startsWith("https://")) {
                    //处理页面跳转请求
                    Uri uri = Uri.parse(requestUrl);
                    dealUrlHostSchemaData(uri);
                    return true;
                } else {
                    // The bridge is toggled on every navigation, so SysClientJs is present only
                    // while a listed host is being loaded; moving to an unlisted host removes it.
                    if (isAllowedUrl(requestUrl)) {
                        view.addJavascriptInterface(new WebAppJsBridge(activity, webView), "SysClientJs");
                    } else {
                        view.removeJavascriptInterface("SysClientJs");
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This flag is read by onClick and onKeyDown and stays set for the rest of the
                // activity.
                hasLoadError = true;

                Logger3.dTag("asfmioasfniaf", "加载出现错误，可以直接返回");
            }

        };
        webView.setWebViewClient(webViewClient);


        //初始化加载
        FX168Application.getIntstance().setSocketList(new ArrayList<>());
        // The application's socket list has just been replaced with an empty list; this event lets
        // subscribers react to that change.
        EventBus.getDefault().post(new SocketListChangedEvent());
        // The fetch runs only when no list is stored. Once a list is saved, later launches reuse
        // it without fetching again.
        Set<String> webUrls = PrefsUtils.getSetData(WebViewShareActivity.this, "scheme_white_list", null);
        if (webUrls == null || webUrls.size() == 0) {
            getAllowJSUrls();
        }
    }

    private void dealUrlHostSchemaData(Uri uri) {
        String host = uri.getHost();
        String encodedPath = uri.getEncodedPath();//此数据已经被转码
        String path = uri.getPath();//此数据没被转码
        String type = uri.getQueryParameter("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.contains("?")) {
                String[] split = type.split("\\?");
                // Exactly one '?' is required; for example "a?b?c" splits into three parts and is
                // dropped.
                if (split.length != 2) {
                    return;
                }
                String typeKey = split[0];
                String typeValue = "";
                try {
                    // Takes the text after the first '=': "id=7=8" gives "7". For "id" or "id=",
                    // split leaves one element, so index 1 throws. The exception is caught,
                    // typeValue stays empty, and the check below returns.
                    typeValue = split[1].split("=")[1];
                } catch (Exception e) {

                }
                if (TextUtils.isEmpty(typeKey) || TextUtils.isEmpty(typeValue)) {
                    return;
                }
                // The express key only posts EventMessage("1") on EventBus for other screens to
                // act on; this activity opens nothing for it.
                if ("express".equals(typeKey)) {//type=express 跳快讯

                    EventBus.getDefault().post(new EventMessage("1"));//主页跳快讯
                    Bundle b = new Bundle();
                    b.putString("type", "1");
                } else if ("quotation".equals(typeKey)) {//type=quotation 跳品种详情
                    if (!TextUtils.isEmpty(typeValue)) {
                        // The quotation screen receives a bean whose key and name are both the raw
                        // value.
                        MarketSingleConfigItemBean.DataBean.ResultBean db = new MarketSingleConfigItemBean.DataBean.ResultBean();
                        db.setKey(typeValue);
                        db.setName(typeValue);

                        Intent i = new Intent(this, QuotationDetailActivity.class);
                        i.putExtra("markBean", db);
                        startActivity(i);
                    }
                } else if ("course".equals(typeKey)) {//type=course 跳课程详情
                    if (!TextUtils.isEmpty(typeValue)) {
                        Intent i = new Intent(this, QualityCourseDetailActivity.class);
                        i.putExtra("course_id_intent_key", typeValue);
                        startActivity(i);
                    }
                } else if ("live".equals(typeKey)) {//type=live 跳直播详情
                    if (!TextUtils.isEmpty(typeValue)) {
                        Intent i = new Intent(this, LiveActivity.class);
                        i.putExtra("live_id_intent_key", typeValue);
                        startActivity(i);
                    }
                } else if ("news".equals(typeKey)) {//type=news 跳资讯详情
                    if (!TextUtils.isEmpty(typeValue)) {
                        Intent intent = new Intent(this, InformationTabItemNewsInnerActivity.class);
                        Bundle data = new Bundle();
                        data.putString("newsId", typeValue);
                        intent.putExtras(data);

                        startActivity(intent);
                    }
                } else if ("url".equals(typeKey)) {//type=url 跳转用户提供的地址
                    if (!TextUtils.isEmpty(typeValue)) {
                        CommonWebViewActivity.startActivity(this, typeValue);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can complete shares that launched
        // another app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), and the field is set to null.
        // The progress callback checks for null before using it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
        if (webView != null) {
            try {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setTag(null);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    protected void onResume() {
        super.onResume();
        // Stops any progress dialog still showing, such as one started by shareListener.onStart,
        // when the activity returns to the foreground.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
        if ("我的消息".equals(pageTitle)) {
            MobclickAgent.onResume(this);
        } else if ("投资英雄".equals(pageTitle)) {
            MobclickAgent.onResume(this);
        } else {
            MobclickAgent.onResume(this); //手动统计页面
        }
    }

    protected void onPause() {
        super.onPause();
        if ("我的消息".equals(pageTitle)) {
            MobclickAgent.onPause(this);
        } else if ("投资英雄".equals(pageTitle)) {
            MobclickAgent.onPause(this);
        } else {
            MobclickAgent.onPause(this);
        }
    }

    /**
     * When back is pressed, this method always consumes it. In landscape with a stored video
     * callback, back leaves full-screen. Otherwise it steps back through history or finishes, as
     * onClick does. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听到返回按钮点击事件
            int orientation = getResources().getConfiguration().orientation;
            // In landscape with no stored callback, execution falls through to the history and
            // finish logic below.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                if (customViewCallback != null) {
                    //直接
                    customViewCallback.onCustomViewHidden();
                    return true;
                }
            }

            if (!hasLoadError) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    if (AppManager.getAppManager().getActivity(RootActivity.class) == null && PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
                        startActivity(new Intent(this, RootActivity.class));
                    }
                    this.finish();
                    return true;
                }
            } else {
                if (AppManager.getAppManager().getActivity(RootActivity.class) == null && PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
                    startActivity(new Intent(this, RootActivity.class));
                }
                this.finish();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }

    /**
     * Shares an image address right away. It switches to image mode without base64, copies the
     * bean into the share fields and calls initUMShareImage. It does nothing unless the bean has
     * an image and its platform label maps to one of the seven SHARE_MEDIA values below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenShareEvent event) {//分享图片
        useBase64Image = false;
        // The mode flags are set, and pushed into an open popup, before the bean is checked, so
        // they change even when the bean is rejected below.
        isShareImage = true;
        if (sharePopup != null) {
            sharePopup.setShareImage(true);
            sharePopup.setBase64Img(false);
        }
        ShareBean bean = event.getBean();
        if (bean != null && !TextUtils.isEmpty(bean.getShareImage()) && !TextUtils.isEmpty(bean.getSharePlatform())) {
            SHARE_MEDIA mSHARE_MEDIA = null;
            if ("微信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
            } else if ("朋友圈".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if ("新浪微博".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SINA;
            } else if ("QQ".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QQ;
            } else if ("QQ空间".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QZONE;
            } else if ("短信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SMS;
            } else if ("邮件".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.EMAIL;
            }
            if (mSHARE_MEDIA != null) {
                shareImageUrl = bean.getShareImage();
                shareTitle = bean.getShareTitle();
                shareContent = bean.getShareContent();
                shareUrl = bean.getShareUrl();
                appNewsUrl = bean.getAppNewsUrl2();
                shareType = bean.getIsShare();
                if (1 == shareType) {
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    shareButton.setVisibility(View.INVISIBLE);
                }
                initUMShareImage(mSHARE_MEDIA);
            }
        }
    }

    /**
     * Works like the OpenShareEvent handler but in base64 mode, so initUMShareImage decodes
     * shareImageUrl into a Bitmap before sharing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder event) {//本地转换Base64位图片进行分享
        useBase64Image = true;
        isShareImage = true;
        if (sharePopup != null) {
            sharePopup.setShareImage(true);
            sharePopup.setBase64Img(true);
        }
        ShareBean bean = event.getBean();
        if (bean != null && !TextUtils.isEmpty(bean.getShareImage()) && !TextUtils.isEmpty(bean.getSharePlatform())) {
            SHARE_MEDIA mSHARE_MEDIA = null;
            if ("微信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
            } else if ("朋友圈".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if ("新浪微博".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SINA;
            } else if ("QQ".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QQ;
            } else if ("QQ空间".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QZONE;
            } else if ("短信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SMS;
            } else if ("邮件".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.EMAIL;
            }
            if (mSHARE_MEDIA != null) {
                shareImageUrl = bean.getShareImage();
                shareTitle = bean.getShareTitle();
                shareContent = bean.getShareContent();
                shareUrl = bean.getShareUrl();
                appNewsUrl = bean.getAppNewsUrl2();
                shareType = bean.getIsShare();
                if (1 == shareType) {
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    shareButton.setVisibility(View.INVISIBLE);
                }
                initUMShareImage(mSHARE_MEDIA);
            }
        }
    }

    /**
     * Shares a link right away through initUMshare. The bean must carry a share URL rather than an
     * image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder2 event) {//分享网址
        useBase64Image = false;
        isShareImage = false;
        if (sharePopup != null) {
            sharePopup.setShareImage(false);
            sharePopup.setBase64Img(false);
        }
        ShareBean bean = event.getBean();
        if (bean != null && !TextUtils.isEmpty(bean.getShareUrl()) && !TextUtils.isEmpty(bean.getSharePlatform())) {
            SHARE_MEDIA mSHARE_MEDIA = null;
            if ("微信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
            } else if ("朋友圈".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if ("新浪微博".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SINA;
            } else if ("QQ".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QQ;
            } else if ("QQ空间".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.QZONE;
            } else if ("短信".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.SMS;
            } else if ("邮件".equals(bean.getSharePlatform())) {
                mSHARE_MEDIA = SHARE_MEDIA.EMAIL;
            }
            if (mSHARE_MEDIA != null) {
                shareImageUrl = bean.getShareImage();
                shareTitle = bean.getShareTitle();
                shareContent = bean.getShareContent();
                shareUrl = bean.getShareUrl();
                appNewsUrl = bean.getAppNewsUrl2();
                shareType = bean.getIsShare();
                if (1 == shareType) {
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    shareButton.setVisibility(View.INVISIBLE);
                }
                initUMshare(mSHARE_MEDIA);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginThread(MessageHolder5 event) {//监听登录通知，把token传给网页
        // On login message "1", passes the stored "t" preference string to the page's acceptToken
        // function. It does this only when the page currently loaded has a host on the stored
        // list; a null page URL fails that check.
        if ("1".equals(event.getMsg()) && isAllowedUrl(webView.getUrl())) {
            String json = PrefsUtils.getStringData(activity, "t", "");
            Logger3.dTag("TAG", "json==" + "javascript:acceptToken(...)");
            webView.loadUrl("javascript:acceptToken('" + json + "')");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEventThread(UrlEvent event) {
        // Only type "4" events change the toolbar: the event's url field becomes the title and the
        // title is made visible. Other types are ignored.
        if ("4".equals(event.getType())) {
            titleText.setText(event.getUrl());
            titleText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Updates the share fields but not the mode flags, then clicks the share button in code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder4 event) {//弹出分享框
        ShareBean bean = event.getBean();
        if (bean != null) {
            shareImageUrl = bean.getShareImage();
            shareTitle = bean.getShareTitle();
            shareContent = bean.getShareContent();
            shareUrl = bean.getShareUrl();
            appNewsUrl = bean.getAppNewsUrl2();
            shareType = bean.getIsShare();
            if (1 == shareType) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.INVISIBLE);
            }
            // performClick calls onClick even when the button was just made invisible. The popup
            // therefore toggles: it opens, or closes if it is already showing.
            shareButton.performClick();
        }
    }

    /**
     * Only updates link-share state; nothing is shared until the user opens the popup and picks a
     * target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBeanHolder3 event) {//更新网址分享参数
        ShareBean bean = event.getBean();
        if (bean != null) {
            isShareImage = false;
            useBase64Image = false;
            if (sharePopup != null) {
                sharePopup.setShareImage(false);
                sharePopup.setBase64Img(false);
            }
            shareImageUrl = bean.getShareImage();
            shareTitle = bean.getShareTitle();
            shareContent = bean.getShareContent();
            shareUrl = bean.getShareUrl();
            appNewsUrl = bean.getAppNewsUrl2();
            shareType = bean.getIsShare();
            if (1 == shareType) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only updates image-share state, by address rather than base64; sharing waits for the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareInfoImageEvent event) {//更新图片分享参数
        ShareBean bean = event.getBean();
        if (bean != null) {
            isShareImage = true;
            useBase64Image = false;
            if (sharePopup != null) {
                sharePopup.setShareImage(true);
                sharePopup.setBase64Img(false);
            }
            shareImageUrl = bean.getShareImage();
            shareTitle = bean.getShareTitle();
            shareContent = bean.getShareContent();
            shareUrl = bean.getShareUrl();
            appNewsUrl = bean.getAppNewsUrl2();
            shareType = bean.getIsShare();
            if (1 == shareType) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only updates base64 image-share state; sharing waits for the popup, and the decode happens
     * when a target is picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareInfoHolder event) {//更新Base64图片分享参数
        ShareBean bean = event.getBean();
        if (bean != null) {
            isShareImage = true;
            useBase64Image = true;
            if (sharePopup != null) {
                sharePopup.setShareImage(true);
                sharePopup.setBase64Img(true);
            }
            shareImageUrl = bean.getShareImage();
            shareTitle = bean.getShareTitle();
            shareContent = bean.getShareContent();
            shareUrl = bean.getShareUrl();
            appNewsUrl = bean.getAppNewsUrl2();
            shareType = bean.getIsShare();
            if (1 == shareType) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Builds a new SharePopup anchored to the WebView container and routes its three callbacks
     * back to this activity. It copies in the current mode flags and share fields, then shows the
     * popup. The window is dimmed to alpha 0.3 until the dismiss listener restores 1.
     */
    private void initSharePopupWindow() {
        sharePopup = new SharePopup(this, webViewContainer) {
            @Override
            public void initUMShareImage(SHARE_MEDIA platform) {
                WebViewShareActivity.this.initUMShareImage(platform);

            }

            @Override
            public void initUMshare(SHARE_MEDIA platform) {
                WebViewShareActivity.this.initUMshare(platform);
            }

            @Override
            public void share2IM() {
                WebViewShareActivity.this.share2Im();
            }
        };
        sharePopup.setFocusable(true);
        // A transparent background drawable lets setOutsideTouchable dismiss the popup on outside
        // touches on older PopupWindow behavior.
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);
        sharePopup.showIMIcon(true);
        sharePopup.setBase64Img(useBase64Image);
        sharePopup.setShareImage(isShareImage);
        // Argument order is image, app news link, share link, title, content.
        sharePopup.setShareParam(shareImageUrl, appNewsUrl, shareUrl, shareTitle, shareContent);
        sharePopup.showSharePopup();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                WebViewShareActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Every ShareAction in this class uses this one listener. onStart shows the progress dialog;
     * each ending callback hides it and shows a toast with the outcome.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 分享平台
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_shre_tip));
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (progressDialog != null) {
                progressDialog.stopProgressDialog();
            }
            Toast.makeText(activity, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable   错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (progressDialog != null) {
                progressDialog.stopProgressDialog();
            }
            Logger3.dTag("umeng_share", "分享失败：" + throwable.getMessage());
            Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (progressDialog != null) {
                progressDialog.stopProgressDialog();
            }
            Toast.makeText(activity, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds a web-link share; the thumbnail is shareImageUrl, or the launcher icon when that is
     * empty. WEIXIN and WEIXIN_CIRCLE always link to shareUrl, while other platforms prefer
     * appNewsUrl when it is non-empty. Example: with shareUrl "s" and appNewsUrl "a", WEIXIN gets
     * "s" and QQ gets "a".
     */
    private void initUMshare(SHARE_MEDIA mSHARE_MEDIA) {

        String mImgurl = shareImageUrl;

        UMImage image;
        if (TextUtils.isEmpty(mImgurl)) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, mImgurl);
        }
        UMWeb web = null;

        if (mSHARE_MEDIA.getName().equals(SHARE_MEDIA.WEIXIN.getName()) || mSHARE_MEDIA.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())) {
            web = new UMWeb(shareUrl);
        } else if (!TextUtils.isEmpty(appNewsUrl)) {
            web = new UMWeb(appNewsUrl);
        } else {
            web = new UMWeb(shareUrl);
        }
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareContent);
        new ShareAction(activity).setPlatform(mSHARE_MEDIA).setCallback(shareListener).withText(shareContent).withMedia(web).share();
    }

    /**
     * Decodes base64 image text on the io scheduler and delivers the Bitmap on the main thread.
     * The Bitmap is then either saved for an in-app share or shared to mSHARE_MEDIA. Empty input
     * does nothing. A data: URI has everything up to and including its first comma removed:
     * "data:image/png;base64,XYZ" becomes "XYZ".
     */
    private void convertBase64ToBitmap(final String url, final boolean isShare2IM, final SHARE_MEDIA mSHARE_MEDIA) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                byte[] arrays = null;
                String result = url;
                if (result.startsWith("data:")) {
                    int index = result.indexOf(",");
                    // The pre-increment moves past the comma. If the comma is the last character,
                    // the string is left whole and passed to the decoder as is.
                    if (index > 0 && ++index < result.length()) {
                        result = result.substring(index);
                    }
                }
                // Invalid base64 makes Base64.decode throw, and the Observable passes that to
                // onError. Bytes that are not an image give a null Bitmap instead.
                arrays = Base64.decode(result, Base64.DEFAULT);
                subscriber.onNext(BitmapFactory.decodeByteArray(arrays, 0, arrays.length));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            public void onCompleted() {
            }

            // Only an HTTP 412 error triggers an action. Any other error, including a decoding
            // failure, ends with no share and no message.
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 412) {
                        FX168Application.updateHttpExpire();
                    }
                }
            }

            public void onNext(Bitmap bitmap) {
                if (isShare2IM) {
                    saveImg(bitmap);
                } else {
                    UMImage image;
                    // A null or recycled Bitmap stops the external share without any message.
                    if (bitmap == null || bitmap.isRecycled()) {
                        image = null;
                    } else {
                        image = new UMImage(WebViewShareActivity.this, bitmap);
                    }
                    if (image == null) {
                        return;
                    }
                    image.setThumb(image);

                    // The text sent with the image is the app name string, not shareTitle.
                    new ShareAction(WebViewShareActivity.this).setPlatform(mSHARE_MEDIA).setCallback(shareListener).withText(getResources().getString(R.string.app_name)).withMedia(image).share();
                }
            }
        });
    }

    /**
     * Sends the current share to an in-app group through ShareSelectGroupActivity; users who are
     * not logged in are sent to the login screen instead. Image mode passes a local file path with
     * share_type 1, taken from a saved base64 Bitmap or a file downloaded by Glide. Link mode
     * passes share_type 6 with the link (shareUrl preferred over appNewsUrl), the title, the
     * content and the image URL.
     */
    private void share2Im() {
        SharedPreferences userPrefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        boolean isLoggedIn = userPrefs.getBoolean("islogin", false);

        if (!isLoggedIn) {
            Intent intent = new Intent(WebViewShareActivity.this, PersonalLoginActivity.class);
            startActivity(intent);
        } else {
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            if (isShareImage) {
                if (useBase64Image) {
                    convertBase64ToBitmap(shareImageUrl, true, null);
                } else {
                    Glide.with(this).downloadOnly().load(shareImageUrl).listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> t, boolean isFirstResource) {
                            // Returning false lets Glide continue its normal handling; a failed
                            // download opens no screen and shows no message.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // The file is the one Glide downloaded; its absolute path is passed on
                            // to the group screen.
                            shareImagePath = resource.getAbsolutePath();
                            Intent intent = new Intent(WebViewShareActivity.this, ShareSelectGroupActivity.class);
                            intent.putExtra("share_type", 1);
                            intent.putExtra("share_img_url", shareImagePath);
                            startActivity(intent);
                            return false;
                        }
                    }).preload();
                }
            } else {
                Intent intent = new Intent(WebViewShareActivity.this, ShareSelectGroupActivity.class);
                intent.putExtra("share_type", 6);
                intent.putExtra("share_link_url", !TextUtils.isEmpty(shareUrl) ? shareUrl : appNewsUrl);
                intent.putExtra("share_title", shareTitle);
                intent.putExtra("share_content", shareContent);
                intent.putExtra("share_img_url", shareImageUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * Writes the Bitmap as a JPEG at quality 10 into a folder under the app's internal files
     * directory. The file is named with the current time in milliseconds. It then opens the group
     * screen with the file's path.
     */
    public void saveImg(Bitmap bitmap) {
        String format = "jpg";
        File dir = new File(getFilesDir(), "Fx168Image2");
        if (!dir.exists()) {
            // mkdir creates a single directory level, which is enough because getFilesDir()
            // returns an existing directory.
            dir.mkdir();
        }
        String name = System.currentTimeMillis() + "." + "jpg";

        File mFile = new File(dir, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mFile);
            // format is fixed to "jpg", so the ternary yields "JPEG". Any other string would have
            // to match a CompressFormat name after uppercasing, or valueOf throws.
            bitmap.compress(Bitmap.CompressFormat.valueOf(TextUtils.equals(format, "jpg") ? "JPEG" : format.toUpperCase()), 10, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs after the try, so the group screen opens with this path whether or not the
        // write succeeded.
        shareImagePath = mFile.getAbsolutePath();
        Intent intent = new Intent(WebViewShareActivity.this, ShareSelectGroupActivity.class);
        intent.putExtra("share_type", 1);
        intent.putExtra("share_img_url", shareImagePath);
        startActivity(intent);
    }

    /**
     * Shares shareImageUrl as an image to the given platform; an empty shareImageUrl shares
     * nothing. In base64 mode, the work goes to convertBase64ToBitmap and this method returns
     * because image stays null. Otherwise the URL becomes a UMImage that is its own thumbnail, and
     * shareTitle is the text.
     */
    private void initUMShareImage(SHARE_MEDIA platform) {
        if (TextUtils.isEmpty(shareImageUrl)) {
            return;
        }
        UMImage image = null;
        if (useBase64Image) {
            convertBase64ToBitmap(shareImageUrl, false, platform);
        } else {
            image = new UMImage(this, shareImageUrl);
        }
        if (image == null) {
            return;
        }
        image.setThumb(image);
        new ShareAction(this).setPlatform(platform).setCallback(shareListener).withText(shareTitle).withMedia(image).share();
    }
}
