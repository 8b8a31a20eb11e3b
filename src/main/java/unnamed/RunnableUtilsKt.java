/*
 * Wraps a Producer of UnitValue in a java.lang.Runnable whose run invokes the producer and
 * discards its result.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class RunnableUtilsKt {
    @NotNull
    public static final Runnable Runnable(@NotNull final Producer<UnitValue> producer) {
        return new Runnable() {
            public final void run() {
                producer.invoke();
            }
        };
    }
}
