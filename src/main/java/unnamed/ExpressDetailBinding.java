/*
 * Holds typed references to the views of the activity_express_detail layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by resource id in a fixed order and
 * stops at the first one that is absent. When every lookup succeeds, bind passes all references to
 * the private constructor, which stores them in final fields; the object then only exposes them
 * and returns the root from getRoot. A missing child ends binding with a NullPointerException
 * naming that child's resource entry, so a half-filled instance is never returned.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.CircleImageView;

/**
 * Implements the package's ViewBinding contract through getRoot alone. Every field is final and
 * set once in the constructor, so a binding keeps pointing at the tree it was bound to; inflating
 * again yields a new instance rather than updating this one.
 */
public final class ExpressDetailBinding implements ViewBinding {
    /**
     * Backs getRoot. It holds the same ConstraintLayout object as the public rootView field,
     * because bind casts the single root view for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Public handle to the layout's root, the very instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout expressMiddleContentLayout;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    /**
     * The twelve LinearLayout fields from here through weiboLayout are each bound from an id
     * beginning with inner_, and bind requires all of them, so dropping any one of those entries
     * from the layout makes binding fail.
     */
    @NonNull
    public final LinearLayout pengyouquanShareLayout;

    @NonNull
    public final LinearLayout qqShareLayout;

    @NonNull
    public final LinearLayout qqKjShareLayout;

    @NonNull
    public final LinearLayout facebookShareLayout;

    @NonNull
    public final LinearLayout imShareLayout;

    @NonNull
    public final LinearLayout lineShareLayout;

    @NonNull
    public final LinearLayout linkedinShareLayout;

    @NonNull
    public final LinearLayout telegramShareLayout;

    @NonNull
    public final LinearLayout twitterShareLayout;

    @NonNull
    public final LinearLayout weixinShareLayout;

    @NonNull
    public final LinearLayout whatsappShareLayout;

    @NonNull
    public final LinearLayout weiboLayout;

    @NonNull
    public final ImageView backIcon;

    /**
     * Typed as CircleImageView, so the view with id iv_logo must be that class or a subclass. The
     * generic lookup result is cast at its assignment in bind, and any other type fails there with
     * a ClassCastException.
     */
    @NonNull
    public final CircleImageView logoImage;

    @NonNull
    public final ImageView newsIcon;

    @NonNull
    public final ImageView scanCodeIcon;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is assigned here, so
     * callers must configure it after binding.
     */
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView temp1Text;

    @NonNull
    public final TextView temp2Text;

    @NonNull
    public final TextView timeText;

