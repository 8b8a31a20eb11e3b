/*
 * Binds a layout with a LinearLayout root and five required children: a portrait image, three text
 * views and a divider. inflate delegates to bind, which resolves each child by id in a fixed order
 * and throws on the first one missing, naming its resource.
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

public final class ItemNewsMessageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivision;

  private ItemNewsMessageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull TextView tvContent, @NonNull TextView tvSelf,
      @NonNull TextView tvTime, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvContent = tvContent;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only lends layout parameters, and
    // attaching happens next when requested.
    View root = inflater.inflate(R.layout.item_news_message_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMessageGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; for example, if tv_self is missing after tv_content was found, the message
    // names tv_self.
    missingId: {
      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemNewsMessageGroupBinding((LinearLayout) rootView, ivPortrait, tvContent,
          tvSelf, tvTime, viewDivision);
    }
    // Reached only by a break; getResourceName turns the failing id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
