// Stand-in for uCrop: crops the picture's centre to the aspect ratio, scales it within the maximum size, writes it to the output Uri and returns the result to the activity under REQUEST_CROP.
package com.yalantis.ucrop;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public void start(Activity activity) {
        Intent result = new Intent();
        int resultCode;
        try {
            crop(activity);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        try {
            PendingIntent pending = activity.createPendingResult(REQUEST_CROP, result, PendingIntent.FLAG_ONE_SHOT);
            pending.send(activity, resultCode, result);
        } catch (PendingIntent.CanceledException ignored) {
            // the activity is gone
        }
    }

    private void crop(Activity activity) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Not a picture: " + source);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0
                && bounds.outWidth / (decode.inSampleSize * 2) >= maxWidth && bounds.outHeight / (decode.inSampleSize * 2) >= maxHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap picture;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in, null, decode);
        }
        if (picture == null) {
            throw new IllegalArgumentException("Cannot decode " + source);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if (width * aspectRatioY > height * aspectRatioX) {
                cropWidth = Math.round(height * aspectRatioX / aspectRatioY);
            } else {
                cropHeight = Math.round(width * aspectRatioY / aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (maxWidth > 0 && maxHeight > 0 && (cropWidth > maxWidth || cropHeight > maxHeight)) {
            float scale = Math.min(maxWidth / (float) cropWidth, maxHeight / (float) cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            if (out == null || !cropped.compress(options.compressFormat, options.compressQuality, out)) {
                throw new IllegalStateException("Cannot write " + destination);
            }
        }
    }

    public static class Options {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int compressQuality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressFormat = format;
        }

        public void setCompressionQuality(int quality) {
            compressQuality = quality;
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }
    }
}
