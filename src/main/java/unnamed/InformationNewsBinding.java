/*
 * View binding for the informationnews_wh_layout layout, whose root is a LinearLayout holding a
 * RecyclerView. inflate builds the view tree and passes it to bind. bind looks up the RecyclerView
 * by id and wraps the root and list in one binding object. If the child is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class InformationNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerview;

  private InformationNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsRecyclerview) {
    this.rootView = rootView;
    this.newsRecyclerview = newsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params;
    // attaching is done separately below, where a true attachToParent needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.informationnews_wh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new InformationNewsBinding((LinearLayout) rootView, newsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
