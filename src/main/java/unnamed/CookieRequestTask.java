/*
 * Sends one network request, first adding cookies to its Cookie header when config.i() is true,
 * and lets a caller cancel it before or during sending. The constructor takes the request from the
 * holder's config. run() checks the cancel flag, merges cookies, records the send delay on the
 * request and hands it to the session layer. It keeps the returned handle so cancel() can stop it.
 */
package unnamed;

import android.text.TextUtils;

import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.util.StringUtils;

public class CookieRequestTask implements CancelableRunnable {

    TaskHolder requestConfig;
    Request request;

    public CookieRequestTask(TaskHolder requestConfig) {
        this.requestConfig = requestConfig;
        this.request = requestConfig.config.a();
    }

    private volatile boolean cancelled = false;
    /**
     * Set only by run() after sending; volatile so cancel() on another thread sees it, while a
     * cancel before sending is caught by the flag.
     */
    volatile Cancelable cancelable = null;
    int retryCount = 0;
    int maxRetryCount = 0;

    @Override
    public void cancel() {
        cancelled = true;
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        //取cookie拼接在header上
        if (requestConfig.config.i()) {
            String cookie = CookieHelper.getCookie(requestConfig.config.g());
            if (!TextUtils.isEmpty(cookie)) {
                Request.Builder builder = request.newBuilder();
                String orig = request.getHeaders().get("Cookie");
                // An existing header is kept and extended, e.g. "a=1" plus "b=2" gives "a=1; b=2".
                cookie = TextUtils.isEmpty(orig) ? cookie : StringUtils.concatString(orig, "; ", cookie);
                request = builder.addHeader("Cookie", cookie).build();
            }
        }
        request.a.degraded = 2;
        request.a.sendBeforeTime = System.currentTimeMillis() - request.a.reqStart;
        cancelable = anet.channel.session.b.a(request, new RequestCallback(this));

    }
}
