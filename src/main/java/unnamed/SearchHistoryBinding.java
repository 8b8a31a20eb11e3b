/*
 * Binds the search history layout, whose LinearLayout root also serves as the llRoot field. bind
 * looks up four children by ID and throws a NullPointerException naming the first one missing. It
 * reuses the root for llRoot without a lookup, so llRoot and getRoot return the same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class SearchHistoryBinding implements ViewBinding {
    @NonNull
    public final ImageView ivDeleteSearchHistory;
    /**
     * Same object as rootView, exposed publicly under this name while rootView stays private.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvSearchHotNewsTopic;
    @NonNull
    public final TagFlowLayout viewFlowlayout;

    /**
     * llSearchHistory comes before llRoot here, although the fields are declared the other way
     * round; bind passes them in this order.
     */
    private SearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteSearchHistory, @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvSearchHotNewsTopic, @NonNull TagFlowLayout viewFlowlayout) {
        this.rootView = rootView;
        this.ivDeleteSearchHistory = ivDeleteSearchHistory;
        this.llSearchHistory = llSearchHistory;
        this.llRoot = llRoot;
        this.rvSearchHotNewsTopic = rvSearchHotNewsTopic;
        this.viewFlowlayout = viewFlowlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only for LayoutParams, then adds the view if asked; attachToParent
     * true with a null parent fails at addView.
     */
    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_recommend_seo_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHistoryBinding bind(@NonNull View rootView) {
        int id = R.id.iv_delete_search_history;
        ImageView ivDeleteSearchHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDeleteSearchHistory != null) {
            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory != null) {
                // The root is cast rather than looked up, so id is not updated, and a root of
                // another type throws ClassCastException here.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = R.id.rv_search_hot_news_topic;
                RecyclerView rvSearchHotNewsTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvSearchHotNewsTopic != null) {
                    id = R.id.view_flowlayout;
                    TagFlowLayout viewFlowlayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
                    if (viewFlowlayout != null) {
                        // llRoot fills both the root slot and the llRoot slot.
                        return new SearchHistoryBinding(llRoot, ivDeleteSearchHistory, llSearchHistory, llRoot, rvSearchHotNewsTopic, viewFlowlayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
