/*
 * Holds typed references to the views of the group list screen, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, and bind can also be called on a view tree that already
 * exists. bind looks up ten child views by id in a fixed order. It then either builds an instance
 * holding all of them or throws, naming the first id it could not find. Fields are final, so an
 * instance never changes after construction, and getRoot returns the same root every time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_group_list
 */
public final class GroupListActivityBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which narrows the declared return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView chatCustomerServiceImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout searchGroupLayout;

  @NonNull
  public final FrameLayout rongListLayout;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView unreadMoreText;

  @NonNull
  public final TextView unreadSingleText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every argument has been found in the tree.
   */
  private GroupListActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView chatCustomerServiceImage, @NonNull ImageView backImage,
      @NonNull ImageView moreImage, @NonNull LinearLayout searchGroupLayout,
      @NonNull FrameLayout rongListLayout, @NonNull TextView titleNameText, @NonNull Toolbar toolbar,
      @NonNull TextView searchText, @NonNull TextView unreadMoreText,
      @NonNull TextView unreadSingleText) {
    this.rootLayout = rootLayout;
    this.chatCustomerServiceImage = chatCustomerServiceImage;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.searchGroupLayout = searchGroupLayout;
    this.rongListLayout = rongListLayout;
    this.titleNameText = titleNameText;
    this.toolbar = toolbar;
    this.searchText = searchText;
    this.unreadMoreText = unreadMoreText;
    this.unreadSingleText = unreadSingleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached to nothing, so the
    // caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params for the root. Attaching is done by hand below so that bind receives the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, and that order decides which id is reported when
    // several are missing. For example, with both iv_back and toolbar absent, the block breaks at
    // iv_back and never reaches toolbar.
    missingId: {
      id = R.id.img_chat_customer_service;
      ImageView chatCustomerServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomerServiceImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.layout_search_group;
      LinearLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLayout == null) {
        break missingId;
      }

      id = R.id.rong_list;
      FrameLayout rongListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rongListLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_more;
      TextView unreadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMoreText == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_single;
      TextView unreadSingleText = ViewBindings.findChildViewById(rootView, id);
      if (unreadSingleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, even when all ten children were found.
      return new GroupListActivityBinding((RelativeLayout) rootView, chatCustomerServiceImage,
          backImage, moreImage, searchGroupLayout, rongListLayout, titleNameText, toolbar,
          searchText, unreadMoreText, unreadSingleText);
    }
    // id still holds the value that failed, so the message carries a name such as
    // com.pellato.test:id/iv_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
