/*
 * View binding for the share popup layout. inflate() creates the layout, and bind() finds twenty
 * child views by id and keeps them with the root LinearLayout. The children are the cancle text,
 * an image, fifteen LinearLayout rows, a copy-download icon and text, and a RelativeLayout.
 * Instances come only from bind() through the private constructor, so every public field is
 * non-null. The binding only holds references and attaches no listeners; click handling belongs to
 * whoever uses it.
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

public final class SharePopupBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout innerEmail;

    @NonNull
    public final LinearLayout innerPengyouquan;

    @NonNull
    public final LinearLayout innerQq;

    @NonNull
    public final LinearLayout innerQqkj;

    @NonNull
    public final LinearLayout innerShareCopy;

    @NonNull
    public final LinearLayout innerShareFacebook;

    /**
     * innerShareIm maps to R.id.inner_share_im; the row fields keep the id spelling, so a changed
     * id needs the matching field and lookup changed together.
     */
    @NonNull
    public final LinearLayout innerShareIm;

    @NonNull
    public final LinearLayout innerShareLine;

    @NonNull
    public final LinearLayout innerShareLinkedin;

    @NonNull
    public final LinearLayout innerShareTelegram;

    @NonNull
    public final LinearLayout innerShareTwitter;

    @NonNull
    public final LinearLayout innerShareWeixin;

    @NonNull
    public final LinearLayout innerShareWhatsapp;

    @NonNull
    public final LinearLayout innerShortMessage;

    @NonNull
    public final LinearLayout innerWeibo;

    /**
     * The ImageView and TextView of the copy-download entry are looked up after all fifteen rows.
     */
    @NonNull
    public final ImageView ivInnerShareCopyDownload;

    /**
     * The only RelativeLayout child. A view of another type under R.id.rl fails with
     * ClassCastException at its lookup.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvInnerShareCopyDownload;

    /**
     * Takes the root and the twenty children in field order. Being private leaves bind() as the
     * only way to build one.
     */
    private SharePopupBinding3(@NonNull LinearLayout rootView, @NonNull TextView cancle, @NonNull ImageView image,
            @NonNull LinearLayout innerEmail, @NonNull LinearLayout innerPengyouquan,
            @NonNull LinearLayout innerQq, @NonNull LinearLayout innerQqkj,
            @NonNull LinearLayout innerShareCopy, @NonNull LinearLayout innerShareFacebook,
            @NonNull LinearLayout innerShareIm, @NonNull LinearLayout innerShareLine,
            @NonNull LinearLayout innerShareLinkedin, @NonNull LinearLayout innerShareTelegram,
            @NonNull LinearLayout innerShareTwitter, @NonNull LinearLayout innerShareWeixin,
            @NonNull LinearLayout innerShareWhatsapp, @NonNull LinearLayout innerShortMessage,
            @NonNull LinearLayout innerWeibo, @NonNull ImageView ivInnerShareCopyDownload,
            @NonNull RelativeLayout rl, @NonNull TextView tvInnerShareCopyDownload) {
        this.rootView = rootView;
        this.cancle = cancle;
        this.image = image;
        this.innerEmail = innerEmail;
        this.innerPengyouquan = innerPengyouquan;
        this.innerQq = innerQq;
        this.innerQqkj = innerQqkj;
        this.innerShareCopy = innerShareCopy;
        this.innerShareFacebook = innerShareFacebook;
        this.innerShareIm = innerShareIm;
        this.innerShareLine = innerShareLine;
        this.innerShareLinkedin = innerShareLinkedin;
        this.innerShareTelegram = innerShareTelegram;
        this.innerShareTwitter = innerShareTwitter;
        this.innerShareWeixin = innerShareWeixin;
        this.innerShareWhatsapp = innerShareWhatsapp;
        this.innerShortMessage = innerShortMessage;
        this.innerWeibo = innerWeibo;
        this.ivInnerShareCopyDownload = ivInnerShareCopyDownload;
        this.rl = rl;
        this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePopupBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePopupBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned root is the popup layout itself. When
        // attachToParent is true, the view is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.layout_share_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePopupBinding3 bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in field order. If both inner_qq and rl are missing, the error names
        // inner_qq, and nothing after it is searched.
        missingId: {
            id = R.id.cancle;
            TextView cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            // The id here comes from the library's R class. This is the step that fails if the
            // layout uses an app-defined id for the image.
            id = com.lihang.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.inner_email;
            LinearLayout innerEmail = ViewBindings.findChildViewById(rootView, id);
            if (innerEmail == null) {
                break missingId;
            }

            id = R.id.inner_pengyouquan;
            LinearLayout innerPengyouquan = ViewBindings.findChildViewById(rootView, id);
            if (innerPengyouquan == null) {
                break missingId;
            }

            id = R.id.inner_qq;
            LinearLayout innerQq = ViewBindings.findChildViewById(rootView, id);
            if (innerQq == null) {
                break missingId;
            }

            id = R.id.inner_qqkj;
            LinearLayout innerQqkj = ViewBindings.findChildViewById(rootView, id);
            if (innerQqkj == null) {
                break missingId;
            }

            id = R.id.inner_share_copy;
            LinearLayout innerShareCopy = ViewBindings.findChildViewById(rootView, id);
            if (innerShareCopy == null) {
                break missingId;
            }

            id = R.id.inner_share_facebook;
            LinearLayout innerShareFacebook = ViewBindings.findChildViewById(rootView, id);
            if (innerShareFacebook == null) {
                break missingId;
            }

            id = R.id.inner_share_im;
            LinearLayout innerShareIm = ViewBindings.findChildViewById(rootView, id);
            if (innerShareIm == null) {
                break missingId;
            }

            id = R.id.inner_share_line;
            LinearLayout innerShareLine = ViewBindings.findChildViewById(rootView, id);
            if (innerShareLine == null) {
                break missingId;
            }

            id = R.id.inner_share_linkedin;
            LinearLayout innerShareLinkedin = ViewBindings.findChildViewById(rootView, id);
            if (innerShareLinkedin == null) {
                break missingId;
            }

            id = R.id.inner_share_telegram;
            LinearLayout innerShareTelegram = ViewBindings.findChildViewById(rootView, id);
            if (innerShareTelegram == null) {
                break missingId;
            }

            id = R.id.inner_share_twitter;
            LinearLayout innerShareTwitter = ViewBindings.findChildViewById(rootView, id);
            if (innerShareTwitter == null) {
                break missingId;
            }

            id = R.id.inner_share_weixin;
            LinearLayout innerShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (innerShareWeixin == null) {
                break missingId;
            }

            id = R.id.inner_share_whatsapp;
            LinearLayout innerShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (innerShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.inner_short_message;
            LinearLayout innerShortMessage = ViewBindings.findChildViewById(rootView, id);
            if (innerShortMessage == null) {
                break missingId;
            }

            id = R.id.inner_weibo;
            LinearLayout innerWeibo = ViewBindings.findChildViewById(rootView, id);
            if (innerWeibo == null) {
                break missingId;
            }

            id = R.id.iv_inner_share_copy_download;
            ImageView ivInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivInnerShareCopyDownload == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_inner_share_copy_download;
            TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvInnerShareCopyDownload == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Fifteen of them share the
            // LinearLayout type, so a swapped pair would still compile and bind the wrong rows.
            return new SharePopupBinding3((LinearLayout) rootView, cancle, image, innerEmail,
                    innerPengyouquan, innerQq, innerQqkj, innerShareCopy, innerShareFacebook,
                    innerShareIm, innerShareLine, innerShareLinkedin, innerShareTelegram,
                    innerShareTwitter, innerShareWeixin, innerShareWhatsapp, innerShortMessage,
                    innerWeibo, ivInnerShareCopyDownload, rl, tvInnerShareCopyDownload);
        }
        // getResourceName gives the full package:type/name. When the weibo row is absent, for
        // example, the name ends in id/inner_weibo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
