/*
 * Drives a signed-in reader from a feed article into a broker page through the article's
 * JavaScript bridge, then writes a comment and a correction there and checks that each one reaches
 * the stub store. Each step opens the next screen: the bridge call opens the web page, and that
 * page's buttons open the two form screens.
 */
package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.pellato.test.R;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.WebViewActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentErrorActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.WriteCommentActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.WebAppJsBridge;

/** In-app web pages: the legacy comment and correction a signed-in reader writes from a broker page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void aCommentAndACorrectionWrittenFromTheBrokerPageAreStored() throws Exception {
        Screens.signIn("13800000002", "bob123");
        ArticleDetailActivity article = Screens.feedArticle("原油库存意外下降");
        // Fetches the bridge the article's web view registers as "SysClientJs", so calling it here
        // acts as the page's script would.
        WebAppJsBridge page = (WebAppJsBridge) shadowOf(Screens.webView(article.getWindow().getDecorView())).getJavascriptInterface("SysClientJs");
        // The id 20002 in this JSON is the broker id that the stored comment must carry later.
        page.intoDetail("{\"id\":\"20002\",\"url\":\"https://www.finance-edu.example/broker.html\",\"type\":\"2\",\"title\":\"经纪商乙\"}");
        // Runs the main looper's queued tasks, so the activity that intoDetail starts is recorded
        // before opened looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Screens.opened(article, WebViewActivity.class);

        web.findViewById(R.id.ib_comment).performClick();
        WriteCommentActivity write = Screens.opened(web, WriteCommentActivity.class);
        ((EditText) write.findViewById(R.id.edit)).setText("开户流程很快，客服专业");
        write.findViewById(R.id.sub).performClick();
        // Sending closes the form only after its request completes, so this waits for that before
        // checking the toast.
        Await.until(write::isFinishing, 20);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // (?s) lets .* cross newlines, and [^}]* keeps both keys inside one JSON object, so they
        // must belong to the same comment.
        assertTrue(StubStore.get("comments").matches("(?s).*\"brokerUserId\":\"20002\"[^}]*\"content\":\"开户流程很快，客服专业\".*"));

        web.findViewById(R.id.ad_share).performClick();
        // The share button opens a popup window, and the correction entry is taken from the latest
        // popup's content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_baocuo).performClick();
        SentErrorActivity correction = Screens.opened(web, SentErrorActivity.class);
        ((EditText) correction.findViewById(R.id.edit_error_content)).setText("点差写错了");
        correction.findViewById(R.id.sub).performClick();
        Await.until(correction::isFinishing, 20);
        assertTrue(StubStore.get("corrections").contains("\"content\":\"点差写错了\""));
    }
}
