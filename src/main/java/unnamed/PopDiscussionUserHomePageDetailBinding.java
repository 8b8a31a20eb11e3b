/*
 * Holds typed references to the views of the pop_discussion_user_home_page_detail layout. bind
 * looks up six child views by ID in a fixed order and throws at the first missing one. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and then bind
 * it. The root must be a LinearLayout, which getRoot returns.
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

public final class PopDiscussionUserHomePageDetailBinding implements ViewBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final View dismissView;

    private PopDiscussionUserHomePageDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
        @NonNull ImageView closeView, @NonNull TextView brandText, @NonNull TextView descText,
        @NonNull TextView nicknameText, @NonNull View dismissView) {
        rootLayout = rootView;
        this.avatarView = avatarView;
        this.closeView = closeView;
        this.brandText = brandText;
        this.descText = descText;
        this.nicknameText = nicknameText;
        this.dismissView = dismissView;
    }

    /**
     * id is updated before each lookup, so when a check fails the exception names that view's
     * resource; a missing tv_desc, for example, leaves id at R.id.tv_desc.
     */
    @NonNull
    public static PopDiscussionUserHomePageDetailBinding bind(@NonNull View rootView) {
        View dismissView;
        int id = R.id.iv_avatar;
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.iv_close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeView != null) {
                id = R.id.tv_brand;
                TextView brandText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (brandText != null) {
                    id = R.id.tv_desc;
                    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (descText != null) {
                        id = R.id.tv_nickname;
                        TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        // The assignment inside the condition moves id to view_dismiss before this
                        // last lookup, which keeps the error message accurate.
                        if (nicknameText != null && (dismissView = ViewBindings.findChildViewById(rootView, (id = R.id.view_dismiss))) != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayout.
                            return new PopDiscussionUserHomePageDetailBinding((LinearLayout) rootView, avatarView, closeView, brandText, descText, nicknameText, dismissView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopDiscussionUserHomePageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PopDiscussionUserHomePageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root the parent's layout
        // params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_discussion_user_home_page_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
