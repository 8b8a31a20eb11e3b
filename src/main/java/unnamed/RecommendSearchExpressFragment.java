/*
 * Shows a paged list of express news items for a search key or for the user's push history. The
 * list comes either from a prefilled JSON list in the arguments or from the server through
 * pull-to-refresh and load-more. Each server page is split into pinned and normal items; pinned
 * ones are inserted after earlier pinned ones and normal ones are appended, with pageIndex,
 * lastUnionId and loadedCount carrying the paging state between calls. Row clicks open detail or
 * link pages, or build a share card that is drawn to a bitmap, saved when storage permission is
 * held, and handed to a share popup. One MediaPlayer and one feed player manager are shared with
 * the adapter, and the feed video moves between its row and a full-screen container.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.ExpressCalendarBean;
import com.pellato.test.Beans.ExpressListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.recommend.search.RecommendSEOSearchActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.ExpressDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.ExpressListAdapter;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedListItemView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the retry target of the error view, the receiver of full-screen callbacks from feed
 * video rows, and the receiver of search key changes from its host.
 */
public class RecommendSearchExpressFragment extends BaseFragment2 implements ReloadListener, FeedListItemView.FeedItemClickListener, OnSearchKeyRefreshListener {

    /**
     * Argument key for a JSON array of items; when it parses to a list, that list is shown as is
     * and both refresh and load more are turned off.
     */
    public static final String EXPRESS_LIST_DATA_KEY = "express_list_data";

    private PermissionChecker permissionChecker;

    /**
     * Page numbers start at 1; onRefresh resets this to 1, onLoadMore adds 1 before requesting,
     * and a page 1 result replaces the adapter contents.
     */
    private int pageIndex = 1;

    private RecyclerView expressRecyclerView;

    /**
     * These views make up the share card inside shareScrollView; initShareView fills them for one
     * item before the card is drawn to a bitmap.
     */
    private ImageView appIcon;
    private ImageView newsIcon;
    private ImageView qrCodeImage;
    private TextView timeText;
    private TextView contentText;
    private ImageView nationalFlagImage;
    private TextView calendarContentText;
    private TextView beforeValueText;
    private TextView predictValueText;
    private TextView actualValueText;
    private ConstraintLayout valueLayout;
    private ConstraintLayout contentLayout;
    private RecyclerView tagRecyclerView;
    private ConstraintLayout calendarContentLayout;

    private ExpressListAdapter expressAdapter;

    /**
     * Count of pinned items already in the adapter, which is also the index where the next page's
     * pinned items are inserted.
     */
    private int loadedCount = 0;

    /**
     * Path of the last saved share image, or null after a failed save; it is passed to the share
     * popup.
     */
    private String savedImagePath;

    /**
     * Activity
     */
    private Activity attachedActivity;

    /**
     * 上拉/下拉控件
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Read from the isHistoryPushExpress argument; when true, requests go to the push-history
     * endpoint and every onResume after view creation refreshes.
     */
    private boolean isHistoryPush = false;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private MediaPlayer mediaPlayer;
    private AutoPlayScrollListener autoPlayScrollListener = null;

    /**
     * 全屏状态下监听
     */
    private FeedVideoListener fullScreenListener = null;

    /**
     * item 视频播放
     */
    private FeedItem feedPlayerManager = null;

    private FrameLayout fullScreenContainer;
    private ScrollView shareScrollView;
    /**
     * Cursor sent with each page request: the unionId of the last item of the previous response,
     * cleared to empty on refresh.
     */
    private String lastUnionId;

    private String searchKey;

    /**
     * Key in effect before the latest change; onResume compares it with searchKey to decide
     * whether to refresh.
     */
    private String previousSearchKey;

    /**
     * Set only at the end of onCreateView, so onResume never calls refreshLayout before the views
     * exist.
     */
    private boolean viewCreated;

    private LinearLayoutManager layoutManager;

