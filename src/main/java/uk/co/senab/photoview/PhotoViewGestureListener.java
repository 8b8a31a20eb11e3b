/*
 * Turns double taps and confirmed single taps into zoom changes and tap callbacks on a
 * PhotoViewAttacher. A double tap steps the scale up to medium, then to maximum, then back to
 * minimum, centred on the tap point. A single tap reports a position relative to the displayed
 * photo if it lands on it, otherwise a position in the view. With no attacher set, both handlers
 * return false.
 */
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher attacher) {
        setPhotoViewAttacher(attacher);
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (attacher == null) {
            return false;
        }

        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // Example with minimum 1, medium 1.75 and maximum 3: scale 1 goes to 1.75, 1.75 goes
            // to 3, and 3 or more goes back to 1.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Ignored
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if (attacher == null) {
            return false;
        }

        ImageView imageView = attacher.getImageView();

        if (null != attacher.getOnPhotoTapListener()) {
            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = ev.getX(), y = ev.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // Fractions of the displayed image: a rect with left 100 and width 400 and a
                    // tap at x 300 gives 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();

                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        if (null != attacher.getOnViewTapListener()) {
            attacher.getOnViewTapListener().onViewTap(imageView, ev.getX(), ev.getY());
        }

        return false;
    }


    public void setPhotoViewAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }
}
