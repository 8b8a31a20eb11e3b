/*
 * Typed holder for the item_country_central_rate layout: a ConstraintLayout root with two
 * ImageViews, one LinearLayout and five TextViews. inflate builds the view tree and hands its root
 * to bind. bind resolves the eight children by id in a fixed order and returns the holder only
 * when all are present; otherwise it throws with the missing id's resource name.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

/**
 * Instances do not change after construction: every view reference is final and set once by the
 * private constructor.
 */
public final class ItemCountryCentralRateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivNationalFlag;
    @NonNull
    public final ImageView ivRateUpDown;
    @NonNull
    public final LinearLayout llChangeBase;
    @NonNull
    public final TextView tvChangeBase;
    @NonNull
    public final TextView tvCurrentRate;
    @NonNull
    public final TextView tvNextPubTime;
    @NonNull
    public final TextView tvPubTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored field for field in declaration order. Only bind calls this, after all
     * eight lookups succeed.
     */
    private ItemCountryCentralRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNationalFlag, @NonNull ImageView ivRateUpDown, @NonNull LinearLayout llChangeBase, @NonNull TextView tvChangeBase, @NonNull TextView tvCurrentRate, @NonNull TextView tvNextPubTime, @NonNull TextView tvPubTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNationalFlag = ivNationalFlag;
        this.ivRateUpDown = ivRateUpDown;
        this.llChangeBase = llChangeBase;
        this.tvChangeBase = tvChangeBase;
        this.tvCurrentRate = tvCurrentRate;
        this.tvNextPubTime = tvNextPubTime;
        this.tvPubTime = tvPubTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Each lookup first stores its id, so at the throw id names the first child that was not
     * found. For example, with both images and ll_change_base present but tv_change_base absent,
     * the message reports tv_change_base and the remaining four lookups never run.
     */
    @NonNull
    public static ItemCountryCentralRateBinding bind(@NonNull View rootView) {
        int id = R.id.iv_national_flag;
        ImageView ivNationalFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_national_flag);
        if (ivNationalFlag != null) {
            id = R.id.iv_rate_up_down;
            ImageView ivRateUpDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rate_up_down);
            if (ivRateUpDown != null) {
                // ll_change_base is cast to LinearLayout, so a view of another class under that id
                // fails with ClassCastException rather than the missing-view message.
                id = R.id.ll_change_base;
                LinearLayout llChangeBase = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_change_base);
                if (llChangeBase != null) {
                    id = R.id.tv_change_base;
                    TextView tvChangeBase = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_base);
                    if (tvChangeBase != null) {
                        id = R.id.tv_current_rate;
                        TextView tvCurrentRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_rate);
                        if (tvCurrentRate != null) {
                            id = R.id.tv_next_pub_time;
                            TextView tvNextPubTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next_pub_time);
                            if (tvNextPubTime != null) {
                                id = R.id.tv_pub_time;
                                TextView tvPubTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pub_time);
                                if (tvPubTime != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The root must be a ConstraintLayout; any other root
                                        // class makes this cast throw.
                                        return new ItemCountryCentralRateBinding((ConstraintLayout) rootView, ivNationalFlag, ivRateUpDown, llChangeBase, tvChangeBase, tvCurrentRate, tvNextPubTime, tvPubTime, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root's layout params are then
     * not resolved against a container.
     */
    @NonNull
    public static ItemCountryCentralRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. With attachToParent true, the root is added through addView
     * afterward, which needs a non-null parent; parent alone only supplies layout params.
     */
    @NonNull
    public static ItemCountryCentralRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View associatedRootView = inflater.inflate(R.layout.item_country_central_rate, parent, false);
        if (attachToParent) {
            parent.addView(associatedRootView);
        }
        return bind(associatedRootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
