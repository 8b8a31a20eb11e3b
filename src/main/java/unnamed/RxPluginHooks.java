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
    public rx.OooO0O0.o0000 onCreate(rx.OooO0O0.o0000 onSubscribe) {
        // The default returns the argument unchanged, so creation is left as is unless a subclass
        // overrides this.
        return onSubscribe;
    }

    /**
     * @param sourceOperator the original operator
     * @return the original or a replacement operator
     */
    @Deprecated
    public rx.OooO0O0.o0000O00 onLift(rx.OooO0O0.o0000O00 sourceOperator) {
        return sourceOperator;
    }

    /**
     * @param o the source
     * @param onSubscribe the subscriber action
     * @return the original or a replacement subscriber action
     */
    @Deprecated
    public rx.OooO0O0.o0000 onSubscribeStart(rx.OooO0O0 o, rx.OooO0O0.o0000 onSubscribe) {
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
