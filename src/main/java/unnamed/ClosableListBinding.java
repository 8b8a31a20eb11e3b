/*
 * Binds the pp_coupon_limit layout to typed fields for a close icon, a RecyclerView, a title tip
 * and a spare view. Both inflate methods build the tree and pass its root to bind. bind checks the
 * four views in a fixed order and stops at the first missing ID, throwing an exception that names
 * it. It returns a binding only when all four are found.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ClosableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final View tempView;

  private ClosableListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeIcon,
      @NonNull RecyclerView contentList, @NonNull TextView titleTip, @NonNull View tempView) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.titleTip = titleTip;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClosableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is used only for layout params until
    // the explicit add below.
    View root = inflater.inflate(R.layout.pp_coupon_limit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosableListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single failure exit: every lookup records its ID first, and
    // break jumps to the error with that ID still set.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the root itself must be a
      // LinearLayout or the cast fails.
      return new ClosableListBinding((LinearLayout) rootView, closeIcon, contentList, titleTip,
          tempView);
    }
    // The error message uses the resource name rather than the integer ID, which makes the missing
    // view easier to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
