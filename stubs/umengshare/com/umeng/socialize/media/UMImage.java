// Stand-in for Umeng U-Share: an image to share, kept as the source it was made from.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    /** The Integer resource id, URL String, Bitmap or File the image was made from. */
    private final Object source;

    public UMImage(Context context, int resourceId) {
        this.source = resourceId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public Object getSource() {
        return source;
    }
}
