/*
 * View binding for the pp_download_complete layout, holding a LinearLayout root plus a close
 * ImageView, the llGoToGoogle LinearLayout and two TextViews. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by id and builds the binding only
 * when all four are found; otherwise it throws NullPointerException naming the missing id.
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

public final class DownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoToGoogle;

  @NonNull
  public final TextView tvInstallTutorial;

  @NonNull
  public final TextView tvDownloadComplete;

  private DownloadCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGoToGoogle, @NonNull TextView tvInstallTutorial,
      @NonNull TextView tvDownloadComplete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGoToGoogle = llGoToGoogle;
    this.tvInstallTutorial = tvInstallTutorial;
    this.tvDownloadComplete = tvDownloadComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pp_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of this block on the first
    // missing view leaves id pointing at that view for the error message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llGoToGoogle;
      LinearLayout llGoToGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoToGoogle == null) {
        break missingId;
      }

      // The tvInstallTutorial field is bound to the view with id tvAndroidInstallTutorial.
      id = R.id.tvAndroidInstallTutorial;
      TextView tvInstallTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTutorial == null) {
        break missingId;
      }

      id = R.id.tvDownloadComplete;
      TextView tvDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadComplete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException if the given view
      // is of another type.
      return new DownloadCompleteBinding((LinearLayout) rootView, ivClose, llGoToGoogle,
          tvInstallTutorial, tvDownloadComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
