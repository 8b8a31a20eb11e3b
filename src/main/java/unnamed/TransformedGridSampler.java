/*
 * Samples a module grid out of a scanned BitMatrix by mapping each target cell's centre through a
 * PerspectiveTransform and reading the source bit at the mapped point. The quadrilateral overload
 * builds the transform from two sets of four corners and delegates to the transform overload,
 * which fills the output row by row.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class TransformedGridSampler extends GridSampler
{
    public BitMatrix sampleGrid(final BitMatrix bitMatrix, final int dimensionX, final int dimensionY, final PerspectiveTransform perspectiveTransform) throws NotFoundException {
        if (dimensionX > 0 && dimensionY > 0) {
            final BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
            // One buffer of x,y pairs, reused for every row; dimensionX 3 needs six floats.
            final float[] points = new float[dimensionX * 2];
            for (int i = 0; i < dimensionY; ++i) {
                // sample each row at the pixel centres, mapped through the transform
                final float rowY = i + 0.5f;
                for (int j = 0; j < points.length; j += 2) {
                    // j / 2 is integer division and gives the column index; dimensionX 3 yields x
                    // values 0.5, 1.5 and 2.5.
                    points[j] = j / 2 + 0.5f;
                    points[j + 1] = rowY;
                }
                perspectiveTransform.transformPoints(points);
                GridSampler.clampPoints(bitMatrix, points);
                try {
                    for (int k = 0; k < points.length; k += 2) {
                        if (bitMatrix.get((int)points[k], (int)points[k + 1])) {
                            bits.set(k / 2, i);
                        }
                    }
                }
                catch (final ArrayIndexOutOfBoundsException e) {
                    // A mapped point that still falls outside the source image means the transform
                    // does not fit it, reported as not found.
                    throw NotFoundException.getNotFoundInstance();
                }
            }
            return bits;
        }
        // A zero or negative dimension is rejected as not found.
        throw NotFoundException.getNotFoundInstance();
    }
    
    public BitMatrix sampleGrid(final BitMatrix bitMatrix, final int dimensionX, final int dimensionY, final float x0, final float y0, final float x1, final float y1, final float x2, final float y2, final float x3, final float y3, final float x0p, final float y0p, final float x1p, final float y1p, final float x2p, final float y2p, final float x3p, final float y3p) throws NotFoundException {
        // The transform maps the first quadrilateral, in grid coordinates, onto the second, in
        // image coordinates, which is the direction the transform overload samples in.
        return this.sampleGrid(bitMatrix, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }
}
