/*
 * Strips or rewrites HTML markup in strings with regular expressions and literal replacements.
 * Every method except main and removeHtmlTags returns an empty string for null or empty input.
 * delHTMLTag and delHTMLTagExceptSpace run the same script, style and tag passes in that order,
 * and the first also removes whitespace. getTextFromHtml builds on delHTMLTag, and delHTMLLastTagP
 * builds on delLastStrInText.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* -----html去标签----- */
public class HtmlUtils {

    /**
     * 定义script的正则表达式
     */
    private static final String SCRIPT_REGEX = "<script[^>]*?>[\\s\\S]*?<\\/script>";

    /**
     * 定义style的正则表达式
     */
    private static final String STYLE_REGEX = "<style[^>]*?>[\\s\\S]*?<\\/style>";

    /**
     * 定义HTML标签的正则表达式
     */
    private static final String TAG_REGEX = "<[^>]+>";

    /**
     * 定义空格回车换行符
     */
    private static final String WHITESPACE_REGEX = "\\s*|\t|\r|\n";

    /**
     * 去掉最后一个“<p>”标签和最后一个“</p>”标签
     *
     * @param sHtml
     */
    public static String delHTMLLastTagP(String sHtml) {
        if (TextUtils.isEmpty(sHtml))
            return "";
        // Removes the last "<p>" and then the last "</p>" of what is left, so "<p>a</p><p>b</p>"
        // becomes "<p>a</p>b</p>" and then "<p>a</p>b".
        String str = delLastStrInText("<p>", sHtml);
        return delLastStrInText("</p>", str);

    }

    /**
     * Script and style blocks are removed whole before the generic tag pass, because stripping
     * only their tags would leave their code or CSS behind as text.
     */
    public static String delHTMLTag(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr))
            return "";
        // 过滤script标签
        Pattern p_script = Pattern.compile(SCRIPT_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");

        // 过滤style标签
        Pattern p_style = Pattern.compile(STYLE_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");

        // 过滤html标签
        Pattern p_html = Pattern.compile(TAG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll("");

        // 过滤空格回车标签
        Pattern p_white = Pattern.compile(WHITESPACE_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_white = p_white.matcher(htmlStr);
        htmlStr = m_white.replaceAll("");

        return htmlStr.trim();
    }

    /**
     * Runs the same three passes as delHTMLTag but skips the whitespace pass, so inner spacing
     * survives and only the ends are trimmed.
     */
    public static String delHTMLTagExceptSpace(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr))
            return "";
        // 过滤script标签
        Pattern p_script = Pattern.compile(SCRIPT_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");

        // 过滤style标签
        Pattern p_style = Pattern.compile(STYLE_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");

        // 过滤html标签
        Pattern p_html = Pattern.compile(TAG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll("");

        return htmlStr.trim();
    }

    public static String delHTMLTagP(String sHtml) {
        if (TextUtils.isEmpty(sHtml))
            return "";
        sHtml = sHtml.replace("<p>", "");
        sHtml = sHtml.replace("</p>", "");
        // The styled opening tag has no literal "<p>" in it, so the earlier replace leaves it for
        // this line; other attribute forms of <p> stay in place.
        sHtml = sHtml.replace("<p style=\"text-align:justify;\">", "");
        return sHtml;
    }

    public static String delLastStrInText(String strMark, String strAll) {
        if (TextUtils.isEmpty(strAll))
            return "";
        int lenAll = strAll.length();
        // Searches from the end, so only the last occurrence is cut: mark "ab" in "xabyab" gives
        // pre 4, s1 "xaby" and s2 "", and the result is "xaby".
        int pre = strAll.lastIndexOf(strMark);
        if (pre < 0)
            return strAll;

        String s1 = strAll.substring(0, pre);
        String s2 = strAll.substring(pre + strMark.length(), lenAll);
        return s1 + s2;
    }

    /**
     * 从html中提取想要的文本
     *
     * @param s html文本
     */
    public static String getTextFromHtml(String s) {
        if (TextUtils.isEmpty(s))
            return "";

        String text = delHTMLTag(s);
        text = text.replaceAll("&nbsp;", "");
        // Keeps text up to and including the first "。"; if there is none, indexOf gives -1 and the
        // result is empty.
        return text.substring(0, text.indexOf("。") + 1);
    }

    public static void main(String[] args) {
        String a = "<div style='text-align:center;'>\u00a0\u6574\u6cbb\u201c\u56db\u98ce\u201d\u00a0\u00a0\u00a0\u6e05\u5f0a\u9664\u57a2<br/><span style='font-size:14px;'>\u00a0</span><span style='font-size:18px;'>\u516c\u53f8\u53ec\u5f00\u515a\u7684\u7fa4\u4f17\u8def\u7ebf\u6559\u80b2\u5b9e\u8df5\u6d3b\u52a8\u52a8\u5458\u5927\u4f1a\u3002</span><br/></div>";
        System.out.println(getTextFromHtml(a));
    }

    /**
     * 移除所有HTML文本的标签
     *
     * @param content
     */
    public static String removeHtmlTags(String content) {
        // Unlike TAG_REGEX, this pattern also matches an empty "<>", and it has no empty-input
        // guard and no script or style pass.
        String regex_html = "<[^>]*>";
        Pattern p_html = Pattern.compile(regex_html);
        Matcher m_html = p_html.matcher(content);
        return m_html.replaceAll("");
    }

    /**
     * 将<p>标签替换成空格，</p>、<br/>和</strong>替换成换行，删除<span>、<strong>和<u>标签
     *
     * @param s
     */
    public static String replaceHTMLTagPByN(String s) {
        if (TextUtils.isEmpty(s))
            return "";

        // The plain replace calls match exact text, so only <p>, <strong> and <u> without
        // attributes are handled, while spans are removed only when they carry a style attribute:
        // "<p>a</p><strong>b</strong>" becomes " a\nb\n".
        return s.replace("<p>", " ").replace("</p>", "\n")
                .replace("<br/>", "\n")
                .replaceAll("<span style[^>]*>", "")
                .replaceAll("</span>", "")
                .replace("<strong>", "")
                .replace("</strong>", "\n")
                .replace("<u>", "")
                .replace("</u>", "");
    }

}
