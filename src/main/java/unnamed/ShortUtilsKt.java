package unnamed;

public final class ShortUtilsKt {
    @SinceKotlin(version = "1.5")
    @InlineOnly
    @WasExperimental(markerClass = kotlin.OooO00o.class)
    private static final char Char_xj2QHRw(short s) {
        return (char) s;
    }
}
