/*
 * Binds the item_comment_analyst layout, whose root is a LinearLayout, to typed references for its
 * image and name children. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and throws with the resource name of the first id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * Item_comment_analyst
 */
public final class ItemCommentAnalystBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * = waihui_girdView_image
     */
    @NonNull
    public final ImageView image;
    /**
     * = waihui_girdView_name
     */
    @NonNull
    public final AppCompatTextView name;


    private ItemCommentAnalystBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                                      @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false still lets the parent supply layout params; the view
        // is added below only when attach is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_comment_analyst, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return ItemCommentAnalystBinding.bind(root);
    }

    @NonNull
    public static ItemCommentAnalystBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentAnalystBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the id that
        // was not found, so one error path can report either view.
        missingId:
        {
            id = R.id.waihui_girdView_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.waihui_girdView_name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast assumes the layout's root view is a LinearLayout.
            return new ItemCommentAnalystBinding((LinearLayout) rootView, image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
