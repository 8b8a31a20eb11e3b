/*
 * Binds the news_inner_menu_popup_layout tree so callers get its LinearLayout root, the collect
 * icon and two option rows as final fields. The inflate methods create the views and add them to a
 * parent if asked, and both paths end in bind. bind looks up the three children in a fixed order
 * and stops at the first one missing. It then throws a NullPointerException with that id's
 * resource name, so a partial binding is never returned.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class NewsInnerMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout popupCollect;

  @NonNull
  public final LinearLayout popupTextSize;

  private NewsInnerMenuPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIcon,
      @NonNull LinearLayout popupCollect, @NonNull LinearLayout popupTextSize) {
    this.rootView = rootView;
    this.collectIcon = collectIcon;
    this.popupCollect = popupCollect;
    this.popupTextSize = popupTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInnerMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInnerMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added once below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_inner_menu_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInnerMenuPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still set to
    // the failing lookup.
    missingId: {
      id = R.id.iv_collect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.popup_collect;
      LinearLayout popupCollect = ViewBindings.findChildViewById(rootView, id);
      if (popupCollect == null) {
        break missingId;
      }

      id = R.id.popup_textsize;
      LinearLayout popupTextSize = ViewBindings.findChildViewById(rootView, id);
      if (popupTextSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new NewsInnerMenuPopupBinding((LinearLayout) rootView, collectIcon, popupCollect,
          popupTextSize);
    }
    // For example, if popup_collect is missing, iv_collect has already passed, so the message
    // names popup_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
