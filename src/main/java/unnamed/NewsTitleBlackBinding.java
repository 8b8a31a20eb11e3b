/*
 * Binds the item_common_news_title_black layout, whose root view is itself the title TextView. It
 * has no child lookups, so bind only casts the given view. titleView and getRoot therefore return
 * the same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class NewsTitleBlackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleView;

  private NewsTitleBlackBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Same instance as titleView, since both come from the one view given to bind.
    return this.rootView;
  }

  @NonNull
  public static NewsTitleBlackBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * When attachToParent is true, viewGroup must be non-null; the view is inflated unattached and then added
   * once.
   */
  @NonNull
  public static NewsTitleBlackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.item_common_news_title_black, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleBlackBinding bind(@NonNull View view) {
    // An explicit null check gives a NullPointerException with the message "rootView". Any
    // non-TextView view fails the cast below with ClassCastException.
    if (view != null) {
      // No child lookup happens here: the layout's root view is used as the title view.
      TextView titleView = (TextView) view;
      return new NewsTitleBlackBinding((TextView) view, titleView);
    }
    throw new NullPointerException("rootView");
  }
}
