/*
 * Binds the base_news_layout layout to typed references to its title bar and content views. bind
 * looks up seven children by ID inside an inflated root and throws if any is absent. Both inflate
 * overloads inflate the layout and pass the new root to bind. The root itself must be a
 * LinearLayout, since bind casts it, and getRoot returns that same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class BaseNewsLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View baseLine;

    /**
     * Container looked up by the ly_content ID; the field name differs from the ID.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton leftRightButton;

    @NonNull
    public final ImageButton rightButton;

    /**
     * Title bar container, looked up by the rl_baseTitle ID.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this constructor, and only after every lookup returned non-null, so each
     * field is non-null.
     */
    private BaseNewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View baseLine, @NonNull LinearLayout content,
                                  @NonNull RelativeLayout rl, @NonNull TextView title, @NonNull ImageButton leftButton, @NonNull ImageButton leftRightButton, @NonNull ImageButton rightButton) {
        this.rootView = rootView;
        this.baseLine = baseLine;
        this.content = content;
        this.rl = rl;
        this.title = title;
        this.leftButton = leftButton;
        this.leftRightButton = leftRightButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public static BaseNewsLayoutBinding bind(@NonNull View view) {
        // Views are looked up in a fixed order. id is updated after each lookup, so on failure it
        // holds the ID of the first missing view.
        View baseLine = ViewBindings.findChildViewById(view, R.id.base_line);
        int id = R.id.base_line;
        if (baseLine != null) {
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_content);
            id = R.id.ly_content;
            if (content != null) {
                RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_baseTitle);
                id = R.id.rl_baseTitle;
                if (rl != null) {
                    // This ID comes from the com.lihang R class rather than the app's R, so the
                    // layout must contain a view with that library's title ID.
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.lihang.R.id.title);
                    id = com.lihang.R.id.title;
                    if (title != null) {
                        ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.title_left_btn);
                        id = R.id.title_left_btn;
                        if (leftButton != null) {
                            ImageButton leftRightButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.title_lefteright_btn);
                            id = R.id.title_lefteright_btn;
                            if (leftRightButton != null) {
                                ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.title_right_btn);
                                id = R.id.title_right_btn;
                                if (rightButton != null) {
                                    // The cast assumes the layout's root element is a
                                    // LinearLayout; any other root type makes this throw
                                    // ClassCastException.
                                    return new BaseNewsLayoutBinding((LinearLayout) view, baseLine, content, rl, title, leftButton, leftRightButton, rightButton);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the new view is not attached and takes no layout params from a
     * parent.
     */
    @NonNull
    public static BaseNewsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return BaseNewsLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseNewsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new view itself. When attachToParent is true,
        // the view is added to viewGroup afterwards, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.base_news_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return BaseNewsLayoutBinding.bind(root);
    }

    /**
     * Returns the view passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
