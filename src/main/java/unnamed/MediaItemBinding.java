/*
 * Binds the media_item layout, whose root is a LinearLayout, to typed fields for its photo, play
 * icon, nickname and title views. Both inflate overloads inflate the view unattached, optionally
 * add the root to the parent, and then call bind. bind looks up each required child in turn and
 * either returns a complete binding or throws, so every public field is non-null once a binding
 * exists.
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

/**
 * A view binding for layout file <b>R.layout.media_item</b>.
 *
 * @noinspection ALL
 */
public final class MediaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView mediaPlay;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTitle;

    private MediaItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivPhoto,
    		@NonNull ImageView mediaPlay, @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
        this.mediaPlay = mediaPlay;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        // id always holds the resource id searched last, so on failure it names the first missing
        // view. For example, if the photo and play views exist but tv_nickname does not, the
        // message names tv_nickname.
        int id;
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto != null) {
                id = R.id.media_play;
                ImageView mediaPlay = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (mediaPlay != null) {
                    id = R.id.tv_nickname;
                    TextView tvNickname = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvNickname != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root is cast without a check, so bind expects the layout root to
                            // be a LinearLayout.
                            return new MediaItemBinding((LinearLayout)rootView, ivPhoto, mediaPlay, tvNickname,
                                    tvTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout parameters to the inflated root; it must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
