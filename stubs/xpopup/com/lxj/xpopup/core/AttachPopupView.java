// Stand-in for XPopup: a popup placed below the view it is attached to, moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        if (atView == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        params.leftMargin = location[0] + offsetX;
        params.topMargin = location[1] + atView.getHeight() + offsetY;
    }
}
