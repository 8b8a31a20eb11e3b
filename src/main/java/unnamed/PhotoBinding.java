/*
 * Binds the photo-viewer layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind finds six required child views by id and also exposes the root itself as
 * rootLayout. One title id comes from another package's resource class, so the layout must use
 * that id for its TextView. A missing view aborts binding with an exception that names its id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

/**
 * 图片查看器页面
 */
public final class PhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled by casting the root, not by a lookup, so it is always the same view as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * An androidx ViewPager2, so the layout element with the viewpager id must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private PhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
                       @NonNull ImageView download, @NonNull ImageView backButton,
                       @NonNull LinearLayout linearLayout, @NonNull LinearLayout rootLayout,
                       @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.download = download;
    this.backButton = backButton;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view, not the parent, is returned and bound. Setting
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in alphabetical order of their names. If both download and viewpager were
    // missing, only download would be reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root sits in alphabetical order between linearlayout and text but needs no null check.
      // Its cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This id is read from a different package's R class rather than the app's. If the layout
      // gives the title another id, this lookup fails and the message names this id.
      id = com.lihang.R.id.text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PhotoBinding((LinearLayout) rootView, bottomLayout, download, backButton,
          linearLayout, rootLayout, titleText, viewPager);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
