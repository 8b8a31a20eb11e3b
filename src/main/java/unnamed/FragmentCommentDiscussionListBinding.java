/*
 * View binding for the comment-discussion list layout. It holds typed references to the root
 * ConstraintLayout, a nested share-item binding, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads end in bind, which looks up each required child by ID and builds the binding
 * only when all of them are found. If any child is missing, bind throws a NullPointerException
 * naming that ID's resource.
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

public final class FragmentCommentDiscussionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShareDiscussionItemBlackBinding llSdShare;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCommentDiscussionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShareDiscussionItemBlackBinding llSdShare,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
  public static FragmentCommentDiscussionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDiscussionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching (false) so that the layout parameters come from parent, then adds
    // the view by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_comment_discussion_list_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDiscussionListBinding bind(@NonNull View rootView) {
    // The root view itself is the ConstraintLayout exposed as constraintLayout, so no lookup is
    // needed for it.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID in id before the search, so a break out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.ll_sd_share;
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // The share row is wrapped in its own generated binding, which runs its own lookups inside
      // that subtree.
      ShareDiscussionItemBlackBinding binding_llSdShare = ShareDiscussionItemBlackBinding.bind(llSdShare);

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

      return new FragmentCommentDiscussionListBinding((ConstraintLayout) rootView, constraintLayout,
          binding_llSdShare, rvContent, smartRefreshLayout);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
