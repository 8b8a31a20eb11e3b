/*
 * Routes WebView navigation. http links load in place, except links ending in .apk, which go to an
 * external viewer. Other schemes are parsed as intents and started in other apps. When a load is
 * left to the WebView, the JavaScript bridge is exposed as SysClientJs only if the URL's scheme or
 * host matches a white list read from preferences, and is removed otherwise. The client also logs
 * the time between onPageStarted and onPageFinished, and on a load error it goes back or shows a
 * short error page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

public class SchemeWhiteListWebViewClient extends WebViewClient
{
    /**
     * Stays null when the preference set is absent, empty or fails the cast;
     * handleOtherSchemeUseJavaScript then does nothing.
     */
    private HashSet<String> schemeWhiteList;

    private Context context;

    private WebAppJsBridge jsBridge;

    private String currentUrl;

    private WebView webView;

    private long pageStartTime;
    private long pageFinishTime;

    public SchemeWhiteListWebViewClient(Context context,WebAppJsBridge jsBridge, String url)
    {
        super();
        this.context = context;
        this.jsBridge = jsBridge;
        this.currentUrl = url;
        Set data = PrefsUtils.getSetData(context, "scheme_white_list", null);
        if(data != null && data.size() > 0)
        {
            try
            {
                // If the stored set is not a HashSet, the ClassCastException is caught below and
                // the white list stays null.
                schemeWhiteList  = (HashSet)data;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handler other scheme use javaScript interface
     * 
     * @param view
     * @param url
     */
    private void handleOtherSchemeUseJavaScript(WebView view, String url)
    {
        // With no white list or an empty URL, the current interface registration is left as it is,
        // neither added nor removed.
        if (schemeWhiteList != null && schemeWhiteList.size() > 0 && !TextUtils.isEmpty(url))
        {
            boolean isContain = false;
            Uri uri = Uri.parse(url);
            for (String scheme : schemeWhiteList)
            {
                // Blank entries are skipped, and the first matching entry is enough to expose the
                // bridge.
                if (!TextUtils.isEmpty(scheme) && matchesWhiteListEntry(uri, scheme))
                {
                    isContain = true;
                    break;
                }
            }
            if(isContain){
                view.addJavascriptInterface(jsBridge, "SysClientJs");
            }else{
                // 不在白名单内时移除之前注册的接口
                view.removeJavascriptInterface("SysClientJs");
            }
        }
    }

    private static boolean matchesWhiteListEntry(Uri uri, String entry)
    {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        Uri entryUri = Uri.parse(entry.trim());
        if (entryUri.getScheme() != null && !TextUtils.isEmpty(entryUri.getHost()))
        {
            return entryUri.getScheme().equalsIgnoreCase(scheme) && entryUri.getHost().equalsIgnoreCase(host);
        }
        String name = entry.trim();
        while (name.endsWith("/") || name.endsWith(":"))
        {
            name = name.substring(0, name.length() - 1);
        }
        if (name.isEmpty())
        {
            return false;
        }
        if (name.equalsIgnoreCase(scheme))
        {
            return true;
        }
        // Example: name example.com and host m.example.com give offset 13-11-1=1, so
        // ".example.com" is compared against the host from index 1 and matches. Host
        // badexample.com compares "dexample.com" and fails. A host shorter than the name gives a
        // negative offset, which makes regionMatches return false.
        return host != null && (name.equalsIgnoreCase(host)
                || host.regionMatches(true, host.length() - name.length() - 1, "." + name, 0, name.length() + 1));
    }

    /**
     * Returns true when the viewer started, so the WebView skips the URL. Any failure is logged
     * and returns false, and the WebView then loads the URL itself.
     */
    private boolean jumpToInternet(String url){
        try
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
            return true;
        }
        catch (Exception e)
        {
            LogHelper.e("TAG","jumpToInternet failed: " + e.getLocalizedMessage());
            return false;
        }
    }


    /**
     * intercept special protocol scheme
     *
     * @param view
     * @param url
     * @return
     */
    private boolean shouldOverrideUrlLoadingByApp(WebView view, String url)
    {
        // Any URL beginning with "http" takes this branch; returning false leaves the load to the
        // WebView and records the URL as currentUrl.
        if(url.startsWith("http") || url.startsWith("https"))
        {
            if (url.endsWith(".apk")){
                return jumpToInternet(url);
            }
            currentUrl=url;
            return false;
        }else
        {
            Intent intent;
            try
            {
                // Non-http URLs, including intent: URIs, become an Intent; a parse failure returns
                // false so the WebView gets the URL.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e)
            {
                LogHelper.e("TAG","URISyntaxException: " + e.getLocalizedMessage());
                return false;
            }

            // Adding BROWSABLE and clearing the component and selector limits the launch to
            // activities that accept browsable links, rather than a class named in the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);

            try
            {
                // If no app can handle the intent, false is returned and the WebView tries the URL
                // itself.
                context.startActivity(intent);
                return true;
            }
            catch (ActivityNotFoundException e)
            {
                LogHelper.e("TAG","ActivityNotFoundException: " + e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * 判断网络状态
     * @return
     */
    protected boolean isNetworkAvailable() {
        // Only the presence of active network info is checked; its connected state is not read.
        boolean result = false;

        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public void onLoadResource( WebView view, String url )
    {
        super.onLoadResource( view, url );
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {

        webView =  view;

        long timeNow = System.currentTimeMillis();
        pageFinishTime= timeNow;

        LogHelper.e("onPageFinished---->","页面加载完毕："+pageFinishTime);
        // pageStartTime is set in onPageStarted; if no start was recorded it is still 0, and the
        // logged duration is then the whole timestamp.
        LogHelper.e("onPageFinished---->","页面加载花费时间："+(pageFinishTime-pageStartTime));

        view.requestFocus();
        // Network images are unblocked once the page has finished.
        view.getSettings().setBlockNetworkImage(false);
    }

    /**
     * API 24 以下由此回调处理
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        LogHelper.e("shouldOverrideUrlLoading---->","页面加载："+url);

        // On API 24 and above, the WebResourceRequest overload does this work, and its super call
        // delegates back here. The version check keeps one navigation from being handled twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            if(shouldOverrideUrlLoadingByApp(view, url))
            {
                return true;
            }
            // Auth
            if (jsBridge != null)
            {
                // add other custom scheme
                handleOtherSchemeUseJavaScript(view, url);
            }

        }
        // Reached when the app didn't take the URL; the base method returns false, so the WebView
        // loads it.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /***
     * API >= 24 (7.0)
     *
     * @param view
     * @param request
     * @return
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N )
        {
            // Null checks on the request and its URL skip the app logic and fall through to the
            // base method.
            if(request!=null)
            {
                if(request.getUrl() != null)
                {
                    LogHelper.e("shouldOverrideUrlLoading---->","页面加载："+request.getUrl().toString());

                    if(shouldOverrideUrlLoadingByApp(view, request.getUrl().toString()))
                    {
                        return true;
                    }
                    // Auth

                    if (jsBridge != null)
                    {
                        // add other custom scheme
                        handleOtherSchemeUseJavaScript(view, request.getUrl().toString());
                    }
                }
            }
        }

        return super.shouldOverrideUrlLoading(view, request);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        LogHelper.e("onPageStarted====urlurl", url);
        webView = view;

        super.onPageStarted(view, url, favicon);

        long timeNow = System.currentTimeMillis();
        // The start time is taken after super, and onPageFinished subtracts it to log the load
        // duration.
        pageStartTime= timeNow;
        LogHelper.e("onPageStarted---->","页面开始加载："+pageStartTime);
    }

    /**
     * 当前页面加载失败时调用
     *
     * @param view
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        LogHelper.e("onReceivedError---->","页面加载失败："+description);
        LogHelper.e("onReceivedError---->","页面加载失败："+failingUrl);

        String failText="未知错误!";
        // Known WebViewClient error codes pick a specific message; any other code keeps the
        // generic text.
        switch (errorCode){
            case ERROR_HOST_LOOKUP: failText="服务器绑定或代理失败!";
                break;
            case ERROR_CONNECT: failText="连接服务器失败!";
                break;
            case ERROR_TIMEOUT: failText="网络连接超时!";
                break;
            case ERROR_AUTHENTICATION: failText="用户认证失败!";
                break;
            case ERROR_BAD_URL: failText="URL 格式错误!";
                break;
            case ERROR_PROXY_AUTHENTICATION: failText="用户代理验证失败!";
                break;
                default:
                    break;
        }

        LogHelper.e("onReceivedError---->","页面加载失败："+errorCode);

        // With history available the failed page is left by going back; otherwise an inline HTML
        // message with the error text replaces it, using about:blank as the base URL.
        if (view.canGoBack()) {
            view.goBack();
        } else {
            view.loadDataWithBaseURL("about:blank", "<html><head></head><body>"+failText+"</body></html>", "text/html", "utf-8", null);
        }
    }
    //网站证书验证不正确时会调用此方法，由用户确认是否继续加载
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage("确定访问该网站？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        builder.create().show();
    }



}
