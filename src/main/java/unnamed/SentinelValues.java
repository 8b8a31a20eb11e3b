/*
 * Defines three shared Symbol constants, each created once at class load, so each can serve as a
 * distinct marker value.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class SentinelValues {
    @NotNull
    @FieldMarker
    public static final Symbol NULL = new Symbol("NULL");

    @NotNull
    @FieldMarker
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");

    @NotNull
    @FieldMarker
    public static final Symbol DONE = new Symbol("DONE");
}
