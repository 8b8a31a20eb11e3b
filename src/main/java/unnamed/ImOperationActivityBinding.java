/*
 * Binds a layout holding a notification mode toggle and an included toolbar under a LinearLayout
 * root. bind finds the toggle first, then finds the toolbar view and wraps it in its own
 * ToolbarBinding. The nested binding's lookups therefore run on the toolbar subtree rather than
 * the whole screen. An absent id at this level ends in a NullPointerException that names it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.pellato.test.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_im_operation
 */
public final class ImOperationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ToggleButton notificationModeToggle;

  /**
   * Nested binding for the included toolbar; its views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private ImOperationActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull ToggleButton notificationModeToggle, @NonNull ToolbarBinding toolbarBinding) {
    this.rootLayout = rootLayout;
    this.notificationModeToggle = notificationModeToggle;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImOperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOperationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_notification_mode;
      ToggleButton notificationModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationModeToggle == null) {
        break missingId;
      }

      // The toolbar is looked up after the toggle, so if both are absent the message names
      // im_notification_mode.
      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBinding.bind rather than
      // stored itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar is known to be non-null. A failure inside
      // ToolbarBinding.bind propagates unchanged rather than through the missingId path below.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      return new ImOperationActivityBinding((LinearLayout) rootView, notificationModeToggle,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
