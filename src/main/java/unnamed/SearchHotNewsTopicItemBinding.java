/*
 * Binds the item_search_24_hot_news_topic_child layout, whose root is a LinearLayout, to typed
 * fields for a topic title and a sort label. Both inflate overloads lead to bind, which looks up
 * each child by ID. If any child is absent, bind throws an exception naming the missing resource.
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

public final class SearchHotNewsTopicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView hotTopicTitle;

    @NonNull
    public final TextView tvSort;

    private SearchHotNewsTopicItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView hotTopicTitle, @NonNull TextView tvSort) {
        this.root = rootView;
        this.hotTopicTitle = hotTopicTitle;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchHotNewsTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHotNewsTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then adds the view to
        // parent only when asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_24_hot_news_topic_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHotNewsTopicItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the ID that was not found, so the
        // message reports the right view.
        missingId: {
            // The field hotTopicTitle is found under the ID tv_hot_topic_title. Renaming either
            // the field or the layout ID does not change the other.
            id = R.id.tv_hot_topic_title;
            TextView hotTopicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hotTopicTitle == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new SearchHotNewsTopicItemBinding((LinearLayout) rootView, hotTopicTitle, tvSort);
        }
        // getResourceName gives a package:type/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
