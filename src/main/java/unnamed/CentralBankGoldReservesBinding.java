/*
 * Binds the views of the fragment_central_bank_gold_reserves layout to typed fields. inflate
 * creates the view tree, bind looks up each required child by ID, and the private constructor
 * stores the results, so callers reach the four radio buttons, their group and the pager without
 * repeated lookups. Binding throws as soon as one required child is absent, so a returned instance
 * holds only non-null views.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class CentralBankGoldReservesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RadioButton rbForeignExchangeReserves;

  @NonNull
  public final RadioButton rbGoldReserves;

  @NonNull
  public final RadioButton rbGoldReservesRate;

  @NonNull
  public final RadioButton rbTotalReserves;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final ViewPager2 viewPager;

  private CentralBankGoldReservesBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton rbForeignExchangeReserves, @NonNull RadioButton rbGoldReserves,
      @NonNull RadioButton rbGoldReservesRate, @NonNull RadioButton rbTotalReserves,
      @NonNull RadioGroup rgContent, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.rbForeignExchangeReserves = rbForeignExchangeReserves;
    this.rbGoldReserves = rbGoldReserves;
    this.rbGoldReservesRate = rbGoldReservesRate;
    this.rbTotalReserves = rbTotalReserves;
    this.rgContent = rgContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CentralBankGoldReservesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CentralBankGoldReservesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use its layout parameters without adding
    // the view; attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_central_bank_gold_reserves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentralBankGoldReservesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the return,
    // while id keeps the ID last tried. If rb_gold_reserves is missing, the first lookup succeeds,
    // id becomes R.id.rb_gold_reserves, and the exception names that resource.
    missingId: {
      id = R.id.rb_foreign_exchange_reserves;
      RadioButton rbForeignExchangeReserves = ViewBindings.findChildViewById(rootView, id);
      if (rbForeignExchangeReserves == null) {
        break missingId;
      }

      id = R.id.rb_gold_reserves;
      RadioButton rbGoldReserves = ViewBindings.findChildViewById(rootView, id);
      if (rbGoldReserves == null) {
        break missingId;
      }

      id = R.id.rb_gold_reserves_rate;
      RadioButton rbGoldReservesRate = ViewBindings.findChildViewById(rootView, id);
      if (rbGoldReservesRate == null) {
        break missingId;
      }

      id = R.id.rb_total_reserves;
      RadioButton rbTotalReserves = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalReserves == null) {
        break missingId;
      }

      id = R.id.rg_content;
      RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
      if (rgContent == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CentralBankGoldReservesBinding((LinearLayout) rootView, rbForeignExchangeReserves,
          rbGoldReserves, rbGoldReservesRate, rbTotalReserves, rgContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
