/*
 * Binds the course search chat list layout, a RelativeLayout root holding one RecyclerView, to
 * typed fields. Both inflate overloads delegate to bind, which finds the list by ID or throws with
 * its resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class CourseSearchChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcChatList;

  private CourseSearchChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcChatList) {
    this.rootView = rootView;
    this.rcChatList = rcChatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the returned root is always the
    // inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_search_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSearchChatBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.rc_chat_list;
      RecyclerView rcChatList = ViewBindings.findChildViewById(rootView, id);
      if (rcChatList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new CourseSearchChatBinding((RelativeLayout) rootView, rcChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
