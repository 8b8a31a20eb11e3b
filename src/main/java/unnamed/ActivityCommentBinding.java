/*
 * Binds the activity_comment layout, whose LinearLayout root holds a RecyclerView, a
 * pull-to-refresh PtrClassicFrameLayout and a second LinearLayout. bind looks up the three
 * children by id and builds the object. The root itself fills both getRoot and the public
 * container field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the same object as rootView, exposed publicly; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final LinearLayout talkLinearLayout;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull LinearLayout talkLinearLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.talkLinearLayout = talkLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below does that, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The container needs no lookup and no null check because it is the root itself. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id naming the first
      // missing child. For example, if recyclerview is found but rotate_header_list_view_frame is
      // not, the message names rotate_header_list_view_frame.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.talk_linearlayout;
      LinearLayout talkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkLinearLayout == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, container, recyclerView,
          rotateHeaderListViewFrame, talkLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
