/*
 * Binds the views of the activity_edit_hot_title layout to typed final fields. inflate builds the
 * view tree with a LayoutInflater and hands its root to bind. bind looks up each child by id,
 * stops at the first one that is absent and throws an exception naming it. If every view is found,
 * bind passes them all to the private constructor. The fields never change after that, and getRoot
 * returns the NestedScrollView at the top of the tree.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ActivityEditHotTitleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView editSaveText;

  @NonNull
  public final TextView myTitleTipText;

  @NonNull
  public final RecyclerView showTitleList;

  @NonNull
  public final TextView titleTipText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RecyclerView unshowTitleList;

  private ActivityEditHotTitleBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backButton, @NonNull TextView editSaveText,
      @NonNull TextView myTitleTipText, @NonNull RecyclerView showTitleList,
      @NonNull TextView titleTipText, @NonNull ConstraintLayout titleLayout,
      @NonNull RecyclerView unshowTitleList) {
    this.root = rootView;
    this.backButton = backButton;
    this.editSaveText = editSaveText;
    this.myTitleTipText = myTitleTipText;
    this.showTitleList = showTitleList;
    this.titleTipText = titleTipText;
    this.titleLayout = titleLayout;
    this.unshowTitleList = unshowTitleList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created on its own and the caller must add
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and addView is called below when asked. Because of this, bind
    // always receives the layout's own root rather than parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_hot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHotTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that failed. Lookups run sorted by id name. For example, if con_title
    // is found but iv_back is not, the message names iv_back and no later id is tried.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_show_title;
      RecyclerView showTitleList = ViewBindings.findChildViewById(rootView, id);
      if (showTitleList == null) {
        break missingId;
      }

      id = R.id.rv_unshow_title;
      RecyclerView unshowTitleList = ViewBindings.findChildViewById(rootView, id);
      if (unshowTitleList == null) {
        break missingId;
      }

      id = R.id.tv_edit_save;
      TextView editSaveText = ViewBindings.findChildViewById(rootView, id);
      if (editSaveText == null) {
        break missingId;
      }

      id = R.id.tv_my_title_tip;
      TextView myTitleTipText = ViewBindings.findChildViewById(rootView, id);
      if (myTitleTipText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new ActivityEditHotTitleBinding((NestedScrollView) rootView, backButton, editSaveText,
          myTitleTipText, showTitleList, titleTipText, titleLayout, unshowTitleList);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
