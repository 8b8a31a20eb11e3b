/*
 * Holds direct references to the views of the item_support_resistance_child layout. Each inflate
 * overload builds that layout and calls bind. bind checks the five text views tv_2 to tv_6 in
 * order and builds the binding only if all of them are present. The root LinearLayout itself
 * serves as contentLayout, so it is never searched for. If a text view is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ItemSupportResistanceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root is cast into this field rather than found by ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  private ItemSupportResistanceChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportResistanceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportResistanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support_resistance_child, parent, false);
    // Attaching happens here rather than in inflate, so bind always receives the layout's own
    // root. The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportResistanceChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a LinearLayout, before any
      // child lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      return new ItemSupportResistanceChildBinding((LinearLayout) rootView, contentLayout, tv2, tv3,
          tv4, tv5, tv6);
    }
    // For example, if tv_4 is absent, id still holds R.id.tv_4 and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
