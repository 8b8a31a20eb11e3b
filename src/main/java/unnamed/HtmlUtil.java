/*
 * Static entry points over jsoup for parsing HTML from strings, files, streams and URLs, and for
 * sanitising body fragments against a Safelist. The cleaning methods parse the input as a body
 * fragment and run jsoup's Cleaner over it. They return only the body's inner HTML, so the wrapper
 * elements jsoup adds during parsing are dropped. The shorter overloads delegate to the fuller
 * ones with an empty base URI or the file's path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.jsoup.Connection;
import org.jsoup.helper.DataUtil;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Safelist;

public class HtmlUtil {

    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private HtmlUtil() {}
    
    /**
     * Parses the input as a body fragment, copies only the elements and attributes that safelist
     * allows into a new document, and serialises that document's body contents.
     */
    public static String clean(String html, String baseUri, Safelist safelist) {
        Document dirty = parseBodyFragment(html, baseUri);
        Document clean = new Cleaner(safelist).clean(dirty);
        return clean.body().html();
    }

    public static Connection connect(String url) {
        return HttpConnection.connect(url);
    }

    /**
     * Checks the HTML against safelist without producing cleaned output.
     */
    public static boolean isValid(String bodyHtml, Safelist safelist) {
        return new Cleaner(safelist).isValidBodyHtml(bodyHtml);
    }

    public static Document parse(String html, String baseUri) {
        return Parser.parse(html, baseUri);
    }

    public static Document parseBodyFragment(String bodyHtml, String baseUri) {
        return Parser.parseBodyFragment(bodyHtml, baseUri);
    }

    public static Document parse(String html, String baseUri, Parser parser) {
        return parser.parseInput(html, baseUri);
    }

    public static Document parseBodyFragment(String bodyHtml) {
        return Parser.parseBodyFragment(bodyHtml, "");
    }

    public static Document parse(String html) {
        return Parser.parse(html, "");
    }

    public static Document parse(File in, String charsetName, String baseUri) throws IOException {
        return DataUtil.load(in, charsetName, baseUri);
    }

    public static String clean(String html, Safelist safelist) {
        return clean(html, "", safelist);
    }

    public static Document parse(File file, String charsetName) throws IOException {
        // Uses the file's absolute path as the base URI, so relative links resolve against the
        // file's location.
        return DataUtil.load(file, charsetName, file.getAbsolutePath());
    }

    /**
     * Same flow as the three-argument clean, except the caller's output settings control how the
     * cleaned body is serialised.
     */
    public static String clean(String bodyHtml, String baseUri, Safelist safelist, Document.OutputSettings outputSettings) {
        Document dirty = parseBodyFragment(bodyHtml, baseUri);
        Document clean = new Cleaner(safelist).clean(dirty);
        // The settings are applied after cleaning and before html() is called, because
        // serialisation reads them at that point.
        clean.outputSettings(outputSettings);
        return clean.body().html();
    }

    public static Document parse(InputStream in, String charsetName, String baseUri) throws IOException {
        return DataUtil.load(in, charsetName, baseUri);
    }

    public static Document parse(InputStream in, String charsetName, String baseUri, Parser parser) throws IOException {
        return DataUtil.load(in, charsetName, baseUri, parser);
    }

    /**
     * Performs a blocking GET with the given timeout; network errors and timeouts surface as
     * IOException.
     */
    public static Document parse(URL url, int timeoutMillis) throws IOException {
        Connection con = HttpConnection.connect(url);
        con.timeout(timeoutMillis);

        return con.get();
    }
}
