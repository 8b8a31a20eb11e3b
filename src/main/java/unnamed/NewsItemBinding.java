/*
 * Binds the news-item row layout, whose LinearLayout root holds four image views, a divider, two
 * text views and a JustifyTextView title. Each of these is looked up by ID and exposed as a public
 * final field. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * then passes it to bind. bind can also be called directly on an already inflated view. If a
 * required child is absent, it throws NullPointerException naming the first one missing.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView clickImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final JustifyTextView titleText;

  private NewsItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout linearLayout,
      @NonNull ImageView clickImage, @NonNull ImageView logoImage, @NonNull ImageView videoImage,
      @NonNull View divider, @NonNull ImageView picImage, @NonNull TextView readCountText,
      @NonNull TextView timeText, @NonNull JustifyTextView titleText) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.clickImage = clickImage;
    this.logoImage = logoImage;
    this.videoImage = videoImage;
    this.divider = divider;
    this.picImage = picImage;
    this.readCountText = readCountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached here; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.firstpager_fragment_news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, which skips
    // the return.
    missingId: {
      // The root itself serves as the linearLayout field, so it needs no lookup; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported, starting with iv_click.
      id = R.id.iv_click;
      ImageView clickImage = ViewBindings.findChildViewById(rootView, id);
      if (clickImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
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

      // Reached only when all eight lookups succeeded.
      return new NewsItemBinding((LinearLayout) rootView, linearLayout, clickImage, logoImage,
          videoImage, divider, picImage, readCountText, timeText, titleText);
    }
    // Resolves the numeric ID to its resource name, such as package:id/news_time, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
