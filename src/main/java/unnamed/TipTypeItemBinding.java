/*
 * Binds a layout whose root is a RoundTextView and exposes that one view both as getRoot and as
 * textView. inflate keeps the inflater from attaching and adds the root to the parent only when
 * asked; bind checks for null and casts.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellato.test.R;
import com.flyco.roundview.RoundTextView;

public final class TipTypeItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView textView;

  private TipTypeItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RoundTextView itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.tip_type_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipTypeItemBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a RoundTextView.
    RoundTextView view = (RoundTextView) rootView;
    return new TipTypeItemBinding((RoundTextView) rootView, view);
  }
}
