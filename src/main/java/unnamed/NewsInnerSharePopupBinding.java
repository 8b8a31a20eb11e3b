/*
 * Typed holder for the news_inner_sharepopup_layout layout: a LinearLayout root holding one
 * TextView, cancle, and twelve LinearLayout entries whose ids start with inner_. inflate creates
 * the tree and hands its root to bind. bind resolves all thirteen children by id in declaration
 * order and builds the holder only when every one exists. The first missing child stops the search
 * and is named in the thrown exception.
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

/**
 * Every view reference is final and non-null once built, since instances come only from bind
 * through the private constructor.
 */
public final class NewsInnerSharePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only TextView among the children; the other twelve are LinearLayouts.
     */
    @NonNull
    public final TextView cancle;
    @NonNull
    public final LinearLayout innerEmail;
    @NonNull
    public final LinearLayout innerFacebook;
    @NonNull
    public final LinearLayout innerLine;
    @NonNull
    public final LinearLayout innerPengyouquan;
    @NonNull
    public final LinearLayout innerQq;
    @NonNull
    public final LinearLayout innerQqkj;
    @NonNull
    public final LinearLayout innerShareWeixin;
    @NonNull
    public final LinearLayout innerShortMessage;
    @NonNull
    public final LinearLayout innerTelegram;
    @NonNull
    public final LinearLayout innerTwitter;
    @NonNull
    public final LinearLayout innerWeibo;
    @NonNull
    public final LinearLayout innerWhatsapp;

    /**
     * Parameters use the layout's snake_case ids and map one to one onto the camelCase fields in
     * the same order. Keep this order in step with the call in bind when adding an entry.
     */
    private NewsInnerSharePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle, @NonNull LinearLayout inner_email, @NonNull LinearLayout inner_facebook, @NonNull LinearLayout inner_line, @NonNull LinearLayout inner_pengyouquan, @NonNull LinearLayout inner_qq, @NonNull LinearLayout inner_qqkj, @NonNull LinearLayout inner_share_weixin, @NonNull LinearLayout inner_short_message, @NonNull LinearLayout inner_telegram, @NonNull LinearLayout inner_twitter, @NonNull LinearLayout inner_weibo, @NonNull LinearLayout inner_whatsapp) {
        this.rootView = rootView;
        this.cancle = cancle;
        this.innerEmail = inner_email;
        this.innerFacebook = inner_facebook;
        this.innerLine = inner_line;
        this.innerPengyouquan = inner_pengyouquan;
        this.innerQq = inner_qq;
        this.innerQqkj = inner_qqkj;
        this.innerShareWeixin = inner_share_weixin;
        this.innerShortMessage = inner_short_message;
        this.innerTelegram = inner_telegram;
        this.innerTwitter = inner_twitter;
        this.innerWeibo = inner_weibo;
        this.innerWhatsapp = inner_whatsapp;
    }

    /**
     * Walks a nested chain of thirteen lookups, writing each id into id before its lookup, so the
     * throw reports the first one missing. For example, if the first eight are found but
     * inner_short_message is absent, id holds R.id.inner_short_message and inner_telegram through
     * inner_whatsapp are never looked up.
     */
    @NonNull
    public static NewsInnerSharePopupBinding bind(@NonNull View rootView) {
        int id = R.id.cancle;
        // tag holds cancle; tag2 through tag13 hold the twelve inner_ entries in the order of the
        // constructor's parameters, from inner_email to inner_whatsapp.
        TextView tag = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancle);
        if (tag != null) {
            id = R.id.inner_email;
            // Each LinearLayout lookup is cast, so a view of another class under one of these ids
            // throws ClassCastException instead of the missing-view message.
            LinearLayout tag2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_email);
            if (tag2 != null) {
                id = R.id.inner_facebook;
                LinearLayout tag3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_facebook);
                if (tag3 != null) {
                    id = R.id.inner_line;
                    LinearLayout tag4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_line);
                    if (tag4 != null) {
                        id = R.id.inner_pengyouquan;
                        LinearLayout tag5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_pengyouquan);
                        if (tag5 != null) {
                            id = R.id.inner_qq;
                            LinearLayout tag6 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_qq);
                            if (tag6 != null) {
                                id = R.id.inner_qqkj;
                                LinearLayout tag7 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_qqkj);
                                if (tag7 != null) {
                                    id = R.id.inner_share_weixin;
                                    LinearLayout tag8 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_share_weixin);
                                    if (tag8 != null) {
                                        id = R.id.inner_short_message;
                                        LinearLayout tag9 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_short_message);
                                        if (tag9 != null) {
                                            id = R.id.inner_telegram;
                                            LinearLayout tag10 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_telegram);
                                            if (tag10 != null) {
                                                id = R.id.inner_twitter;
                                                LinearLayout tag11 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_twitter);
                                                if (tag11 != null) {
                                                    id = R.id.inner_weibo;
                                                    LinearLayout tag12 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_weibo);
                                                    if (tag12 != null) {
                                                        id = R.id.inner_whatsapp;
                                                        LinearLayout tag13 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inner_whatsapp);
                                                        if (tag13 != null) {
                                                            // Argument order must match the constructor: all
                                                            // twelve LinearLayout parameters share one type, so
                                                            // a swap would still compile.
                                                            return new NewsInnerSharePopupBinding((LinearLayout) rootView, tag, tag2, tag3, tag4, tag5, tag6, tag7, tag8, tag9, tag10, tag11, tag12, tag13);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Inflates with no parent, so layout params set on the popup root are not resolved against a
     * container.
     */
    @NonNull
    public static NewsInnerSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach. When attachToParent is true, the root is added with
     * addView afterward, so parent must then be non-null.
     */
    @NonNull
    public static NewsInnerSharePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View associatedRootView = inflater.inflate(R.layout.news_inner_sharepopup_layout, parent, false);
        if (attachToParent) {
            parent.addView(associatedRootView);
        }
        return bind(associatedRootView);
    }

    /**
     * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
