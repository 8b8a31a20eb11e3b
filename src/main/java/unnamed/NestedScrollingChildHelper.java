/*
 * Keeps the nested-scroll parent of one view for each scroll type and forwards scroll and fling
 * events to it through ViewParentCompat. Type 0 maps to mTouchParent and type 1 to
 * mNonTouchParent. startNestedScroll walks up the view's ancestors, stores the first one that
 * accepts, and notifies it. Dispatches are forwarded only while scrolling is enabled and a parent
 * for that type is stored. stopNestedScroll notifies that parent and clears it. Scroll dispatches
 * measure how far the view moved in the window across the parent callback and report it in
 * offsetInWindow.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollingChildHelper {
   private ViewParent mTouchParent;
   private ViewParent mNonTouchParent;
   private boolean mNestedScrollingEnabled;
   /**
    * Two-slot scratch array, created on first use and reused across calls whenever a caller passes
    * no consumed array.
    */
   private int[] mTempNestedScrollConsumed;
   private final View mView;

   public NestedScrollingChildHelper(@NonNull View v) {
      this.mView = v;
   }

   private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
      if (!this.isNestedScrollingEnabled()) {
         return false;
      } else {
         ViewParent parent = this.getNestedScrollingParentForType(type);
         if (parent == null) {
            return false;
         } else if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }

            return false;
         } else {
            int startX = 0;
            int startY = 0;
            if (offsetInWindow != null) {
               // Reading the location before and after the parent call gives the view's shift: for
               // example, window y 300 before and 280 after leaves offsetInWindow[1] at -20.
               this.mView.getLocationInWindow(offsetInWindow);
               startX = offsetInWindow[0];
               startY = offsetInWindow[1];
            }

            // Only the scratch array is zeroed here; an array supplied by the caller reaches the
            // parent with whatever values it already holds.
            if (consumed == null) {
               consumed = this.getTempNestedScrollConsumed();
               consumed[0] = 0;
               consumed[1] = 0;
            }

            ViewParentCompat.onNestedScroll(parent, this.mView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            if (offsetInWindow != null) {
               this.mView.getLocationInWindow(offsetInWindow);
               offsetInWindow[0] -= startX;
               offsetInWindow[1] -= startY;
            }

            // True means a parent was called, whether or not it consumed anything.
            return true;
         }
      }
   }

   private ViewParent getNestedScrollingParentForType(int type) {
      switch(type) {
      case 0:
         return this.mTouchParent;
      case 1:
         return this.mNonTouchParent;
      default:
         // Any type other than 0 or 1 has no parent, so scroll dispatches for it return false.
         return null;
      }
   }

   private int[] getTempNestedScrollConsumed() {
      if (this.mTempNestedScrollConsumed == null) {
         this.mTempNestedScrollConsumed = new int[2];
      }

      return this.mTempNestedScrollConsumed;
   }

   private void setNestedScrollingParentForType(int type, ViewParent p) {
      switch(type) {
      case 0:
         this.mTouchParent = p;
         break;
      case 1:
         // A type other than 0 or 1 is ignored, so nothing is stored for it.
         this.mNonTouchParent = p;
      }

   }

   public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      if (this.isNestedScrollingEnabled()) {
         // Flings always go to the type-0 parent, whatever parent is stored for type 1.
         ViewParent parent = this.getNestedScrollingParentForType(0);
         if (parent != null) {
            return ViewParentCompat.onNestedFling(parent, this.mView, velocityX, velocityY, consumed);
         }
      }

      return false;
   }

   public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.getNestedScrollingParentForType(0);
         if (parent != null) {
            return ViewParentCompat.onNestedPreFling(parent, this.mView, velocityX, velocityY);
         }
      }

      return false;
   }

   public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
      return this.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
   }

   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
      return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
   }

   public boolean hasNestedScrollingParent() {
      return this.hasNestedScrollingParent(0);
   }

   public boolean isNestedScrollingEnabled() {
      return this.mNestedScrollingEnabled;
   }

   public void onDetachedFromWindow() {
      ViewCompat.stopNestedScroll(this.mView);
   }

   public void onStopNestedScroll(@NonNull View child) {
      ViewCompat.stopNestedScroll(this.mView);
   }

   public void setNestedScrollingEnabled(boolean enabled) {
      // Any running nested scroll is stopped before the flag changes, even when enabled stays
      // true.
      if (this.mNestedScrollingEnabled) {
         ViewCompat.stopNestedScroll(this.mView);
      }

      this.mNestedScrollingEnabled = enabled;
   }

   public boolean startNestedScroll(int axes) {
      return this.startNestedScroll(axes, 0);
   }

   public void stopNestedScroll() {
      this.stopNestedScroll(0);
   }

   public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
      if (!this.isNestedScrollingEnabled()) {
         return false;
      } else {
         ViewParent parent = this.getNestedScrollingParentForType(type);
         if (parent == null) {
            return false;
         } else if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }

            return false;
         } else {
            int startX = 0;
            int startY = 0;
            if (offsetInWindow != null) {
               this.mView.getLocationInWindow(offsetInWindow);
               startX = offsetInWindow[0];
               startY = offsetInWindow[1];
            }

            if (consumed == null) {
               consumed = this.getTempNestedScrollConsumed();
            }

            // Unlike the post-scroll path, consumed is zeroed even when the caller supplies it, so
            // the result reflects only what the parent took: if dy is 40 and the parent takes 15,
            // consumed[1] is 15 and the result is true.
            consumed[0] = 0;
            consumed[1] = 0;
            ViewParentCompat.onNestedPreScroll(parent, this.mView, dx, dy, consumed, type);
            if (offsetInWindow != null) {
               this.mView.getLocationInWindow(offsetInWindow);
               offsetInWindow[0] -= startX;
               offsetInWindow[1] -= startY;
            }

            return consumed[0] != 0 || consumed[1] != 0;
         }
      }
   }

   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
      return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
   }

   public boolean hasNestedScrollingParent(int type) {
      return this.getNestedScrollingParentForType(type) != null;
   }

   public boolean startNestedScroll(int axes, int type) {
      // A parent already stored for this type counts as started, and the new axes are not offered
      // to it again.
      if (this.hasNestedScrollingParent(type)) {
         return true;
      } else if (this.isNestedScrollingEnabled()) {
         ViewParent parent = this.mView.getParent();
         View child = this.mView;

         // Ancestors are asked from the nearest outward; child is always the view just below
         // parent on that path, so a declining inner layout becomes the child passed to the next
         // ancestor.
         while(parent != null) {
            if (ViewParentCompat.onStartNestedScroll(parent, child, this.mView, axes, type)) {
               // The parent is stored before onNestedScrollAccepted runs.
               this.setNestedScrollingParentForType(type, parent);
               ViewParentCompat.onNestedScrollAccepted(parent, child, this.mView, axes, type);
               return true;
            }

            // A parent that is not a View leaves child unchanged while the walk continues upward.
            if (parent instanceof View) {
               child = (View)parent;
            }

            parent = parent.getParent();
         }

         return false;
      } else {
         return false;
      }
   }

   public void stopNestedScroll(int type) {
      ViewParent parent = this.getNestedScrollingParentForType(type);
      if (parent != null) {
         ViewParentCompat.onStopNestedScroll(parent, this.mView, type);
         // Cleared after notifying, so later dispatches for this type return false until the next
         // start.
         this.setNestedScrollingParentForType(type, null);
      }

   }

   public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
      // The boolean result is dropped; callers learn what was taken only through consumed.
      this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
   }
}
