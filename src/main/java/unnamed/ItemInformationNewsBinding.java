/*
 * A view binding for a layout whose root is a LinearLayout holding a RecyclerView and a
 * pull-to-refresh style frame. The inflate overloads lead into bind, which resolves both children
 * once and keeps them as final fields.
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
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;

public final class ItemInformationNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FixRequestDisallowTouchEventPtrFrameLayout frameLayout;

    private ItemInformationNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FixRequestDisallowTouchEventPtrFrameLayout frameLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformationNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemInformationNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is passed for layout parameters but not for attaching. The view is added
        // explicitly below when attachToRoot is set, and a null parent at that point throws.
        View root = layoutInflater.inflate(R.layout.information_importantnews_item_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationNewsBinding bind(@NonNull View view) {
        // id tracks the ID being looked up, so the exception names the first missing view.
        int id = R.id.information_news_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.information_news_recyclerview);
        if (recyclerView != null) {
            id = R.id.rotate_header_list_view_frame;
            FixRequestDisallowTouchEventPtrFrameLayout frameLayout = (FixRequestDisallowTouchEventPtrFrameLayout) ViewBindings.findChildViewById(view, R.id.rotate_header_list_view_frame);
            if (frameLayout != null) {
                // The root is cast to LinearLayout, so binding a view of any other type throws
                // ClassCastException.
                return new ItemInformationNewsBinding((LinearLayout) view, recyclerView, frameLayout);
            }
        }
        // The message holds the resource name of the view looked up last, which is the first one
        // found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
