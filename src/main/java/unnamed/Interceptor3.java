/*
 * Chain-of-responsibility contract: an interceptor reads the chain's request and callback and may
 * proceed to obtain a Future.
 */
package unnamed;

import anet.channel.request.Request;

import java.util.concurrent.Future;

public interface Interceptor3 {
    Future intercept(Chain chain);

    interface Chain {
        Request request();
        Future proceed(Request req, NetworkResponseListener nrl);
        NetworkResponseListener callback();
    }
}
