/*
 * View binding for the item_spot_goods_date layout, whose root view is itself the
 * AppCompatTextView exposed as spotGoodsDateText. Both inflate overloads inflate the layout,
 * attach it to a parent only on request, then pass the root to bind, which casts it and wraps it.
 * As a result, rootView and spotGoodsDateText refer to the same view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ItemSpotGoodsDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spotGoodsDateText;

  private ItemSpotGoodsDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spotGoodsDateText) {
    this.rootView = rootView;
    this.spotGoodsDateText = spotGoodsDateText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotGoodsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotGoodsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is done
    // explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_goods_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotGoodsDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind throws ClassCastException for any view that is not an
    // AppCompatTextView.
    AppCompatTextView spotGoodsDateText = (AppCompatTextView) rootView;

    return new ItemSpotGoodsDateBinding((AppCompatTextView) rootView, spotGoodsDateText);
  }
}
