/*
 * Singleton whose only instance is created once in the static initializer and whose string form
 * reads kotlin.Unit.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class UnitValue {
    @NotNull
    public static final UnitValue INSTANCE;

    static {
        UnitValue unitValue = new UnitValue();
        INSTANCE = unitValue;
    }

    private UnitValue() {
    }

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
