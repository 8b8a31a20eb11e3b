/*
 * Binds the chart marker layout: it inflates the layout, finds its two text views by id and keeps
 * them, together with the root card, as fields. If a view is missing, it fails at once with that
 * view's resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pellato.test.R;

public final class ChartMarkerBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  private ChartMarkerBinding2(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.contentText = tvContent;
    this.dateText = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, so root is always the inflated layout root;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_chart_fed_reserve_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, with id still holding the id that failed.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top view must be a CardView.
      return new ChartMarkerBinding2((CardView) rootView, tvContent, tvDate);
    }
    // Turns the numeric id into its resource name, for example the name of tv_date, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
