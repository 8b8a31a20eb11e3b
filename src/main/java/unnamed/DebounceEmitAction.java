/*
 * Runs on the scheduler worker after the debounce delay and emits the held value only if index
 * still matches the latest one.
 */
package unnamed;

import rx.functions.Action0;

class DebounceEmitAction implements Action0 {
    final DebounceSubscriber subscriber;
    final int index;
    DebounceEmitAction(DebounceSubscriber subscriber, int index){
        this.subscriber = subscriber;
        this.index = index;
    }
    @Override
    public void call() {
        subscriber.latest.emit(index, subscriber.serializedSubscriber, subscriber.self);
    }
}
