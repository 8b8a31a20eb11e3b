/*
 * RxJava 1 operator that delays notifications. For each child subscriber it creates a worker on
 * the given scheduler and returns a DelaySubscriber, which schedules notifications on that worker
 * using delay and unit.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

public final class DelayOperator<T> implements Observable.Operator<T,T>{
    
    final long delay;
    
    final TimeUnit unit;
    
    final Scheduler scheduler;

    public DelayOperator(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        Scheduler.Worker w = scheduler.createWorker();
        // Tying the worker to the child means unsubscribing the child cancels any delayed actions
        // still pending.
        child.add(w);
        return new DelaySubscriber(this, child, w, child);
    }
}
