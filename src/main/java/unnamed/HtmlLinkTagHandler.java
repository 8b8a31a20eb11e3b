/*
 * Turns HTML link tags into clickable spans on a SpannableStringBuilder, picking where a tap goes
 * from the tag's data-key attribute. handleTagNode reads data-key and data-value once while the
 * tag is handled, and each of its three branches pushes one ClickableSpan over the range [start,
 * end) of the tag's text. A "quotation" key opens a quote detail screen and a "topic" key opens a
 * topic detail screen, both fed with data-value. Any other key, including a missing one, opens the
 * tag's href in a web view. Every span draws in the same fixed colour with no underline.
 */
package unnamed;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import org.htmlcleaner.TagNode;

public class HtmlLinkTagHandler extends TagNodeHandler3 {


    @Override
    public void beforeChildren(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        // Only delegates to the base handler; all span work happens in handleTagNode once the
        // tag's text range is known.
        super.beforeChildren(node, builder, spanStack);

    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {

        final String urlType = node.getAttributeByName("data-key");//需求：首先根据此字段判断跳到哪个界面
        // Read here and captured by the spans, so a click uses the value the tag had when it was
        // handled.
        final String dataValue = node.getAttributeByName("data-value");
        Log.d("handleTagNode", "data-key-----" + urlType);
        // The comparison is called on the literal, so a tag without data-key gives null, does not
        // throw, and falls through to the web view branch.
        if ("quotation".equals(urlType)) {
            // 行情详情页
            spanStack.pushSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Both the intent and the launch use the activity on top of AppManager at
                    // click time, not the clicked view's context.
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), QuotationDetailActivity.class);
                    // The bean carries only the quote code from data-value; its other fields keep
                    // their defaults when the detail screen reads the "markBean" extra.
                    MarketSingleConfigItemBean.DataBean.ResultBean bean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                    bean.setQuoteCode(dataValue);
                    intent.putExtra("markBean", bean);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {//去掉下划线，设置字体颜色
                    // Sets the paint directly instead of calling the superclass, so the default
                    // link colour and underline are replaced and never added back.
                    ds.setColor(Color.parseColor("#327DF2"));
                    ds.setUnderlineText(false);
                }
            }, start, end);
        } else if ("topic".equals(urlType)) {
            // 话题详情页
            spanStack.pushSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), TopicDetailActivity.class);
                    // The topic id is passed as the raw data-value string; it is null when the tag
                    // has no data-value attribute.
                    intent.putExtra("topic_id_intent_key", dataValue);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {//去掉下划线，设置字体颜色
                    ds.setColor(Color.parseColor("#327DF2"));
                    ds.setUnderlineText(false);
                }
            }, start, end);
        } else {//webview
            spanStack.pushSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Unlike the other branches, href is read from the node at click time rather
                    // than when the span is built.
                    String href = node.getAttributeByName("href");
                    // A missing or empty href makes the tap do nothing, rather than opening a web
                    // view with no address.
                    if (!TextUtils.isEmpty(href)) {
                        CommonWebViewActivity.startActivity(AppManager.getAppManager().currentActivity(), href);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {//去掉下划线，设置字体颜色
                    ds.setColor(Color.parseColor("#327DF2"));
                    ds.setUnderlineText(false);
                }
            }, start, end);
        }

    }
}
