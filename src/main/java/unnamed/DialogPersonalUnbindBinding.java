/*
 * Wraps the personal unbind dialog layout so callers reach its root and three text views without
 * their own lookups. Either inflate overload creates the layout and hands it to bind. bind finds
 * each child by ID and throws if any is absent, and it can also be called directly on a view that
 * is already inflated.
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

public final class DialogPersonalUnbindBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView cancelText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView toBindText;

   private DialogPersonalUnbindBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText, @NonNull TextView titleText, @NonNull TextView toBindText) {
      this.rootView = rootView;
      this.cancelText = cancelText;
      this.titleText = titleText;
      this.toBindText = toBindText;
   }

   @NonNull
   public static DialogPersonalUnbindBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a nested check fails it still holds the ID
      // that was not found, and the exception below names that view.
      int id = R.id.tv_cancel;
      TextView cancelText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (cancelText != null) {
         id = R.id.tv_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = R.id.tv_to_bind;
            TextView toBindText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (toBindText != null) {
               // The cast requires the passed view to be the layout's LinearLayout root; any other
               // view type throws ClassCastException.
               return new DialogPersonalUnbindBinding((LinearLayout)rootView, cancelText, titleText, toBindText);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogPersonalUnbindBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogPersonalUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so the inflater returns this layout's root rather than
      // parent. When attaching is requested, parent must be non-null because addView is called on
      // it.
      View root = inflater.inflate(R.layout.dialog_personal_unbind, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
