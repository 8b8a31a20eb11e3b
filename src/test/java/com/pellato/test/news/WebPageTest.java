package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pellato.test.webview.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page loads the link it was opened with; Word documents go through the online viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsTheLinkAndSendsWordFilesToTheViewer() {
        assertEquals("https://www.finance-edu.example/about.html", loaded("https://www.finance-edu.example/about.html"));
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://cdnapi.example/plan.docx",
                loaded("https://cdnapi.example/plan.docx"));
    }

    private static String loaded(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class).putExtra("url", url);
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        return shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
