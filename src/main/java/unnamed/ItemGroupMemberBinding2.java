/*
 * Binds the item_group_member_new layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which looks up the avatar image and the nickname text by id and builds the
 * binding, throwing if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ItemGroupMemberBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvNickname;

    private ItemGroupMemberBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull LinearLayout llContent, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupMemberBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupMemberBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attaching happens by
        // hand afterwards, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_group_member_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGroupMemberBinding2 bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The layout root doubles as llContent, so llContent and getRoot() return the same
            // LinearLayout; a root of any other type makes this cast throw ClassCastException.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            return new ItemGroupMemberBinding2((LinearLayout) rootView, ivAvatar, llContent,
                    tvNickname);
        }

        // Reached only through break missingId; id still holds the lookup that returned null, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
