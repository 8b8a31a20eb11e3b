package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Binding for layout_index_topic_item. Both fields are non-null because bind() throws when either
 * child is missing.
 */
public final class LayoutIndexTopicItemBinding implements LayoutBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final ImageView imgTopicCover;

  @NeverNull
  public final TextView txtTopicTitle;

  private LayoutIndexTopicItemBinding(@NeverNull LinearLayout rootView,
      @NeverNull ImageView imgTopicCover, @NeverNull TextView txtTopicTitle) {
    this.rootView = rootView;
    this.imgTopicCover = imgTopicCover;
    this.txtTopicTitle = txtTopicTitle;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static LayoutIndexTopicItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static LayoutIndexTopicItemBinding inflate(@NeverNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_index_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static LayoutIndexTopicItemBinding bind(@NeverNull View rootView) {
    int id;
    // id is set before each lookup so the error names the first missing view.
    missingId: {
      id = R.id.img_topic_cover;
      ImageView imgTopicCover = LayoutBindings.findChildViewById(rootView, id);
      if (imgTopicCover == null) {
        break missingId;
      }

      id = R.id.txt_topic_title;
      TextView txtTopicTitle = LayoutBindings.findChildViewById(rootView, id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutIndexTopicItemBinding((LinearLayout) rootView, imgTopicCover, txtTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
