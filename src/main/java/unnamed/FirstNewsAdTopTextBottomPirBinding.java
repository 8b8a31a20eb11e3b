/*
 * View binding for a LinearLayout-rooted layout that exposes an image, a justified title and a
 * text view. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then pass it to bind. bind looks up each required child by ID and builds the
 * binding only if all three are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class FirstNewsAdTopTextBottomPirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final JustifyTextView newsTitle;

  @NonNull
  public final TextView textTopTextBottom;

  private FirstNewsAdTopTextBottomPirBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsPir, @NonNull JustifyTextView newsTitle,
      @NonNull TextView textTopTextBottom) {
    this.rootView = rootView;
    this.newsPir = newsPir;
    this.newsTitle = newsTitle;
    this.textTopTextBottom = textTopTextBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstNewsAdTopTextBottomPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstNewsAdTopTextBottomPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root itself, which is what
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.first_news_ad_top_text_bottom_pir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstNewsAdTopTextBottomPirBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break jumps out of this labelled block,
    // id holds the resource that was not found.
    missingId: {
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

      id = R.id.text_top_text_bottom;
      TextView textTopTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (textTopTextBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FirstNewsAdTopTextBottomPirBinding((LinearLayout) rootView, newsPir, newsTitle,
          textTopTextBottom);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
