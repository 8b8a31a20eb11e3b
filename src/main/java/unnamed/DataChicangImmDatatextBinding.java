/*
 * Wraps an inflated data_chicang_imm_datatext layout whose root view is a TextView. Both inflate
 * overloads inflate the layout and end in bind, which casts the root and keeps it as the only view
 * held.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class DataChicangImmDatatextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DataChicangImmDatatextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataChicangImmDatatextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataChicangImmDatatextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching is done by addView below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.data_chicang_imm_datatext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataChicangImmDatatextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new DataChicangImmDatatextBinding((TextView) rootView);
  }
}
