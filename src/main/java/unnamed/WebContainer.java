/*
 * Exposes a container's web view and the layout that holds it.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 所有web容器实现该接口
 */
public interface WebContainer<T extends WebView,V extends ViewGroup> {

    T getWebView();

    V getLayout();
}
