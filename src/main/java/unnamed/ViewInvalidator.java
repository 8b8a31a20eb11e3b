/*
 * Watches a Spannable's spans. When a span that is an InvalidateDrawableHolder is added, it
 * registers itself as refresh listener on that span's drawable, and it unregisters when the span
 * is removed. Those drawables then call onRefresh, which redraws the weakly held view. onRefresh
 * returns false once the view is gone or its Activity is finishing or destroyed.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.view.View;

import java.lang.ref.WeakReference;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invalidates the host view when a drawable inside one of its spans asks for a refresh,
 * at most once per {@link #REFRESH_INTERVAL_MS}.
 */
public final class ViewInvalidator implements SpanWatcher, RefreshListener {

  /**
   * Minimum time between two invalidations, in milliseconds.
   */
  private static final int REFRESH_INTERVAL_MS = 60;

  public static final Companion instance = new Companion(null);

  /**
   * Held weakly so that drawables holding this listener do not keep the view alive.
   */
  private final WeakReference<View> viewRef;

  /**
   * Starts at zero, so the first refresh always invalidates.
   */
  private long lastRefreshTime;

  public ViewInvalidator(@NonNull View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    viewRef = new WeakReference<>(view);
  }

  @Override
  public boolean onRefresh() {
    final View view = viewRef.get();
    if (view != null) {
      Intrinsics.checkExpressionValueIsNotNull(view, "mViewWeakReference.get() ?: return false");
      final Context context = view.getContext();
      if (context instanceof Activity) {
        // Clearing the reference makes every later call return false at once, without checking the
        // Activity again.
        if (((Activity) context).isDestroyed()) {
          viewRef.clear();
          return false;
        }
        if (((Activity) context).isFinishing()) {
          viewRef.clear();
          return false;
        }
      }
      final long now = System.currentTimeMillis();
      // More than 60 ms must pass: after an invalidation at time 1000, calls at 1040 and 1060 are
      // skipped and one at 1061 redraws.
      if (now - lastRefreshTime > REFRESH_INTERVAL_MS) {
        lastRefreshTime = now;
        view.invalidate();
      }
      // Returns true even when the redraw was skipped, as long as the view is still usable.
      return true;
    }
    return false;
  }

  @Override
  public void onSpanAdded(@NonNull Spannable text, @NonNull Object what, int start, int end) {
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(what, "what");
    // Spans of other types are ignored, and so is a holder with no drawable.
    if (what instanceof InvalidateDrawableHolder) {
      final Drawable2 drawable = ((InvalidateDrawableHolder) what).getInvalidateDrawable();
      if (drawable != null) {
        drawable.addRefreshListener(this);
      }
    }
  }

  @Override
  public void onSpanRemoved(@NonNull Spannable text, @NonNull Object what, int start, int end) {
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(what, "what");
    if (what instanceof InvalidateDrawableHolder) {
      final Drawable2 drawable = ((InvalidateDrawableHolder) what).getInvalidateDrawable();
      if (drawable != null) {
        // Undoes the registration from onSpanAdded, so a removed span's drawable no longer
        // refreshes this view.
        drawable.removeRefreshListener(this);
      }
    }
  }

  @Override
  public void onSpanChanged(
      @NonNull Spannable text, @NonNull Object what, int ostart, int oend, int nstart, int nend) {
    // A change of span position needs no action; only the parameter null checks run.
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(what, "what");
  }

  public static final class Companion {

    private Companion() {}

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
