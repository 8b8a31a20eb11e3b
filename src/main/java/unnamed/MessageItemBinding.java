/*
 * Gives typed access to the views of one message-item layout, so callers don't repeat id lookups.
 * Both inflate methods build the view tree from the layout resource and pass its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. The object only holds the references it was given. getRoot returns the RelativeLayout at
 * the top of the layout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class MessageItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to RelativeLayout, so the layout must start with
   * that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView newTipText;

  /**
   * Only bind calls this, and only after every child was found, so every field is non-null.
   */
  private MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout messageLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView titleText,
      @NonNull TextView newTipText) {
    this.root = rootView;
    this.image = image;
    this.messageLayout = messageLayout;
    this.titleLayout = titleLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.newTipText = newTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attaching on it would return the parent
    // rather than the layout's root. The parent still supplies layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_personal_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks past the return to the throw below, so the constructor sees only a
    // complete set of views.
    missingId: {
      id = R.id.img_message_detail;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_data;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.new_message_tip;
      TextView newTipText = ViewBindings.findChildViewById(rootView, id);
      if (newTipText == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with ClassCastException.
      return new MessageItemBinding((RelativeLayout) rootView, image, messageLayout, titleLayout,
          contentText, dateText, titleText, newTipText);
    }
    // Turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
