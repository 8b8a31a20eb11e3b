// Stand-in for AgentWeb: holds the choices for opening links that belong to other apps.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
