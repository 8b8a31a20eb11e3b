package unnamed;

/**
 * Alpha of a danmaku item: fully opaque.
 */
public final class Sentinel2 {

    public static final int MAX = 255;

    private Sentinel2() {
    }
}
