package unnamed;

import rx.exceptions.AssemblyStackTraceException;

/**
 * Wraps the OnSubscribe function and captures the assembly stacktrace in case the Single's chain
 * ends up in an error.
 *
 * @param <T> the value type
 */
public final class AssemblyOnSubscribe<T> implements rx.Single.OnSubscribe<T> {
    public static volatile boolean assemblyTrackingEnabled;

    final rx.Single.OnSubscribe<T> source;

    final String assembly;

    public AssemblyOnSubscribe(rx.Single.OnSubscribe<T> source) {
        this.source = source;
        // The trace is captured when the chain is built, not at subscribe time, so the error
        // points to where this operator was assembled.
        this.assembly = AssemblyTraces.captureTrace();
    }

    @Override
    public void call(rx.SingleSubscriber<? super T> child) {
        source.call(new AssemblySubscriber<T>(child, assembly));
    }

    /**
     * Wraps the actual subscriber and intercepts the {@link #onError(Throwable)} call.
     *
     * @param <T> the value type
     */
    static final class AssemblySubscriber<T> extends rx.SingleSubscriber<T> {

        final rx.SingleSubscriber<? super T> child;

        final String assembly;

        /**
         * Constructs a wrapping subscriber with the actual subscriber and the assembly stacktrace.
         *
         * @param child     the actual subscriber
         * @param assembly  the assembly stacktrace as a string
         */
        public AssemblySubscriber(rx.SingleSubscriber<? super T> child, String assembly) {
            this.child = child;
            this.assembly = assembly;

            // Linking the wrapper to the child means that unsubscribing the child also
            // unsubscribes the wrapper.
            child.add(this);
        }

        @Override
        public void onError(Throwable e) {
            // The assembly trace is attached to the original exception, which is then passed on
            // unchanged to the child.
            new AssemblyStackTraceException(assembly).attachTo(e);
            child.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            child.onSuccess(value);
        }
    }
}
