/*
 * View binding for the sub_first_recyclerview_item_layout item layout. bind resolves the checkbox,
 * content, image and title children by ID and reuses the root itself as the container field.
 * inflate adds the root to the parent only when asked. Any missing child makes bind throw a
 * NullPointerException naming the first one absent.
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

import com.lihang.R;

public final class SubFirstRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final TextView title;

  private SubFirstRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView content, @NonNull LinearLayout container,
      @NonNull ImageView newsPic, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.container = container;
    this.newsPic = newsPic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFirstRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFirstRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.pellato.test.R, while most IDs in bind come from com.lihang.R.
    View root = inflater.inflate(com.pellato.test.R.layout.sub_first_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFirstRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkBox field is found under the ID add.
      id = R.id.add;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast to LinearLayout, so it can never be
      // missing and throws if the root is another type.
      LinearLayout container = (LinearLayout) rootView;

      // This id resolves against com.pellato.test.R. The others resolve against com.lihang.R.
      id = com.pellato.test.R.id.news_pir;
      // Found under news_pir, this view is stored in the newsPic field.
      ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubFirstRecyclerviewItemBinding((LinearLayout) rootView, checkBox, content,
          container, newsPir, title);
    }
    // id still holds the first ID that was not found, and it is only used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
