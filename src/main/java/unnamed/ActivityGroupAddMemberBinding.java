/*
 * Collects typed references to the views of the group add-member layout: two lists, a refresh
 * container, an error panel, a progress bar, a header and several text views. The inflate
 * overloads build the layout from its resource and pass the root to bind, which checks thirteen
 * child ids in a fixed order before calling the private constructor, so every public field is
 * non-null once an instance exists. A missing child aborts with a NullPointerException naming the
 * first absent id, and getRoot hands back the root cast to LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  /**
   * Bound as RelativeLayout here, while the same head id in the group detail layout is bound as
   * FrameLayout; each field type follows its own layout.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull

  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView selectMemberRecyclerView;

  /**
   * Typed with the third-party SmartRefreshLayout class rather than a platform view.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView searchMemberText;

  @NonNull
  public final TextView submitText;

  /**
   * Held as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View searchMemberView;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Five parameters are
   * TextViews and two are RecyclerViews, so swapping same-typed arguments in the call from bind
   * would still compile and bind the wrong views.
   */
  private ActivityGroupAddMemberBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView groupRecyclerView, @NonNull RelativeLayout head,
      @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView selectMemberRecyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView titleName, @NonNull TextView cancelText, @NonNull TextView errorText,
      @NonNull TextView searchMemberText, @NonNull TextView submitText, @NonNull View searchMemberView) {
    this.rootLayout = rootLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.head = head;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.selectMemberRecyclerView = selectMemberRecyclerView;
    this.smartLayout = smartLayout;
    this.titleName = titleName;
    this.cancelText = cancelText;
    this.errorText = errorText;
    this.searchMemberText = searchMemberText;
    this.submitText = submitText;
    this.searchMemberView = searchMemberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below when the
    // flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAddMemberBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that was
    // absent. Example: with tv_cancel and tv_submit both missing, the break happens at tv_cancel
    // and tv_submit is never checked.
    missingId: {
      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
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

      id = R.id.select_member_recycler_view;
      RecyclerView selectMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_search_member;
      TextView searchMemberText = ViewBindings.findChildViewById(rootView, id);
      if (searchMemberText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.view_search_member;
      View searchMemberView = ViewBindings.findChildViewById(rootView, id);
      if (searchMemberView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // fails here with ClassCastException.
      return new ActivityGroupAddMemberBinding((LinearLayout) rootView, groupRecyclerView, head,
              errorIcon,
              errorLayout, progressBar, selectMemberRecyclerView, smartLayout,
              titleName, cancelText, errorText, searchMemberText, submitText, searchMemberView);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
