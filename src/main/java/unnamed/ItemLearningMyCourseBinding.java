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

    private ItemLearningMyCourseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.ivCover = imageView;
        this.tvCompleted = textView;
        this.tvEndDate = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static ItemLearningMyCourseBinding bind(@NonNull View view) {
        String resourceName;
        // id is set before each lookup, so the exception names the first view that was not found.
        int id = R.id.iv_cover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (imageView != null) {
            id = R.id.tv_completed;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_completed);
            if (textView != null) {
                id = R.id.tv_end_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_date);
                if (textView2 != null) {
                    id = R.id.tv_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView3 != null) {
                        // The given view must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ItemLearningMyCourseBinding((ConstraintLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that missing view's ID.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemLearningMyCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLearningMyCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always deferred here, so the parent's layout params still apply to the
        // inflated root.
        View root = layoutInflater.inflate(R.layout.item_learning_my_course, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
