/*
 * Inflates the fragment_market_1 layout and binds its root LinearLayout, the rv_title RecyclerView
 * and the viewpager ViewPager2. Inflation always goes through bind, which checks both children in
 * order. It throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class FragmentMarket1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMarket1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rvTitle = rvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params while letting the
        // attachToParent flag decide separately; that flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_market_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarket1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_title;
            RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTitle == null) {
                break missingId;
            }

            // The field viewPager is read from the id viewpager, so a renamed id in the layout
            // must be changed here too.
            id = R.id.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw a
            // ClassCastException.
            return new FragmentMarket1Binding((LinearLayout) rootView, rvTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
