/*
 * Inflates the topic list item layout and binds its cover image and title text. Inflation always
 * goes through bind, which requires both views and a LinearLayout root. A missing view ends in a
 * NullPointerException naming it.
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

public final class LayoutIndexTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopicCover;

  @NonNull
  public final TextView txtTopicTitle;

  private LayoutIndexTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTopicCover, @NonNull TextView txtTopicTitle) {
    this.rootView = rootView;
    this.imgTopicCover = imgTopicCover;
    this.txtTopicTitle = txtTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item root as the returned view; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_index_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTopicItemBinding bind(@NonNull View rootView) {
    // A lookup result of null counts as missing. The break leaves the labelled block with id still
    // holding the ID that failed, so the message names that view.
    int id;
    missingId: {
      id = R.id.img_topic_cover;
      ImageView imgTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicCover == null) {
        break missingId;
      }

      id = R.id.txt_topic_title;
      TextView txtTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutIndexTopicItemBinding((LinearLayout) rootView, imgTopicCover, txtTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
