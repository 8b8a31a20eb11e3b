package unnamed;

/**
 * Subclasses com.just.agentweb.o0ooOOo without adding any members.
 */
public class WebAgentBase extends com.just.agentweb.WebViewClient {
}
