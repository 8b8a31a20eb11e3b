/*
 * Draws extra views and drawables over a target view by adding a child ViewGroup to a host
 * container and shifting its drawing to the target's on-screen position. getOverlay finds the host
 * through ContentViewFinder and reuses the owner of an OverlayViewGroup already in the host, or
 * else creates a GroupOverlayImpl. Adding and removing drawables is passed to that group. The
 * group lists the drawables, makes itself their callback and redraws their bounds. When it holds
 * no child views and no drawables it marks itself disposed and leaves the host, and any later add
 * throws IllegalStateException.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import androidx.core.view.ViewCompat;

class ViewOverlayImpl implements DrawableCallbackHost{
    /**
     * Not replaced after construction, so once this group is disposed every add through this
     * object throws.
     */
    protected OverlayViewGroup overlay;

    ViewOverlayImpl(Context context, ViewGroup hostView, View requestingView) {
        overlay = new OverlayViewGroup(context, hostView, requestingView, this);
    }

    @SuppressLint({"ViewConstructor", "PrivateApi"})
    static class OverlayViewGroup extends ViewGroup {
        // hostView is the container the overlay is added to. targetView's position and size set
        // where drawing happens and where it is clipped.
        ViewGroup hostView;
        View targetView;
        // Set once by disposeIfEmpty and never cleared.
        private boolean disposed;
        // Shared by all overlays and looked up once when the class loads; it stays null when the
        // method cannot be found.
        static Method invalidateChildInParentFastMethod = null;
        ViewOverlayImpl owner = null;
        // Created on the first add(Drawable); null until then.
        ArrayList<Drawable> drawables = null;

        OverlayViewGroup(Context context, ViewGroup hostView, View requestingView, ViewOverlayImpl owner) {
            super(context);
            this.hostView = hostView;
            this.targetView = requestingView;
            // Gives the overlay the host's current width and height with left and top at 0; a host
            // not yet laid out yields zero size.
            setRight(hostView.getWidth());
            setBottom(hostView.getHeight());
            hostView.addView(this);
            this.owner = owner;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Never handles touches; every event is reported as not consumed.
            return false;
        }

        private void assertNotDisposed() {
            if (disposed) {
                throw new IllegalStateException("This overlay was disposed already. Please use a new one via" +
                        " ViewGroupUtils.getOverlay()");
            }
        }

        private void disposeIfEmpty() {
            // Empty means no child views and no drawables; a null list counts as empty.
            if (getChildCount() == 0 && (drawables == null || drawables.size() == 0)) {
                disposed = true;
                hostView.removeView(this);
            }
        }

        // Fills offset with the target's screen position minus the host's. For example, a host at
        // (0, 100) and a target at (40, 250) give (40, 150).
        private void getOffset(int[] offset) {
            int[] hostViewLocation = new int[2];
            int[] requestingViewLocation = new int[2];
            hostView.getLocationOnScreen(hostViewLocation);
            targetView.getLocationOnScreen(requestingViewLocation);
            offset[0] = requestingViewLocation[0] - hostViewLocation[0];
            offset[1] = requestingViewLocation[1] - hostViewLocation[1];
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        protected ViewParent invalidateChildInParentFastCompat(int left, int top, Rect dirty) {
            if (hostView != null && invalidateChildInParentFastMethod != null) {
                try {
                    int[] location = new int[2];
                    getOffset(location);
                    invalidateChildInParentFastMethod.invoke(hostView, left, top, dirty);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }

        public void add(Drawable drawable) {
            assertNotDisposed();
            if (drawables == null) {
                drawables = new ArrayList<Drawable>();
            }
            // A drawable already in the list is ignored, so it is not redrawn or re-registered.
            if (!drawables.contains(drawable)) {
                drawables.add(drawable);
                invalidate(drawable.getBounds());
                // With this group as callback, the drawable's invalidation requests reach
                // invalidateDrawable here.
                drawable.setCallback(this);
            }
        }

        public void remove(Drawable drawable) {
            // With no list ever created nothing happens, not even disposal. Otherwise the bounds
            // are redrawn and the callback is cleared even if the drawable was not in the list.
            if (drawables != null) {
                drawables.remove(drawable);
                invalidate(drawable.getBounds());
                drawable.setCallback(null);
                disposeIfEmpty();
            }
        }

        @Override
        protected boolean verifyDrawable(@NonNull Drawable who) {
            // Accepts drawables in the list, so their invalidation and animation requests are
            // honoured by this view.
            return super.verifyDrawable(who) || (drawables != null && drawables.contains(who));
        }

        @Override
        public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
            if (hostView != null) {
                // Moves the dirty rectangle into this group's coordinates, then adds the target
                // offset so it matches where dispatchDraw paints. A child at (10, 20) with dirty
                // (0, 0, 5, 5) and offset (40, 150) gives (50, 170, 55, 175).
                dirty.offset(location[0], location[1]);
                if (hostView != null) {
                    location[0] = 0;
                    location[1] = 0;
                    int[] offset = new int[2];
                    getOffset(offset);
                    dirty.offset(offset[0], offset[1]);
                    return super.invalidateChildInParent(location, dirty);
                }
                invalidate(dirty);
            }
            return null;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable drawable) {
            invalidate(drawable.getBounds());
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int[] hostViewLocation = new int[2];
            int[] requestingViewLocation = new int[2];
            // Screen positions are read on every draw, so the overlay follows the target if it
            // moves.
            hostView.getLocationOnScreen(hostViewLocation);
            targetView.getLocationOnScreen(requestingViewLocation);
            // Moves the origin to the target's top-left corner, so child and drawable coordinates
            // are relative to the target.
            canvas.translate(requestingViewLocation[0] - hostViewLocation[0],
                    requestingViewLocation[1] - hostViewLocation[1]);
            // Clips to the target's size, so nothing is painted outside the target's area.
            canvas.clipRect(new Rect(0, 0, targetView.getWidth(), targetView.getHeight()));
            super.dispatchDraw(canvas);
            // Child views are drawn first and drawables afterwards in the order they were added,
            // so drawables appear above views.
            final int numDrawables = (drawables == null) ? 0 : drawables.size();
            for (int i = 0; i < numDrawables; ++i) {
                drawables.get(i).draw(canvas);
            }
        }

        /**
         * @param child The view to remove
         */
        public void remove(View child) {
            super.removeView(child);
            // Removing the last view disposes the overlay unless drawables remain.
            disposeIfEmpty();
        }

        public void add(View child) {
            assertNotDisposed();
            // A child with a parent must be detached before addView, which rejects views that
            // already have a parent.
            if (child.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) child.getParent();
                // The shift applies only when the old parent is attached and is not the host. It
                // adds the parent-to-host offset, so a child at left 5 in a parent 30 pixels right
                // of the host gets left 35.
                if (parent != hostView && parent.getParent() != null && ViewCompat.isAttachedToWindow(parent)) {
                    // Shift the child by the offset between its current parent and the host
                    int[] parentLocation = new int[2];
                    int[] hostViewLocation = new int[2];
                    parent.getLocationOnScreen(parentLocation);
                    hostView.getLocationOnScreen(hostViewLocation);
                    ViewCompat.offsetLeftAndRight(child, parentLocation[0] - hostViewLocation[0]);
                    ViewCompat.offsetTopAndBottom(child, parentLocation[1] - hostViewLocation[1]);
                }
                parent.removeView(child);
                if (child.getParent() != null) {
                    parent.removeView(child);
                }
            }
            super.addView(child);
        }

        static {
            try {
                // Looks up a non-public ViewGroup method by its parameter types (int, int, Rect).
                invalidateChildInParentFastMethod =
                        ViewGroup.class.getDeclaredMethod("invalidateChildInParentFast", new Class[]{int.class, int.class, Rect.class});
            } catch (NoSuchMethodException e) {
                // Method is unavailable; the fast invalidation path is skipped.
            }
        }
    }

    /**
     * Returns the owner of the first OverlayViewGroup found in the content view, even one created
     * for a different target. A disposed group has left the host, so a new overlay is created in
     * its place. The result is null when no content view is found.
     */
    static ViewOverlayImpl getOverlay(View view) {
        ViewGroup viewGroup = ContentViewFinder.getContentView(view);
        if (viewGroup != null) {
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof OverlayViewGroup) {
                    return ((OverlayViewGroup) child).owner;
                }
            }
            return new GroupOverlayImpl(viewGroup.getContext(), viewGroup, view);
        }
        return null;
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        // Throws IllegalStateException if the group was already disposed.
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        // May dispose the group if this was its last content.
        overlay.remove(drawable);
    }
}
