/*
 * Drives a mixed vertical feed in a RecyclerView. The feed holds news posts, which can carry
 * votes, covers or picture grids, ads in three layouts, activity cards, and two horizontally paged
 * carousels: topics, and cards with follow buttons. setNewData installs the shared items list, and
 * getItemViewType maps each item's type, plus an ad's material type, to a view type.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder sends each row to its bind
 * method. A bind that carries payloads refreshes only part of a row. Clicks, votes and follow taps
 * are passed to a single NewsItemListener. That listener must be set before holders are created,
 * and setNewData must run before either addData.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.annotation.IntRange;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CommonAdNewsTopicBean;
import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.view.JustifyTextView;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.view.expandableTextView.StatusType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over a list of ItemsBean. Each item carries either a DataBean2 (news, ad or activity) or
 * a list of DataBean1 (topic or follow-card carousel), and the view type decides which of the two
 * is read.
 */
public class NewsListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. -1 is also
     * returned, for items that must be hidden, and it falls to the default news layout.
     */
    public static final int VIEW_TYPE_AD_TOP_TEXT_PIC = 1;
    public static final int VIEW_TYPE_AD_THREE_PICS = 2;
    public static final int VIEW_TYPE_NEWS = 3;
    public static final int VIEW_TYPE_TOPIC = 4;
    public static final int VIEW_TYPE_PUBLIC = 5;
    public static final int VIEW_TYPE_ACTIVITY = 6;
    private static final int MAX_PICS = 6;
    /**
     * Base line limit for post text. Plain posts get one more line (5), and posts with a small
     * cover get one less (3), which is also the line count behind the fixed text height at large
     * font scale.
     */
    private static final int DEFAULT_MAX_LINES = 4;
    /**
     * Column count of every GridLayoutManager built here: the post picture grids and the
     * follow-card pages.
     */
    private static final int GRID_SPAN_COUNT = 3;
    private final Context context;
    private final RequestOptions imageOptions;
    private final int spanCount = GRID_SPAN_COUNT;
    /**
     * Left-text ad type. Its value 0 also equals the raw item type used for ads, but the two are
     * separate codes.
     */
    private static final int VIEW_TYPE_AD_LEFT_TEXT = 0;
    private static final int TOPIC_PAGE_SIZE = 5;
    /**
     * Display type that means a single small cover. Combined with news type 1 it shortens the text
     * to DEFAULT_MAX_LINES - 1.
     */
    private static final int DISPLAY_TYPE_PIC = 1; //图片
    private static final int PIC_ROW_LIMIT = 2;
    /**
     * Shared backing list. It is null until setNewData runs, and the add, remove and set methods
     * change it in place before notifying the matching positions.
     */
    private List<CommonAdNewsTopicBean.DataBean.ItemsBean> items;
    /**
     * Receiver of every click and vote event. Holders read it in their constructors, so a listener
     * set after holders exist is not wired to their news-item click views.
     */
    private NewsItemListener itemListener;
    /**
     * Global text-size multiplier, read once in the constructor. Only the exact value 1.4 changes
     * layout, in onCreateViewHolder.
     */
    private float fontScale;
    /**
     * Whether post times are shown as full dates, or passed through DateUtils2.formatDisplayTime.
     * It is read once, so a changed preference needs a new adapter.
     */
    private boolean showFullTime;

    /**
     * Reads the stored font scale (default 1) and the full-time flag once, so both stay fixed for
     * this adapter's lifetime.
     */
    public NewsListAdapter4(Context context) {
        this.context = context;
        imageOptions = RequestOptions.bitmapTransform(new AvatarTransform())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default);

        // Private preference file. A missing GLOBAL_WORD_SIZE key yields 1, the normal scale.
        SharedPreferences preferences = context.getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE);
        fontScale = preferences.getFloat("GLOBAL_WORD_SIZE", 1);

        showFullTime = SharedPrefs.getInstance().getBoolean("show_full_time");
    }

    /**
     * Partial-refresh entry point. A non-empty payload updates only some views of a news or
     * follow-card row. An empty payload goes to the full bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. For news rows it must be an Integer flag; for
        // follow-card rows it must be an ArrayList of [Integer flag, DataBean1]. Any other type
        // fails the cast. Rows of other view types that receive a payload are left unchanged.
        if (payloads != null && payloads.size() > 0) {
            //拿到传过来的数据
            int viewType = getItemViewType(position);

            // The instanceof check guards against a holder whose type no longer matches the item.
            // The bounds and null check covers a list that shrank before this bind.
            if (viewType == VIEW_TYPE_NEWS && holder instanceof NewsViewHolder) {
                if (items == null || position >= items.size() || items.get(position) == null) {
                    return;
                }
                //局部刷新
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 bean = items.get(position).getDataBean2();

                if (bean != null) {
                    NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

                    //是否是当前登录用户本人
                    boolean isAdmin = bean.getIsMe() == 1;
                    //区分刷新标志
                    int refreshFlag = (int) payloads.get(0);

                    if (refreshFlag == 1) {
                        //点赞更新
                        bean.getTotalLikesNum();
                    } else if (refreshFlag == 2) {
                        //投票结果更新
                        setVote(newsViewHolder, items, position);
                    } else if (refreshFlag == 3 && isAdmin) {
                        //不做处理
                    } else if (refreshFlag == 5) {
                        //评论数量刷新
                        int commentNum = bean.getTotalCommentsNum();
                        String commentStr = "";
                        // Example: 12 comments gives "12" followed by the person_comment string.
                        // Zero or a negative count leaves the text empty, so no count is shown.
                        if (commentNum > 0) {
                            commentStr = commentNum + context.getResources().getString(R.string.person_comment);
                        }

                        newsViewHolder.commentCountText.setText(commentStr);
                    }
                }
            } else if (viewType == VIEW_TYPE_PUBLIC && holder instanceof PublicViewHolder) {
                // The payload list needs at least two entries: the flag at index 0 and the changed
                // DataBean1 at index 1. A shorter list is ignored.
                ArrayList<Object> list = (ArrayList<Object>) payloads.get(0);
                if (list.size() > 1) {
                    //区分刷新标志
                    int refreshFlag = (int) list.get(0);
                    CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 itemsBean = (CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1) list.get(1);

                    // Flag 6 copies one user's new follow state into the bean on every page that
                    // lists that user. It then redraws only the matching grid cell, not the whole
                    // carousel.
                    if (refreshFlag == 6) {
                        //刷新关注部分
                        PublicViewHolder publicViewHolder = (PublicViewHolder) holder;
                        // The pager adapter is a BaseQuickAdapter whose data is the list of pages
                        // built in bindPublicData. Each page is a list of up to three DataBean1.
                        if (publicViewHolder.publicPager.getAdapter() instanceof BaseQuickAdapter) {
                            BaseQuickAdapter publicAdapter = (BaseQuickAdapter) publicViewHolder.publicPager.getAdapter();

                            //遍历更新关注状态
                            List<List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1>> data = publicAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> datum = data.get(i);
                                for (int j = 0; j < datum.size(); j++) {
                                    CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 dataBean1 = datum.get(j);
                                    // Beans are matched by userCenterId. The inner loop stops at
                                    // the first match on a page, but the outer loop still scans
                                    // the remaining pages.
                                    if (dataBean1.getUserCenterId().equals(itemsBean.getUserCenterId())) {
                                        //找到对应item，更新关注
                                        dataBean1.setIsMeFollow(itemsBean.getIsMeFollow());

                                        // getViewByPosition returns null when page i has no bound
                                        // view, for example when it is off-screen. In that case
                                        // only the bean is updated, and the page shows the new
                                        // state when it is next bound.
                                        RecyclerView publicRecycler = (RecyclerView) publicAdapter.getViewByPosition(i, R.id.rv_public_child);
                                        if (publicRecycler != null && publicRecycler.getAdapter() instanceof BaseQuickAdapter) {
                                            // The cell index is offset by any header count so that
                                            // the notify targets the right adapter position. The
                                            // "refresh_focus" payload makes the child adapter
                                            // toggle just the follow views.
                                            BaseQuickAdapter publicChildAdapter = (BaseQuickAdapter) publicRecycler.getAdapter();
                                            //添加头部数量
                                            publicChildAdapter.notifyItemChanged(j + publicChildAdapter.getHeaderLayoutCount(), "refresh_focus");
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no payload, the superclass delegates to the two-argument onBindViewHolder,
            // which performs a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    /**
     * Full bind. It first decides whether the row is shown at all, then sends it to the bind
     * method for its view type. Each branch also checks the holder class and the needed bean, so a
     * mismatch binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items != null && position < items.size() && items.get(position) != null) {
            CommonAdNewsTopicBean.DataBean.ItemsBean itemsBean = items.get(position);
            CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean2 = itemsBean.getDataBean2();
            List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> dataBean1 = itemsBean.getDataBean1();

            int viewType = getItemViewType(position);

            // A row is hidden when it is an ad-type item (type 0) whose DataBean2 reports
            // isIsExist false, or when getItemViewType found no known layout (-1).
            if ((itemsBean.getType() == 0 && dataBean2 != null && !dataBean2.isIsExist())
                    || viewType == -1) {
                // Hiding sets zero-size layout params and GONE, so the row takes no space in the
                // list while its position stays in the data.
                setItemVisibility(false, holder.itemView);
            } else {
                // Recycled holders may still carry zero-size params from a hidden row, so
                // visibility is restored on every shown bind.
                setItemVisibility(true, holder.itemView);
                if (viewType == VIEW_TYPE_NEWS && holder instanceof NewsViewHolder && dataBean2 != null) {
                    bindNewsData((NewsViewHolder) holder, position, dataBean2);
                } else if (viewType == VIEW_TYPE_TOPIC && holder instanceof TopicViewHolder && dataBean1 != null) {
                    bindTopicData((TopicViewHolder) holder, position, dataBean1);
                } else if (viewType == VIEW_TYPE_PUBLIC && holder instanceof PublicViewHolder && dataBean1 != null) {
                    bindPublicData((PublicViewHolder) holder, position, dataBean1);
                } else if (viewType == VIEW_TYPE_AD_LEFT_TEXT && holder instanceof AdLeftViewHolder && dataBean2 != null) {
                    bindAdLeftTextData((AdLeftViewHolder) holder, position, dataBean2);
                } else if (viewType == VIEW_TYPE_AD_TOP_TEXT_PIC && holder instanceof AdPicViewHolder && dataBean2 != null) {
                    bindAdTopTextBottomPicData((AdPicViewHolder) holder, position, dataBean2);
                } else if (viewType == VIEW_TYPE_AD_THREE_PICS && holder instanceof AdPicViewHolder && dataBean2 != null) {
                    bindAdTopTextBottomThreePicData((AdPicViewHolder) holder, position, dataBean2);
                } else if (viewType == VIEW_TYPE_ACTIVITY && holder instanceof ActivityViewHolder && dataBean2 != null) {
                    bindAdActivityData((ActivityViewHolder) holder, position, dataBean2);
                }
            }
        }
    }

    /**
     * Binds an activity card: a title with a highlighted prefix, a participant count, a status
     * button set from expiredStatus, and a cover whose height follows the screen width.
     */
    private void bindAdActivityData(ActivityViewHolder activityHolder, int position, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean) {
        activityHolder.activityTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        String activeTitle = "";
        if (!TextUtils.isEmpty(dataBean.getActiveTitle())) {
            activeTitle = dataBean.getActiveTitle();
        }
        // The prefix string resource is joined to the title, and a missing title becomes "".
        SpannableString str = new SpannableString(context.getResources().getString(R.string.tv_activity_more_space_tip) + activeTitle);
        BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(ContextCompat.getColor(context, R.color.first_topic_item_tip));
        // The three spans cover characters 0 to 4 of the combined text, so the prefix resource's
        // length decides how much is styled. A combined text shorter than four characters makes
        // setSpan throw.
        str.setSpan(backgroundSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan wordSizeSpan = new AbsoluteSizeSpan(14, true);
        str.setSpan(wordSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.first_topic_item_tip_text));
        str.setSpan(fontColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        activityHolder.activityTitle.setText(str);
        // The resource is a format string filled with getPersonCount().
        activityHolder.popularText.setText(String.format(context.getResources().getString(R.string.tv_activity_popular_tip), dataBean.getPersonCount()));
        // Status "0" enables the button with the join text and "2" shows it disabled with the
        // not-yet-begun text. Any other value, including empty, shows it disabled as expired.
        if (!TextUtils.isEmpty(dataBean.getExpiredStatus()) && "0".equals(dataBean.getExpiredStatus())) {
            activityHolder.statusButton.setEnabled(true);
            activityHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_join_tip));
        } else if (!TextUtils.isEmpty(dataBean.getExpiredStatus()) && "2".equals(dataBean.getExpiredStatus())) {
            activityHolder.statusButton.setEnabled(false);
            activityHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_not_yet_begin_tip));
        } else {
            activityHolder.statusButton.setEnabled(false);
            activityHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_expired));
        }

        // The existing params are cast to LinearLayout.LayoutParams. When the view has none yet, a
        // MATCH_PARENT by WRAP_CONTENT set is created to receive the height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activityHolder.activityImage.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Example: a 1080 px wide screen with 20 dp = 60 px gives 1080 × 0.36619717 − 60 ≈ 335.5,
        // truncated to 335 px.
        layoutParams.height = (int) (DensityUtil.getWidth(context) * 0.36619717F - DensityUtil.dp2px(context, 20));
        activityHolder.activityImage.setLayoutParams(layoutParams);
        SharedPreferences preferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        // When NetworkUtils.getNetWorkType returns true, the image is loaded whatever the
        // no-picture setting says. Only the false branch reads the isNoPirture preference.
        if (NetworkUtils.getNetWorkType(context)) {
            //显示图片
            if (!TextUtils.isEmpty(dataBean.getActiveImg())) {
                ImageLoader.showImage(context, activityHolder.activityImage, dataBean.getActiveImg(), R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                activityHolder.activityImage.setImageResource(R.mipmap.default_infomation);
            }
        } else {
            // With no-picture browsing on, the default drawable is shown and no URL is loaded.
            if (preferences.getBoolean("isNoPirture", false)) {
                //无图浏览不显示图片显示默认图
                activityHolder.activityImage.setImageResource(R.mipmap.default_infomation);
            } else {
                //显示图片
                if (!TextUtils.isEmpty(dataBean.getActiveImg())) {
                    ImageLoader.showImage(context, activityHolder.activityImage, dataBean.getActiveImg(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    activityHolder.activityImage.setImageResource(R.mipmap.default_infomation);
                }
            }
        }

    }

    /**
     * Binds the ad layout with a title above a wide picture. It uses its own placeholder and sets
     * the title before the image.
     */
    private void bindAdTopTextBottomThreePicData(AdPicViewHolder picViewHolder, int position, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean2) {
        CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.AdBean adBean = dataBean2.getAd();
        if (adBean == null) {
            return;
        }
        //动态更改图片高度，适配屏幕，宽度为屏幕宽度，高度通过接口返回宽高进行计算
        if (!TextUtils.isEmpty(adBean.getAdHeight()) && !TextUtils.isEmpty(adBean.getAdWidth())) {
            //获取屏幕分辨率
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The screen width in pixels is read from the default display. The picture is made
            // full-width, with its height derived from the ad's declared size.
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            ViewGroup.LayoutParams layoutParams = picViewHolder.newsPic.getLayoutParams();
            layoutParams.width = screenWidth;

            // Both sizes arrive as strings. A non-numeric value makes Integer.parseInt throw, and
            // nothing here catches it.
            int imgHeight = Integer.parseInt(adBean.getAdHeight());
            int imgWidth = Integer.parseInt(adBean.getAdWidth());

            //根据宽高比计算图片实际高度
            layoutParams.height = (screenWidth * imgHeight) / imgWidth;

            // Example: screen 1080, ad height 200, ad width 690 gives 1080 × 200 / 690 = 313 after
            // integer division.
            picViewHolder.newsPic.setLayoutParams(layoutParams);
        }
        // The ad title may contain HTML and is rendered through Html.fromHtml.
        picViewHolder.newsTitle.setText(Html.fromHtml(adBean.getAdTitle()));
        // An empty show URL skips the loader and shows the placeholder directly. The same drawable
        // also serves as the loader's placeholder and its error image.
        if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
            ImageLoader.showImage(context, picViewHolder.newsPic, adBean.getAdShowUrl(), R.mipmap.default_newslist_top_text_bottom_three_pir_bg,
                    R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
        } else {
            picViewHolder.newsPic.setImageResource(R.mipmap.default_newslist_top_text_bottom_three_pir_bg);
        }
        // The tag view is collapsed when there is no tag, so a recycled holder does not keep an
        // earlier ad's tag.
        if (!TextUtils.isEmpty(adBean.getTag())) {
            picViewHolder.tagText.setVisibility(View.VISIBLE);
            picViewHolder.tagText.setText(adBean.getTag());
        } else {
            picViewHolder.tagText.setVisibility(View.GONE);
        }
    }

    /**
     * Same sizing and binding as the wide-picture ad above, with a different placeholder drawable,
     * and the title set after the image.
     */
    private void bindAdTopTextBottomPicData(AdPicViewHolder picViewHolder, int position, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean2) {
        CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.AdBean adBean = dataBean2.getAd();
        if (adBean == null) {
            return;
        }
        //动态更改图片高度，适配屏幕，宽度为屏幕宽度，高度通过接口返回宽高进行计算
        if (!TextUtils.isEmpty(adBean.getAdHeight()) && !TextUtils.isEmpty(adBean.getAdWidth())) {
            //获取屏幕分辨率
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            ViewGroup.LayoutParams layoutParams = picViewHolder.newsPic.getLayoutParams();
            layoutParams.width = screenWidth;

            int imgHeight = Integer.parseInt(adBean.getAdHeight());
            int imgWidth = Integer.parseInt(adBean.getAdWidth());

            //根据宽高比计算图片实际高度
            layoutParams.height = (screenWidth * imgHeight) / imgWidth;

            picViewHolder.newsPic.setLayoutParams(layoutParams);
        }
        // Loads the ad picture, falling back to the deauflt drawable both while loading and on
        // error.
        if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
            ImageLoader.showImage(context, picViewHolder.newsPic, adBean.getAdShowUrl(), R.mipmap.deauflt,
                    R.mipmap.deauflt);
        } else {
            picViewHolder.newsPic.setImageResource(R.mipmap.deauflt);
        }
        picViewHolder.newsTitle.setText(Html.fromHtml(adBean.getAdTitle()));
        if (!TextUtils.isEmpty(adBean.getTag())) {
            picViewHolder.tagText.setVisibility(View.VISIBLE);
            picViewHolder.tagText.setText(adBean.getTag());
        } else {
            picViewHolder.tagText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the left-text, right-picture ad. No size calculation is done, so the picture keeps the
     * size set in its layout. A null ad bean leaves the recycled views as they were.
     */
    private void bindAdLeftTextData(AdLeftViewHolder leftViewHolder, int position, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean2) {
        CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.AdBean adBean = dataBean2.getAd();
        if (adBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
            ImageLoader.showImage(context, leftViewHolder.newsPic, adBean.getAdShowUrl(), R.mipmap.default_infomation, R.mipmap.default_infomation);
        } else {
            leftViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
        }
        // HTML in the title is rendered. The tag text is shown only when a tag exists.
        leftViewHolder.newsTitle.setText(Html.fromHtml(adBean.getAdTitle()));
        if (!TextUtils.isEmpty(adBean.getTag())) {
            leftViewHolder.adRightText.setVisibility(View.VISIBLE);
            leftViewHolder.adRightText.setText(adBean.getTag());
        } else {
            leftViewHolder.adRightText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the follow-card carousel. The beans are cut into pages of three, each page becomes
     * one ViewPager2 item holding a three-column grid, and an indicator row gets one entry per
     * page.
     */
    private void bindPublicData(PublicViewHolder holder, int position, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> dataBeans) {
        //对关注分页
        ArrayList<List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1>> pageDataBeans = new ArrayList<>();

        List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> childDataBeans = null;
        // Example: 7 beans gives pages [0,1,2], [3,4,5], [6]. A new list starts whenever i is a
        // multiple of 3. A page is stored when it fills up or when the last bean has been added,
        // so a short final page is kept. An empty input gives no pages.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i % 3 == 0) {
                childDataBeans = new ArrayList<>();
            }

            childDataBeans.add(dataBeans.get(i));

            if (childDataBeans.size() % 3 == 0 || i == dataBeans.size() - 1) {
                //满一页或者到最后一条，将数据添加到分页集合
                pageDataBeans.add(childDataBeans);
            }
        }

        //设置分页指示器
        holder.indicatorRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The indicator adapter needs only the number of entries, so one empty string is added per
        // page.
        ArrayList<String> indicatorList = new ArrayList<>();
        for (List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> bean : pageDataBeans) {
            indicatorList.add("");
        }
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(indicatorList);
        holder.indicatorRecycler.setAdapter(indicatorAdapter);

        //设置横向翻页
        BaseQuickAdapter pagerAdapter = new BaseQuickAdapter<List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1>, BaseViewHolder>(R.layout.item_recommend_common_public_child, pageDataBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> item) {
                // Runs for each page. A fresh grid layout and child adapter are built for the
                // page's beans. The item animator is removed so the partial "refresh_focus"
                // updates do not animate the cell.
                RecyclerView childRecycler = helper.getView(R.id.rv_public_child);
                childRecycler.setItemAnimator(null);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                childRecycler.setLayoutManager(gridLayoutManager);

                // Child adapter for one page. Its cells show a cover, a name (rendered as HTML), a
                // role and a follow state.
                BaseQuickAdapter publicChildAdapter = new BaseQuickAdapter<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1, BaseViewHolder>(R.layout.item_recommend_common_public_child_child, item) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 item, @NonNull List<?> payloads) {
                        // With a "refresh_focus" payload only the two follow views are switched
                        // from the bean's current isMeFollow. The cover and texts stay as they
                        // were.
                        super.convert(holder, item, payloads);
                        if (payloads.size() > 0) {
                            //局部刷新
                            if ("refresh_focus".equals((String) payloads.get(0))) {
                                //刷新关注部分
                                int meFollow = item.getIsMeFollow();

                                View tvBigFocus = holder.getView(R.id.tv_big_focus);
                                View tvFocused = holder.getView(R.id.tv_focused);

                                // isMeFollow 0 shows the follow button, and any other value shows
                                // the followed mark. The full convert below uses the same rule.
                                if (meFollow == 0) {
                                    tvBigFocus.setVisibility(View.VISIBLE);
                                    tvFocused.setVisibility(View.GONE);
                                } else {
                                    tvBigFocus.setVisibility(View.GONE);
                                    tvFocused.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 item) {
                        ImageView coverView = helper.getView(R.id.iv_cover);
                        ImageLoader.showImage(context, coverView, item.getImage(), true, 0);
                        helper.setText(R.id.tv_name, Html.fromHtml(item.getName()))
                                .setText(R.id.tv_role, item.getRole());

                        item.getIsFollowMe();
                        // Full cell bind. Both follow views are set on every bind because cells
                        // are recycled.
                        int meFollow = item.getIsMeFollow();

                        View tvBigFocus = helper.getView(R.id.tv_big_focus);
                        View tvFocused = helper.getView(R.id.tv_focused);

                        if (meFollow == 0) {
                            tvBigFocus.setVisibility(View.VISIBLE);
                            tvFocused.setVisibility(View.GONE);
                        } else {
                            tvBigFocus.setVisibility(View.GONE);
                            tvFocused.setVisibility(View.VISIBLE);
                        }
                    }


                };
                // Taps on either follow view are routed through the child-click listener, not the
                // whole-cell click listener.
                publicChildAdapter.addChildClickViewIds(R.id.tv_big_focus, R.id.tv_focused);
                publicChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int cellPosition) {
                        int viewId = view.getId();
                        if (R.id.tv_big_focus == viewId || R.id.tv_focused == viewId) {
                            //取关或者关注
                            if (itemListener != null) {
                                // Reports the outer row position as captured at bind time, the
                                // page's bean list and the tapped bean. The listener is expected
                                // to flip the state and send the flag-6 payload back to this
                                // adapter.
                                itemListener.focusChange(position, item, (CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1) publicChildAdapter.getData().get(cellPosition));
                            }
                        }
                    }
                });
                // A tap anywhere else in a cell reports the page's data list and the index within
                // that page.
                publicChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int cellPosition) {
                        if (itemListener != null) {
                            itemListener.onPublicClick(adapter.getData(), cellPosition);
                        }
                    }
                });
                childRecycler.setAdapter(publicChildAdapter);
            }
        };
        // A new pager adapter replaces any adapter left on this recycled holder, so stale pages
        // are dropped.
        holder.publicPager.setAdapter(pagerAdapter);
        // The callback is kept on the holder so that a rebind can unregister the old one first.
        // Without that, every rebind would add another callback driving an older indicator
        // adapter.
        if (holder.pageChangeCallback != null) {
            holder.publicPager.unregisterOnPageChangeCallback(holder.pageChangeCallback);
        }
        // Keeps the indicator in step with the page swiped to.
        holder.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorAdapter.setCurrentPosition(position);
            }
        };
        holder.publicPager.registerOnPageChangeCallback(holder.pageChangeCallback);
    }

    /**
     * Builds the topic carousel. Each topic is one ViewPager2 page, with one indicator entry per
     * topic, and taps and swipes are reported as in the follow-card carousel.
     */
    private void bindTopicData(TopicViewHolder holder, int position, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> dataBeans) {
        if (dataBeans == null) {
            return;
        }
        //设置分页指示器
        holder.indicatorRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<String> indicatorList = new ArrayList<>();
        // One indicator entry per topic, not per group of topics, because every topic fills a
        // whole page.
        for (CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 bean : dataBeans) {
            indicatorList.add("");
        }
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(indicatorList);
        holder.indicatorRecycler.setAdapter(indicatorAdapter);

        //设置横向翻页
        BaseQuickAdapter pagerAdapter = new BaseQuickAdapter<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1, BaseViewHolder>(R.layout.item_recommend_common_topic_child, dataBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 item) {
                // The title is wrapped in # signs and rendered as HTML. The third line joins the
                // click count and the news count with their resource suffixes and a full-width
                // bar.
                helper.setText(R.id.tv_title, Html.fromHtml("#" + item.getTopicTitle() + "#"))
                        .setText(R.id.tv_content, Html.fromHtml(item.getTopicDesc()))
                        .setText(R.id.tv_hot_comment, item.getTotalClickNum() + context.getString(R.string.sentiment)
                                + "｜" + item.getTotalNewsNum() + context.getString(R.string.discuss));

                ImageView coverView = helper.getView(R.id.iv_cover);
                ImageLoader.showImage(context, coverView, item.getDisplayImage(), false, 5);
            }
        };
        // Reports the topic list and the tapped page index. The parameter shadows the outer row
        // position, so the row is not passed.
        pagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemListener != null) {
                    itemListener.onTopicClick(adapter.getData(), position);
                }
            }
        });
        // Replacing the adapter and re-registering the callback follows the same order as in
        // bindPublicData, for the same reason.
        holder.topicPager.setAdapter(pagerAdapter);
        if (holder.pageChangeCallback != null) {
            holder.topicPager.unregisterOnPageChangeCallback(holder.pageChangeCallback);
        }
        holder.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorAdapter.setCurrentPosition(position);
            }
        };
        holder.topicPager.registerOnPageChangeCallback(holder.pageChangeCallback);
    }

    /**
     * 自定义数据使用
     * <p>
     * 检测由指定数量的项目更新引起的数据大小变化，并同步更新notifyDataSetChanged
     * 如果控制列表本身的指定位置的item数量，不需要调用
     *
     * @param size item changeCount
     */
    private void compatibilityDataSizeChanged(int size) {
        // A null list counts as size 0 here.
        int dataSize = items == null ? 0 : items.size();
        // When the whole list now equals the number of items just added, the list was empty
        // before. The whole set is then refreshed on top of the range notification.
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Full bind of a news post: review badge, vote block, media area chosen by news type, text
     * with optional labels, time and comment count.
     */
    private void bindNewsData(@NonNull NewsViewHolder holder, int position, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean) {
        int status = dataBean.getStatus();
        // Status 4 shows the checking badge. Every other status hides it.
        if (status == 4) {
            holder.checkingText.setVisibility(View.VISIBLE);
        } else {
            holder.checkingText.setVisibility(View.GONE);
        }

        //绑定投票
        setVote(holder, items, position);

        // All media views are hidden first, because the holder may be recycled from a post with a
        // different layout. Each branch below then shows only what it needs.
        holder.coverLayout.setVisibility(View.GONE);
        holder.bigCoverImage.setVisibility(View.GONE);
        holder.bigCoverVipTag.setVisibility(View.GONE);
        holder.picsRecycler.setVisibility(View.GONE);
        holder.pausePlayImage.setVisibility(View.GONE);
        // News type 3 shows the big cover with a play icon and an optional VIP tag. Type 1
        // delegates to setPics. Type 2 shows a picture grid when images exist. Other types show no
        // media.
        if (dataBean.getNewsType() == 3) {
            holder.coverLayout.setVisibility(View.GONE);
            holder.bigCoverImage.setVisibility(View.VISIBLE);

            if (1 == dataBean.getVisibleUser()) {
                holder.bigCoverVipTag.setVisibility(View.VISIBLE);
            } else {
                holder.bigCoverVipTag.setVisibility(View.GONE);
            }

            holder.picsRecycler.setVisibility(View.GONE);
            ImageLoader.showImage(context, holder.bigCoverImage, dataBean.getDisplayImage(), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 8);
            holder.pausePlayImage.setVisibility(View.VISIBLE);
        } else if (dataBean.getNewsType() == 1) {
            holder.pausePlayImage.setVisibility(View.GONE);
            setPics(holder, dataBean);
        } else if (dataBean.getNewsType() == 2) {
            // For type 2 with no display image, all media stays hidden from the reset above.
            holder.pausePlayImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getDisplayImage())) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                holder.picsRecycler.setLayoutManager(gridLayoutManager);
                // The display image string is a ';'-separated list, and the grid shows every
                // entry.
                final ArrayList<String> picList = splitImgList(dataBean.getDisplayImage());
                holder.picsRecycler.setVisibility(View.VISIBLE);
                holder.coverLayout.setVisibility(View.GONE);
                holder.bigCoverImage.setVisibility(View.GONE);
                holder.bigCoverVipTag.setVisibility(View.GONE);
                // Tapping a picture opens PhotoActivity with the full list and the tapped index in
                // a Bundle.
                CommentPicAdapter picAdapter = new CommentPicAdapter(context, picList);
                picAdapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(List<String> pics, int position) {
                        Intent intent = new Intent(context, PhotoActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("pics", picList);
                        b.putInt("index", position);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                });
                holder.picsRecycler.setAdapter(picAdapter);
            }
        }

        //新闻内容
        holder.usernameText.setText(dataBean.getName());
        // Labels are prepended as text before the title and also flagged on the view. The view is
        // then given the joined text with HTML paragraph tags replaced.
        String discussDesc = dataBean.getNewsTitle();
        if (!TextUtils.isEmpty(discussDesc)) {
            //图文结构\图片/视频结构隐藏部分文本内容
            holder.contentText.setMaxLines(DEFAULT_MAX_LINES + 1);
            // Five lines by default. A type-1 post with a small cover is cut to three so the text
            // fits beside the cover.
            if (dataBean.getNewsType() == 1 && dataBean.getDisplayType() == DISPLAY_TYPE_PIC) {
                holder.contentText.setMaxLines(DEFAULT_MAX_LINES - 1);
            }
            holder.contentText.setIsShowTop(dataBean.getIsTop() == 1);
            String isTopStr = dataBean.getIsTop() == 1 ? ExpandableTextView.TOP_LABEL + " " : "";
            // The gold VIP label goes into the text only when the post shows no VIP-tagged image:
            // type 2 without images, or type 1 with display type 0. Other VIP posts carry the tag
            // on their cover.
            if (1 == dataBean.getVisibleUser()
                    && ((dataBean.getNewsType() == 2 && TextUtils.isEmpty(dataBean.getDisplayImage()))
                    || (dataBean.getNewsType() == 1 && dataBean.getDisplayType() == 0))) {
                isTopStr += ExpandableTextView.GOLD_VIP_LABEL + " ";
                holder.contentText.setIsShowGoldVip(true);
            }

            // Example: a pinned VIP text post becomes TOP_LABEL + " " + GOLD_VIP_LABEL + " " +
            // title.
            discussDesc = isTopStr + discussDesc;
            holder.contentText.setContent(HtmlUtils.replaceHTMLTagPByN(discussDesc));
        } else {
            holder.contentText.setContent("");
        }
        //times
        String createTime = dataBean.getFirstPublishTime();
        // The first publish time is used when present. Otherwise the creation time is used.
        if (TextUtils.isEmpty(createTime)) {
            createTime = dataBean.getCreateTime();
        }
        // Both paths first convert the time with dateFormatByCurrentTimeZone. The short form then
        // formats that result for display.
        if (showFullTime) {
            holder.timeText.setText(DateUtils2.dateFormatByCurrentTimeZone(createTime));
        } else {
            holder.timeText.setText(DateUtils2.formatDisplayTime(DateUtils2.dateFormatByCurrentTimeZone(createTime), null));
        }

        //评论数量
        dataBean.getTotalLikesNum();
        // Comment text follows the same rule as the flag-5 partial refresh, so the two paths show
        // identical text.
        int commentCount = dataBean.getTotalCommentsNum();

        String commentStr = "";
        if (commentCount > 0) {
            commentStr = commentCount + context.getResources().getString(R.string.person_comment);
        }
        holder.commentCountText.setText(commentStr);
    }

    /**
     * Builds or hides the vote block of the news post at position. It reads the item from
     * itemList, and a null DataBean2 there would throw.
     */
    private void setVote(NewsViewHolder holder, List<CommonAdNewsTopicBean.DataBean.ItemsBean> itemList, int position) {
        CommonAdNewsTopicBean.DataBean.ItemsBean itemsBean = itemList.get(position);
        DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean cmsVote = itemList.get(position).getDataBean2().getCmsVote();
        if (cmsVote != null) {
            holder.voteLayout.setVisibility(View.VISIBLE);

            String timeStr = "";
            // Duration codes 1 to 6 map to labels from one hour to seven days. Any other code
            // leaves the label empty.
            switch (cmsVote.getDuration()) {
                case 1:
                    timeStr = "1小时";
                    break;
                case 2:
                    timeStr = "6小时";
                    break;
                case 3:
                    timeStr = "12小时";
                    break;
                case 4:
                    timeStr = "1天";
                    break;
                case 5:
                    timeStr = "3天";
                    break;
                case 6:
                    timeStr = "7天";
                    break;
            }
            // An expired vote shows the expired text in place of the duration.
            if (cmsVote.getExpire() == 1) {
                holder.endTimeText.setText("投票已过期");
            } else {
                holder.endTimeText.setText("投票时长：" + timeStr);
            }

            holder.voteTitleText.setText(cmsVote.getVoteTitle());

            final List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> voteContent = cmsVote.getVoteContent();
            // The total is set before the empty check. When there are no options, the count, time
            // and option list are hidden, but the title and the outer block stay visible.
            holder.voteCountText.setText(cmsVote.getTotalNum() + "人投票");

            if (voteContent != null && voteContent.size() > 0) {
                holder.voteCountText.setVisibility(View.VISIBLE);
                holder.endTimeText.setVisibility(View.VISIBLE);
                holder.voteRecycler.setVisibility(View.VISIBLE);

                holder.voteRecycler.setLayoutManager(new LinearLayoutManager(context));
                final VoteAdapter voteAdapter;
                // A new VoteAdapter is built on each bind from the current selection, total,
                // expiry and whether the post is the current user's. The payload-2 refresh
                // therefore redraws all options.
                voteAdapter = new VoteAdapter(context, voteContent, cmsVote.getMeSelect(), cmsVote.getTotalNum(), cmsVote.getExpire(), itemsBean.getDataBean2().getIsMe() == 1);
                voteAdapter.setItemClickListener(new VoteAdapter.OnVoteItemClickListener() {
                    @Override
                    public void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> contents, int itemPosition, ProgressBar progressBar, HashMap<Integer, VoteAdapter.VoteViewHolder> voteItem) {
                        if (itemListener != null) {
                            // Reports the vote adapter, the list, the post's position captured at
                            // bind time and the option index. The progress bar and holder map
                            // given by VoteAdapter are not passed on.
                            itemListener.vote(voteAdapter, itemList, position, itemPosition);
                        }
                    }
                });
                holder.voteRecycler.setAdapter(voteAdapter);
            } else {
                holder.voteCountText.setVisibility(View.GONE);
                holder.endTimeText.setVisibility(View.GONE);
                holder.voteRecycler.setVisibility(View.GONE);
            }
        } else {
            // Posts without a vote collapse the whole block.
            holder.voteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lays out a type-1 post's media from its display type. Display type 1 is a small cover with
     * the first image, 2 is a big cover with the first image, 3 is a grid of all images, and
     * anything else shows no media. A post with no display image also shows none.
     */
    private void setPics(NewsViewHolder holder, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean) {
        if (!TextUtils.isEmpty(dataBean.getDisplayImage())) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            holder.picsRecycler.setLayoutManager(gridLayoutManager);


            // The first entry of the ';'-split list is the cover for display types 1 and 2.
            final ArrayList<String> picList = splitImgList(dataBean.getDisplayImage());
            int visibleUser = dataBean.getVisibleUser();
            int displayType = dataBean.getDisplayType();
            switch (displayType) {
                case 1:
                    //1封面图
                    holder.coverLayout.setVisibility(View.VISIBLE);

                    if (1 == visibleUser) {
                        holder.coverVipTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.coverVipTag.setVisibility(View.GONE);
                    }

                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);
                    holder.picsRecycler.setVisibility(View.GONE);
                    // The small cover uses corner value 5. The big cover below uses 8.
                    ImageLoader.showImage(context, holder.coverImage, picList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 5);
                    break;
                case 2:
                    //2大封面图
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.VISIBLE);

                    if (1 == visibleUser) {
                        holder.bigCoverVipTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.bigCoverVipTag.setVisibility(View.GONE);
                    }

                    holder.picsRecycler.setVisibility(View.GONE);
                    ImageLoader.showImage(context, holder.bigCoverImage, picList.get(0), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 8);
                    break;
                case 3:
                    //3多图
                    holder.picsRecycler.setVisibility(View.VISIBLE);
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);

                    // Here the grid adapter is also told whether the post is VIP-only, unlike the
                    // type-2 grid in bindNewsData.
                    CommentPicAdapter picAdapter = new CommentPicAdapter(context, picList, dataBean.getVisibleUser() == 1);
                    picAdapter.setmItemClickListener(new CommentPicAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(List<String> pics, int position) {
                            Intent intent = new Intent(context, PhotoActivity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("pics", picList);
                            b.putInt("index", position);
                            intent.putExtras(b);
                            context.startActivity(intent);
                        }
                    });
                    holder.picsRecycler.setAdapter(picAdapter);
                    break;
                // Unknown display types hide every media view, just like an empty image string.
                default:
                    holder.picsRecycler.setVisibility(View.GONE);
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.bigCoverImage.setVisibility(View.GONE);
                    holder.bigCoverVipTag.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.picsRecycler.setVisibility(View.GONE);
            holder.coverLayout.setVisibility(View.GONE);
            holder.bigCoverImage.setVisibility(View.GONE);
            holder.bigCoverVipTag.setVisibility(View.GONE);
        }
    }

    /**
     * Splits a ';'-separated image string. Example: "a.jpg;b.jpg" gives [a.jpg, b.jpg]. Null or
     * empty input gives an empty list.
     */
    private ArrayList<String> splitImgList(String str) {
        final ArrayList<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // String.split drops trailing empty strings, so "a.jpg;" gives one entry.
            picList.addAll(Arrays.asList(str.split(";")));
        }
        return picList;
    }

    /**
     * Appends items to the end. items must already be set by setNewData.
     */
    public void addData(@NonNull List<CommonAdNewsTopicBean.DataBean.ItemsBean> newData) {
        items.addAll(newData);
        // The inserted range starts at the old size. Example: 10 items plus 5 new gives insertion
        // at 10, count 5.
        notifyItemRangeInserted(items.size() - newData.size(), newData.size());
        // When the list was empty before, this also triggers a full refresh.
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * Get the data of list
     */
    public List<CommonAdNewsTopicBean.DataBean.ItemsBean> getData() {
        // Returns the live list, not a copy, so outside changes must be followed by a notify call.
        return items;
    }

    @Override
    public int getItemCount() {
        // Zero while no data has been set. RecyclerView then asks for no view types, so the other
        // methods never read a null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Raw types 1, 2, 3 and 5 map straight to the news, topic, follow-card and activity view
        // types. Type 0 is an ad, resolved by its material type. Every other case gives -1.
        int type = items.get(position).getType();
        if (type == 0) {
            CommonAdNewsTopicBean.DataBean.ItemsBean itemsBean = items.get(position);
            if (itemsBean != null && itemsBean.getDataBean2() != null) {
                if (itemsBean.getDataBean2().getAd() != null) {
                    int materialType = itemsBean.getDataBean2().getAd().getMaterialType();
                    // Material 5 gives the wide-picture ad, 6 the title-above-picture ad, and 4 or
                    // 8 the left-text ad. Example: material 7 returns -1, and the row is then
                    // hidden.
                    if (5 == materialType) {
                        return VIEW_TYPE_AD_TOP_TEXT_PIC;
                    } else if (6 == materialType) {
                        return VIEW_TYPE_AD_THREE_PICS;
                    } else {
                        if (4 == materialType || 8 == materialType) {
                            return VIEW_TYPE_AD_LEFT_TEXT;
                        } else {
                            return -1;
                        }
                    }
                }
            }
        } else if (type == 1) {
            return VIEW_TYPE_NEWS;
        } else if (type == 2) {
            return VIEW_TYPE_TOPIC;
        } else if (type == 3) {
            return VIEW_TYPE_PUBLIC;
        } else if (type == 5) {
            return VIEW_TYPE_ACTIVITY;
        }
        // Also reached by a type-0 item with no DataBean2 or no ad bean, and by unknown raw types.
        return -1;
    }

    /**
     * Returns the same live list as getData.
     */
    public List<CommonAdNewsTopicBean.DataBean.ItemsBean> getmList() {
        return items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder. -1 and any unknown value fall to a news
        // holder, which onBindViewHolder then hides.
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                View newsItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_news, parent, false);
                NewsViewHolder newsViewHolder = new NewsViewHolder(newsItem);
                // Exact float match: only a stored scale of exactly 1.4 fixes the text height.
                // Other scales keep the layout's own height.
                if (fontScale == 1.4f) {
                    // 计算一行显示文字的高度,乘以行数得到原始高度
                    Paint paint = new Paint();
                    paint.setTextSize(DensityUtil.sp2px(context, 18.0F));
                    Rect rect = new Rect();
                    paint.getTextBounds("正", 0, 1, rect);
                    int height = rect.height();
                    // Three lines of glyph height plus 5 dp of spacing per line, both scaled by
                    // 1.4. Example: glyph 40 px and 5 dp = 15 px gives 40 × 3 × 1.4 + 15 × 3 × 1.4
                    // = 168 + 63 = 231 px.
                    newsViewHolder.contentText.getLayoutParams().height = (int) (height * (DEFAULT_MAX_LINES - 1) * 1.4F + DensityUtil.dp2px(context, 5) * (DEFAULT_MAX_LINES - 1) * 1.4F);
                }
                return newsViewHolder;
            case VIEW_TYPE_AD_TOP_TEXT_PIC:
                View picItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_ad_top_text_bottom_pic, parent, false);
                return new AdPicViewHolder(picItem);
            case VIEW_TYPE_AD_THREE_PICS:
                View threePicItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_ad_top_text_bottom_three_pir, parent, false);
                return new AdPicViewHolder(threePicItem);
            case VIEW_TYPE_AD_LEFT_TEXT:
                View leftTextItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_ad_left_text_right_pir, parent, false);
                return new AdLeftViewHolder(leftTextItem);
            case VIEW_TYPE_PUBLIC:
                View publicItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_public, parent, false);
                return new PublicViewHolder(publicItem);
            case VIEW_TYPE_TOPIC:
                View topicItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_topic, parent, false);
                return new TopicViewHolder(topicItem);
            case VIEW_TYPE_ACTIVITY:
                View item = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_activity, parent, false);
                return new ActivityViewHolder(item);
            default:
                View defaultItem = LayoutInflater.from(context).inflate(R.layout.item_recommend_common_news, parent, false);
                return new NewsViewHolder(defaultItem);
        }
    }

    /**
     * Delete the item at position
     *
     * @param position
     */
    public void removeItem(int position) {
        // Removes one item and notifies its removal.
        this.items.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one. Their bind-time closures, such as vote and
        // follow callbacks, capture positions that have now shifted by one.
        notifyItemRangeChanged(position, this.items.size() - position);
    }

    /**
     * Set the data of list
     *
     * @param index
     * @param data
     */
    public void setData(@IntRange(from = 0) int index, @NonNull CommonAdNewsTopicBean.DataBean.ItemsBean data) {
        // Replaces one item in place and rebinds it fully, with no payload.
        items.set(index, data);
        notifyItemChanged(index);
    }

    /**
     * 设置事件监听
     *
     * @param listener
     */
    public void setItemClickListener(NewsItemListener listener) {
        // Must be set before holders are created, since news holders attach their click handlers
        // only when a listener exists at construction.
        itemListener = listener;
    }

    /**
     * 根据条件隐藏(显示)item
     *
     * @param visible 是否显示
     * @param item    最外层布局，即rootView
     */
    public void setItemVisibility(boolean visible, View item) {
        // Fresh params are built on every call, so a later visible bind drops the zero size set by
        // a hidden one. FILL_PARENT is the older name for MATCH_PARENT.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.FILL_PARENT;
            item.setVisibility(View.VISIBLE);
        } else {
            // A zero size and GONE both apply: GONE hides the row and the zero size removes its
            // space.
            param.height = 0;
            param.width = 0;
            item.setVisibility(View.GONE);
        }
        item.setLayoutParams(param);
    }

    /**
     * Set new data to RecyclerView
     *
     * @param data 数据源
     */
    public void setNewData(@Nullable List<CommonAdNewsTopicBean.DataBean.ItemsBean> data) {
        // A null argument becomes an empty list, so later add calls find a list. The given list is
        // kept by reference, not copied.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Inserts a single item. When it is the only item afterwards, the whole set is also refreshed.
     */
    public void addData(@IntRange(from = 0) int position, @NonNull CommonAdNewsTopicBean.DataBean.ItemsBean data) {
        items.add(position, data);
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }

    /**
     * Holds the views of a news row. When a listener is already set, the constructor wires the
     * row's clickable areas to report the row at its current adapter position.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        public final TextView usernameText;
        public final TextView commentCountText;
        public final TextView timeText;
        public final TextView checkingText;

        public final ExpandableTextView contentText;

        public final TextView voteTitleText;
        public final TextView endTimeText;
        public final TextView voteCountText;
        public final RecyclerView voteRecycler;
        public final RecyclerView picsRecycler;
        public final ConstraintLayout voteLayout;

        public final ImageView coverImage;
        public final ConstraintLayout coverLayout;
        public final ImageView coverVipTag;
        public final ImageView bigCoverImage;
        public final ImageView bigCoverVipTag;
        public final ImageView pausePlayImage;

        public final View backgroundView;
        public final LinearLayout operationLayout;

        public NewsViewHolder(View itemView) {
            super(itemView);

            usernameText = (TextView) itemView.findViewById(R.id.tv_bottom_username);
            commentCountText = (TextView) itemView.findViewById(R.id.tv_bottom_comment_count);
            timeText = (TextView) itemView.findViewById(R.id.tv_bottom_time);
            checkingText = (TextView) itemView.findViewById(R.id.tv_checking);

            contentText = (ExpandableTextView) itemView.findViewById(R.id.tv_content);

            voteTitleText = (TextView) itemView.findViewById(R.id.tv_vote_title);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            voteCountText = (TextView) itemView.findViewById(R.id.tv_vote_count);
            voteRecycler = (RecyclerView) itemView.findViewById(R.id.rv_vote);
            picsRecycler = (RecyclerView) itemView.findViewById(R.id.rv_pics);
            voteLayout = (ConstraintLayout) itemView.findViewById(R.id.con_vote);

            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            coverLayout = (ConstraintLayout) itemView.findViewById(R.id.con_cover);
            coverVipTag = (ImageView) itemView.findViewById(R.id.iv_cover_vip_tag);

            bigCoverImage = (ImageView) itemView.findViewById(R.id.iv_big_cover);
            bigCoverVipTag = (ImageView) itemView.findViewById(R.id.iv_big_cover_vip_tag);
            pausePlayImage = (ImageView) itemView.findViewById(R.id.iv_pause_play);

            backgroundView = (View) itemView.findViewById(R.id.view_background);
            operationLayout = (LinearLayout) itemView.findViewById(R.id.con_discussion_operation);

            // With no listener at construction time, none of these handlers are attached, and this
            // holder never reports item or link clicks.
            if (itemListener != null) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects moves since the bind.
                        itemListener.onNewsItemClick(items, getAdapterPosition());
                    }
                };

                backgroundView.setOnClickListener(onClickListener);
                contentText.setOnClickListener(onClickListener);
                voteTitleText.setOnClickListener(onClickListener);
                endTimeText.setOnClickListener(onClickListener);
                voteCountText.setOnClickListener(onClickListener);
                voteRecycler.setOnClickListener(onClickListener);
                picsRecycler.setOnClickListener(onClickListener);
                voteLayout.setOnClickListener(onClickListener);

                coverImage.setOnClickListener(onClickListener);
                bigCoverImage.setOnClickListener(onClickListener);

                //更多显示
                contentText.setExpandOrContractClickListener(new ExpandableTextView.OnExpandClickListener() {
                    @Override
                    public void onClick(StatusType statusType) {
                        // Expanding or collapsing the text is treated as opening the item, and is
                        // reported the same way as a row tap.
                        itemListener.onNewsItemClick(items, getAdapterPosition());
                    }
                }, false);

                //超链接点击
                contentText.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                    @Override
                    public void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String linkUrl, String id) {
                        // Links in the text pass their type, info, URL and id straight to the
                        // listener. A plain text tap does nothing here.
                        itemListener.jumpLinkClick(type, linkInfo, linkUrl, id);
                    }

                    @Override
                    public void onNormalClickListener() {

                    }
                });
            }
        }
    }

    /**
     * Holds the topic carousel. The "look more" area reports a tap with no position.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecyclerView indicatorRecycler;
        public ViewPager2 topicPager;
        /**
         * Set and swapped in bindTopicData, so at most one page callback is registered at a time.
         */
        public ViewPager2.OnPageChangeCallback pageChangeCallback;
        public LinearLayout lookMoreLayout;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            lookMoreLayout = (LinearLayout) itemView.findViewById(R.id.ll_lookmore);
            topicPager = (ViewPager2) itemView.findViewById(R.id.viewpager_topic);
            indicatorRecycler = (RecyclerView) itemView.findViewById(R.id.rv_indicator);

            lookMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onTopicMoreClick();
            }
        }
    }

    /**
     * Holds the follow-card carousel. The layout has the same structure as the topic holder, with
     * the carousel's own pager and a separate "look more" callback.
     */
    class PublicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecyclerView indicatorRecycler;
        public ViewPager2 publicPager;
        public ViewPager2.OnPageChangeCallback pageChangeCallback;
        public LinearLayout lookMoreLayout;

        public PublicViewHolder(@NonNull View itemView) {
            super(itemView);
            lookMoreLayout = (LinearLayout) itemView.findViewById(R.id.ll_lookmore);
            publicPager = (ViewPager2) itemView.findViewById(R.id.viewpager_public);
            indicatorRecycler = (RecyclerView) itemView.findViewById(R.id.rv_indicator);

            lookMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onPublicMoreClick();
            }
        }
    }

    /**
     * Holds the left-text ad row. A tap anywhere on it reports the list and the current adapter
     * position.
     */
    class AdLeftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public TextView adRightText;
        public ImageView videoIcon;
        public int adPosition;

        public AdLeftViewHolder(View itemView) {
            super(itemView);
            newsPic = itemView.findViewById(R.id.news_pir);
            newsTitle = itemView.findViewById(R.id.news_title);
            adRightText = itemView.findViewById(R.id.ad_right_text);
            videoIcon = itemView.findViewById(R.id.iv_video);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onAdClick(items, getAdapterPosition());
            }
        }
    }

    /**
     * Shared by both picture-ad layouts, which use the same view ids.
     */
    class AdPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView newsPic;
        public JustifyTextView newsTitle;
        public TextView tagText;
        public int tagPosition;

        public AdPicViewHolder(View itemView) {
            super(itemView);
            newsPic = itemView.findViewById(R.id.news_pir);
            newsTitle = itemView.findViewById(R.id.news_title);
            tagText = itemView.findViewById(R.id.text_top_text_bottom);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onAdClick(items, getAdapterPosition());
            }
        }
    }

    /**
     * Holds the activity card. Taps on the whole card report the list and the current adapter
     * position.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView activityImage;
        public TextView activityTitle;
        public TextView popularText;
        public TextView statusButton;
        public int ordinal;
        public View bottomDivider;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            activityImage = itemView.findViewById(R.id.img_activity);
            activityTitle = itemView.findViewById(R.id.txt_activity_title);
            popularText = itemView.findViewById(R.id.txt_activity_popular);
            statusButton = itemView.findViewById(R.id.btn_activity_status);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onActivityClick(items, getAdapterPosition());
            }
        }
    }

    /**
     * Callbacks through which the adapter hands user actions back to its host. List arguments are
     * the live lists held by the adapter or its pages, so changes made through them affect what is
     * displayed.
     */
    public interface NewsItemListener {
        /**
         * Called from a vote option tap with the post's vote adapter, the feed list, the post
         * position and the option index.
         */
        void vote(VoteAdapter voteAdapter, List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position, int itemPosition);

        void like(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);

        void moreOperation(View anchorView, List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position, String discussionId);

        void share(View anchorView, List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position, String discussionId);

        /**
         * position is the carousel row, list is the tapped page's beans, and cellBean is the
         * tapped card.
         */
        void focusChange(int position, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> list, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 cellBean);

        void personDetail(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);

        void onNewsItemClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);

        void jumpLinkClick(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String linkUrl, String id);

        void onCommentDetail(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);

        /**
         * Receives the full topic list and the tapped page index.
         */
        void onTopicClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> list, int pageItemPosition);

        void onTopicMoreClick();

        /**
         * Receives one page's beans and the index within that page, not within the full list.
         */
        void onPublicClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> list, int pageItemPosition);

        void onPublicMoreClick();

        void onAdClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);

        void onActivityClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position);
    }
}
