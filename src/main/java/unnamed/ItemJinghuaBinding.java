/*
 * Binds the item_jinghua layout to typed, public final fields so callers reach its views without
 * their own id lookups. inflate builds the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up seventeen child views by id in a fixed order and, if all of them
 * are found, passes them with the root to the private constructor. The views form two mirrored
 * groups, one prefixed left and one prefixed right, plus an unprefixed time label, user name label
 * and msgContentLl.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ItemJinghuaBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object as llContent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chatTimeTv;

    /**
     * conLeftContent and conRightContent are the left and right ConstraintLayouts; each must exist
     * in the layout or bind throws.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conLeftContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conRightContent;

    @NonNull
    public final ImageView leftContentImageIv;

    @NonNull
    public final LinearLayout leftLlText;

    @NonNull
    public final TextView leftMsgBodyTv;

    /**
     * leftMsgContentFl and rightMsgContentFl are MaxWidthFrameLayout views. If the view with that
     * id has another type, the typed assignment in bind throws ClassCastException instead of the
     * missing-view NullPointerException.
     */
    @NonNull
    public final com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout leftMsgContentFl;

    @NonNull
    public final com.tencent.qcloud.tuicore.component.gatherimage.UserIconView leftUserIconView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout msgContentLl;

    @NonNull
    public final ImageView rightContentImageIv;

    /**
     * rightGroupLayout and rightMsgContentLl have no left-prefixed counterpart in this binding, so
     * the two groups are not fully symmetric.
     */
    @NonNull
    public final FrameLayout rightGroupLayout;

    @NonNull
    public final LinearLayout rightLlText;

    @NonNull
    public final TextView rightMsgBodyTv;

    @NonNull
    public final com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout rightMsgContentFl;

    @NonNull
    public final LinearLayout rightMsgContentLl;

    @NonNull
    public final com.tencent.qcloud.tuicore.component.gatherimage.UserIconView rightUserIconView;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private so instances come only from bind, which passes a non-null value for every argument;
     * the constructor only stores them.
     */
    private ItemJinghuaBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTimeTv,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout conLeftContent,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout conRightContent,
            @NonNull ImageView leftContentImageIv, @NonNull LinearLayout leftLlText,
            @NonNull TextView leftMsgBodyTv,
            @NonNull com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout leftMsgContentFl,
            @NonNull com.tencent.qcloud.tuicore.component.gatherimage.UserIconView leftUserIconView,
            @NonNull LinearLayout llContent, @NonNull LinearLayout msgContentLl,
            @NonNull ImageView rightContentImageIv, @NonNull FrameLayout rightGroupLayout,
            @NonNull LinearLayout rightLlText, @NonNull TextView rightMsgBodyTv,
            @NonNull com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout rightMsgContentFl,
            @NonNull LinearLayout rightMsgContentLl,
            @NonNull com.tencent.qcloud.tuicore.component.gatherimage.UserIconView rightUserIconView,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.chatTimeTv = chatTimeTv;
        this.conLeftContent = conLeftContent;
        this.conRightContent = conRightContent;
        this.leftContentImageIv = leftContentImageIv;
        this.leftLlText = leftLlText;
        this.leftMsgBodyTv = leftMsgBodyTv;
        this.leftMsgContentFl = leftMsgContentFl;
        this.leftUserIconView = leftUserIconView;
        this.llContent = llContent;
        this.msgContentLl = msgContentLl;
        this.rightContentImageIv = rightContentImageIv;
        this.rightGroupLayout = rightGroupLayout;
        this.rightLlText = rightLlText;
        this.rightMsgBodyTv = rightMsgBodyTv;
        this.rightMsgContentFl = rightMsgContentFl;
        this.rightMsgContentLl = rightMsgContentLl;
        this.rightUserIconView = rightUserIconView;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJinghuaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJinghuaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached here; addView runs
        // afterwards when attachToParent is true, so bind still receives the inflated root.
        View root = inflater.inflate(R.layout.item_jinghua, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemJinghuaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id and breaks out of the labelled block on a null result,
        // so the code after the block knows which view was missing. The first missing view in this
        // order stops the search, and later views are not checked.
        missingId: {
            id = R.id.chat_time_tv;
            TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (chatTimeTv == null) {
                break missingId;
            }

            id = R.id.con_left_content;
            androidx.constraintlayout.widget.ConstraintLayout conLeftContent = ViewBindings.findChildViewById(rootView, id);
            if (conLeftContent == null) {
                break missingId;
            }

            id = R.id.con_right_content;
            androidx.constraintlayout.widget.ConstraintLayout conRightContent = ViewBindings.findChildViewById(rootView, id);
            if (conRightContent == null) {
                break missingId;
            }

            id = R.id.left_content_image_iv;
            ImageView leftContentImageIv = ViewBindings.findChildViewById(rootView, id);
            if (leftContentImageIv == null) {
                break missingId;
            }

            id = R.id.left_ll_text;
            LinearLayout leftLlText = ViewBindings.findChildViewById(rootView, id);
            if (leftLlText == null) {
                break missingId;
            }

            id = R.id.left_msg_body_tv;
            TextView leftMsgBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (leftMsgBodyTv == null) {
                break missingId;
            }

            id = R.id.left_msg_content_fl;
            com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout leftMsgContentFl = ViewBindings.findChildViewById(rootView, id);
            if (leftMsgContentFl == null) {
                break missingId;
            }

            id = R.id.left_user_icon_view;
            com.tencent.qcloud.tuicore.component.gatherimage.UserIconView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (leftUserIconView == null) {
                break missingId;
            }

            // No lookup is needed here, because llContent is the root cast to LinearLayout and so
            // refers to the same object as rootView.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.msg_content_ll;
            LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
            if (msgContentLl == null) {
                break missingId;
            }

            id = R.id.right_content_image_iv;
            ImageView rightContentImageIv = ViewBindings.findChildViewById(rootView, id);
            if (rightContentImageIv == null) {
                break missingId;
            }

            id = R.id.right_group_layout;
            FrameLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightGroupLayout == null) {
                break missingId;
            }

            id = R.id.right_ll_text;
            LinearLayout rightLlText = ViewBindings.findChildViewById(rootView, id);
            if (rightLlText == null) {
                break missingId;
            }

            id = R.id.right_msg_body_tv;
            TextView rightMsgBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (rightMsgBodyTv == null) {
                break missingId;
            }

            id = R.id.right_msg_content_fl;
            com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout rightMsgContentFl = ViewBindings.findChildViewById(rootView, id);
            if (rightMsgContentFl == null) {
                break missingId;
            }

            id = R.id.right_msg_content_ll;
            LinearLayout rightMsgContentLl = ViewBindings.findChildViewById(rootView, id);
            if (rightMsgContentLl == null) {
                break missingId;
            }

            id = R.id.right_user_icon_view;
            com.tencent.qcloud.tuicore.component.gatherimage.UserIconView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (rightUserIconView == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded; rootView is cast again for
            // the root field, giving the same object as llContent.
            return new ItemJinghuaBinding((LinearLayout) rootView, chatTimeTv, conLeftContent,
                    conRightContent, leftContentImageIv, leftLlText, leftMsgBodyTv,
                    leftMsgContentFl, leftUserIconView, llContent, msgContentLl,
                    rightContentImageIv, rightGroupLayout, rightLlText, rightMsgBodyTv,
                    rightMsgContentFl, rightMsgContentLl, rightUserIconView, userNameTv);
        }

        // getResourceName turns the stored id into its full resource name for the message, so a
        // missing user_name_tv view is reported under that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
