/*
 * View binding for the toast layout: it inflates the layout, optionally attaches it to a parent,
 * and exposes the root RelativeLayout and its single text view. Both inflate overloads end in
 * bind(), which does the lookup.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class CommonToastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commonToastText;

    private CommonToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView commonToastText) {
        this.rootView = rootView;
        this.commonToastText = commonToastText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view is added exactly once below; attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.custume_toast_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToastBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup fall through to one shared error path, which
        // reports the resource name of the missing id.
        missingId: {
            id = R.id.common_toast_text;
            TextView commonToastText = ViewBindings.findChildViewById(rootView, id);
            if (commonToastText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new CommonToastBinding((RelativeLayout) rootView, commonToastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
