/*
 * Wraps the activity_kline_color_setting layout in typed fields for two parallel option rows. Each
 * row has a RelativeLayout, an ImageView ending in Check, and a TextView, one set per name pairing
 * red and green. inflate builds the tree and passes it to bind. bind looks up all six children in
 * order and returns an instance only if none is missing. Otherwise it throws with the resource
 * name of the first one absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class KlineColorSettingBinding implements ViewBinding {
    /**
     * Root LinearLayout containing both option rows; returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RedDownGreenRise and RedRiseGreenDown names differ only in word order, so each layout,
     * check and label field must be matched with care when wiring handlers.
     */
    @NonNull
    public final RelativeLayout layoutRedDownGreenRise;

    @NonNull
    public final RelativeLayout layoutRedRiseGreenDown;

    @NonNull
    public final ImageView redDownGreenRiseCheck;

    @NonNull
    public final ImageView redRiseGreenDownCheck;

    @NonNull
    public final TextView tvRedDownGreenRise;

    @NonNull
    public final TextView tvRedRiseGreenDown;

    /**
     * Private; the argument order matches the lookup order in bind.
     */
    private KlineColorSettingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutRedDownGreenRise,
            @NonNull RelativeLayout layoutRedRiseGreenDown,
            @NonNull ImageView redDownGreenRiseCheck, @NonNull ImageView redRiseGreenDownCheck,
            @NonNull TextView tvRedDownGreenRise, @NonNull TextView tvRedRiseGreenDown) {
        this.rootView = rootView;
        this.layoutRedDownGreenRise = layoutRedDownGreenRise;
        this.layoutRedRiseGreenDown = layoutRedRiseGreenDown;
        this.redDownGreenRiseCheck = redDownGreenRiseCheck;
        this.redRiseGreenDownCheck = redRiseGreenDownCheck;
        this.tvRedDownGreenRise = tvRedDownGreenRise;
        this.tvRedRiseGreenDown = tvRedRiseGreenDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KlineColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineColorSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent, if given, only shapes layout params
        // until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_kline_color_setting, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KlineColorSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Six lookups share one exit; id is reassigned before each, so the exit always knows which
        // view failed.
        missingId: {
            id = R.id.layout_red_down_green_rise;
            RelativeLayout layoutRedDownGreenRise = ViewBindings.findChildViewById(rootView, id);
            if (layoutRedDownGreenRise == null) {
                break missingId;
            }

            id = R.id.layout_red_rise_green_down;
            RelativeLayout layoutRedRiseGreenDown = ViewBindings.findChildViewById(rootView, id);
            if (layoutRedRiseGreenDown == null) {
                break missingId;
            }

            // The two Check images are separate views; nothing here keeps them mutually exclusive,
            // so that is left to whoever uses the binding.
            id = R.id.red_down_green_rise_check;
            ImageView redDownGreenRiseCheck = ViewBindings.findChildViewById(rootView, id);
            if (redDownGreenRiseCheck == null) {
                break missingId;
            }

            id = R.id.red_rise_green_down_check;
            ImageView redRiseGreenDownCheck = ViewBindings.findChildViewById(rootView, id);
            if (redRiseGreenDownCheck == null) {
                break missingId;
            }

            id = R.id.tv_red_down_green_rise;
            TextView tvRedDownGreenRise = ViewBindings.findChildViewById(rootView, id);
            if (tvRedDownGreenRise == null) {
                break missingId;
            }

            id = R.id.tv_red_rise_green_down;
            TextView tvRedRiseGreenDown = ViewBindings.findChildViewById(rootView, id);
            if (tvRedRiseGreenDown == null) {
                break missingId;
            }

            // Casting the root comes after the six children are found, so a root of the wrong type
            // fails with ClassCastException, not the missing-view message.
            return new KlineColorSettingBinding((LinearLayout) rootView, layoutRedDownGreenRise,
                    layoutRedRiseGreenDown, redDownGreenRiseCheck, redRiseGreenDownCheck,
                    tvRedDownGreenRise, tvRedRiseGreenDown);
        }
        // Converts the failing id into its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
