/*
 * Exposes an ImageView's image matrix as a Property for property animation.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    /**
     * get copies into this one reused Matrix, so each get overwrites the value returned by the
     * last; copy it to keep it.
     */
    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@NonNull ImageView object, @NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
