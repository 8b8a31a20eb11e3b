/*
 * Gives typed access to the views of the layout_forward_section layout: a LinearLayout root
 * holding an ImageView, a RelativeLayout, a RecyclerView and a TextView. Both inflate overloads
 * end in bind, which checks each id in turn and builds an instance through the private constructor
 * only when all four views exist.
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

public final class ForwardSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView openIcon;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView sectionName;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private ForwardSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView openIcon,
      @NonNull RelativeLayout sectionLayout, @NonNull RecyclerView secondList,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.openIcon = openIcon;
    this.sectionLayout = sectionLayout;
    this.secondList = secondList;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Inflation never attaches by itself, so the
   * returned root is the layout's own LinearLayout, which is added to the parent afterwards when
   * requested.
   */
  @NonNull
  public static ForwardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_forward_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed. Lookups run in the order
   * iv_open, rl_layout, second_recyclerview, section_name, and the first missing one is reported.
   */
  @NonNull
  public static ForwardSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView openIcon = ViewBindings.findChildViewById(rootView, id);
      if (openIcon == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.second_recyclerview;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      return new ForwardSectionBinding((LinearLayout) rootView, openIcon, sectionLayout, secondList,
          sectionName);
    }
    // For example, a layout with no second_recyclerview leaves id at that entry, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
