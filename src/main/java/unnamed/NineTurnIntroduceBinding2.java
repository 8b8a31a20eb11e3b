/*
 * View binding for layout pp_nine_turn_introduce1, whose root is a NestedScrollView that holds a
 * close ImageView. Both inflate overloads build the view tree and pass it to bind, which looks up
 * iv_close. If that view is absent, bind throws a NullPointerException that names the missing
 * resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class NineTurnIntroduceBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  private NineTurnIntroduceBinding2(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NineTurnIntroduceBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineTurnIntroduceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root rather than the parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.pp_nine_turn_introduce1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineTurnIntroduceBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block goes to the error path, with id still holding the
    // resource that was looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView.
      return new NineTurnIntroduceBinding2((NestedScrollView) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
