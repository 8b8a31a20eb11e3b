/*
 * Binds the activity_group_info_new layout, whose root is a NestedScrollView, to typed references
 * for its twenty child views. inflate builds the tree and calls bind, which resolves each id in
 * field order from con_title through view_temp_1 and stops at the first absent one. That id's
 * resource name goes into a thrown NullPointerException. The constructor runs only when every
 * lookup succeeds, so no child field of a returned binding is null. The root stays private behind
 * getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return that type without a cast; it is the same
   * object as the rootView passed to bind.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final RecyclerView groupMembers;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupTop;

  @NonNull
  public final ImageView ivMessageNoTips;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupTop;

  @NonNull
  public final LinearLayout llMessageNoTips;

  @NonNull
  public final LinearLayout llMyGroupNickname;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLookMoreMember;

  @NonNull
  public final TextView tvMyGroupNickname;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Declared as plain View because bind requests it only as View, so no narrower widget type is
   * required of view_temp or view_temp_1 in the layout.
   */
  @NonNull
  public final View viewTemp;

  @NonNull
  public final View viewTemp1;

  /**
   * Private, so instances come only from bind, which calls this after all twenty lookups have
   * returned non-null views; each field is then set once.
   */
  private ActivityGroupInfoBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ConstraintLayout conTitle, @NonNull RecyclerView groupMembers,
      @NonNull ImageView ivBack, @NonNull ImageView ivGroupAvatar, @NonNull ImageView ivGroupTop,
      @NonNull ImageView ivMessageNoTips, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llGroupTop,
      @NonNull LinearLayout llMessageNoTips, @NonNull LinearLayout llMyGroupNickname,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupName,
      @NonNull TextView tvLookMoreMember, @NonNull TextView tvMyGroupNickname,
      @NonNull TextView tvTitleTip, @NonNull View viewTemp, @NonNull View viewTemp1) {
    this.rootScrollView = rootScrollView;
    this.conTitle = conTitle;
    this.groupMembers = groupMembers;
    this.ivBack = ivBack;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupTop = ivGroupTop;
    this.ivMessageNoTips = ivMessageNoTips;
    this.linearLayout = linearLayout;
    this.llAnnouncement = llAnnouncement;
    this.llAvatar = llAvatar;
    this.llGroupName = llGroupName;
    this.llGroupTop = llGroupTop;
    this.llMessageNoTips = llMessageNoTips;
    this.llMyGroupNickname = llMyGroupNickname;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupName = tvGroupName;
    this.tvLookMoreMember = tvLookMoreMember;
    this.tvMyGroupNickname = tvMyGroupNickname;
    this.tvTitleTip = tvTitleTip;
    this.viewTemp = viewTemp;
    this.viewTemp1 = viewTemp1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root receives no container layout params and is left detached
    // for the caller to place, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, as bind
    // needs; parent, if given, only supplies layout params. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // All twenty lookups share one id variable, so after a break it still holds the id that
    // failed. For example, a layout lacking tv_group_name passes the first fourteen checks and
    // reports tv_group_name.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.group_members;
      RecyclerView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_top;
      ImageView ivGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTop == null) {
        break missingId;
      }

      id = R.id.iv_message_no_tips;
      ImageView ivMessageNoTips = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNoTips == null) {
        break missingId;
      }

      // The id is linearlayout while the field is linearLayout; the id, not the field name,
      // decides what is looked up and what a failure reports.
      id = R.id.linearlayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_group_top;
      LinearLayout llGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTop == null) {
        break missingId;
      }

      id = R.id.ll_message_no_tips;
      LinearLayout llMessageNoTips = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNoTips == null) {
        break missingId;
      }

      id = R.id.ll_my_group_nickname;
      LinearLayout llMyGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (llMyGroupNickname == null) {
        break missingId;
      }

      id = R.id.tv_group_announcement;
      TextView tvGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_look_more_member;
      TextView tvLookMoreMember = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreMember == null) {
        break missingId;
      }

      id = R.id.tv_my_group_nickname;
      TextView tvMyGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroupNickname == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.view_temp;
      // Looked up as plain View, so any widget carrying this id satisfies the check; only its
      // absence breaks out.
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.view_temp_1;
      View viewTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp1 == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView raises a ClassCastException if the layout root is
      // another type, and that can happen only after all lookups succeed.
      return new ActivityGroupInfoBinding((NestedScrollView) rootView, conTitle, groupMembers,
          ivBack, ivGroupAvatar, ivGroupTop, ivMessageNoTips, linearLayout, llAnnouncement,
          llAvatar, llGroupName, llGroupTop, llMessageNoTips, llMyGroupNickname, tvGroupAnnouncement,
          tvGroupName, tvLookMoreMember, tvMyGroupNickname, tvTitleTip, viewTemp, viewTemp1);
    }
    // For an id left in the variable by a break, getResourceName yields the package:type/entry
    // form, so a missing view_temp_1 is reported as com.pellato.test:id/view_temp_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
