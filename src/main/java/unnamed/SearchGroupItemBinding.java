/*
 * Binds the item_search_group layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds three required children by id and keeps them with the root. The first
 * child not found ends binding with an exception naming its resource id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

public final class SearchGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView imgGroupAvatar;

    @NonNull
    public final JustifyTextView txtGroupTitle;

    private SearchGroupItemBinding(@NonNull LinearLayout rootLayout, @NonNull View bottomDivider, @NonNull ImageView imgGroupAvatar, @NonNull JustifyTextView txtGroupTitle) {
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.imgGroupAvatar = imgGroupAvatar;
        this.txtGroupTitle = txtGroupTitle;
    }

    @NonNull
    public static SearchGroupItemBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id, so on failure id names the missing child. For example,
        // a missing img_group_avatar leaves R.id.img_group_avatar in id for the message below.
        int id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider != null) {
            id = R.id.img_group_avatar;
            ImageView imgGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupAvatar != null) {
                id = R.id.txt_group_title;
                JustifyTextView txtGroupTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtGroupTitle != null) {
                    // The root must be a LinearLayout, because the cast here throws for any other
                    // view type.
                    return new SearchGroupItemBinding((LinearLayout)rootView, bottomDivider, imgGroupAvatar, txtGroupTitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SearchGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_search_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
