package unnamed;

import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Producer;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.internal.producers.ProducerArbiter;
import rx.observers.SerializedSubscriber;
import rx.subscriptions.SerialSubscription;

/**
 * Timeout operator: the first function schedules the wait for the first item, the second the wait
 * after each item. When a wait runs out before the next item, the source is dropped and the
 * subscriber continues with other, or gets a TimeoutException when there is no other.
 */
class TimeoutBase<T> implements Observable.Operator<T, T> {

    /** Schedules the wait for the first item: (subscriber, sequence id, worker) to the wait's Subscription. */
    interface FirstScheduleFunc<T> extends Func3<TimeoutSubscriber<T>, Long, Scheduler.Worker, Subscription> {
    }

    /** Schedules the wait after an item: (subscriber, sequence id, item, worker) to the wait's Subscription. */
    interface SecondScheduleFunc<T> extends Func4<TimeoutSubscriber<T>, Long, T, Scheduler.Worker, Subscription> {
    }

    final FirstScheduleFunc<T> firstTimeoutStub;
    final SecondScheduleFunc<T> timeoutStub;
    final Observable<? extends T> other;
    final Scheduler scheduler;

    TimeoutBase(FirstScheduleFunc<T> firstTimeoutStub, SecondScheduleFunc<T> timeoutStub,
            Observable<? extends T> other, Scheduler scheduler) {
        this.firstTimeoutStub = firstTimeoutStub;
        this.timeoutStub = timeoutStub;
        this.other = other;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        Scheduler.Worker worker = scheduler.createWorker();
        child.add(worker);
        SerializedSubscriber<T> serialized = new SerializedSubscriber<T>(child);
        SerialSubscription waits = new SerialSubscription();
        serialized.add(waits);
        TimeoutSubscriber<T> timeoutSubscriber = new TimeoutSubscriber<T>(serialized, timeoutStub, waits, other, worker);
        serialized.add(timeoutSubscriber);
        serialized.setProducer(timeoutSubscriber.arbiter);
        waits.set(firstTimeoutStub.call(timeoutSubscriber, 0L, worker));
        return timeoutSubscriber;
    }

    static final class TimeoutSubscriber<T> extends Subscriber<T> {
        final SerializedSubscriber<T> child;
        final SecondScheduleFunc<T> timeoutStub;
        final SerialSubscription waits;
        final Observable<? extends T> other;
        final Scheduler.Worker worker;
        final ProducerArbiter arbiter = new ProducerArbiter();

        /** Id of the current wait; an item or a timeout moves it on, so an older wait's timeout is ignored. */
        long sequence;
        boolean terminated;

        TimeoutSubscriber(SerializedSubscriber<T> child, SecondScheduleFunc<T> timeoutStub, SerialSubscription waits,
                Observable<? extends T> other, Scheduler.Worker worker) {
            this.child = child;
            this.timeoutStub = timeoutStub;
            this.waits = waits;
            this.other = other;
            this.worker = worker;
        }

        @Override
        public void setProducer(Producer producer) {
            arbiter.setProducer(producer);
        }

        @Override
        public void onNext(T value) {
            long id;
            synchronized (this) {
                if (terminated) {
                    return;
                }
                id = ++sequence;
            }
            child.onNext(value);
            arbiter.produced(1);
            waits.set(timeoutStub.call(this, id, value, worker));
        }

        @Override
        public void onError(Throwable e) {
            if (terminate()) {
                waits.unsubscribe();
                child.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (terminate()) {
                waits.unsubscribe();
                child.onCompleted();
            }
        }

        /** Called when the wait with the given id runs out. */
        public void onTimeout(long seqId) {
            synchronized (this) {
                if (terminated || seqId != sequence) {
                    return;
                }
                terminated = true;
            }
            unsubscribe();
            if (other == null) {
                child.onError(new TimeoutException());
                return;
            }
            Subscriber<T> fallback = new Subscriber<T>() {
                @Override
                public void onNext(T value) {
                    child.onNext(value);
                }

                @Override
                public void onError(Throwable e) {
                    child.onError(e);
                }

                @Override
                public void onCompleted() {
                    child.onCompleted();
                }

                @Override
                public void setProducer(Producer producer) {
                    arbiter.setProducer(producer);
                }
            };
            other.unsafeSubscribe(fallback);
            waits.set(fallback);
        }

        private synchronized boolean terminate() {
            if (terminated) {
                return false;
            }
            terminated = true;
            return true;
        }
    }
}
