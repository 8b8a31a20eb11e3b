/*
 * Typed holder for the views of the item_add_new_member layout: a LinearLayout root with two
 * ImageViews and three TextViews. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id and builds the holder only when all five exist; otherwise it throws,
 * naming the missing id.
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

public final class ItemAddNewMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvCurrentTag;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRoleTag;

    /**
     * Private, so every instance comes from bind with all five children already checked non-null.
     */
    private ItemAddNewMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivCheck, @NonNull TextView tvCurrentTag, @NonNull TextView tvName, @NonNull TextView tvRoleTag) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.tvCurrentTag = tvCurrentTag;
        this.tvName = tvName;
        this.tvRoleTag = tvRoleTag;
    }

    /**
     * Looks up children in a fixed order, keeping in id the one currently sought. For example, if
     * iv_avatar is found but iv_check is not, id holds R.id.iv_check at the throw and the message
     * carries its resource name.
     */
    @NonNull
    public static ItemAddNewMemberBinding bind(@NonNull View rootView) {
        int id = R.id.iv_avatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
        if (ivAvatar != null) {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check);
            if (ivCheck != null) {
                id = R.id.tv_current_tag;
                TextView tvCurrentTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_tag);
                if (tvCurrentTag != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_role_tag;
                        TextView tvRoleTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_role_tag);
                        if (tvRoleTag != null) {
                            // The root itself must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ItemAddNewMemberBinding((LinearLayout) rootView, ivAvatar, ivCheck, tvCurrentTag, tvName, tvRoleTag);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Inflates with no parent, so layout params declared on the root are not resolved against any
     * container.
     */
    @NonNull
    public static ItemAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never attaches through the inflater. When attachToParent is
     * true, the root is added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ItemAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View associatedRootView = inflater.inflate(R.layout.item_add_new_member, parent, false);
        if (attachToParent) {
            parent.addView(associatedRootView);
        }
        return bind(associatedRootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
