/*
 * Gives typed access to a header layout whose root is a LinearLayout holding a DispatchViewPager,
 * an indicator RecyclerView and a TextView. Both inflate overloads build the tree from
 * R.layout.layout_comment_analyst_header and pass its root to bind. bind finds the three children
 * by id in a fixed order and either returns a holder with every field set or throws on the first
 * child it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;

public final class CommentAnalystHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager analystDispatchViewPager;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView txtHotAnalyst;

  private CommentAnalystHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager analystDispatchViewPager, @NonNull RecyclerView rvIndicator,
      @NonNull TextView txtHotAnalyst) {
    this.rootView = rootView;
    this.analystDispatchViewPager = analystDispatchViewPager;
    this.rvIndicator = rvIndicator;
    this.txtHotAnalyst = txtHotAnalyst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentAnalystHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentAnalystHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_comment_analyst_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentAnalystHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched,
    // e.g. a missing rv_indicator leaves id at R.id.rv_indicator, so the message after the block
    // names exactly that view.
    missingId: {
      id = R.id.analyst_dispatchViewPager;
      DispatchViewPager analystDispatchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (analystDispatchViewPager == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.txt_hot_analyst;
      TextView txtHotAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (txtHotAnalyst == null) {
        break missingId;
      }

      return new CommentAnalystHeaderBinding((LinearLayout) rootView, analystDispatchViewPager,
          rvIndicator, txtHotAnalyst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
