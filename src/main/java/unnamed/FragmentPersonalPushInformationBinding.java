/*
 * Inflates or binds the fragment_personal_push_information layout and exposes its news recycler
 * view and pull-to-refresh frame alongside the root LinearLayout. bind checks news_recyclerview
 * first and rotate_header_list_view_frame second, so when both are missing the exception names
 * news_recyclerview. Lookups go through ViewBindings, which searches only below the root's
 * children and never matches the root view itself.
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

public final class FragmentPersonalPushInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  private FragmentPersonalPushInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsRecyclerview,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame) {
    this.rootView = rootView;
    this.newsRecyclerview = newsRecyclerview;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPushInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPushInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; when attachToParent is true, addView does it and
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_personal_push_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPushInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentPersonalPushInformationBinding((LinearLayout) rootView, newsRecyclerview,
          rotateHeaderListViewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
