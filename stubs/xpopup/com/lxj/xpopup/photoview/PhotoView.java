// Stand-in for XPopup's copy of PhotoView: the ImageView an image viewer loads each picture into.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
