/*
 * Holds typed references to the views of one inflated list-item layout: a LinearLayout root with a
 * check box, a justified content text, an image and a title. Both inflate overloads inflate the
 * layout and pass it to bind. bind finds each child by ID in order and throws, naming the first
 * absent ID, when one is missing. The private constructor leaves bind as the only way to create
 * instances.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.view.JustifyTextView;
import com.lihang.R;

public final class SubfragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final JustifyTextView contentView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView titleView;

  private SubfragmentItemBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
      @NonNull JustifyTextView contentView, @NonNull ImageView newsImage,
      @NonNull TextView titleView) {
    this.root = root;
    this.checkBox = checkBox;
    this.contentView = contentView;
    this.newsImage = newsImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubfragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pellato.test.R.layout.subfragment_nosub_recyclerview_item_layout,
        parent, false);
    // parent must be non-null when attachToParent is true, otherwise this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The IDs add, content and title come from the imported com.lihang.R, while news_pir and the
      // layout come from com.pellato.test.R.
      id = R.id.add;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      JustifyTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.news_pir;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SubfragmentItemBinding((LinearLayout) rootView, checkBox, contentView, newsImage,
          titleView);
    }
    // For example, if news_pir is absent, the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
