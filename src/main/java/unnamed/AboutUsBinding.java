/*
 * Gives typed access to the views of the personal_about_us_layout1 layout. Both inflate overloads
 * load the layout and pass its root to bind, which looks up each required child by id, stops at
 * the first one not found and throws, and otherwise builds the binding through the private
 * constructor. The fields are final and set once there, so a binding always holds all ten child
 * views plus the root that getRoot returns.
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

public final class AboutUsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so a root of another type fails
   * with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivRongCustomer;

  @NonNull
  public final RelativeLayout rlPrivatePolicy;

  @NonNull
  public final RelativeLayout rlUserDocument;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvEduIntroduce;

  @NonNull
  public final TextView tvForRecord;

  @NonNull
  public final TextView versionCode;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLaunch, @NonNull ImageView ivRongCustomer,
      @NonNull RelativeLayout rlPrivatePolicy, @NonNull RelativeLayout rlUserDocument,
      @NonNull TextView titleName, @NonNull TextView tvAppName, @NonNull TextView tvEduIntroduce,
      @NonNull TextView tvForRecord, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLaunch = ivLaunch;
    this.ivRongCustomer = ivRongCustomer;
    this.rlPrivatePolicy = rlPrivatePolicy;
    this.rlUserDocument = rlUserDocument;
    this.titleName = titleName;
    this.tvAppName = tvAppName;
    this.tvEduIntroduce = tvEduIntroduce;
    this.tvForRecord = tvForRecord;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent is still passed so the root gets matching layout
    // params. Attaching is then done by hand, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.personal_about_us_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the first
      // of them in this sequence.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.iv_rong_customer;
      ImageView ivRongCustomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRongCustomer == null) {
        break missingId;
      }

      id = R.id.rl_private_policy;
      RelativeLayout rlPrivatePolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.rl_user_document;
      RelativeLayout rlUserDocument = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserDocument == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_edu_introduce;
      TextView tvEduIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEduIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_for_record;
      TextView tvForRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForRecord == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new AboutUsBinding((LinearLayout) rootView, ivBack, ivLaunch, ivRongCustomer,
          rlPrivatePolicy, rlUserDocument, titleName, tvAppName, tvEduIntroduce, tvForRecord,
          versionCode);
    }
    // Each step assigns id before searching, so id still holds the id of the lookup that failed;
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
