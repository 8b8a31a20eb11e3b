/*
 * Binds video_volume_brightness_progress_layout: inflate builds the view tree and bind looks up
 * the center image and the progress bar. The LinearLayout root is exposed both through getRoot and
 * as container. A missing required child makes bind throw a NullPointerException naming its id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pellato.test.R;

public final class VideoVolumeBrightnessProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private VideoVolumeBrightnessProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCenter, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeBrightnessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeBrightnessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_volume_brightness_progress_layout, parent, false);
    // attachToParent true needs a non-null parent, as the view is added by addView after an
    // unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeBrightnessProgressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after a break names the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      // The root is cast only after the image lookup succeeds, so a missing iv_center is reported
      // before a non-LinearLayout root can raise ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_pb_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_pb_bar);
      if (progressBar == null) {
        break missingId;
      }

      return new VideoVolumeBrightnessProgressBinding((LinearLayout) rootView, ivCenter, container,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
