/*
 * Turns a luminance image into a black-and-white BitMatrix with thresholds that vary across the
 * image. The image is cut into 8x8 blocks, and calculateBlackPoints gives each block a black
 * point. Then calculateThresholdForBlock averages the black points of the 5x5 blocks around each
 * block, and thresholdBlock sets every pixel at or below that average. Images under 40 pixels wide
 * or high use the superclass's getBlackMatrix instead, and the result is cached after the first
 * call.
 */
package unnamed;
import com.google.zxing.Binarizer;

import com.google.zxing.NotFoundException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitMatrix;

public final class HybridBinarizer extends HistogramBinarizer {
   private static final int BLOCK_SIZE_POWER = 3;
   private static final int BLOCK_SIZE = 8;
   private static final int BLOCK_SIZE_MASK = 7;
   private static final int MINIMUM_DIMENSION = 40;
   private static final int MIN_DYNAMIC_RANGE = 24;
   private BitMatrix blackMatrix;

   public HybridBinarizer(LuminanceSource source) {
      super(source);
   }

   @Override
   public BitMatrix getBlackMatrix() throws NotFoundException {
      if (this.blackMatrix == null) {
         LuminanceSource source = this.getLuminanceSource();
         int width = source.getWidth();
         int height = source.getHeight();
         if (width >= 40 && height >= 40) {
            byte[] luminances = source.getMatrix();
            // Block counts round up: width 100 gives 100 >> 3 = 12 full blocks, and the 100 & 7 =
            // 4 leftover columns add a thirteenth.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
               ++subWidth;
            }

            int subHeight = height >> 3;
            if ((height & 7) != 0) {
               ++subHeight;
            }

            int[][] blackPoints = calculateBlackPoints(luminances, subWidth, subHeight, width, height);
            BitMatrix newMatrix = new BitMatrix(width, height);
            calculateThresholdForBlock(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.blackMatrix = newMatrix;
         } else {
            this.blackMatrix = super.getBlackMatrix();
         }
      }

      return this.blackMatrix;
   }

   @Override
   public Binarizer createBinarizer(LuminanceSource source) {
      return new HybridBinarizer(source);
   }

   private static void calculateThresholdForBlock(byte[] luminances, int subWidth, int subHeight, int width, int height, int[][] blackPoints, BitMatrix matrix) {
      int maxYOffset = height - 8;
      int maxXOffset = width - 8;

      for(int y = 0; y < subHeight; ++y) {
         int yoffset = y << 3;
         // The last block row or column is pulled back so it ends at the image edge: with width
         // 100 the thirteenth block starts at 92 instead of 96 and overlaps its neighbor.
         if (yoffset > maxYOffset) {
            yoffset = maxYOffset;
         }

         // cap keeps the 5x5 window inside the grid, so edge blocks reuse the nearest full window;
         // the 40-pixel minimum gives at least 5 blocks, so subHeight - 3 is never below 2.
         int top = cap(y, 2, subHeight - 3);

         for(int x = 0; x < subWidth; ++x) {
            int xoffset = x << 3;
            if (xoffset > maxXOffset) {
               xoffset = maxXOffset;
            }

            int left = cap(x, 2, subWidth - 3);
            int sum = 0;

            for(int z = -2; z <= 2; ++z) {
               int[] blackRow = blackPoints[top + z];
               sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
            }

            int average = sum / 25;
            thresholdBlock(luminances, xoffset, yoffset, average, width, matrix);
         }
      }

   }

   private static int cap(int value, int min, int max) {
      if (value < min) {
         return min;
      } else {
         return value > max ? max : value;
      }
   }

   private static void thresholdBlock(byte[] luminances, int xoffset, int yoffset, int threshold, int stride, BitMatrix matrix) {
      int y = 0;

      for(int offset = yoffset * stride + xoffset; y < 8; ++y) {
         for(int x = 0; x < 8; ++x) {
            // & 255 reads the signed byte as a luminance from 0 to 255.
            int pixel = luminances[offset + x] & 255;
            if (pixel <= threshold) {
               matrix.set(xoffset + x, yoffset + y);
            }
         }

         offset += stride;
      }

   }

   private static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight, int width, int height) {
      int maxYOffset = height - 8;
      int maxXOffset = width - 8;
      int[][] blackPoints = new int[subHeight][subWidth];

      for(int y = 0; y < subHeight; ++y) {
         int yoffset = y << 3;
         if (yoffset > maxYOffset) {
            yoffset = maxYOffset;
         }

         for(int x = 0; x < subWidth; ++x) {
            int xoffset = x << 3;
            if (xoffset > maxXOffset) {
               xoffset = maxXOffset;
            }

            int sum = 0;
            int min = 255;
            int max = 0;
            int offset = yoffset * width + xoffset;

            int y2;
            for(y2 = 0; y2 < 8; ++y2) {
               for(int x2 = 0; x2 < 8; ++x2) {
                  int pixel = luminances[offset + x2] & 255;
                  sum += pixel;
                  if (pixel < min) {
                     min = pixel;
                  }

                  if (pixel > max) {
                     max = pixel;
                  }
               }

               // Once the range exceeds 24 the block counts as having contrast, so the remaining
               // rows are only summed; y2 and offset first step past the row already counted.
               if (max - min > 24) {
                  ++y2;

                  for(offset += width; y2 < 8; ++y2) {
                     for(int x2 = 0; x2 < 8; ++x2) {
                        sum += luminances[offset + x2] & 255;
                     }

                     offset += width;
                  }
                  break;
               }

               offset += width;
            }

            // sum >> 6 divides by the block's 64 pixels.
            int average = sum >> 6;
            // A flat block gets min / 2, which is below all its pixels. If the block above, the
            // block to the left (counted twice) and the block above-left average higher than min,
            // that average is used instead: 100, 120 and 80 give (100 + 240 + 80) / 4 = 105, which
            // applies when min is under 105. Rows are filled in order, so these neighbors are
            // already set.
            if (max - min <= 24) {
               average = min / 2;
               if (y > 0 && x > 0) {
                  int averageNeighborBlackPoint = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                  if (min < averageNeighborBlackPoint) {
                     average = averageNeighborBlackPoint;
                  }
               }
            }

            blackPoints[y][x] = average;
         }
      }

      return blackPoints;
   }
}
