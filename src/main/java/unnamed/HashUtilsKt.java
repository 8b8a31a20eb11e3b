package unnamed;

import kotlin.SinceKotlin;

public final class HashUtilsKt {
    @MethodMarker
    @SinceKotlin(version = "1.3")
    private static final int hashCode(Object $this$hashCode) {
        return $this$hashCode != null ? $this$hashCode.hashCode() : 0;
    }
}
