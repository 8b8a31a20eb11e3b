/*
 * Wraps one inflated settings screen and hands out typed references to its views. The two inflate
 * methods build the tree from R.layout.activity_maket_line_ma_setting and pass its root to bind,
 * which looks up every required child by id and only then calls the private constructor. Most
 * widgets come in six numbered sets (a RelativeLayout, EditText, ImageView, CheckBox and TextView
 * per number), plus a few single views. The root must be a LinearLayout and is stored twice, as
 * rootView and as parent. All fields are final and set once, so a binding keeps the views found at
 * bind time even if the tree changes later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ActivityMaketLineMaSettingBinding implements ViewBinding {
  /**
   * getRoot returns this object, and bind also stores it in parent; every other field holds a view
   * looked up by id from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  /**
   * The numbered fields pair with ids by suffix: each field's view comes from the resource id with
   * the same number, so cycle3 comes from R.id.cycle3 and tvCycle3 from R.id.tv_cycle3.
   */
  @NonNull
  public final RelativeLayout cycle1;

  @NonNull
  public final RelativeLayout cycle2;

  @NonNull
  public final RelativeLayout cycle3;

  @NonNull
  public final RelativeLayout cycle4;

  @NonNull
  public final RelativeLayout cycle5;

  @NonNull
  public final RelativeLayout cycle6;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivColor3;

  @NonNull
  public final ImageView ivColor4;

  @NonNull
  public final ImageView ivColor5;

  @NonNull
  public final ImageView ivColor6;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CheckBox quotaCheck1;

  @NonNull
  public final CheckBox quotaCheck2;

  @NonNull
  public final CheckBox quotaCheck3;

  @NonNull
  public final CheckBox quotaCheck4;

  @NonNull
  public final CheckBox quotaCheck5;

  @NonNull
  public final CheckBox quotaCheck6;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCycle1;

  @NonNull
  public final TextView tvCycle2;

  @NonNull
  public final TextView tvCycle3;

  @NonNull
  public final TextView tvCycle4;

  @NonNull
  public final TextView tvCycle5;

  @NonNull
  public final TextView tvCycle6;

  /**
   * The name follows the layout id R.id.tv_detial as spelled; renaming the field alone would not
   * change the id that bind searches for.
   */
  @NonNull
  public final TextView tvDetial;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swap would still compile.
   */
  private ActivityMaketLineMaSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull RelativeLayout cycle1, @NonNull RelativeLayout cycle2,
      @NonNull RelativeLayout cycle3, @NonNull RelativeLayout cycle4,
      @NonNull RelativeLayout cycle5, @NonNull RelativeLayout cycle6, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull EditText edit5, @NonNull EditText edit6, @NonNull ImageView ivBack,
      @NonNull ImageView ivColor1, @NonNull ImageView ivColor2, @NonNull ImageView ivColor3,
      @NonNull ImageView ivColor4, @NonNull ImageView ivColor5, @NonNull ImageView ivColor6,
      @NonNull LinearLayout parent, @NonNull CheckBox quotaCheck1, @NonNull CheckBox quotaCheck2,
      @NonNull CheckBox quotaCheck3, @NonNull CheckBox quotaCheck4, @NonNull CheckBox quotaCheck5,
      @NonNull CheckBox quotaCheck6, @NonNull TextView save, @NonNull TextView titleName,
      @NonNull TextView tvCycle1, @NonNull TextView tvCycle2, @NonNull TextView tvCycle3,
      @NonNull TextView tvCycle4, @NonNull TextView tvCycle5,
      @NonNull TextView tvCycle6, @NonNull TextView tvDetial) {
    this.rootView = rootView;
    this.clear = clear;
    this.cycle1 = cycle1;
    this.cycle2 = cycle2;
    this.cycle3 = cycle3;
    this.cycle4 = cycle4;
    this.cycle5 = cycle5;
    this.cycle6 = cycle6;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.ivBack = ivBack;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.ivColor5 = ivColor5;
    this.ivColor6 = ivColor6;
    this.parent = parent;
    this.quotaCheck1 = quotaCheck1;
    this.quotaCheck2 = quotaCheck2;
    this.quotaCheck3 = quotaCheck3;
    this.quotaCheck4 = quotaCheck4;
    this.quotaCheck5 = quotaCheck5;
    this.quotaCheck6 = quotaCheck6;
    this.save = save;
    this.titleName = titleName;
    this.tvCycle1 = tvCycle1;
    this.tvCycle2 = tvCycle2;
    this.tvCycle3 = tvCycle3;
    this.tvCycle4 = tvCycle4;
    this.tvCycle5 = tvCycle5;
    this.tvCycle6 = tvCycle6;
    this.tvDetial = tvDetial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given at construction, which is the view that inflate produced or
    // the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMaketLineMaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result. With a null parent, LayoutInflater
    // has no container to resolve the root element's layout parameters against, and the caller
    // must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaketLineMaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own root view rather than parent, which is what bind expects. Parent is still passed so that
    // LayoutInflater can build the root's layout parameters for it.
    View root = inflater.inflate(R.layout.activity_maket_line_ma_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself, so it also works on a tree inflated elsewhere from this layout. Each
   * successful call constructs a new binding object.
   */
  @NonNull
  public static ActivityMaketLineMaSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup writes id before it searches, and the first null jumps past the return to the
    // throw below. The error therefore names only the first missing view in this order, even when
    // several are absent. For example, if clear, cycle1 and cycle2 are found but cycle3 is not, id
    // still holds R.id.cycle3 and the message names that resource.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cycle1;
      RelativeLayout cycle1 = ViewBindings.findChildViewById(rootView, id);
      if (cycle1 == null) {
        break missingId;
      }

      id = R.id.cycle2;
      RelativeLayout cycle2 = ViewBindings.findChildViewById(rootView, id);
      if (cycle2 == null) {
        break missingId;
      }

      id = R.id.cycle3;
      RelativeLayout cycle3 = ViewBindings.findChildViewById(rootView, id);
      if (cycle3 == null) {
        break missingId;
      }

      id = R.id.cycle4;
      RelativeLayout cycle4 = ViewBindings.findChildViewById(rootView, id);
      if (cycle4 == null) {
        break missingId;
      }

      id = R.id.cycle5;
      RelativeLayout cycle5 = ViewBindings.findChildViewById(rootView, id);
      if (cycle5 == null) {
        break missingId;
      }

      id = R.id.cycle6;
      RelativeLayout cycle6 = ViewBindings.findChildViewById(rootView, id);
      if (cycle6 == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color1;
      ImageView ivColor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor1 == null) {
        break missingId;
      }

      id = R.id.iv_color2;
      ImageView ivColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor2 == null) {
        break missingId;
      }

      id = R.id.iv_color3;
      ImageView ivColor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor3 == null) {
        break missingId;
      }

      id = R.id.iv_color4;
      ImageView ivColor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor4 == null) {
        break missingId;
      }

      id = R.id.iv_color5;
      ImageView ivColor5 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor5 == null) {
        break missingId;
      }

      id = R.id.iv_color6;
      ImageView ivColor6 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor6 == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for. A root that is not a LinearLayout throws
      // ClassCastException at this point instead of reaching the missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.quota_check1;
      CheckBox quotaCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck1 == null) {
        break missingId;
      }

      id = R.id.quota_check2;
      CheckBox quotaCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck2 == null) {
        break missingId;
      }

      id = R.id.quota_check3;
      CheckBox quotaCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck3 == null) {
        break missingId;
      }

      id = R.id.quota_check4;
      CheckBox quotaCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck4 == null) {
        break missingId;
      }

      id = R.id.quota_check5;
      CheckBox quotaCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck5 == null) {
        break missingId;
      }

      id = R.id.quota_check6;
      CheckBox quotaCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (quotaCheck6 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_cycle1;
      TextView tvCycle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle1 == null) {
        break missingId;
      }

      id = R.id.tv_cycle2;
      TextView tvCycle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle2 == null) {
        break missingId;
      }

      id = R.id.tv_cycle3;
      TextView tvCycle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle3 == null) {
        break missingId;
      }

      id = R.id.tv_cycle4;
      TextView tvCycle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle4 == null) {
        break missingId;
      }

      id = R.id.tv_cycle5;
      TextView tvCycle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle5 == null) {
        break missingId;
      }

      id = R.id.tv_cycle6;
      TextView tvCycle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle6 == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvDetial == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. rootView is cast again for the first
      // argument, so it and parent are the same object.
      return new ActivityMaketLineMaSettingBinding((LinearLayout) rootView, clear, cycle1, cycle2,
          cycle3, cycle4, cycle5, cycle6, edit1, edit2, edit3, edit4, edit5, edit6, ivBack, ivColor1,
          ivColor2, ivColor3, ivColor4, ivColor5, ivColor6, parent, quotaCheck1, quotaCheck2,
          quotaCheck3, quotaCheck4, quotaCheck5, quotaCheck6, save, titleName, tvCycle1, tvCycle2,
          tvCycle3, tvCycle4, tvCycle5, tvCycle6, tvDetial);
    }
    // getResourceName turns the failing id into its full resource name (package, type and entry)
    // for the message. The caller gets a NullPointerException rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
