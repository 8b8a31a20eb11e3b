/*
 * Turns a list of result beans into RecyclerView rows, optionally framed by one header row and one
 * footer row. getItemViewType classifies each position, first by header or footer slot and then by
 * the bean's material type or news type code. onCreateViewHolder inflates a matching layout and
 * holder for that type, and onBindViewHolder recomputes the same type to fill the holder from the
 * bean at position minus headCount. Read state lives in readStates, keyed by the bean id as a
 * string: binding records unseen ids as unread, and setReader flips one to read and rebinds its
 * row. Every clickable holder reports its layout position, header row included, to the registered
 * listener.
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
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Feed adapter that mixes plain news rows and several ad layouts, with an optional single header
 * and footer. When a header is added it is row 0, so data rows are read from the list at
 * position - headCount.
 */
public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the preferences, the network check, image loading, colors, the window service and
     * the empty fallback view.
     */
    private Context context;
    /**
     * Null until setOnRecyclerViewListener is called; each holder's click handler checks for null
     * before using it.
     */
    private OnRecyclerViewListener listener;
    //项目有几种类型就有几种type
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    /**
     * Returned only for beans whose news type code is "infoNews" and whose material type is not 4,
     * 5, 6 or 8. The values 0, 1 and 2 must stay distinct from the literal types 4, 5, 6, 10, 11
     * and -1 used for ads and unknown rows.
     */
    private static final int TYPE_NEWS = 1;
    private static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    private View headView;
    private View footView;
    /**
     * Either 0 or 1. It is both the number of leading rows and the offset subtracted from a
     * position to index dataList, e.g. with a header, row 3 reads dataList.get(2).
     */
    private int headCount = 0;
    /**
     * Either 0 or 1. It adds one trailing row after the data but is never subtracted when indexing
     * dataList.
     */
    private int footCount = 0;
    private boolean hasFooter = false;
    private boolean hasHeader = false;
    /**
     * Maps String.valueOf(bean id) to true once setReader marks that id read. Binding inserts
     * false for ids it has not seen, so an absent entry and false both render as unread.
     */
    private Map<String,Boolean> readStates=new HashMap<>();
    /**
     * Kept as the caller's list, not a copy, so changes to it are seen on the next count or bind
     * call.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> dataList;
    public NewsAdapter(List<TestInformationBean.DataBean.PagerBean.ResultBean> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    /**
     * Sets the footer view and footCount to 1. A second call replaces the view without adding
     * another row. Neither this method nor addHeadView notifies the adapter's observers.
     */
    public void addFootView(View footView){
        this.footView = footView; //追加至类
        footCount = 1;
        hasFooter = true;  //有尾部
    }
    /**
     * Puts the single header row at position 0, which shifts every data row down by one.
     */
    public void addHeadView(View headView){  //追加至类
        this.headView = headView;
        headCount = 1;
        hasHeader = true;
    }
    @Override
    public int getItemCount() {
        // Example: 10 beans with both a header and a footer give 12 rows; with neither, 10.
        return dataList.size()+headCount+footCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer slots are checked before any bean is read, so those positions never
        // index dataList; with an empty list, a header and a footer, rows 0 and 1 are the header
        // and footer. Material types are then tried in the order 4, 5, 6, 8, so any of them wins
        // over an "infoNews" code on the same bean.
        if(headCount == 1 && position == 0){
            return TYPE_HEADER;
        } else if (footCount == 1 && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else if ("4".equals(dataList.get(position - headCount).getMaterialType())) {
            return 4;
        } else if ("5".equals(dataList.get(position - headCount).getMaterialType())) {
            return 5;
        } else if ("6".equals(dataList.get(position - headCount).getMaterialType())) {
            return 6;
        } else if ("8".equals(dataList.get(position - headCount).getMaterialType())) {
            // Material type "8" maps to view type 10, not 8; create and bind both treat 10 as the
            // ad with text over the picture.
            return 10;
        } else if (!TextUtils.isEmpty(dataList.get(position - headCount).getNewsTypeCode()) && "infoNews".equals(dataList.get(position - headCount).getNewsTypeCode())) {
            //资讯类，使用普通新闻布局
        } else if ("001".equals(dataList.get(position - headCount).getMaterialType())) {
            // Material type "001" becomes view type 11, which is bound as a GoogleAdViewHolder.
            return 11;//广告位
        } else {
            // Any other bean, including one with no material type and no "infoNews" code, gets -1,
            // which onCreateViewHolder turns into an empty placeholder row.
            return -1;
        }
        // Reached only from the "infoNews" branch, whose body is empty, so control falls out of
        // the chain to here.
        return TYPE_NEWS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type from the position using the same rules as at creation, so each
        // case can cast the holder to the class onCreateViewHolder built for that type.
        int i = getItemViewType(position);
        switch (i) {
            case TYPE_NEWS://第一类布局holder
                NewsViewHolder twoViewHolder = (NewsViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean bean = dataList.get(position - headCount);
                // When NetworkUtils.getNetWorkType returns true, the image is loaded whenever the
                // bean has a URL and the preference is ignored. Otherwise the "isNoPirture" flag
                // in the "NoPirture" preferences, default false, forces the placeholder. In every
                // path an empty URL shows default_infomation.
                SharedPreferences setPreferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
                boolean isNoPirture = setPreferences.getBoolean("isNoPirture", false);
                boolean netWorkType = NetworkUtils.getNetWorkType(context);
                if (netWorkType) {
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        ImageLoader.showImage(context, twoViewHolder.picView, bean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        twoViewHolder.picView.setImageResource(R.mipmap.default_infomation);
                    }
                } else {
                    if (isNoPirture) {
                        twoViewHolder.picView.setImageResource(R.mipmap.default_infomation);
                    } else {
                        if (!TextUtils.isEmpty(bean.getImage())) {
                            ImageLoader.showImage(context, twoViewHolder.picView, bean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                        } else {
                            twoViewHolder.picView.setImageResource(R.mipmap.default_infomation);
                        }
                    }
                }


                // Doc form 4 shows the video icon and every other value hides it, which also
                // resets a recycled holder.
                if (bean.getDocForm() == 4) {
                    twoViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    twoViewHolder.videoIcon.setVisibility(View.GONE);
                }
                twoViewHolder.titleView.setFlag(true,2);
                twoViewHolder.titleView.setText(bean.getNewsTitle());
                StringUtils4.getNewsClickNum(bean.getHotType(), twoViewHolder.clickIcon);
                // The publish time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm",
                // dropping the year and seconds. Both formats use the default locale.
                SimpleDateFormat parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                try {
                    Date date = parse.parse(bean.getPublishTime());
                    String time = format.format(date);
                    twoViewHolder.timeView.setText(time);
                } catch (Exception e) {
                    Log.e("e", e.toString());
                    twoViewHolder.timeView.setText("");
                }
                // The null check comes first because unboxing a missing entry would throw; an id
                // already marked true gets the read color.
                if (readStates.get(String.valueOf(bean.getId())) != null && readStates.get(String.valueOf(bean.getId()))) {
                    //已读
                    twoViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
                } else {
                    // The first bind of an id stores false, and the title takes the unread color.
                    readStates.put(String.valueOf(bean.getId()),false);
                    twoViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
                }
                break;
            // Header and footer views are supplied whole through addHeadView and addFootView, so
            // there is nothing to bind.
            case TYPE_HEADER://头部holder
                break;
            case TYPE_FOOTER://尾部holder
                break;
            case 4://广告第一类holder
                // Ad rows read the bean's ad fields (show URL, title, tag) rather than its news
                // fields.
                AdLeftPicViewHolder fourViewHolder = (AdLeftPicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean adBean = dataList.get(position - headCount);
                if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
                    ImageLoader.showImage(context, fourViewHolder.picView, adBean.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    fourViewHolder.picView.setImageResource(R.mipmap.default_infomation);
                }
                fourViewHolder.titleView.setText(adBean.getAdTitle());
                if (adBean.getDocForm() == 4) {
                    fourViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    fourViewHolder.videoIcon.setVisibility(View.GONE);
                }
                // A non-empty tag is shown in the right-hand text; otherwise that view is hidden
                // so a recycled holder does not keep an old tag.
                if (!TextUtils.isEmpty(adBean.getTag())) {
                    fourViewHolder.rightTextView.setVisibility(View.VISIBLE);
                    fourViewHolder.rightTextView.setText(adBean.getTag());
                } else {
                    fourViewHolder.rightTextView.setVisibility(View.GONE);
                }
                break;
            case 5://广告第二类holder
                TopTextBottomThreePicViewHolder fiveViewHolder = (TopTextBottomThreePicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean adBean2 = dataList.get(position - headCount);

                // adWidth and adHeight give the aspect ratio, and the image is stretched to the
                // full screen width. Example: a 1080 px screen with adWidth 600 and adHeight 300
                // gives a height of 1080*300/600 = 540. Multiplying before dividing keeps integer
                // precision. A non-numeric string or an adWidth of "0" is logged and the height is
                // not applied.
                if (!TextUtils.isEmpty(adBean2.getAdHeight()) && !TextUtils.isEmpty(adBean2.getAdWidth())) {
                    WindowManager wm = (WindowManager) context
                            .getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels;// 获取屏幕分辨率宽度
                    ViewGroup.LayoutParams layoutParams = fiveViewHolder.picView.getLayoutParams();
                    // Width is set before the try, so when the height fails to parse, the image
                    // still spans the screen and keeps its previous height.
                    layoutParams.width = width;
                    try {
                        layoutParams.height = width * Integer.parseInt(adBean2.getAdHeight()) / Integer.parseInt(adBean2.getAdWidth());
                    } catch (NumberFormatException | ArithmeticException e) {
                        Log.e("e", e.toString());
                    }
                    fiveViewHolder.picView.setLayoutParams(layoutParams);
                }

                // Type 5 uses the deauflt mipmap where types 4 and 10 use default_infomation.
                if (!TextUtils.isEmpty(adBean2.getAdShowUrl())) {
                    ImageLoader.showImage(context, fiveViewHolder.picView, adBean2.getAdShowUrl(), R.mipmap.deauflt, R.mipmap.deauflt);
                } else {
                    fiveViewHolder.picView.setImageResource(R.mipmap.deauflt);
                }
                fiveViewHolder.titleView.setText(adBean2.getAdTitle());
                if (!TextUtils.isEmpty(adBean2.getTag())) {
                    fiveViewHolder.bottomTextView.setVisibility(View.VISIBLE);
                    fiveViewHolder.bottomTextView.setText(adBean2.getTag());
                } else {
                    fiveViewHolder.bottomTextView.setVisibility(View.GONE);
                }
                break;
            case 6://广告第三类holder
                // Type 6 reuses the type 5 holder class, so both layouts must define news_pir,
                // news_title and text_top_text_bottom. It sizes the image the same way but has its
                // own placeholder.
                TopTextBottomThreePicViewHolder threeViewHolder = (TopTextBottomThreePicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean adBean3 = dataList.get(position - headCount);

                // Same scaling as type 5: height = screen width × adHeight / adWidth, with parse
                // or divide-by-zero errors only logged.
                if (!TextUtils.isEmpty(adBean3.getAdHeight()) && !TextUtils.isEmpty(adBean3.getAdWidth())) {
                    WindowManager wm = (WindowManager) context
                            .getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels;// 获取屏幕分辨率宽度
                    ViewGroup.LayoutParams layoutParams = threeViewHolder.picView.getLayoutParams();
                    layoutParams.width = width;
                    try {
                        layoutParams.height = width * Integer.parseInt(adBean3.getAdHeight()) / Integer.parseInt(adBean3.getAdWidth());
                    } catch (NumberFormatException | ArithmeticException e) {
                        Log.e("e", e.toString());
                    }
                    threeViewHolder.picView.setLayoutParams(layoutParams);
                }

                if (!TextUtils.isEmpty(adBean3.getAdShowUrl())) {
                    ImageLoader.showImage(context, threeViewHolder.picView, adBean3.getAdShowUrl(), R.mipmap.default_newslist_top_text_bottom_three_pir_bg, R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
                } else {
                    threeViewHolder.picView.setImageResource(R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
                }
                threeViewHolder.titleView.setText(adBean3.getAdTitle());
                if (!TextUtils.isEmpty(adBean3.getTag())) {
                    threeViewHolder.bottomTextView.setVisibility(View.VISIBLE);
                    threeViewHolder.bottomTextView.setText(adBean3.getTag());
                } else {
                    threeViewHolder.bottomTextView.setVisibility(View.GONE);
                }
                break;
            case 10://广告顶部带文字的广告
                // Type 10 comes from material type "8" and shows the tag as a flag and a time line
                // alongside the picture.
                AdTopTextViewHolder tenViewHolder = (AdTopTextViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean adBean5 = dataList.get(position - headCount);
                if (!TextUtils.isEmpty(adBean5.getAdShowUrl())) {
                    ImageLoader.showImage(context, tenViewHolder.picView, adBean5.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    tenViewHolder.picView.setImageResource(R.mipmap.default_infomation);
                }
                tenViewHolder.titleView.setText(adBean5.getAdTitle());
                if (!TextUtils.isEmpty(adBean5.getTag())) {
                    tenViewHolder.flagView.setVisibility(View.VISIBLE);
                    tenViewHolder.flagView.setText(adBean5.getTag());
                } else {
                    tenViewHolder.flagView.setVisibility(View.GONE);
                }
                if (adBean5.getDocForm() == 4) {
                    tenViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    tenViewHolder.videoIcon.setVisibility(View.GONE);
                }
                // The shown time is the clock at bind, formatted "MM-dd HH:mm" with the China
                // locale, not the bean's publish time, so it changes whenever the row is rebound.
                SimpleDateFormat adFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                String time = adFormat.format(new Date(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(time)) {
                    tenViewHolder.timeView.setVisibility(View.VISIBLE);
                    tenViewHolder.timeView.setText(time);
                } else {
                    tenViewHolder.timeView.setVisibility(View.GONE);
                }
                break;
            case 11://谷歌广告
                // Type 11 fills nothing. The cast only requires the layout_google_adview root to
                // be a ViewGroup, or binding throws ClassCastException.
                ViewGroup googleViewGroup = (ViewGroup) ((GoogleAdViewHolder) holder).itemView;
                break;
            // Rows of type -1 have an empty placeholder view and bind nothing.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case either assigns holder or returns directly, so null is never returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NEWS:
                // Types 1, 4 and 5 inflate with no parent, so the root's layout_width and
                // layout_height are not applied. Types 6, 10 and 11 inflate against parent without
                // attaching, which keeps those attributes.
                View viewTwo = View.inflate(parent.getContext(), R.layout.firstpager_fragment_news_item_layout, null);
                holder = new NewsViewHolder(viewTwo);
                break;
            case TYPE_HEADER:
                // Wraps the view from addHeadView. Type 0 only occurs when headCount is 1, so
                // headView has been set by then.
                return new HeaderViewHolder(headView);
            case TYPE_FOOTER:
                // The footer reuses the header holder class, which holds no view fields.
                return new HeaderViewHolder(footView);
            case 4://广告第一类
                View viewFour = View.inflate(parent.getContext(), R.layout.first_news_ad_left_pir_right_text, null);
                holder = new AdLeftPicViewHolder(viewFour);
                break;
            case 5://广告第二类holder
                View viewFive = View.inflate(parent.getContext(), R.layout.first_news_ad_top_text_bottom_pir, null);
                holder = new TopTextBottomThreePicViewHolder(viewFive);
                break;
            case 6://广告第三类holder
                View viewSix = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_bottom_three_pir, parent, false);
                holder = new TopTextBottomThreePicViewHolder(viewSix);
                break;
            case 10://广告顶部带文字的广告
                View viewTen = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_on_pir, parent, false);
                holder = new AdTopTextViewHolder(viewTen);
                break;
            case 11://谷歌广告
                View googleViewGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_google_adview, parent, false);
                holder = new GoogleAdViewHolder(googleViewGroup);
                break;
            default:
                // Type -1 rows get a fresh empty View, so unknown beans take up a position but
                // show nothing.
                holder = new HeaderViewHolder(new View(context));
                break;
        }
        return holder;
    }

    /**
     * Holder for view type 1. Its click reports the layout position, which counts the header row,
     * so with a header the first bean is reported as 1.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public int position;
        public ImageView picView, videoIcon, clickIcon;
        public JustifyTextView titleView;
        public TextView timeView, readView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            readView = itemView.findViewById(R.id.news_read);
            timeView = itemView.findViewById(R.id.news_time);
            clickIcon = itemView.findViewById(R.id.iv_click);
            videoIcon = itemView.findViewById(R.id.iv_video);
            // Each holder registers itself as its item's click handler once, at creation, so the
            // handler survives rebinding.
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * 广告第一类holder
     */
    class AdLeftPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView picView,videoIcon;
        public JustifyTextView titleView;
        public TextView rightTextView;

        /**
         * Looks up the views filled for type 4; rightTextView carries the ad tag.
         */
        public AdLeftPicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            rightTextView = itemView.findViewById(R.id.ad_right_text);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (listener!= null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * 广告第二类
     */
    class TopTextBottomThreePicViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        public int position;
        public ImageView picView;
        public JustifyTextView titleView;
        public TextView bottomTextView;

        /**
         * Shared by types 5 and 6; bottomTextView carries the tag.
         */
        public TopTextBottomThreePicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            bottomTextView = itemView.findViewById(R.id.text_top_text_bottom);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * 顶部带广告标识的广告第一类holder
     */
    class AdTopTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView picView,videoIcon;
        public JustifyTextView titleView;
        public TextView timeView,flagView;

        /**
         * Holder for type 10: flagView shows the tag and timeView the bind-time clock.
         */
        public AdTopTextViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            timeView = itemView.findViewById(R.id.ad_time_text);
            flagView = itemView.findViewById(R.id.text_top_ad_flag);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * 头部view局布holder
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bare holder used for the header, the footer and the type -1 placeholder rows.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 封装一个谷歌广告的holder
     */
    class GoogleAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Type 11 holder with no view lookups; binding only touches its itemView.
         */
        public GoogleAdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the clicked row's layout position, header row included.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
    /**
     * Passing null stops click delivery, since every holder checks for null.
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener listener){
        this.listener = listener;
    }

    /**
     * Marks an id read and rebinds that row. id must match String.valueOf(bean.getId()) as used
     * during bind, e.g. "42" for id 42. positon must be the adapter position, header included, so
     * notifyItemChanged redraws the right row.
     */
    public void setReader(String id,int positon){
        Log.e("setReader","newsId="+id+"==positon"+positon);
        readStates.put(id,true);
        notifyItemChanged(positon);
    }
}
