/*
 * Shows an ad or news page in a WebView and lets the user share it through the Umeng share API.
 * onCreate reads the page address, title, text, image address and news address from the launching
 * intent's extras, configures the WebView and loads triggerContent. The same fields later feed
 * both the share popup and the share payload. Tapping the share icon builds a SharePopup whose
 * platform choice calls back into initUMshare, which sends the share and reports the outcome
 * through shareListener. Back navigation walks the WebView history before finishing, and every
 * activity result is forwarded to UMShareAPI.
 */
package com.pellato.test.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import unnamed.SharePopup;

public class AdStartActivity extends BaseActivity implements View.OnClickListener{
    WebView webView;
    private String appNewsUrl;
    private String triggerContent;
    private String adTitle;
    private String adContent;
    private String adShowUrl;
    private boolean isSharing = false;
    private WebSettings webSettings;
    TextView titleView;
    ImageView shareButton;
    ImageView backButton;
    private SharePopup sharePopupWindow;
    LinearLayout sharePopupAnchor;
    ProgressBar progressBar3;

    /**
     * Stops progressDialog when a message with what == 1 arrives; other message codes are ignored.
     */
    Handler shareHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
               progressDialog.stopProgressDialog();
            }
        }
    };

    /*分享界面布局初始化*/
    private void initSharePopupWindow() {

        // A new popup is built on each open and anchored to sharePopupAnchor. Its initUMshare hook
        // is routed to this activity's one-argument initUMshare, so the platform picked in the
        // popup drives the actual share.
        sharePopupWindow= new SharePopup(AdStartActivity.this,

                sharePopupAnchor){

            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                AdStartActivity.this.initUMshare(share_media);
            }
        };
        sharePopupWindow.setFocusable(true);
        // A fully transparent background is set together with focus and outside touch so that a
        // tap outside the popup dismisses it.
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        sharePopupWindow.setOutsideTouchable(true);
        // Share parameters are handed over when the popup opens, so it sees the values read from
        // the intent in onCreate.
        sharePopupWindow.setShareParam(adShowUrl,appNewsUrl,triggerContent, adTitle,adContent);
        sharePopupWindow.showSharePopup();
        // The window is dimmed to 0.3 alpha while the popup is shown. The dismiss listener
        // restores alpha 1 and clears FLAG_DIM_BEHIND; the two must stay paired or the screen
        // would remain dimmed after the popup closes.
        WindowManager.LayoutParams  params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams  params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Builds and sends the share for the chosen platform. The thumbnail is the app icon when
     * adShowUrl is empty, otherwise the image at adShowUrl. The link is triggerContent for WEIXIN
     * and WEIXIN_CIRCLE, or whenever appNewsUrl is empty; any other platform gets appNewsUrl. For
     * example, another platform with appNewsUrl set links to appNewsUrl, but the same share with
     * appNewsUrl empty falls back to triggerContent.
     */
    private void initUMshare(SHARE_MEDIA shareMedia){
        UMImage umImage ;
        UMWeb web ;
        if(TextUtils.isEmpty(adShowUrl)){
            umImage = new UMImage(AdStartActivity.this, R.mipmap.ic_launcher);
        }else{
            umImage = new UMImage(AdStartActivity.this,adShowUrl);
        }
        // Platforms are matched by comparing their getName strings.
        if(shareMedia.getName().equals(SHARE_MEDIA.WEIXIN.getName())||shareMedia.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())||TextUtils.isEmpty(appNewsUrl)){
            //app的地址
            web = new UMWeb(triggerContent);
        }else{
            //分享文章的地址
            web = new UMWeb(appNewsUrl);
        }
        web.setTitle(adTitle);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(adContent);//描述
        new ShareAction(this).setPlatform(shareMedia)
                .setCallback(shareListener).withText(adContent).withMedia(web).share();
    }

    /**
     * Each callback shows its toast only when the platform argument is non-null. onError logs the
     * throwable's message before that check.
     */
    private  UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if(share_media !=null){
                Toast.makeText(AdStartActivity.this,getResources().getString(R.string.tv_share_success),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("platform","platform="+throwable.getMessage());

            if(share_media!=null){
                Toast.makeText(AdStartActivity.this,getResources().getString(R.string.tv_share_fail),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if(share_media!=null){
                Toast.makeText(AdStartActivity.this,getResources().getString(R.string.tv_share_cancel),Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share flow comes back through the activity result, so the result is passed on
        // after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The back icon steps back in WebView history and finishes only when there is no history.
        // The title finishes at once. The share icon toggles the popup: it dismisses the popup if
        // it is showing, otherwise it builds a fresh one.
        switch (view.getId()){
            case R.id.iv_back:
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
                break;
            case R.id.title_name:
                finish();
                break;
            case R.id.ad_share:
                if(sharePopupWindow!=null && sharePopupWindow.isShowing()){
                    sharePopupWindow.dismiss();
                }else{
                    initSharePopupWindow();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adstart_activity_layout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        webView = (WebView) findViewById(R.id.ad_webview);
        sharePopupAnchor = (LinearLayout) findViewById(R.id.linearlayout);
        titleView = (TextView) findViewById(R.id.title_name);
        progressBar3 = (ProgressBar) findViewById(R.id.myProgressBar);
        shareButton = (ImageView) findViewById(R.id.ad_share);
        // Without extras, every field stays null, no page is loaded and the share button stays
        // visible.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            triggerContent = bundle.getString("triggerContent");
            adTitle = bundle.getString("adTitle");
            adContent = bundle.getString("adContent");
            adShowUrl= bundle.getString("adShowUrl");
            // The news address is read from the key appNewsUrl2.
            appNewsUrl = bundle.getString("appNewsUrl2");
            // A true share flag hides the share button, so the popup can't be opened from this
            // screen.
            if(bundle.getBoolean("share")){
                shareButton.setVisibility(View.GONE);
            }
        }
        backButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webSettings = webView.getSettings();
        //true表示支持缩放,默认为true
        webSettings.setSupportZoom(true);
        //设置是否支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置视图宽屏，内容将会放大
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //下载链接交给系统打开
     webView.setDownloadListener(new DownloadListener() {
         @Override
         public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
             // Downloads are not handled inside the WebView. The download URL is handed to the
             // system as an ACTION_VIEW intent, and the user agent, content disposition, MIME type
             // and length are ignored.
             Uri uri = Uri.parse(s);
             Intent intent = new Intent(Intent. ACTION_VIEW, uri);
             startActivity(intent);
         }
     });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set to GONE. It is made visible again only if it is INVISIBLE,
                // so after it goes GONE at the end of one load it stays hidden for later loads,
                // while setProgress still updates it.
                if (newProgress == 100) {
                    progressBar3.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.INVISIBLE == progressBar3.getVisibility()) {
                        progressBar3.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    progressBar3.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //使自定义的WebViewClient
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false and is left to the WebView. Any non-http(s) scheme,
                // such as tel:, is sent to the system via ACTION_VIEW and not loaded. If no app
                // handles the scheme, startActivity throws and returning true swallows the link,
                // so the WebView shows no error page.
                if (url == null)
                        return false;
                try{
                    if(!url.startsWith("http://")&&!url.startsWith("https://")){ //加了仅url以“http://”或“https://”的时候，才不拦截，其他拦截
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }catch(Exception e){ //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The page loads only when triggerContent is non-empty.
        if(!TextUtils.isEmpty(triggerContent)){
            webView.loadUrl(triggerContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, the WebView is paused, stopped and destroyed so its resources
        // end with the activity.
        webView.onPause();
        webView.stopLoading();
        webView.destroy();
    }

    // 监听 back 键按下事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon. The back key is consumed in both branches, so the default back
        // handling is never reached for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }else{
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Like the one-argument initUMshare, it picks the same thumbnail but always links to
     * triggerContent. It also appends triggerContent, after two spaces, to both the description
     * and the share text.
     */
    private void initUMshare(SHARE_MEDIA shareMedia,boolean isWeb){
        UMImage umImage ;
        UMWeb web ;
        if(TextUtils.isEmpty(adShowUrl)){
            umImage = new UMImage(AdStartActivity.this, R.mipmap.ic_launcher);
        }else{
            umImage = new UMImage(AdStartActivity.this,adShowUrl);
        }
        //app的地址
        web = new UMWeb(triggerContent);
        web.setTitle(adTitle);//标题
        web.setThumb(umImage);  //缩略图
        // For example, adContent "Sale" and triggerContent p give the description "Sale  p".
        web.setDescription(adContent+"  "+triggerContent);//描述
        new ShareAction(this).setPlatform(shareMedia)
                .setCallback(shareListener).withText(adContent+"  "+triggerContent).withMedia(web).share();
    }
}
