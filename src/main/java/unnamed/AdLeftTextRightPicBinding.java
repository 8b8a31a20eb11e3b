/*
 * Wraps an inflated ad layout whose root is a LinearLayout, keeping direct references to its side
 * text, justified title and two image views so callers skip repeated lookups. The inflate methods
 * build the view tree and pass it to bind, which resolves each required child in a fixed order and
 * either builds the binding or throws when one is absent.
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

public final class AdLeftTextRightPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRightText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final JustifyTextView newsTitle;

  private AdLeftTextRightPicBinding(@NonNull LinearLayout rootView, @NonNull TextView adRightText,
      @NonNull LinearLayout container, @NonNull ImageView ivVideo, @NonNull ImageView newsPir,
      @NonNull JustifyTextView newsTitle) {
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
  public static AdLeftTextRightPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLeftTextRightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view;
    // attaching happens next, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_common_ad_left_text_right_pir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLeftTextRightPicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it could not
    // find, so the error names the first missing child in lookup order.
    missingId: {
      id = R.id.ad_right_text;
      TextView adRightText = ViewBindings.findChildViewById(rootView, id);
      if (adRightText == null) {
        break missingId;
      }

      // The root itself is the container, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new AdLeftTextRightPicBinding((LinearLayout) rootView, adRightText, container, ivVideo,
          newsPir, newsTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
