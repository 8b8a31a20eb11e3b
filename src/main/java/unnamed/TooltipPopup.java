/*
 * The popup is one inflated view, added to and removed from the WindowManager directly. isShowing
 * and hide both depend on that view having a parent only while it is added.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.R;

/**
 * The tooltip window: appcompat's tooltip layout shown as a sub-panel of the anchor's window,
 * centred below the anchor point.
 */
final class TooltipPopup {
    private final Context context;
    private final View contentView;
    private final TextView messageView;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    TooltipPopup(Context context) {
        this.context = context;
        // The view is inflated with a null parent so it stays unattached until addView. isShowing
        // relies on this.
        contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        messageView = contentView.findViewById(R.id.message);
        layoutParams.setTitle(getClass().getSimpleName());
        layoutParams.packageName = context.getPackageName();
        // A sub-panel window needs a parent window's token, which show sets from the anchor before
        // adding.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // With these flags the tooltip takes neither focus nor touches, so input keeps going to
        // the anchor's window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
    }

    /** anchorX/anchorY are in the anchor's coordinates; a touch puts the tooltip further below than a hover. */
    void show(View anchor, int anchorX, int anchorY, boolean fromTouch, CharSequence tooltipText) {
        // The same view cannot be added twice, so a visible tooltip is removed before being shown
        // again.
        if (isShowing()) {
            hide();
        }
        messageView.setText(tooltipText);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED measure gives the natural content width that the centring below needs.
        contentView.measure(unspecified, unspecified);
        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int yOffset = context.getResources().getDimensionPixelOffset(
                fromTouch ? R.dimen.tooltip_y_offset_touch : R.dimen.tooltip_y_offset_non_touch);
        // Example: anchor at screen x 100, anchorX 40 and a measured width of 60 give x = 100 + 40
        // - 30 = 110. The max keeps the left edge at 0 or above.
        layoutParams.x = Math.max(0, anchorOnScreen[0] + anchorX - contentView.getMeasuredWidth() / 2);
        layoutParams.y = anchorOnScreen[1] + anchorY + yOffset;
        layoutParams.token = anchor.getApplicationWindowToken();
        windowManager().addView(contentView, layoutParams);
    }

    void hide() {
        if (isShowing()) {
            windowManager().removeView(contentView);
        }
    }

    boolean isShowing() {
        return contentView.getParent() != null;
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
