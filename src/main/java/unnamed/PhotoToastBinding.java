/*
 * Wraps the activity_photo_toast layout. bind looks up a TextView under R.id.downfinish_text and
 * an ImageView under R.id.photp_finish, then returns a binding holding both with the LinearLayout
 * root, or throws naming the first id not found.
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

import com.pellato.test.R;

public final class PhotoToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDownfinishText;

  @NonNull
  public final ImageView ivPhotoFinish;

  private PhotoToastBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvDownfinishText,
      @NonNull ImageView ivPhotoFinish) {
    this.rootLayout = rootLayout;
    this.tvDownfinishText = tvDownfinishText;
    this.ivPhotoFinish = ivPhotoFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhotoToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root reaches bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If downfinish_text is missing, the block exits at the first check and the message names it,
    // even when photp_finish is missing too.
    missingId: {
      id = R.id.downfinish_text;
      TextView tvDownfinishText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownfinishText == null) {
        break missingId;
      }

      id = R.id.photp_finish;
      ImageView ivPhotoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoFinish == null) {
        break missingId;
      }

      return new PhotoToastBinding((LinearLayout) rootView, tvDownfinishText, ivPhotoFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
