/*
 * Contract for handling a WebChromeClient custom view: show it with its callback, hide it, and
 * report the video state.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

public interface FullscreenVideoHandler {
     void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) ;

     void onHideCustomView();

     boolean isVideoState();
}
