// Stand-in for Tencent Chat UIKit/IM SDK: image loading through Glide.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {
    /** Loads {@code filePath} with corners of {@code radius} px (none when 0) and no placeholder. */
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(Math.round(radius))) : new RequestOptions();
        Glide.with(imageView.getContext()).load(filePath).apply(options).listener(listener).into(imageView);
    }

    /** Loads a user's face with corners of {@code radius} px, showing {@code defaultResId} while loading and on failure. */
    public static void loadUserIcon(ImageView imageView, Object uri, int defaultResId, int radius) {
        RequestOptions options = new RequestOptions().placeholder(defaultResId).error(defaultResId);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(imageView.getContext()).load(uri).apply(options).into(imageView);
    }
}
