/*
 * Binds the group member role list layout, whose root is a LinearLayout, to typed fields for its
 * header, back button, error views, progress bar, list and title. Both inflate overloads create
 * the view tree and pass its root to bind. bind finds the eight required children in declaration
 * order. If all are present it returns a holder whose fields are final. If one is missing it
 * throws a NullPointerException built from that view's resource name, so a partly filled instance
 * can never be returned.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_group_member_role_list
 */
public final class GroupMemberRoleListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class only stores the list widget; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final TextView errorText;

  private GroupMemberRoleListActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout headLayout, @NonNull ImageView backImage, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView contentRecycler, @NonNull TextView titleNameText,
      @NonNull TextView errorText) {
    this.rootLayout = rootLayout;
    this.headLayout = headLayout;
    this.backImage = backImage;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.contentRecycler = contentRecycler;
    this.titleNameText = titleNameText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GroupMemberRoleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberRoleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only for layout params here; attaching happens in the next step. That
    // step dereferences parent, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_group_member_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberRoleListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The head container is checked first, so a layout missing both head and tv_error reports
      // head.
      id = R.id.head;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This cast is the only check on the root itself. If the layout's root ever changes type,
      // binding fails here with ClassCastException.
      return new GroupMemberRoleListActivityBinding((LinearLayout) rootView, headLayout, backImage,
          errorImage, errorLayout, progressBar, contentRecycler, titleNameText, errorText);
    }
    // id holds whichever lookup broke the block, and getResourceName turns that integer into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
