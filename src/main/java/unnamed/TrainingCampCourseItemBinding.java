/*
 * Holds typed references to the views of the item_home_training_camp_course layout: an avatar
 * image, the rvHead RecyclerView and five text views. inflate creates the layout and passes its
 * root to bind. bind finds the seven children by id in order and throws a NullPointerException
 * naming the first one that is absent. The root must be a ConstraintLayout because bind casts it
 * before building the binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class TrainingCampCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvContinueBuy;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  private TrainingCampCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherAvatar, @NonNull RecyclerView rvHead, @NonNull TextView tvBrand,
      @NonNull TextView tvContinueBuy, @NonNull TextView tvStudyCount,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.rvHead = rvHead;
    this.tvBrand = tvBrand;
    this.tvContinueBuy = tvContinueBuy;
    this.tvStudyCount = tvStudyCount;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingCampCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingCampCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned because attachToRoot is false; the parent only
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_home_training_camp_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingCampCourseItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path reads the id that failed.
    int id;
    missingId: {
      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_continue_buy;
      TextView tvContinueBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBuy == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView serves as the stored root, so getRoot returns the view that was passed
      // in.
      return new TrainingCampCourseItemBinding((ConstraintLayout) rootView, ivTeacherAvatar, rvHead,
          tvBrand, tvContinueBuy, tvStudyCount, tvTeacherName, tvTitle);
    }
    // For example, with rv_head absent the checks stop there and the exception names
    // R.id.rv_head's resource, not tv_brand or any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
