/*
 * Turns comment HTML into plain text with clickable link ranges, then shows it folded or expanded.
 * setContent runs parse, which records each link's offsets into the text it builds, and then
 * render. render rebuilds the spannable through buildFullText, measures it with a StaticLayout at
 * the view's width and, when it runs past collapsedLines, cuts it and adds a toggle span. The
 * toggle flips status and renders again, so status and collapsedLines are the state every render
 * reads. onTouchEvent dispatches taps itself: it finds the ClickableSpan under the finger on down
 * and fires it on up.
 */
package com.pellato.test.view.expandableTextView;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView for comment and discussion text. setContent takes text with HTML links
 * ({@code <a data-key="user|quotation|topic" data-value="code">name</a>}, {@code <a href="url">text</a>}
 * or bare http(s) addresses), shows the links as tappable spans, and folds text longer than the
 * max lines behind a "全文" toggle ("收起" folds it again).
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Placeholders other lists put in plain text and cover with image spans. */
    public static final String TOP_TAG = "[top]";
    public static final String TOP_TAG_SPACE = "[top_space]";
    public static final String VIP_TAG = "[vip]";
    public static final String VIP_TAG_SPACE = "[vip_space]";
    /** Prefixes of setContent text, shown as badges while setIsShowTop / setIsShowGoldVip is on. */
    public static final String TOP_LABEL = "[置顶]";
    public static final String GOLD_VIP_LABEL = "[金牌VIP]";

    /**
     * Folded line count used when no positive android:maxLines was given.
     */
    private static final int DEFAULT_MAX_LINES = 4;
    private static final String EXPAND_TEXT = "全文";
    private static final String CONTRACT_TEXT = "收起";
    private static final String ELLIPSIS = "…";
    /**
     * Group 1 is the raw attribute list and group 2 the label; the reluctant .*? ends a match at
     * the first closing tag, and DOTALL lets it cross line breaks.
     */
    private static final Pattern ANCHOR = Pattern.compile("<a\\b([^>]*)>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * A bare address ends at the first character outside this set, such as a space, a bracket or a
     * CJK character.
     */
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-./?%&=#:+~@!$,;]+", Pattern.CASE_INSENSITIVE);

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String content, String url);

        void onNormalClickListener();
    }

    public interface OnExpandClickListener {
        void onClick(StatusType status);
    }

    /** Set before the field initialisers run when the layout gives android:maxLines. */
    private int collapsedLines;
    private String content;
    private LinkedTextContent linkedContent;
    /**
     * Every setContent starts folded.
     */
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnLinkClickListener linkClickListener;
    private OnExpandClickListener expandClickListener;
    private boolean needRealExpandOrContract = true;
    private boolean isShowTop;
    private boolean isShowGoldVip;
    private int linkColor = Color.parseColor("#327DF2");
    /**
     * The span hit on ACTION_DOWN; ACTION_UP fires it only if it is still under the finger.
     */
    private ClickableSpan pressedSpan;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // collapsedLines has no initialiser, so a value the base constructor stored through
        // setMaxLines survives; only a value of zero or less falls back to 4.
        if (collapsedLines <= 0) {
            collapsedLines = DEFAULT_MAX_LINES;
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The view folds the text itself, so the TextView line limit stays off.
        collapsedLines = maxLines;
        // While the base constructor runs, content is still null, so nothing renders then; later
        // calls refold at once.
        if (content != null) {
            render();
        }
    }

    public void setIsShowTop(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

    public void setIsShowGoldVip(boolean isShowGoldVip) {
        this.isShowGoldVip = isShowGoldVip;
    }

    public void setLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * needRealExpandOrContract false: tapping the toggle only reports it and the text stays folded.
     */
    public void setExpandOrContractClickListener(OnExpandClickListener listener, boolean needRealExpandOrContract) {
        this.expandClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setContent(String content) {
        // Null is stored as an empty string, so parse and render never see null.
        this.content = content == null ? "" : content;
        this.status = StatusType.STATUS_CONTRACT;
        this.linkedContent = parse(this.content);
        render();
    }

    /** Splits the text into plain text and link spans; other HTML tags are dropped. */
    static LinkedTextContent parse(String source) {
        StringBuilder text = new StringBuilder();
        List<LinkedTextContent.LinkSpan> spans = new ArrayList<>();
        // Line breaks from <br> and </p> become newlines first, because stripping the tags would
        // otherwise lose them.
        String normalized = source.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("(?i)</p>", "\n");
        Matcher matcher = ANCHOR.matcher(normalized);
        int last = 0;
        // Example: for hi <a data-key="user" data-value="7">Ann</a> the text becomes "hi Ann",
        // with one USER_TYPE span from 3 to 6 whose LinkInfo code is 7.
        while (matcher.find()) {
            appendPlain(text, spans, normalized.substring(last, matcher.start()));
            String attributes = matcher.group(1);
            String label = unescape(stripTags(matcher.group(2)));
            String key = attribute(attributes, "data-key");
            String value = attribute(attributes, "data-value");
            String href = attribute(attributes, "href");
            // Offsets come from the text built so far, so they index the plain string, not the
            // HTML.
            int start = text.length();
            text.append(label);
            // data-key wins over href; an anchor with neither keeps its label as plain text with
            // no span.
            if (!TextUtils.isEmpty(key)) {
                LinkedTextContent.LinkSpan.LinkInfo info = new LinkedTextContent.LinkSpan.LinkInfo();
                info.setType(key);
                info.setCode(value);
                info.setContent(label);
                spans.add(new LinkedTextContent.LinkSpan(start, text.length(), info, linkType(key)));
            } else if (!TextUtils.isEmpty(href)) {
                spans.add(new LinkedTextContent.LinkSpan(start, text.length(), href, LinkType.LINK_TYPE));
            }
            last = matcher.end();
        }
        // The tail after the last anchor, or the whole string when there is no anchor, still gets
        // bare-address detection.
        appendPlain(text, spans, normalized.substring(last));
        LinkedTextContent result = new LinkedTextContent();
        result.setFormatedContent(text.toString());
        result.setPositionDatas(spans);
        return result;
    }

    private static void appendPlain(StringBuilder text, List<LinkedTextContent.LinkSpan> spans, String html) {
        // Tags are stripped and entities decoded before the address search, so a found address is
        // already decoded.
        String plain = unescape(stripTags(html));
        Matcher url = URL.matcher(plain);
        int last = 0;
        while (url.find()) {
            text.append(plain, last, url.start());
            int start = text.length();
            text.append(url.group());
            spans.add(new LinkedTextContent.LinkSpan(start, text.length(), url.group(), LinkType.LINK_TYPE));
            last = url.end();
        }
        text.append(plain.substring(last));
    }

    /**
     * Unknown keys fall back to SELF_TYPE; parse only calls this with a non-empty key.
     */
    private static LinkType linkType(String key) {
        switch (key) {
            case "user":
                return LinkType.USER_TYPE;
            case "quotation":
                return LinkType.QUOTATION_TYPE;
            case "topic":
                return LinkType.TOPIC_TYPE;
            default:
                return LinkType.SELF_TYPE;
        }
    }

    private static String attribute(String attributes, String name) {
        // Matches name="v" or name='v' in any case and returns the first value, or null when the
        // attribute is absent.
        Matcher matcher = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(attributes);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String stripTags(String html) {
        return html.replaceAll("<[^>]+>", "");
    }

    private static String unescape(String text) {
        // &amp; is replaced last, so text like &amp;lt; ends as the literal &lt; and is not
        // decoded twice into <.
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    private SpannableStringBuilder buildFullText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(linkedContent.getFormatedContent());
        // Each parsed range gets its own ClickableSpan, which reads the range's data only when
        // tapped.
        for (final LinkedTextContent.LinkSpan span : linkedContent.getPositionDatas()) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (linkClickListener != null) {
                        // A plain link passes its url and a data-key link passes its code; the
                        // tapped label is cut from the formatted text by the span's offsets.
                        String url = span.getUrl() != null ? span.getUrl() : (span.getInfo() != null ? span.getInfo().getCode() : null);
                        String text = linkedContent.getFormatedContent().substring(span.getStart(), span.getEnd());
                        linkClickListener.onLinkClickListener(span.getType(), span.getInfo(), url, text);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(linkColor);
                    paint.setUnderlineText(false);
                }
            }, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String text = builder.toString();
        // The top badge covers the label only at the very start, while the VIP badge covers its
        // first occurrence anywhere; each is skipped while its flag is off.
        if (isShowTop && text.startsWith(TOP_LABEL)) {
            builder.setSpan(new ImageSpan(getContext(), R.mipmap.news_top, ImageSpan.ALIGN_BASELINE), 0, TOP_LABEL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int vipStart = text.indexOf(GOLD_VIP_LABEL);
        if (isShowGoldVip && vipStart >= 0) {
            builder.setSpan(new ImageSpan(getContext(), R.mipmap.gold_vip_text_tag, ImageSpan.ALIGN_BASELINE), vipStart, vipStart + GOLD_VIP_LABEL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void render() {
        if (linkedContent == null) {
            return;
        }
        SpannableStringBuilder full = buildFullText();
        // Usable text width; it is zero or less before the first layout pass.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            super.setText(full, BufferType.SPANNABLE);
            // Folding needs the width; it is redone once the view is laid out.
            post(() -> {
                // If the view still has no width here, no further retry is scheduled.
                if (getWidth() > 0) {
                    render();
                }
            });
            return;
        }
        // The view's own paint and spacing are used, so these line breaks match what the TextView
        // draws.
        StaticLayout layout = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Text that fits gets neither ellipsis nor toggle, whatever status holds.
        if (layout.getLineCount() <= collapsedLines) {
            super.setText(full, BufferType.SPANNABLE);
            return;
        }
        SpannableStringBuilder shown;
        if (status == StatusType.STATUS_CONTRACT) {
            // Lines are 0-based, so line collapsedLines - 1 is the last one that stays visible.
            int lineStart = layout.getLineStart(collapsedLines - 1);
            int end = layout.getLineEnd(collapsedLines - 1);
            // Room for the ellipsis and the toggle on the last line.
            int cut = Math.max(lineStart, end - (EXPAND_TEXT.length() + ELLIPSIS.length() + 2));
            // With the last line spanning 80 to 110, cut starts at max(80, 110 - 5) = 105: two
            // toggle characters, one ellipsis and two spare; trailing newlines and spaces are then
            // backed off so the ellipsis follows visible text.
            while (cut > lineStart && (full.charAt(cut - 1) == '\n' || full.charAt(cut - 1) == ' ')) {
                cut--;
            }
            // subSequence of the spanned text keeps the link spans before the cut, so they stay
            // tappable when folded.
            shown = new SpannableStringBuilder(full.subSequence(0, cut)).append(ELLIPSIS);
            appendToggle(shown, EXPAND_TEXT);
        } else {
            // full was built fresh for this call, so appending to it leaves linkedContent
            // unchanged.
            shown = full.append(' ');
            appendToggle(shown, CONTRACT_TEXT);
        }
        super.setText(shown, BufferType.SPANNABLE);
    }

    private void appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // next is derived from status on every tap; when needRealExpandOrContract is
                // false, status stays folded and every tap reports STATUS_EXPAND.
                StatusType next = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
                if (needRealExpandOrContract) {
                    status = next;
                    render();
                }
                if (expandClickListener != null) {
                    expandClickListener.onClick(next);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(linkColor);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private ClickableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        // Touch coordinates become layout coordinates by taking off the total padding and adding
        // the scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Taps beside a line's drawn text are refused, so empty space after a short line does not
        // hit the span at its last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-width query returns the spans covering the offset; the first one wins.
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press on a span is consumed, so the rest of the gesture comes back here.
                pressedSpan = spanAt(event);
                if (pressedSpan != null) {
                    return true;
                }
                // Taken even when not clickable, so the tap on plain text reaches ACTION_UP.
                return super.onTouchEvent(event) || linkClickListener != null;
            case MotionEvent.ACTION_UP:
                ClickableSpan span = pressedSpan;
                pressedSpan = null;
                if (span != null) {
                    // The span fires only when the finger lifts over the same span it went down
                    // on; sliding off drops the tap, and no plain click is reported either.
                    if (span == spanAt(event)) {
                        span.onClick(this);
                    }
                    return true;
                }
                // An up with no pressed span counts as a tap on plain text.
                if (linkClickListener != null) {
                    linkClickListener.onNormalClickListener();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressedSpan = null;
                break;
            default:
                // Moves during a span press are consumed, not handed to the base class.
                if (pressedSpan != null) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
