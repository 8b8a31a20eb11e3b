/*
 * Holds a typed reference to a layout whose root is a LinearLayout holding one RecyclerView.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the
 * RecyclerView by id and throws a NullPointerException naming that id when it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class DataImmTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerview;

  private DataImmTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecyclerview) {
    this.rootView = rootView;
    this.dataRecyclerview = dataRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataImmTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataImmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.data_chicang_tab_imm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataImmTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.data_imm_recyclerview;
      RecyclerView dataRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DataImmTabBinding((LinearLayout) rootView, dataRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
