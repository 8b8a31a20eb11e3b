/*
 * Binds a layout whose LinearLayout root contains a single text view and exposes that view as a
 * field. Inflating goes through bind. bind throws a NullPointerException naming the ID when the
 * text view cannot be found, and otherwise returns a holder with both the root and the text view
 * set.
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

public final class SendGiftItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSendGift;

  private SendGiftItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGiftItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens after inflation, so the returned root stays the layout's
    // own view.
    View root = inflater.inflate(R.layout.send_gift_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftItemMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SendGiftItemMsgBinding((LinearLayout) rootView, tvSendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
