/*
 * Binds the school_video_header layout and exposes four child views (two TextViews, an ImageView
 * and a RelativeLayout) plus the root LinearLayout. inflate creates the view hierarchy and
 * delegates to bind. bind resolves each id in declaration order and stops at the first missing one
 * with a NullPointerException carrying its resource name. All four must exist below the root's
 * children, because the root itself is never matched by a lookup.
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

import com.pellato.test.R;

public final class SchoolVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnVideoSchedules;

  @NonNull
  public final ImageView imgVideoTip;

  @NonNull
  public final RelativeLayout layoutVideoHeader;

  @NonNull
  public final TextView txtVideoTip;

  private SchoolVideoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnVideoSchedules, @NonNull ImageView imgVideoTip,
      @NonNull RelativeLayout layoutVideoHeader, @NonNull TextView txtVideoTip) {
    this.rootView = rootView;
    this.btnVideoSchedules = btnVideoSchedules;
    this.imgVideoTip = imgVideoTip;
    this.layoutVideoHeader = layoutVideoHeader;
    this.txtVideoTip = txtVideoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout's own root; addView
    // attaches it instead, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.school_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolVideoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_video_schedules;
      TextView btnVideoSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSchedules == null) {
        break missingId;
      }

      id = R.id.img_video_tip;
      ImageView imgVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTip == null) {
        break missingId;
      }

      id = R.id.layout_video_header;
      RelativeLayout layoutVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoHeader == null) {
        break missingId;
      }

      id = R.id.txt_video_tip;
      TextView txtVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SchoolVideoHeaderBinding((LinearLayout) rootView, btnVideoSchedules, imgVideoTip,
          layoutVideoHeader, txtVideoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
