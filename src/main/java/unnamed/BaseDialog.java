/*
 * Stores the settings of a toast that the app draws itself, to be read when the toast is shown.
 * setView looks up the text view inside the layout through MessageViewFinder and keeps both.
 * Gravity, offsets, margins and duration are only stored by their setters and read back by the
 * getters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Toast drawn by the app itself (through CustomToast2) instead of the system Toast; it only keeps
 * the view, text, position and duration that the helper reads when showing.
 */
public abstract class BaseDialog implements ToastWrapper {

    private View view;
    /**
     * Set only through setView, so setText before setView, or after setView(null), changes
     * nothing.
     */
    private TextView messageView;
    /**
     * Gravity, offsets, margins and duration stay 0 until their setters run.
     */
    private int gravity;
    private int xOffset;
    private int yOffset;
    private float horizontalMargin;
    private float verticalMargin;
    private int duration;

    @Override
    public void setText(CharSequence text) {
        if (messageView != null) {
            messageView.setText(text);
        }
    }

    @Override
    public void setView(View view) {
        this.view = view;
        // A null view also clears the message view, so later text updates are dropped.
        messageView = view == null ? null : findMessageView(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    public float getVerticalMargin() {
        return verticalMargin;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public TextView findMessageView(View layout) {
        return MessageViewFinder.findMessageView(this, layout);
    }
}
