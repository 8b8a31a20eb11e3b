package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The binding class for the {@code news_inner_menu_settextsize_popup_layout.xml} layout file.
 * <br><br>
 * This class references each of these views:
 * <ul>
 * <li>{@link #sizeSeekBar}
 * <li>{@link #textBig}
 * <li>{@link #textBigger}
 * <li>{@link #textMiddle}
 * <li>{@link #textSmall}
 * <li>{@link #rootLayout}
 * </ul>
 */
public final class NewsTextSizePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * References the view with ID:
     * {@code id/seekBar}
     */
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * References the view with ID:
     * {@code id/text_big}
     */
    @NonNull
    public final TextView textBig;

    /**
     * References the view with ID:
     * {@code id/text_bigger}
     */
    @NonNull
    public final TextView textBigger;

    /**
     * References the view with ID:
     * {@code id/text_middle}
     */
    @NonNull
    public final TextView textMiddle;

    /**
     * References the view with ID:
     * {@code id/text_small}
     */
    @NonNull
    public final TextView textSmall;

    private NewsTextSizePopupBinding(@NonNull LinearLayout rootLayout, @NonNull SeekBar sizeSeekBar,
            @NonNull TextView textBig, @NonNull TextView textBigger, @NonNull TextView textMiddle,
            @NonNull TextView textSmall) {
        this.rootLayout = rootLayout;
        this.sizeSeekBar = sizeSeekBar;
        this.textBig = textBig;
        this.textBigger = textBigger;
        this.textMiddle = textMiddle;
        this.textSmall = textSmall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NewsTextSizePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding for the {@code news_inner_menu_settextsize_popup_layout.xml} layout file.
     *
     * @param inflater   LayoutInflater used to inflate the layout file.
     * @param parent     The view group to become the parent of the binding root.
     * @param attachToRoot Determine if the added child views should all be directly added to the parent
     *                   view group.
     * @return The fully instantiated and bound binding.
     */
    @NonNull
    public static NewsTextSizePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view afterwards attaches it exactly
        // once. The parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.news_inner_menu_settextsize_popup_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsTextSizePopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before its check. On a break, id is the first missing view in the
        // order seekBar, text_big, text_bigger, text_middle, text_small, and the exception names
        // it.
        missingId: {
            id = R.id.seekBar;
            SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeSeekBar == null) {
                break missingId;
            }

            id = R.id.text_big;
            TextView textBig = ViewBindings.findChildViewById(rootView, id);
            if (textBig == null) {
                break missingId;
            }

            id = R.id.text_bigger;
            TextView textBigger = ViewBindings.findChildViewById(rootView, id);
            if (textBigger == null) {
                break missingId;
            }

            id = R.id.text_middle;
            TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
            if (textMiddle == null) {
                break missingId;
            }

            id = R.id.text_small;
            TextView textSmall = ViewBindings.findChildViewById(rootView, id);
            if (textSmall == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise the cast throws ClassCastException. All
            // five children were found non-null before this point.
            return new NewsTextSizePopupBinding((LinearLayout) rootView, sizeSeekBar, textBig, textBigger,
                    textMiddle, textSmall);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
