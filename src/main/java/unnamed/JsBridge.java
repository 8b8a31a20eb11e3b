package unnamed;

import android.webkit.ValueCallback;

/**
 * 定义JavaScript 与 native Java 交互的接口能力
 */
public interface JsBridge extends JsCaller {

  void callJs(String method);

  /**
   * The callback receives the String result of the JavaScript call.
   */
  void callJs(String method, ValueCallback<String> callback);

}
