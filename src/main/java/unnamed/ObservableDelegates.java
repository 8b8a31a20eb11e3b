/*
 * Declares a subclass of ObservableBase whose only constructor is private.
 */
package unnamed;

public final class ObservableDelegates extends ObservableBase {

    private ObservableDelegates() {
        super();
    }
}
