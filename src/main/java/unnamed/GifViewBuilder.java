package unnamed;

public class GifViewBuilder extends pl.droidsonroids.gif.OooO0o<GifViewBuilder> {
    @Override
    protected GifViewBuilder OooO00o() {
        // Returns this, so inherited builder calls chain on the concrete type.
        return this;
    }
}
