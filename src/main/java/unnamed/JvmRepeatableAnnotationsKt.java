package unnamed;

public final class JvmRepeatableAnnotationsKt {
    /**
     * This empty method exists only to carry the SinceVersion annotation.
     */
    @SinceVersion(version = "1.6")
    public static void JvmRepeatable$annotations() {
    }
}
