/*
 * View binding for one course tab item layout. inflate() creates the layout, and bind() looks up
 * four child views by id and keeps them with the root LinearLayout. Instances come only from
 * bind() through the private constructor, so every field is non-null once an object exists. A
 * missing child stops binding with a NullPointerException that names it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellato.test.R;

public final class CourseTabItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivSuo;

    @NonNull
    public final android.widget.LinearLayout llRootPlan;

    @NonNull
    public final android.widget.TextView tvIsFree;

    @NonNull
    public final android.widget.TextView tvTitle;

    private CourseTabItemBinding(@NonNull android.widget.LinearLayout rootView,
                                 @NonNull android.widget.ImageView ivSuo,
                                 @NonNull android.widget.LinearLayout llRootPlan,
                                 @NonNull android.widget.TextView tvIsFree,
                                 @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivSuo = ivSuo;
        this.llRootPlan = llRootPlan;
        this.tvIsFree = tvIsFree;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attach false and adds the view to the parent afterward, so bind
        // receives the layout's own root rather than the parent. When attachToRoot is true, parent
        // must be non-null.
        android.view.View root = inflater.inflate(R.layout.course_tab_contents_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseTabItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so a break leaves id on the failing view. For example, if
        // iv_suo is found but ll_root_plan is missing, the error names ll_root_plan and the later
        // lookups never run.
        missingId:
        {
            id = R.id.iv_suo;
            android.widget.ImageView ivSuo = ViewBindings.findChildViewById(rootView, id);
            if (ivSuo == null) {
                break missingId;
            }

            id = R.id.ll_root_plan;
            android.widget.LinearLayout llRootPlan = ViewBindings.findChildViewById(rootView, id);
            if (llRootPlan == null) {
                break missingId;
            }

            id = R.id.tv_isFree;
            android.widget.TextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
            if (tvIsFree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching here means all four views were found. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new CourseTabItemBinding((android.widget.LinearLayout) rootView, ivSuo, llRootPlan,
                    tvIsFree, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
