/*
 * Feeds a RecyclerView with a list that mixes news items and several ad layouts, optionally framed
 * by one header view and one footer view. getItemViewType maps each adapter position to a view
 * type from the item's material type or news type code. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the item at position minus the header count. A map of
 * item ids to read flags, filled by setReader, decides the title colour of news rows. Row clicks
 * go to one registered listener with the layout position, and the header and footer methods change
 * counts without notifying the list.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.Beans.TestInformationBean.DataBean.PagerBean.ResultBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * View types 4, 5, 6, 10 and 11 are plain literals with no constants, so the same numbers must
 * stay in step across getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
public class NewsListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_HEADER = 0;//头布局
    private static final int TYPE_NEWS = 1;//新闻列表
    private static final int TYPE_FOOTER = 2;//尾部
    /**
     * Returned when an item matches no known type; such a row gets an empty placeholder View and
     * binds nothing.
     */
    private static final int TYPE_DEFAULT = 3;//默认
    /**
     * Held by reference, not copied, and getItemCount reads its size on each call, so changes made
     * by the owner appear once the list is notified.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> items;
    /**
     * May be null; each holder's onClick checks it before forwarding.
     */
    private OnItemClickListener2 listener;
    private Context context;

    /**
     * Either 0 or 1. It is set to 1 by addHeadView and to 0 by removeHeaderView, and items are
     * always looked up at position - headCount.
     */
    private int headCount = 0;//HeaderView的数目

    /**
     * Either 0 or 1, and addFootView is the only method here that changes it.
     */
    private int footCount = 0;//FooterView的数目
    private boolean hasFootView = false;
    private boolean hasHeadView = false;
    private View footView;
    /**
     * Read flags keyed by the item id as text; a missing entry or false means unread.
     * onBindViewHolder adds false entries for unread ids, and setReader stores true.
     */
    private Map<String, Boolean> readStates = new HashMap<>();
    private View headView;


    public NewsListAdapter(List<TestInformationBean.DataBean.PagerBean.ResultBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    /**
     * Only one footer is kept: a second call replaces the view and leaves the count at 1. No
     * change is notified, so the caller has to refresh the list.
     */
    public void addFootView(View footView) {
        this.footView = footView;
        footCount = 1;
        hasFootView = true;
    }

    /**
     * Only one header is kept, and as with the footer no change is notified.
     */
    public void addHeadView(View mHeaderView) {
        headView = mHeaderView;
        headCount = 1;
        hasHeadView = true;
    }

    /**
     * Offset between adapter rows and items indices, for turning a clicked row back into an item
     * index.
     */
    public int getHeadViewSize() {
        return headCount;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with a header and a footer give 5 rows: header at 0, items at 1 to
        // 3, footer at 4.
        return items.size() + headCount + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: header, footer, material types 4, 5, 6 and 8 (8 maps to view type
        // 10), then the news type code, and last material type 001 (view type 11). A material type
        // match therefore wins over infoNews.
        int type = TYPE_DEFAULT;
        if (headCount == 1 && position == 0) {
            type = TYPE_HEADER;
        } else if (footCount == 1 && position == getItemCount() - 1) {     //尾部
            type = TYPE_FOOTER;
        } else if ("4".equals(items.get(position - headCount).getMaterialType())) {  //AdLeftPicViewHolder---左图右文
            type = 4;
        } else if ("5".equals(items.get(position - headCount).getMaterialType())) {   //AdTextBottomViewHolder---上文下图
            type = 5;
        } else if ("6".equals(items.get(position - headCount).getMaterialType())) {   //AdTextBottomViewHolder--上文中中下三图
            type = 6;
        } else if ("8".equals(items.get(position - headCount).getMaterialType())) {   //AdTopTextViewHolder---上文下图
            type = 10;
        } else if (!TextUtils.isEmpty(items.get(position - headCount).getNewsTypeCode()) && "infoNews".equals(items.get(position - headCount).getNewsTypeCode())) {
            type = TYPE_NEWS;
        } else if ("001".equals(items.get(position - headCount).getMaterialType())) {  //GoogleAdViewHolder---谷歌广告
            type = 11;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so each cast below depends on the item
        // at this position still having the type its holder was created for.
        switch (getItemViewType(position)) {
            case TYPE_NEWS:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

                ResultBean dayNewsItem = items.get(position - headCount);

                // Read on every bind, but only consulted when getNetWorkType returns false.
                SharedPreferences sharedPreferences = context.getSharedPreferences("NoPirture",
                        Context.MODE_PRIVATE);

                // When NetworkUtils.getNetWorkType returns true, the image loads whenever a URL
                // exists. Otherwise the stored isNoPirture flag, if set, forces the placeholder.
                if (NetworkUtils.getNetWorkType(context)) {
                    if (!TextUtils.isEmpty(dayNewsItem.getImage())) {
                        ImageLoader.showImage(context, newsViewHolder.pirView, dayNewsItem.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        newsViewHolder.pirView.setImageResource(R.mipmap.default_infomation);
                    }
                } else {
                    boolean isNoPirture = sharedPreferences.getBoolean("isNoPirture", false);
                    if (isNoPirture) {
                        newsViewHolder.pirView.setImageResource(R.mipmap.default_infomation);
                    } else {
                        if (!TextUtils.isEmpty(dayNewsItem.getImage())) {
                            ImageLoader.showImage(context, newsViewHolder.pirView, dayNewsItem.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                        } else {
                            newsViewHolder.pirView.setImageResource(R.mipmap.default_infomation);
                        }
                    }
                }

                newsViewHolder.titleView.setFlag(true, 2);
                newsViewHolder.titleView.setText(dayNewsItem.getNewsTitle());
                // Both branches set the visibility because holders are reused and would otherwise
                // keep the previous row's video icon.
                if (dayNewsItem.getDocForm() == 4) {
                    newsViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    newsViewHolder.videoIcon.setVisibility(View.GONE);
                }

                StringUtils4.getNewsClickNum(dayNewsItem.getHotType(), newsViewHolder.clickIcon);
                // Reformats the publish time and drops the year and seconds. Both formats use the
                // default locale and time zone, so the clock time shown matches the parsed one.
                DateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");

                // A null or differently formatted publish time is only logged, and timeView is
                // then cleared.
                try {
                    Date date = sdf1.parse(dayNewsItem.getPublishTime());
                    String times = sdf2.format(date);
                    newsViewHolder.timeView.setText(times);

                } catch (Exception e) {
                    Log.e("e", e.toString());
                    newsViewHolder.timeView.setText("");
                }

                // The null check comes first because unboxing a missing Boolean from the map would
                // throw.
                if (readStates.get(String.valueOf(dayNewsItem.getId())) != null && readStates.get(String.valueOf(dayNewsItem.getId()))) {
                    newsViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
                } else {
                    // Each unseen id is recorded as false, so the map gains one entry per distinct
                    // news id that gets bound.
                    readStates.put(String.valueOf(dayNewsItem.getId()), false);
                    newsViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
                }

                break;


            case 4://左图 右文

                AdLeftPicViewHolder mAdLeftPicViewHolder = (AdLeftPicViewHolder) holder;

                ResultBean mAdLeftPicItem = items.get(position - headCount);

                // Ad rows use getAdShowUrl and getAdTitle instead of the news image and title
                // fields.
                if (!TextUtils.isEmpty(mAdLeftPicItem.getAdShowUrl())) {
                    ImageLoader.showImage(context, mAdLeftPicViewHolder.pirView, mAdLeftPicItem.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);

                } else {
                    mAdLeftPicViewHolder.pirView.setImageResource(R.mipmap.default_infomation);
                }
                mAdLeftPicViewHolder.titleView.setText(mAdLeftPicItem.getAdTitle());
                if (mAdLeftPicItem.getDocForm() == 4) {
                    mAdLeftPicViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    mAdLeftPicViewHolder.videoIcon.setVisibility(View.GONE);
                }

                // The tag shows only when non-empty; otherwise it is hidden, so a reused holder
                // does not keep an old tag.
                if (!TextUtils.isEmpty(mAdLeftPicItem.getTag())) {
                    mAdLeftPicViewHolder.rightTextView.setVisibility(View.VISIBLE);
                    mAdLeftPicViewHolder.rightTextView.setText(mAdLeftPicItem.getTag());
                } else {
                    mAdLeftPicViewHolder.rightTextView.setVisibility(View.GONE);
                }

                break;

            case 5://上文 下图

                AdTextBottomViewHolder mAdTextBottomViewHolder = (AdTextBottomViewHolder) holder;

                ResultBean mAdTop_TwoItem = items.get(position - headCount);

                // The picture is stretched to screen width and keeps the ad's aspect ratio, e.g.
                // 1080 * 300 / 600 = 540 px high. Multiplying before dividing keeps integer
                // precision. Non-numeric sizes or an adWidth of 0 are logged and the size is not
                // applied.
                if (!TextUtils.isEmpty(mAdTop_TwoItem.getAdHeight()) && !TextUtils.isEmpty(mAdTop_TwoItem.getAdWidth())) {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    ViewGroup.LayoutParams pirViewLayoutParams = mAdTextBottomViewHolder.pirView.getLayoutParams();
                    try {
                        pirViewLayoutParams.height = screenWidth * Integer.parseInt(mAdTop_TwoItem.getAdHeight()) / Integer.parseInt(mAdTop_TwoItem.getAdWidth());
                        pirViewLayoutParams.width = screenWidth;
                        mAdTextBottomViewHolder.pirView.setLayoutParams(pirViewLayoutParams);
                    } catch (NumberFormatException | ArithmeticException e) {
                        Log.e("e", e.toString());
                    }
                }

                // The placeholder differs by ad type: deauflt for type 5 and the three-picture
                // background for type 6.
                if (!TextUtils.isEmpty(mAdTop_TwoItem.getAdShowUrl())) {
                    ImageLoader.showImage(context, mAdTextBottomViewHolder.pirView, mAdTop_TwoItem.getAdShowUrl(),
                            R.mipmap.deauflt, R.mipmap.deauflt);

                } else {
                    mAdTextBottomViewHolder.pirView.setImageResource(R.mipmap.deauflt);
                }

                mAdTextBottomViewHolder.titleView.setText(mAdTop_TwoItem.getAdTitle());

                if (!TextUtils.isEmpty(mAdTop_TwoItem.getTag())) {
                    mAdTextBottomViewHolder.topBottomTextView.setVisibility(View.VISIBLE);
                    mAdTextBottomViewHolder.topBottomTextView.setText(mAdTop_TwoItem.getTag());
                } else {
                    mAdTextBottomViewHolder.topBottomTextView.setVisibility(View.GONE);
                }


                break;

            case 6://上面文字  中间下面图片
                // Types 5 and 6 share AdTextBottomViewHolder but come from different layouts, so
                // both bind the same three fields.
                AdTextBottomViewHolder BottomAdTextViewHolder = (AdTextBottomViewHolder) holder;

                ResultBean mAd_textitem = items.get(position - headCount);

                // Same width and height scaling as the type 5 case, with the same handling of
                // bad sizes.
                if (!TextUtils.isEmpty(mAd_textitem.getAdHeight()) && !TextUtils.isEmpty(mAd_textitem.getAdWidth())) {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    ViewGroup.LayoutParams pirViewLayoutParams = BottomAdTextViewHolder.pirView.getLayoutParams();
                    try {
                        pirViewLayoutParams.height = screenWidth * Integer.parseInt(mAd_textitem.getAdHeight()) / Integer.parseInt(mAd_textitem.getAdWidth());
                        pirViewLayoutParams.width = screenWidth;
                        BottomAdTextViewHolder.pirView.setLayoutParams(pirViewLayoutParams);
                    } catch (NumberFormatException | ArithmeticException e) {
                        Log.e("e", e.toString());
                    }
                }

                if (!TextUtils.isEmpty(mAd_textitem.getAdShowUrl())) {
                    ImageLoader.showImage(context, BottomAdTextViewHolder.pirView, mAd_textitem.getAdShowUrl(),
                            R.mipmap.default_newslist_top_text_bottom_three_pir_bg, R.mipmap.default_newslist_top_text_bottom_three_pir_bg);

                } else {
                    BottomAdTextViewHolder.pirView.setImageResource(R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
                }
                BottomAdTextViewHolder.titleView.setText(mAd_textitem.getAdTitle());

                if (!TextUtils.isEmpty(mAd_textitem.getTag())) {
                    BottomAdTextViewHolder.topBottomTextView.setVisibility(View.VISIBLE);
                    BottomAdTextViewHolder.topBottomTextView.setText(mAd_textitem.getTag());
                } else {
                    BottomAdTextViewHolder.topBottomTextView.setVisibility(View.GONE);
                }


                break;

            case 10://上置图文

                AdTopTextViewHolder topTextViewHolder = (AdTopTextViewHolder) holder;

                ResultBean mAd_top_textitem = items.get(position - headCount);
                if (!TextUtils.isEmpty(mAd_top_textitem.getAdShowUrl())) {
                    ImageLoader.showImage(context, topTextViewHolder.pirView, mAd_top_textitem.getAdShowUrl(),
                            R.mipmap.default_infomation, R.mipmap.default_infomation);

                } else {
                    topTextViewHolder.pirView.setImageResource(R.mipmap.default_infomation);
                }

                // The same docForm 4 rule as news and type 4 rows decides the video icon.
                if (mAd_top_textitem.getDocForm() == 4) {
                    topTextViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    topTextViewHolder.videoIcon.setVisibility(View.GONE);
                }


                topTextViewHolder.titleView.setText(mAd_top_textitem.getAdTitle());
                if (!TextUtils.isEmpty(mAd_top_textitem.getTag())) {
                    topTextViewHolder.flagView.setVisibility(View.VISIBLE);
                    topTextViewHolder.flagView.setText(mAd_top_textitem.getTag());
                } else {
                    topTextViewHolder.flagView.setVisibility(View.GONE);
                }

                // Shows the device's current time at bind, formatted with Locale.CHINA, not a time
                // taken from the item.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                String time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(time)) {
                    topTextViewHolder.timeView.setVisibility(View.VISIBLE);
                    topTextViewHolder.timeView.setText(time);
                } else {
                    topTextViewHolder.timeView.setVisibility(View.GONE);
                }


                break;

            // Nothing from the item is bound here; the row shows whatever layout_google_adview
            // contains.
            case 11://谷歌广告

                ViewGroup adView = (ViewGroup) ((GoogleAdViewHolder) holder).itemView;
                break;

            // Header, footer and default rows have no item data to bind.
            default:
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each case must match a value returned by getItemViewType. An unmatched type still gets a
        // holder with an empty View, never null.
        switch (viewType) {
            case TYPE_HEADER:
                // Header and footer holders wrap the single views passed to addHeadView and
                // addFootView.
                viewHolder = new EmptyViewHolder(headView);
                break;
            case TYPE_NEWS:
                // View.inflate with a null root ignores the layout root's layout_ attributes,
                // whereas types 6, 10 and 11 inflate against parent without attaching and keep
                // them.
                viewHolder = new NewsViewHolder(View.inflate(parent.getContext(), R.layout.firstpager_fragment_news_item_layout, null));
                break;
            case 4://左图 右文
                viewHolder = new AdLeftPicViewHolder(View.inflate(parent.getContext(), R.layout.first_news_ad_left_pir_right_text, null));
                break;
            case 5://上文下图
                viewHolder = new AdTextBottomViewHolder(View.inflate(parent.getContext(), R.layout.first_news_ad_top_text_bottom_pir, null));
                break;

            case 6://上文下三图
                viewHolder = new AdTextBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_bottom_three_pir, parent, false));
                break;
            case 10://上置图文
                viewHolder = new AdTopTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_on_pir, parent, false));
                break;

            case 11:
                viewHolder = new GoogleAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_google_adview, parent, false));
                break;
            case TYPE_FOOTER:
                viewHolder = new EmptyViewHolder(footView);
                break;
            default:
                viewHolder = new EmptyViewHolder(new View(context));
                break;
        }
        return viewHolder;
    }


    /**
     * Holder for TYPE_NEWS rows. It looks up its child views once at creation so that binds only
     * set content.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int viewPosition;
        public ImageView pirView;
        public JustifyTextView titleView;
        public TextView readView;
        public TextView timeView;
        public ImageView clickIcon;
        public ImageView videoIcon;


        public NewsViewHolder(View itemView) {
            super(itemView);

            pirView = (ImageView) itemView.findViewById(R.id.news_pir);
            titleView = (JustifyTextView) itemView.findViewById(R.id.news_title);
            readView = (TextView) itemView.findViewById(R.id.news_read);
            timeView = (TextView) itemView.findViewById(R.id.news_time);
            clickIcon = (ImageView) itemView.findViewById(R.id.iv_click);
            videoIcon = itemView.findViewById(R.id.iv_video);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition counts the header row, so the listener gets a row position, not an
            // items index. Clicks are ignored while no listener is set.
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }

    }

    /**
     * Holder for type 4 ads; rightTextView carries the item's tag.
     */
    class AdLeftPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int viewPosition;
        public ImageView pirView;
        public JustifyTextView titleView;
        public TextView rightTextView;
        public ImageView videoIcon;


        public AdLeftPicViewHolder(View itemView) {
            super(itemView);

            pirView = (ImageView) itemView.findViewById(R.id.news_pir);
            titleView = (JustifyTextView) itemView.findViewById(R.id.news_title);
            rightTextView = (TextView) itemView.findViewById(R.id.ad_right_text);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }

    }


    /**
     * Holder shared by types 5 and 6; topBottomTextView carries the item's tag.
     */
    class AdTextBottomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int viewPosition;
        public ImageView pirView;
        public JustifyTextView titleView;
        public TextView topBottomTextView;


        public AdTextBottomViewHolder(View itemView) {
            super(itemView);

            pirView = (ImageView) itemView.findViewById(R.id.news_pir);
            titleView = (JustifyTextView) itemView.findViewById(R.id.news_title);
            topBottomTextView = (TextView) itemView.findViewById(R.id.text_top_text_bottom);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }

    }


    /**
     * Holder for type 10 ads, with a time line, a tag flag and a video icon.
     */
    class AdTopTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int viewPosition;
        public ImageView pirView;
        public JustifyTextView titleView;
        public TextView timeView;
        public TextView flagView;
        public ImageView videoIcon;


        public AdTopTextViewHolder(View itemView) {
            super(itemView);

            pirView = (ImageView) itemView.findViewById(R.id.news_pir);
            titleView = (JustifyTextView) itemView.findViewById(R.id.news_title);
            timeView = (TextView) itemView.findViewById(R.id.ad_time_text);
            flagView = (TextView) itemView.findViewById(R.id.text_top_ad_flag);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }

    }


    /**
     * Holder for type 11 rows; it looks up no child views and handles no clicks.
     */
    class GoogleAdViewHolder extends RecyclerView.ViewHolder {

        public GoogleAdViewHolder(View itemView) {
            super(itemView);

        }

    }


    /**
     * Replaces any earlier listener, and null turns click forwarding off.
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        /**
         * position is the layout position, including any header row.
         */
        public void onItemClick(int position);
    }

    /**
     * Sets the count to 0 but keeps headView, so later lookups treat row 0 as the first item. No
     * change is notified.
     */
    public void removeHeaderView() {
        headCount = 0;
        hasHeadView = false;
    }

    /**
     * 头部、底部及默认占位
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Marks newId as read and rebinds position so the title changes colour. newId must equal
     * String.valueOf(getId()) of the item, and position is the adapter row including any header,
     * such as the value given to onItemClick.
     */
    public void setReader(String newId, int position) {
        Log.e("setReader", "newsId=" + newId + "==positon" + position);
        readStates.put(newId, true);
        notifyItemChanged(position);
    }
}
