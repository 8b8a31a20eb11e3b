// Stand-in for uCrop: starts its crop screen (UCropActivity) for REQUEST_CROP, which crops the picture's centre to the aspect ratio, scales it within the maximum size and writes it to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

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
        Intent intent = new Intent(activity, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra("aspectRatioX", aspectRatioX).putExtra("aspectRatioY", aspectRatioY)
                .putExtra("maxWidth", maxWidth).putExtra("maxHeight", maxHeight)
                .putExtra("compressFormat", options.compressFormat.name()).putExtra("compressQuality", options.compressQuality);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The crop that UCropActivity's starting intent asks for. */
    static UCrop from(Intent intent) {
        UCrop crop = of((Uri) intent.getParcelableExtra(EXTRA_INPUT_URI), (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI))
                .withAspectRatio(intent.getFloatExtra("aspectRatioX", 0), intent.getFloatExtra("aspectRatioY", 0))
                .withMaxResultSize(intent.getIntExtra("maxWidth", 0), intent.getIntExtra("maxHeight", 0));
        crop.options.setCompressionFormat(Bitmap.CompressFormat.valueOf(intent.getStringExtra("compressFormat")));
        crop.options.setCompressionQuality(intent.getIntExtra("compressQuality", 90));
        return crop;
    }

    void crop(Activity activity) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = in(activity, source)) {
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
        try (InputStream in = in(activity, source)) {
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
        try (OutputStream out = out(activity, destination)) {
            if (out == null || !cropped.compress(options.compressFormat, options.compressQuality, out)) {
                throw new IllegalStateException("Cannot write " + destination);
            }
        }
    }

    /** A file Uri is read as the file itself, any other through the content resolver. */
    private static InputStream in(Activity activity, Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : activity.getContentResolver().openInputStream(uri);
    }

    private static OutputStream out(Activity activity, Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath()) : activity.getContentResolver().openOutputStream(uri);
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

        /**
         * Empty in this stub, so the colour is ignored; in uCrop this sets the status bar colour
         * of its crop screen.
         */
        public void setStatusBarColor(int color) {
        }

        /**
         * Empty in this stub, so the colour is ignored; in uCrop this sets the toolbar colour of
         * its crop screen.
         */
        public void setToolbarColor(int color) {
        }

        /**
         * Ignored in this stub, so the crop stays centred at the set aspect ratio; in uCrop,
         * enabling this lets the user drag the crop frame to any shape.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
        }
    }
}
