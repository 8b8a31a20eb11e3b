/*
 * Binds the rc_ext_emoji_item layout, a FrameLayout root holding one image view. bind looks up
 * that child by ID and throws with the ID's resource name if it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellato.test.R;

public final class EmojiItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView emoji;

    private EmojiItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView emoji) {
        this.rootView = rootView;
        this.emoji = emoji;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root; when attach is true the parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.rc_ext_emoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The child's ID shares its name with the layout, but it is a separate view ID looked
            // up inside the root.
            id = R.id.rc_ext_emoji_item;
            ImageView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new EmojiItemBinding((FrameLayout) rootView, emoji);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
