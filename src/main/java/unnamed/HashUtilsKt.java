package unnamed;

public final class HashUtilsKt {
    @MethodMarker
    @SinceVersion(version = "1.3")
    private static final int hashCode(Object $this$hashCode) {
        return $this$hashCode != null ? $this$hashCode.hashCode() : 0;
    }
}
