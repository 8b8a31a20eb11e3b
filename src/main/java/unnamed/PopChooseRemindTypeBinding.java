/*
 * Holds typed references to the views of the pop_choose_remind_type layout: a root LinearLayout
 * with five image views, five linear layouts and one plain view. inflate() creates the layout and
 * passes its root to bind(). bind() looks up each child by id and builds the holder through the
 * private constructor only when all of them are found. All fields are final and set once, so a
 * holder never exposes a partly bound layout.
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

public final class PopChooseRemindTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind() casts the given view to LinearLayout, so the layout's root
     * must be one or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDayFall;

    @NonNull
    public final ImageView ivDayRise;

    @NonNull
    public final ImageView ivFall;

    @NonNull
    public final ImageView ivFloat;

    @NonNull
    public final ImageView ivRise;

    @NonNull
    public final LinearLayout llDayFall;

    @NonNull
    public final LinearLayout llDayRise;

    @NonNull
    public final LinearLayout llFall;

    @NonNull
    public final LinearLayout llFloat;

    @NonNull
    public final LinearLayout llRise;

    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View viewDismiss;

    private PopChooseRemindTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayFall,
            @NonNull ImageView ivDayRise, @NonNull ImageView ivFall, @NonNull ImageView ivFloat,
            @NonNull ImageView ivRise, @NonNull LinearLayout llDayFall,
            @NonNull LinearLayout llDayRise, @NonNull LinearLayout llFall,
            @NonNull LinearLayout llFloat, @NonNull LinearLayout llRise, @NonNull View viewDismiss) {
        this.rootView = rootView;
        this.ivDayFall = ivDayFall;
        this.ivDayRise = ivDayRise;
        this.ivFall = ivFall;
        this.ivFloat = ivFloat;
        this.ivRise = ivRise;
        this.llDayFall = llDayFall;
        this.llDayRise = llDayRise;
        this.llFall = llFall;
        this.llFloat = llFloat;
        this.llRise = llRise;
        this.viewDismiss = viewDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChooseRemindTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML layout params of the root are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChooseRemindTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, because inflating attached
        // would return the parent and bind() needs the layout's own root.
        View root = inflater.inflate(R.layout.pop_choose_remind_type, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChooseRemindTypeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the failed lookup is still known after a
        // break.
        int id;
        // The first missing view breaks out at once and later ids are not checked, e.g. if iv_fall
        // is absent, id still holds R.id.iv_fall when the exception is built.
        missingId: {
            id = R.id.iv_day_fall;
            ImageView ivDayFall = ViewBindings.findChildViewById(rootView, id);
            if (ivDayFall == null) {
                break missingId;
            }

            id = R.id.iv_day_rise;
            ImageView ivDayRise = ViewBindings.findChildViewById(rootView, id);
            if (ivDayRise == null) {
                break missingId;
            }

            id = R.id.iv_fall;
            ImageView ivFall = ViewBindings.findChildViewById(rootView, id);
            if (ivFall == null) {
                break missingId;
            }

            id = R.id.iv_float;
            ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivFloat == null) {
                break missingId;
            }

            id = R.id.iv_rise;
            ImageView ivRise = ViewBindings.findChildViewById(rootView, id);
            if (ivRise == null) {
                break missingId;
            }

            id = R.id.ll_day_fall;
            LinearLayout llDayFall = ViewBindings.findChildViewById(rootView, id);
            if (llDayFall == null) {
                break missingId;
            }

            id = R.id.ll_day_rise;
            LinearLayout llDayRise = ViewBindings.findChildViewById(rootView, id);
            if (llDayRise == null) {
                break missingId;
            }

            id = R.id.ll_fall;
            LinearLayout llFall = ViewBindings.findChildViewById(rootView, id);
            if (llFall == null) {
                break missingId;
            }

            id = R.id.ll_float;
            LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
            if (llFloat == null) {
                break missingId;
            }

            id = R.id.ll_rise;
            LinearLayout llRise = ViewBindings.findChildViewById(rootView, id);
            if (llRise == null) {
                break missingId;
            }

            id = R.id.view_dismiss;
            View viewDismiss = ViewBindings.findChildViewById(rootView, id);
            if (viewDismiss == null) {
                break missingId;
            }

            return new PopChooseRemindTypeBinding((LinearLayout) rootView, ivDayFall, ivDayRise,
                    ivFall, ivFloat, ivRise, llDayFall, llDayRise, llFall, llFloat, llRise,
                    viewDismiss);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
