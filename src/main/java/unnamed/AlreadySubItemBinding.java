/*
 * Holds typed references to the views of one list-item layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and either wraps them all in a
 * binding or fails, naming the first absent one. Callers then read the public view fields and
 * getRoot instead of repeating lookups.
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

import com.pellato.test.view.JustifyTextView;
import com.lihang.R;

public final class AlreadySubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView content;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final ImageView newsSmallPir;

  @NonNull
  public final TextView time;

  @NonNull
  public final JustifyTextView title;

  private AlreadySubItemBinding(@NonNull LinearLayout rootView, @NonNull JustifyTextView content,
      @NonNull ImageView newsPir, @NonNull ImageView newsSmallPir, @NonNull TextView time,
      @NonNull JustifyTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.newsPir = newsPir;
    this.newsSmallPir = newsSmallPir;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(
        com.pellato.test.R.layout.subfragment_alreadysub_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadySubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and each one stores its id first, so a break leaves id naming the
    // missing view; for example, if content is found but news_pir is not, the exception names
    // news_pir.
    missingId: {
      id = R.id.content;
      JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.news_pir;
      ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.news_small_pir;
      ImageView newsSmallPir = ViewBindings.findChildViewById(rootView, id);
      if (newsSmallPir == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      JustifyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new AlreadySubItemBinding((LinearLayout) rootView, content, newsPir, newsSmallPir,
          time, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
