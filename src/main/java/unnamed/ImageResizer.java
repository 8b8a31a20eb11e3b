/*
 * Scales an image file down and rewrites it as a JPEG. resize reads only the image bounds first
 * and turns the EXIF orientation into a rotation matrix. It then picks a power-of-two sample size
 * with calculateInSampleSize and lets BitmapFactory's density scaling finish the reduction. Last,
 * it rotates the bitmap if needed and compresses it to the output path. IO failures reach the
 * caller wrapped in a RuntimeException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类名：图片压缩处理工具类
 * 
 * 关键信息：
 * 1. 用于处理图片的压缩和调整大小
 * 2. 包含图片采样率计算等功能
 */
public class ImageResizer {
    /**
     * 方法名：calculateInSampleSize
     * 
     * 作用：计算图片的采样率
     * 
     * @param options 图片选项
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @return 采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Doubling continues while the halved size, divided by the sample, still meets both
            // targets, so the decoded image never falls below the target on either side. For
            // example, 4000x3000 with a target of 500 gives halves 2000x1500; the sample goes 2
            // then 4, and stops because 1500/4 = 375 < 500, so it returns 4 (a 1000x750 decode).
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 方法名：resize
     * 
     * 作用：调整图片大小，以质量80保存为JPEG
     * 
     * @param inputPath 输入图片路径
     * @param outputPath 输出图片路径
     * @param width 目标宽度
     * @param height 目标高度
     */
    public static void resize(String inputPath, String outputPath, int width, int height) {
        // Uses a fixed JPEG quality of 80.
        resize(inputPath, outputPath, width, height, 80);
    }

    /**
     * 方法名：resize
     * 
     * 作用：调整图片大小并保存为JPEG
     * 
     * @param inputPath 输入图片路径
     * @param outputPath 输出图片路径
     * @param width 目标宽度
     * @param height 目标高度
     * @param quality 图片质量
     */
    public static void resize(String inputPath, String outputPath, int width, int height, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are decoded.
            BitmapFactory.decodeFile(inputPath, options);

            Matrix matrix = new Matrix();
            ExifInterface exif = new ExifInterface(inputPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // A present orientation tag is pre-applied as a rotation, in degrees from
            // ImageUtil.exifToDegrees.
            if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                matrix.preRotate(ImageUtil.exifToDegrees(orientation));
            }

            int reqSize = Math.max(width, height);
            // minSize is the image's short side capped by the larger requested dimension. For
            // example, a 4000x3000 image with a 800x600 request gives reqSize 800 and minSize 800.
            int minSize = Math.min(Math.min(options.outWidth, options.outHeight), reqSize);

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = calculateInSampleSize(options, minSize, minSize);
            decodeOptions.inScaled = true;
            decodeOptions.inDensity = options.outWidth;
            // Density scaling runs after sampling, with factor inTargetDensity/inDensity, so the
            // decoded width ends at about minSize. For 4000x3000 and minSize 800, the sample is 2
            // (a 2000x1500 decode), and 1600/4000 scales that to 800x600.
            decodeOptions.inTargetDensity = minSize * decodeOptions.inSampleSize;

            Bitmap bitmap = BitmapFactory.decodeFile(inputPath, decodeOptions);
            if (bitmap == null) {
                throw new IOException("Cannot decode image: " + inputPath);
            }
            // The identity case skips making a second bitmap.
            if (!matrix.isIdentity()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            FileOutputStream outputStream = new FileOutputStream(outputPath);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) {
                    throw new IOException("JPEG compression failed: " + outputPath);
                }
            } catch (Exception e) {
                throw e;
            } finally {
                // Closing happens in finally, so the stream is released even when compression
                // fails; an error on close is only printed.
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // Callers see only an unchecked exception, with the input path and the original cause
            // attached.
            throw new RuntimeException("Failed to resize image: " + inputPath, e);
        }
    }
}
