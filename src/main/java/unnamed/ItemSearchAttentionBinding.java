/*
 * Binds the four child views of a search-result row layout to typed fields: an avatar, a
 * certification flag, a name and a description. inflate builds the view from its layout resource
 * and passes it to bind. bind returns a binding only when all four ids are found, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemSearchAttentionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAttentionAvatar;

    @NonNull
    public final ImageView ivCertificationFlag;

    @NonNull
    public final TextView tvAttentionDescription;

    @NonNull
    public final TextView tvAttentionName;

    private ItemSearchAttentionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAttentionAvatar, @NonNull ImageView ivCertificationFlag,
            @NonNull TextView tvAttentionDescription, @NonNull TextView tvAttentionName) {
        this.rootView = rootView;
        this.ivAttentionAvatar = ivAttentionAvatar;
        this.ivCertificationFlag = ivCertificationFlag;
        this.tvAttentionDescription = tvAttentionDescription;
        this.tvAttentionName = tvAttentionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so bind sees it alone. When attachToParent is
        // true it is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAttentionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Checks run avatar, flag, description, then name, and the first null breaks out; a layout
        // lacking both the flag and the name reports only the flag's id.
        missingId: {
            id = R.id.iv_attention_avatar;
            ImageView ivAttentionAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAttentionAvatar == null) {
                break missingId;
            }

            id = R.id.iv_certification_flag;
            ImageView ivCertificationFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificationFlag == null) {
                break missingId;
            }

            id = R.id.tv_attention_description;
            TextView tvAttentionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionDescription == null) {
                break missingId;
            }

            id = R.id.tv_attention_name;
            TextView tvAttentionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionName == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // fails here with a ClassCastException.
            return new ItemSearchAttentionBinding((ConstraintLayout) rootView, ivAttentionAvatar,
                    ivCertificationFlag, tvAttentionDescription, tvAttentionName);
        }
        // The message uses the resource name of the id whose lookup failed, which is the value
        // left in id by its last assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
