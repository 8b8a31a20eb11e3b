/*
 * Holds the settings for one popup as public mutable fields, which are read and written directly
 * rather than through accessors. Several flags are boxed Boolean values, and most fields get their
 * defaults here.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

public class PopupInfo{
    public Boolean autoDismiss = true,
            dismissOnTouchOutside = true;
    public Lifecycle lifecycle;
    public Boolean hasStatusBar = true,
            hasNavigationBar = true,
            isViewMode= false;
    /**
     * Anchor view; getAtViewRect requires it to be non-null and already measured.
     */
    public View atView = null;
    public int maxWidth, maxHeight,
            offsetX, offsetY;
    public int statusBarHeight;
    public int navigationBarHeight;

    /**
     * Left null by default, since no list is created here.
     */
    public ArrayList<Rect> excludeRects;
    public PopupAnimation popupAnimation = null;
    public PopupAnimator popupInterceptor = null;
    public XPopupListener callback;
    public PointF touchPoint = null;
    public float cornerRadius = 15f;
    public boolean isClickThrough;
    public boolean isDismissOnBackPress = true;
    public Boolean isDestroyOnDismiss = false;
    public Boolean enableDrag = true;
    public boolean isEnableShadow = true;
    public boolean isAnimationEnabled = true;
    public boolean isTransparent;

    public Boolean isKeyboardAvoid= false;
    public boolean isDialogMode;
    public PopupPosition popupPosition = null;
    public Boolean isRequestFocus = false;
    public Boolean isAnimated= true;
    public Boolean isLightStatusBar= true;
    public boolean isCenterHorizontal,isCenterVertical,
            isHorizontalFlip,isVerticalFlip;
    public boolean isFullScreen, isKeepScreenOn, isCoverSoftInput;
    /**
     * Returns the anchor's bounds in window coordinates. For example, a view at (100, 200) with a
     * measured size of 50x30 gives Rect(100, 200, 150, 230).
     */
    public Rect getAtViewRect() {
        int[] locations = new int[2];
        atView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + atView.getMeasuredWidth(),
                locations[1] + atView.getMeasuredHeight());
    }
    public int translationX = 0, translationY = 0;
    public int elevation = 0;

    public int maxDisplayCount = 0;
    public int targetIndex = -1;
    public int scrollOffset = 0;
}
