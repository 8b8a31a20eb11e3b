/*
 * RecyclerView adapter that shows news and ad rows from a list of ResultBean records, plus an
 * optional header and footer view. getItemViewType maps each position to a view type, picking
 * header and footer by position and other rows by materialType or newsTypeCode. onCreateViewHolder
 * inflates a matching layout, and onBindViewHolder fills it from the row at position minus
 * headCount. Read state lives in readStatusMap, keyed by the news id as a string: setReader marks
 * an id read and refreshes its row, and binding a plain news row colors its title by that flag.
 * Holders that handle clicks report getLayoutPosition to the one registered
 * OnRecyclerViewListener.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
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
 * Description :资讯新闻列表适配器
 */
public class NewsListAdapter6 extends RecyclerView.Adapter {

    /**
     * Backing rows, held by reference, so changes the caller makes through the same list appear
     * after a notify call.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> dataList;
    /**
     * Named view type codes; getItemViewType also returns the raw values 4, 5, 6, 10, 11 and -1.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 2;
    /**
     * Views supplied by addHeadView and addFootView, used directly as the itemView of header and
     * footer holders.
     */
    private View headView;
    private View footView;
    /**
     * headCount and footCount are 0, or 1 once addHeadView or addFootView has run. Rows in
     * dataList are read at the adapter position minus headCount.
     */
    private int headCount = 0;
    private int footCount = 0;
    /**
     * These flags decide header and footer positions in getItemViewType; they are set together
     * with the counts and are never cleared.
     */
    private boolean hasFooter = false;
    private boolean hasHeader = false;
    private Context context;
    /**
     * Read flags keyed by String.valueOf(news id), where true means read; binding an unread news
     * row stores false, and only setReader stores true.
     */
    private Map<String, Boolean> readStatusMap = new HashMap<>();
    /**
     * Optional click target, checked for null by each holder on every click.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    /**
     * The context is used for preferences, colors, image loading and the window service during
     * binding.
     */
    public NewsListAdapter6(List<TestInformationBean.DataBean.PagerBean.ResultBean> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    // 添加FooterView
    public void addFootView(View footerView) {
        // No notify call is made here, so the footer appears only after the list is next
        // refreshed; calling again replaces the view while footCount stays 1.
        this.footView = footerView;
        footCount = 1;
        hasFooter = true;
    }

    // 添加HeaderView
    public void addHeadView(View headerView) {
        // Like addFootView: the view is replaced on a repeat call, headCount stays 1, and the
        // caller must refresh the list.
        this.headView = headerView;
        this.headCount = 1;
        hasHeader = true;
    }

    @Override
    public int getItemCount() {
        // Example: 10 rows with both header and footer give 12 positions, with the header at 0,
        // rows at 1 to 10 and the footer at 11.
        return dataList.size() + headCount + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        int flag = -1;
        // Header and footer are tested first, so those positions never index dataList.
        if (hasHeader && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // materialType is tested before newsTypeCode, so a row with materialType 4 and
        // newsTypeCode infoNews becomes type 4. materialType 8 maps to 10 and 001 maps to 11. A
        // row matching no rule keeps -1, which gets a blank placeholder view and no binding.
        if ("4".equals(dataList.get(position - headCount).getMaterialType())) {
            flag = 4;
        } else if ("5".equals(dataList.get(position - headCount).getMaterialType())) {
            flag = 5;
        } else if ("6".equals(dataList.get(position - headCount).getMaterialType())) {
            flag = 6;
        } else if ("8".equals(dataList.get(position - headCount).getMaterialType())) {
            flag = 10;
        } else if (!TextUtils.isEmpty(dataList.get(position - headCount).getNewsTypeCode()) && "infoNews".equals(dataList.get(position - headCount).getNewsTypeCode())) {
            // 资讯新闻
            flag = TYPE_ITEM;
        } else if ("001".equals(dataList.get(position - headCount).getMaterialType())) {
            //google广告
            flag = 11;
        }
        return flag;
    }

    /**
     * Recomputes the type for this position and casts the holder to match; this relies on the
     * holder having been created for the same type, so a row's type must not change between
     * creation and binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                NewsViewHolder item = (NewsViewHolder) holder;
                // Same offset as getItemViewType: the adapter position minus headCount gives the
                // index into dataList.
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean = dataList.get(position - headCount);
                // The NoPirture preferences hold the isNoPirture flag read in the branch below.
                SharedPreferences prefs = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
                // When getNetWorkType is true, the image is loaded whenever a URL exists.
                // Otherwise, the isNoPirture flag chooses the local placeholder over loading.
                if (NetworkUtils.getNetWorkType(context)) {
                    if (!TextUtils.isEmpty(resultBean.getImage())) {
                        ImageLoader.showImage(context, item.newsPic, resultBean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        item.newsPic.setImageResource(R.mipmap.default_infomation);
                    }
                } else {
                    if (prefs.getBoolean("isNoPirture", false)) {
                        //无图模式,显示本地图片
                        item.newsPic.setImageResource(R.mipmap.default_infomation);
                    } else {
                        if (!TextUtils.isEmpty(resultBean.getImage())) {
                            ImageLoader.showImage(context, item.newsPic, resultBean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                        } else {
                            item.newsPic.setImageResource(R.mipmap.default_infomation);
                        }
                    }
                }

                //docForm 4:视频
                item.newsTitle.setFlag(true, 2);
                item.newsTitle.setText(resultBean.getNewsTitle());
                if (resultBean.getDocForm() == 4) {
                    item.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    item.videoIcon.setVisibility(View.GONE);
                }

                //设置新闻浏览次数
                StringUtils4.getNewsClickNum(resultBean.getHotType(), item.clickIcon);

                // Each bind creates its own local formatters. Input must match yyyy-MM-dd HH:mm:ss
                // or parsing throws.
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat formatDate = new SimpleDateFormat("MM-dd HH:mm");
                String publishTime;
                //格式化时间
                try {
                    // If parsing fails (null or another pattern), the error is logged and
                    // newsTime is cleared.
                    Date dateA = format.parse(resultBean.getPublishTime());
                    // Drops the year and seconds, keeping month-day hour:minute.
                    publishTime = formatDate.format(dateA);
                    item.newsTime.setText(publishTime);
                } catch (Exception e) {
                    Log.e("e", e.toString());
                    item.newsTime.setText("");
                }

                //设置列表已读未读字体显示
                if (readStatusMap.get(String.valueOf(resultBean.getId())) != null && readStatusMap.get(String.valueOf(resultBean.getId()))) {
                    item.newsTitle.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
                } else {
                    readStatusMap.put(String.valueOf(resultBean.getId()), false);
                    item.newsTitle.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
                }

                break;
            // Ad rows take their image, title and label from the ad fields adShowUrl, adTitle and
            // tag, not from the news fields.
            case 4:
                //flag = 4 左图右文广告
                AdLeftPicViewHolder item_4 = (AdLeftPicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean_4 = dataList.get(position - headCount);

                if (!TextUtils.isEmpty(resultBean_4.getAdShowUrl())) {
                    ImageLoader.showImage(context, item_4.newsPic, resultBean_4.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    item_4.newsPic.setImageResource(R.mipmap.default_infomation);
                }
                item_4.newsTitle.setText(resultBean_4.getAdTitle());
                if (resultBean_4.getDocForm() == 4) {
                    item_4.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    item_4.videoIcon.setVisibility(View.GONE);
                }
                // A non-empty tag shows the side label with that text; an empty one hides it,
                // which also clears any label left by a recycled holder.
                if (!TextUtils.isEmpty(resultBean_4.getTag())) {
                    item_4.adRightText.setVisibility(View.VISIBLE);
                    item_4.adRightText.setText(resultBean_4.getTag());
                } else {
                    item_4.adRightText.setVisibility(View.GONE);
                }

                break;
            case 5:
                //flag = 5 全图带广告(新闻)
                AdTopPicViewHolder item_5 = (AdTopPicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean_5 = dataList.get(position - headCount);

                //广告的图片宽高如果都有值的话那么就对图片的像素进行预先处理
                if (!TextUtils.isEmpty(resultBean_5.getAdHeight()) && !TextUtils.isEmpty(resultBean_5.getAdWidth())) {
                    // Screen width is read from the default display each time such a row is bound.
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    //得到宽度
                    int mWidthPixels = metrics.widthPixels;
                    //给图片预先分配好宽高
                    ViewGroup.LayoutParams params = item_5.newsPic.getLayoutParams();
                    params.width = mWidthPixels;
                    // The height keeps the ad's aspect ratio at full screen width, using integer
                    // division. For example, a width of 1080 with adWidth 640 and adHeight 360
                    // gives 1080*360/640 = 607. A non-numeric size throws NumberFormatException,
                    // and an adWidth of 0 throws ArithmeticException.
                    params.height = (mWidthPixels * Integer.parseInt(resultBean_5.getAdHeight())) / Integer.parseInt(resultBean_5.getAdWidth());
                    item_5.newsPic.setLayoutParams(params);
                }

                // The image size is set before loading starts, so the slot already has its final
                // height while the image loads.
                if (!TextUtils.isEmpty(resultBean_5.getAdShowUrl())) {
                    ImageLoader.showImage(context, item_5.newsPic, resultBean_5.getAdShowUrl(), R.mipmap.deauflt, R.mipmap.deauflt);
                } else {
                    item_5.newsPic.setImageResource(R.mipmap.deauflt);
                }

                item_5.newsTitle.setText(resultBean_5.getAdTitle());
                if (!TextUtils.isEmpty(resultBean_5.getTag())) {
                    item_5.topBottomText.setVisibility(View.VISIBLE);
                    item_5.topBottomText.setText(resultBean_5.getTag());
                } else {
                    item_5.topBottomText.setVisibility(View.GONE);
                }
                break;
            // Type 6 reuses AdTopPicViewHolder and reads the same view ids from the three-picture
            // layout.
            case 6:
                //flag = 6 三图带广告(新闻)
                AdTopPicViewHolder item_6 = (AdTopPicViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean_6 = dataList.get(position - headCount);
                //宽高都有值才进行图片预处理
                if (!TextUtils.isEmpty(resultBean_6.getAdHeight()) && !TextUtils.isEmpty(resultBean_6.getAdWidth())) {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    //得到宽度
                    int mWidthPixels = metrics.widthPixels;
                    //给图片预先分配好宽高(开启网络请求前进行分配)
                    ViewGroup.LayoutParams params_3 = item_6.newsPic.getLayoutParams();
                    params_3.width = mWidthPixels;
                    // Same full-width aspect calculation as type 5, with the same parsing and
                    // division rules.
                    params_3.height = (mWidthPixels * Integer.parseInt(resultBean_6.getAdHeight())) / Integer.parseInt(resultBean_6.getAdWidth());
                    item_6.newsPic.setLayoutParams(params_3);
                }
                if (!TextUtils.isEmpty(resultBean_6.getAdShowUrl())) {
                    ImageLoader.showImage(context, item_6.newsPic, resultBean_6.getAdShowUrl(), R.mipmap.default_newslist_top_text_bottom_three_pir_bg, R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
                } else {
                    item_6.newsPic.setImageResource(R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
                }

                item_6.newsTitle.setText(resultBean_6.getAdTitle());
                if (!TextUtils.isEmpty(resultBean_6.getTag())) {
                    item_6.topBottomText.setVisibility(View.VISIBLE);
                    item_6.topBottomText.setText(resultBean_6.getTag());
                } else {
                    item_6.topBottomText.setVisibility(View.GONE);
                }
                break;
            // Type 10 comes from materialType 8. It shows an ad image, title, optional tag label
            // and a time label.
            case 10:
                AdTextViewHolder ad_ten = (AdTextViewHolder) holder;
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean_9 = dataList.get(position - headCount);
                if (!TextUtils.isEmpty(resultBean_9.getAdShowUrl())) {
                    ImageLoader.showImage(context, ad_ten.newsPic, resultBean_9.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    ad_ten.newsPic.setImageResource(R.mipmap.default_infomation);
                }
                if (resultBean_9.getDocForm() == 4) {
                    ad_ten.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    ad_ten.videoIcon.setVisibility(View.GONE);
                }
                ad_ten.newsTitle.setText(resultBean_9.getAdTitle());
                if (!TextUtils.isEmpty(resultBean_9.getTag())) {
                    ad_ten.adFlagText.setVisibility(View.VISIBLE);
                    ad_ten.adFlagText.setText(resultBean_9.getTag());
                } else {
                    ad_ten.adFlagText.setVisibility(View.GONE);
                }
                // The time label shows the device's current time at bind time, not a value from
                // the row, so it changes whenever the row is rebound.
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                String currentTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(currentTime)) {
                    ad_ten.adTimeText.setVisibility(View.VISIBLE);
                    ad_ten.adTimeText.setText(currentTime);
                } else {
                    ad_ten.adTimeText.setVisibility(View.GONE);
                }
                break;
            case 11:
                GoogleAdViewHolder ad_eleven = (GoogleAdViewHolder) holder;
                ViewGroup adContainerLayout = (ViewGroup) ad_eleven.itemView;
                break;
        }
    }

    /**
     * Types 1, 4 and 5 inflate with View.inflate and no parent, so their root layout params are
     * not resolved against the RecyclerView. Types 6, 10 and 11 inflate against parent without
     * attaching, because RecyclerView attaches holder views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case TYPE_ITEM:
                View view = View.inflate(parent.getContext(), R.layout.firstpager_fragment_news_item_layout, null);
                holder = new NewsViewHolder(view);
                return holder;
            case 4:
                View view_4 = View.inflate(parent.getContext(), R.layout.first_news_ad_left_pir_right_text, null);
                holder = new AdLeftPicViewHolder(view_4);
                return holder;
            case 5:
                View view_5 = View.inflate(parent.getContext(), R.layout.first_news_ad_top_text_bottom_pir, null);
                holder = new AdTopPicViewHolder(view_5);
                return holder;
            case 6:
                View view_6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_bottom_three_pir, parent, false);
                holder = new AdTopPicViewHolder(view_6);
                return holder;
            case 10:
                View view_10 = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_news_ad_top_text_on_pir, parent, false);
                holder = new AdTextViewHolder(view_10);
                return holder;
            case 11:
                View view_11 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_google_adview, parent, false);
                holder = new GoogleAdViewHolder(view_11);
                return holder;
            // Header and footer holders wrap the single views given to addFootView and addHeadView
            // rather than inflating new ones.
            case TYPE_FOOTER:
                holder = new HeaderFooterViewHolder(footView);
                return holder;
            case TYPE_HEADER:
                holder = new HeaderFooterViewHolder(headView);
                return holder;
            // Type -1, for a row that matches no rule, gets an empty View so that holder creation
            // still succeeds.
            default:
                return new HeaderFooterViewHolder(new View(context));
        }
    }

    /**
     * Holder for type 4 that looks up its child views once. Clicks report the layout position,
     * which counts the header, so a listener indexing dataList must subtract 1 when a header is
     * set.
     */
    class AdLeftPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public int adFlag;
        public TextView adRightText;
        public ImageView videoIcon;

        public AdLeftPicViewHolder(View itemView) {
            super(itemView);
            newsPic = itemView.findViewById(R.id.news_pir);
            newsTitle = itemView.findViewById(R.id.news_title);
            adRightText = itemView.findViewById(R.id.ad_right_text);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }


    /**
     * Holder shared by types 5 and 6; binding sets the image size, image, title and bottom label.
     */
    class AdTopPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public int adFlag;
        public TextView topBottomText;

        public AdTopPicViewHolder(View itemView) {
            super(itemView);
            newsPic = itemView.findViewById(R.id.news_pir);
            newsTitle = itemView.findViewById(R.id.news_title);
            topBottomText = itemView.findViewById(R.id.text_top_text_bottom);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Holder for type 10 (materialType 8), which adds the tag label and the time label to the
     * image, title and video icon.
     */
    class AdTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public int adFlag;
        public TextView adFlagText;
        public TextView adTimeText;
        public ImageView videoIcon;

        public AdTextViewHolder(View itemView) {
            super(itemView);
            newsPic = itemView.findViewById(R.id.news_pir);
            newsTitle = itemView.findViewById(R.id.news_title);
            adTimeText = itemView.findViewById(R.id.ad_time_text);
            adFlagText = itemView.findViewById(R.id.text_top_ad_flag);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Holder for type 11; it looks up no child views and handles no clicks.
     */
    class GoogleAdViewHolder extends RecyclerView.ViewHolder {
        public GoogleAdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the header view, the footer view or the blank placeholder; onBindViewHolder has no
     * case for these types, so nothing is bound.
     */
    class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for plain news rows (type 1), whose image, title, video icon, click icon and time
     * label are filled during binding.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public TextView newsReadCount;
        public TextView newsTime;
        public ImageView videoIcon;
        public ImageView clickIcon;
        public int flag;


        public NewsViewHolder(View itemView) {
            super(itemView);
            newsPic = (ImageView) itemView.findViewById(R.id.news_pir);
            newsTitle = (JustifyTextView) itemView.findViewById(R.id.news_title);
            newsReadCount = (TextView) itemView.findViewById(R.id.news_read);
            newsTime = (TextView) itemView.findViewById(R.id.news_time);
            videoIcon = itemView.findViewById(R.id.iv_video);
            clickIcon = itemView.findViewById(R.id.iv_click);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Receives the adapter position of the clicked row, header included.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;

    }

    /**
     * Marks newsId as read and rebinds the row at positon, which then shows its title in the read
     * color. newsId must equal String.valueOf of that row's id, and positon is an adapter position
     * that counts the header.
     */
    public void setReader(String newsId, int positon) {
        Log.e("setReader", "newsId=" + newsId + "==positon" + positon);
        readStatusMap.put(newsId, true);
        notifyItemChanged(positon);
    }

}
