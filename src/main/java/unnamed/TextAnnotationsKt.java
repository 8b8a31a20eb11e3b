package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;

// Holders for the annotations declared on the text type aliases.
public final class TextAnnotationsKt {

    /**
     * Calling these does nothing; each empty body exists only to carry the annotations above it.
     */
    @SinceKotlin(version = "1.1")
    public static void Appendable$annotations() {
    }

    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    public static void CharacterCodingException$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void StringBuilder$annotations() {
    }
}
