/*
 * Binds the fragment_data_lend_rate layout to typed fields: a RecyclerView, a TextView and a
 * ViewPager2 under a LinearLayout root. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument inflate inflates without attaching and adds the root to parent
 * only when asked. Both then call bind, which checks the three views in order and throws on the
 * first one that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class FragmentDataLendRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentDataLendRateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFilter,
                                        @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataLendRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataLendRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false here; attaching happens in the next step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_data_lend_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataLendRateBinding bind(@NonNull View rootView2) {
        // Updated before each lookup, so when a lookup returns null and breaks out, it identifies
        // the missing view for the error below.
        int id;
        missingId:
        {
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView2, R.id.rv_filter);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView2, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView2, R.id.viewpager2);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new FragmentDataLendRateBinding((LinearLayout) rootView2, rvFilter, tvTitle, viewPager2);
        }
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
