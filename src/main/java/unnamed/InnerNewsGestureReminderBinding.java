/*
 * A view binding for the gesture reminder layout, which holds a LinearLayout root with one
 * required ImageView. Both inflate overloads lead to bind, which finds the image by ID and throws
 * if it is missing. The one-argument inflate uses no parent and does not attach.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

/**
 * Holds references to the views of the gesture reminder layout.
 */
public final class InnerNewsGestureReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gestureReminderView;

  private InnerNewsGestureReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gestureReminderView) {
    this.rootView = rootView;
    this.gestureReminderView = gestureReminderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerNewsGestureReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerNewsGestureReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so it joins the parent only
    // when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.inner_news_gesture_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerNewsGestureReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out past the return and reach the error path
    // below.
    missingId: {
      id = R.id.gesture_reminder;
      ImageView gestureReminderView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gestureReminderView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new InnerNewsGestureReminderBinding((LinearLayout) rootView, gestureReminderView);
    }
    // The resource name turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
