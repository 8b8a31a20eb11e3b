/*
 * Binds the pop_certification_common_list_radio layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up the close icon, list, sure and title texts and the
 * dismiss view by ID. Instances come only from these static factories, and bind either returns a
 * binding with every field set or throws.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class PopCertificationCommonListRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDismiss;

  private PopCertificationCommonListRadioBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View viewDismiss) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopCertificationCommonListRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCertificationCommonListRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the view is
    // added by hand only when attachToParent is set, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_certification_common_list_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCertificationCommonListRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new PopCertificationCommonListRadioBinding((LinearLayout) rootView, ivClose, rvContent,
          tvSure, tvTitle, viewDismiss);
    }
    // For example, if rv_content is absent the lookups stop there and the message carries its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
