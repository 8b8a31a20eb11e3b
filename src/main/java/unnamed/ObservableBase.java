package unnamed;

/**
 * Base of the RxJava holder classes that are never instantiated from outside.
 */
public abstract class ObservableBase {
    protected ObservableBase() {
    }
}
