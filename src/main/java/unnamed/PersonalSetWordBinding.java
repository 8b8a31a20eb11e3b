/*
 * Holds typed references to a root LinearLayout and four LinearLayout/ImageView pairs in
 * personal_set_word_layout. The inflate methods create the layout and pass its root to bind, which
 * looks up each child by id and builds the binding only when all eight are found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class PersonalSetWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout larger;

  @NonNull
  public final ImageView largerSelected;

  @NonNull
  public final LinearLayout maxLarger;

  @NonNull
  public final ImageView maxSelected;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final ImageView middleSelected;

  @NonNull
  public final LinearLayout small;

  @NonNull
  public final ImageView smallSelected;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private PersonalSetWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout larger,
      @NonNull ImageView largerSelected, @NonNull LinearLayout maxLarger,
      @NonNull ImageView maxSelected, @NonNull LinearLayout middle,
      @NonNull ImageView middleSelected, @NonNull LinearLayout small,
      @NonNull ImageView smallSelected) {
    this.rootView = rootView;
    this.larger = larger;
    this.largerSelected = largerSelected;
    this.maxLarger = maxLarger;
    this.maxSelected = maxSelected;
    this.middle = middle;
    this.middleSelected = middleSelected;
    this.small = small;
    this.smallSelected = smallSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSetWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root, and the view is added
   * to the parent here instead, which gives bind that root rather than the parent.
   */
  @NonNull
  public static PersonalSetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_set_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so when one returns null the break leaves the labeled block
   * with id naming the missing view. A missing max_larger view, for example, leads to a
   * NullPointerException whose message ends with its resource name in package:id/max_larger form.
   */
  @NonNull
  public static PersonalSetWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.larger;
      LinearLayout larger = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (larger == null) {
        break missingId;
      }

      id = R.id.larger_selected;
      ImageView largerSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largerSelected == null) {
        break missingId;
      }

      id = R.id.max_larger;
      LinearLayout maxLarger = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (maxLarger == null) {
        break missingId;
      }

      id = R.id.max_selected;
      ImageView maxSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (maxSelected == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's R.
      id = com.lxj.xpopup.R.id.middle;
      LinearLayout middle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.middle_selected;
      ImageView middleSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (middleSelected == null) {
        break missingId;
      }

      id = R.id.small;
      LinearLayout small = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.small_selected;
      ImageView smallSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallSelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new PersonalSetWordBinding((LinearLayout) rootView, larger, largerSelected, maxLarger,
          maxSelected, middle, middleSelected, small, smallSelected);
    }
    // Reached only through a break, since the block's end returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
