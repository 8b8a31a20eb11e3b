/*
 * Shows a customer-service chat page in a plain WebView, but only to users whose stored login flag
 * is set. startActivity reads the "islogin" flag from the "UserIsLogin" preferences and opens the
 * login screen instead when it is false. onCreate installs a chrome client whose file-chooser hook
 * stores the page's callback in fileChooserCallback and launches a picker with request code 100.
 * onActivityResult later answers that callback with the picked URIs and clears the field.
 * Downloads of http(s) URLs go to the system DownloadManager, while blob: URLs go through the
 * BlobDownloader object exposed to the page as "Android".
 */
package com.pellato.test.webview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import unnamed.DeviceUtil;
import unnamed.BlobDownloader;

public class TencentServerActivity extends AppCompatActivity {
    private WebView webView;
    /**
     * Pending page callback from onShowFileChooser, kept while the picker activity runs;
     * onActivityResult answers it once and then sets it back to null.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Both picker branches use this code, so one branch in onActivityResult serves image and
     * non-image uploads alike.
     */
    private final int fileChooserRequestCode = 100;

    public static void startActivity(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        // A missing preference reads as false, so a user who never logged in is sent to
        // PersonalLoginActivity.
        boolean isLogin = preferences.getBoolean("islogin", false);
        if (isLogin) {
            context.startActivity(new Intent(context, TencentServerActivity.class));
        } else {
            context.startActivity(new Intent(context, PersonalLoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileChooserRequestCode) {
            // Null when no chooser is pending, so a stray result with this code is ignored instead
            // of throwing.
            if (fileChooserCallback == null) {
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // An OK result with no data answers an empty array, so the page sees an empty
                    // selection rather than a cancel.
                    fileChooserCallback.onReceiveValue(new Uri[0]);
                } else {
                    fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                }
            } else {
                // Any non-OK result answers null, which WebView treats as the selection being
                // cancelled.
                fileChooserCallback.onReceiveValue(null);
            }

            // Cleared after answering so a later result cannot call the same callback a second
            // time.
            fileChooserCallback = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencent_server_webview);
        webView = findViewById(R.id.webView);

        findViewById(R.id.personal_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView.setWebViewClient(new android.webkit.WebViewClient());
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileChooserCallback = filePathCallback;

                // Only the first accept type decides the branch: accept "image/png" opens an image
                // picker limited to five image MIME types, while an empty accept list or
                // "application/pdf" uses the intent the params build themselves.
                if (fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].startsWith("image/")) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg", "image/gif", "image/webp", "image/bmp"});
                    intent = Intent.createChooser(intent, "选择图片");
                    startActivityForResult(intent, fileChooserRequestCode);
                } else {
                    // 处理其他类型的文件上传
                    Intent intent = fileChooserParams.createIntent();
                    intent = Intent.createChooser(intent, "选择文件");
                    startActivityForResult(intent, fileChooserRequestCode);
                }

                // Returning true tells WebView the app will call onReceiveValue later, through
                // onActivityResult.
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        BlobDownloader blobDownloader = new BlobDownloader(this);
        // Pages reach this object as window.Android; it only works because JavaScript is enabled
        // further down.
        webView.addJavascriptInterface(blobDownloader, "Android");
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // http(s) links are saved to the public Downloads folder under a name guessed from the
            // URL, Content-Disposition and MIME type, with a notification kept after completion.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
            } else if (url.startsWith("blob:")) {
                // A blob URL may carry a "?filename=" suffix; "blob:x?filename=a.pdf" splits into
                // two parts and gives "a.pdf", otherwise the name is guessed. Other schemes are
                // ignored.
                String[] urlParts = url.split("\\?filename=");
                String customFileName = urlParts.length > 1 ? urlParts[1] : URLUtil.guessFileName(url, contentDisposition, mimetype);
                String js = BlobDownloader.getBase64StringFromBlobUrl(url, customFileName);
                // The string BlobDownloader builds is loaded into this same WebView, the one that
                // holds the blob URL.
                webView.loadUrl(js);
            }
        });
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are a per-WebView setting, so this call needs the webView instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);

        webView.loadUrl("https://kf.service.example/chatApp.html?visitor_id=" + DeviceUtil.getAndroidId() );
    }
}
