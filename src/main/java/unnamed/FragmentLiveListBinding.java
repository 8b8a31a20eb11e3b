/*
 * Binds an inflated layout whose root is a ConstraintLayout to three children: two RecyclerViews
 * and a SmartRefreshLayout. inflate creates the tree unattached, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up rv_content, then rv_title, then
 * smartRefreshLayout. It throws a NullPointerException naming the first of these it cannot find,
 * so a built instance never holds a null view.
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

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not applied until some caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. When requested, it is
    // then added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the remaining ones with id left at the
    // missing view.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentLiveListBinding((ConstraintLayout) rootView, rvContent, rvTitle,
          smartRefreshLayout);
    }
    // Reached only by a break. It converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
