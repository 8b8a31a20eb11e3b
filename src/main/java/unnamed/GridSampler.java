package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

/**
 * Samples the points of an image needed to reconstruct a grid of bits, accounting for
 * perspective distortion.
 *
 * The implementation used can be controlled by calling {@link #setGridSampler(GridSampler)}
 * with an instance of a class which extends this one.
 *
 */
public abstract class GridSampler {

  /**
   * One instance shared by all callers. setGridSampler replaces it for every later getInstance
   * call.
   */
  private static GridSampler defaultInstance = new TransformedGridSampler();

  /**
   * Checks a set of points that have been transformed to sample points on an image against
   * the image's dimensions to see if the points are even within the image.
   *
   * This method will actually "nudge" the endpoints back onto the image if they are found to be
   * barely (less than 1 pixel) off the image.
   *
   * The method checks points from either end of the line until one is found
   * to be within the image.
   *
   * @param image image into which the points should map
   * @param points actual points in x1,y1,...,xn,yn form
   * @throws com.google.zxing.NotFoundException if an endpoint lies outside the image boundaries
   */
  protected static void clampPoints(BitMatrix image, float[] points) throws NotFoundException {
    int width = image.getWidth();
    int height = image.getHeight();

    boolean nudged = true;
    // Walks the pairs from the start and stops at the first point that needed no nudge; points
    // beyond it are not checked here. Points must come in x,y pairs, or offset + 1 runs past the
    // array.
    for (int offset = 0; offset < points.length && nudged; offset += 2) {
      // The cast truncates toward zero. With width 100, x = 100.7 becomes 100 and is moved to 99.
      // x = -1.5 becomes -1 and is moved to 0. x = 101.0 throws.
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      // Reset for each point, so the loop continues only while each point needed moving.
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
    nudged = true;
    // Same walk from the end, so both ends of the line are checked even when the first pass
    // stopped early.
    for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
  }

  /**
   * Sets the implementation of GridSampler returned by {@link #getInstance()}. One global
   * instance is stored.
   *
   * @param newGridSampler The object to install.
   */
  public static void setGridSampler(GridSampler newGridSampler) {
    defaultInstance = newGridSampler;
  }

  /**
   * @return the current implementation of GridSampler
   */
  public static GridSampler getInstance() {
    return defaultInstance;
  }

  /**
   * Samples an image for a rectangular matrix of bits of the given dimension. The sampling
   * transformation is determined by the coordinates of 4 points, in the original and transformed
   * image space.
   *
   * @param image image to sample
   * @param dimensionX width of {@link BitMatrix} to sample from image
   * @param dimensionY height of {@link BitMatrix} to sample from image
   * @param p1ToX point 1 preimage X
   * @param p1ToY point 1 preimage Y
   * @param p2ToX point 2 preimage X
   * @param p2ToY point 2 preimage Y
   * @param p3ToX point 3 preimage X
   * @param p3ToY point 3 preimage Y
   * @param p4ToX point 4 preimage X
   * @param p4ToY point 4 preimage Y
   * @param p1FromX point 1 image X
   * @param p1FromY point 1 image Y
   * @param p2FromX point 2 image X
   * @param p2FromY point 2 image Y
   * @param p3FromX point 3 image X
   * @param p3FromY point 3 image Y
   * @param p4FromX point 4 image X
   * @param p4FromY point 4 image Y
   * @return {@link BitMatrix} representing a grid of points sampled from the image within a region
   *   defined by the "from" parameters
   * @throws NotFoundException if image can't be sampled
   */
  public abstract BitMatrix sampleGrid(
      BitMatrix image,
      int dimensionX,
      int dimensionY,
      float p1ToX,
      float p1ToY,
      float p2ToX,
      float p2ToY,
      float p3ToX,
      float p3ToY,
      float p4ToX,
      float p4ToY,
      float p1FromX,
      float p1FromY,
      float p2FromX,
      float p2FromY,
      float p3FromX,
      float p3FromY,
      float p4FromX,
      float p4FromY) throws NotFoundException;

  /**
   * <p>Samples an image for a rectangular matrix of bits of the given dimension, using the
   * given transformation.</p>
   *
   * @param image image to sample
   * @param dimensionX width of {@link BitMatrix} to sample from image
   * @param dimensionY height of {@link BitMatrix} to sample from image
   * @param transform transformation to apply to points
   * @return {@link BitMatrix} representing a grid of points sampled from the image
   * @throws NotFoundException if image can't be sampled
   */
  public abstract BitMatrix sampleGrid(
      BitMatrix image,
      int dimensionX,
      int dimensionY,
      PerspectiveTransform transform) throws NotFoundException;

}
