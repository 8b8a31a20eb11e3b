/*
 * Inflates the news list layout and holds typed references to its root LinearLayout, its
 * RecyclerView and its pull-to-refresh frame. Both inflate overloads end in bind, which looks up
 * each required child by id and fails at once if one is absent. The private constructor is reached
 * only through bind.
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

/**
 * View binding for the information_news_relative_layout layout.
 */
public final class InformationNewsRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  private InformationNewsRelativeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PtrClassicFrameLayout ptrFrameLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationNewsRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationNewsRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for its layout params but not attached, then added
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.information_news_relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationNewsRelativeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, for the error message
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, so the
    // message below reports that view's resource name; the root is cast to LinearLayout, so bind
    // accepts only a LinearLayout root.
    missingId: {
      id = R.id.relative_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      return new InformationNewsRelativeLayoutBinding((LinearLayout) rootView, recyclerView,
          ptrFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
