package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.WebViewActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.WriteCommentActivity;
import com.pellato.test.webview.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** In-app web pages: the link they load, and the legacy comment a signed-in reader writes from one. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsTheLinkAndSendsWordFilesToTheViewer() {
        assertEquals("https://www.finance-edu.example/about.html", loaded("https://www.finance-edu.example/about.html"));
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://cdnapi.example/plan.docx",
                loaded("https://cdnapi.example/plan.docx"));
    }

    @Test
    public void aCommentWrittenFromTheBrokerPageIsStored() {
        Screens.signIn("13800000002", "bob123");
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.finance-edu.example/broker.html").putExtra("brokerUserId", "20001").putExtra("type", "2");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        web.findViewById(R.id.ib_comment).performClick();
        Intent writeIntent = shadowOf(web).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), writeIntent.getComponent().getClassName());

        WriteCommentActivity write = Robolectric.buildActivity(WriteCommentActivity.class, writeIntent).setup().get();
        ((EditText) write.findViewById(R.id.edit)).setText("开户流程很快，客服专业");
        write.findViewById(R.id.sub).performClick();
        Await.until(write::isFinishing, 20);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("开户流程很快，客服专业"));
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
