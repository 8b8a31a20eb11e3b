/*
 * Holds direct references to the views of the first_news_ad_left_pir_right_text layout. Each
 * inflate overload creates the view tree from that layout and hands its root to bind. bind finds
 * each required child by ID and passes all of them to the private constructor. The root
 * LinearLayout is stored twice, as rootView and as container. A layout that lacks any required
 * child yields an exception instead of a binding.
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

public final class FirstNewsAdLeftPirRightTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRightText;

  /**
   * Same object as the root; bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final JustifyTextView newsTitle;

  private FirstNewsAdLeftPirRightTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRightText, @NonNull LinearLayout container, @NonNull ImageView ivVideo,
      @NonNull ImageView newsPir, @NonNull JustifyTextView newsTitle) {
    this.rootView = rootView;
    this.adRightText = adRightText;
    this.container = container;
    this.ivVideo = ivVideo;
    this.newsPir = newsPir;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstNewsAdLeftPirRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstNewsAdLeftPirRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated, but attaching is left to the next
    // step. With a null parent and attachToParent true, the addView call fails.
    View root = inflater.inflate(R.layout.first_news_ad_left_pir_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstNewsAdLeftPirRightTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still set to the lookup that failed. It skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.ad_right_text;
      TextView adRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adRightText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView newsPir = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView newsTitle = (JustifyTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new FirstNewsAdLeftPirRightTextBinding((LinearLayout) rootView, adRightText,
          container, ivVideo, newsPir, newsTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing news_title is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
