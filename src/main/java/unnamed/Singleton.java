/*
 * Holds one eagerly created instance in INSTANCE, and the private constructor prevents any other
 * instance from being made.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Singleton {

    @NotNull
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }

}
