/*
 * Typed view holder for video_progress_layout. inflate builds the tree, and bind looks up a
 * thumbnail, a progress bar and a time label by ID, throwing NullPointerException that names the
 * first one missing. The container field is the LinearLayout root itself rather than a looked-up
 * child, so getRoot and container return the same view.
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
import android.widget.TextView;

import com.pellato.test.R;

public final class VideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressPbBar;

  @NonNull
  public final TextView progressTvTime;

  @NonNull
  public final ImageView progressIvThumbnail;

  /**
   * Parameter order differs from field order, with the thumbnail before the container; bind passes
   * its arguments in this order.
   */
  private VideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressIvThumbnail, @NonNull LinearLayout container,
      @NonNull ProgressBar progressPbBar, @NonNull TextView progressTvTime) {
    this.rootView = rootView;
    this.progressIvThumbnail = progressIvThumbnail;
    this.container = container;
    this.progressPbBar = progressPbBar;
    this.progressTvTime = progressTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when that is requested.
    View root = inflater.inflate(R.layout.video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports that view.
    missingId: {
      id = R.id.progress_iv_thumbnail;
      ImageView progressIvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (progressIvThumbnail == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, which requires the layout's root to be
      // a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_pb_bar;
      ProgressBar progressPbBar = ViewBindings.findChildViewById(rootView, id);
      if (progressPbBar == null) {
        break missingId;
      }

      id = R.id.progress_tv_time;
      TextView progressTvTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTvTime == null) {
        break missingId;
      }

      return new VideoProgressLayoutBinding((LinearLayout) rootView, progressIvThumbnail,
          container, progressPbBar, progressTvTime);
    }
    // Turns the missing numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
