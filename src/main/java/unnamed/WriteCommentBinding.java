/*
 * Binds a comment-writing screen whose root is a LinearLayout. The layout holds text views, two
 * edit texts, an image, account and display containers, four RatingBarView widgets and a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind resolves twenty children
 * by id in a fixed order and throws NullPointerException naming the first one not found. The root
 * is stored twice: as rootView for getRoot and as the public rootContainer field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.RatingBarView;

public final class WriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id cancel, not an id named after the field.
   */
  @NonNull
  public final TextView cancelView;

  /**
   * Bound from divider_account as a plain View, so any view type with that id fits.
   */
  @NonNull
  public final View accountDivider;

  /**
   * Bound from the id edit; editAccount below comes from edit_account.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * No lookup fills this field: bind sets it to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llShow;

  /**
   * The four rating fields come from rb_attitude, rb_brand, rb_outspeed and rb_platform.
   */
  @NonNull
  public final RatingBarView ratingAttitude;

  @NonNull
  public final RatingBarView ratingBrand;

  @NonNull
  public final RatingBarView ratingOutspeed;

  @NonNull
  public final RatingBarView ratingPlatform;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainNum;

  /**
   * Bound from the id sub.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view has been resolved.
   */
  private WriteCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull View accountDivider, @NonNull EditText editText, @NonNull EditText editAccount,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutAccount,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout llShow,
      @NonNull RatingBarView ratingAttitude, @NonNull RatingBarView ratingBrand,
      @NonNull RatingBarView ratingOutspeed, @NonNull RatingBarView ratingPlatform,
      @NonNull RecyclerView recyclerView, @NonNull TextView remainNum, @NonNull TextView subtitle,
      @NonNull TextView titleName, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.accountDivider = accountDivider;
    this.editText = editText;
    this.editAccount = editAccount;
    this.ivImage = ivImage;
    this.layoutAccount = layoutAccount;
    this.rootContainer = rootContainer;
    this.llShow = llShow;
    this.ratingAttitude = ratingAttitude;
    this.ratingBrand = ratingBrand;
    this.ratingOutspeed = ratingOutspeed;
    this.ratingPlatform = ratingPlatform;
    this.recyclerView = recyclerView;
    this.remainNum = remainNum;
    this.subtitle = subtitle;
    this.titleName = titleName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the id being tried, so the error names the
      // first missing view in this sequence.
      id = R.id.cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.divider_account;
      View accountDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountDivider == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root of another type throws ClassCastException
      // before ll_show and the later ids are checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      // The rating widgets are resolved in the order attitude, brand, outspeed, platform.
      id = R.id.rb_attitude;
      RatingBarView ratingAttitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingAttitude == null) {
        break missingId;
      }

      id = R.id.rb_brand;
      RatingBarView ratingBrand = ViewBindings.findChildViewById(rootView, id);
      if (ratingBrand == null) {
        break missingId;
      }

      id = R.id.rb_outspeed;
      RatingBarView ratingOutspeed = ViewBindings.findChildViewById(rootView, id);
      if (ratingOutspeed == null) {
        break missingId;
      }

      id = R.id.rb_platform;
      RatingBarView ratingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ratingPlatform == null) {
        break missingId;
      }

      // The id recyclerview fills the recyclerView field.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // tv1 to tv4 are checked in numeric order; if both tv2 and tv3 are missing, the error names
      // tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, and rootView and
      // rootContainer receive the same object.
      return new WriteCommentBinding((LinearLayout) rootView, cancelView, accountDivider, editText,
          editAccount, ivImage, layoutAccount, rootContainer, llShow, ratingAttitude, ratingBrand,
          ratingOutspeed, ratingPlatform, recyclerView, remainNum, subtitle, titleName, tv1, tv2,
          tv3, tv4, tvName);
    }
    // getResourceName turns the numeric id into its full resource name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
