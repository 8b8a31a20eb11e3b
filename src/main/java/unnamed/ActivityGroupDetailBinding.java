/*
 * Collects typed references to the twenty-eight child views of the group detail layout: header
 * images, setting rows, switch images, a member grid, scroll containers and error and progress
 * indicators. inflate creates the layout and passes its root to bind, which looks each id up in a
 * fixed order and calls the private constructor only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.WrapHeightGridView;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound as FrameLayout here, while the head id in the add-member layout is a RelativeLayout, so
   * code shared between screens can't assume one type.
   */
  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView topImage;

  /**
   * The id is ll_content yet the view is a NestedScrollView, so the id prefix does not show the
   * view type.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * inviteFriendLayout and the following setting rows are LinearLayouts, the same type as
   * errorLayout, so only the name separates them.
   */
  @NonNull
  public final LinearLayout inviteFriendLayout;

  @NonNull
  public final LinearLayout findLocalChatLayout;

  @NonNull
  public final LinearLayout groupMuteLayout;

  @NonNull
  public final LinearLayout relativeCourseLayout;

  @NonNull
  public final LinearLayout lookEliteMessageLayout;

  @NonNull
  public final LinearLayout setAnnouncementLayout;

  /**
   * Likewise bound from ll_sd_share as a plain ScrollView.
   */
  @NonNull
  public final ScrollView shareScroll;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Declared with the project's WrapHeightGridView type from the im widget package.
   */
  @NonNull
  public final WrapHeightGridView memberGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleName;

  /**
   * Both toggles are ImageViews rather than checkable widgets, so they hold no checked state of
   * their own.
   */
  @NonNull
  public final ImageView notChatToggle;

  @NonNull
  public final ImageView notDisturbToggle;

  /**
   * The text fields from here down follow the tv_ ids looked up in bind, in the same order.
   */
  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView groupMentionText;

  @NonNull
  public final TextView lookAllMemberText;

  @NonNull
  public final TextView noGroupMentionText;

  /**
   * The three trailing fields are plain Views, usable only through View methods unless cast.
   */
  @NonNull
  public final View essenceDotView;

  @NonNull
  public final View groupMuteView;

  @NonNull
  public final View relativeCourseView;

  /**
   * Parameter order differs from field declaration order: errorLayout follows contentScroll here
   * but shareScroll among the fields. With seven ImageView and seven LinearLayout parameters
   * besides the root, a swapped argument in bind compiles and binds the wrong view, so the call
   * must follow this list.
   */
  private ActivityGroupDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout head, @NonNull ImageView avatarImage, @NonNull ImageView backIcon,
      @NonNull ImageView errorIcon, @NonNull ImageView qrCodeImage,
      @NonNull ImageView topImage, @NonNull NestedScrollView contentScroll,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayout findLocalChatLayout,
      @NonNull LinearLayout groupMuteLayout, @NonNull LinearLayout inviteFriendLayout,
      @NonNull LinearLayout lookEliteMessageLayout,
      @NonNull LinearLayout relativeCourseLayout, @NonNull ScrollView shareScroll,
      @NonNull LinearLayout setAnnouncementLayout, @NonNull WrapHeightGridView memberGrid,
      @NonNull ProgressBar progressBar, @NonNull TextView titleName,
      @NonNull ImageView notChatToggle, @NonNull ImageView notDisturbToggle,
      @NonNull TextView courseTitleText, @NonNull TextView errorText,
      @NonNull TextView groupMentionText, @NonNull TextView lookAllMemberText,
      @NonNull TextView noGroupMentionText, @NonNull View essenceDotView,
      @NonNull View groupMuteView, @NonNull View relativeCourseView) {
    // Fields are assigned from parameters of the same name, so the differing order between the two
    // lists does not matter here.
    this.rootLayout = rootLayout;
    this.head = head;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.errorIcon = errorIcon;
    this.qrCodeImage = qrCodeImage;
    this.topImage = topImage;
    this.contentScroll = contentScroll;
    this.errorLayout = errorLayout;
    this.findLocalChatLayout = findLocalChatLayout;
    this.groupMuteLayout = groupMuteLayout;
    this.inviteFriendLayout = inviteFriendLayout;
    this.lookEliteMessageLayout = lookEliteMessageLayout;
    this.relativeCourseLayout = relativeCourseLayout;
    this.shareScroll = shareScroll;
    this.setAnnouncementLayout = setAnnouncementLayout;
    this.memberGrid = memberGrid;
    this.progressBar = progressBar;
    this.titleName = titleName;
    this.notChatToggle = notChatToggle;
    this.notDisturbToggle = notDisturbToggle;
    this.courseTitleText = courseTitleText;
    this.errorText = errorText;
    this.groupMentionText = groupMentionText;
    this.lookAllMemberText = lookAllMemberText;
    this.noGroupMentionText = noGroupMentionText;
    this.essenceDotView = essenceDotView;
    this.groupMuteView = groupMuteView;
    this.relativeCourseView = relativeCourseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; adding to it happens below when the flag is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every lookup assigns id first, so a break leaves id on the missing view. Example: if
    // ll_group_mute is absent, the nine lookups before it have run, id holds ll_group_mute, and
    // the remaining eighteen are skipped.
    missingId: {
      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // iv_error, ll_error and tv_error are three separate ids; each is checked on its own, so any
      // one missing aborts the bind.
      id = R.id.iv_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_find_local_chat_record;
      LinearLayout findLocalChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLocalChatLayout == null) {
        break missingId;
      }

      id = R.id.ll_group_mute;
      LinearLayout groupMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteLayout == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout inviteFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_elite_message;
      LinearLayout lookEliteMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookEliteMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_relative_course;
      LinearLayout relativeCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeCourseLayout == null) {
        break missingId;
      }

      id = R.id.ll_sd_share;
      ScrollView shareScroll = ViewBindings.findChildViewById(rootView, id);
      if (shareScroll == null) {
        break missingId;
      }

      id = R.id.ll_set_announcement;
      LinearLayout setAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (setAnnouncementLayout == null) {
        break missingId;
      }

      // Field name and id differ here (profile_gv_group_member versus memberGrid), so searching
      // for one name will not find the other.
      id = R.id.profile_gv_group_member;
      WrapHeightGridView memberGrid = ViewBindings.findChildViewById(rootView, id);
      if (memberGrid == null) {
        break missingId;
      }

      // The id is written in camel case unlike the rest, and R.id exposes it under that exact
      // spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toggle_not_chat;
      ImageView notChatToggle = ViewBindings.findChildViewById(rootView, id);
      if (notChatToggle == null) {
        break missingId;
      }

      id = R.id.toggle_not_disturb;
      ImageView notDisturbToggle = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbToggle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_group_mention;
      TextView groupMentionText = ViewBindings.findChildViewById(rootView, id);
      if (groupMentionText == null) {
        break missingId;
      }

      id = R.id.tv_look_all_member;
      TextView lookAllMemberText = ViewBindings.findChildViewById(rootView, id);
      if (lookAllMemberText == null) {
        break missingId;
      }

      id = R.id.tv_no_group_mention;
      TextView noGroupMentionText = ViewBindings.findChildViewById(rootView, id);
      if (noGroupMentionText == null) {
        break missingId;
      }

      // The last three lookups land in plain View variables, so any view subclass fits these ids.
      id = R.id.view_essence_dot;
      View essenceDotView = ViewBindings.findChildViewById(rootView, id);
      if (essenceDotView == null) {
        break missingId;
      }

      id = R.id.view_group_mute;
      View groupMuteView = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteView == null) {
        break missingId;
      }

      id = R.id.view_relative_course;
      View relativeCourseView = ViewBindings.findChildViewById(rootView, id);
      if (relativeCourseView == null) {
        break missingId;
      }

      // All twenty-eight lookups succeeded; the root is cast to LinearLayout here, so a layout
      // with another root type fails with ClassCastException. Arguments follow the constructor's
      // parameter order, not the field order.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, head, avatarImage, backIcon,
              errorIcon, qrCodeImage, topImage, contentScroll, errorLayout, findLocalChatLayout,
              groupMuteLayout, inviteFriendLayout, lookEliteMessageLayout, relativeCourseLayout,
              shareScroll, setAnnouncementLayout, memberGrid, progressBar, titleName, notChatToggle,
              notDisturbToggle, courseTitleText, errorText, groupMentionText, lookAllMemberText,
              noGroupMentionText, essenceDotView, groupMuteView, relativeCourseView);
    }
    // Reached only through a break; getResourceName turns the held id into its full resource name,
    // so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
