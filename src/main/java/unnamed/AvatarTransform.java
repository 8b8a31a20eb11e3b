package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Round crop for user avatars (used with RequestOptions.bitmapTransform next to the default avatar placeholder).
 */
public class AvatarTransform extends CircleCrop {
}
