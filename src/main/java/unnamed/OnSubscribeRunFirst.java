/*
 * Runs an action each time a Single is subscribed, then passes the same subscriber on to the
 * wrapped source.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.SingleSubscriber;
import rx.functions.Action0;

public final class OnSubscribeRunFirst<T> implements rx.Single.OnSubscribe<T> {

    final rx.Single.OnSubscribe<T> source;
    final Action0 action;

    public OnSubscribeRunFirst(rx.Single.OnSubscribe<T> source, Action0 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public void call(final SingleSubscriber<? super T> child) {
        try {
            action.call();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other failure goes to onError, and the source is
            // never subscribed.
            Exceptions.throwIfFatal(ex);
            child.onError(ex);
            return;
        }
        source.call(child);
    }
}
