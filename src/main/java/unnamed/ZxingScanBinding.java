/*
 * Binds the scan layout, whose root must be a LinearLayout, to its single ZXingView field. inflate
 * builds the tree and passes it to bind, which throws NullPointerException naming the resource
 * when the view is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellato.test.R;

public final class ZxingScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ZXingView zxingView;

  private ZxingScanBinding(@NonNull LinearLayout rootLayout, @NonNull ZXingView zxingView) {
    this.rootLayout = rootLayout;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ZxingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zxing_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingScanBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, R.id.zxingview);
      if (zxingView == null) {
        id = R.id.zxingview;
        break missingId;
      }
      return new ZxingScanBinding((LinearLayout) rootView, zxingView);
    }
    // Reached only when the lookup above found nothing, so id always holds R.id.zxingview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
