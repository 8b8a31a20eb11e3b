/*
 * Static forwarder that marks one throwable as suppressed on another by delegating to the
 * inherited ThrowableExtensionsKt.addSuppressed.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class ThrowablesKt extends ThrowableExtensionsKt {
    private ThrowablesKt() {
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        ThrowableExtensionsKt.addSuppressed(throwable, exception);
    }
}
