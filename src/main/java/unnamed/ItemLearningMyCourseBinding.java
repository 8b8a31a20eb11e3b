/*
 * Binds a course list item layout to typed references: a cover image plus completed, end-date and
 * title texts under a ConstraintLayout root. inflate builds the view and hands it to bind. bind
 * looks up each child by id in turn and returns the binding only when all four are found. Callers
 * keep the binding and reach the children through its public final fields.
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

import com.pellato.test.R;

public final class ItemLearningMyCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvTitle;

    private ItemLearningMyCourseBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCover, @NonNull TextView tvCompleted, @NonNull TextView tvEndDate, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivCover = ivCover;
        this.tvCompleted = tvCompleted;
        this.tvEndDate = tvEndDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemLearningMyCourseBinding bind(@NonNull View view) {
        String resourceName;
        // id always holds the id being looked up, so on failure it names the first missing child.
        // For example, if iv_cover and tv_completed are found but tv_end_date is not, the message
        // names tv_end_date.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.tv_completed;
            TextView tvCompleted = (TextView) ViewBindings.findChildViewById(view, R.id.tv_completed);
            if (tvCompleted != null) {
                id = R.id.tv_end_date;
                TextView tvEndDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_date);
                if (tvEndDate != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // The cast assumes the passed view is the layout's ConstraintLayout root;
                        // any other view type throws ClassCastException.
                        return new ItemLearningMyCourseBinding((ConstraintLayout) view, ivCover, tvCompleted, tvEndDate, tvTitle);
                    }
                }
            }
        }
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemLearningMyCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout parameters have no parent to be applied against.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLearningMyCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's own root, so bind runs
        // on that root rather than on the parent.
        View root = layoutInflater.inflate(R.layout.item_learning_my_course, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
