/*
 * Binds the item_hot_title_show layout in the same way. inflate creates the views and bind finds a
 * delete image and a content text view by id under the ConstraintLayout root. bind throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.lzf.easyfloat.R;

/**
 * The Binding interface implementation for <code>item_hot_title_show</code>.
 *
 * @see ViewBinding
 */
public final class HotTitleShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvContent;

    private HotTitleShowBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivDelete, @NonNull TextView tvContent) {
        this.rootLayout = rootLayout;
        this.ivDelete = ivDelete;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HotTitleShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotTitleShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout's own view; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(com.pellato.test.R.layout.item_hot_title_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotTitleShowBinding bind(@NonNull View rootView) {
        // Keeps the last looked-up id so the error names the view that was missing.
        int id;
        missingId: {
            // iv_delete is resolved through the imported R class, while the layout and tv_content
            // use the fully qualified one.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HotTitleShowBinding((ConstraintLayout) rootView, ivDelete, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
