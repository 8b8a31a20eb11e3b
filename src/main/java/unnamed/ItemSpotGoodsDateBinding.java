package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * The layout's root view is itself the date text, so rootView and spotGoodsDateText are the same
 * view.
 */
public final class ItemSpotGoodsDateBinding implements RootBinding {
  @NeverNull
  private final AppCompatTextView rootView;

  @NeverNull
  public final AppCompatTextView spotGoodsDateText;

  private ItemSpotGoodsDateBinding(@NeverNull AppCompatTextView rootView,
      @NeverNull AppCompatTextView spotGoodsDateText) {
    this.rootView = rootView;
    this.spotGoodsDateText = spotGoodsDateText;
  }

  @Override
  @NeverNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemSpotGoodsDateBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ItemSpotGoodsDateBinding inflate(@NeverNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so the parent only supplies layout params. Attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_spot_goods_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemSpotGoodsDateBinding bind(@NeverNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView spotGoodsDateText = (AppCompatTextView) rootView;

    return new ItemSpotGoodsDateBinding((AppCompatTextView) rootView, spotGoodsDateText);
  }
}
