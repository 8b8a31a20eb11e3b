/*
 * Binds the views of the article detail layout into one object of typed references. The inflate
 * methods build the view tree from the layout resource without attaching it during inflation, then
 * hand the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws an exception that names the first id it could not find. Callers then reach the
 * author row, the avatar images, the text fields, the type list and the web view holder through
 * the public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

/**
 * Implements ViewBinding so that generic code can reach the root view through getRoot.
 */
public final class ArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conUser,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCertification,
      @NonNull LinearLayout container, @NonNull LinearLayout llWebview, @NonNull RecyclerView rvType,
      @NonNull TextView tvBrand, @NonNull TextView tvFocus, @NonNull TextView tvName,
      @NonNull TextView tvSummary, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conUser = conUser;
    this.ivAvatar = ivAvatar;
    this.ivCertification = ivCertification;
    this.container = container;
    this.llWebview = llWebview;
    this.rvType = rvType;
    this.tvBrand = tvBrand;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be generated from it and always inflates
    // unattached. Attaching happens in the separate addView below, so bind receives the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.layout_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, but only if that root is a LinearLayout holding every
   * listed id. Otherwise the cast fails or a NullPointerException is thrown.
   */
  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search, so on a break it still holds the first missing view. For
    // example, if tv_brand is absent, the five lookups before it have succeeded and the error
    // names tv_brand.
    missingId: {
      id = R.id.con_user;
      ConstraintLayout conUser = ViewBindings.findChildViewById(rootView, id);
      if (conUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root view itself, so this cast needs no null
      // check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ArticleDetailBinding((LinearLayout) rootView, conUser, ivAvatar, ivCertification,
          container, llWebview, rvType, tvBrand, tvFocus, tvName, tvSummary, tvTime, tvTitle);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
