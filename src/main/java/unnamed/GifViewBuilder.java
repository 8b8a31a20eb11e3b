/*
 * Concrete builder; self returns this so inherited chained setters keep this type.
 */
package unnamed;

public class GifViewBuilder extends pl.droidsonroids.gif.GifDrawableInit<GifViewBuilder> {
    @Override
    protected GifViewBuilder self() {
        return this;
    }
}
