/*
 * Binds the inflated comment discussion list layout to typed fields: the root constraint layout, a
 * nested share sheet binding, a recycler view and a refresh layout. Both inflate overloads end in
 * bind, which looks each child up by ID once. bind either returns an instance with every field set
 * or throws naming the first required view it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommentDiscussionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final ShareSheetBinding llSdShare;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CommentDiscussionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull ShareSheetBinding llSdShare,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.llSdShare = llSdShare;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDiscussionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDiscussionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so inflate can return the layout
    // root and attach it itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_comment_discussion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDiscussionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding the view that was missing. The code after the block turns that ID into the
    // exception message.
    missingId: {
      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // before any child lookup runs. The same object fills both rootView and the public
      // ConstraintLayout field.
      ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.ll_sd_share;
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // The nested view is wrapped in its own ShareSheetBinding, not stored as a plain View.
      ShareSheetBinding binding_llSdShare = ShareSheetBinding.bind(llSdShare);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new CommentDiscussionListBinding((ConstraintLayout) rootView, ConstraintLayout,
          binding_llSdShare, rvContent, smartRefreshLayout);
    }
    // Only reached through a break, so id is the missing view's ID. getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
