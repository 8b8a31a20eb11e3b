/*
 * Binds the views of the fragment_comment layout. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up four required children by id and wraps them,
 * together with the root LinearLayout, in one object whose fields stay fixed for its lifetime. If
 * any child is missing, binding fails with a NullPointerException that names the missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout relativeCommentContainer;

  @NonNull
  public final RecyclerView relativeCommentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView commentCount;

  private FragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout relativeCommentContainer,
      @NonNull RecyclerView relativeCommentList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView commentCount) {
    this.rootView = rootView;
    this.relativeCommentContainer = relativeCommentContainer;
    this.relativeCommentList = relativeCommentList;
    this.refreshLayout = refreshLayout;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build the root's layout params, but attaching
    // is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which is then reported below.
    int id;
    // Each lookup breaks out of this block on its first null, so the constructor is reached only
    // when all four views were found.
    missingId: {
      id = R.id.fl_relative_comment;
      FrameLayout relativeCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeCommentContainer == null) {
        break missingId;
      }

      id = R.id.rv_relative_comment;
      RecyclerView relativeCommentList = ViewBindings.findChildViewById(rootView, id);
      if (relativeCommentList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other view type here throws
      // ClassCastException.
      return new FragmentCommentBinding((LinearLayout) rootView, relativeCommentContainer,
          relativeCommentList, refreshLayout, commentCount);
    }
    // getResourceName turns the numeric id back into its full "package:type/entry" name, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
