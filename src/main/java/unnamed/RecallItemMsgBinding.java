/*
 * Binds the recall message layout by finding its single text view once and pairing it with the
 * LinearLayout root. Both inflate overloads end in bind, which returns the binding or throws
 * naming the missing view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class RecallItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recallText;

  private RecallItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView recallText) {
    this.rootView = rootView;
    this.recallText = recallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecallItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recall_item_msg_layout, parent, false);
    // Attaching is done manually after inflation, so attachToParent true needs a non-null parent
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallItemMsgBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found
    int id;
    // With one required view, breaking out of the block always means tv_recall was absent, and the
    // code after the block reports that id.
    missingId: {
      id = R.id.tv_recall;
      TextView recallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recallText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new RecallItemMsgBinding((LinearLayout) rootView, recallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
