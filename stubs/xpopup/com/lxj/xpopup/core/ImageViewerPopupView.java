// Stand-in for XPopup: the popup that shows images full screen (its image loader and source listener take it).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
