/*
 * Observable operator that groups every emitted item into a map from key to collection of values
 * and emits that map once, when the source completes. Subscribing builds a fresh map from
 * mapFactory and wraps the downstream subscriber in ToMultimapSubscriber, which requests all
 * items. For each item it computes a key and a value, creates the key's collection on first sight,
 * and appends the value. A failure in any selector or factory unsubscribes and reports the error
 * downstream. Without a map factory the operator uses HashMap, and without a collection factory
 * each key gets an ArrayList.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.internal.operators.DeferredScalarSubscriberSafe;

/**
 * Collect and cache elements of an observable, grouping them by some index,
 * until the observable completes, at which each the map containing these (accumulated) key-values are
 * emitted down.
 *
 * @param <T>
 *            the observable value type
 * @param <K>
 *            the key type of the elements
 * @param <V>
 *            the value type of the elements
 */
public final class ToMultimap<T, K, V> implements Observable.OnSubscribe<Map<K, Collection<V>>>, Func0<Map<K, Collection<V>>> {

    private final Observable<T> source;
    private final ValueMapper<? super T, ? extends K> keySelector;
    private final ValueMapper<? super T, ? extends V> valueSelector;
    /**
     * Called once per distinct key, the first time that key appears, to create the collection its
     * values go into.
     */
    private final ValueMapper<? super K, ? extends Collection<V>> collectionFactory;
    /**
     * Called once per subscription, so each subscriber gets its own map.
     */
    private final Func0<? extends Map<K, Collection<V>>> mapFactory;

    public ToMultimap(Observable<T> source,
            ValueMapper<? super T, ? extends K> keySelector,
            ValueMapper<? super T, ? extends V> valueSelector) {
        // Passing null for mapFactory makes the operator fall back to its own call(), which
        // creates a HashMap.
        this(source, keySelector, valueSelector, null, ArrayListFactory.getInstance());
    }
    
    public ToMultimap(Observable<T> source,
                      ValueMapper<? super T, ? extends K> keySelector,
                      ValueMapper<? super T, ? extends V> valueSelector,
                      Func0<? extends Map<K, Collection<V>>> mapFactory) {
        this(source, keySelector, valueSelector, mapFactory, ArrayListFactory.getInstance());
    }

    /**
     * Default map supplier, used when the operator is its own mapFactory.
     */
    @Override
    public Map<K, Collection<V>> call() {
        return new HashMap<K, Collection<V>>();
    }

    public ToMultimap(Observable<T> source, ValueMapper<? super T, ? extends K> keySelector,
            ValueMapper<? super T, ? extends V> valueSelector,
            Func0<? extends Map<K, Collection<V>>> mapFactory,
            ValueMapper<? super K, ? extends Collection<V>> collectionFactory) {
        this.source = source;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        // A null map factory is replaced by this instance, so mapFactory is never null afterwards.
        if (mapFactory == null) {
            this.mapFactory = this;
        } else {
            this.mapFactory = mapFactory;
        }
        this.collectionFactory = collectionFactory;
    }

    @Override
    public void call(Subscriber<? super Map<K, Collection<V>>> subscriber) {
        Map<K, Collection<V>> map;
        try {
            // If the factory throws, fatal errors are rethrown and others go to onError. The
            // source is then never subscribed.
            map = mapFactory.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
            return;
        }

        ToMultimapSubscriber<T, K, V> parent = new ToMultimapSubscriber<T, K, V>(
                subscriber, map, keySelector, valueSelector, collectionFactory);
        // Subscribing is the last step, so the map exists before the first item can arrive.
        parent.subscribeTo(source);
    }

    /**
     * Default collection factory. It is stateless and ignores the key, so one shared instance
     * serves every type, and the unchecked cast in getInstance is harmless.
     */
    private static final class ArrayListFactory<K, V> implements ValueMapper<K, Collection<V>> {
        private static final ArrayListFactory<Object, Object> INSTANCE
                = new ArrayListFactory<Object, Object>();
        @SuppressWarnings("unchecked")
        static <K, V> ArrayListFactory<K, V> getInstance() {
            return (ArrayListFactory<K, V>) INSTANCE;
        }

        @Override
        public Collection<V> call(K k) {
            return new ArrayList<V>();
        }
    }

    private static final class ToMultimapSubscriber<T, K, V> extends
            DeferredScalarSubscriberSafe<T, Map<K, Collection<V>>> {

        private final ValueMapper<? super T, ? extends K> keySelector;
        private final ValueMapper<? super T, ? extends V> valueSelector;
        private final ValueMapper<? super K, ? extends Collection<V>> collectionFactory;

        ToMultimapSubscriber(Subscriber<? super Map<K, Collection<V>>> actual,
                Map<K, Collection<V>> map,
                ValueMapper<? super T, ? extends K> keySelector,
                ValueMapper<? super T, ? extends V> valueSelector,
                ValueMapper<? super K, ? extends Collection<V>> collectionFactory) {
            super(actual);
            // The map is preset as the pending value with hasValue true, so completion emits it
            // even when the source produced nothing (an empty map).
            this.value = map;
            this.hasValue = true;
            this.keySelector = keySelector;
            this.valueSelector = valueSelector;
            this.collectionFactory = collectionFactory;
        }

        @Override
        public void onNext(T t) {
            // Ignores any items that arrive after a failure has already ended the stream.
            if (done) {
                return;
            }

            try {
                K key = keySelector.call(t);

                V v = valueSelector.call(t);

                // Example: key = first letter, value = word; "apple", "avocado", "bean" give a ->
                // [apple, avocado] and b -> [bean], with the a list created only when "apple"
                // arrives.
                Collection<V> collection = value.get(key);
                if (collection == null) {
                    collection = collectionFactory.call(key);
                    value.put(key, collection);
                }

                collection.add(v);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Unsubscribing first stops the source from sending more items before the error is
                // passed downstream.
                unsubscribe();
                onError(e);
            }
        }

        @Override
        public void onStart() {
            // Requests an unbounded number of items, because the map can only be emitted once the
            // whole source has been consumed.
            request(Long.MAX_VALUE);
        }
    }

}
