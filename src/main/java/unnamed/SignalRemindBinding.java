/*
 * View binding for the activity_signal_remind layout, which hands callers typed references to
 * sixteen child views plus the root. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind directly on a view they
 * already have. bind looks up each child by ID in a fixed order and constructs the binding only if
 * every lookup succeeds. Otherwise it stops at the first missing view and throws with that view's
 * resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

/**
 * Instances are created only by bind through the private constructor, so every public field is set
 * once and never reassigned.
 */
public final class SignalRemindBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAppPush;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbWxchat;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScode;

  @NonNull
  public final LinearLayout llEnablePush;

  @NonNull
  public final TextView tvAppPushState;

  @NonNull
  public final TextView tvBindWxchat;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AppCompatTextView tvEmailPushState;

  @NonNull
  public final TextView tvLookScord;

  @NonNull
  public final TextView tvOpenPush;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvWxFocusState;

  /**
   * No null checks are made here; bind only reaches this call after every lookup returned a view.
   */
  private SignalRemindBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAppPush,
      @NonNull CheckBox cbEmail, @NonNull CheckBox cbWxchat, @NonNull ConstraintLayout conTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivScode,
      @NonNull LinearLayout llEnablePush, @NonNull TextView tvAppPushState,
      @NonNull TextView tvBindWxchat, @NonNull TextView tvComplete,
      @NonNull AppCompatTextView tvEmailPushState, @NonNull TextView tvLookScord,
      @NonNull TextView tvOpenPush, @NonNull TextView tvTitleTip,
      @NonNull TextView tvWxFocusState) {
    this.rootView = rootView;
    this.cbAppPush = cbAppPush;
    this.cbEmail = cbEmail;
    this.cbWxchat = cbWxchat;
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivScode = ivScode;
    this.llEnablePush = llEnablePush;
    this.tvAppPushState = tvAppPushState;
    this.tvBindWxchat = tvBindWxchat;
    this.tvComplete = tvComplete;
    this.tvEmailPushState = tvEmailPushState;
    this.tvLookScord = tvLookScord;
    this.tvOpenPush = tvOpenPush;
    this.tvTitleTip = tvTitleTip;
    this.tvWxFocusState = tvWxFocusState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout parameters against a
    // container, so callers that will add the view to a parent should use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so that the parent only supplies
    // layout parameters; attaching is done explicitly below, so bind still receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_signal_remind, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalRemindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found; the block only completes by returning.
    missingId: {
      // Lookup order decides which ID is reported when several are missing: if both cb_email and
      // tv_complete are absent, the error names cb_email, because that lookup comes first.
      id = R.id.cb_app_push;
      CheckBox cbAppPush = ViewBindings.findChildViewById(rootView, id);
      if (cbAppPush == null) {
        break missingId;
      }

      id = R.id.cb_email;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cb_wxchat;
      CheckBox cbWxchat = ViewBindings.findChildViewById(rootView, id);
      if (cbWxchat == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scode;
      ImageView ivScode = ViewBindings.findChildViewById(rootView, id);
      if (ivScode == null) {
        break missingId;
      }

      id = R.id.ll_enable_push;
      LinearLayout llEnablePush = ViewBindings.findChildViewById(rootView, id);
      if (llEnablePush == null) {
        break missingId;
      }

      id = R.id.tv_app_push_state;
      TextView tvAppPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPushState == null) {
        break missingId;
      }

      id = R.id.tv_bind_wxchat;
      TextView tvBindWxchat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxchat == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_email_push_state;
      AppCompatTextView tvEmailPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPushState == null) {
        break missingId;
      }

      id = R.id.tv_look_scord;
      TextView tvLookScord = ViewBindings.findChildViewById(rootView, id);
      if (tvLookScord == null) {
        break missingId;
      }

      id = R.id.tv_open_push;
      TextView tvOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPush == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_wx_focus_state;
      TextView tvWxFocusState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFocusState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException even though every
      // child was found.
      return new SignalRemindBinding((LinearLayout) rootView, cbAppPush, cbEmail, cbWxchat,
          conTitle, ivBack, ivClose, ivScode, llEnablePush, tvAppPushState, tvBindWxchat,
          tvComplete, tvEmailPushState, tvLookScord, tvOpenPush, tvTitleTip, tvWxFocusState);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which layout ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
