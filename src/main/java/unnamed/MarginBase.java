package unnamed;

/**
 * Supplies the margin used when none is given.
 */
public abstract class MarginBase {

    public abstract int getDefaultMargin();
}
