/*
 * Numeric defaults kept in public static fields that any code can read or reassign. Nested classes
 * group the scale bounds and animation frame timing.
 */
package unnamed;

public class PdfConstants {

    // Zoom
    public static float MIN_ZOOM = 0.3f;

    // Scale
    public static class Scale {
        public static float MIN_SCALE = 1.0f;
        public static float MAX_SCALE = 10.0f;
    }

    // Spacing
    public static float SPACING = 256;

    public static class Animation2 {
        public static int FRAME_COUNT = 6;
        public static int DURATION_MS = 120;
    }

    public static int DEFAULT_PAGE = 1;

    public static boolean isEnabled = false;
}
