package unnamed;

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

/**
 * Holds the views of fragment_history_position_ratio. Every field is looked up once in bind and is
 * never null afterwards, because bind throws rather than return a partly filled binding.
 */
public final class FragmentHistoryPositionRatioBinding implements BindingRoot {
  @NeverNull
  private final NestedScrollView rootView;

  @NeverNull
  public final CandleStickChart candleChart;

  @NeverNull
  public final LineChart lineChart;

  @NeverNull
  public final RadioButton rb240mm;

  @NeverNull
  public final RadioButton rb30mm;

  @NeverNull
  public final RadioButton rb60mm;

  @NeverNull
  public final RadioButton rb720mm;

  @NeverNull
  public final RecyclerView rvGridColor;

  @NeverNull
  public final TextView tvGanTan;

  @NeverNull
  public final TextView tvTime;

  @NeverNull
  public final View viewHighlightLine;

  private FragmentHistoryPositionRatioBinding(@NeverNull NestedScrollView rootView,
      @NeverNull CandleStickChart candleChart, @NeverNull LineChart lineChart,
      @NeverNull RadioButton rb240mm, @NeverNull RadioButton rb30mm, @NeverNull RadioButton rb60mm,
      @NeverNull RadioButton rb720mm, @NeverNull RecyclerView rvGridColor,
      @NeverNull TextView tvGanTan, @NeverNull TextView tvTime, @NeverNull View viewHighlightLine) {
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
  @NeverNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NeverNull
  public static FragmentHistoryPositionRatioBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static FragmentHistoryPositionRatioBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching. Passing true would make
    // inflate return the parent instead of the layout root, and bind needs the layout root. The
    // root is added by hand below instead.
    View root = inflater.inflate(R.layout.fragment_history_position_ratio, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static FragmentHistoryPositionRatioBinding bind(@NeverNull View rootView) {
    // id always holds the last id tried. After any break it therefore names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.chart_candle;
      CandleStickChart candleChart = BindingViews.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart lineChart = BindingViews.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rb_240mm;
      RadioButton rb240mm = BindingViews.findChildViewById(rootView, id);
      if (rb240mm == null) {
        break missingId;
      }

      id = R.id.rb_30mm;
      RadioButton rb30mm = BindingViews.findChildViewById(rootView, id);
      if (rb30mm == null) {
        break missingId;
      }

      id = R.id.rb_60mm;
      RadioButton rb60mm = BindingViews.findChildViewById(rootView, id);
      if (rb60mm == null) {
        break missingId;
      }

      id = R.id.rb_720mm;
      RadioButton rb720mm = BindingViews.findChildViewById(rootView, id);
      if (rb720mm == null) {
        break missingId;
      }

      id = R.id.rv_grid_color;
      RecyclerView rvGridColor = BindingViews.findChildViewById(rootView, id);
      if (rvGridColor == null) {
        break missingId;
      }

      id = R.id.tv_gan_tan;
      TextView tvGanTan = BindingViews.findChildViewById(rootView, id);
      if (tvGanTan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = BindingViews.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_highlight_line;
      View viewHighlightLine = BindingViews.findChildViewById(rootView, id);
      if (viewHighlightLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHistoryPositionRatioBinding((NestedScrollView) rootView, candleChart,
          lineChart, rb240mm, rb30mm, rb60mm, rb720mm, rvGridColor, tvGanTan, tvTime,
          viewHighlightLine);
    }
    // This is reached only through a break out of the block above. getResourceName turns the
    // numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
