/*
 * Binds a list item holding an answer and a quotation text view: inflate creates the layout and
 * hands it to bind, which looks up both views and builds the binding, or throws naming the first
 * id it could not find.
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

public final class ItemHomePagerFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuotation;

  private ItemHomePagerFaqBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuotation) {
    this.rootLayout = rootLayout;
    this.tvAnswer = tvAnswer;
    this.tvQuotation = tvQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomePagerFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePagerFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; only addView attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_pager_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePagerFaqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If tv_answer is missing, the break skips the tv_quotation lookup, so only the first absent
    // id is ever reported.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ItemHomePagerFaqBinding((LinearLayout) rootView, tvAnswer, tvQuotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
