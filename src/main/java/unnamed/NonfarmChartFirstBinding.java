/*
 * Binds data_nonfarm_chart_first_layout to typed fields. inflate always inflates detached, adds
 * the root to the parent only on request, and then hands the root to bind. bind looks up the four
 * required children by id and throws NullPointerException that names the first one it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.LineChart;

public final class NonfarmChartFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart firstChart;

  @NonNull
  public final View nonfarmChartLine;

  @NonNull
  public final RelativeLayout nonfarmChartTitle;

  @NonNull
  public final TextView textOne;

  private NonfarmChartFirstBinding(@NonNull LinearLayout rootView, @NonNull LineChart firstChart,
      @NonNull View nonfarmChartLine, @NonNull RelativeLayout nonfarmChartTitle,
      @NonNull TextView textOne) {
    this.rootView = rootView;
    this.firstChart = firstChart;
    this.nonfarmChartLine = nonfarmChartLine;
    this.nonfarmChartTitle = nonfarmChartTitle;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonfarmChartFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonfarmChartFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.data_nonfarm_chart_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonfarmChartFirstBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it is the missing one.
    int id;
    // Any break leaves this block and skips construction, going straight to the error below.
    missingId: {
      id = R.id.first_chart;
      LineChart firstChart = ViewBindings.findChildViewById(rootView, id);
      if (firstChart == null) {
        break missingId;
      }

      id = R.id.nonfarm_chartone_line;
      View nonfarmChartLine = ViewBindings.findChildViewById(rootView, id);
      if (nonfarmChartLine == null) {
        break missingId;
      }

      id = R.id.nonfarm_chartone_title;
      RelativeLayout nonfarmChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonfarmChartTitle == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // The layout's root is cast to LinearLayout.
      return new NonfarmChartFirstBinding((LinearLayout) rootView, firstChart, nonfarmChartLine,
          nonfarmChartTitle, textOne);
    }
    // getResourceName gives the full "package:id/name" form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
