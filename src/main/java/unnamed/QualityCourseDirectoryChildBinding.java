/*
 * Binds the item_quality_course_directory_child layout. inflate creates the view tree and
 * delegates to bind, which finds each required child by id and builds an immutable holder of the
 * views. The root is a ConstraintLayout and is exposed both through getRoot and as container. bind
 * checks the children in a fixed order and stops at the first one that is absent, naming its
 * resource in a NullPointerException.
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

import com.pellato.test.R;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views found at bind time.
 */
public final class QualityCourseDirectoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llLivingTag;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrySee;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvWaitLive;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private QualityCourseDirectoryChildBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLock,
      @NonNull LinearLayout llLivingTag, @NonNull TextView tvData, @NonNull TextView tvTimeDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvTrySee, @NonNull TextView tvVideoTag,
      @NonNull TextView tvVideoType, @NonNull TextView tvWaitLive, @NonNull TextView tvWork) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.ivLock = ivLock;
    this.llLivingTag = llLivingTag;
    this.tvData = tvData;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTitle = tvTitle;
    this.tvTrySee = tvTrySee;
    this.tvVideoTag = tvVideoTag;
    this.tvVideoType = tvVideoType;
    this.tvWaitLive = tvWaitLive;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QualityCourseDirectoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseDirectoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; adding to parent
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_quality_course_directory_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseDirectoryChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return.
    missingId: {
      // The root doubles as container; the cast throws ClassCastException before any lookup if the
      // root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_lock;
      // A null result is treated as a missing required view.
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_living_tag;
      LinearLayout llLivingTag = ViewBindings.findChildViewById(rootView, id);
      if (llLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_see;
      TextView tvTrySee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySee == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.tv_wait_live;
      TextView tvWaitLive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLive == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing container; both refer to the same object.
      return new QualityCourseDirectoryChildBinding((ConstraintLayout) rootView, container, ivLock,
          llLivingTag, tvData, tvTimeDuration, tvTitle, tvTrySee, tvVideoTag, tvVideoType,
          tvWaitLive, tvWork);
    }
    // Reached only through break, with id still holding the failed lookup; for example, if
    // tv_title is absent, the four earlier lookups succeeded and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing a view fails at bind time, not at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
