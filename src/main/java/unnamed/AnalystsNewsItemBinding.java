/*
 * Wraps one inflated layout whose root is a ConstraintLayout. inflate creates the view tree and
 * hands its root to bind. bind looks up four required child views by id and keeps them in public
 * final fields. Callers read those fields and use getRoot to place the tree. Lookups run in a
 * fixed order, and the first one that returns null stops binding with an exception naming that id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class AnalystsNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind, and only after all four lookups have returned a
   * view.
   */
  private AnalystsNewsItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView cover,
      @NonNull TextView hotText, @NonNull TextView dateText, @NonNull TextView titleText) {
    this.root = root;
    this.cover = cover;
    this.hotText = hotText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnalystsNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystsNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent. When a parent is given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_analysts_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystsNewsItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_news_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new AnalystsNewsItemBinding((ConstraintLayout) rootView, cover, hotText, dateText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
