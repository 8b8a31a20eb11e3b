package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DescendantRectUtils {

  /**
   * One Matrix and RectF per thread, reused across calls so threads never share scratch objects.
   */
  private static final ThreadLocal<Matrix> matrixLocal = new ThreadLocal<>();
  private static final ThreadLocal<RectF> rectFLocal = new ThreadLocal<>();

  private DescendantRectUtils() {}

  /**
   * Transforms descendant rectangle coordinates into the coordinate space of a containing parent.
   *
   * @param parent Parent view
   * @param descendant Descendant view (child)
   * @param rect Input: rectangle in the coordinate space of the descendant view rect.
   *  Output: rectangle in the coordinate space of the parent view.
   */
  static void transformRect(ViewGroup parent, View descendant, Rect rect) {
    ThreadLocal<Matrix> local = matrixLocal;
    Matrix matrix = local.get();
    if (matrix == null) {
      matrix = new Matrix();
      local.set(matrix);
    } else {
      // The cached matrix still holds the previous call's transform.
      matrix.reset();
    }

    offsetDescendantMatrix(parent, descendant, matrix);

    ThreadLocal<RectF> rectF = rectFLocal;
    RectF rectF2 = rectF.get();
    if (rectF2 == null) {
      rectF2 = new RectF();
      rectF.set(rectF2);
    }
    // set overwrites all four edges, so the reused RectF needs no reset.
    rectF2.set(rect);
    matrix.mapRect(rectF2);
    // Adds 0.5 then truncates: 10.6 becomes 11 and 10.4 becomes 10. Truncation goes toward zero,
    // so -1.7 becomes -1.
    rect.set(
        (int) (rectF2.left + 0.5f),
        (int) (rectF2.top + 0.5f),
        (int) (rectF2.right + 0.5f),
        (int) (rectF2.bottom + 0.5f));
  }

  /**
   * Compute the bounds of a descendant view, relative to a parent view which is an
   * ancestor of the descendant in the view hierarchy.
   *
   * @param parent Parent view
   * @param descendant Descendant view
   * @param out Out rect
   */
  public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());
    transformRect(parent, descendant, out);
  }

  private static void offsetDescendantMatrix(ViewParent target, View view, Matrix m) {
    ViewParent parent = view.getParent();
    // Recurses up to target first so outer ancestors' offsets end up applied last. The climb also
    // stops at a non-View parent. A view outside target is then mapped relative to the top of its
    // tree.
    if (parent instanceof View && parent != target) {
      View vp = (View) parent;
      offsetDescendantMatrix(target, vp, m);
      // Children sit in the parent's scrolled content, so the parent's scroll is subtracted.
      m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    m.preTranslate(view.getLeft(), view.getTop());

    // Adds the view's own scale, rotation or translation, skipped when it is the identity.
    if (!view.getMatrix().isIdentity()) {
      m.preConcat(view.getMatrix());
    }
  }
}
