/*
 * Shows a paged list of express history items fetched from the server 20 at a time, inside a
 * pull-to-refresh layout. A refresh calls initData with an empty publish time, which clears and
 * refills the shared expressList. Load-more calls it with lastPublishTime, the publish time of the
 * last loaded item. A scroll listener keeps a floating month and day label in step with the first
 * visible item. One MediaPlayer is shared with ExpressAdapter, which calls back into getAudioFocus
 * and abandonAudioFocus, and onDestroy gives up focus and releases the player; page start and end
 * events go to MobclickAgent as visibility changes through hiding or pause and resume.
 */
package unnamed;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.ExpressBean;
import com.pellato.test.Beans.ExpressReslutBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExpressHistoryFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * The same list instance is handed to ExpressAdapter, so initData changes it in place with
     * clear and addAll; replacing it would leave the adapter showing the old list.
     */
    private List<ExpressBean> expressList = new ArrayList<>();
    /**
     * Paging cursor: the publish time of the last item in expressList, sent to the server on
     * load-more. A refresh does not reset it.
     */
    public String lastPublishTime;
    private LinearLayoutManager layoutManager;
    private LinearLayout dateLayout;
    private TextView monthView;
    private TextView dayView;
    /**
     * The pattern spans 19 characters, the minimum length the scroll listener requires before it
     * reads a publish time.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    private String token;
    private PtrClassicFrameLayout refreshLayout;
    private CustomPtrHeader ptrHeader;
    //mediaPlayer尽量用同一个ExpressnewInstance
    private MediaPlayer mediaPlayer;
    private LinearLayout mediaLayout;
    private ScrollView shareScrollView;
    private TextView mediaTextView;
    private ImageView pauseImage;
    private ImageView playImage;
    private ExpressAdapter adapter;
    /**
     * Built once on API 26 and later and then reused, so abandonAudioFocus hands back the same
     * request that was made; focusListener plays this role on older versions.
     */
    private android.media.AudioFocusRequest focusRequest;
    private android.media.AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioManager audioManager;
    /**
     * Set by the first successful response; onHiddenChanged reloads only when it is true.
     */
    private boolean hasLoaded = false;
    /**
     * Index of the first item whose isZhiding() is false, recomputed on each successful response.
     */
    private int topPosition;

    private RelativeLayout contentLayout;
    private TextView tipsView;
    private android.content.SharedPreferences tokenPrefs;

    public static ExpressHistoryFragment newInstance() {
        ExpressHistoryFragment expressFragment = new ExpressHistoryFragment();
        return expressFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.expressfragment_layout, container, false);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.express_recyclerview);
        dateLayout = (LinearLayout) mainView.findViewById(R.id.date);
        monthView = (TextView) mainView.findViewById(R.id.month);
        dayView = (TextView) mainView.findViewById(R.id.day);
        tipsView = (TextView) mainView.findViewById(R.id.tv_tips);
        contentLayout = (RelativeLayout) mainView.findViewById(R.id.rl_content);

        mediaLayout = (LinearLayout) mainView.findViewById(R.id.ll_media);
        shareScrollView = (ScrollView) mainView.findViewById(R.id.ll_sd_share);
        mediaTextView = (TextView) mainView.findViewById(R.id.tv_medias);
        pauseImage = (ImageView) mainView.findViewById(R.id.iv_puase);
        playImage = (ImageView) mainView.findViewById(R.id.iv_bofang);

        refreshLayout = (PtrClassicFrameLayout) mainView.findViewById(R.id.rotate_header_list_view_frame);
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Recreated before the adapter is built, so a re-created view starts from an empty list
        // that the new adapter and initData share.
        expressList = new ArrayList<>();

        adapter = new ExpressAdapter(expressList, activity);
        // Created only if absent, so after onDestroyView and a new onCreateView the player that
        // stayed with the fragment goes to the new adapter. onDestroy releases it and clears the
        // field.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        adapter.setMediaPlayer(mediaPlayer);
        adapter.setShareView(shareScrollView);
        adapter.setViewChange(mediaTextView, pauseImage);

        // The adapter triggers these callbacks, and both route to the focus methods below, which
        // keep the request objects in this fragment.
        adapter.setHandleAudioFocusListener(new ExpressAdapter.OnAudioFocusListener() {
            @Override
            public void onGetAudioFocus() {
                getAudioFocus();
            }

            @Override
            public void onAbandonAudioFocus() {
                abandonAudioFocus();
            }
        });

        initErrorView(mainView);
        // Makes this fragment the fail listener, with reLoadInfo as its callback.
        setFailListener(this);
        mediaLayout.setVisibility(View.GONE);
        tipsView.setOnClickListener(this);


        ptrHeader = new CustomPtrHeader(getContext());

        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        // Header tuning: pull resistance 1.7, a pull of 1.2 header heights to trigger a refresh,
        // and close animations of 200 ms and 1000 ms. With pull-to-refresh off the refresh starts
        // on release, and the header stays shown while data loads.
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setResistance(1.7f);
        refreshLayout.setHeaderView(ptrHeader);
        refreshLayout.addPtrUIHandler(ptrHeader);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // The first load takes the same path as a manual pull, 100 ms after this method returns,
        // so onRefreshBegin and initData("") run for it as well.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        // A refresh hides the date label and asks for the first page with an empty publish time.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dateLayout.setVisibility(View.GONE);
                initData("");
            }
        });

        // Load-more continues from the last loaded item by passing lastPublishTime.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                initData(lastPublishTime);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.findLastVisibleItemPosition();
                    int fpos = linearLayoutManager.findFirstVisibleItemPosition();

                    // Updates the floating label from the first visible item; a publish time
                    // shorter than 19 characters leaves the label unchanged.
                    if (expressList != null && fpos < expressList.size()) {
                        String date = expressList.get(fpos).getPublishTime();
                        if (date.length() >= 19) {
                            String regEx = StringUtils4.regDate(date);
                            // When StringUtils4.regDate returns nothing, day and month are cut
                            // from fixed positions, which assumes a yyyy-MM-dd prefix: characters
                            // 8–9 are the day and 5–6 the month. Otherwise the returned string is
                            // parsed with the full pattern and reformatted as dd and MM. A parse
                            // failure only prints the stack trace.
                            if (TextUtils.isEmpty(regEx)) {
                                dayView.setText(date.substring(8, 10));
                                monthView.setText(String.format(getResources().getString(R.string.tv_express_month_tip), date.substring(5, 7)));
                            } else {
                                try {
                                    dayView.setText(dayFormat.format(fullDateFormat.parse(regEx)));
                                    monthView.setText(String.format(getResources().getString(R.string.tv_express_month_tip), monthFormat.format(fullDateFormat.parse(regEx))));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                        // At the very top, with item 0 fully visible, both the date label and the
                        // tips view are hidden. Further down the label shows unless the first
                        // visible item is marked isZhiding().
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            dateLayout.setVisibility(View.GONE);
                            tipsView.setVisibility(View.GONE);
                        } else {
                            if (!expressList.get(fpos).isZhiding()) {
                                dateLayout.setVisibility(View.VISIBLE);
                            } else {
                                dateLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        return mainView;
    }


    /**
     * Requests a page of 20 items from publishTime. An empty publishTime means the first page,
     * which replaces the list; any other value appends to it.
     */
    private void initData(final String publishTime) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getExpressPushHistory(publishTime, 20), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                // For a first-page request this shows the error layout and hides the content and
                // share views. In every case the refresh is ended, and a load-more still running
                // is closed with more pages allowed.
                if (TextUtils.isEmpty(publishTime)) {
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                    if (shareScrollView != null) {
                        shareScrollView.setVisibility(View.INVISIBLE);
                    }
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                }
            }

            @Override
            protected void _onNext(String response) {
                // Gson maps the raw response onto ExpressReslutBean, and getData().getResult() is
                // read below with no null check, so the response must carry that structure.
                ExpressReslutBean expressBeans = new Gson().fromJson(response, ExpressReslutBean.class);
                errorLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                shareScrollView.setVisibility(View.VISIBLE);

                hasLoaded = true;
                // First page: drop the old items, end the refresh and re-enable load-more. Later
                // page: close load-more with more pages still allowed.
                if (TextUtils.isEmpty(publishTime)) {
                    expressList.clear();
                    refreshLayout.refreshComplete();
                    refreshLayout.setLoadMoreEnable(true);
                } else {
                    refreshLayout.loadMoreComplete(true);
                }
                // An empty page closes load-more with false, signalling that no further page
                // exists.
                if (expressBeans.getData().getResult().size() == 0) {
                    refreshLayout.loadMoreComplete(false);
                }
                expressList.addAll(expressBeans.getData().getResult());

                if (expressList.size() > 0) {
                    // Advances the paging cursor: after a first page of 20 items, the next
                    // load-more sends the publish time of the item at index 19.
                    lastPublishTime = expressList.get(expressList.size() - 1).getPublishTime();
                    refreshLayout.setVisibility(View.VISIBLE);
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.GONE);
                    }
                    // Finds the first item not marked isZhiding(): for flags true, true, false the
                    // result is 2. If every item is marked, topPosition keeps its earlier value.
                    for (int i = 0; i < expressList.size(); i++) {
                        if (!expressList.get(i).isZhiding()) {
                            topPosition = i;
                            LogHelper.e("Express", "topPostion＝＝:" + topPosition);
                            break;
                        }
                    }
                } else {
                    // The list is still empty and no item has ever loaded, so the error layout is
                    // reused as an empty-state screen with the no-data text and image.
                    if (TextUtils.isEmpty(lastPublishTime)) {
                        if (errorLayout != null) {
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                        if (contentLayout != null) {
                            contentLayout.setVisibility(View.GONE);
                        }
                        if (errorText != null) {
                            errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                        }
                        if (errorImage != null) {
                            errorImage.setImageResource(R.mipmap.no_relative_news_icon);
                        }
                    }
                }
                // Notifies the wrapper because it, not ExpressAdapter, is the adapter set on the
                // RecyclerView.
                wrapperAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 获取焦点
     */
    private void getAudioFocus() {
        // Does nothing once the activity is gone or finishing. The AudioManager and the focus
        // request or listener are created on first use and then reused, so every request shares
        // the one object that abandonAudioFocus later hands back.
        if (getActivity() != null && !getActivity().isFinishing()){
            if (audioManager == null) {
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                android.media.AudioAttributes attributes = new android.media.AudioAttributes.Builder()
                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
                        .build();
                // On API 26+ focus is requested through an AudioFocusRequest for media usage. Its
                // listener calls adapter.handlePauseAudioItem() on transient or permanent loss,
                // only logs a gain and ignores other changes such as ducking.
                if (focusRequest == null) {
                    focusRequest = AudioFocusRequestFactory.newBuilder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            switch (focusChange) {
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    Log.e("APP焦点", "获得焦点~~~~~~");
                                    break;
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    //失去焦点
                                    Log.e("APP焦点", "失去焦点~~~~~~");
                                    if (adapter != null) {
                                        adapter.handlePauseAudioItem();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).build();
                }
                // The request result is only logged, not returned, so the adapter's callback
                // cannot tell whether focus was granted.
                int ss = audioManager.requestAudioFocus(focusRequest);
                Log.e("APP焦点", "焦点请求结果" + ss);
            } else {
                // Older versions use the listener form on the music stream, with the same handling
                // of focus changes.
                if (focusListener == null) {
                    focusListener = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            switch (focusChange) {
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    Log.e("APP焦点", "获得焦点~~~~~~");
                                    break;
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    //失去焦点
                                    Log.e("APP焦点", "失去焦点~~~~~~");
                                    if (adapter != null) {
                                        adapter.handlePauseAudioItem();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    };
                }
                int ss = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                Log.e("APP焦点", "焦点请求结果" + ss);
            }
        }
    }

    /***
     * 释放焦点
     */
    private void abandonAudioFocus() {
        // audioManager is only set by getAudioFocus, which on API 26+ builds focusRequest in the
        // same branch, so the object handed back here is the one used to request. Before any
        // request this is a no-op.
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            } else {
                audioManager.abandonAudioFocus(focusListener);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after a successful load refetches the first page. Hiding or
        // showing it also ends or starts the analytics page.
        if (!hidden && hasLoaded) {
            initData("");
        }
        if (hidden) {
            MobclickAgent.onPageEnd("个人-推送历史-速递");
            LogHelper.d("umeng_fragment", "onPageEnd：" + "个人-推送历史-速递" + "：" + getClass().getSimpleName());
        } else {
            MobclickAgent.onPageStart("个人-推送历史-速递");
            LogHelper.d("umeng_fragment", "onPageStart：" + "个人-推送历史-速递" + "：" + getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment reports here; a hidden one already ended its page in
        // onHiddenChanged, so pause does not end it a second time.
        if (!isHidden()) {
            MobclickAgent.onPageEnd("个人-推送历史-速递");
            LogHelper.d("umeng_fragment", "onPageEnd：" + "个人-推送历史-速递" + "：" + getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a hidden fragment starts its page in onHiddenChanged instead, when it
        // is shown.
        if (!isHidden()) {
            MobclickAgent.onPageStart("个人-推送历史-速递");
            LogHelper.d("umeng_fragment", "onPageStart：" + "个人-推送历史-速递" + "：" + getClass().getSimpleName());
        }
    }

    /**
     * 重新加载回调
     */
    @Override
    public void reLoadInfo() {
        // Retry starts a refresh only when a network connection exists; otherwise a toast asks the
        // user to try again.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to UMShareAPI, so share flows started from this screen receive their
        // outcome.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_tips) {
            //瞬间滚到顶部
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Focus is abandoned before the player is released. The field is then nulled so no later
        // code reuses the released player.
        abandonAudioFocus();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
