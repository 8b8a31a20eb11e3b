/*
 * Holds typed references to the views of the market news item layout so callers avoid repeated
 * lookups. inflate expands the layout and hands it to bind, which finds each required child by ID
 * and throws if any is missing. getRoot returns the LinearLayout root, which also fills the
 * container field.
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

public final class NewsItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView picIcon;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final JustifyTextView titleText;

  private NewsItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView clickIcon, @NonNull View divider, @NonNull ImageView picIcon,
      @NonNull TextView readCountText, @NonNull TextView timeText,
      @NonNull JustifyTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.clickIcon = clickIcon;
    this.divider = divider;
    this.picIcon = picIcon;
    this.readCountText = readCountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view; a missing news_read child, for example, makes the
    // message end with the full resource name of the news_read ID.
    missingId: {
      // The root itself is cast to LinearLayout and reused as the container, so passing any other
      // view type fails with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_click;
      ImageView clickIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView picIcon = ViewBindings.findChildViewById(rootView, id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.news_read;
      TextView readCountText = ViewBindings.findChildViewById(rootView, id);
      if (readCountText == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NewsItemBinding2((LinearLayout) rootView, container, clickIcon, divider, picIcon,
          readCountText, timeText, titleText);
    }
    // Reached only through a break, once id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
