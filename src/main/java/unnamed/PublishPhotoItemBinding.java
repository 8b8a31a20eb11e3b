/*
 * View binding for the photo item layout: inflate creates the layout and hands it to bind, which
 * finds the delete and image views inside a ConstraintLayout root and keeps them as final fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class PublishPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageItem;

  private PublishPhotoItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView deleteButton, @NonNull ImageView imageItem) {
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PublishPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view to it happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id naming that view
    // for the error code after the block; reaching the return means both views were found.
    missingId: {
      id = R.id.delete;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      return new PublishPhotoItemBinding((ConstraintLayout) rootView, deleteButton, imageItem);
    }
    // Turns the missing id into its package-qualified resource name for the message, so a missing
    // image view reports the name of R.id.image_item rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
