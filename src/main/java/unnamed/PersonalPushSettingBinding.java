/*
 * Binds the notification-settings layout to typed fields, one for each required view. inflate
 * builds the tree and delegates to bind. bind looks up twenty child views by id and exposes the
 * root under two names, rootView and rootContainer. Lookups run in the alphabetical order of the
 * id names, and the first missing one aborts binding with an exception. After a successful bind,
 * every public field is non-null and final, so callers can read the views directly for as long as
 * the binding lives.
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

import com.pellato.test.R;

/**
 * 消息通知设置
 */
public final class PersonalPushSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in rootContainer, so the two references never
   * differ.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six fields named *Toggle is a plain ImageView. ImageView keeps no checked state of
   * its own, so any on/off state must be held by the code using these views.
   */
  @NonNull
  public final ImageView activityToggle;

  /**
   * Declared as a TextView, so callers get only TextView methods through this field, whatever the
   * layout makes it look like.
   */
  @NonNull
  public final TextView btnOpenPush;

  @NonNull
  public final ImageView courseToggle;

  /**
   * The declared type of each field must match the element in the layout. The assignment in bind
   * casts implicitly, so a RelativeLayout field bound to a different widget class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutActivityNotice;

  @NonNull
  public final RelativeLayout layoutCourseNotice;

  @NonNull
  public final RelativeLayout layoutDisallowTip;

  @NonNull
  public final RelativeLayout layoutNewsNotice;

  /**
   * Unlike the other notice rows, this row is a LinearLayout, as is llSetPushVoice.
   */
  @NonNull
  public final LinearLayout layoutSilentTime;

  @NonNull
  public final RelativeLayout layoutSilentTimeTip;

  @NonNull
  public final RelativeLayout layoutSudiNotice;

  @NonNull
  public final RelativeLayout layoutTopicNotice;

  @NonNull
  public final LinearLayout llSetPushVoice;

  @NonNull
  public final ImageView newsToggle;

  @NonNull
  public final ImageView pushToggle;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView sudiToggle;

  @NonNull
  public final ImageView topicToggle;

  @NonNull
  public final TextView txtDisallowPushTip;

  @NonNull
  public final TextView txtSilentPushTip;

  @NonNull
  public final TextView txtSilentTime;

  @NonNull
  public final TextView txtSilentTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped pair in the call from bind would still compile but
   * bind the wrong views.
   */
  private PersonalPushSettingBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView activityToggle,
                                     @NonNull TextView btnOpenPush,
                                     @NonNull ImageView courseToggle,
                                     @NonNull RelativeLayout layoutActivityNotice,
                                     @NonNull RelativeLayout layoutCourseNotice,
                                     @NonNull RelativeLayout layoutDisallowTip,
                                     @NonNull RelativeLayout layoutNewsNotice,
                                     @NonNull LinearLayout layoutSilentTime,
                                     @NonNull RelativeLayout layoutSilentTimeTip,
                                     @NonNull RelativeLayout layoutSudiNotice,
                                     @NonNull RelativeLayout layoutTopicNotice,
                                     @NonNull LinearLayout llSetPushVoice,
                                     @NonNull ImageView newsToggle,
                                     @NonNull ImageView pushToggle,
                                     @NonNull LinearLayout rootContainer,
                                     @NonNull ImageView sudiToggle,
                                     @NonNull ImageView topicToggle,
                                     @NonNull TextView txtDisallowPushTip,
                                     @NonNull TextView txtSilentPushTip,
                                     @NonNull TextView txtSilentTime,
                                     @NonNull TextView txtSilentTotal) {
    this.rootView = rootView;
    this.activityToggle = activityToggle;
    this.btnOpenPush = btnOpenPush;
    this.courseToggle = courseToggle;
    this.layoutActivityNotice = layoutActivityNotice;
    this.layoutCourseNotice = layoutCourseNotice;
    this.layoutDisallowTip = layoutDisallowTip;
    this.layoutNewsNotice = layoutNewsNotice;
    this.layoutSilentTime = layoutSilentTime;
    this.layoutSilentTimeTip = layoutSilentTimeTip;
    this.layoutSudiNotice = layoutSudiNotice;
    this.layoutTopicNotice = layoutTopicNotice;
    this.llSetPushVoice = llSetPushVoice;
    this.newsToggle = newsToggle;
    this.pushToggle = pushToggle;
    this.rootContainer = rootContainer;
    this.sudiToggle = sudiToggle;
    this.topicToggle = topicToggle;
    this.txtDisallowPushTip = txtDisallowPushTip;
    this.txtSilentPushTip = txtSilentPushTip;
    this.txtSilentTime = txtSilentTime;
    this.txtSilentTotal = txtSilentTotal;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new view instead of the parent. Attachment, if
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPushSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookup order decides which id is reported. For example, if both push_toggle and
    // txt_silent_total were missing, push_toggle is checked first, so the message names only
    // push_toggle.
    missingId: {
      id = R.id.activity_toggle;
      ImageView activityToggle = ViewBindings.findChildViewById(rootView, id);
      if (activityToggle == null) {
        break missingId;
      }

      id = R.id.btn_open_push;
      TextView btnOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPush == null) {
        break missingId;
      }

      id = R.id.course_toggle;
      ImageView courseToggle = ViewBindings.findChildViewById(rootView, id);
      if (courseToggle == null) {
        break missingId;
      }

      id = R.id.layout_activity_notice;
      RelativeLayout layoutActivityNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityNotice == null) {
        break missingId;
      }

      id = R.id.layout_course_notice;
      RelativeLayout layoutCourseNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseNotice == null) {
        break missingId;
      }

      id = R.id.layout_disallow_tip;
      RelativeLayout layoutDisallowTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisallowTip == null) {
        break missingId;
      }

      id = R.id.layout_news_notice;
      RelativeLayout layoutNewsNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsNotice == null) {
        break missingId;
      }

      id = R.id.layout_silent_time;
      LinearLayout layoutSilentTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilentTime == null) {
        break missingId;
      }

      id = R.id.layout_silent_time_tip;
      RelativeLayout layoutSilentTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilentTimeTip == null) {
        break missingId;
      }

      id = R.id.layout_sudi_notice;
      RelativeLayout layoutSudiNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSudiNotice == null) {
        break missingId;
      }

      id = R.id.layout_topic_notice;
      RelativeLayout layoutTopicNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicNotice == null) {
        break missingId;
      }

      id = R.id.ll_set_push_voice;
      LinearLayout llSetPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSetPushVoice == null) {
        break missingId;
      }

      id = R.id.news_toggle;
      ImageView newsToggle = ViewBindings.findChildViewById(rootView, id);
      if (newsToggle == null) {
        break missingId;
      }

      id = R.id.push_toggle;
      ImageView pushToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushToggle == null) {
        break missingId;
      }

      // The root takes its alphabetical slot between push_toggle and sudi_toggle, but it has no
      // lookup or null check. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.sudi_toggle;
      ImageView sudiToggle = ViewBindings.findChildViewById(rootView, id);
      if (sudiToggle == null) {
        break missingId;
      }

      id = R.id.topic_toggle;
      ImageView topicToggle = ViewBindings.findChildViewById(rootView, id);
      if (topicToggle == null) {
        break missingId;
      }

      id = R.id.txt_disallow_push_tip;
      TextView txtDisallowPushTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDisallowPushTip == null) {
        break missingId;
      }

      id = R.id.txt_silent_push_tip;
      TextView txtSilentPushTip = ViewBindings.findChildViewById(rootView, id);
      if (txtSilentPushTip == null) {
        break missingId;
      }

      id = R.id.txt_silent_time;
      TextView txtSilentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSilentTime == null) {
        break missingId;
      }

      id = R.id.txt_silent_total;
      TextView txtSilentTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSilentTotal == null) {
        break missingId;
      }

      // Twenty views found by id are passed, plus the root twice: once cast as rootView and once
      // as rootContainer. The argument order must follow the constructor's parameter order.
      return new PersonalPushSettingBinding((LinearLayout) rootView, activityToggle, btnOpenPush,
          courseToggle, layoutActivityNotice, layoutCourseNotice, layoutDisallowTip,
          layoutNewsNotice, layoutSilentTime, layoutSilentTimeTip, layoutSudiNotice,
          layoutTopicNotice, llSetPushVoice, newsToggle, pushToggle, rootContainer, sudiToggle,
          topicToggle, txtDisallowPushTip, txtSilentPushTip, txtSilentTime, txtSilentTotal);
    }
    // For example, a missing sudi_toggle gives a message that ends in id/sudi_toggle, after the
    // package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
