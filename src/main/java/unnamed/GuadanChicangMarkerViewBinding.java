/*
 * Binds the inflated item_guadan_chicang_marker_view layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up four text views by ID and stores them with
 * the root in an immutable binding. The root itself is also exposed as contentLayout, so both
 * fields refer to the same ConstraintLayout. Lookups run in a fixed order and stop at the first
 * absent ID, which is reported by resource name in a NullPointerException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class GuadanChicangMarkerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView chicangLeftText;

    @NonNull
    public final AppCompatTextView chicangRightText;

    @NonNull
    public final AppCompatTextView guadanLeftText;

    @NonNull
    public final AppCompatTextView guadanRightText;

    private GuadanChicangMarkerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView chicangLeftText,
            @NonNull AppCompatTextView chicangRightText,
            @NonNull AppCompatTextView guadanLeftText,
            @NonNull AppCompatTextView guadanRightText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.chicangLeftText = chicangLeftText;
        this.chicangRightText = chicangRightText;
        this.guadanLeftText = guadanLeftText;
        this.guadanRightText = guadanRightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuadanChicangMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout parameters; attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_guadan_chicang_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuadanChicangMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuadanChicangMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first missing view. For example, a layout lacking tv_chicang_right_1
        // reports that name even if later IDs are also absent.
        missingId: {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_chicang_left_1;
            AppCompatTextView chicangLeftText = ViewBindings.findChildViewById(rootView, id);
            if (chicangLeftText == null) {
                break missingId;
            }

            id = R.id.tv_chicang_right_1;
            AppCompatTextView chicangRightText = ViewBindings.findChildViewById(rootView, id);
            if (chicangRightText == null) {
                break missingId;
            }

            id = R.id.tv_guadan_left_1;
            AppCompatTextView guadanLeftText = ViewBindings.findChildViewById(rootView, id);
            if (guadanLeftText == null) {
                break missingId;
            }

            id = R.id.tv_guadan_right_1;
            AppCompatTextView guadanRightText = ViewBindings.findChildViewById(rootView, id);
            if (guadanRightText == null) {
                break missingId;
            }

            return new GuadanChicangMarkerViewBinding((ConstraintLayout) rootView, contentLayout,
                    chicangLeftText, chicangRightText, guadanLeftText, guadanRightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
