/*
 * Binds the activity_scan layout, a FrameLayout root with back_img, rim and scan_area children.
 * inflate creates the tree, and bind checks the three ids in that order, building the binding only
 * when all are present and otherwise throwing with the first absent id's name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellato.test.R;

public final class ScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Same FrameLayout type as the root but a separate child found by the rim id.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  private ScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout rim, @NonNull ImageView scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false lets the parent supply layout params only; attaching happens by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new ScanBinding((FrameLayout) rootView, backImg, rim, scanArea);
    }
    // For example, back_img present but rim absent leaves id at R.id.rim for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
