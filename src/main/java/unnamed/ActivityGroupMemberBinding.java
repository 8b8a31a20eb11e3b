/*
 * Binds the activity_group_member layout. inflate creates the view tree and passes its
 * LinearLayout root to bind. bind fetches twelve child views by id in a fixed order, among them a
 * SmartRefreshLayout and a RecyclerView. The first id not found ends the sequence and is reported
 * in a NullPointerException; otherwise the views and the root are stored in the final fields of a
 * new instance. Several fields are named apart from their ids, so head fills rlHead and srl fills
 * refreshLayout.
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

public final class ActivityGroupMemberBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the id head, not rl_head; renaming the field leaves the lookup unchanged.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Filled from the id srl; the view under that id must be a SmartRefreshLayout, otherwise the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSearchMember;

  @NonNull
  public final View viewSearchMember;

  private ActivityGroupMemberBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlHead, @NonNull ImageView ivBack, @NonNull ImageView ivError,
      @NonNull ImageView ivMore, @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleName, @NonNull TextView tvError, @NonNull TextView tvSearchMember,
      @NonNull View viewSearchMember) {
    this.rootLayout = rootLayout;
    this.rlHead = rlHead;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivMore = ivMore;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.refreshLayout = refreshLayout;
    this.titleName = titleName;
    this.tvError = tvError;
    this.tvSearchMember = tvSearchMember;
    this.viewSearchMember = viewSearchMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Order matters only for reporting: with both ll_error and tv_error absent, the break at
    // ll_error fires first and tv_error is never looked up.
    missingId: {
      id = R.id.head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_search_member;
      TextView tvSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMember == null) {
        break missingId;
      }

      id = R.id.view_search_member;
      View viewSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchMember == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all twelve
      // lookups pass; any other root type raises a ClassCastException here.
      return new ActivityGroupMemberBinding((LinearLayout) rootView, rlHead, ivBack, ivError,
          ivMore, llError, progressBar, rvContent, refreshLayout, titleName, tvError, tvSearchMember,
          viewSearchMember);
    }
    // The id left by the break is turned into its full resource name, so a missing srl yields a
    // message ending in com.pellato.test:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
