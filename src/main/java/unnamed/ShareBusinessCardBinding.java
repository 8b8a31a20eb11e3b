/*
 * Binds a share card layout whose root is a ScrollView, exposing three ImageViews, a LinearLayout
 * and four TextViews as public fields. inflate always leads into bind, which finds the children by
 * ID in a fixed order. It throws a NullPointerException naming the first one missing. The root is
 * also published as scrollView, so that field and getRoot return one object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

public final class ShareBusinessCardBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final ImageView ivShareAvatar;
    @NonNull
    public final LinearLayout llContent;
    /**
     * The bound view itself; the public scrollView field holds the same reference.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvShareBrand;
    @NonNull
    public final TextView tvShareDesc;
    @NonNull
    public final TextView tvShareNickname;
    /**
     * Looked up with R.id.tv_tip_2, so a rename on either side needs the other kept in step.
     */
    @NonNull
    public final TextView tvTipTwo;

    /**
     * Private; bind passes the root twice, as rootView and as scrollView.
     */
    private ShareBusinessCardBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAppIcon, @NonNull ImageView ivScanCode, @NonNull ImageView ivShareAvatar, @NonNull LinearLayout llContent, @NonNull ScrollView scrollView, @NonNull TextView tvShareBrand, @NonNull TextView tvShareDesc, @NonNull TextView tvShareNickname, @NonNull TextView tvTipTwo) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.ivScanCode = ivScanCode;
        this.ivShareAvatar = ivShareAvatar;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.tvShareBrand = tvShareBrand;
        this.tvShareDesc = tvShareDesc;
        this.tvShareNickname = tvShareNickname;
        this.tvTipTwo = tvTipTwo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the root's own layout attributes get no LayoutParams, and nothing is attached.
     */
    @NonNull
    public static ShareBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, LayoutParams come from it, while attaching stays manual; attachToParent true
     * needs that parent to be non-null.
     */
    @NonNull
    public static ShareBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_discussion_homepager_business_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nested checks run in field order and stop at the first null, and id holds the last attempted
     * lookup for the throw. Example: if iv_share_avatar is missing, iv_app_icon and iv_scan_code
     * pass and the message names iv_share_avatar.
     */
    @NonNull
    public static ShareBusinessCardBinding bind(@NonNull View rootView) {
        int id = R.id.iv_app_icon;
        ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAppIcon != null) {
            id = R.id.iv_scan_code;
            ImageView ivScanCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScanCode != null) {
                id = R.id.iv_share_avatar;
                ImageView ivShareAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivShareAvatar != null) {
                    id = R.id.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llContent != null) {
                        // The cast takes the place of a lookup, so a root that is not a ScrollView
                        // throws ClassCastException here rather than the NullPointerException
                        // below.
                        ScrollView scrollView = (ScrollView) rootView;
                        id = R.id.tv_share_brand;
                        TextView tvShareBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvShareBrand != null) {
                            id = R.id.tv_share_desc;
                            TextView tvShareDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvShareDesc != null) {
                                id = R.id.tv_share_nickname;
                                TextView tvShareNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvShareNickname != null) {
                                    id = R.id.tv_tip_2;
                                    TextView tvTipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTipTwo != null) {
                                        return new ShareBusinessCardBinding(scrollView, ivAppIcon, ivScanCode, ivShareAvatar, llContent, scrollView, tvShareBrand, tvShareDesc, tvShareNickname, tvTipTwo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
