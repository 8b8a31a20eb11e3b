/*
 * Binds a layout whose root is itself a TextView, so the root and the textView field are the same
 * view. inflate never lets the inflater attach; it adds the root to the parent only on request,
 * then bind checks for null and casts.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class FenItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private FenItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenItemBinding bind(@NonNull View rootView) {
    // A null argument is reported as a NullPointerException naming the parameter, even though it
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the root is reused as textView, and a root that is not a TextView
    // throws ClassCastException.
    TextView view = (TextView) rootView;
    return new FenItemBinding((TextView) rootView, view);
  }
}
