/*
 * Binds the market-and-data fragment layout, whose root is a ConstraintLayout, to eight typed
 * fields: a title bar with two icons, two radio buttons with their group, a status bar view and a
 * ViewPager2. inflate creates the layout and passes the root to bind. bind resolves the children
 * one by one in declaration order, stops at the first id that yields null and reports it through a
 * NullPointerException carrying the resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

/**
 * A view binding is a utility class that handles view lookup and casting, with the additional
 * benefit of null and view existence checking.
 */
public final class FragmentMarketAndDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView marketSettingIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RadioButton dataRadioButton;

  @NonNull
  public final RadioButton quotationRadioButton;

  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so the only way to get an instance is through bind, which guarantees all nine views
   * were found.
   */
  private FragmentMarketAndDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView marketSettingIcon,
      @NonNull ImageView searchIcon, @NonNull RadioButton dataRadioButton,
      @NonNull RadioButton quotationRadioButton, @NonNull RadioGroup titleRadioGroup,
      @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.marketSettingIcon = marketSettingIcon;
    this.searchIcon = searchIcon;
    this.dataRadioButton = dataRadioButton;
    this.quotationRadioButton = quotationRadioButton;
    this.titleRadioGroup = titleRadioGroup;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketAndDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketAndDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call, and with attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_market_and_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketAndDataBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path with id set to the view that was not found.
    missingId: {
      id = R.id.con_title;
      // Casts trust the layout to declare each id with the expected widget type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout conTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_quotation_market_setting;
      ImageView marketSettingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rb_data;
      RadioButton dataRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (dataRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_quotation;
      RadioButton quotationRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (quotationRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup titleRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (titleRadioGroup == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMarketAndDataBinding((ConstraintLayout) rootView, conTitle,
          marketSettingIcon, searchIcon, dataRadioButton, quotationRadioButton, titleRadioGroup,
          statusBarView, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
