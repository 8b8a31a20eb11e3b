/*
 * Binds the fragment_chat_filter layout to a typed holder for its RelativeLayout root and the
 * rc_chat_list view. inflate creates the tree, optionally attaches it to parent, then passes it to
 * bind, which finds the list by id or throws NullPointerException naming the missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pellato.test.R;
import com.pellato.test.view.CustomerRefreshListView;

public final class ChatFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomerRefreshListView rcChatList;

  private ChatFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomerRefreshListView rcChatList) {
    this.rootView = rootView;
    this.rcChatList = rcChatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc_chat_list;
      CustomerRefreshListView rcChatList = ViewBindings.findChildViewById(rootView, id);
      if (rcChatList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ChatFilterBinding((RelativeLayout) rootView, rcChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
