/*
 * Holds the views of the convert_dialog layout, whose root is a RelativeLayout. The inflate
 * methods inflate the layout without attaching it, add it to the parent only when asked, and then
 * hand the root to bind. bind rejects a null root and casts it, so the same RelativeLayout object
 * is stored both as the private root and as rootLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class ConvertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  private ConvertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself instead of the parent, so bind
    // always receives the layout's own root; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.convert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException, before the
    // binding is built.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new ConvertDialogBinding((RelativeLayout) rootView, rootLayout);
  }
}
