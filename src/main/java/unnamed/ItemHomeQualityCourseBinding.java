/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * item_home_quality_course layout. The inflate methods create the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and builds an instance only when all six
 * are found, so every field of an instance is filled. If a child is missing, bind throws, naming
 * the first missing ID.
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

public final class ItemHomeQualityCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView detailCourse;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceTip;

    @NonNull
    public final TextView studyCount;

    @NonNull
    public final TextView title;

    private ItemHomeQualityCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
            @NonNull TextView detailCourse, @NonNull TextView price, @NonNull TextView priceTip,
            @NonNull TextView studyCount, @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.detailCourse = detailCourse;
        this.price = price;
        this.priceTip = priceTip;
        this.studyCount = studyCount;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root itself, which bind needs.
        // Attachment is done afterwards by addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_quality_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeQualityCourseBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the ID that
        // failed. One error path below therefore serves all six lookups.
        missingId: {
            id = R.id.iv_cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.tv_detail_course;
            TextView detailCourse = ViewBindings.findChildViewById(rootView, id);
            if (detailCourse == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            TextView priceTip = ViewBindings.findChildViewById(rootView, id);
            if (priceTip == null) {
                break missingId;
            }

            id = R.id.tv_study_count;
            TextView studyCount = ViewBindings.findChildViewById(rootView, id);
            if (studyCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ItemHomeQualityCourseBinding((ConstraintLayout) rootView, cover, detailCourse, price,
                    priceTip, studyCount, title);
        }
        // getResourceName turns the failed numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
