/*
 * Infers soft keyboard show and hide events from changes in the window's visible height, measured
 * on every global layout of the activity's decor view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private OnKeyboardChangeListener keyboardListener;
    private View decorView;
    int previousHeight;

    public SoftKeyboardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // Registration happens in the constructor, so destroy must be called to detach this
        // listener from the view tree.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void setOnSoftKeyBoardChangeListener(OnKeyboardChangeListener listener) {
        this.keyboardListener = listener;
    }

    public void destroy() {
        try {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.height();
        // A height of zero means no baseline yet, so the first layout only records it.
        if (previousHeight == 0) {
            previousHeight = currentHeight;
        } else if (previousHeight == currentHeight) {
            // no change
        } else if ((previousHeight - currentHeight) > 200) { //keyboard show
            if (keyboardListener != null) keyboardListener.keyBoardShow(previousHeight - currentHeight);
            previousHeight = currentHeight;
        } else if (currentHeight - previousHeight > 200) { //keyboard hide
            if (keyboardListener != null) keyboardListener.keyBoardHide(currentHeight - previousHeight);
            previousHeight = currentHeight;
        }
    }

    public interface OnKeyboardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public void setListener(OnKeyboardChangeListener listener){
        setOnSoftKeyBoardChangeListener(listener);
    }
}
