/*
 * Holds typed references to the views of a message list screen. These are a top bar container with
 * a back image and title, a RecyclerView, a refresh layout, a comment-input view inside a
 * LinearLayout, and a plain View used for dismissing. inflate builds the layout from its resource
 * and hands it to bind. bind looks up each ID in turn and either returns a complete binding or
 * throws, naming the first ID it could not find. The root is a ConstraintLayout, returned by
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTopBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInputView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QualityCourseCommentInputView viewCommentInputView;

  /**
   * This is typed as plain View, so any widget carrying that ID satisfies the lookup.
   */
  @NonNull
  public final View viewDismiss;

  private CommonMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTopBack, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInputView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle,
      @NonNull QualityCourseCommentInputView viewCommentInputView, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.conTopBack = conTopBack;
    this.ivBack = ivBack;
    this.llInputView = llInputView;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.viewCommentInputView = viewCommentInputView;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated layout root is returned; attaching, when
    // requested, happens manually just below.
    View root = inflater.inflate(R.layout.activity_common_message_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMessageListBinding bind(@NonNull View rootView) {
    // This is updated before each lookup, so after a break it holds the missing ID.
    int id;
    // Each null result breaks out of this block, skipping the remaining lookups, and goes to the
    // throw at the end.
    missingId: {
      id = R.id.con_top_back;
      ConstraintLayout conTopBack = ViewBindings.findChildViewById(rootView, id);
      if (conTopBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_input_view;
      // A view of the project's own comment-input type is expected under this ID. The assignment
      // relies on the lookup's generic return type, so a different widget under that ID would fail
      // at runtime.
      QualityCourseCommentInputView viewCommentInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentInputView == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CommonMessageListBinding((ConstraintLayout) rootView, conTopBack, ivBack,
          llInputView, rvContent, smartRefresh, tvTitle, viewCommentInputView, viewDismiss);
    }
    // The missing int ID is resolved to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
