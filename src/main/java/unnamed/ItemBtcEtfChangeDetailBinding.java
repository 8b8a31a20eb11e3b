/*
 * Binds the views of the item_btc_etf_change_detail layout to typed fields: a LinearLayout root
 * and eleven TextViews found by ID. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up each child in a fixed order and either builds the binding or throws,
 * naming the first missing ID. Instances are made only through bind, so every public field is
 * non-null once a binding exists.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemBtcEtfChangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView arkbText;

  @NonNull
  public final TextView bitbText;

  @NonNull
  public final TextView brrrText;

  @NonNull
  public final TextView btcoText;

  @NonNull
  public final TextView btcwText;

  @NonNull
  public final TextView ezbcText;

  @NonNull
  public final TextView fbtcText;

  @NonNull
  public final TextView gbtcText;

  @NonNull
  public final TextView hodlText;

  @NonNull
  public final TextView ibitText;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so that bind, which checks every child first, is the only way to build an instance.
   */
  private ItemBtcEtfChangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView arkbText, @NonNull TextView bitbText,
      @NonNull TextView brrrText, @NonNull TextView btcoText, @NonNull TextView btcwText,
      @NonNull TextView ezbcText, @NonNull TextView fbtcText, @NonNull TextView gbtcText,
      @NonNull TextView hodlText, @NonNull TextView ibitText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.arkbText = arkbText;
    this.bitbText = bitbText;
    this.brrrText = brrrText;
    this.btcoText = btcoText;
    this.btcwText = btcwText;
    this.ezbcText = ezbcText;
    this.fbtcText = fbtcText;
    this.gbtcText = gbtcText;
    this.hodlText = hodlText;
    this.ibitText = ibitText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtcEtfChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtcEtfChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params. The view is then
    // added by hand below, so bind always gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_btc_etf_change_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtcEtfChangeDetailBinding bind(@NonNull View rootView) {
    @SuppressWarnings("NullabilityAnnotations")
    LinearLayout rootView2 = (LinearLayout) rootView;

    // id is set before each lookup, so when a lookup returns null and the block is left, it still
    // holds the missing ID. For example, if tv_btco is absent, the first three checks pass and id
    // equals R.id.tv_btco.
    int id;
    missingId: {
      id = R.id.tv_arkb;
      TextView arkbText = ViewBindings.findChildViewById(rootView, id);
      if (arkbText == null) {
        break missingId;
      }

      id = R.id.tv_bitb;
      TextView bitbText = ViewBindings.findChildViewById(rootView, id);
      if (bitbText == null) {
        break missingId;
      }

      id = R.id.tv_brrr;
      TextView brrrText = ViewBindings.findChildViewById(rootView, id);
      if (brrrText == null) {
        break missingId;
      }

      id = R.id.tv_btco;
      TextView btcoText = ViewBindings.findChildViewById(rootView, id);
      if (btcoText == null) {
        break missingId;
      }

      id = R.id.tv_btcw;
      TextView btcwText = ViewBindings.findChildViewById(rootView, id);
      if (btcwText == null) {
        break missingId;
      }

      id = R.id.tv_ezbc;
      TextView ezbcText = ViewBindings.findChildViewById(rootView, id);
      if (ezbcText == null) {
        break missingId;
      }

      id = R.id.tv_fbtc;
      TextView fbtcText = ViewBindings.findChildViewById(rootView, id);
      if (fbtcText == null) {
        break missingId;
      }

      id = R.id.tv_gbtc;
      TextView gbtcText = ViewBindings.findChildViewById(rootView, id);
      if (gbtcText == null) {
        break missingId;
      }

      id = R.id.tv_hodl;
      TextView hodlText = ViewBindings.findChildViewById(rootView, id);
      if (hodlText == null) {
        break missingId;
      }

      id = R.id.tv_ibit;
      TextView ibitText = ViewBindings.findChildViewById(rootView, id);
      if (ibitText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new ItemBtcEtfChangeDetailBinding((LinearLayout) rootView, rootView2, arkbText,
          bitbText, brrrText, btcoText, btcwText, ezbcText, fbtcText, gbtcText, hodlText, ibitText,
          totalText);
    }
    // Reached only through a break. The missing ID is turned into its resource name for the
    // message, and an exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
