/*
 * Single shared marker object; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

/**
 * Singleton marker object.
 */
@SinceKotlin(version = "1.3")
public final class Sentinel {
    @NotNull
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {}
}
