/*
 * Binds the activity_group_search_add_member layout, which combines a search field, an
 * IndexableLayout, a top RecyclerView, an error panel with image and text, a progress bar, a
 * submit row and title texts. inflate creates the tree and passes the root to bind. bind checks
 * thirteen ids one after another and builds the instance only when every one is found. On the
 * first absent child it jumps to a single exit that throws NullPointerException naming that id.
 * The root must be a LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

import me.yokeyword.indexablerv.IndexableLayout;

public final class GroupSearchAddMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the app's own EditTextWithClear type, so the view with id et_search must be that class
     * or the assignment in bind fails.
     */
    @NonNull
    public final EditTextWithClear etSearch;

    @NonNull
    public final IndexableLayout indexableLayout;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvTopContent;

    @NonNull
    public final LinearLayout submitLayout;

    /**
     * Typed only as View, so any widget with id top_divider satisfies the lookup.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Fourteen views in the same order as the fields; only bind calls this.
     */
    private GroupSearchAddMemberBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithClear etSearch, @NonNull IndexableLayout indexableLayout,
            @NonNull ImageView ivError, @NonNull LinearLayout llError,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTopContent,
            @NonNull LinearLayout submitLayout, @NonNull View topDivider,
            @NonNull LinearLayout topLayout, @NonNull TextView tvCancel, @NonNull TextView tvError,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.indexableLayout = indexableLayout;
        this.ivError = ivError;
        this.llError = llError;
        this.progressBar = progressBar;
        this.rvTopContent = rvTopContent;
        this.submitLayout = submitLayout;
        this.topDivider = topDivider;
        this.topLayout = topLayout;
        this.tvCancel = tvCancel;
        this.tvError = tvError;
        this.tvSubmit = tvSubmit;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupSearchAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root keeps whatever layout params the inflater gives it without a
        // container, and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupSearchAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation; parent only supplies layout params, and adding
        // happens below on request.
        View root = inflater.inflate(R.layout.activity_group_search_add_member, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupSearchAddMemberBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With thirteen lookups, ordering matters for diagnosis: if both ll_error and tv_submit
        // are missing, the message names ll_error, because it is checked first.
        missingId: {
            id = R.id.et_search;
            EditTextWithClear etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.indexableLayout;
            // IndexableLayout comes from the indexablerv library; the lookup only checks presence
            // and type here.
            IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
            if (indexableLayout == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_top_content;
            RecyclerView rvTopContent = ViewBindings.findChildViewById(rootView, id);
            if (rvTopContent == null) {
                break missingId;
            }

            id = R.id.submit_layout;
            LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // The target type is View, so this lookup returns whatever widget carries the id; only
            // absence stops it.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The root cast runs last, so a root of the wrong type is reported as
            // ClassCastException only after all children were found.
            return new GroupSearchAddMemberBinding((LinearLayout) rootView, etSearch, indexableLayout,
                    ivError, llError, progressBar, rvTopContent, submitLayout, topDivider, topLayout,
                    tvCancel, tvError, tvSubmit, tvTitleName);
        }
        // id still holds the value set just before the failing lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
