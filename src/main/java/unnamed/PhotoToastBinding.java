package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Binding for the photo toast layout: one text view and one image view, both required before an
 * instance is built.
 */
public final class PhotoToastBinding implements iv4 {
  @wl2
  private final LinearLayout rootLayout;

  @wl2
  public final TextView tvDownfinishText;

  @wl2
  public final ImageView ivPhotoFinish;

  private PhotoToastBinding(@wl2 LinearLayout rootLayout, @wl2 TextView tvDownfinishText,
      @wl2 ImageView ivPhotoFinish) {
    this.rootLayout = rootLayout;
    this.tvDownfinishText = tvDownfinishText;
    this.ivPhotoFinish = ivPhotoFinish;
  }

  @Override
  @wl2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @wl2
  public static PhotoToastBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static PhotoToastBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // The root is attached before bind, so it stays in parent even if a lookup fails.
    View root = inflater.inflate(R.layout.activity_photo_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static PhotoToastBinding bind(@wl2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.downfinish_text;
      TextView tvDownfinishText = jv4.findChildViewById(rootView, id);
      if (tvDownfinishText == null) {
        break missingId;
      }

      // This lookup uses the id photp_finish as spelled. Renaming the field does not change which
      // view is found.
      id = R.id.photp_finish;
      ImageView ivPhotoFinish = jv4.findChildViewById(rootView, id);
      if (ivPhotoFinish == null) {
        break missingId;
      }

      return new PhotoToastBinding((LinearLayout) rootView, tvDownfinishText, ivPhotoFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
