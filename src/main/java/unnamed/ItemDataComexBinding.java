/*
 * Holds typed references to the date, effect and storage text views of the item_data_comex layout,
 * whose top view must be a LinearLayout. The inflate methods build the view tree and pass it to
 * bind. bind looks up each child id in turn and either returns a binding or throws with the name
 * of the first id it cannot find.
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

public final class ItemDataComexBinding implements ViewBinding {

 @NonNull private final LinearLayout root;

 @NonNull public final TextView tvDate;

 @NonNull public final TextView tvEffect;

 @NonNull public final TextView tvStorage;

 private ItemDataComexBinding(@NonNull LinearLayout root, @NonNull TextView tvDate,
     @NonNull TextView tvEffect, @NonNull TextView tvStorage) {
  this.root = root;
  this.tvDate = tvDate;
  this.tvEffect = tvEffect;
  this.tvStorage = tvStorage;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return root;
 }

 @NonNull
 public static ItemDataComexBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemDataComexBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
  // bind always receives that root.
  View root = inflater.inflate(R.layout.item_data_comex, parent, false);
  if (attachToParent) {
   // parent must be non-null when attachToParent is true, or this call throws.
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemDataComexBinding bind(@NonNull View rootView) {
  // The id of the view being looked up, reported when it is missing
  int id;
  // Each failed lookup breaks out of this block with id still holding the id being looked up, so
  // the exception below names that view.
  missingId: {
   id = R.id.tv_date;
   TextView tvDate = ViewBindings.findChildViewById(rootView, id);
   if (tvDate == null) {
    break missingId;
   }

   id = R.id.tv_effect;
   TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
   if (tvEffect == null) {
    break missingId;
   }

   id = R.id.tv_storage;
   TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
   if (tvStorage == null) {
    break missingId;
   }

   return new ItemDataComexBinding((LinearLayout) rootView, tvDate, tvEffect, tvStorage);
  }
  // Reached only through a break, and getResourceName turns the numeric id into a readable name
  // for the message.
  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
 }
}
