/*
 * Binds the views of the video buy-tip layout: the root LinearLayout and three TextViews found by
 * id. inflate builds the layout and hands it to bind. bind looks up each child in turn and either
 * returns a binding that holds them all or throws an exception naming the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class VideoBuyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtBuyCourse;

  @NonNull
  public final TextView txtBuyTip;

  @NonNull
  public final TextView txtContactService;

  private VideoBuyTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView txtBuyCourse, @NonNull TextView txtBuyTip,
      @NonNull TextView txtContactService) {
    this.rootView = rootView;
    this.container = container;
    this.txtBuyCourse = txtBuyCourse;
    this.txtBuyTip = txtBuyTip;
    this.txtContactService = txtContactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root itself is returned; attaching is done
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_buy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBuyTipBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing view's id, and the
    // code after the block turns that id into its resource name for the exception.
    missingId: {
      // The root itself serves as the container, so container and getRoot return the same view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_buy_course;
      TextView txtBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCourse == null) {
        break missingId;
      }

      id = R.id.txt_buy_tip;
      TextView txtBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyTip == null) {
        break missingId;
      }

      id = R.id.txt_contact_service;
      TextView txtContactService = ViewBindings.findChildViewById(rootView, id);
      if (txtContactService == null) {
        break missingId;
      }

      return new VideoBuyTipBinding((LinearLayout) rootView, container, txtBuyCourse, txtBuyTip,
          txtContactService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
