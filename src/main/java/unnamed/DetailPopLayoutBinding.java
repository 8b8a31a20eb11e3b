/*
 * Binds the detial_pop_layout layout to its cancel text view and its recycler view. bind finds
 * both children inside a LinearLayout root and throws if either is absent. The inflate overloads
 * inflate the layout and hand the root to bind.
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

public final class DetailPopLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    private DetailPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DetailPopLayoutBinding bind(@NonNull View view) {
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        // id follows the last looked-up ID, so the exception names whichever view was absent.
        int id = R.id.cancel;
        if (cancel != null) {
            // Looked up only once cancel is found, so a single call reports at most one missing
            // view.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
            id = R.id.recyclerview;
            if (recyclerView != null) {
                // Casting the root requires the layout's root element to be a LinearLayout.
                return new DetailPopLayoutBinding((LinearLayout) view, cancel, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DetailPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return DetailPopLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DetailPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the new root is returned directly;
        // when attachToParent is true, viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.detial_pop_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return DetailPopLayoutBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
