/*
 * Turns a loaded resource into a drawable through the subclass hook and puts it into the
 * ImageView. Subclasses only supply createDrawable; setResource is invoked by Glide's
 * ImageViewTarget when a resource arrives.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows a drawable created from the resource, fixed to the view's layout size when it has one.
 */
public abstract class ImageViewDrawableTarget<T> extends ImageViewTarget<T> {

	public ImageViewDrawableTarget(ImageView view) {
		super(view);
	}

	@Deprecated
	public ImageViewDrawableTarget(ImageView view, boolean holdResource) {
		super(view, holdResource);
	}

	@Override
	protected void setResource(@Nullable T resource) {
		ViewGroup.LayoutParams lp = ((ImageView) view).getLayoutParams();
		Drawable drawable = createDrawable(resource);
		// MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail this test, so width 200 with height -2
		// leaves the drawable unwrapped.
		if (lp != null && lp.width > 0 && lp.height > 0) {
			drawable = new FixedSizeDrawable(drawable, lp.width, lp.height);
		}
		((ImageView) view).setImageDrawable(drawable);
	}

	protected abstract Drawable createDrawable(T resource);

}
