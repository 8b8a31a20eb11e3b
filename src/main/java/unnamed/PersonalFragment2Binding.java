/*
 * Holds references to the 30 required child views of one inflated profile layout, plus its root
 * scroll view. Instances come only from bind, which looks up every child by resource id in a fixed
 * order and either builds the binding or throws on the first id it cannot find. Both inflate
 * overloads inflate the layout without attaching it and then call bind on the inflated root, so
 * bind always starts from the layout's own root view. Each binding is tied to exactly one view
 * tree and keeps no other state.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

/**
 * The type Personal fragment 2 binding.
 */
public final class PersonalFragment2Binding implements ViewBinding {
  /**
   * Same object that was passed to bind. bind casts it to NestedScrollView, so the layout's root
   * element must be that type or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * The About us.
   */
  @NonNull
  public final LinearLayout aboutUs;

  /**
   * The Content layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The Three layout.
   */
  @NonNull
  public final ConstraintLayout threeLayout;

  /**
   * The Top layout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The Feedback layout.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * The Unread frame.
   */
  @NonNull
  public final FrameLayout unreadFrame;

  /**
   * The Personal communicate image.
   */
  @NonNull
  public final ImageView personalCommunicateImage;

  /**
   * The Download 24 k image.
   */
  @NonNull
  public final ImageView download24kImage;

  /**
   * The Feedback image.
   */
  @NonNull
  public final ImageView feedbackImage;

  /**
   * The Activity layout.
   */
  @NonNull
  public final LinearLayout activityLayout;

  /**
   * The My message image.
   */
  @NonNull
  public final ImageView myMessageImage;

  /**
   * The Personal communicate layout.
   */
  @NonNull
  public final RelativeLayout personalCommunicateLayout;

  /**
   * The Personal course layout.
   */
  @NonNull
  public final LinearLayout personalCourseLayout;

  /**
   * The Personal order layout.
   */
  @NonNull
  public final LinearLayout personalOrderLayout;

  /**
   * The Setting image.
   */
  @NonNull
  public final ImageView settingImage;

  /**
   * The Share app layout.
   */
  @NonNull
  public final LinearLayout shareAppLayout;

  /**
   * The Good evaluation layout.
   */
  @NonNull
  public final LinearLayout goodEvaluationLayout;

  /**
   * The My collection layout.
   */
  @NonNull
  public final LinearLayout myCollectionLayout;

  /**
   * The My focus layout.
   */
  @NonNull
  public final LinearLayout myFocusLayout;

  /**
   * The Nick name text.
   */
  @NonNull
  public final TextView nickNameText;

  /**
   * The Personal pic image.
   */
  @NonNull
  public final ImageView personalPicImage;

  /**
   * The Push history layout.
   */
  @NonNull
  public final LinearLayout pushHistoryLayout;

  /**
   * The Download 24 k layout.
   */
  @NonNull
  public final ConstraintLayout download24kLayout;

  /**
   * The Ad text.
   */
  @NonNull
  public final TextView adText;

  /**
   * The My course text.
   */
  @NonNull
  public final TextView myCourseText;

  /**
   * The Login text.
   */
  @NonNull
  public final TextView loginText;

  /**
   * The Unread message text.
   */
  @NonNull
  public final TextView unreadMessageText;

  /**
   * The Personal communicate text.
   */
  @NonNull
  public final TextView personalCommunicateText;

  /**
   * The Unread message more text.
   */
  @NonNull
  public final TextView unreadMessageMoreText;

  /**
   * The Unread message single text.
   */
  @NonNull
  public final TextView unreadMessageSingleText;

