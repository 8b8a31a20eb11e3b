/*
 * View binding for the item_recommend_common_ad_top_text_bottom_pic layout. It holds the root
 * LinearLayout together with an image view, a justified title view and a text view. inflate
 * creates the layout, attaches it to a parent only when asked, and passes the root to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one that is missing, naming it
 * in the exception.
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

@SuppressWarnings({
    "unchecked", 
    "deprecation"
})
public final class TopTextBottomPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final JustifyTextView newsTitle;

  @NonNull
  public final TextView textTopTextBottom;

  private TopTextBottomPicItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView newsPir, @NonNull JustifyTextView newsTitle, @NonNull TextView textTopTextBottom) {
    this.rootLayout = rootLayout;
    this.newsPir = newsPir;
    this.newsTitle = newsTitle;
    this.textTopTextBottom = textTopTextBottom;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TopTextBottomPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTextBottomPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets the parent's layout params; when
    // attachToParent is true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_common_ad_top_text_bottom_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTextBottomPicItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the exception.
    missingId: {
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

      id = R.id.text_top_text_bottom;
      TextView textTopTextBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTopTextBottom == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TopTextBottomPicItemBinding((LinearLayout) rootView, newsPir, newsTitle,
          textTopTextBottom);
    }
    // Example: if news_title is absent, id still equals R.id.news_title, so the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
