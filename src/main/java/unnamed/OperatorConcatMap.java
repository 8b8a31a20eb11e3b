/*
 * Operator whose call wraps each downstream subscriber in a serializer and hands it, together with
 * the mapper, to a ConcatSubscriber that does the actual work.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;

public final class OperatorConcatMap<T, U> implements Observable.Operator<T, T> {
    final ValueMapper<? super T, ? extends Observable<U>> mapper;

    public OperatorConcatMap(final ValueMapper<? super T, ? extends Observable<U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> t) {
        SerializedSubscriber serialized = new SerializedSubscriber<T>(t);

        SerialSubscription ssub = new SerialSubscription();
        // Registered on t, so unsubscribing the downstream also unsubscribes ssub.
        t.add(ssub);
        
        
        
        ConcatSubscriber outer = new ConcatSubscriber(this, t, serialized, ssub);
        
        return outer;
    }
    
    
}
