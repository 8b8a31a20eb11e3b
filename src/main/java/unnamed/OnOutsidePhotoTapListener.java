package unnamed;

import android.widget.ImageView;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Called when the user taps outside the photo.
     *
     * @param imageView The ImageView the user tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);

}
