/*
 * Binds the activity_personal_message_list layout, whose root is a RelativeLayout, to its error
 * views, message RecyclerView, PtrFrameLayout and a toolbar. bind looks up each child by id in a
 * fixed order, throwing with the name of the first absent one. The toolbar_view child is not
 * stored as a view but passed to ToolbarBinding.bind, and the resulting nested binding becomes the
 * toolbarView field.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.R;

public final class PersonalMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView messagesRecycler;

  @NonNull
  public final PtrFrameLayout rotateHeaderListViewFrame;

  /**
   * Holds the ToolbarBinding built from the toolbar_view child, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView tvError;

  private PersonalMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivError, @NonNull LinearLayout llError,
      @NonNull RecyclerView messagesRecycler, @NonNull PtrFrameLayout rotateHeaderListViewFrame,
      @NonNull ToolbarBinding toolbarView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llError = llError;
    this.messagesRecycler = messagesRecycler;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.toolbarView = toolbarView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a true attachToParent is honoured by the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups fixes which id a failure reports; for example, if only ll_error
      // is absent, id is R.id.ll_error at the break.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.messages_recycler;
      RecyclerView messagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecycler == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Looked up as plain View because only its presence is checked here before it is handed on
      // for nesting.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Called before tv_error is looked up, so the nested binding is built even when tv_error
      // later turns out to be absent and bind throws.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new PersonalMessageListBinding((RelativeLayout) rootView, ivError, llError,
          messagesRecycler, rotateHeaderListViewFrame, binding_toolbarView, tvError);
    }
    // The message gives the resource name, not the number, of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
