// Stand-in for Tencent Chat UIKit/IM SDK: told when a PhotoView's image is tapped, with the tap as fractions of the image size.
package com.tencent.qcloud.tuikit.tuichat.component.photoview.listener;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
