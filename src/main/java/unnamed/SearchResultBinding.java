/*
 * View binding for the layout fragment_search_result_multitype, whose root is a
 * SmartRefreshLayout. inflate builds the view tree without attaching it, adds it to the parent
 * only on request, and then calls bind. bind looks up each required child by id in a fixed order
 * and builds an immutable holder of all the views. If a child is not found, it throws a
 * NullPointerException naming the first id that failed. refreshLayout and the private rootView are
 * the same object, cast from the root rather than looked up.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultBinding implements ViewBinding {
    /**
     * The same instance as refreshLayout; it is kept private and exposed through getRoot.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The binding holds six FrameLayouts and six LinearLayouts, one of each per search section.
     */
    @NonNull
    public final FrameLayout flCalendar;

    @NonNull
    public final FrameLayout flExpress;

    @NonNull
    public final FrameLayout flGzh;

    @NonNull
    public final FrameLayout flNewsDiscussion;

    @NonNull
    public final FrameLayout flQuotation;

    @NonNull
    public final FrameLayout flTopic;

    @NonNull
    public final LinearLayout llCalendar;

    @NonNull
    public final LinearLayout llExpress;

    @NonNull
    public final LinearLayout llGzh;

    @NonNull
    public final LinearLayout llNewsDiscussion;

    @NonNull
    public final LinearLayout llQuotation;

    @NonNull
    public final LinearLayout llTopic;

    /**
     * The layout root itself, not a child found by id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollviewContent;

    /**
     * Five look-more text views; the news discussion section has no look-more view.
     */
    @NonNull
    public final TextView tvCalendarLookMore;

    @NonNull
    public final TextView tvExpressLookMore;

    @NonNull
    public final TextView tvGzhLookMore;

    @NonNull
    public final TextView tvQuotationLookMore;

    @NonNull
    public final TextView tvTopicLookMore;

    /**
     * Private, so only bind creates an instance, and it does so after every lookup has succeeded;
     * every field is therefore non-null. scrollviewContent comes before refreshLayout here,
     * matching the argument order at the call in bind.
     */
    private SearchResultBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout flCalendar,
            @NonNull FrameLayout flExpress, @NonNull FrameLayout flGzh,
            @NonNull FrameLayout flNewsDiscussion, @NonNull FrameLayout flQuotation,
            @NonNull FrameLayout flTopic, @NonNull LinearLayout llCalendar,
            @NonNull LinearLayout llExpress, @NonNull LinearLayout llGzh,
            @NonNull LinearLayout llNewsDiscussion, @NonNull LinearLayout llQuotation,
            @NonNull LinearLayout llTopic, @NonNull NestedScrollView scrollviewContent,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCalendarLookMore,
            @NonNull TextView tvExpressLookMore, @NonNull TextView tvGzhLookMore,
            @NonNull TextView tvQuotationLookMore, @NonNull TextView tvTopicLookMore) {
        this.rootView = rootView;
        this.flCalendar = flCalendar;
        this.flExpress = flExpress;
        this.flGzh = flGzh;
        this.flNewsDiscussion = flNewsDiscussion;
        this.flQuotation = flQuotation;
        this.flTopic = flTopic;
        this.llCalendar = llCalendar;
        this.llExpress = llExpress;
        this.llGzh = llGzh;
        this.llNewsDiscussion = llNewsDiscussion;
        this.llQuotation = llQuotation;
        this.llTopic = llTopic;
        this.scrollviewContent = scrollviewContent;
        this.refreshLayout = refreshLayout;
        this.tvCalendarLookMore = tvCalendarLookMore;
        this.tvExpressLookMore = tvExpressLookMore;
        this.tvGzhLookMore = tvGzhLookMore;
        this.tvQuotationLookMore = tvQuotationLookMore;
        this.tvTopicLookMore = tvTopicLookMore;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the same object as refreshLayout.
        return rootView;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent supplies layout parameters while the
        // root is still returned on its own; addView below does the actual attaching.
        View root = inflater.inflate(R.layout.fragment_search_result_multitype, parent, false);
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view so it can be reported.
        int id;
        // id always holds the resource id being looked up at that moment, so after a break it
        // names the view that was not found.
        missingId: {
            id = R.id.fl_calendar;
            // A null result jumps straight to the error report after the block, and the remaining
            // lookups are skipped.
            FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
            if (flCalendar == null) {
                break missingId;
            }

            id = R.id.fl_express;
            FrameLayout flExpress = ViewBindings.findChildViewById(rootView, id);
            if (flExpress == null) {
                break missingId;
            }

            id = R.id.fl_gzh;
            FrameLayout flGzh = ViewBindings.findChildViewById(rootView, id);
            if (flGzh == null) {
                break missingId;
            }

            id = R.id.fl_news_discussion;
            FrameLayout flNewsDiscussion = ViewBindings.findChildViewById(rootView, id);
            if (flNewsDiscussion == null) {
                break missingId;
            }

            id = R.id.fl_quotation;
            FrameLayout flQuotation = ViewBindings.findChildViewById(rootView, id);
            if (flQuotation == null) {
                break missingId;
            }

            id = R.id.fl_topic;
            FrameLayout flTopic = ViewBindings.findChildViewById(rootView, id);
            if (flTopic == null) {
                break missingId;
            }

            id = R.id.ll_calendar;
            LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
            if (llCalendar == null) {
                break missingId;
            }

            id = R.id.ll_express;
            LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
            if (llExpress == null) {
                break missingId;
            }

            id = R.id.ll_gzh;
            LinearLayout llGzh = ViewBindings.findChildViewById(rootView, id);
            if (llGzh == null) {
                break missingId;
            }

            id = R.id.ll_news_discussion;
            LinearLayout llNewsDiscussion = ViewBindings.findChildViewById(rootView, id);
            if (llNewsDiscussion == null) {
                break missingId;
            }

            id = R.id.ll_quotation;
            LinearLayout llQuotation = ViewBindings.findChildViewById(rootView, id);
            if (llQuotation == null) {
                break missingId;
            }

            id = R.id.ll_topic;
            LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
            if (llTopic == null) {
                break missingId;
            }

            id = R.id.scrollview_content;
            NestedScrollView scrollviewContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of any other class throws
            // ClassCastException here, before the text views are checked.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_calendar_look_more;
            TextView tvCalendarLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarLookMore == null) {
                break missingId;
            }

            id = R.id.tv_express_look_more;
            TextView tvExpressLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressLookMore == null) {
                break missingId;
            }

            id = R.id.tv_gzh_look_more;
            TextView tvGzhLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvGzhLookMore == null) {
                break missingId;
            }

            id = R.id.tv_quotation_look_more;
            TextView tvQuotationLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotationLookMore == null) {
                break missingId;
            }

            id = R.id.tv_topic_look_more;
            TextView tvTopicLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicLookMore == null) {
                break missingId;
            }

            // Reached only when all seventeen child lookups have returned non-null views.
            return new SearchResultBinding((SmartRefreshLayout) rootView, flCalendar, flExpress,
                    flGzh, flNewsDiscussion, flQuotation, flTopic, llCalendar, llExpress, llGzh,
                    llNewsDiscussion, llQuotation, llTopic, scrollviewContent, refreshLayout,
                    tvCalendarLookMore, tvExpressLookMore, tvGzhLookMore, tvQuotationLookMore,
                    tvTopicLookMore);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
