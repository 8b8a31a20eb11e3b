/*
 * Binds the search quotation fragment layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view and passes it to bind. bind resolves both children
 * and returns the binding, or throws a NullPointerException naming the first ID it could not find.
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

public final class RecommendSearchQuotationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvQuotation;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private: instances come only from bind, after both lookups succeed.
     */
    private RecommendSearchQuotationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvQuotation, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rvQuotation = rvQuotation;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendSearchQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams here; attachToParent true requires a non-null parent
     * for addView.
     */
    @NonNull
    public static RecommendSearchQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommend_search_quotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendSearchQuotationBinding bind(@NonNull View rootView) {
        int id = R.id.rv_quotation;
        RecyclerView rvQuotation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvQuotation != null) {
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                return new RecommendSearchQuotationBinding((LinearLayout) rootView, rvQuotation, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
