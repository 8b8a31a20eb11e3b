/*
 * Binds the finance warning dialog layout, a LinearLayout root with two ImageViews, a
 * RelativeLayout and two TextViews, to typed fields. inflate builds the view from
 * R.layout.layout_finance_warn_dialog, optionally adds it to a parent, and hands it to bind. bind
 * looks up all five children in field order and constructs the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FinanceWarnDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView imgWarnClose;
    @NonNull
    public final ImageView imgWarnTip;
    @NonNull
    public final RelativeLayout layoutNotificationTip;
    /**
     * Not looked up by id. bind casts the view it was given to LinearLayout, so a layout with
     * another top-level type throws ClassCastException after the children are found.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvWarnContent;

    private FinanceWarnDialogBinding(@NonNull LinearLayout root, @NonNull ImageView imgWarnClose, @NonNull ImageView imgWarnTip, @NonNull RelativeLayout layoutNotificationTip, @NonNull TextView tvSure, @NonNull TextView tvWarnContent) {
        this.root = root;
        this.imgWarnClose = imgWarnClose;
        this.imgWarnTip = imgWarnTip;
        this.layoutNotificationTip = layoutNotificationTip;
        this.tvSure = tvSure;
        this.tvWarnContent = tvWarnContent;
    }

    @NonNull
    public static FinanceWarnDialogBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if img_warn_close and img_warn_tip are
        // found but layout_notification_tip is not, id is R.id.layout_notification_tip when
        // control reaches the throw.
        int id = R.id.img_warn_close;
        ImageView imgWarnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_warn_close);
        if (imgWarnClose != null) {
            id = R.id.img_warn_tip;
            ImageView imgWarnTip = (ImageView) ViewBindings.findChildViewById(view, R.id.img_warn_tip);
            if (imgWarnTip != null) {
                id = R.id.layout_notification_tip;
                RelativeLayout layoutNotificationTip = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_notification_tip);
                if (layoutNotificationTip != null) {
                    id = R.id.tv_sure;
                    TextView tvSure = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sure);
                    if (tvSure != null) {
                        id = R.id.tv_warn_content;
                        TextView tvWarnContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_warn_content);
                        if (tvWarnContent != null) {
                            return new FinanceWarnDialogBinding((LinearLayout) view, imgWarnClose, imgWarnTip, layoutNotificationTip, tvSure, tvWarnContent);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FinanceWarnDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FinanceWarnDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching happens below so that the
        // returned view is the layout root bind expects; a null parent with attachToParent true
        // throws there.
        View root = layoutInflater.inflate(R.layout.layout_finance_warn_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
