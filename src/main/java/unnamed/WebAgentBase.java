package unnamed;

/**
 * Subclasses com.just.agentweb.WebViewClient without adding any members.
 */
public class WebAgentBase extends com.just.agentweb.WebViewClient {
}
