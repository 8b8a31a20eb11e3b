/*
 * Holds typed references to the views of fragment_person_my_comment_and_reply, whose root is a
 * SmartRefreshLayout with one required RecyclerView child. inflate builds the tree and calls bind.
 * bind looks up rv_content and throws a NullPointerException naming it if it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonCommentReplyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself under a second name; bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PersonCommentReplyBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater only for
   * layout params, and the view is added to it afterwards.
   */
  @NonNull
  public static PersonCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_my_comment_and_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.rv_content);
      if (recyclerView == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // A root of a different type fails here with ClassCastException, not with the missing-view
      // message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new PersonCommentReplyBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
