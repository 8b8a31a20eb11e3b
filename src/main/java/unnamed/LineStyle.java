/*
 * Fixed set of styles, each pairing a numeric code with visible and stacked flags.
 */
package unnamed;

public class LineStyle {
    public static final LineStyle DEFAULT = new LineStyle(0, true, false);

    @Deprecated
    public static final LineStyle LEGACY = new LineStyle(1, true, true);

    public static final LineStyle NONE = new LineStyle(2, false, false);

    public static final LineStyle FILLED = new LineStyle(3, true, false);

    public static final LineStyle OUTLINED = new LineStyle(4, true, false);

    /**
     * Kept in code order, so VALUES[code] returns the matching style; for example, code 3 gives
     * FILLED.
     */
    public static final LineStyle[] VALUES = new LineStyle[]{DEFAULT, LEGACY, NONE, FILLED, OUTLINED};
    public final int code;
    public final boolean visible;
    public final boolean stacked;

    /**
     * Protected, so only subclasses or same-package code can create styles beyond the listed
     * constants.
     */
    protected LineStyle(int code, boolean visible, boolean stacked) {
        this.code = code;
        this.visible = visible;
        this.stacked = stacked;
    }
}
