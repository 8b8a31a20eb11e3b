package unnamed;
import rx.Subscriber;

import rx.Observable;

/**
 * Represents {@link Observable} with additional property - key.
 */
public class KeyedObservable<K, T> extends Observable<T> {
    /**
     * The key is fixed at construction and is never emitted. It only tags the stream so it can be
     * read back through getKey.
     */
    private final K key;

    protected KeyedObservable(K key, Observable.OnSubscribe<T> origin) {
        super(origin);
        this.key = key;
    }

    /**
     * Creates KeyedObservable with the specified key.
     *
     * @param key - key
     * @param origin - original {@link Observable.OnSubscribe}
     * @return KeyedObservable
     */
    public static <K, T> KeyedObservable<K, T> create(K key, Observable.OnSubscribe<T> origin) {
        return new KeyedObservable<K, T>(key, origin);
    }

    /**
     * Creates KeyedObservable with the specified key that subscribes to an external {@link Observable}.
     *
     * @param key - key
     * @param source - external {@link Observable}
     * @return KeyedObservable
     */
    public static <K, T> KeyedObservable<K, T> from(K key, final Observable<T> source) {
        return new KeyedObservable<K, T>(key, new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> s) {
                // s has already passed through this observable's own subscribe. unsafeSubscribe
                // hands it to source without adding a second safe-subscriber wrapper.
                source.unsafeSubscribe(s);
            }
        });
    }

    public K getKey() {
        return key;
    }
}
