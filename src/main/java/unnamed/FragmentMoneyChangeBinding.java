/*
 * Binds the nine required child views of the money change fragment layout under a NestedScrollView
 * root. inflate builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind resolves each child id in a fixed order and constructs the binding only once every lookup
 * succeeds. The result cannot change: its fields are final and assigned once in the private
 * constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMoneyChangeBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the passed view to NestedScrollView, so the layout's
   * root must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Input field whose lookup comes first, so an absent et_currency_number is always the failure
   * reported, whatever else is missing.
   */
  @NonNull
  public final EditText etCurrencyNumber;

  @NonNull
  public final ImageView ivChangeCurrency;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Refresh container from the smart refresh library, found under the camel-case id smartRefresh,
   * unlike the snake-case ids around it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvCurrentFrom;

  @NonNull
  public final TextView tvCurrentTo;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked to be
   * non-null.
   */
  private FragmentMoneyChangeBinding(@NonNull NestedScrollView root,
      @NonNull EditText etCurrencyNumber, @NonNull ImageView ivChangeCurrency,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvBank, @NonNull TextView tvCalculate, @NonNull TextView tvCurrentFrom,
      @NonNull TextView tvCurrentTo, @NonNull TextView tvReset) {
    this.root = root;
    this.etCurrencyNumber = etCurrencyNumber;
    this.ivChangeCurrency = ivChangeCurrency;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvBank = tvBank;
    this.tvCalculate = tvCalculate;
    this.tvCurrentFrom = tvCurrentFrom;
    this.tvCurrentTo = tvCurrentTo;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMoneyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent, when given, only supplies layout parameters.
   * addView then attaches the view explicitly, so a null parent with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static FragmentMoneyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order et_currency_number, iv_change_currency, rv_content,
   * smartRefresh, tv_bank, tv_calculate, tv_current_from, tv_current_to, tv_reset. If the first
   * five resolve and tv_calculate does not, id stays R.id.tv_calculate and the block is left. The
   * exception then reports that resource name, and the later views are never searched.
   */
  @NonNull
  public static FragmentMoneyChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_currency_number;
      EditText etCurrencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.iv_change_currency;
      ImageView ivChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCurrency == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_calculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_current_from;
      TextView tvCurrentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrom == null) {
        break missingId;
      }

      id = R.id.tv_current_to;
      TextView tvCurrentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTo == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new FragmentMoneyChangeBinding((NestedScrollView) rootView, etCurrencyNumber,
          ivChangeCurrency, rvContent, smartRefresh, tvBank, tvCalculate, tvCurrentFrom,
          tvCurrentTo, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
