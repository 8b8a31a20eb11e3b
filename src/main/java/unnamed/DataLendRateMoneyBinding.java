/*
 * Inflates the fragment_data_lend_rate_money layout and holds typed references to its root
 * LinearLayout and four child views. Both inflate overloads lead into bind. bind looks up each
 * required child by id and builds the binding only when all of them are found. Otherwise it
 * throws, naming the id that is missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DataLendRateMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    private DataLendRateMoneyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvFilter, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.rvFilter = rvFilter;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataLendRateMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root is not attached and
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataLendRateMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. Attaching is done by hand
        // afterwards, so bind always receives the layout's own root. Passing attachToParent as
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_data_lend_rate_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataLendRateMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id still holds
        // the last id tried, so a missing tv_title is reported by that name after the three
        // earlier lookups have succeeded.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new DataLendRateMoneyBinding((LinearLayout) rootView, rvContent, rvFilter, smartRefreshLayout,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
