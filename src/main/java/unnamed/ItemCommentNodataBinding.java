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

public final class ItemCommentNodataBinding implements ViewBinding {
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView errorText;
    @NonNull
    private final LinearLayout rootLayout;

    private ItemCommentNodataBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView errorIcon, @NonNull TextView errorText) {
        this.rootLayout = rootLayout;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
    }

    /**
     * The root must be a LinearLayout. id tracks the ID being looked up, so the exception names the
     * first required view that is missing.
     */
    @NonNull
    public static ItemCommentNodataBinding bind(@NonNull View view) {
        int id = R.id.iv_error;
        ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (errorIcon != null) {
            id = R.id.tv_error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
            if (errorText != null) {
                return new ItemCommentNodataBinding((LinearLayout) view, errorIcon, errorText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCommentNodataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCommentNodataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so layout params still come from viewGroup. When attachToParent is true,
        // viewGroup must be non-null, because addView is called on it directly.
        View root = layoutInflater.inflate(R.layout.item_comment_nodata, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
