/*
 * Binds a layout to typed fields: a LinearLayout root holding an image, a relative layout, a
 * RecyclerView and two text views. Callers either inflate the layout through an inflate method or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by ID
 * and builds the immutable holder. If any child is absent, bind throws a NullPointerException
 * naming that ID, so a returned instance always has all five views set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ImportantSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView secondRecyclerview;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvMore;

  private ImportantSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView secondRecyclerview,
      @NonNull TextView sectionName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.rlLayout = rlLayout;
    this.secondRecyclerview = secondRecyclerview;
    this.sectionName = sectionName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, so bind runs on
    // the right view, and the parent's layout params are still applied when a parent is given.
    View root = inflater.inflate(R.layout.layout_important_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantSectionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.second_recyclerview;
      RecyclerView secondRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerview == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ImportantSectionBinding((LinearLayout) rootView, ivOpen, rlLayout,
          secondRecyclerview, sectionName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
