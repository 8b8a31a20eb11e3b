package unnamed;

public final class OnSubscribeRunFirst<T> implements rx.OooO.oo000o<T> {

    final rx.OooO.oo000o<T> source;
    final Action0 action;

    public OnSubscribeRunFirst(rx.OooO.oo000o<T> source, Action0 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public void call(final SingleSubscriber<? super T> child) {
        // The action runs before subscribing. If it throws, the child gets onError and source is
        // never called.
        try {
            action.call();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            child.onError(ex);
            return;
        }
        source.call(child);
    }
}
