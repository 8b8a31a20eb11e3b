/*
 * Wraps one inflated item_certication_foreign_account_type layout and holds direct references to
 * its root LinearLayout and 23 child views: ten LinearLayouts and thirteen text views. The inflate
 * methods build the view tree and pass it to bind, which looks up each child by resource id in a
 * fixed order. If any child is absent, bind throws a NullPointerException that names the first
 * missing one. Callers may also call bind directly on a tree they inflated themselves. Every field
 * is final and set once in the private constructor, so a binding never changes which views it
 * points to.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class CertificationForeignAccountTypeBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind obtains it by casting the view passed
   * in, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten ll fields are LinearLayouts found by id; apart from llAccountType, each shares its
   * suffix with one of the tv fields below.
   */
  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llBaoRate;

  @NonNull
  public final LinearLayout llCanLock;

  @NonNull
  public final LinearLayout llDepositRequirement;

  @NonNull
  public final LinearLayout llEaTrade;

  @NonNull
  public final LinearLayout llMainPointDifference;

  @NonNull
  public final LinearLayout llMaxLeverage;

  @NonNull
  public final LinearLayout llPointType;

  @NonNull
  public final LinearLayout llScalpStripping;

  @NonNull
  public final LinearLayout llTradeClasses;

  /**
   * The tv fields are declared as AppCompatTextView or plain TextView, and these declared types
   * must match the classes the layout actually creates for those ids.
   */
  @NonNull
  public final AppCompatTextView tvBaoRate;

  @NonNull
  public final AppCompatTextView tvCanLock;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDepositRequirement;

  @NonNull
  public final AppCompatTextView tvEaTrade;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final AppCompatTextView tvMainPointDifference;

  @NonNull
  public final AppCompatTextView tvMaxLeverage;

  @NonNull
  public final AppCompatTextView tvPointType;

  @NonNull
  public final AppCompatTextView tvScalpStripping;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final AppCompatTextView tvTradeClasses;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, which has already checked every view; it only
   * stores the references.
   */
  private CertificationForeignAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llBaoRate,
      @NonNull LinearLayout llCanLock, @NonNull LinearLayout llDepositRequirement,
      @NonNull LinearLayout llEaTrade, @NonNull LinearLayout llMainPointDifference,
      @NonNull LinearLayout llMaxLeverage, @NonNull LinearLayout llPointType,
      @NonNull LinearLayout llScalpStripping, @NonNull LinearLayout llTradeClasses,
      @NonNull AppCompatTextView tvBaoRate, @NonNull AppCompatTextView tvCanLock,
      @NonNull TextView tvDelete, @NonNull AppCompatTextView tvDepositRequirement,
      @NonNull AppCompatTextView tvEaTrade, @NonNull TextView tvEdit,
      @NonNull AppCompatTextView tvMainPointDifference, @NonNull AppCompatTextView tvMaxLeverage,
      @NonNull AppCompatTextView tvPointType, @NonNull AppCompatTextView tvScalpStripping,
      @NonNull TextView tvTop, @NonNull AppCompatTextView tvTradeClasses,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llAccountType = llAccountType;
    this.llBaoRate = llBaoRate;
    this.llCanLock = llCanLock;
    this.llDepositRequirement = llDepositRequirement;
    this.llEaTrade = llEaTrade;
    this.llMainPointDifference = llMainPointDifference;
    this.llMaxLeverage = llMaxLeverage;
    this.llPointType = llPointType;
    this.llScalpStripping = llScalpStripping;
    this.llTradeClasses = llTradeClasses;
    this.tvBaoRate = tvBaoRate;
    this.tvCanLock = tvCanLock;
    this.tvDelete = tvDelete;
    this.tvDepositRequirement = tvDepositRequirement;
    this.tvEaTrade = tvEaTrade;
    this.tvEdit = tvEdit;
    this.tvMainPointDifference = tvMainPointDifference;
    this.tvMaxLeverage = tvMaxLeverage;
    this.tvPointType = tvPointType;
    this.tvScalpStripping = tvScalpStripping;
    this.tvTop = tvTop;
    this.tvTradeClasses = tvTradeClasses;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the root stored at construction, the same object that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root and nothing is attached;
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static CertificationForeignAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationForeignAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // item's own root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_certication_foreign_account_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationForeignAccountTypeBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // The labeled block gives one exit for every failure: any missing view breaks out to the error
    // code after it, and only a complete set of lookups reaches the return.
    missingId: {
      // Lookups stop at the first missing view; for example, if ll_bao_rate is absent, id is left
      // as R.id.ll_bao_rate and the remaining 21 lookups are skipped.
      id = R.id.ll_account_type;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.ll_bao_rate;
      LinearLayout llBaoRate = ViewBindings.findChildViewById(rootView, id);
      if (llBaoRate == null) {
        break missingId;
      }

      id = R.id.ll_can_lock;
      LinearLayout llCanLock = ViewBindings.findChildViewById(rootView, id);
      if (llCanLock == null) {
        break missingId;
      }

      id = R.id.ll_deposit_requirement;
      LinearLayout llDepositRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llDepositRequirement == null) {
        break missingId;
      }

      id = R.id.ll_ea_trade;
      LinearLayout llEaTrade = ViewBindings.findChildViewById(rootView, id);
      if (llEaTrade == null) {
        break missingId;
      }

      id = R.id.ll_main_point_difference;
      LinearLayout llMainPointDifference = ViewBindings.findChildViewById(rootView, id);
      if (llMainPointDifference == null) {
        break missingId;
      }

      id = R.id.ll_max_leverage;
      LinearLayout llMaxLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llMaxLeverage == null) {
        break missingId;
      }

      id = R.id.ll_point_type;
      LinearLayout llPointType = ViewBindings.findChildViewById(rootView, id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.ll_scalp_stripping;
      LinearLayout llScalpStripping = ViewBindings.findChildViewById(rootView, id);
      if (llScalpStripping == null) {
        break missingId;
      }

      id = R.id.ll_trade_classes;
      LinearLayout llTradeClasses = ViewBindings.findChildViewById(rootView, id);
      if (llTradeClasses == null) {
        break missingId;
      }

      id = R.id.tv_bao_rate;
      AppCompatTextView tvBaoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoRate == null) {
        break missingId;
      }

      id = R.id.tv_can_lock;
      AppCompatTextView tvCanLock = ViewBindings.findChildViewById(rootView, id);
      if (tvCanLock == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's R; the lookup succeeds
      // only if that constant equals the id the layout gives this TextView.
      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deposit_requirement;
      AppCompatTextView tvDepositRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRequirement == null) {
        break missingId;
      }

      id = R.id.tv_ea_trade;
      AppCompatTextView tvEaTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvEaTrade == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_main_point_difference;
      AppCompatTextView tvMainPointDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPointDifference == null) {
        break missingId;
      }

      id = R.id.tv_max_leverage;
      AppCompatTextView tvMaxLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLeverage == null) {
        break missingId;
      }

      id = R.id.tv_point_type;
      AppCompatTextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_scalp_stripping;
      AppCompatTextView tvScalpStripping = ViewBindings.findChildViewById(rootView, id);
      if (tvScalpStripping == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_trade_classes;
      AppCompatTextView tvTradeClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClasses == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a tree with another root type fails
      // here with ClassCastException, after all children were found.
      return new CertificationForeignAccountTypeBinding((LinearLayout) rootView, llAccountType,
          llBaoRate, llCanLock, llDepositRequirement, llEaTrade, llMainPointDifference,
          llMaxLeverage, llPointType, llScalpStripping, llTradeClasses, tvBaoRate, tvCanLock,
          tvDelete, tvDepositRequirement, tvEaTrade, tvEdit, tvMainPointDifference, tvMaxLeverage,
          tvPointType, tvScalpStripping, tvTop, tvTradeClasses, tvTypeName);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message for the example above ends in id/ll_bao_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every public field is non-null
    // whenever a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
