/*
 * View binding for the layout layout_select_vote_time_popup, whose root is a ConstraintLayout.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * then calls bind. bind looks up the divider, the cancel text and the recycler view in that order.
 * It either returns a holder with all three views or throws a NullPointerException naming the
 * first id that was not found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class VoteTimePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View cancelDivider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RecyclerView voteTimeRecyclerView;

    /**
     * Private, so only bind creates an instance, and it does so after all three lookups have
     * returned non-null views.
     */
    private VoteTimePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View cancelDivider,
            @NonNull TextView tvCancel, @NonNull RecyclerView voteTimeRecyclerView) {
        this.rootView = rootView;
        this.cancelDivider = cancelDivider;
        this.tvCancel = tvCancel;
        this.voteTimeRecyclerView = voteTimeRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoteTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoteTimePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a true attachToParent then requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_select_vote_time_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoteTimePopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view so it can be reported.
        int id;
        // id tracks the lookup in progress, so a break leaves it holding the id of the view that
        // was not found.
        missingId: {
            id = R.id.cancel_divider;
            View cancelDivider = ViewBindings.findChildViewById(rootView, id);
            if (cancelDivider == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.vote_time_recycler_view;
            RecyclerView voteTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (voteTimeRecyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException here.
            return new VoteTimePopupBinding((ConstraintLayout) rootView, cancelDivider, tvCancel,
                    voteTimeRecyclerView);
        }
        // getResourceName converts the numeric id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
