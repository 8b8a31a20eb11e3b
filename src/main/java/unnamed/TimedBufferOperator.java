/*
 * RxJava 1 operator that groups upstream items into lists and emits each list when its time window
 * ends or when it reaches count items. When timespan equals timeshift, one buffer is swapped out
 * on a periodic timer. Otherwise a new buffer opens every timeshift and closes timespan after it
 * opened, so windows may overlap or leave gaps. Both subscribers guard their state with
 * synchronized blocks and a done flag, and they emit outside the lock.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public final class TimedBufferOperator<T> implements Observable.Operator<List<T>, T> {

    /**
     * An item that brings a buffer to exactly this size makes it emit early. A count of 0 or less
     * never matches, so buffers then close only on their timer.
     */
    final int count;
    final TimeUnit unit;
    final long timespan;
    final Scheduler scheduler;
    final long timeshift;

    public TimedBufferOperator(long timespan, long timeshift, TimeUnit unit,   int count, Scheduler scheduler) {
        this.timespan = timespan;
        this.timeshift = timeshift;
        this.unit = unit;
        this.count = count;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        Scheduler.Worker worker = scheduler.createWorker();
        SerializedSubscriber<List<T>> ser = new SerializedSubscriber<>(child);

        if (timespan == timeshift) {
            BufferSubscriber bs = new BufferSubscriber(ser, worker);
            // The worker is added to the subscriber and the subscriber to the child, so
            // unsubscribing downstream also cancels the timers.
            bs.add(worker);
            child.add(bs);
            bs.schedulePeriodicEmit();
            return bs;
        } else {
            OverlappingBufferSubscriber bs = new OverlappingBufferSubscriber(ser, worker);
            bs.add(worker);
            child.add(bs);
            // The first buffer opens right away, and later ones open every timeshift. For example,
            // with timespan 3s and timeshift 1s, buffers open at 0s, 1s, 2s and so on, and each
            // lasts 3s, so an item can land in up to three lists.
            bs.createBuffer();
            bs.startPeriodicBuffers();
            return bs;
        }
    }

    final class OverlappingBufferSubscriber extends Subscriber<T> {

        final Subscriber<? super List<T>> downstream;
        /**
         * Open buffers in the order they were opened. Each leaves the list either by reaching
         * count or by its timer, and whichever removes it is the one that emits it.
         */
        final List<List<T>> buffers;
        final Scheduler.Worker worker;

        boolean done;

        public OverlappingBufferSubscriber(Subscriber<? super List<T>> child, Scheduler.Worker worker) {
            this.downstream = child;
            this.worker = worker;
            this.buffers = new LinkedList<List<T>>();
        }

        /**
         * Searching by identity ensures that a buffer already emitted by onNext for reaching count
         * is not emitted again when its timer fires.
         */
        void emitBuffer(List<T> b) {
            boolean emit = false;
            synchronized (this) {
                if (done) {
                    return;
                }
                Iterator<List<T>> it = buffers.iterator();
                while (it.hasNext()) {
                    List<T> buf = it.next();
                    if (buf == b) {
                        emit = true;
                        it.remove();
                        break;
                    }
                }
            }

            if (emit) {
                try {
                    downstream.onNext(b);
                } catch (Throwable ex) {
                    // A throw from the child is routed to this subscriber's onError, which ends
                    // the stream.
                    Exceptions.throwOrReport(ex, this);
                }
            }
        }

        void startPeriodicBuffers() {
            worker.schedulePeriodically(new Action0() {
                @Override
                public void call() {
                    createBuffer();
                }
            }, timeshift, timeshift, unit);
        }

        void createBuffer() {
            final List<T> list = new ArrayList<T>();

            synchronized (this) {
                if (done) {
                    return;
                }

                buffers.add(list);
            }

            // Each buffer has its own one-shot timer that closes it timespan after it opened.
            worker.schedule(new Action0() {
                @Override
                public void call() {
                    emitBuffer(list);
                }
            }, timespan, unit);
        }

        @Override
        public void onCompleted() {
            try {
                List<List<T>> toEmit;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    // The buffers are copied and cleared under the lock, so the partly filled or
                    // empty ones are flushed outside it and no timer can emit them again.
                    toEmit = new LinkedList<List<T>>(buffers);
                    buffers.clear();
                }

                for (List<T> list : toEmit) {
                    downstream.onNext(list);
                }
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, downstream);
                return;
            }

            downstream.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;

                buffers.clear();
            }

            downstream.onError(e);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            List<List<T>> toEmit = null;

            synchronized (this) {
                if (done) {
                    return;
                }

                Iterator<List<T>> it = buffers.iterator();
                while (it.hasNext()) {
                    // Every open buffer receives the item. Buffers that reach count are collected
                    // and emitted after the lock is released.
                    List<T> list = it.next();
                    list.add(t);
                    if (list.size() == count) {
                        it.remove();
                        if (toEmit == null) {
                            toEmit = new LinkedList<List<T>>();
                        }
                        toEmit.add(list);
                    }
                }
            }

            if (toEmit != null) {
                for (List<T> list : toEmit) {
                    downstream.onNext(list);
                }
            }
        }
    }

    final class BufferSubscriber extends Subscriber<T> {

        final Subscriber<? super List<T>> downstream;
        final Scheduler.Worker worker;
        List<T> buffer;

        boolean done;

        public BufferSubscriber(Subscriber<? super List<T>> child, Scheduler.Worker worker) {
            this.downstream = child;
            this.worker = worker;
            this.buffer = new ArrayList<T>();
        }

        /**
         * Swaps in a fresh list under the lock and sends the old one even when it is empty, so a
         * window with no items yields an empty list.
         */
        void emit() {
            List<T> b;
            synchronized (this) {
                if (done) {
                    return;
                }
                b = buffer;
                buffer = new ArrayList<T>();
            }

            try {
                downstream.onNext(b);
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, this);
            }
        }

        void schedulePeriodicEmit() {
            worker.schedulePeriodically(new Action0() {
                @Override
                public void call() {
                    emit();
                }
            }, timespan, timespan, unit);
        }

        @Override
        public void onCompleted() {
            List<T> b;
            try {
                // The timers are cancelled first so that no periodic emit races with the final
                // flush.
                worker.unsubscribe();
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    b = buffer;
                    buffer = null;
                }

                // The last partial buffer is emitted before completion, even when it is empty.
                downstream.onNext(b);
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, downstream);
                return;
            }

            downstream.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                buffer = null;
            }

            downstream.onError(e);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            List<T> b = null;
            synchronized (this) {
                if (done) {
                    return;
                }

                buffer.add(t);

                // Reaching count emits early but does not reset the timer. For example, with count
                // 2 and timespan 1s, items at 0.1s and 0.2s are emitted together at 0.2s, and an
                // item at 0.5s is emitted alone at 1s.
                if (buffer.size() == count) {
                    b = buffer;
                    buffer = new ArrayList<T>();
                }
            }

            if (b != null) {
                downstream.onNext(b);
            }
        }

    }
}
