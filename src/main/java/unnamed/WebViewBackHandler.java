/*
 * Handles the Back key for a WebView. A supplied BackPressHandler gets the first chance, then the
 * WebView's history is stepped back, and false tells the caller that neither consumed the key.
 */
package unnamed;

import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Android浏览器Back键管理
 */
public class WebViewBackHandler implements BackKeyHandler
{
    private WebView webView = null;

    private BackPressHandler handler = null;

    public WebViewBackHandler(WebView webView, BackPressHandler handler)
    {
        this.webView = webView;
        this.handler = handler;
    }

    /**
     * Creates a new handler on every call, so no instance is shared.
     */
    public static final WebViewBackHandler getInstantce(WebView webView, BackPressHandler handler) {
        return new WebViewBackHandler(webView, handler);
    }

    @Override
    public boolean back()
    {
        if(handler != null && handler.event()) return true;
        else if(webView != null && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Other key codes are never consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            return back();
        }
        return false;
    }
}