  /**
   * Private, so bind is the only way to get an instance. All arguments are positional and many
   * share a type, for example fourteen LinearLayout-or-similar views. Swapping two arguments of
   * the same type in the call from bind would compile and silently wire a field to the wrong view,
   * so the order here must match the order in bind's return statement.
   */
  private PersonalFragment2Binding(@NonNull NestedScrollView view, @NonNull LinearLayout aboutUs,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout threeLayout,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull FrameLayout unreadFrame, @NonNull ImageView personalCommunicateImage,
      @NonNull ImageView download24kImage, @NonNull ImageView feedbackImage,
      @NonNull LinearLayout activityLayout, @NonNull ImageView myMessageImage,
      @NonNull RelativeLayout personalCommunicateLayout, @NonNull LinearLayout personalCourseLayout,
      @NonNull LinearLayout personalOrderLayout, @NonNull ImageView settingImage,
      @NonNull LinearLayout shareAppLayout, @NonNull LinearLayout goodEvaluationLayout,
      @NonNull LinearLayout myCollectionLayout, @NonNull LinearLayout myFocusLayout,
      @NonNull TextView nickNameText, @NonNull ImageView personalPicImage,
      @NonNull LinearLayout pushHistoryLayout, @NonNull ConstraintLayout download24kLayout,
      @NonNull TextView adText, @NonNull TextView myCourseText, @NonNull TextView loginText,
      @NonNull TextView unreadMessageText, @NonNull TextView personalCommunicateText,
      @NonNull TextView unreadMessageMoreText, @NonNull TextView unreadMessageSingleText) {
    // Only references are stored. The final fields keep this binding attached to the same views
    // for its whole life, so rebinding a new tree requires a new instance.
    rootScrollView = view;
    this.aboutUs = aboutUs;
    this.contentLayout = contentLayout;
    this.threeLayout = threeLayout;
    this.topLayout = topLayout;
    this.feedbackLayout = feedbackLayout;
    this.unreadFrame = unreadFrame;
    this.personalCommunicateImage = personalCommunicateImage;
    this.download24kImage = download24kImage;
    this.feedbackImage = feedbackImage;
    this.activityLayout = activityLayout;
    this.myMessageImage = myMessageImage;
    this.personalCommunicateLayout = personalCommunicateLayout;
    this.personalCourseLayout = personalCourseLayout;
    this.personalOrderLayout = personalOrderLayout;
    this.settingImage = settingImage;
    this.shareAppLayout = shareAppLayout;
    this.goodEvaluationLayout = goodEvaluationLayout;
    this.myCollectionLayout = myCollectionLayout;
    this.myFocusLayout = myFocusLayout;
    this.nickNameText = nickNameText;
    this.personalPicImage = personalPicImage;
    this.pushHistoryLayout = pushHistoryLayout;
    this.download24kLayout = download24kLayout;
    this.adText = adText;
    this.myCourseText = myCourseText;
    this.loginText = loginText;
    this.unreadMessageText = unreadMessageText;
    this.personalCommunicateText = personalCommunicateText;
    this.unreadMessageMoreText = unreadMessageMoreText;
    this.unreadMessageSingleText = unreadMessageSingleText;
  }

