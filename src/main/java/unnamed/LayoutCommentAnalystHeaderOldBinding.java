/*
 * Holds typed references to the views of the layout_comment_analyst_header_old layout, rooted at a
 * LinearLayout. inflate builds the layout and passes the root to bind. bind finds the pager and
 * the title text by id and throws a NullPointerException naming whichever is missing first;
 * otherwise it builds the binding from the root and both children.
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
import com.pellato.test.view.DispatchViewPager;

public final class LayoutCommentAnalystHeaderOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DispatchViewPager analystPager;

  @NonNull
  public final TextView txtHotAnalyst;

  private LayoutCommentAnalystHeaderOldBinding(@NonNull LinearLayout rootLayout,
      @NonNull DispatchViewPager analystPager, @NonNull TextView txtHotAnalyst) {
    this.rootLayout = rootLayout;
    this.analystPager = analystPager;
    this.txtHotAnalyst = txtHotAnalyst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommentAnalystHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentAnalystHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root. Attachment, if requested,
    // follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_analyst_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentAnalystHeaderOldBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id holds the lookup in progress. Example: the pager is found but txt_hot_analyst is not, so
    // the message names txt_hot_analyst.
    missingId: {
      id = R.id.analyst_dispatchViewPager;
      DispatchViewPager analystPager = ViewBindings.findChildViewById(rootView, id);
      if (analystPager == null) {
        break missingId;
      }

      id = R.id.txt_hot_analyst;
      TextView txtHotAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (txtHotAnalyst == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutCommentAnalystHeaderOldBinding((LinearLayout) rootView, analystPager,
          txtHotAnalyst);
    }
    // Resolves the failed id to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
