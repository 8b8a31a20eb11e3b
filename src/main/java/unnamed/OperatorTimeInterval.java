/*
 * Wraps each upstream item in a TimeInterval holding the time elapsed since the previous item,
 * measured with the given scheduler's clock. For the first item, the time is measured from
 * subscription. Completion and errors pass straight through.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable.Operator;
import rx.Scheduler;
import rx.schedulers.TimeInterval;

/**
 * Records the time interval between consecutive elements in an observable sequence.
 * 
 * @param <T>
 *            the value type
 */
public final class OperatorTimeInterval<T> implements Operator<TimeInterval<T>, T> {

    final Scheduler scheduler;

    public OperatorTimeInterval(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super TimeInterval<T>> child) {
        return new Subscriber<T>(child) {
            // Read when call builds the subscriber. For example, subscribing at 100 and receiving
            // items at 150 and 180 gives intervals of 50 and 30.
            private long lastTime = scheduler.now();

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T value) {
                long now = scheduler.now();
                child.onNext(new TimeInterval<T>(now - lastTime, value));
                lastTime = now;
            }
        };
    }

}
