/*
 * Binds the item_foreign_rich_comment_score layout. inflate builds the view tree and hands it to
 * bind. bind finds a rating bar and two text views by id under the root and keeps them as public
 * fields beside the LinearLayout root. bind throws a NullPointerException naming the first id it
 * cannot find, so any binding it returns holds all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The Binding interface implementation for <code>item_foreign_rich_comment_score</code>.
 *
 * @see ViewBinding
 */
public final class ForeignRichCommentScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final AppCompatTextView tvScoreName;

    private ForeignRichCommentScoreBinding(@NonNull LinearLayout rootLayout,
            @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvScore,
            @NonNull AppCompatTextView tvScoreName) {
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.tvScore = tvScore;
        this.tvScoreName = tvScoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ForeignRichCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForeignRichCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the view returned is the
        // layout's own root rather than parent. The view is added to parent afterwards, which
        // needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_foreign_rich_comment_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForeignRichCommentScoreBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it is the id of the missing view.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; reaching
        // the return means every view was found.
        missingId: {
            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_name;
            AppCompatTextView tvScoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ForeignRichCommentScoreBinding((LinearLayout) rootView, ratingBar, tvScore,
                    tvScoreName);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
