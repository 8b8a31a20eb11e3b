/*
 * Wraps a Completable's subscribe logic so that errors reaching a subscriber carry a trace
 * captured when the wrapper was created. The constructor records that trace once. Each call hands
 * the delegate a SubscriberWrapper around the real subscriber. The wrapper forwards subscription
 * and completion unchanged, and attaches the trace to an error before passing it on.
 */
package unnamed;

import rx.Completable;
import rx.exceptions.AssemblyStackTraceException;
import rx.Subscription;
import rx.CompletableSubscriber;

public final class AssemblyStackTraceOnSubscribe<T> implements Completable.OnSubscribe {

    final Completable.OnSubscribe delegate;

    public AssemblyStackTraceOnSubscribe(Completable.OnSubscribe delegate) {
        this.delegate = delegate;
        // The trace is taken once, at construction, so every subscription through this instance
        // reports the same trace string.
        this.assemblyTrace = AssemblyTraces.captureTrace();
    }

    final String assemblyTrace;

    public static volatile boolean assemblyTracking;

    @Override
    public void call(CompletableSubscriber t) {
        delegate.call(new SubscriberWrapper(t, assemblyTrace));
    }

    static final class SubscriberWrapper implements CompletableSubscriber {

        final CompletableSubscriber downstream;

        public SubscriberWrapper(CompletableSubscriber downstream, String assemblyTrace) {
            this.downstream = downstream;
            this.assemblyTrace = assemblyTrace;
        }

        final String assemblyTrace;

        @Override
        public void onCompleted() {
            downstream.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The trace is attached before forwarding, so downstream already sees it on the
            // throwable it receives.
            new AssemblyStackTraceException(assemblyTrace).attachTo(e);
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            downstream.onSubscribe(subscription);
        }
    }
}
