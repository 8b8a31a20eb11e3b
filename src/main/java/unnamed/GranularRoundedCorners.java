/*
 * Glide bitmap transformation that rounds each of the four corners with its own radius. transform
 * hands the drawing to TransformationUtils. equals, hashCode and updateDiskCacheKey all derive
 * from the same four radii, so transformations with equal radii map to the same cache entry.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GranularRoundedCorners extends BitmapTransformation {

    private static final String CLASS_NAME_ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";

    /**
     * Encoded once with Glide's key charset and fed first into every disk cache key.
     */
    private static final byte[] ID_BYTES = CLASS_NAME_ID.getBytes(Key.CHARSET);

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        // Radii are passed unchanged, in clockwise order from top-left, and the pool is handed on
        // for the output bitmap.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof GranularRoundedCorners) {
            GranularRoundedCorners other = (GranularRoundedCorners) object;
            // Float == makes 0.0f and -0.0f equal, while a NaN radius never equals itself.
            return topLeft == other.topLeft && topRight == other.topRight && bottomRight == other.bottomRight
                    && bottomLeft == other.bottomLeft;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // fixed seed combined with the hash of each corner radius
        int hashCode = Util.hashCode(-2013597734, Util.hashCode(topLeft));
        hashCode = Util.hashCode(topRight, hashCode);
        hashCode = Util.hashCode(bottomRight, hashCode);
        hashCode = Util.hashCode(bottomLeft, hashCode);
        return hashCode;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes, four floats of four bytes each, written big-endian in corner order, so radii
        // (4, 4, 0, 0) and (0, 0, 4, 4) give different keys.
        byte[] radiusData = ByteBuffer
                .allocate(16)
                .putFloat(topLeft)
                .putFloat(topRight)
                .putFloat(bottomRight)
                .putFloat(bottomLeft)
                .array();
        messageDigest.update(radiusData);
    }

}