  /**
   * Returns the root captured at bind time, typed as NestedScrollView so callers can use
   * scroll-view methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflate personal fragment 2 binding.
   *
   * @param inflater the inflater
   * @return the personal fragment 2 binding
   */
  @NonNull
  public static PersonalFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. The inflater then has no parent to build layout
    // params from, so the root's layout attributes that depend on a parent are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate personal fragment 2 binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the personal fragment 2 binding
   */
  @NonNull
  public static PersonalFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false lets the inflater create layout params
    // suited to that parent while still returning the inflated root itself rather than the parent.
    // bind needs that root, not the container.
    View root = inflater.inflate(R.layout.personnalfragment2_layout, parent, false);
    // A true attachToParent requires a non-null parent, because the addView call below is made on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root whether or not it was just added to the
    // parent.
    return bind(root);
  }

  /**
   * Bind personal fragment 2 binding.
   *
   * @param rootView the root view
   * @return the personal fragment 2 binding
   */
  @NonNull
  public static PersonalFragment2Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // The labeled block is the only success path. Every lookup that returns null breaks out with
    // id still holding the failing resource, while a full pass returns from inside the block.
    // Reaching the lines after the block therefore always means one lookup failed. For example, if
    // about_us, con_content and con_three are found but con_top is not, id equals R.id.con_top at
    // the break and the exception names that entry. The locals are declared inside the block, so
    // they are in scope only on the path where all were found.
    missingId: {
      // Order matters only for error reporting. When several views are missing, only the first in
      // this sequence is named.
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      // Each step assigns id before its lookup, so a break always carries the id that failed and
      // never the previous one. Adding a view means repeating this assign, look up, check pattern
      // and adding the local to the constructor call in matching position.
      id = R.id.con_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.con_three;
      ConstraintLayout threeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // Every child is required. A layout variant lacking any one of these ids fails the whole
      // bind instead of producing a partly filled binding.
      id = R.id.fl_unread;
      FrameLayout unreadFrame = ViewBindings.findChildViewById(rootView, id);
      if (unreadFrame == null) {
        break missingId;
      }

      id = R.id.img_personal_communicate;
      ImageView personalCommunicateImage = ViewBindings.findChildViewById(rootView, id);
      if (personalCommunicateImage == null) {
        break missingId;
      }

      id = R.id.iv_download_24k;
      ImageView download24kImage = ViewBindings.findChildViewById(rootView, id);
      if (download24kImage == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      // The declared local type fixes what this step expects. layout_my_message is taken here as
      // an ImageView, so the layout must define it as an ImageView or a subclass for the
      // assignment to succeed.
      id = R.id.layout_my_message;
      ImageView myMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (myMessageImage == null) {
        break missingId;
      }

      id = R.id.layout_personal_communicate;
      RelativeLayout personalCommunicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCommunicateLayout == null) {
        break missingId;
      }

      id = R.id.layout_personal_course;
      LinearLayout personalCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalCourseLayout == null) {
        break missingId;
      }

      id = R.id.layout_personal_order;
      LinearLayout personalOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalOrderLayout == null) {
        break missingId;
      }

      // As with layout_my_message, layout_setting must be an ImageView or a subclass in the
      // layout, despite the layout prefix in its id.
      id = R.id.layout_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.layout_share_app;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.ll_good_evaluation;
      LinearLayout goodEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodEvaluationLayout == null) {
        break missingId;
      }

      id = R.id.my_collection;
      LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.my_focus;
      LinearLayout myFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFocusLayout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.personal_pic;
      ImageView personalPicImage = ViewBindings.findChildViewById(rootView, id);
      if (personalPicImage == null) {
        break missingId;
      }

      id = R.id.push_history;
      LinearLayout pushHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushHistoryLayout == null) {
        break missingId;
      }

      // rl_download_24k is expected as a ConstraintLayout, so the layout's element type decides
      // whether this assignment succeeds.
      id = R.id.rl_download_24k;
      ConstraintLayout download24kLayout = ViewBindings.findChildViewById(rootView, id);
      if (download24kLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView myCourseText = ViewBindings.findChildViewById(rootView, id);
      if (myCourseText == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_unread_message;
      TextView unreadMessageText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageText == null) {
        break missingId;
      }

      id = R.id.txt_personal_communicate;
      TextView personalCommunicateText = ViewBindings.findChildViewById(rootView, id);
      if (personalCommunicateText == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_more;
      TextView unreadMessageMoreText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageMoreText == null) {
        break missingId;
      }

      // Last required lookup. Only after it succeeds are all 30 locals assigned, which Java's
      // definite-assignment rules need before they can be passed to the constructor.
      id = R.id.txt_unread_message_single;
      TextView unreadMessageSingleText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageSingleText == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new PersonalFragment2Binding((NestedScrollView) rootView, aboutUs, contentLayout,
          threeLayout, topLayout, feedbackLayout, unreadFrame, personalCommunicateImage,
          download24kImage, feedbackImage, activityLayout, myMessageImage,
          personalCommunicateLayout, personalCourseLayout, personalOrderLayout, settingImage,
          shareAppLayout, goodEvaluationLayout, myCollectionLayout, myFocusLayout, nickNameText,
          personalPicImage, pushHistoryLayout, download24kLayout, adText, myCourseText, loginText,
          unreadMessageText, personalCommunicateText, unreadMessageMoreText, unreadMessageSingleText);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // message. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so callers
    // catching that type see which id was absent. With the con_top example the message ends in the
    // full con_top resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
