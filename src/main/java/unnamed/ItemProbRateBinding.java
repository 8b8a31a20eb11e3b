/*
 * Holds typed references to the progress bar and the two text views of the item_prob_rate layout,
 * with a LinearLayout root. Both inflate variants end in bind. bind looks the three views up by id
 * in order and builds the binding, or throws an exception naming the first id that is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * A view binding class for the layout {@code item_prob_rate.xml}.
 */
public final class ItemProbRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvProbCurrent;

    @NonNull
    public final AppCompatTextView tvTargetRate;

    private ItemProbRateBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvProbCurrent,
            @NonNull AppCompatTextView tvTargetRate
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvProbCurrent = tvProbCurrent;
        this.tvTargetRate = tvTargetRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProbRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProbRateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only supplies layout params. Attaching, when
        // asked for, is a separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_prob_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProbRateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves id holding the id of the lookup that returned null, which the message
        // below reports.
        missingId:
        {
            // The field progressBar is filled from the id progress_rate, so the field name and the
            // layout id differ.
            id = R.id.progress_rate;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.tv_prob_current;
            AppCompatTextView tvProbCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvProbCurrent == null) break missingId;

            id = R.id.tv_target_rate;
            AppCompatTextView tvTargetRate = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetRate == null) break missingId;

            // The root cast throws ClassCastException when bind is given a view that is not a
            // LinearLayout.
            return new ItemProbRateBinding(
                    (LinearLayout) rootView,
                    progressBar,
                    tvProbCurrent,
                    tvTargetRate
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
