package unnamed;

/**
 * Hooks for creation, lifting and subscription; by default each returns its argument unchanged.
 */
public abstract class RxPluginHooks {

    /**
     * @param onSubscribe create function
     * @return the original or a replacement create function
     */
    @Deprecated
    public rx.Completable.OnSubscribe onCreate(rx.Completable.OnSubscribe onSubscribe) {
        // The default returns the argument unchanged, so creation is left as is unless a subclass
        // overrides this.
        return onSubscribe;
    }

    /**
     * @param sourceOperator the original operator
     * @return the original or a replacement operator
     */
    @Deprecated
    public rx.Completable.Operator onLift(rx.Completable.Operator sourceOperator) {
        return sourceOperator;
    }

    /**
     * @param o the source
     * @param onSubscribe the subscriber action
     * @return the original or a replacement subscriber action
     */
    @Deprecated
    public rx.Completable.OnSubscribe onSubscribeStart(rx.Completable o, rx.Completable.OnSubscribe onSubscribe) {
        // The default ignores the source o and returns the action unchanged.
        return onSubscribe;
    }

    /**
     * @param e the exception
     * @return an Exception to be thrown or the same Exception
     */
    @Deprecated
    public Throwable onSubscribeError(Throwable e) {
        // The default passes the throwable through, so callers see the original error.
        return e;
    }
}
