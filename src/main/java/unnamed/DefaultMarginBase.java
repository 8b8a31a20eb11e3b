/*
 * Supplies a constant default margin of 9 for MarginBase subclasses.
 */
package unnamed;

public abstract class DefaultMarginBase extends MarginBase {

    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
