/*
 * Gives typed access to the views of the fragment_person_quotation_name_list layout: a FrameLayout
 * root holding a ConstraintLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, then pass it to bind. Bind is
 * the only caller of the private constructor and throws if any of the three ids is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonQuotationNameListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout quotationRootLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private PersonQuotationNameListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout quotationRootLayout, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.quotationRootLayout = quotationRootLayout;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonQuotationNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static PersonQuotationNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_quotation_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a FrameLayout root for the final cast. Lookups run quotation_root_layout, rv_content,
   * smart_refresh, so a missing smart_refresh is reported only after the first two were found.
   */
  @NonNull
  public static PersonQuotationNameListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.quotation_root_layout;
      ConstraintLayout quotationRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotationRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new PersonQuotationNameListBinding((FrameLayout) rootView, quotationRootLayout,
          rvContent, smartRefresh);
    }
    // The message carries the full resource name of the failed id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
