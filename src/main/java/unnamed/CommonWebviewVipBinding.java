/*
 * Holds typed references to the views of the activity_common_webview_vip layout, so callers need
 * no id lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order, then either returns a fully filled
 * instance or throws, naming the first id it could not find. The fields never change after
 * construction, and every one points into the single tree that getRoot returns.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class CommonWebviewVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout head;

    @NonNull
    public final LinearLayout rootLinear;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView personalIvBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found every required view.
     */
    private CommonWebviewVipBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout head, @NonNull LinearLayout rootLinear,
            @NonNull LinearLayout llContent, @NonNull ImageView personalIvBack,
            @NonNull ProgressBar progressBar, @NonNull TextView tvServer,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.head = head;
        this.rootLinear = rootLinear;
        this.llContent = llContent;
        this.personalIvBack = personalIvBack;
        this.progressBar = progressBar;
        this.tvServer = tvServer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonWebviewVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonWebviewVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater take layout params from
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_common_webview_vip, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonWebviewVipBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so after a break id holds the id that failed; if
        // several views are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.head;
            ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            // Not looked up, because the root itself serves as rootLinear; the cast throws
            // ClassCastException for a non-LinearLayout root, but only after head has been found.
            LinearLayout rootLinear = (LinearLayout) rootView;

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.personal_iv_back;
            ImageView personalIvBack = ViewBindings.findChildViewById(rootView, id);
            if (personalIvBack == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CommonWebviewVipBinding((LinearLayout) rootView, head, rootLinear, llContent,
                    personalIvBack, progressBar, tvServer, tvTitle);
        }
        // Reached only through a break; turns the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
