/*
 * Collects every item of an RxJava 1 source into a map and emits that map once the source
 * completes. Each subscription asks mapFactory for a fresh map. A ToMapSubscriber then fills that
 * map through the key and value selectors and hands it to its base class for emission.
 */
package unnamed;
import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.internal.operators.DeferredScalarSubscriberSafe;

/**
 * Collect values into a Map and emit that map.
 * 
 * @param <T>
 *            the source value type to map
 * @param <K>
 *            the key type of the Map
 * @param <V>
 *            the value type of the Map
 */
public final class ToMapOperator<T, K, V> implements Observable.OnSubscribe<Map<K, V>>, CancellableCallable<Map<K, V>> {
    final Observable<T> source;
    final ValueMapper<? super T, ? extends K> keySelector;
    final ValueMapper<? super T, ? extends V> valueSelector;
    final CancellableCallable<? extends Map<K, V>> mapFactory;

    public ToMapOperator(
            Observable<T> source, 
            ValueMapper<? super T, ? extends K> keySelector,
            ValueMapper<? super T, ? extends V> valueSelector) {
        this(source, keySelector, valueSelector, null);
    }

    public ToMapOperator(
            Observable<T> source, 
            ValueMapper<? super T, ? extends K> keySelector,
            ValueMapper<? super T, ? extends V> valueSelector,
            CancellableCallable<? extends Map<K, V>> mapFactory) {
        this.source = source;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        // Without a factory, the operator is its own factory, and its call() builds a new HashMap
        // per subscription.
        if (mapFactory == null) {
            this.mapFactory = this;
        } else {
            this.mapFactory = mapFactory;
        }
    }
    
    @Override
    public Map<K, V> call() {
        return new HashMap<K, V>();
    }

    @Override
    public void call(Subscriber<? super Map<K, V>> t1) {
        Map<K, V> map;
        try {
            // Called once per subscription, so separate subscribers never share a map. A throwing
            // factory is reported through throwOrReport, and the source is never subscribed.
            map = mapFactory.call();
        } catch (Throwable ex) {
            Exceptions.throwOrReport(ex, t1);
            return;
        }
        new ToMapSubscriber<T, K, V>(t1, map, keySelector, valueSelector).subscribeTo(source);
    }

    /** The subscriber. */
    static final class ToMapSubscriber<T, K, V> extends DeferredScalarSubscriberSafe<T, Map<K, V>> {
        final ValueMapper<? super T, ? extends K> keySelector;
        final ValueMapper<? super T, ? extends V> valueSelector;
        ToMapSubscriber(
                Subscriber<? super Map<K, V>> actual,
                Map<K, V> map,
                ValueMapper<? super T, ? extends K> keySelector, 
                ValueMapper<? super T, ? extends V> valueSelector) {
            super(actual);
            // Seeding the map with hasValue set means completion emits it even when the source was
            // empty, giving an empty map.
            this.value = map;
            this.hasValue = true;
            this.keySelector = keySelector;
            this.valueSelector = valueSelector;
        }
        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                K key = keySelector.call(t);
                V value = valueSelector.call(t);
                // A repeated key overwrites the earlier entry, so the last item with that key
                // wins. For example, items a1 then a2, both keyed a, leave a mapped to a2.
                this.value.put(key, value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other selector failure first cancels upstream, so
                // no further items arrive, and then reports the error downstream.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(ex);
            }
        }

        @Override
        public void onStart() {
            // The map can only be emitted after completion, so upstream is asked for everything at
            // once.
            request(Long.MAX_VALUE);
        }
    }
}
