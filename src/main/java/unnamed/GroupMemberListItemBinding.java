/*
 * Holds typed references to an inflated member-row layout: its LinearLayout root, an avatar
 * ImageView and two TextViews. The inflate overloads create the view tree and pass it to bind.
 * Bind resolves each child by ID in a fixed order and either returns a fully populated, immutable
 * binding or throws, so callers never get a partially bound row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class GroupMemberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  private GroupMemberListItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView tag) {
    this.root = root;
    this.avatar = avatar;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if the avatar and name are found
    // but the tag is not, id still holds the tag's ID when the break fires, and the error reports
    // that view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new GroupMemberListItemBinding((LinearLayout) rootView, avatar, name, tag);
    }
    // The resource ID is turned into its full resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
