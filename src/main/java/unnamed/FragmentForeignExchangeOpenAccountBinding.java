/*
 * View binding for the foreign-exchange open-account layout, rooted at a LinearLayout. It exposes
 * a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout resource and
 * pass it to bind. bind looks up both children by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForeignExchangeOpenAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentForeignExchangeOpenAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignExchangeOpenAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeignExchangeOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; attachment happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_foreign_exchange_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeignExchangeOpenAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so after a break it identifies the missing view
    // for the error message.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentForeignExchangeOpenAccountBinding((LinearLayout) rootView, rvContent,
          smartRefresh);
    }
    // A failed lookup ends here: the resource name of the missing ID goes into a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
