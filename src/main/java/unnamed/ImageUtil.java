package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;

/**
 * Image file helpers: decoding a file within a size, and the rotation an EXIF orientation stands for.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Decodes the file sampled down so that it still covers maxWidth x maxHeight; null when the
     * file is missing or cannot be decoded.
     */
    public static Bitmap getBitmap(File file, int maxWidth, int maxHeight) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = ImageResizer.calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Degrees of clockwise rotation for an EXIF orientation; 0 for the normal and the mirrored ones.
     */
    public static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
