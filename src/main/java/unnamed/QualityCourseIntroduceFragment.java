/*
 * Shows an HTML course description inside a WebView. newInstance stores the text in the fragment
 * arguments, and onCreateView finds the views and reads the text back, getting an empty string
 * when the key is absent. It then configures the WebView through initWebView and renders the text
 * through showWebView, which puts a style header in front of it. onDestroyView detaches and
 * destroys the WebView and clears every view field, so a later showWebView call does nothing
 * because webView is null.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public class QualityCourseIntroduceFragment extends BaseFragment2 {
    private WebView webView;
    private ImageView errorIcon;
    private TextView errorText12;
    private LinearLayout errorLayout28;
    private NestedScrollView scrollView;
    private String description;
    /**
     * Bundle key that newInstance writes and onCreateView reads, so both must use this same
     * constant.
     */
    static final String  ARG_GOODS_DESC= "goods_desc";

    /**
     * Runs before showWebView in onCreateView, so the content loads with JavaScript enabled and
     * the bridge exposed to pages under the name SysClientJs.
     */
    private void initWebView() {
        webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_bg_day));
        webView.addJavascriptInterface(new WebAppJsBridge(activity,webView), "SysClientJs");
        // These names are interfaces that some older Android WebView versions register by default,
        // and removing a name that is not present has no effect.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setHorizontalScrollBarEnabled(false); //滚动条水平设置
        webView.setVerticalScrollBarEnabled(false); //滚动条垂直设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Fixing text zoom at 100 percent keeps the system font size setting from scaling the page
        // text.
        webSettings.setTextZoom(100);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); }


    public static QualityCourseIntroduceFragment newInstance(String description) {
        QualityCourseIntroduceFragment fragment = new QualityCourseIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_GOODS_DESC, description);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_quality_course_introduce, container, false);
        webView = rootView.findViewById(R.id.webview);
        errorIcon = rootView.findViewById(R.id.iv_error);
        errorText12 = rootView.findViewById(R.id.tv_error);
        errorLayout28 = rootView.findViewById(R.id.ll_error);
        scrollView = rootView.findViewById(R.id.scrollview);
        // Without arguments, description stays null, and the string concatenation in showWebView
        // then renders the text "null".
        if (getArguments() != null) {
        description = getArguments().getString(ARG_GOODS_DESC, "");
        }


        initWebView();

        showWebView(description);

        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from the WebView teardown calls is caught and printed, and the field
        // clearing below still runs.
        try {
            if (webView != null) {
                // The WebView is taken out of its parent before destroy, so the view tree no
                // longer holds it.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        webView = null;
        errorIcon = null;
        errorText12 = null;
        errorLayout28 = null;
        scrollView = null;

    }

    /**
     * 显示 WebView 布局
     *
     * @param description HTML 内容
     */
    public void showWebView(String description){
        // 显示布局
        if (webView != null) {
            // The style caps images and tables at the page width and centres them, and the night
            // variant also sets a text fill colour on the body.
            String css = "<head lang=\"en\"><style>img,table{max-width:100%;height: auto; display:block;margin-left:auto;margin-right:auto;}</style>";
            // Night mode comes from the stored "modeNight" preference and is false when that
            // preference is unset.
            if (PrefsUtils.getBooleanData(activity, "modeNight",false)) {
                //判断夜间模式
                css = "<head lang=\"en\"><style>img,table{max-width:100%;height: auto; display:block;margin-left:auto;margin-right:auto;} body{  -webkit-text-fill-color:#6a7583} </style>";
            }
            // The base URL and history URL are null and the encoding is UTF-8, with the style
            // header joined directly in front of the description.
            webView.loadDataWithBaseURL(null, css + description, "text/html", "UTF-8", null);
        }
    }

}
