/*
 * Binds an item layout that holds a justified news title and an image. inflate builds the view
 * from the layout resource, optionally adds it to the parent and passes it to bind. bind looks up
 * both children by ID and throws a NullPointerException naming the missing ID. The root must be a
 * LinearLayout, because bind casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

public final class SpecialItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final JustifyTextView newsTitle;
    @NonNull
    public final ImageView pirImage;

    private SpecialItemBinding(@NonNull LinearLayout rootView, @NonNull JustifyTextView newsTitle, @NonNull ImageView pirImage) {
        this.rootView = rootView;
        this.newsTitle = newsTitle;
        this.pirImage = pirImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return SpecialItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets the inflated layout use
        // the parent's layout params while the root returned is the inflated view, not the parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.special_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SpecialItemBinding.bind(root);
    }

    @NonNull
    public static SpecialItemBinding bind(@NonNull View rootView) {
        // id keeps the most recently looked-up resource ID so the error message can name whichever
        // view was missing.
        int id;
        JustifyTextView newsTitle = (JustifyTextView)ViewBindings.findChildViewById(rootView, id = R.id.news_title);
        if (newsTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ImageView pirImage = (ImageView)ViewBindings.findChildViewById(rootView, id = R.id.pir);
        if (pirImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails here with a ClassCastException, after both
        // children have been found.
        return new SpecialItemBinding((LinearLayout)rootView, newsTitle, pirImage);
    }
}
