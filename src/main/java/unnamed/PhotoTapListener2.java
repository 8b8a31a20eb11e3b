package unnamed;

import android.widget.ImageView;

/**
 * Notified with the tapped view and tap coordinates on a photo.
 */
public interface PhotoTapListener2 {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view - View the user tapped.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
