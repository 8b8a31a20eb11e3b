/*
 * Merges a stream of Completables into one Completable. Each inner Completable emitted by the
 * source is subscribed, and the child completes once the source and all inner ones have finished.
 * The outer subscriber requests maxConcurrency items up front and one more as each inner one
 * completes, which bounds how many run at once. Errors from the source and the inner ones collect
 * in a shared queue. With delayErrors they are reported together only when everything has
 * finished; otherwise they are reported as soon as drain sees one. The wip counter, the error
 * queue and the terminated flag are shared by the outer subscriber and every inner subscriber.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.CompositeException;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.CompletableSubscriber;

public final class MergeDelayErrorOperator implements rx.Completable.OnSubscribe
{

    final int maxConcurrency;

    final boolean delayErrors;

    public MergeDelayErrorOperator(rx.Observable<? extends rx.Completable> source, int maxConcurrency, boolean delayErrors)
    {
        this.source = (rx.Observable<rx.Completable>)source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    /**
     * Drains the queue and returns null when it is empty, the error itself when there is one, or a
     * CompositeException wrapping all of them.
     */
    public static Throwable collectErrors(Queue<Throwable> q)
    {
        List<Throwable> excs = new ArrayList<>();
        for (Throwable t = q.poll(); t != null; t = q.poll())
        {
            excs.add(t);
        }
        if (excs.isEmpty())
        {
            return null;
        }
        if (excs.size() == 1)
        {
            return excs.get(0);
        }
        return new CompositeException(excs);
    }

    @Override
    public void call(final CompletableSubscriber child)
    {
        // The merge subscriber doubles as the child's cancellation handle, so unsubscribing the
        // child also unsubscribes the source and every inner subscription held in subscriptions.
        final MergeSubscriber subscriber = new MergeSubscriber(child, maxConcurrency, delayErrors);
        child.onSubscribe(subscriber);

        // unsafeSubscribe skips the safe-subscriber wrapper, so the done and finished flags below
        // are what guard against calls after termination.
        source.unsafeSubscribe(subscriber);
    }

    static final class MergeSubscriber extends Subscriber<rx.Completable>
    {

        final CompletableSubscriber child;

        final SubscriptionList subscriptions;

        /**
         * Starts at 1 for the source itself and rises by one for each inner Completable; the child
         * is completed or failed only when drain brings it to 0.
         */
        final AtomicInteger wip;

        /**
         * Lets the child receive at most one onError; later errors go to RxJavaHooks.
         */
        final AtomicBoolean terminated;

        /**
         * Queue created lazily on the first error and shared by all subscribers.
         */
        final AtomicReference<Queue<Throwable>> errors;

        final boolean delayErrors;

        /**
         * Set once the source has terminated; after that no new inner Completables are accepted or
         * requested.
         */
        volatile boolean done;

        public MergeSubscriber(CompletableSubscriber child, int maxConcurrency, boolean delayErrors)
        {
            this.child = child;
            this.delayErrors = delayErrors;
            this.subscriptions = new SubscriptionList();
            add(subscriptions);
            this.wip = new AtomicInteger(1);
            this.terminated = new AtomicBoolean();
            this.errors = new AtomicReference<Queue<Throwable>>();

            // Integer.MAX_VALUE means unbounded and is requested as Long.MAX_VALUE; otherwise a
            // value of 4 lets the source emit four inner Completables before any has finished.
            if (maxConcurrency == Integer.MAX_VALUE)
            {
                request(Long.MAX_VALUE);
            }
            else
            {
                request(maxConcurrency);
            }
        }

        /**
         * When two threads race, compareAndSet lets only one queue win and the loser returns the
         * winner's queue, so no error lands in a discarded queue.
         */
        Queue<Throwable> getOrCreateErrorQueue()
        {
            Queue<Throwable> q = errors.get();
            if (q != null)
            {
                return q;
            }

            q = new ConcurrentLinkedQueue<Throwable>();
            if (errors.compareAndSet(null, q))
            {
                return q;
            }
            return errors.get();
        }

        void drain()
        {
            // With the source plus two inner Completables, wip reaches 3, and the third caller of
            // drain takes it to 0 and decides between completion and error.
            if (wip.decrementAndGet() == 0)
            {
                Queue<Throwable> q = errors.get();
                if (q == null || q.isEmpty())
                {
                    child.onCompleted();
                }
                else
                {
                    Throwable t = collectErrors(q);
                    if (terminated.compareAndSet(false, true))
                    {
                        child.onError(t);
                    }
                    else
                    {
                        RxJavaHooks.onError(t);
                    }
                }
            }
            else if (!delayErrors)
            {
                // Without delayErrors, a pending error fails the child at once even while inner
                // Completables are still running.
                Queue<Throwable> q = errors.get();
                if (q != null && !q.isEmpty())
                {

                    Throwable t = collectErrors(q);
                    if (terminated.compareAndSet(false, true))
                    {
                        child.onError(t);
                    }
                    else
                    {
                        RxJavaHooks.onError(t);
                    }
                }
            }
        }

        @Override
        public void onCompleted()
        {
            if (done)
            {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable e)
        {
            if (done)
            {
                RxJavaHooks.onError(e);
            }
            else
            {
                // The source error is queued rather than sent directly, so drain decides whether
                // to report it now or wait for the running inner ones.
                Queue<Throwable> q = getOrCreateErrorQueue();
                q.offer(e);
                done = true;
                drain();
            }
        }

        @Override
        public void onNext(rx.Completable innerObservable)
        {
            if (done)
            {
                return;
            }
            // Counted before subscribing so an inner Completable that completes synchronously
            // cannot drop wip to 0 too early.
            wip.getAndIncrement();
            innerObservable.unsafeSubscribe(new CompletableSubscriber()
            {
                Subscription subscription;
                boolean finished;

                @Override
                public void onCompleted()
                {
                    if (finished)
                    {
                        return;
                    }
                    finished = true;

                    // Removing the finished inner's subscription keeps the list limited to running
                    // ones.
                    subscriptions.remove(subscription);

                    drain();

                    // Refills the slot freed by this inner Completable while the source is still
                    // emitting.
                    if (!done)
                    {
                        request(1);
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    if (finished)
                    {
                        RxJavaHooks.onError(e);
                    }
                    else
                    {
                        finished = true;
                        subscriptions.remove(subscription);
                        Queue<Throwable> q = getOrCreateErrorQueue();
                        q.offer(e);
                        drain();

                        // Without delayErrors no replacement is requested, because drain has
                        // already reported the queued error.
                        if (delayErrors && !done)
                        {
                            request(1);
                        }
                    }
                }

                @Override
                public void onSubscribe(Subscription s)
                {
                    // Stored so this subscription can be removed from subscriptions when this
                    // inner Completable finishes.
                    subscription = s;
                    subscriptions.add(s);
                }

            });
        }

    }

    final rx.Observable<rx.Completable> source;
}
