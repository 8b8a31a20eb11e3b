/*
 * Binds the views of the nonfarm data layout to typed fields: inflate creates the layout and
 * passes its root to bind, which looks up each required child by id, fails if any is absent, and
 * wraps the header view in its own binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class NonfarmChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonfarmChartFirstBinding chartHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout title;

  private NonfarmChartBinding(@NonNull LinearLayout rootView,
      @NonNull NonfarmChartFirstBinding chartHeader, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull View line, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.chartHeader = chartHeader;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonfarmChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonfarmChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; attaching is then done by addView when requested.
    View root = inflater.inflate(R.layout.data_nonform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonfarmChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found, which is reported below by resource name.
    missingId: {
      id = R.id.asd;
      View asd = ViewBindings.findChildViewById(rootView, id);
      if (asd == null) {
        break missingId;
      }
      // The view found under this id is wrapped in the header's own binding and exposed as
      // chartHeader.
      NonfarmChartFirstBinding binding_asd = NonfarmChartFirstBinding.bind(asd);

      id = R.id.data_nonform_recyclerview;
      RecyclerView dataNonformRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataNonformRecyclerview == null) {
        break missingId;
      }

      id = R.id.data_scrollView;
      NestedScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.nonfarm_chartone_line;
      View nonfarmChartoneLine = ViewBindings.findChildViewById(rootView, id);
      if (nonfarmChartoneLine == null) {
        break missingId;
      }

      id = R.id.nonfarm_chartone_title;
      RelativeLayout nonfarmChartoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonfarmChartoneTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's root must be a LinearLayout.
      return new NonfarmChartBinding((LinearLayout) rootView, binding_asd, dataNonformRecyclerview,
          dataScrollView, nonfarmChartoneLine, nonfarmChartoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
