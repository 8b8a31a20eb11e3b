/*
 * Binds the loadmore_default_footer layout, a LinearLayout root with a progress bar and a text
 * view. inflate creates the tree and passes it to bind, which throws an exception naming the first
 * required child it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class LoadMoreFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar footerProgressbar;

    @NonNull
    public final TextView footerTv;

    private LoadMoreFooterBinding(@NonNull LinearLayout rootView,
                                  @NonNull ProgressBar footerProgressbar, @NonNull TextView footerTv) {
        this.rootView = rootView;
        this.footerProgressbar = footerProgressbar;
        this.footerTv = footerTv;
    }

    @NonNull
    public static LoadMoreFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so that, after a break, it names the missing view for the
        // exception below.
        missingId: {
            id = R.id.loadmore_default_footer_progressbar;
            ProgressBar footerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (footerProgressbar == null) {
                break missingId;
            }

            id = R.id.loadmore_default_footer_tv;
            TextView footerTv = ViewBindings.findChildViewById(rootView, id);
            if (footerTv == null) {
                break missingId;
            }

            return new LoadMoreFooterBinding((LinearLayout) rootView, footerProgressbar, footerTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.loadmore_default_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