    /**
     * lineView and lineView1 are typed as plain View, so any view class carrying the ids view_line
     * and view_line_1 satisfies bind.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View lineView1;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The first two parameters receive the same root: one is stored privately for getRoot
     * and the other is exposed as a public field.
     */
    private ExpressDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView0, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout expressMiddleContentLayout,
            @NonNull HorizontalScrollView horizontalScroll,
            @NonNull LinearLayout pengyouquanShareLayout, @NonNull LinearLayout qqShareLayout,
            @NonNull LinearLayout qqKjShareLayout, @NonNull LinearLayout facebookShareLayout,
            @NonNull LinearLayout imShareLayout, @NonNull LinearLayout lineShareLayout,
            @NonNull LinearLayout linkedinShareLayout, @NonNull LinearLayout telegramShareLayout,
            @NonNull LinearLayout twitterShareLayout, @NonNull LinearLayout weixinShareLayout,
            @NonNull LinearLayout whatsappShareLayout, @NonNull LinearLayout weiboLayout,
            @NonNull ImageView backIcon, @NonNull CircleImageView logoImage,
            @NonNull ImageView newsIcon, @NonNull ImageView scanCodeIcon,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView contentList,
            @NonNull TextView appNameText, @NonNull TextView temp1Text, @NonNull TextView temp2Text,
            @NonNull TextView timeText, @NonNull View lineView, @NonNull View lineView1) {
        // The names cross over here: the parameter rootView goes to the private rootLayout, while
        // rootView0 becomes the public rootView field.
        this.rootLayout = rootView;
        this.rootView = rootView0;
        this.contentLayout = contentLayout;
        this.expressMiddleContentLayout = expressMiddleContentLayout;
        this.horizontalScroll = horizontalScroll;
        this.pengyouquanShareLayout = pengyouquanShareLayout;
        this.qqShareLayout = qqShareLayout;
        this.qqKjShareLayout = qqKjShareLayout;
        this.facebookShareLayout = facebookShareLayout;
        this.imShareLayout = imShareLayout;
        this.lineShareLayout = lineShareLayout;
        this.linkedinShareLayout = linkedinShareLayout;
        this.telegramShareLayout = telegramShareLayout;
        this.twitterShareLayout = twitterShareLayout;
        this.weixinShareLayout = weixinShareLayout;
        this.whatsappShareLayout = whatsappShareLayout;
        this.weiboLayout = weiboLayout;
        this.backIcon = backIcon;
        this.logoImage = logoImage;
        this.newsIcon = newsIcon;
        this.scanCodeIcon = scanCodeIcon;
        this.scrollView = scrollView;
        this.contentList = contentList;
        this.appNameText = appNameText;
        this.temp1Text = temp1Text;
        this.temp2Text = temp2Text;
        this.timeText = timeText;
        this.lineView = lineView;
        this.lineView1 = lineView1;
    }

    /**
     * For the inflate path this is the view created from activity_express_detail, whether or not
     * it was attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so nothing is attached; the caller must place getRoot() in a
     * container or set it as content itself.
     */
    @NonNull
    public static ExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. With false, LayoutInflater uses
        // parent only to build the root's LayoutParams and returns the inflated root. Passing true
        // would make inflate return parent instead, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its cast and lookups apply to the
        // layout's own top view.
        return bind(root);
    }

    @NonNull
    public static ExpressDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it survives the break and still holds the id
        // of the lookup that failed.
        int id;
        // The labeled block acts as a single failure exit: each null check breaks out to the throw
        // below, and only the path where everything is found reaches the return inside.
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any child lookup. The cast result becomes the public
            // rootView field.
            ConstraintLayout rootView0 = (ConstraintLayout) rootView;
            // Each step writes id before searching, so whichever lookup breaks, id names that
            // view. Lookups run in declaration order and the first missing one is reported: if
            // both con_content and tv_time were absent, only con_content appears in the message.
            id = R.id.con_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.con_express_middle_content;
            ConstraintLayout expressMiddleContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (expressMiddleContentLayout == null) {
                break missingId;
            }

            id = R.id.horizontal_scroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.inner_pengyouquan;
            LinearLayout pengyouquanShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (pengyouquanShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_qq;
            LinearLayout qqShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (qqShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_qqkj;
            LinearLayout qqKjShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (qqKjShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_facebook;
            LinearLayout facebookShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (facebookShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_im;
            LinearLayout imShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (imShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_line;
            LinearLayout lineShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_linkedin;
            LinearLayout linkedinShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkedinShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_telegram;
            LinearLayout telegramShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (telegramShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_twitter;
            LinearLayout twitterShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (twitterShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_weixin;
            LinearLayout weixinShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (weixinShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_share_whatsapp;
            LinearLayout whatsappShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsappShareLayout == null) {
                break missingId;
            }

            id = R.id.inner_weibo;
            LinearLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
            if (weiboLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // The assignment target fixes the type the lookup result is cast to, which is where
            // the CircleImageView requirement is enforced.
            id = R.id.iv_logo;
            CircleImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.iv_news_icon;
            ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
            if (newsIcon == null) {
                break missingId;
            }

            id = R.id.iv_scan_code;
            ImageView scanCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (scanCodeIcon == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.tv_temp_1;
            TextView temp1Text = ViewBindings.findChildViewById(rootView, id);
            if (temp1Text == null) {
                break missingId;
            }

            id = R.id.tv_temp_2;
            TextView temp2Text = ViewBindings.findChildViewById(rootView, id);
            if (temp2Text == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // This is the last of the 27 child lookups; getting past this check means every
            // required view was found.
            id = R.id.view_line_1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            // The root is cast a second time to supply the private rootLayout argument, so both
            // root arguments are the same object.
            return new ExpressDetailBinding((ConstraintLayout) rootView, rootView0, contentLayout,
                    expressMiddleContentLayout, horizontalScroll, pengyouquanShareLayout,
                    qqShareLayout, qqKjShareLayout, facebookShareLayout, imShareLayout,
                    lineShareLayout, linkedinShareLayout, telegramShareLayout, twitterShareLayout,
                    weixinShareLayout, whatsappShareLayout, weiboLayout, backIcon, logoImage,
                    newsIcon, scanCodeIcon, scrollView, contentList, appNameText, temp1Text,
                    temp2Text, timeText, lineView, lineView1);
        }
        // Reached only through a break, so id is the resource id of the first view found missing.
        // getResourceName turns that integer into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull result of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
