/*
 * Binds the activity_cancellation layout to 24 typed child-view references: a CheckBox, two
 * EditTexts, a FrameLayout, four ImageViews, six LinearLayouts, eight TextViews and two plain
 * Views. Control runs from inflate to bind to the private constructor. inflate builds the tree
 * from the layout resource, and bind resolves each child by id and stops at the first one it
 * cannot find. The constructor only stores what bind found. Callers read the public final fields
 * and getRoot, and none of them is reassigned after construction.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class CancellationBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot. It holds the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep2AgreeTerms;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TextView tvContinueCancellation;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReasonLength;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Typed as plain View, so this field and viewLine2 ask for no particular subclass at view_line_1
   * and view_line_2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private and called only from bind, after all 24 lookups have succeeded. The parameter order
   * matches the lookup order in bind, so adding a view means updating the field, parameter,
   * assignment, lookup and constructor call together.
   */
  private CancellationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etReason, @NonNull FrameLayout flWebview,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInputCode, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep2AgreeTerms,
      @NonNull LinearLayout llStep3, @NonNull TextView tvContinueCancellation,
      @NonNull TextView tvGetCode, @NonNull TextView tvNickname, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvReasonLength, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etReason = etReason;
    this.flWebview = flWebview;
    this.ivPortrait = ivPortrait;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llContent = llContent;
    this.llInputCode = llInputCode;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep2AgreeTerms = llStep2AgreeTerms;
    this.llStep3 = llStep3;
    this.tvContinueCancellation = tvContinueCancellation;
    this.tvGetCode = tvGetCode;
    this.tvNickname = tvNickname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReasonLength = tvReasonLength;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers can use LinearLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so that it returns the layout's own root, which
    // bind needs. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    // Attaching goes through addView only after inflation completes, and it needs a non-null
    // parent. A null parent here throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that came
    // back null.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      FrameLayout flWebview = ViewBindings.findChildViewById(rootView, id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The three ids of each step group are looked up one at a time. A layout with iv_step_1 but
      // without iv_step_2 passes the first check and stops at iv_step_2.
      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input_code;
      LinearLayout llInputCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_2_agree_terms;
      LinearLayout llStep2AgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llStep2AgreeTerms == null) {
        break missingId;
      }

      id = R.id.ll_step_3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.tv_continue_cancellation;
      TextView tvContinueCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCancellation == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason_length;
      TextView tvReasonLength = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLength == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only if all 24 lookups passed. The cast throws a ClassCastException instead if the
      // layout's top view is not a LinearLayout.
      return new CancellationBinding((LinearLayout) rootView, cbAgree, etCode, etReason, flWebview,
          ivPortrait, ivStep1, ivStep2, ivStep3, llContent, llInputCode, llStep1, llStep2,
          llStep2AgreeTerms, llStep3, tvContinueCancellation, tvGetCode, tvNickname, tvPhoneNumber,
          tvReasonLength, tvStep1, tvStep2, tvStep3, viewLine1, viewLine2);
    }
    // getResourceName gives the full package:type/entry name of the failed id. The
    // NullPointerException message therefore points at the exact id entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
