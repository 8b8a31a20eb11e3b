/*
 * Gives typed access to the views of the activity_public_account_image layout, whose root is a
 * LinearLayout holding a title bar, two images and two text views. Both inflate overloads end in
 * bind. bind looks up each required child by id and either returns a holder whose fields are all
 * non-null or throws, naming the first id it could not find. The one-argument inflate uses no
 * parent, so the caller must add getRoot() to a hierarchy.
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
 * 公众号图片页面
 */
public final class PublicAccountImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScord;

  @NonNull
  public final TextView tvSaveImageOpenWx;

  @NonNull
  public final TextView tvTitleTip;

  private PublicAccountImageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView ivBack, @NonNull ImageView ivScord,
      @NonNull TextView tvSaveImageOpenWx, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.ivScord = ivScord;
    this.tvSaveImageOpenWx = tvSaveImageOpenWx;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicAccountImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicAccountImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater build layout params suited to that
    // parent. Attaching happens separately below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_public_account_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAccountImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block leaves it at the first
    // child that came back null. The lookups after that one are skipped.
    missingId: {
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

      id = R.id.iv_scord;
      ImageView ivScord = ViewBindings.findChildViewById(rootView, id);
      if (ivScord == null) {
        break missingId;
      }

      id = R.id.tv_save_image_open_wx;
      TextView tvSaveImageOpenWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImageOpenWx == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, so every public field is
      // non-null as annotated.
      return new PublicAccountImageBinding((LinearLayout) rootView, conTitle, ivBack, ivScord,
          tvSaveImageOpenWx, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
