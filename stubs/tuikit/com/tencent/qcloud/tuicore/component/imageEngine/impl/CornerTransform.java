// Stand-in for Tencent Chat UIKit/IM SDK: Glide transformation with rounded corners of a given radius in pixels.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform";
    private final float radius;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // All four corners round by the radius in whole pixels; the UIKit class can also leave
        // chosen corners square.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.round(radius));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerTransform && ((CornerTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
