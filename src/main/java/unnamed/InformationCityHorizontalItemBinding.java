/*
 * View binding for a layout whose root view is itself an ImageView. inflate creates the view
 * without attaching it, adds it to the parent if asked, and hands it to bind. bind wraps the root,
 * so getRoot and image refer to the same view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellato.test.R;

public final class InformationCityHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  @NonNull
  public final ImageView image;

  private InformationCityHorizontalItemBinding(@NonNull ImageView rootImage,
      @NonNull ImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static InformationCityHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationCityHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.information_city_horizontal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationCityHorizontalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image. A root that is not an ImageView makes this cast throw
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new InformationCityHorizontalItemBinding((ImageView) rootView, image);
  }
}
