package unnamed;

import android.content.Context;

/**
 * RxSubscriber for the screens that need no work when a request ends in an error (onFinish and
 * onFailed are optional here). Error codes are handled as in RxSubscriber.
 */
public abstract class ApiSubscriber<T> extends RxSubscriber<T> {

    public ApiSubscriber() {
        super(false, null, false);
    }

    public ApiSubscriber(boolean showProgress, Context context) {
        super(showProgress, context);
    }

    /**
     * Runs after an error has been handled.
     */
    @Override
    protected void onFinish() {
        onFailed();
    }

    /**
     * Runs after an error has been handled, unless the subclass replaces onFinish.
     */
    protected void onFailed() {
    }

    /**
     * Replaced by the screens that read the reply here rather than in onNext.
     */
    @Override
    protected void _onNext(T t) {
    }
}
