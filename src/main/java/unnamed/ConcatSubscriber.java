/*
 * Requests unbounded demand from upstream and maps each value to an Observable through
 * operator.mapper. It takes an index for that value from buffer and subscribes an InnerSubscriber
 * carrying that index. Inner results return through buffer to serialized. Outer completion goes
 * through buffer.emitAndComplete, and an error is passed on, unsubscribes and clears buffer.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.exceptions.Exceptions;

class ConcatSubscriber extends Subscriber {
   
    final OperatorDebounceWithTime.LatestValue buffer = new OperatorDebounceWithTime.LatestValue();
    
    final Subscriber<?> subscriber;
    
    final SerializedSubscriber serialized;
    
    final SerialSubscription subscription;
    
    final OperatorConcatMap operator;
    
    
    
    ConcatSubscriber(final OperatorConcatMap concatMapOperator, final Subscriber t, 
            SerializedSubscriber serialized, SerialSubscription ssub) {
        super(t);
        // Inner subscribers send their errors to this field, so those errors reach this class's
        // onError.
        this.subscriber = this;
        this.operator = concatMapOperator;
        this.serialized = serialized;
        this.subscription = ssub;
    }
    @Override
    public void onCompleted() {
        buffer.emitAndComplete(serialized, this);
    }

    @Override
    public void onError(Throwable e) {
        serialized.onError(e);
        unsubscribe();
        buffer.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        Observable<?> o;
        
        try {
            o = (Observable<?>) operator.mapper.call(t);
        } catch (Throwable ex) {
            // Rethrows fatal errors and otherwise routes the mapper failure into onError, so no
            // index is taken for this value.
            Exceptions.throwOrReport(ex, this);
            return;
        }
        
        int index = buffer.next(t);
        
        InnerSubscriber ins = new InnerSubscriber(this, index);
        subscription.set(ins);
        
        o.unsafeSubscribe(ins);
        
    }
    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    };
    
}
