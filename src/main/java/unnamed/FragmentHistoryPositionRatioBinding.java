/*
 * Holds typed references to the views of the fragment_history_position_ratio layout under a
 * NestedScrollView root: two charts, four radio buttons, a RecyclerView, two TextViews and a plain
 * View. Callers get an instance either from inflate, which builds the layout and then hands its
 * root to bind, or from bind on a view that is already inflated. bind looks up each child by ID
 * and stops at the first one it cannot find, so an instance exists only when every view was found.
 * The fields are final and are set once in the private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentHistoryPositionRatioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton rb240mm;

  @NonNull
  public final RadioButton rb30mm;

  @NonNull
  public final RadioButton rb60mm;

  @NonNull
  public final RadioButton rb720mm;

  @NonNull
  public final RecyclerView rvGridColor;

  @NonNull
  public final TextView tvGanTan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewHighlightLine;

  private FragmentHistoryPositionRatioBinding(@NonNull NestedScrollView rootView,
      @NonNull CandleStickChart candleChart, @NonNull LineChart lineChart,
      @NonNull RadioButton rb240mm, @NonNull RadioButton rb30mm, @NonNull RadioButton rb60mm,
      @NonNull RadioButton rb720mm, @NonNull RecyclerView rvGridColor,
      @NonNull TextView tvGanTan, @NonNull TextView tvTime, @NonNull View viewHighlightLine) {
    this.rootView = rootView;
    this.candleChart = candleChart;
    this.lineChart = lineChart;
    this.rb240mm = rb240mm;
    this.rb30mm = rb30mm;
    this.rb60mm = rb60mm;
    this.rb720mm = rb720mm;
    this.rvGridColor = rvGridColor;
    this.tvGanTan = tvGanTan;
    this.tvTime = tvTime;
    this.viewHighlightLine = viewHighlightLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPositionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPositionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so the inflater
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_history_position_ratio, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPositionRatioBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.chart_candle;
      CandleStickChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rb_240mm;
      RadioButton rb240mm = ViewBindings.findChildViewById(rootView, id);
      if (rb240mm == null) {
        break missingId;
      }

      id = R.id.rb_30mm;
      RadioButton rb30mm = ViewBindings.findChildViewById(rootView, id);
      if (rb30mm == null) {
        break missingId;
      }

      id = R.id.rb_60mm;
      RadioButton rb60mm = ViewBindings.findChildViewById(rootView, id);
      if (rb60mm == null) {
        break missingId;
      }

      id = R.id.rb_720mm;
      RadioButton rb720mm = ViewBindings.findChildViewById(rootView, id);
      if (rb720mm == null) {
        break missingId;
      }

      id = R.id.rv_grid_color;
      RecyclerView rvGridColor = ViewBindings.findChildViewById(rootView, id);
      if (rvGridColor == null) {
        break missingId;
      }

      id = R.id.tv_gan_tan;
      TextView tvGanTan = ViewBindings.findChildViewById(rootView, id);
      if (tvGanTan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_highlight_line;
      View viewHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the given root is not a NestedScrollView.
      return new FragmentHistoryPositionRatioBinding((NestedScrollView) rootView, candleChart,
          lineChart, rb240mm, rb30mm, rb60mm, rb720mm, rvGridColor, tvGanTan, tvTime,
          viewHighlightLine);
    }
    // For example, if chart_candle is found but chart_line is not, id holds R.id.chart_line here,
    // getResourceName turns it into its full resource name for the message, and the IDs after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
