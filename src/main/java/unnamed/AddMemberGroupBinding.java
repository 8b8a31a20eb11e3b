/*
 * Binds the item_add_member_group layout so callers can reach its root LinearLayout, an ImageView
 * and a TextView through final fields without repeated lookups. The inflate methods build the view
 * tree, add it to a parent if asked, and then pass it to bind. bind finds each child by id in a
 * set order, and throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class AddMemberGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreTip;

  @NonNull
  public final TextView tvGroupName;

  private AddMemberGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreTip,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivMoreTip = ivMoreTip;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while this method
    // decides on attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_more_tip;
      ImageView ivMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and fails with
      // ClassCastException otherwise.
      return new AddMemberGroupBinding((LinearLayout) rootView, ivMoreTip, tvGroupName);
    }
    // Control only reaches here through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
