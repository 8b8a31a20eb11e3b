/*
 * Binds the hot-news item layout by finding its sort icon, sort text and title once and exposing
 * them as final fields. Both inflate overloads end in bind, which returns a complete binding or
 * throws with the resource name of the first view it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class HotNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView titleText;

  private HotNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sortIcon,
      @NonNull TextView sortText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.sortIcon = sortIcon;
    this.sortText = sortText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards, and
    // only when asked, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewsItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in a fixed order: icon, sort text, title. id is reassigned before each one, so
    // an item missing both texts is reported under tv_sort, the earlier of the two.
    missingId: {
      id = R.id.iv_sort;
      ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails on this cast after all
      // three children were found.
      return new HotNewsItemBinding((ConstraintLayout) rootView, sortIcon, sortText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
