/*
 * Binds the item_my_message layout to typed fields for one icon, three text views and a red-dot
 * text view, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks up every child and passes them to the private constructor. bind returns only when
 * all five children are present, and it casts the root to ConstraintLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemMyMessageBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView content;

    @NonNull
    public final AppCompatTextView redDot;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private ItemMyMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView content, @NonNull AppCompatTextView redDot, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.redDot = redDot;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent but never attached by the inflater; attaching
        // happens below, so passing attachToParent true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.item_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each null lookup stores its ID and breaks out of this block to the throw; only when all
        // five lookups succeed does the return inside run. If tv_red_dot is absent, for example,
        // icon and content are found, the message names tv_red_dot, and tv_time and tv_title are
        // never looked up.
        missingId: {
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (icon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (content == null) {
                id = R.id.tv_content;
                break missingId;
            }
            AppCompatTextView redDot = ViewBindings.findChildViewById(rootView, R.id.tv_red_dot);
            if (redDot == null) {
                id = R.id.tv_red_dot;
                break missingId;
            }
            TextView time = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (time == null) {
                id = R.id.tv_time;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemMyMessageBinding((ConstraintLayout) rootView, icon, content, redDot, time, title);
        }
        // getResourceName turns the numeric ID into its resource name, so the message shows a
        // readable view name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
