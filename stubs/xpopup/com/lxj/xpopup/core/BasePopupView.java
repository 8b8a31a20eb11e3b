// Stand-in for XPopup: a popup that inflates its layout into a full-screen translucent dialog, places it, and closes on a tap outside or back.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    private final ContentFrame contentFrame;
    private Dialog dialog;
    private boolean created;
    protected View atView;
    protected int offsetX;
    protected int offsetY;
    private boolean hasShadowBg = true;
    private boolean destroyOnDismiss;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPopupOptions(View atView, int offsetX, int offsetY, boolean hasShadowBg, boolean destroyOnDismiss) {
        this.atView = atView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.hasShadowBg = hasShadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    protected abstract int getImplLayoutId();

    /**
     * Called once, after the layout is inflated and before the popup is first shown.
     */
    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Sets where the content sits in the full-screen popup.
     */
    protected abstract void placeContent(LayoutParams params);

    protected View getPopupContentView() {
        return contentFrame.getChildCount() > 0 ? contentFrame.getChildAt(0) : null;
    }

    /**
     * The popup appears at once with no animation, whereas XPopup animates showing according to
     * its PopupAnimation setting.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            inflate(getContext(), getImplLayoutId(), contentFrame);
            onCreate();
        }
        LayoutParams params = (LayoutParams) contentFrame.getLayoutParams();
        placeContent(params);
        contentFrame.setLayoutParams(params);
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : 0);
        if (dialog == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }
        dialog.show();
        return this;
    }

    /**
     * The popup closes at once and calls no hook, whereas XPopup animates dismissal and then calls
     * the popup's onDismiss.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            if (destroyOnDismiss) {
                dialog = null;
            }
        }
    }

    /**
     * Any touch released on the shade dismisses the popup, whereas XPopup does this only when
     * dismissOnTouchOutside is set (its default). Taps on the content never reach here, because
     * the clickable ContentFrame consumes them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private class ContentFrame extends FrameLayout {

        ContentFrame(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = getMaxWidth();
            int maxHeight = getMaxHeight();
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
