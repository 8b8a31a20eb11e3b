/*
 * A Runnable that posts params as a form to url through HttpUtil.doPostRequestByForm and relays
 * the outcome to the given callback.
 */
package unnamed;

import android.text.TextUtils;

import com.netease.nis.basesdk.HttpUtil;

import java.util.Map;

public class PostFormTask implements Runnable {
    private final Map<String, String> params;
    private final String url;
    private final HttpUtil.ResponseCallBack callback;

    public PostFormTask(Map<String, String> map, String str, HttpUtil.ResponseCallBack responseCallBack) {
        this.params = map;
        this.url = str;
        this.callback = responseCallBack;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A null or empty url, null params or a null callback ends the run silently, so the
        // callback never hears about a skipped request.
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        Map<String, String> map = this.params;
        if (map == null || this.callback == null) {
            return;
        }
        // The wrapper forwards onError's code and message, and onSuccess's response, to the stored
        // callback unchanged.
        HttpUtil.doPostRequestByForm(this.url, map, null, new HttpUtil.ResponseCallBack() {
            @Override
            public void onError(int code, String message) {
                PostFormTask.this.callback.onError(code, message);
            }

            @Override
            public void onSuccess(String response) {
                PostFormTask.this.callback.onSuccess(response);
            }
        });
    }
}
