package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class ThrowablesKt extends ThrowableExtensionsKt {
    private ThrowablesKt() {
    }

    @InlineOnlyMarker
    @SinceKotlin(version = "1.1")
    public static void addSuppressed(@NotNull Throwable $this$addSuppressed, @NotNull Throwable exception) {
        // Forwards both arguments unchanged to ThrowableExtensionsKt.addSuppressed.
        ThrowableExtensionsKt.addSuppressed($this$addSuppressed, exception);
    }
}
