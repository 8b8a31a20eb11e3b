/*
 * Binds a list row layout whose LinearLayout root also serves as its container, holding typed
 * references to an edit icon, a picture, a time label and a justified title. inflate creates the
 * view tree and hands it to bind, which looks up the children one after another and throws on the
 * first absent one, so a successful binding always has every field set.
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
import com.pellato.test.view.JustifyTextView;

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final JustifyTextView newsTitle;

  private CollectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivEdit, @NonNull ImageView newsPir, @NonNull TextView newsTime,
      @NonNull JustifyTextView newsTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivEdit = ivEdit;
    this.newsPir = newsPir;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.collect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The same root view fills both rootView and container, so the two fields refer to one
      // object.
      return new CollectItemBinding((LinearLayout) rootView, container, ivEdit, newsPir, newsTime,
          newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException whose message ends with the missing
    // view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
