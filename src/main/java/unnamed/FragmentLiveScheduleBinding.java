/*
 * Binds the fragment_live_schedule layout under a ConstraintLayout root. Eight required child
 * views become public final fields: three RecyclerViews, a SmartRefreshLayout, a ProgressBar, and
 * an error image, text and container. inflate produces the view tree and hands it to bind. bind
 * looks each view up in a fixed order and returns a new instance only when all of them are
 * present; otherwise it throws a NullPointerException that names the first missing ID.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveScheduleBinding implements ViewBinding {
    /**
     * Private root view, which getRoot returns typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvCalendar;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvError;

    /**
     * Only bind calls this private constructor, and only after checking that every argument is
     * non-null.
     */
    private FragmentLiveScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
                                        @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
                                        @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvContent,
                                        @NonNull RecyclerView rvTitle,
                                        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.llError = llError;
        this.progressBar = progressBar;
        this.rvCalendar = rvCalendar;
        this.rvContent = rvContent;
        this.rvTitle = rvTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true;
        // passing true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_live_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveScheduleBinding bind(@NonNull View rootView2) {
        // Set before each lookup; a labeled break out of the block leaves it at the ID that
        // failed, which the code after the block turns into a resource name.
        int id;
        missingId:
        {
            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView2, R.id.iv_error);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView2, R.id.ll_error);
            if (llError == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView2, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_calendar;
            RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView2, R.id.rv_calendar);
            if (rvCalendar == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView2, R.id.rv_content);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RecyclerView rvTitle = ViewBindings.findChildViewById(rootView2, R.id.rv_title);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView2, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView2, R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, and the cast requires a
            // ConstraintLayout root. For example, if tv_error and rv_title are both missing,
            // rv_title is checked first, so the error names rv_title.
            return new FragmentLiveScheduleBinding((ConstraintLayout) rootView2, ivError, llError, progressBar,
                    rvCalendar, rvContent, rvTitle, smartRefreshLayout, tvError);
        }
        // Resolves the numeric ID to its full resource name for the exception message.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
