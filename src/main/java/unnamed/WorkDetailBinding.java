/*
 * Binds a FrameLayout-rooted screen layout to eleven typed child views: two step containers, four
 * image views, four text views and a ViewPager2. The inflate overloads produce the root view and
 * pass it to bind. bind checks each child in declaration order and builds the holder only once
 * every lookup succeeds. A missing child stops the lookups at that point and raises a
 * NullPointerException naming its resource, so no partly filled binding is ever returned.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class WorkDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conStep1;

  @NonNull
  public final LinearLayout conStep2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivWorkCard;

  @NonNull
  public final TextView tvFinishWork;

  @NonNull
  public final TextView tvFinishWork1;

  @NonNull
  public final TextView tvQuestionPosition;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private WorkDetailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout conStep1,
      @NonNull LinearLayout conStep2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack1, @NonNull ImageView ivWorkCard, @NonNull TextView tvFinishWork,
      @NonNull TextView tvFinishWork1, @NonNull TextView tvQuestionPosition,
      @NonNull TextView tvWorkTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conStep1 = conStep1;
    this.conStep2 = conStep2;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivWorkCard = ivWorkCard;
    this.tvFinishWork = tvFinishWork;
    this.tvFinishWork1 = tvFinishWork1;
    this.tvQuestionPosition = tvQuestionPosition;
    this.tvWorkTitle = tvWorkTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false returns the layout root itself. Attaching afterwards
    // through addView gives the same result, while bind still receives the root.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the error path can report which of the eleven views is
    // missing; for example, if only the ViewPager2 is absent, all ten earlier lookups succeed and
    // the message names the viewpager2 ID.
    int id;
    missingId: {
      id = R.id.con_step_1;
      ConstraintLayout conStep1 = ViewBindings.findChildViewById(rootView, id);
      if (conStep1 == null) {
        break missingId;
      }

      id = R.id.con_step_2;
      LinearLayout conStep2 = ViewBindings.findChildViewById(rootView, id);
      if (conStep2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_work_card;
      ImageView ivWorkCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkCard == null) {
        break missingId;
      }

      id = R.id.tv_finish_work;
      TextView tvFinishWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishWork == null) {
        break missingId;
      }

      id = R.id.tv_finish_work_1;
      TextView tvFinishWork1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishWork1 == null) {
        break missingId;
      }

      id = R.id.tv_question_position;
      TextView tvQuestionPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPosition == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The field is called viewPager but its layout ID is viewpager2, so renaming either one must
      // keep this lookup matching the layout.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new WorkDetailBinding((FrameLayout) rootView, conStep1, conStep2, ivArrow, ivBack,
          ivBack1, ivWorkCard, tvFinishWork, tvFinishWork1, tvQuestionPosition, tvWorkTitle,
          viewPager);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
