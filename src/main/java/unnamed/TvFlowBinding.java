/*
 * Binds the tv_flow layout, whose root view is itself a TextView, so getRoot and the textView
 * field return the same view. The inflate overloads lead to bind, which looks up no children.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class TvFlowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private TvFlowBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TvFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then adds the view to
        // parent only when asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tv_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvFlowBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a Java caller can still pass null; this check
        // names the argument in that case.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new TvFlowBinding((TextView) rootView, textView);
    }
}
