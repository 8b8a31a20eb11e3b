/*
 * Binds the recommended-news fragment layout, a ConstraintLayout root holding a FrameLayout, a
 * LinearLayout, an included share sheet, a RecyclerView and a SmartRefreshLayout, to typed fields.
 * inflate produces the view from R.layout.fragment_recommend_common_news and passes it to bind.
 * bind resolves the children in field order and builds the binding only when all are present. The
 * included layout is held as its own ShareSheetBinding rather than as a view, so its children are
 * reached through llSdShare.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendCommonNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Holds a whole binding for the included sheet, built by ShareSheetBinding.bind, instead of a
     * single view.
     */
    @NonNull
    public final ShareSheetBinding llSdShare;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentRecommendCommonNewsBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flContainer, @NonNull LinearLayout llContent, @NonNull ShareSheetBinding layoutSdShareBinding, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.root = root;
        this.flContainer = flContainer;
        this.llContent = llContent;
        this.llSdShare = layoutSdShareBinding;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentRecommendCommonNewsBinding bind(@NonNull View view) {
        int id = R.id.fl_container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
        if (flContainer != null) {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
            if (llContent != null) {
                id = R.id.ll_sd_share;
                // ll_sd_share is an included layout. The view found under this id is handed to
                // ShareSheetBinding.bind, which checks its own children.
                View llSdShareView = ViewBindings.findChildViewById(view, R.id.ll_sd_share);
                if (llSdShareView != null) {
                    // The nested bind runs before rv_content is looked up, so any failure it
                    // raises comes from the included layout, ahead of the checks on the later ids.
                    ShareSheetBinding llSdShare = ShareSheetBinding.bind(llSdShareView);
                    // id is updated only after the nested bind. If the included sheet binds but
                    // rv_content is missing, the message names rv_content.
                    id = R.id.rv_content;
                    RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_content);
                    if (rvContent != null) {
                        id = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                        if (smartRefreshLayout != null) {
                            // The root is cast to ConstraintLayout only here, after all children
                            // are found.
                            return new FragmentRecommendCommonNewsBinding((ConstraintLayout) view, flContainer, llContent, llSdShare, rvContent, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRecommendCommonNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentRecommendCommonNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only. attachToParent true with a null viewGroup
        // throws at addView, and bind always receives the layout's own root.
        View root = layoutInflater.inflate(R.layout.fragment_recommend_common_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
