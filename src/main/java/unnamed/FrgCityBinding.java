/*
 * View binding for the frg_city layout. inflate creates the layout detached and adds it to the
 * parent when asked. bind finds the RecyclerViewEmptySupport grid by ID and throws with its
 * resource name when it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.RecyclerViewEmptySupport;

public final class FrgCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerViewEmptySupport cityGridView;

    @NonNull
    public final LinearLayout cityContainer;

    private FrgCityBinding(@NonNull LinearLayout rootView,
                           @NonNull RecyclerViewEmptySupport cityGridView,
                           @NonNull LinearLayout cityContainer) {
        this.rootView = rootView;
        this.cityGridView = cityGridView;
        this.cityContainer = cityContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind gets the layout root. attachToParent true
        // with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.frg_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgCityBinding bind(@NonNull View rootView) {
        final RecyclerViewEmptySupport cityGridView = ((RecyclerViewEmptySupport) ViewBindings.findChildViewById(rootView, R.id.city_gridview));
        if (cityGridView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.city_gridview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // cityContainer is not looked up as a child: it is the root itself, so it is the same
        // object as rootView. A root that is not a LinearLayout throws ClassCastException here.
        final LinearLayout cityContainer = (LinearLayout) rootView;

        return new FrgCityBinding((LinearLayout) rootView, cityGridView, cityContainer);
    }
}
