/*
 * Binds the common_toolbar layout, whose root is a Toolbar, to a holder that exposes its back icon
 * and title text. Both inflate overloads end in bind, which requires both children.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleName;

  private ToolbarBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
      @NonNull TextView titleName) {
    this.root = root;
    this.ivBack = ivBack;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens explicitly after inflation, so attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it at the missing child that the
    // exception names.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails this cast with a ClassCastException.
      return new ToolbarBinding((Toolbar) rootView, ivBack, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
