/*
 * Calls a page JavaScript method by name, with optional string arguments and a result callback.
 */
package unnamed;

import android.webkit.ValueCallback;

public interface JsCaller {
    void quickCallJs(String method);
    void quickCallJs(String method, String... params);
    void quickCallJs(String method, ValueCallback<String> resultCallback, String... params);
}
