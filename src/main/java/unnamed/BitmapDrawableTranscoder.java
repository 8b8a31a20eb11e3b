/*
 * A Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource bound to the
 * Resources it holds. It uses LazyBitmapDrawableResource, so no drawable is built until the
 * resource is read. Its three constructors all end in the Resources-only one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        // The pool argument is ignored; only the Resources are kept.
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Context context) {
        // Takes the Resources from the given context.
        this(context.getResources());
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // checkNotNull throws on a null argument, so the field is never null after construction.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // Options play no part; the result wraps the given bitmap resource together with the
        // stored Resources.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
