/*
 * Inflates the recommend-home navigation item layout and keeps its icon, plate tag and name views
 * as fields, so callers look each view up only once. Both inflate overloads end in bind, which
 * confirms every child view exists before building the holder, and getRoot hands back the
 * LinearLayout root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class RecommendHomeNavigateBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView plateTag;
    @NonNull
    private final LinearLayout rootLayout;

    private RecommendHomeNavigateBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon, @NonNull TextView plateTag, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.plateTag = plateTag;
        this.nameText = nameText;
    }

    @NonNull
    public static RecommendHomeNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendHomeNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself; with attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_recommend_home_navigate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendHomeNavigateBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the exception names the first missing child
        // view.
        int id = R.id.iv_icon;
        ImageView iv_icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        // The nested checks stop at the first null, so no later ID is looked up once a view is
        // missing.
        if (iv_icon != null) {
            id = R.id.plate_tag;
            TextView plate_tag = (TextView) ViewBindings.findChildViewById(rootView, R.id.plate_tag);
            if (plate_tag != null) {
                id = R.id.tv_name;
                TextView tv_name = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tv_name != null) {
                    // The cast needs the layout's root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new RecommendHomeNavigateBinding((LinearLayout) rootView, iv_icon, plate_tag, tv_name);
                }
            }
        }
        // For example, if tv_name is absent, id already holds R.id.tv_name, so getResourceName
        // puts its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
