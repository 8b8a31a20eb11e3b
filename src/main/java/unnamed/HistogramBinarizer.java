/*
 * Converts luminance to black and white bits for barcode decoding with one global threshold. Pixel
 * values are counted into 32 buckets of 8 levels each. estimateBlackPoint picks a valley between
 * the two strongest peaks, and pixels darker than it become set bits. getBlackMatrix builds the
 * histogram from sampled rows and thresholds the whole image, while getBlackRow uses only the
 * requested row and sharpens it first.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public class HistogramBinarizer extends Binarizer {
   private static final byte[] EMPTY_ROW = new byte[0];
   private static final int HISTOGRAM_SIZE = 32;
   private static final int MIN_ROW_WIDTH = 3;
   private static final int SUB_SAMPLE_COUNT = 5;
   private byte[] rowBuffer = EMPTY_ROW;
   private final int[] histogram = new int[32];

   public HistogramBinarizer(LuminanceSource source) {
      super(source);
   }

   /**
    * Returns the valley bucket between the two peaks, scaled to a luminance level, or throws
    * NotFoundException when the peaks are too close.
    */
   private static int estimateBlackPoint(int[] buckets) throws NotFoundException {
      int numBuckets = buckets.length;
      int firstPeakSize = 0;
      int maxBucketCount = 0;
      int firstPeak = 0;

      for (int x = 0; x < numBuckets; x++) {
         int count = buckets[x];
         if (count > firstPeakSize) {
            firstPeak = x;
            firstPeakSize = count;
         }

         if (count > maxBucketCount) {
            maxBucketCount = count;
         }
      }

      // The second peak weighs each bucket by its squared distance from the first peak.
      int secondPeak = 0;
      int secondPeakScore = 0;

      for (int x = 0; x < numBuckets; x++) {
         int distance = x - firstPeak;
         int score = buckets[x] * distance * distance;
         if (score > secondPeakScore) {
            secondPeak = x;
            secondPeakScore = score;
         }
      }

      // Afterwards firstPeak holds the higher index and secondPeak the lower one.
      if (firstPeak <= secondPeak) {
         int temp = firstPeak;
         firstPeak = secondPeak;
         secondPeak = temp;
      }

      // With 32 buckets the limit is 2, so peaks at 10 and 12 throw while peaks at 10 and 13 go
      // on.
      if (firstPeak - secondPeak <= numBuckets / 16) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         int x = firstPeak - 1;
         int bestValleyScore = -1;
         int bestValley = x;

         while (x > secondPeak) {
            int fromLow = x - secondPeak;
            // Favours buckets far from the lower peak (squared), away from the higher one and far
            // below the fullest count; for example, peaks 4 and 24 at x = 14 score 10 * 10 * 10 *
            // (max - buckets[14]).
            int score = fromLow * fromLow * (firstPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
               bestValley = x;
               bestValleyScore = score;
            }

            x--;
         }

         // Shifting by 3 gives the lowest luminance in that bucket, e.g. valley 12 means threshold
         // 96.
         return bestValley << 3;
      }
   }

   private void initArrays(int luminanceSize) {
      // The buffer only grows; the histogram is zeroed on every call.
      if (this.rowBuffer.length < luminanceSize) {
         this.rowBuffer = new byte[luminanceSize];
      }

      for(int x = 0; x < 32; ++x) {
         this.histogram[x] = 0;
      }
   }

   @Override
   public Binarizer createBinarizer(LuminanceSource source) {
      return new HistogramBinarizer(source);
   }

   @Override
   public BitMatrix getBlackMatrix() throws NotFoundException {
      LuminanceSource source = this.getLuminanceSource();
      int width = source.getWidth();
      int height = source.getHeight();
      BitMatrix matrix = new BitMatrix(width, height);
      this.initArrays(width);
      int[] buckets = this.histogram;

      // Samples rows at 1/5 to 4/5 of the height and columns from width / 5 up to width * 4 / 5,
      // e.g. x 20 to 79 for width 100.
      for(int y = 1; y < 5; ++y) {
         byte[] row = source.getRow(height * y / 5, this.rowBuffer);
         int left = width / 5;
         int right = width * 4 / 5;

         for(int x = left; x < right; ++x) {
            // Masking with 255 makes the byte unsigned, and shifting by 3 picks a bucket 0..31,
            // e.g. 200 goes to bucket 25.
            ++buckets[(row[x] & 255) >> 3];
         }
      }

      int blackPoint = estimateBlackPoint(buckets);
      byte[] luminances = source.getMatrix();

      for(int y = 0; y < height; ++y) {
         int offset = y * width;

         for(int x = 0; x < width; ++x) {
            if ((luminances[offset + x] & 255) < blackPoint) {
               matrix.set(x, y);
            }
         }
      }

      return matrix;
   }

   @Override
   public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
      LuminanceSource source = this.getLuminanceSource();
      int width = source.getWidth();
      if (row != null && row.getSize() >= width) {
         row.clear();
      } else {
         row = new BitArray(width);
      }

      this.initArrays(width);
      byte[] luminances = source.getRow(y, this.rowBuffer);
      int[] buckets = this.histogram;

      for(int x = 0; x < width; ++x) {
         ++buckets[(luminances[x] & 255) >> 3];
      }

      int blackPoint = estimateBlackPoint(buckets);
      // Rows narrower than 3 have no neighbours to sharpen with, so they are compared raw.
      if (width < 3) {
         for(int x = 0; x < width; ++x) {
            if ((luminances[x] & 255) < blackPoint) {
               row.set(x);
            }
         }
      } else {
         int left = luminances[0] & 255;
         int center = luminances[1] & 255;

         // Sharpen each pixel against its neighbours before comparing to the black point.
         for(int x = 1; x < width - 1; ++x) {
            int right = luminances[x + 1] & 255;
            // Flat values stay put, e.g. 100,100,100 gives 100, while a dark pixel between bright
            // ones drops, e.g. 120,80,120 gives 40; the end pixels are never set on this path.
            if ((center * 4 - left - right) / 2 < blackPoint) {
               row.set(x);
            }

            left = center;
            center = right;
         }
      }

      return row;
   }
}
