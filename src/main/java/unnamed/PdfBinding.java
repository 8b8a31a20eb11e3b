/*
 * Binds the activity_pdf layout, a ConstraintLayout holding a back image, a title text and a
 * PDFView from the barteksc pdfviewer library. inflate creates the tree and calls bind. bind finds
 * the three children in order and throws with the first missing id's name if any is absent.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as the library's PDFView, so the view with id view_pdf must be that class.
     */
    @NonNull
    public final PDFView viewPdf;

    /**
     * Private; reached only through bind once all three views are found.
     */
    private PdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle, @NonNull PDFView viewPdf) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewPdf = viewPdf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout params, and addView below
        // attaches on request, needing a non-null parent.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is iv_back, tv_title, view_pdf; when several are missing, the earliest in that
        // order is the one reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pdf;
            PDFView viewPdf = ViewBindings.findChildViewById(rootView, id);
            if (viewPdf == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast is checked only here, after the
            // lookups.
            return new PdfBinding((ConstraintLayout) rootView, ivBack, tvTitle, viewPdf);
        }
        // Resolves the id of the failing lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
