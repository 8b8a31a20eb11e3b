package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The type Diag zc binding.
 */
public final class DiagZcBinding implements ViewBinding {
    /**
     * This is the inflated layout root, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Iv close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The Ll r 3.
     */
    @NonNull
    public final LinearLayout llR3;

    /**
     * The Tv p.
     */
    @NonNull
    public final TextView tvP;

    /**
     * The Tv r 1.
     */
    @NonNull
    public final TextView tvR1;

    /**
     * The Tv r 2.
     */
    @NonNull
    public final TextView tvR2;

    /**
     * The Tv r 3.
     */
    @NonNull
    public final TextView tvR3;

    /**
     * The Tv s 1.
     */
    @NonNull
    public final TextView tvS1;

    /**
     * The Tv s 2.
     */
    @NonNull
    public final TextView tvS2;

    /**
     * The Tv s 3.
     */
    @NonNull
    public final TextView tvS3;

    /**
     * The V 3.
     */
    @NonNull
    public final View v3;

    private DiagZcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                          @NonNull LinearLayout llR3, @NonNull TextView tvP, @NonNull TextView tvR1,
                          @NonNull TextView tvR2, @NonNull TextView tvR3, @NonNull TextView tvS1,
                          @NonNull TextView tvS2, @NonNull TextView tvS3, @NonNull View v3) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llR3 = llR3;
        this.tvP = tvP;
        this.tvR1 = tvR1;
        this.tvR2 = tvR2;
        this.tvR3 = tvR3;
        this.tvS1 = tvS1;
        this.tvS2 = tvS2;
        this.tvS3 = tvS3;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate diag zc binding.
     *
     * @param inflater the inflater
     * @return the diag zc binding
     */
    @NonNull
    public static DiagZcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate diag zc binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the diag zc binding
     */
    @NonNull
    public static DiagZcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The inflater never attaches the view itself. It only takes layout params from the
        // parent, and the view is added below if requested.
        View root = inflater.inflate(R.layout.diag_zc, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind diag zc binding.
     *
     * @param rootView the root view
     * @return the diag zc binding
     */
    @NonNull
    public static DiagZcBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view for the
            // exception message.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llR3;
            LinearLayout llR3 = ViewBindings.findChildViewById(rootView, id);
            if (llR3 == null) {
                break missingId;
            }

            id = R.id.tvP;
            TextView tvP = ViewBindings.findChildViewById(rootView, id);
            if (tvP == null) {
                break missingId;
            }

            id = R.id.tvR1;
            TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
            if (tvR1 == null) {
                break missingId;
            }

            id = R.id.tvR2;
            TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
            if (tvR2 == null) {
                break missingId;
            }

            id = R.id.tvR3;
            TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
            if (tvR3 == null) {
                break missingId;
            }

            id = R.id.tvS1;
            TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
            if (tvS1 == null) {
                break missingId;
            }

            id = R.id.tvS2;
            TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
            if (tvS2 == null) {
                break missingId;
            }

            id = R.id.tvS3;
            TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
            if (tvS3 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new DiagZcBinding((LinearLayout) rootView, ivClose, llR3, tvP, tvR1, tvR2, tvR3,
                    tvS1, tvS2, tvS3, v3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first required view that was not found. Views listed after it are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
