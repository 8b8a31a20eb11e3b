/*
 * Touch listener for a dialog window that treats touches outside the dialog's content as outside
 * touches. The content area is the stored left and top offset plus the android.R.id.content view's
 * position and size, and touches inside it return false unconsumed. An outside touch is copied,
 * adjusted, and handed to the dialog's onTouchEvent, whose result becomes this listener's result.
 */
package unnamed;
import androidx.annotation.NonNull;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP)
public class DialogOutsideTouchListener implements OnTouchListener {
  @NonNull private final Dialog dialog;
  /**
   * Offset of the content bounds, added to the content view's own position to place it in the
   * touched view's coordinates.
   */
  private final int contentLeft;
  private final int contentTop;
  /**
   * Scaled window touch slop, used to push the synthetic event past the window edge.
   */
  private final int touchSlop;

  public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect contentBounds) {
    this.dialog = dialog;
    contentLeft = contentBounds.left;
    contentTop = contentBounds.top;
    ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
    touchSlop = viewConfiguration.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
    View contents = view.findViewById(android.R.id.content);
    // Example: left offset 24, content left 0 and width 300 give an x range from 24 to 324, so a
    // tap at x 10 counts as outside.
    int outsideLeft = contentLeft + contents.getLeft();
    int outsideRight = outsideLeft + contents.getWidth();
    int outsideTop = contentTop + contents.getTop();
    int outsideBottom = outsideTop + contents.getHeight();
    if (!new RectF(outsideLeft, outsideTop, outsideRight, outsideBottom)
        .contains(motionEvent.getX(), motionEvent.getY())) {
      MotionEvent e = MotionEvent.obtain(motionEvent);
      // A finished tap is relabelled ACTION_OUTSIDE, while other actions keep theirs.
      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        e.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      // Before Android P the copy becomes a down event placed one pixel beyond the slop above and
      // left of the origin, so it lies outside the window whatever its original action was.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        e.setAction(MotionEvent.ACTION_DOWN);
        e.setLocation(-touchSlop - 1, -touchSlop - 1);
      }
      view.performClick();
      return dialog.onTouchEvent(e);
    }
    return false;
  }
}
