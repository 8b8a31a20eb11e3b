/*
 * View binding for a LinearLayout-rooted title item that exposes the root as container plus a
 * single text view. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, then call bind. bind throws a NullPointerException naming the ID if the text view is
 * absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ItemSupportResistanceChildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemSupportResistanceChildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportResistanceChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportResistanceChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support_resistance_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportResistanceChildTitleBinding bind(@NonNull View rootView) {
    // The root itself is the container, so container and rootView refer to the same view.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // The text view field titleText is looked up under the ID tv_1.
      id = R.id.tv_1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSupportResistanceChildTitleBinding((LinearLayout) rootView, container,
          titleText);
    }
    // Reached only when the tv_1 lookup returned null, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
