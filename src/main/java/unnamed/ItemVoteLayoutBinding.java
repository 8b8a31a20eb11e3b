/*
 * Binds the views of item_vote_layout. inflate builds the view tree and hands it to bind, which
 * looks up the delete image, the edit text and the inner layout by id. bind then wraps them, with
 * the root, in one object whose fields never change. Lookups run in a fixed order, and the first
 * missing id ends the search with an exception that names it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class ItemVoteLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView voteDeleteImage;
    @NonNull
    public final EditText voteEditText;
    @NonNull
    public final LinearLayout voteLayout;

    private ItemVoteLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView voteDeleteImage, @NonNull final EditText voteEditText, @NonNull final LinearLayout voteLayout) {
        this.rootView = rootView;
        this.voteDeleteImage = voteDeleteImage;
        this.voteEditText = voteEditText;
        this.voteLayout = voteLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVoteLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates against the parent so its layout params apply, but never lets the inflater
        // attach the view. Attaching happens on the next line only when asked, so the value passed
        // to bind is always the layout's own root.
        final View root = inflater.inflate(R.layout.item_vote_layout, parent, false);
        if (attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteLayoutBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so when a view is missing it still holds the id that
        // failed.
        int id = R.id.vote_delete_image;
        // A break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId: {
            final ImageView voteDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (voteDeleteImage == null) {
                break missingId;
            }

            id = R.id.vote_edit_text;
            final EditText voteEditText = ViewBindings.findChildViewById(rootView, id);
            if (voteEditText == null) {
                break missingId;
            }

            id = R.id.vote_layout;
            final LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemVoteLayoutBinding((LinearLayout) rootView, voteDeleteImage, voteEditText, voteLayout);
        }

        // Reports the resource name of the failing id, e.g. the vote_edit_text entry when only
        // that view is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
