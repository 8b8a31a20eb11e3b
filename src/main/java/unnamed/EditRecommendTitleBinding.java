/*
 * Gives typed access to the activity_edit_recommend_title layout, whose root is a
 * NestedScrollView. It holds a title bar, a back image, two RecyclerViews named for shown and
 * unshown titles, and three text views. inflate produces the tree and calls bind. bind walks the
 * seven ids in order, stops at the first child that is not found, and throws with that id's
 * resource name. Only a complete lookup produces an instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class EditRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout conTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvShowTitle;

    @NonNull
    public final RecyclerView rvUnshowTitle;

    @NonNull
    public final TextView tvEditSave;

    @NonNull
    public final TextView tvMyTitleTip;

    @NonNull
    public final TextView tvTitleTip;

    /**
     * Private; the only way in is through bind, so no field is ever null.
     */
    private EditRecommendTitleBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout conTitle, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvShowTitle, @NonNull RecyclerView rvUnshowTitle,
            @NonNull TextView tvEditSave, @NonNull TextView tvMyTitleTip,
            @NonNull TextView tvTitleTip) {
        this.rootView = rootView;
        this.conTitle = conTitle;
        this.ivBack = ivBack;
        this.rvShowTitle = rvShowTitle;
        this.rvUnshowTitle = rvUnshowTitle;
        this.tvEditSave = tvEditSave;
        this.tvMyTitleTip = tvMyTitleTip;
        this.tvTitleTip = tvTitleTip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the view is added to parent only below,
        // and only when asked.
        View root = inflater.inflate(R.layout.activity_edit_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditRecommendTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Seven sequential lookups; the labeled block lets one shared exit report whichever id was
        // assigned last before the break.
        missingId: {
            id = R.id.con_title;
            ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
            if (conTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_show_title;
            // rvShowTitle and rvUnshowTitle are both RecyclerViews, told apart only by id, so
            // swapping the ids in the layout would swap the fields silently.
            RecyclerView rvShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvShowTitle == null) {
                break missingId;
            }

            id = R.id.rv_unshow_title;
            RecyclerView rvUnshowTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvUnshowTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_save;
            TextView tvEditSave = ViewBindings.findChildViewById(rootView, id);
            if (tvEditSave == null) {
                break missingId;
            }

            id = R.id.tv_my_title_tip;
            TextView tvMyTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTitleTip == null) {
                break missingId;
            }

            id = R.id.tv_title_tip;
            TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }

            // Root type is checked only by this cast, after every child is found.
            return new EditRecommendTitleBinding((NestedScrollView) rootView, conTitle, ivBack,
                    rvShowTitle, rvUnshowTitle, tvEditSave, tvMyTitleTip, tvTitleTip);
        }
        // Produces the resource name of the failing id, so the exception names the view, not a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