    /**
     * Created on the first focus request and reused by abandonAudioFocus, which must pass back the
     * same request object or listener that was used to request focus.
     */
    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the share SDK so that its share callbacks can complete.
        UMShareAPI.get(attachedActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used for starting activities, showing toasts, the request subscriber, and checking
        // whether the host is the search activity.
        this.attachedActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recommend_search_express, container, false);
        appIcon = v.findViewById(R.id.iv_app_icon);
        newsIcon = v.findViewById(R.id.iv_news_icon);
        qrCodeImage = v.findViewById(R.id.iv_scan_code);
        timeText = v.findViewById(R.id.tv_time);
        contentText = v.findViewById(R.id.tv_content);
        nationalFlagImage = v.findViewById(R.id.iv_national_flag);
        calendarContentText = v.findViewById(R.id.tv_calendar_content);
        beforeValueText = v.findViewById(R.id.tv_before_value);
        predictValueText = v.findViewById(R.id.tv_predict_value);
        actualValueText = v.findViewById(R.id.tv_actual_value);
        valueLayout = v.findViewById(R.id.con_value);
        contentLayout = v.findViewById(R.id.con_content);
        tagRecyclerView = v.findViewById(R.id.rv_tag);
        calendarContentLayout = v.findViewById(R.id.con_calendar_content);
        expressRecyclerView = v.findViewById(R.id.express_recyclerview);
        shareScrollView = v.findViewById(R.id.ll_sd_share);
        refreshLayout = v.findViewById(R.id.smartRefreshLayout);
        fullScreenContainer = v.findViewById(R.id.fl_list_data);
        // Registered here and unregistered in onDestroyView, so getMediaEvent receives events only
        // while a view exists.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getContext());
        expressRecyclerView.setLayoutManager(layoutManager);
        expressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // onDestroyView releases the player and sets the field to null, so a recreated view gets a
        // new player here that is also shared with the adapter.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        feedPlayerManager = new FeedItem();
        // The adapter, the auto-play scroll listener and the full-screen handlers all use this one
        // manager, so they track the same playing video.
        expressAdapter = new ExpressListAdapter(this,feedPlayerManager,true);
        expressAdapter.setMediaPlayer(mediaPlayer);
        // The adapter asks the fragment to take audio focus when an audio item starts and to give
        // it back when it stops.
        expressAdapter.setHandleAudioFocusListener(new ExpressListAdapter.AudioFocusListener() {
            @Override
            public void onAbandonAudioFocus() {
                abandonAudioFocus();
            }

            @Override
            public void onGetAudioFocus() {
                getAudioFocus();
            }
        });
        expressAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Child clicks map to actions: share builds the card, the related link opens a web
                // page, text or video opens the detail page, and the good/bad button flips a flag
                // and redraws only that row.
                ExpressListBean.DataBean.ItemsBean itemsBean = (ExpressListBean.DataBean.ItemsBean) adapter.getData().get(position);
                if (id == R.id.tv_share) {
                    initShareView(itemsBean);

                } else if (R.id.tv_rela_link == id) {
                    CommonWebViewActivity.startActivity(attachedActivity, itemsBean.getRelatedUrl());
                } else if (R.id.tv_content == id || R.id.ll_video_content == id) {
                    if (itemsBean != null) {
                        Intent intent = new Intent(attachedActivity, ExpressDetailActivity.class);
                        intent.putExtra("express_detail_intent_key",itemsBean);
                        startActivity(intent);
                    }
                } else if(id == R.id.tv_good_bad) {
                    itemsBean.setShowGoodBad(!itemsBean.isShowGoodBad());
                    expressAdapter.notifyItemChanged(position);
                }
            }
        });
        // Whole-row clicks follow the same detail and good/bad rules as child clicks, without the
        // share and link actions.
        expressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressListBean.DataBean.ItemsBean itemsBean = (ExpressListBean.DataBean.ItemsBean) expressAdapter.getItem(position);
                int id = view.getId();
                if (R.id.tv_content == id || R.id.ll_video_content == id) {
                    if (itemsBean != null) {
                        Intent intent = new Intent(attachedActivity, ExpressDetailActivity.class);
                        intent.putExtra("express_detail_intent_key",itemsBean);
                        startActivity(intent);
                    }
                } else if(id == R.id.tv_good_bad) {
                    itemsBean.setShowGoodBad(!itemsBean.isShowGoodBad());
                    expressAdapter.notifyItemChanged(position);
                }
            }
        });
        // The error view's retry reaches reLoadInfo through the listener set on the next line.
        initErrorView(v);
        setFailListener(this);
        expressRecyclerView.setAdapter(expressAdapter);
        // Only onScrolled is overridden here; the first visible position is -1 when no row is
        // visible, and the range check keeps get() within the data list.
        autoPlayScrollListener = new AutoPlayScrollListener(feedPlayerManager) {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    linearLayoutManager.findLastVisibleItemPosition();
                    // 屏幕中第一个可见子项的position
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    if (expressAdapter != null && firstVisibleItemPosition >= 0
                            && firstVisibleItemPosition < expressAdapter.getData().size()) {
                        ExpressListBean.DataBean.ItemsBean data = expressAdapter.getData().get(firstVisibleItemPosition);
                        data.getPublishTime();
                    }
                }
            }
        };
        expressRecyclerView.addOnScrollListener(autoPlayScrollListener);
        // A refresh resets the page, the cursor and the no-more-data flag, and pauses any playing
        // audio item, before fetching page 1 again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The counter goes up before the request, so the result handler sees the new page
                // number.
                pageIndex++;
                getExpressList();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageIndex = 1;
                lastUnionId = "";
                refreshLayout.setNoMoreData(false);
                if (null != expressAdapter) {
                    expressAdapter.handlePauseAudioItem();
                }
                getExpressList();
            }
        });
        // The arguments decide how the list starts: a parsed list turns paging off, otherwise
        // autoRefresh fires onRefresh and the first request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String listJson = arguments.getString(EXPRESS_LIST_DATA_KEY);
            // On first creation searchKey is still null at this point, so previousSearchKey
            // becomes null and the key comparison in onResume cannot trigger a second refresh.
            previousSearchKey = searchKey;
            searchKey = arguments.getString("searchKey");
            isHistoryPush = arguments.getBoolean("isHistoryPushExpress", false);
            ArrayList<ExpressListBean.DataBean.ItemsBean> datas = null;
            if (!TextUtils.isEmpty(listJson)) {
                datas = new Gson().fromJson(listJson, new TypeToken<ArrayList<ExpressListBean.DataBean.ItemsBean>>() {
                }.getType());
            }
            if (datas != null) {
                // A prefilled list is shown without a request, and with refresh and load more off
                // nothing in the fragment will fetch pages for it.
                expressAdapter.setNewData(datas);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.autoRefresh();
            }
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.autoRefresh();
        }
        // Marks that every view field is now bound, which the refresh in onResume depends on.
        viewCreated = true;
        return v;
    }

    @Override
    public void onStartFullScreenPlay(FeedListItemView itemView, int position) {
        // Auto-play is detached during full screen so scrolling does not switch the playing item;
        // onStopFullScreenPlay attaches it again.
        expressRecyclerView.removeOnScrollListener(autoPlayScrollListener);
        scrollToPosition(position);
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onStartFullScreenPlay();
        }
        // The player view is taken out of its row before being added to the container, because a
        // view can have only one parent.
        itemView.removeFeedPlayFromItem();
        fullScreenContainer.addView(itemView.getFeedPlayerView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // If the player was not already playing, it is registered as the playing view at this
        // position and then resumed.
        if (!itemView.getFeedPlayerView().isPlaying()) {
            feedPlayerManager.setPlayingFeedPlayerView(itemView.getFeedPlayerView(), position);
            itemView.resume();
        }
        Log.d("asdasdafagh", "activity：" + attachedActivity);
        // The share card stays hidden during full screen, and the parent fragment or host activity
        // is told so it can adjust its own UI.
        shareScrollView.setVisibility(View.GONE);
        Fragment fragment = getParentFragment();
        if (fragment instanceof SearchResultFragment2) {
            ((SearchResultFragment2) fragment).expressVideoStartFullScreen();
        }
        if (attachedActivity instanceof RecommendSEOSearchActivity) {
            ((RecommendSEOSearchActivity) attachedActivity).expressVideoStartFullScreen();
        }
    }

    @Override
    public void onStopFullScreenPlay(FeedListItemView itemView) {
        // Undoes onStartFullScreenPlay step by step: the scroll listener comes back, the player
        // returns to its row, the share card shows, and the hosts are notified.
        expressRecyclerView.addOnScrollListener(autoPlayScrollListener);
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onStopFullScreenPlay();
        }
        itemView.addFeedPlayToItem();
        shareScrollView.setVisibility(View.VISIBLE);
        Fragment fragment = getParentFragment();
        if (fragment instanceof SearchResultFragment2) {
            ((SearchResultFragment2) fragment).expressVideoStopFullScreen();
        }
        if (attachedActivity instanceof RecommendSEOSearchActivity) {
            ((RecommendSEOSearchActivity) attachedActivity).expressVideoStopFullScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedPlayerManager != null) {
            feedPlayerManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedPlayerManager != null) {
            feedPlayerManager.onResume();
        }
        // Grouping is viewCreated && ((both keys non-empty && different) || isHistoryPush).
        // Example: previous "gold" and new "oil" refreshes once and sets previous to "oil", so the
        // next resume with the same key does nothing.
        if (viewCreated && (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(previousSearchKey) && !searchKey.equals(previousSearchKey) || isHistoryPush)) {
            previousSearchKey = searchKey;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 监听播放状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaEvent(MediaPlayEvent event) {
        // Play message "2" stops the shared player if it is playing and tells the adapter to mark
        // its current item with state "3".
        if ("2".equals(event.getPlayMsg())) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                expressAdapter.setPlayItem(expressAdapter.getLocate(),"3");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The player is stopped and released before the view goes away, and the field is set to
        // null so the next onCreateView builds a new one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The feed player manager outlives view teardown and is destroyed only with the fragment
        // itself.
        super.onDestroy();
        if (feedPlayerManager != null) {
            feedPlayerManager.destroy();
        }
    }

    /**
     * Returns true when the player manager handled the back press by leaving full screen for
     * window mode, and false when there is no manager.
     */
    public boolean consumptionBackEvent() {
        return feedPlayerManager != null && feedPlayerManager.setWindowPlayMode();
    }

    /**
     * Row clicks are handled by the adapter listeners set in onCreateView, so this callback does
     * nothing.
     */
    @Override
    public void onItemClick(FeedListItemView itemView, ExpressListBean.DataBean.ItemsBean feed, int position) {

    }

    @Override
    public void reLoadInfo() {
        // A retry refreshes only when a network is available; otherwise it shows a toast and
        // leaves the error view in place.
        if (NetworkUtil.hasNetWorkConection(attachedActivity)) {
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(attachedActivity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * 接口调用
     */
    private void getExpressList() {
        LogHelper.dTag("asmdoansfa", "开始请求：");
        rx.Observable<String> call;
        // Both endpoints get the same page number and cursor; only the search endpoint also takes
        // searchKey.
        if (isHistoryPush) {
            call = ApiRequests.getPersonPushHistoryExpress(pageIndex, lastUnionId);
        } else {
            call = ApiRequests.getHotNewsListRecommendSearchExpress(searchKey, pageIndex, lastUnionId);
        }

        RequestManager.getInstance().doSubscribe6(call, new RxSubscriber<String>(false, attachedActivity) {

            // Shows the error view, hides the share card and stops both the refresh and the
            // load-more indicators; _onNext reverses these view changes when data arrives.
            @Override
            protected void onFinish() {
                LogHelper.dTag("asmdoansfa", "请求失败：");
                errorLayout.setVisibility(View.VISIBLE);
                shareScrollView.setVisibility(View.INVISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String info) {
                LogHelper.dTag("asmdoansfa", "请求结果：" + info);

                ExpressListBean expressListBean = new Gson().fromJson(info, ExpressListBean.class);
                errorLayout.setVisibility(View.GONE);
                shareScrollView.setVisibility(View.VISIBLE);
                // The cursor is taken from the last item in the raw response order, before pinned
                // items are split out.
                List<ExpressListBean.DataBean.ItemsBean> items = expressListBean.getData().getItems();
                if (items != null && items.size() > 0) {
                    lastUnionId = items.get(items.size() - 1).getUnionId();
                }
                //初始化数据
                HashMap<String, ArrayList<ExpressListBean.DataBean.ItemsBean>> dataMap = fixDataList(items != null ? items : new ArrayList<ExpressListBean.DataBean.ItemsBean>());
                // fixDataList always fills both keys, so top and normal are non-null even for an
                // empty response.
                ArrayList<ExpressListBean.DataBean.ItemsBean> top = dataMap.get("top");
                ArrayList<ExpressListBean.DataBean.ItemsBean> normal = dataMap.get("normal");
                //拉取数据的逻辑和adapter的更新
                if (pageIndex==1){
                    expressAdapter.getData().clear();
                    // Example: page 1 with 2 pinned and 8 normal items gives [T1,T2,N1..N8] and
                    // loadedCount 2; page 2 with 1 pinned item inserts it at index 2, ahead of
                    // page 1's normal items, then appends its own normal items, and loadedCount
                    // becomes 3.
                    loadedCount = 0;
                }
                //置顶的数据
                expressAdapter.addData(loadedCount, top);
                //累计加载的置顶数据量
                loadedCount += top.size();
                //普通数据
                expressAdapter.addData(normal);
                // An empty merged list shows the empty view and hides the list; any data shows the
                // list and hides the error view.
                if (expressAdapter.getData().size() == 0) {    //没有数据
                    showSuperEmptyView();
                    expressRecyclerView.setVisibility(View.GONE);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    expressRecyclerView.setVisibility(View.VISIBLE);
                    if (pageIndex == 1) {
                        ExpressListBean.DataBean.ItemsBean itemsBean = expressAdapter.getData().get(0);
                        DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", itemsBean.getPublishTime(), "yyyy-MM-dd");
                    }
                }
                // Load more is closed once the current page reaches the server's page total, for
                // example pageIndex 3 with totalPage 3.
                if (pageIndex >= expressListBean.getData().getTotalPage()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // A full redraw follows because pinned items can be inserted mid-list; then
                // auto-play starts from position 0 and both indicators stop.
                expressAdapter.notifyDataSetChanged();
                autoPlayScrollListener.firstPlayItem(expressRecyclerView,0);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }
        });
    }

    /**
     * 置顶和非置顶的数据
     */
    private HashMap<String, ArrayList<ExpressListBean.DataBean.ItemsBean>> fixDataList(List<ExpressListBean.DataBean.ItemsBean> datas) {
        // Items with isTop equal to 1 go to the pinned list and any other value counts as normal;
        // each list keeps the input order.
        ArrayList<ExpressListBean.DataBean.ItemsBean> topDataList = new ArrayList<>();
        ArrayList<ExpressListBean.DataBean.ItemsBean> normalList = new ArrayList<>();
        HashMap<String, ArrayList<ExpressListBean.DataBean.ItemsBean>> map = new HashMap<>();
        for (ExpressListBean.DataBean.ItemsBean dataBean : datas) {
            if (1 == dataBean.getIsTop()) { //置顶
                topDataList.add(dataBean);
            } else {
                normalList.add(dataBean);
            }
        }
        map.put("top",topDataList);
        map.put("normal",normalList);
        return map;
    }

    /**
     * Replaces the list from outside, turns refresh and load more off as in the prefilled case,
     * and gives back audio focus; does nothing before onCreateView has made the adapter.
     */
    public void setNewData(ArrayList<ExpressListBean.DataBean.ItemsBean> list) {
        if (expressAdapter != null) {
            expressAdapter.setNewData(list);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            abandonAudioFocus();
        }
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToPosition(int position) {
        if (expressRecyclerView != null) {
            expressRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Only searchKey is stored, so a fragment made here has no prefilled list and loads from the
     * search endpoint.
     */
    public static RecommendSearchExpressFragment newInstance(String searchKey) {
        RecommendSearchExpressFragment fragment = new RecommendSearchExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化分享view
     */
    private void initShareView(ExpressListBean.DataBean.ItemsBean itemsBean) {
        Log.d("asfaaghgj", itemsBean.toString());
        // Item type 5 is a calendar item whose valueContent is JSON for ExpressCalendarBean; every
        // other type shows its text content instead.
        int itemType = itemsBean.getItemType();
        String appStoreUrl = getShareQRCode();
        // The QR code encodes the download link at 80dp, black on white, with the launcher icon
        // bitmap passed as its logo.
        Bitmap QR_bitamp = QrCodeUtil.syncEncodeQRCode(appStoreUrl, DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), com.baidu.ocr.ui.R.mipmap.ic_launcher));
        qrCodeImage.setImageBitmap(QR_bitamp);
        // A publish time in yyyy-MM-dd HH:mm:ss form is shown as its date part, two spaces, and
        // then its hour and minute.
        timeText.setText(DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", itemsBean.getPublishTime(), "yyyy-MM-dd") + "  " + DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", itemsBean.getPublishTime(), "HH:mm"));
        if (itemType == 5) {
            contentText.setVisibility(View.GONE);
            calendarContentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemsBean.getTextContent())) {
                calendarContentText.setText(Html.fromHtml(itemsBean.getTextContent()));
            }
            ExpressCalendarBean calendarBean = new Gson().fromJson(itemsBean.getValueContent(), ExpressCalendarBean.class);
            ImageLoader.showImage(getContext(), nationalFlagImage, calendarBean.getEcoData().getCountryImageUrl());
            beforeValueText.setText("前值：" + calendarBean.getEcoData().getPreValue());
            predictValueText.setText(getContext().getString(R.string.tv_forecast_value_tip) + "：" + calendarBean.getEcoData().getEstimateValue());
            actualValueText.setText(getString(R.string.data_nonfarm_actual_view) + calendarBean.getEcoData().getPubValue());
            // Tags come from the data-effect string split at spaces and are shown in a horizontal
            // list.
            tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            List<String> tagList = string2List(calendarBean.getEcoData().getDataEffect());
            TagAdapter tagAdapter = new TagAdapter(R.layout.item_express_canlendar_tag, tagList);
            tagRecyclerView.setAdapter(tagAdapter);
        } else {
            contentText.setVisibility(View.VISIBLE);
            calendarContentLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemsBean.getTextContent())) {
                setContent(itemsBean, true);
            }
        }
        // The capture is posted so it runs after the new card content has been laid out and the
        // child heights used by getViewBitmap match it.
        shareScrollView.requestLayout();
        shareScrollView.invalidate();
        shareScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharePopupHelper sharePopupHelper = new SharePopupHelper(getActivity(), shareScrollView);
                // Java evaluates arguments left to right, so getViewBitmap saves the image before
                // savedImagePath is read, and the popup receives this capture's path or null.
                sharePopupHelper.initSharePopupWindow(getActivity(), getViewBitmap(shareScrollView), savedImagePath);
            }
        });
    }


    /**
     * 获取分享二维码的下载地址
     */
    private String getShareQRCode() {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance();
        // The download link is read from shared preferences, with a built-in fallback when none is
        // stored.
        return sharedPrefs.getString("default_download_app_url", "https://m.app.example/download/web.html");
    }

    public Bitmap getViewBitmap(ScrollView scrollView) {
        Logger3.e("view", scrollView.getWidth() + "");
        Logger3.e("view1", scrollView.getHeight() + "");
        // A ScrollView's own height is only its viewport, so the bitmap height is the sum of its
        // children's heights to capture the whole card.
        int h=0;
        for (int i=0;i<scrollView.getChildCount();i++) {
            h+= scrollView.getChildAt(i).getHeight();
        }
        Logger3.e("view2", h + "");

        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);

        scrollView.draw(new Canvas(bitmap));
        // The image is written only when the write permission is held. Otherwise savedImagePath
        // keeps its previous value, which is null if no save has happened yet.
        if(!lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            saveImg(bitmap);
        }
        return bitmap;

    }

    /**
     * The checker is created on first use with the current context and then reused.
     */
    public boolean lacksPermissions(String... permissions) {
        if (permissionChecker == null) {
            permissionChecker = new PermissionChecker(getContext());
        }
        return permissionChecker.lacksPermissions(permissions);
    }

    private void setContent(ExpressListBean.DataBean.ItemsBean dataBean, boolean isShare) {
        // Share mode strips paragraph tags; list mode drops only the last paragraph tag and wraps
        // the text in an 18px span that is red for important items, light in night mode, and dark
        // otherwise. The only caller here passes true.
        if (isShare) {
            contentText.setText(Html.fromHtml(HtmlUtils.delHTMLTagP(dataBean.getTextContent())));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (1 == dataBean.getIsImportant()) {
                    contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #E84F42;\">" +
                            HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                } else {
                    if (PrefsUtils.getBooleanData(getContext(), "modeNight", false)) {
                        contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #F0F0F0;\">" +
                                HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                    } else {
                        contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #333333;\">" +
                                HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                    }

                }
            } else {
                if (1 == dataBean.getIsImportant()) {
                    contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #E84F42;\">" +
                            HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                } else {
                    if (PrefsUtils.getBooleanData(getContext(), "modeNight", false)) {
                        contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #F0F0F0;\">" +
                                HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                    } else {
                        contentText.setText(Html.fromHtml("<span style=\"font-size: 18px;color: #333333;\">" +
                                HtmlUtils.delHTMLLastTagP(dataBean.getTextContent()) + "</span>"));
                    }

                }
            }
        }
        // The text color is then set from resources by importance, in both modes.
        contentText.setTextColor(getContext().getResources().getColor(dataBean.getIsImportant() == 1 ? R.color.color_e84f42 : R.color.color_333333_f0f0f0_night));
    }

    /**
     * Splits at single spaces: "A B" gives [A, B], "A  B" gives [A, "", B], text without a space
     * gives a one-element list, and empty or null gives an empty list; the split result from
     * Arrays.asList cannot grow or shrink.
     */
    private List<String> string2List(String data) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        if (data.contains(" ")) {
            return Arrays.asList(data.split(" "));
        } else {
            list.add(data);
        }
        return list;
    }

    public File saveImg(Bitmap bmp) {
        // Images go to AppImage2 under the external storage root, and each file is named by the
        // current milliseconds so each save gets a new name.
        File appDir = new File(Environment.getExternalStorageDirectory(), "AppImage2");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String format = "jpg";
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // format is fixed to "jpg", which maps to the JPEG enum name; the image is written at
            // quality 100.
            Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.valueOf(TextUtils.equals(format, "jpg") ? "JPEG" : format.toUpperCase()); // use JPEG for jpg
            bmp.compress(jpeg, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // The File is returned on failure as well, so a caller can only tell failure from
            // success by savedImagePath being null.
            e.printStackTrace();
            savedImagePath = null;
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            savedImagePath = null;
            return file;
        }
        // Only a successful write sets the path and asks the media scanner to index the file.
        savedImagePath = file.getAbsolutePath();
        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + file.getPath());
        scannerIntent.setData(contentUri);
        getContext().sendBroadcast(scannerIntent);
        return file;
    }

    @Override
    public void onRefreshSearchKey(String searchKey, boolean isHistoryClick) {
        // Records the old and new keys; a history click refreshes at once, while other changes
        // wait for the comparison in onResume.
        previousSearchKey = this.searchKey;
        this.searchKey = searchKey;
        if (isHistoryClick) {
            refreshLayout.autoRefresh();
        }
    }

    private void getAudioFocus() {
        // Skips the request when the fragment has no activity or its activity is finishing.
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        if (null == audioManager){
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        }
        //Android8.0以后管理方式修改
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            AudioAttributes audioAttr = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
            if(null == audioFocusRequest){
                audioFocusRequest = AudioFocusRequestFactory.create(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttr)
                .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            // Permanent and transient loss fall through to the same branch, which
                            // pauses the adapter's audio item; regaining focus is only logged.
                            case AudioManager.AUDIOFOCUS_LOSS:
                                //长时间失去焦点
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                //短暂失去焦点时暂停播放
                                Log.e("APP焦点","失去焦点~~~~~~");
                                if (null != expressAdapter) {
                                    expressAdapter.handlePauseAudioItem();
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                //重新获得焦点
                                Log.e("APP焦点","获得焦点~~~~~~");
                                break;
                            default:
                                break;
                        }
                    }
                }).build();
            }
            // The result code from the request is logged and has no effect on playback.
            int res = audioManager.requestAudioFocus(audioFocusRequest);
            Log.e("APP焦点", "焦点请求结果"+res);
        }else{
            if (null == audioFocusListener){
                audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                                //长时间失去焦点
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                //短暂失去焦点时暂停播放
                                Log.e("APP焦点","失去焦点~~~~~~");
                                if (null != expressAdapter) {
                                    expressAdapter.handlePauseAudioItem();
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                //重新获得焦点
                                Log.e("APP焦点","获得焦点~~~~~~");
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
            int res = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果"+res);
        }
    }

    private void abandonAudioFocus() {
        // There is nothing to give back if focus was never requested, because audioManager is set
        // only in getAudioFocus.
        if (null != audioManager){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                //对应 requestAudioFocus
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }else{
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }
    }
}
