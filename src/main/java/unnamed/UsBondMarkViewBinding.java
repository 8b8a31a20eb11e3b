/*
 * View binding for the layout_us_bond_mark_view layout, which exposes four TextViews and the
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * each TextView by ID in order and either constructs the binding or throws, naming the first ID it
 * could not find.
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

/**
 * 美国国债视图中刻度的UI布局
 */
public final class UsBondMarkViewBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts the passed view to LinearLayout, so the layout must be
   * rooted in one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarkMonthAge;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final TextView tvMarkNow;

  @NonNull
  public final TextView tvMarkYearAge;

  private UsBondMarkViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarkMonthAge,
      @NonNull TextView tvMarkName, @NonNull TextView tvMarkNow, @NonNull TextView tvMarkYearAge) {
    this.rootView = rootView;
    this.tvMarkMonthAge = tvMarkMonthAge;
    this.tvMarkName = tvMarkName;
    this.tvMarkNow = tvMarkNow;
    this.tvMarkYearAge = tvMarkYearAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsBondMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsBondMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_us_bond_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsBondMarkViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id keeps the last ID tried, so breaking out reports the first missing view in lookup order,
    // starting from tv_mark_month_age.
    missingId: {
      id = R.id.tv_mark_month_age;
      TextView tvMarkMonthAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkMonthAge == null) {
        break missingId;
      }

      id = R.id.tv_mark_name;
      TextView tvMarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkName == null) {
        break missingId;
      }

      id = R.id.tv_mark_now;
      TextView tvMarkNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkNow == null) {
        break missingId;
      }

      id = R.id.tv_mark_year_age;
      TextView tvMarkYearAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkYearAge == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new UsBondMarkViewBinding((LinearLayout) rootView, tvMarkMonthAge, tvMarkName,
          tvMarkNow, tvMarkYearAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name instead
    // of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
