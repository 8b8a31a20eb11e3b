/*
 * Exposes a Drawable's alpha as an Integer Property, so animators can drive it through the single
 * shared DRAWABLE_ALPHA instance; set and get act directly on the drawable's own alpha.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Animatable property that controls the alpha of a Drawable.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();

    private final WeakHashMap<Drawable, Integer> alphaByDrawable = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public void set(@NonNull Drawable object, @NonNull Integer value) {
        object.setAlpha(value);
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable object) {
        return object.getAlpha();
    }
}
