/*
 * Binds the dialog_report layout to typed references for its report input, cancel icon, content
 * list, tip, submit button and character-count text. bind looks up six children in a fixed order
 * inside a ConstraintLayout root and throws if one is missing. Both inflate overloads inflate the
 * layout unattached and then call bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class DialogReportBinding implements ViewBinding {

    @NonNull
    public final EditText reportWhy;
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final TextView reportTip;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView textNum;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind once all six views are found, so no field is ever null.
     */
    private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText reportWhy, @NonNull ImageView cancelIcon, @NonNull RecyclerView content, @NonNull TextView reportTip, @NonNull TextView submit, @NonNull TextView textNum) {
        this.rootView = rootView;
        this.reportWhy = reportWhy;
        this.cancelIcon = cancelIcon;
        this.content = content;
        this.reportTip = reportTip;
        this.submit = submit;
        this.textNum = textNum;
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View view) {
        EditText reportWhy = ViewBindings.findChildViewById(view, R.id.et_report_why);
        // id is set to each ID after its lookup, so the exception below names the first view that
        // was not found.
        int id = R.id.et_report_why;
        if (reportWhy != null) {
            // Each later lookup runs only if the earlier ones succeeded, so lookups stop at the
            // first miss.
            ImageView cancel_icon = ViewBindings.findChildViewById(view, R.id.iv_cancel);
            id = R.id.iv_cancel;
            if (cancel_icon != null) {
                RecyclerView content = ViewBindings.findChildViewById(view, R.id.rv_content);
                id = R.id.rv_content;
                if (content != null) {
                    TextView reportTip = ViewBindings.findChildViewById(view, R.id.tv_report_tip);
                    id = R.id.tv_report_tip;
                    if (reportTip != null) {
                        TextView submit = ViewBindings.findChildViewById(view, R.id.tv_submit);
                        id = R.id.tv_submit;
                        if (submit != null) {
                            TextView textNum = ViewBindings.findChildViewById(view, R.id.tv_text_num);
                            id = R.id.tv_text_num;
                            if (textNum != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be of that type or this throws ClassCastException.
                                return new DialogReportBinding((ConstraintLayout) view, reportWhy, cancel_icon, content, reportTip, submit, textNum);
                            }
                        }
                    }
                }
            }
        }
        // The ID is converted through the view's resources, so the message shows a resource name
        // instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so inflate returns the new view
        // rather than the parent; the parent only supplies layout params until addView runs.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
