/*
 * Wraps one inflated list-item layout and exposes its child views as typed final fields, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child in a fixed order and constructs the object
 * only when all of them are found. The root view is stored twice, as the private root returned by
 * getRoot and as the public llRoot field. A missing child stops binding at the first absent id and
 * raises an exception naming that id's resource.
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
 * Every field is assigned once in the private constructor, so the set of views is fixed for the
 * binding's life; instances come only from bind.
 */
public final class ExpressFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgTingzhiSd;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linearLayoutQipao;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView qipaoBo;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVideo;

  private ExpressFragmentItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgTingzhiSd, @NonNull ImageView ivMedia, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideo, @NonNull LinearLayout linearLayoutQipao,
      @NonNull LinearLayout llMedia, @NonNull LinearLayout llRoot, @NonNull LinearLayout llMore,
      @NonNull TextView nickName, @NonNull ImageView qipaoBo, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlVideo) {
    this.rootLayout = rootLayout;
    this.imgTingzhiSd = imgTingzhiSd;
    this.ivMedia = ivMedia;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.linearLayoutQipao = linearLayoutQipao;
    this.llMedia = llMedia;
    // llRoot receives the same object as rootLayout, because bind passes the root view for both.
    this.llRoot = llRoot;
    this.llMore = llMore;
    this.nickName = nickName;
    this.qipaoBo = qipaoBo;
    this.rlPhoto = rlPhoto;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params while attachment stays false, so the
    // addView below is the one place the view joins the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expressfragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found;
    // for example a missing nickName skips every later lookup and the message reports
    // R.id.nickName.
    missingId: {
      id = R.id.img_tingzhi_sd;
      ImageView imgTingzhiSd = ViewBindings.findChildViewById(rootView, id);
      if (imgTingzhiSd == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.linearlayout_qipao;
      LinearLayout linearlayoutQipao = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutQipao == null) {
        break missingId;
      }

      id = R.id.ll_media;
      LinearLayout llMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMedia == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qipao_bo;
      ImageView qipaoBo = ViewBindings.findChildViewById(rootView, id);
      if (qipaoBo == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // The rl_vedio view ends up in the rlVideo field through the constructor's last argument.
      id = R.id.rl_vedio;
      RelativeLayout rlVedio = ViewBindings.findChildViewById(rootView, id);
      if (rlVedio == null) {
        break missingId;
      }

      return new ExpressFragmentItemBinding((LinearLayout) rootView, imgTingzhiSd, ivMedia, ivPhoto,
          ivVideo, linearlayoutQipao, llMedia, llRoot, llMore, nickName, qipaoBo, rlPhoto,
          rlVedio);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
