/*
 * Holds typed references to the views of the news list layout, so callers need no repeated
 * lookups. inflate builds the layout and passes its root to bind, which looks up seven required
 * child views by id in a fixed order before calling the private constructor. The root itself must
 * be a RelativeLayout. A missing child stops binding with a NullPointerException that names the
 * first id not found. All fields are final and set once, so each binding stays tied to the view
 * tree it was made from.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

/**
 * 资讯列表布局的视图绑定
 *
 */
public final class InformationNewsBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout interceptWarnLayout;
    @NonNull
    public final ImageView dialogTipIcon;
    @NonNull
    public final RelativeLayout notificationTipLayout;
    @NonNull
    public final RecyclerView newsRecyclerView;
    @NonNull
    public final PtrClassicFrameLayout refreshFrame;
    @NonNull
    public final TextView dialogContentText;
    @NonNull
    public final TextView dialogTitleText;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded, which is what
     * lets the NonNull fields hold.
     */
    private InformationNewsBinding2(@NonNull RelativeLayout rootLayout,
                                    @NonNull LinearLayout interceptWarnLayout,
                                    @NonNull ImageView dialogTipIcon,
                                    @NonNull RelativeLayout notificationTipLayout,
                                    @NonNull RecyclerView newsRecyclerView,
                                    @NonNull PtrClassicFrameLayout refreshFrame,
                                    @NonNull TextView dialogContentText,
                                    @NonNull TextView dialogTitleText) {
        this.rootLayout = rootLayout;
        this.interceptWarnLayout = interceptWarnLayout;
        this.dialogTipIcon = dialogTipIcon;
        this.notificationTipLayout = notificationTipLayout;
        this.newsRecyclerView = newsRecyclerView;
        this.refreshFrame = refreshFrame;
        this.dialogContentText = dialogContentText;
        this.dialogTitleText = dialogTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InformationNewsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters on the root element in the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationNewsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters are created for it, and attaching is done
        // by hand below. parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.informationnews_recyclerview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationNewsBinding2 bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so after a failure this names the view that was
        // not found.
        int id;
        // A null result falls out of the nested ifs to the break, which jumps to the throw. Only
        // full success returns from inside the block.
        missingId:
        {
            id = R.id.intercept_warn_layout;
            LinearLayout interceptWarnLayout = ViewBindings.findChildViewById(rootView, id);
            if (interceptWarnLayout != null) {
                id = R.id.iv_dialog_tip;
                ImageView dialogTipIcon = ViewBindings.findChildViewById(rootView, id);
                if (dialogTipIcon != null) {
                    id = R.id.layout_notification_tip;
                    RelativeLayout notificationTipLayout = ViewBindings.findChildViewById(rootView, id);
                    if (notificationTipLayout != null) {
                        id = R.id.news_recyclerview;
                        RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (newsRecyclerView != null) {
                            id = R.id.rotate_header_list_view_frame;
                            PtrClassicFrameLayout refreshFrame = ViewBindings.findChildViewById(rootView, id);
                            if (refreshFrame != null) {
                                id = R.id.tv_dialog_content;
                                TextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
                                if (dialogContentText != null) {
                                    id = R.id.tv_dialog_title;
                                    TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (dialogTitleText != null) {
                                        // The cast assumes the layout's root element is a
                                        // RelativeLayout; any other root throws
                                        // ClassCastException.
                                        return new InformationNewsBinding2((RelativeLayout) rootView,
                                                interceptWarnLayout,
                                                dialogTipIcon,
                                                notificationTipLayout,
                                                newsRecyclerView,
                                                refreshFrame,
                                                dialogContentText,
                                                dialogTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name. If tv_dialog_content is absent,
        // id still holds that lookup, so the message ends with its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
