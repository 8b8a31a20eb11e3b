/*
 * Holds one LuminanceSource and reports its width and height. Subclasses turn that source into
 * black-and-white pixels, either as a whole BitMatrix or one row at a time. createBinarizer builds
 * a binarizer of the same kind over a different source.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class BaseBinarizer {
    /**
     * Set once at construction; getWidth and getHeight read it again on every call.
     */
    private final LuminanceSource luminanceSource;

    protected BaseBinarizer(LuminanceSource source) {
        this.luminanceSource = source;
    }

    public final int getHeight() {
        return this.luminanceSource.getHeight();
    }

    public final LuminanceSource getLuminanceSource() {
        return this.luminanceSource;
    }

    public final int getWidth() {
        return this.luminanceSource.getWidth();
    }

    public abstract BaseBinarizer createBinarizer(LuminanceSource source);

    public abstract BitMatrix getBlackMatrix() throws NotFoundException;

    public abstract BitArray getBlackRow(int y, BitArray row) throws NotFoundException;
}
