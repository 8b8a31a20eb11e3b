/*
 * View binding for the market_add_choose_layout screen, which holds a tab layout, a view pager,
 * back and search buttons and a title. inflate builds the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each child by id and either returns a binding holding
 * all five or throws a NullPointerException naming the first missing id. The root view must be a
 * LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;

public final class MarketAddChooseLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ViewPager viewPager;

    private MarketAddChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull ImageView backButton, @NonNull ImageView searchButton, @NonNull TextView titleName) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MarketAddChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketAddChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; when attachToParent is true it is added
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.market_add_choose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketAddChooseLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. The order is add_choose_tablayout,
        // add_choose_viewpager, iv_back, iv_search, title_name.
        int id = R.id.add_choose_tablayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.add_choose_tablayout);
        if (tabLayout != null) {
            id = R.id.add_choose_viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.add_choose_viewpager);
            if (viewPager != null) {
                id = R.id.iv_back;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
                if (backButton != null) {
                    id = R.id.iv_search;
                    ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
                    if (searchButton != null) {
                        id = R.id.title_name;
                        TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_name);
                        if (titleName != null) {
                            // The root is cast to LinearLayout, so a layout with a different root
                            // type fails here with a ClassCastException.
                            return new MarketAddChooseLayoutBinding((LinearLayout) rootView, tabLayout, viewPager, backButton, searchButton, titleName);
                        }
                    }
                }
            }
        }
        // The id is turned into its full resource name, such as "package:id/iv_back", for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
