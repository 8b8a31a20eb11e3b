package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sizes of picked pictures.
 */
final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    /**
     * The picture's size scaled to fit the screen with its aspect kept; the screen size when the
     * picture's bounds cannot be read.
     */
    static Point getBitmapSize(Uri uri, Activity activity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, options);
        } catch (IOException | SecurityException e) {
            options.outWidth = 0;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new Point(metrics.widthPixels, metrics.heightPixels);
        }
        float scale = Math.min((float) metrics.widthPixels / options.outWidth,
                (float) metrics.heightPixels / options.outHeight);
        return new Point(Math.round(options.outWidth * scale), Math.round(options.outHeight * scale));
    }
}
