/*
 * Binds the sub-details content layout to typed fields: an ad image, close image, ad container,
 * pull-to-refresh frame, content RecyclerView and tag text. inflate builds the tree from
 * sub_details_content_recyclerview_layout and passes the root to bind. bind looks the six views up
 * in order and throws at the first missing ID, naming it. getRoot returns the root LinearLayout.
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

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

/**
 * Each field is non-null after construction because bind creates the binding only after every
 * lookup succeeds.
 */
public final class SubDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final PtrClassicFrameLayout refreshFrame;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView tagText;

  private SubDetailsContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView adsImageView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout adsLayout, @NonNull PtrClassicFrameLayout refreshFrame,
      @NonNull RecyclerView contentRecycler, @NonNull TextView tagText) {
    this.rootLayout = rootLayout;
    this.adsImageView = adsImageView;
    this.closeImage = closeImage;
    this.adsLayout = adsLayout;
    this.refreshFrame = refreshFrame;
    this.contentRecycler = contentRecycler;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SubDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.sub_details_content_recyclerview_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDetailsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break from any of the six checks leaves id equal to
    // the view that was missing.
    missingId: {
      id = R.id.ads_pir;
      ImageView adsImageView = ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      // The refresh frame is looked up like any other view but typed as PtrClassicFrameLayout, so
      // the view with this ID must be that class.
      PtrClassicFrameLayout refreshFrame = ViewBindings.findChildViewById(rootView, id);
      if (refreshFrame == null) {
        break missingId;
      }

      id = R.id.sub_details_content_recyclerview;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Only reached once all six views are found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SubDetailsContentBinding((LinearLayout) rootView, adsImageView, closeImage,
          adsLayout, refreshFrame, contentRecycler, tagText);
    }
    // getResourceName resolves the failing ID to its name, so the exception text points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
