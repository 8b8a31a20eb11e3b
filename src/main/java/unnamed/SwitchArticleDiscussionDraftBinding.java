/*
 * Binds the pp_switch_article_discussion_draft layout, whose root is a LinearLayout, to typed
 * fields for five text views and a dismiss view. Both inflate overloads inflate the view
 * unattached, optionally add the root to the parent, and always end in bind. bind checks each
 * required child in order and either returns a full binding or throws, so no binding can hold a
 * null field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * A view binding for layout file <b>R.layout.pp_switch_article_discussion_draft</b>.
 *
 * @noinspection ALL
 */
public final class SwitchArticleDiscussionDraftBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with the narrower
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvToArticle;

    @NonNull
    public final TextView tvToDiscussion;

    @NonNull
    public final TextView tvToDraft;

    @NonNull
    public final TextView tvToVideo;

    /**
     * Typed as a plain View because bind looks it up without a cast, so no concrete class is
     * assumed.
     */
    @NonNull
    public final View viewDismiss;

    private SwitchArticleDiscussionDraftBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCancel,
            @NonNull TextView tvToArticle, @NonNull TextView tvToDiscussion, @NonNull TextView tvToDraft,
            @NonNull TextView tvToVideo, @NonNull View viewDismiss) {
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvToArticle = tvToArticle;
        this.tvToDiscussion = tvToDiscussion;
        this.tvToDraft = tvToDraft;
        this.tvToVideo = tvToVideo;
        this.viewDismiss = viewDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SwitchArticleDiscussionDraftBinding bind(@NonNull View rootView) {
        // Each step records the id before searching, so the error after the labeled block names
        // the first view not found. For example, with tv_cancel and tv_to_article present but
        // tv_to_discussion absent, the message names tv_to_discussion and later ids are never
        // searched.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_to_article;
                TextView tvToArticle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvToArticle != null) {
                    id = R.id.tv_to_discussion;
                    TextView tvToDiscussion = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvToDiscussion != null) {
                        id = R.id.tv_to_draft;
                        TextView tvToDraft = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvToDraft != null) {
                            id = R.id.tv_to_video;
                            TextView tvToVideo = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvToVideo != null) {
                                id = R.id.view_dismiss;
                                View viewDismiss = ViewBindings.findChildViewById(rootView, id);
                                if (viewDismiss != null) {
                                    return new SwitchArticleDiscussionDraftBinding((LinearLayout)rootView, tvCancel,
                                            tvToArticle, tvToDiscussion, tvToDraft, tvToVideo, viewDismiss);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; on success the method returns from
            // inside the nested checks.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for a readable message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static SwitchArticleDiscussionDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchArticleDiscussionDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_switch_article_discussion_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
