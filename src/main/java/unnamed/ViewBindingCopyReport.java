/*
 * Binds the views of the copy/modify/report action layout, rooted at a ConstraintLayout, into
 * typed fields: an icon and a label for each of the three actions, a cancel label, a content
 * container and two plain views. inflate builds the layout and passes it to bind, and bind can
 * also wrap a view inflated elsewhere. bind finds all ten children in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first missing resource.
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

public final class ViewBindingCopyReport implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Each action has its own icon and text view, fetched separately by iv_ and tv_ IDs.
     */
    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView modifyIcon;

    @NonNull
    public final ImageView reportIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView modifyText;

    @NonNull
    public final TextView reportText;

    /**
     * The inner ConstraintLayout looked up by con_content, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Held as a plain View, so view_line_temp may be any view type.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View tempView;

    /**
     * The parameters take contentLayout right after the root, an order that differs from the field
     * declarations; the call in bind must follow this parameter order.
     */
    private ViewBindingCopyReport(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout contentLayout, @NonNull ImageView copyIcon,
                                  @NonNull  ImageView modifyIcon,
                                  @NonNull ImageView reportIcon, @NonNull TextView cancelText,
                                  @NonNull TextView copyText, @NonNull TextView modifyText,
                                  @NonNull TextView reportText, @NonNull View lineView,
                                  @NonNull View tempView) {
        this.root = rootView;
        this.copyIcon = copyIcon;
        this.modifyIcon = modifyIcon;
        this.reportIcon = reportIcon;
        this.cancelText = cancelText;
        this.copyText = copyText;
        this.modifyText = modifyText;
        this.reportText = reportText;
        this.contentLayout = contentLayout;
        this.lineView = lineView;
        this.tempView = tempView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewBindingCopyReport inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBindingCopyReport inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root for bind; parent must then be non-null only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_person_copy_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBindingCopyReport bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves the error path with the exact ID
        // that was not found.
        int id;
        missingId: {
            id = R.id.con_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = R.id.iv_modify;
            ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (modifyIcon == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
            if (reportIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            TextView modifyText = ViewBindings.findChildViewById(rootView, id);
            if (modifyText == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView reportText = ViewBindings.findChildViewById(rootView, id);
            if (reportText == null) {
                break missingId;
            }

            id = R.id.view_line_temp;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.view_temp;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException,
            // even after all lookups have succeeded.
            return new ViewBindingCopyReport((ConstraintLayout) rootView,
                    contentLayout, copyIcon, modifyIcon,
                    reportIcon, cancelText, copyText,
                    modifyText, reportText, lineView, tempView);
        }
        // Converts the missing ID into its resource name so the exception names the view, for
        // example the tv_cancel entry if that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
