package unnamed;

import rx.exceptions.OnErrorThrowable;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

/**
 * Maps a value to another value.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class OnSubscribeMap<T, R> implements rx.Single.OnSubscribe<R> {
    final rx.Single<T> source;

    final ValueMapper<? super T, ? extends R> mapper;

    /**
     * Constructs an instance with the given source and mapper.
     *
     * @param source the source Single instance
     * @param mapper the mapper function
     */
    public OnSubscribeMap(rx.Single<T> source, ValueMapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Because the parent is added to the downstream subscriber before subscribing, unsubscribing
     * downstream also unsubscribes from the source.
     */
    @Override
    public void call(final SingleSubscriber<? super R> t) {

        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, mapper);
        t.add(parent);

        source.subscribe(parent);
    }

    static final class MapSubscriber<T, R> extends SingleSubscriber<T> {

        final SingleSubscriber<? super R> actual;

        final ValueMapper<? super T, ? extends R> mapper;

        boolean done;

        public MapSubscriber(SingleSubscriber<? super R> actual,
                             ValueMapper<? super T, ? extends R> mapper) {
            this.actual = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = mapper.call(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other failure cancels the source and reaches
                // downstream with the failing value attached as a cause.
                Exceptions.throwIfFatal(e);
                this.unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(e, value));
                return;
            }

            actual.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            // Only the first error goes downstream; later ones are passed to RxErrorHandler.
            if (done) {
                RxJavaHooks.onError(e);
                return;
            }
            done = true;
            actual.onError(e);
        }
    }
}
