/*
 * View binding for the mobile-network video tip layout, exposing the root LinearLayout and three
 * text views. Both inflate overloads lead into bind(), which looks the text views up in a fixed
 * order and throws as soon as one is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class VideoMobileTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as the root view, because bind() casts the root for both fields.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView txtCancelPlay;

    @NonNull
    public final TextView txtContinuePlay;

    @NonNull
    public final TextView txtNetworkStatusTip;

    private VideoMobileTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView txtCancelPlay, @NonNull TextView txtContinuePlay,
            @NonNull TextView txtNetworkStatusTip) {
        this.rootView = rootView;
        this.container = container;
        this.txtCancelPlay = txtCancelPlay;
        this.txtContinuePlay = txtContinuePlay;
        this.txtNetworkStatusTip = txtNetworkStatusTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMobileTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so it is added to the parent only once below; attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_video_mobile_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMobileTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is done for the container; the root itself fills that field.
            LinearLayout container = (LinearLayout) rootView;

            // id is reassigned before each lookup so the error path names the view that failed.
            // For example, if the continue-play view is absent, the message carries
            // txt_continue_play's resource name and the network-status lookup never runs.
            id = R.id.txt_cancel_play;
            TextView txtCancelPlay = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelPlay == null) {
                break missingId;
            }

            id = R.id.txt_continue_play;
            TextView txtContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (txtContinuePlay == null) {
                break missingId;
            }

            id = R.id.txt_network_status_tip;
            TextView txtNetworkStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (txtNetworkStatusTip == null) {
                break missingId;
            }

            return new VideoMobileTipBinding((LinearLayout) rootView, container, txtCancelPlay,
                    txtContinuePlay, txtNetworkStatusTip);
        }
        // getResourceName turns the failing id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
