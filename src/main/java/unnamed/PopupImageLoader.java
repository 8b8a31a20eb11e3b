package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * loadImage returns the view to run a transition from, such as a shared element, or null when no
 * transition is needed. loadSnapshot may receive a null snapshotView.
 */
public interface PopupImageLoader {
	/**
	 * load the image.
	 *
	 * @param position
	 * @param uri                 the low resolution url.
	 * @param popupView
	 * @param imageView
	 * @param progressIndicator
	 * @return 当发生过渡时请返回过渡View (如共享元素), 不必要发生过渡时建议返回null
	 */
	View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView imageView, @NonNull ProgressBar progressIndicator);

	/**
	 * get cache file of image
	 *
	 * @param context
	 * @param uri     the url
	 * @return cache file.
	 */
	File getImageFile(@NonNull Context context, @NonNull Object uri);

	/**
	 * 加载快照图,即现有的可视图,用于查看大图时过渡效果,以及大图模式查看gif时未加载完成的过渡图
	 *
	 * @param uri     the url
	 * @param imageView
	 */
	void loadSnapshot(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView snapshotView);
}
