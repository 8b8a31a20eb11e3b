/*
 * Operator that runs a fixed action each time it is applied to a subscriber, then returns a
 * wrapper around that subscriber.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.functions.Action0;
import rx.observers.Subscribers;

public class DoOnSubscribeOperator<T> implements Observable.Operator<T, T> {
    public DoOnSubscribeOperator(Action0 action) {
        this.action = action;
    }

    private final Action0 action;


    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // The action runs when the operator is applied, before the subscriber is wrapped.
        action.call();
        return Subscribers.wrap(child);
    }
}
