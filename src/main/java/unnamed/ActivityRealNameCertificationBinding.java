/*
 * Binds the real-name certification screen's layout to typed view fields. The inflate overloads
 * load the layout without attaching it, optionally add it to a parent, and hand the root to bind.
 * bind resolves each required child by ID in a fixed order and builds an immutable holder. A
 * caller therefore gets either a fully populated binding or an exception naming the first child
 * that was not found. getRoot returns the top LinearLayout, which also serves as contentLayout.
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
import com.pellato.test.view.EditTextWithClear;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * final and non-null once built.
 */
public final class ActivityRealNameCertificationBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout; it is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditTextWithClear etIdCardNumber;

  @NonNull
  public final EditTextWithClear etRealName;

  @NonNull
  public final ImageView frontTipImage;

  @NonNull
  public final View idCardDivider;

  @NonNull
  public final ImageView idCardFrontImage;

  @NonNull
  public final ImageView idCardReverseImage;

  @NonNull
  public final View realNameDivider;

  @NonNull
  public final ImageView reverseTipImage;

  /**
   * Resolved from the common_toolbar ID, and titleText from title_name, so field names do not
   * always match layout IDs.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvIdCardFrontTip;

  @NonNull
  public final TextView tvIdCardPhotoTip;

  @NonNull
  public final TextView tvIdCardReverseTip;

  @NonNull
  public final TextView tvIdCardTip;

  @NonNull
  public final TextView tvRealNameCertification;

  @NonNull
  public final TextView tvRealNameTip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topEmptyDivider;

  /**
   * Only stores views that bind has already resolved and does no lookup or check of its own, so
   * the non-null guarantee rests on bind.
   */
  private ActivityRealNameCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout contentLayout,
      @NonNull EditTextWithClear etIdCardNumber, @NonNull EditTextWithClear etRealName,
      @NonNull ImageView frontTipImage, @NonNull View idCardDivider,
      @NonNull ImageView idCardFrontImage, @NonNull ImageView idCardReverseImage,
      @NonNull View realNameDivider, @NonNull ImageView reverseTipImage,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvIdCardFrontTip,
      @NonNull TextView tvIdCardPhotoTip, @NonNull TextView tvIdCardReverseTip,
      @NonNull TextView tvIdCardTip, @NonNull TextView tvRealNameCertification,
      @NonNull TextView tvRealNameTip, @NonNull TextView titleText,
      @NonNull View topEmptyDivider) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.etIdCardNumber = etIdCardNumber;
    this.etRealName = etRealName;
    this.frontTipImage = frontTipImage;
    this.idCardDivider = idCardDivider;
    this.idCardFrontImage = idCardFrontImage;
    this.idCardReverseImage = idCardReverseImage;
    this.realNameDivider = realNameDivider;
    this.reverseTipImage = reverseTipImage;
    this.toolbar = toolbar;
    this.tvIdCardFrontTip = tvIdCardFrontTip;
    this.tvIdCardPhotoTip = tvIdCardPhotoTip;
    this.tvIdCardReverseTip = tvIdCardReverseTip;
    this.tvIdCardTip = tvIdCardTip;
    this.tvRealNameCertification = tvRealNameCertification;
    this.tvRealNameTip = tvRealNameTip;
    this.titleText = titleText;
    this.topEmptyDivider = topEmptyDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root itself is returned even when a parent is given, while the
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_real_name_certification, parent, false);
    // Attaching is done here instead of by the inflater, and this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are resolved the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the throw,
    // with id still holding the ID that failed. For example, if et_real_name is absent, the
    // toolbar and ID number lookups succeed, id ends at R.id.et_real_name, and the message names
    // that resource. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.common_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_idCard_number;
      EditTextWithClear etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditTextWithClear etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.idCard_divider;
      View idCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (idCardDivider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_front_tip;
      ImageView frontTipImage = ViewBindings.findChildViewById(rootView, id);
      if (frontTipImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView idCardFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_reverse;
      ImageView idCardReverseImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseImage == null) {
        break missingId;
      }

      id = R.id.iv_reverse_tip;
      ImageView reverseTipImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseTipImage == null) {
        break missingId;
      }

      // The content layout is the root itself, not a child, so it needs no lookup or null check.
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.real_name_divider;
      View realNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (realNameDivider == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_empty_divider;
      View topEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyDivider == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front_tip;
      TextView tvIdCardFrontTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFrontTip == null) {
        break missingId;
      }

      id = R.id.tv_idCard_photo_tip;
      TextView tvIdCardPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_id_card_reverse_tip;
      TextView tvIdCardReverseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardReverseTip == null) {
        break missingId;
      }

      id = R.id.tv_id_card_tip;
      TextView tvIdCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTip == null) {
        break missingId;
      }

      id = R.id.tv_real_name_certification;
      TextView tvRealNameCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCertification == null) {
        break missingId;
      }

      id = R.id.tv_real_name_tip;
      TextView tvRealNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ActivityRealNameCertificationBinding((LinearLayout) rootView, backImage,
          contentLayout, etIdCardNumber, etRealName, frontTipImage, idCardDivider, idCardFrontImage,
          idCardReverseImage, realNameDivider, reverseTipImage, toolbar, tvIdCardFrontTip,
          tvIdCardPhotoTip, tvIdCardReverseTip, tvIdCardTip, tvRealNameCertification, tvRealNameTip,
          titleText, topEmptyDivider);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
