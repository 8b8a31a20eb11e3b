/*
 * Reduces a stream of values to a single Boolean. It reports the opposite of defaultValue as soon
 * as the predicate matches a value; otherwise it reports a value chosen at completion. The
 * returned subscriber receives upstream values, and the child is fed through a
 * SingleDelayedProducer. A done flag lets the first terminal outcome win and drops any later
 * signals.
 */
package unnamed;
import rx.Subscriber;

import rx.internal.producers.SingleDelayedProducer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

public final class OperatorAny<T> implements rx.Observable.Operator<Boolean, T> {
    final ValueMapper<? super T, Boolean> predicate;
    final boolean defaultValue;
    
    public OperatorAny(final ValueMapper<? super T, Boolean> predicate, final boolean defaultValue) {
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }
    
    @Override
    public Subscriber<? super T> call(final Subscriber<? super Boolean> child) {
        // Emits the one Boolean only after a value has been set and the child has requested,
        // whichever of the two comes last.
        final SingleDelayedProducer producer = new SingleDelayedProducer<>(child);
        final Subscriber s = new Subscriber<T>() {
            boolean hasValue;
            boolean done;
            
            @Override
            public void onCompleted() {
                if (!this.done) {
                    this.done = true;
                    if (this.hasValue) {
                        producer.setValue(Boolean.FALSE);
                    }
                    else {
                        producer.setValue(OperatorAny.this.defaultValue);
                    }
                }
            }
            
            @Override
            public void onError(final Throwable e) {
                if (!this.done) {
                    this.done = true;
                    child.onError(e);
                }
                else {
                    // Once a result is already set, a late error is not passed to the child but
                    // goes to the global hook instead.
                    RxJavaHooks.onError(e);
                }
            }
            
            @Override
            public void onNext(final T value) {
                if (this.done) {
                    return;
                }
                this.hasValue = true;
                boolean b;
                try {
                    // If the predicate throws, or returns a null Boolean that fails to unbox,
                    // throwOrReport rethrows fatal errors and otherwise calls this subscriber's
                    // onError, so the child still gets the error only once.
                    b = OperatorAny.this.predicate.call(value);
                }
                catch (Throwable e) {
                    Exceptions.throwOrReport(e, this, value);
                    return;
                }
                if (b) {
                    this.done = true;
                    producer.setValue(!OperatorAny.this.defaultValue);
                    // Stops upstream after the first match; any onNext that still arrives is
                    // ignored by the done check.
                    this.unsubscribe();
                }
            }
        };
        // Adding s to the child means that unsubscribing the child also unsubscribes upstream.
        child.add(s);
        child.setProducer(producer);
        return s;
    }
}
