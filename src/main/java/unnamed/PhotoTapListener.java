package unnamed;

import android.widget.ImageView;

/**
 * 照片被单击的监听器
 */
public interface PhotoTapListener {

    /**
     * 点击发生在照片外部时回调。
     *
     * @param imageView
     */
    void onOutsidePhotoTap(ImageView imageView);

}
