/*
 * Binds a LinearLayout-rooted layout holding a warning icon, a notification tip container and
 * three text views, including cancel and download. inflate always inflates detached, optionally
 * adds the view to the parent, and then calls bind. bind looks up each child by id and fails with
 * the missing id's resource name if any one is absent. After that, every field is non-null.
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

import com.pellato.test.R;

/**
 * 华为升级通知
 */
public final class HuaweiUpdateBinding implements ViewBinding {
    /**
     * Img警告提示
     */
    @NonNull
    public final ImageView imgWarnTip;
    /**
     * 通知提醒
     */
    @NonNull
    public final LinearLayout layoutNotificationTip;
    /**
     * 取消按钮
     */
    @NonNull
    public final TextView tvCancel;
    /**
     * Tv下载
     */
    @NonNull
    public final TextView tvDownload;
    /**
     * Tv通知警告提示
     */
    @NonNull
    public final TextView tvNotificationWarnTip;
    @NonNull
    private final LinearLayout root;

    private HuaweiUpdateBinding(@NonNull LinearLayout root, @NonNull ImageView imgWarnTip,
            @NonNull LinearLayout layoutNotificationTip, @NonNull TextView tvCancel,
            @NonNull TextView tvDownload, @NonNull TextView tvNotificationWarnTip) {
        this.root = root;
        this.imgWarnTip = imgWarnTip;
        this.layoutNotificationTip = layoutNotificationTip;
        this.tvCancel = tvCancel;
        this.tvDownload = tvDownload;
        this.tvNotificationWarnTip = tvNotificationWarnTip;
    }

    @NonNull
    public static HuaweiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuaweiUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by a manual addView keeps one path into bind; the parent
        // must be non-null when attaching.
        View root = inflater.inflate(R.layout.layout_huawei_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuaweiUpdateBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the first view
        // that was not found.
        missingId: {
            id = R.id.img_warn_tip;
            ImageView imgWarnTip = ViewBindings.findChildViewById(rootView, id);
            if (imgWarnTip == null) {
                break missingId;
            }

            id = R.id.layout_notification_tip;
            LinearLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotificationTip == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_notification_warn_tip;
            TextView tvNotificationWarnTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationWarnTip == null) {
                break missingId;
            }

            // Only reached when all five children exist; the root is cast to LinearLayout, which
            // the layout must provide.
            return new HuaweiUpdateBinding((LinearLayout) rootView, imgWarnTip,
                    layoutNotificationTip, tvCancel, tvDownload, tvNotificationWarnTip);
        }
        // For example, a missing tv_download gives a message ending in that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
