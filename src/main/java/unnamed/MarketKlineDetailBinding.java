/*
 * Holds typed references to the views of the market_kline_detial_layout resource so callers can
 * use them without repeated id lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required view by id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field of a returned instance is
 * non-null. If any lookup fails, bind throws instead of returning a partial binding, and the error
 * names the first missing id. Instances hold no other state, and all views belong to the one tree
 * whose root getRoot returns.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Cannot be subclassed or constructed directly; an instance comes only from inflate or bind.
 */
public final class MarketKlineDetailBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, exposed only through getRoot; it is the same object as
   * llLayout1Top.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView clear;

  /**
   * cycle1 to cycle4 are four same-typed views looked up under ids that differ only in their
   * digit. The same holds for the other numbered groups below (edit, ivColor, llLayout, seekBar,
   * tvColor, tvCycle, tvMax, tvMin).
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
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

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

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llLayout1Top;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final LinearLayout llLayout4;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvColor4;

  @NonNull
  public final TextView tvCycle1;

  @NonNull
  public final TextView tvCycle2;

  @NonNull
  public final TextView tvCycle3;

  @NonNull
  public final TextView tvCycle4;

  /**
   * Looked up under R.id.tv_detial, so a search using the field's spelling will not find the id.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMax1;

  @NonNull
  public final TextView tvMax2;

  @NonNull
  public final TextView tvMax3;

  @NonNull
  public final TextView tvMax4;

  @NonNull
  public final TextView tvMin1;

  @NonNull
  public final TextView tvMin2;

  @NonNull
  public final TextView tvMin3;

  @NonNull
  public final TextView tvMin4;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes each argument
   * non-null. The parameter order must match the argument order in bind's final call: many
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private MarketKlineDetailBinding(@NonNull LinearLayout rootLayout, @NonNull TextView clear,
      @NonNull RelativeLayout cycle1, @NonNull RelativeLayout cycle2,
      @NonNull RelativeLayout cycle3, @NonNull RelativeLayout cycle4, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull ImageView ivBack, @NonNull ImageView ivColor1, @NonNull ImageView ivColor2,
      @NonNull ImageView ivColor3, @NonNull ImageView ivColor4,
      @NonNull LinearLayout llLayout1Top, @NonNull LinearLayout llLayout1,
      @NonNull LinearLayout llLayout2, @NonNull LinearLayout llLayout3,
      @NonNull LinearLayout llLayout4, @NonNull TextView save, @NonNull SeekBar seekBar1,
      @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3, @NonNull SeekBar seekBar4,
      @NonNull TextView titleName, @NonNull TextView tvColor1, @NonNull TextView tvColor2,
      @NonNull TextView tvColor3, @NonNull TextView tvColor4, @NonNull TextView tvCycle1,
      @NonNull TextView tvCycle2, @NonNull TextView tvCycle3, @NonNull TextView tvCycle4,
      @NonNull TextView tvDetail, @NonNull TextView tvMax1, @NonNull TextView tvMax2,
      @NonNull TextView tvMax3, @NonNull TextView tvMax4, @NonNull TextView tvMin1,
      @NonNull TextView tvMin2, @NonNull TextView tvMin3, @NonNull TextView tvMin4) {
    this.rootLayout = rootLayout;
    this.clear = clear;
    this.cycle1 = cycle1;
    this.cycle2 = cycle2;
    this.cycle3 = cycle3;
    this.cycle4 = cycle4;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.ivBack = ivBack;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.llLayout1Top = llLayout1Top;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.llLayout4 = llLayout4;
    this.save = save;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.titleName = titleName;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvColor4 = tvColor4;
    this.tvCycle1 = tvCycle1;
    this.tvCycle2 = tvCycle2;
    this.tvCycle3 = tvCycle3;
    this.tvCycle4 = tvCycle4;
    this.tvDetail = tvDetail;
    this.tvMax1 = tvMax1;
    this.tvMax2 = tvMax2;
    this.tvMax3 = tvMax3;
    this.tvMax4 = tvMax4;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvMin3 = tvMin3;
    this.tvMin4 = tvMin4;
  }

  /**
   * Returns the view passed to bind, cast to LinearLayout, which is the top of the tree that every
   * field belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static MarketKlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater while its attach flag is false lets the parent generate
   * layout params for the root without attaching it. When attachToParent is true, the root is then
   * added explicitly, so parent must be non-null in that case. Either way, the returned binding
   * comes from bind on the new root.
   */
  @NonNull
  public static MarketKlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_kline_detial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, including one inflated elsewhere. The
   * root must itself be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static MarketKlineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return and reaches the exception below. The return at the end of the block is the
    // only normal exit.
    missingId: {
      id = R.id.clear;
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported; clear is checked first.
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

      // No lookup and no id assignment happen here: the root itself fills llLayout1Top, so a
      // missing-view error can never name it. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout llLayout1Top = (LinearLayout) rootView;

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_layout3;
      LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_layout4;
      LinearLayout llLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout4 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar4;
      SeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_color1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tv_color3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tv_color4;
      TextView tvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4 == null) {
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

      id = R.id.tv_detial;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_max1;
      TextView tvMax1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax1 == null) {
        break missingId;
      }

      id = R.id.tv_max2;
      TextView tvMax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax2 == null) {
        break missingId;
      }

      id = R.id.tv_max3;
      TextView tvMax3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax3 == null) {
        break missingId;
      }

      id = R.id.tv_max4;
      TextView tvMax4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax4 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      TextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_min3;
      TextView tvMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin3 == null) {
        break missingId;
      }

      id = R.id.tv_min4;
      TextView tvMin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin4 == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and llLayout1Top end up as the same
      // object.
      return new MarketKlineDetailBinding((LinearLayout) rootView, clear, cycle1, cycle2, cycle3,
          cycle4, edit1, edit2, edit3, edit4, ivBack, ivColor1, ivColor2, ivColor3, ivColor4,
          llLayout1Top, llLayout1, llLayout2, llLayout3, llLayout4, save, seekBar1, seekBar2,
          seekBar3, seekBar4, titleName, tvColor1, tvColor2, tvColor3, tvColor4, tvCycle1,
          tvCycle2, tvCycle3, tvCycle4, tvDetail, tvMax1, tvMax2, tvMax3, tvMax4, tvMin1, tvMin2,
          tvMin3, tvMin4);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name; for
    // example, if the save lookup failed, the name ends in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure points at the layout's missing
    // id rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
