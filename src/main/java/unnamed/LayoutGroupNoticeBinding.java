/*
 * Keeps typed references to the views of the group notice layout, so callers can skip repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind resolves each
 * required child ID in a fixed order and calls the private constructor only when all are found, so
 * every public field is set once and is non-null. A missing child aborts with a
 * NullPointerException that names its ID, and the root must be a LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pellato.test.R;

public final class LayoutGroupNoticeBinding implements ViewBinding {
    /**
     * The inflated top-level view itself. It is private, so callers reach it through getRoot, and
     * bind fills it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View groupEmptyView;
    @NonNull
    public final ToggleButton groupNoticeMode;
    @NonNull
    public final ImageView imgGroupElite;
    @NonNull
    public final ImageView imgGroupNoticeDetail;
    @NonNull
    public final LinearLayout layoutGroupCourse;
    @NonNull
    public final RelativeLayout layoutGroupElite;
    @NonNull
    public final TextView txtCoursePlanCount;
    @NonNull
    public final TextView txtCourseTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private LayoutGroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull View groupEmptyView, @NonNull ToggleButton groupNoticeMode, @NonNull ImageView imgGroupElite, @NonNull ImageView imgGroupNoticeDetail, @NonNull LinearLayout layoutGroupCourse, @NonNull RelativeLayout layoutGroupElite, @NonNull TextView txtCoursePlanCount, @NonNull TextView txtCourseTitle) {
        this.rootView = rootView;
        this.groupEmptyView = groupEmptyView;
        this.groupNoticeMode = groupNoticeMode;
        this.imgGroupElite = imgGroupElite;
        this.imgGroupNoticeDetail = imgGroupNoticeDetail;
        this.layoutGroupCourse = layoutGroupCourse;
        this.layoutGroupElite = layoutGroupElite;
        this.txtCoursePlanCount = txtCoursePlanCount;
        this.txtCourseTitle = txtCourseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The layout root's own layout_ attributes then have nothing to build
     * LayoutParams from, and the view stays detached.
     */
    @NonNull
    public static LayoutGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies LayoutParams, then adds the
     * root itself when asked. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static LayoutGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_group_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in field order and reassigns id before each lookup, so a null result leaves
     * id on exactly that view. Example: if img_group_elite is absent, the first two lookups pass
     * and the message names img_group_elite. A child of the wrong type, or a root that is not a
     * LinearLayout, fails with ClassCastException instead.
     */
    @NonNull
    public static LayoutGroupNoticeBinding bind(@NonNull View rootView) {
        int id = R.id.group_empty_view;
        View groupEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (groupEmptyView != null) {
            id = R.id.group_notice_mode;
            ToggleButton groupNoticeMode = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (groupNoticeMode != null) {
                id = R.id.img_group_elite;
                ImageView imgGroupElite = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgGroupElite != null) {
                    id = R.id.img_group_notice_detail;
                    ImageView imgGroupNoticeDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgGroupNoticeDetail != null) {
                        id = R.id.layout_group_course;
                        LinearLayout layoutGroupCourse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutGroupCourse != null) {
                            id = R.id.layout_group_elite;
                            RelativeLayout layoutGroupElite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutGroupElite != null) {
                                id = R.id.txt_course_plan_count;
                                TextView txtCoursePlanCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtCoursePlanCount != null) {
                                    id = R.id.txt_course_title;
                                    TextView txtCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtCourseTitle != null) {
                                        return new LayoutGroupNoticeBinding((LinearLayout) rootView, groupEmptyView, groupNoticeMode, imgGroupElite, imgGroupNoticeDetail, layoutGroupCourse, layoutGroupElite, txtCoursePlanCount, txtCourseTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
