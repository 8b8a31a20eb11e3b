/*
 * Binds the join_group_item_msg_layout layout, whose LinearLayout root holds one required TextView
 * found under R.id.tv_join_group. inflate creates the view and passes its root to bind; bind
 * returns the binding when the TextView is present and otherwise throws NullPointerException
 * naming the missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class JoinGroupItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoinGroup;

  private JoinGroupItemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJoinGroup) {
    this.rootView = rootView;
    this.tvJoinGroup = tvJoinGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGroupItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGroupItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams from it without attaching, so the
    // addView below alone controls attachment.
    View root = inflater.inflate(R.layout.join_group_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGroupItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, id is R.id.tv_join_group whenever the break is taken.
    missingId: {
      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      return new JoinGroupItemMsgBinding((LinearLayout) rootView, tvJoinGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
