/*
 * Holds typed references to the views of the media controller layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing view to bind. Both paths end in bind, which looks up each of the six required children
 * and builds the immutable binding, or throws if any child is absent. getRoot returns the same
 * root view that was passed to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class MediaControllerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton fullScreenButton;

    @NonNull
    public final TextView lineView;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final ImageButton pauseButton;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView currentTimeView;


    private MediaControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fullScreenButton,
                                   @NonNull TextView lineView,
                                   @NonNull SeekBar progressBar,
                                   @NonNull ImageButton pauseButton,
                                   @NonNull TextView timeView,
                                   @NonNull TextView currentTimeView) {
        this.root = rootView;
        this.fullScreenButton = fullScreenButton;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.pauseButton = pauseButton;
        this.timeView = timeView;
        this.currentTimeView = currentTimeView;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which bind
        // needs; attaching is done by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.media_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaControllerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path; the block
        // returns only when all six views are found.
        missingId:
        {
            id = R.id.is_full_screen;
            ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            id = R.id.line;
            TextView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.mediacontroller_progress;
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            // This ID comes from the com.lihang resource class rather than the app's own.
            id = com.lihang.R.id.time;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.time_current;
            TextView currentTimeView = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a LinearLayout.
            return new MediaControllerBinding((LinearLayout) rootView, fullScreenButton, lineView, progressBar, pauseButton, timeView, currentTimeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
