/*
 * Wraps a layout whose root is a single TextView. Both inflate overloads end in bind, which only
 * null-checks and casts the root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class FlowStrokeTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlowStrokeTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowStrokeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowStrokeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_tv_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowStrokeTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what turns a null root into
    // a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowStrokeTextBinding((TextView) rootView);
  }
}
