/*
 * Binds the item_quotation_signal layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds five required children by id and stores them with the root. A
 * missing child stops binding with an exception naming its resource id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class QuotationSignalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout conRightContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTempCircle;

    private QuotationSignalItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout conRightContent, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewTempCircle) {
        this.rootLayout = rootLayout;
        this.conRightContent = conRightContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
        this.viewTempCircle = viewTempCircle;
    }

    @NonNull
    public static QuotationSignalItemBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // that child's id. The chain stops at the first missing child, and only that one is
        // reported.
        int id = R.id.con_right_content;
        ConstraintLayout conRightContent = ViewBindings.findChildViewById(rootView, id);
        if (conRightContent != null) {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    id = R.id.view_line;
                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                    if (viewLine != null) {
                        id = R.id.view_temp_circle;
                        View viewTempCircle = ViewBindings.findChildViewById(rootView, id);
                        if (viewTempCircle != null) {
                            // The root is cast to ConstraintLayout, so any other root type fails
                            // here with a ClassCastException.
                            return new QuotationSignalItemBinding((ConstraintLayout)rootView, conRightContent, tvContent, tvTime, viewLine, viewTempCircle);
                        }
                    }
                }
            }
        }

        // For example, if tv_time is absent, id holds R.id.tv_time and the message ends with its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuotationSignalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static QuotationSignalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only supplies layout parameters for the root.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_quotation_signal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
