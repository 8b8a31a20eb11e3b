package unnamed;

import android.widget.ImageView;

/**
 * Listener for tap events on a photo.
 */
public interface PhotoTapListener3 {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view - View the user tapped.
     * @param x    - horizontal position of the tap.
     * @param y    - vertical position of the tap.
     */
    void onPhotoTap(ImageView view, float x, float y);

}
