/*
 * Wraps the views of the item_person_like_me layout. inflate builds the view tree from that layout
 * and hands it to bind, which looks up six child views by ID and keeps them, with the root, in
 * final fields. Callers then read the views directly from the returned object, and getRoot gives
 * the top-level view to place in a list or parent.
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
import com.pellato.test.view.expandableTextView.ExpandableTextView;

public final class ItemPersonLikeMeBinding implements ViewBinding {

    /**
     * Each public view field is set once in the constructor from a lookup in bind, so it is
     * non-null on any returned instance.
     */
    @NonNull
    public final ImageView avatar;//ivAvatar

    @NonNull
    public final ImageView certification;//ivCertification

    @NonNull
    public final ExpandableTextView content;//tvContentParent

    @NonNull
    public final TextView name;//tvName

    @NonNull
    public final TextView supportTip;//tvSupportTip

    @NonNull
    public final TextView time;//tvTime

    /**
     * Private so that instances come only from bind, after every required view has been found.
     */
    private ItemPersonLikeMeBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView avatar,
            @NonNull ImageView certification,
            @NonNull ExpandableTextView content,
            @NonNull TextView name,
            @NonNull TextView supportTip,
            @NonNull TextView time
    ) {
        this.root = root;
        this.avatar = avatar;
        this.certification = certification;
        this.content = content;
        this.name = name;
        this.supportTip = supportTip;
        this.time = time;
    }

    @NonNull
    private final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPersonLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonLikeMeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach. Parent still supplies the layout parameters,
        // and adding to it is done separately below when attachToParent is set.
        View view = inflater.inflate(R.layout.item_person_like_me, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPersonLikeMeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID that was not found. The return inside the block runs only when all six
        // lookups succeed.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_certification;
            ImageView certification = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (certification == null) {
                break missingId;
            }

            id = R.id.tv_content_parent;
            ExpandableTextView content = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_support_tip;
            TextView supportTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (supportTip == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout.
            return new ItemPersonLikeMeBinding((ConstraintLayout) rootView, avatar, certification, content, name, supportTip, time);
        }
        // Turns the numeric ID into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
