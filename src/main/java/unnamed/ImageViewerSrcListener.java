/*
 * Single-method callback that receives an ImageViewerPopupView and an item position.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerSrcListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
