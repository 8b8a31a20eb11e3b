/*
 * View binding for the dialog_cancellation_success layout. inflate builds the view tree, then bind
 * looks up its one required child, tv_return, and wraps the root LinearLayout and that TextView.
 * The root view must be a LinearLayout, or the cast in bind fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class DialogCancellationSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReturn;

    private DialogCancellationSuccessBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.tvReturn = tvReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Always inflated unattached, so the parent only supplies layout params; the explicit add
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cancellation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancellationSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets a missing child jump straight to the error path with id still
        // holding the ID that failed.
        missingId: {
            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            return new DialogCancellationSuccessBinding((LinearLayout) rootView, tvReturn);
        }
        // The full resource name of the failed ID goes into the message, so the missing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
