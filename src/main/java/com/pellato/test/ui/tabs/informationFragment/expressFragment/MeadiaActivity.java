/*
 * Shows a list of audio items fetched page by page from a remote list API and plays them through
 * one MediaPlayer held by the application object, with play/pause, previous/next, seeking and an
 * optional banner ad. Pull-to-refresh reloads the first page with an empty time cursor, and
 * load-more passes the last item's first-publish time as the cursor; both go through initData,
 * which merges into mediaList and re-marks the row whose id matches the "paylerCurrent"
 * preference. Playback state is spread over currentIndex, isStarted, isPrepared, isCompleted, the
 * adapter's per-row play markers and the "paylerCurrent" preference, which survives across
 * activity instances. Switching tracks calls resetStatus() on the old index before start(); the
 * prepared listener set in initMedia then starts playback, requests audio focus and drives the
 * once-per-second progress loop.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MediaBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import unnamed.AudioFocusRequestFactory;
import org.greenrobot.eventbus.EventBus;
import unnamed.HeaderWrapperAdapter;
import unnamed.ImageLoader;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.MediaListAdapter;
import unnamed.MediaPlayEvent;
import unnamed.PrefsUtils;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.TriggerActions;

/**
 * Registers itself as the click listener for the play, next, previous, root, back and close-ad
 * views, and onClick dispatches on the view id.
 */
public class MeadiaActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backButton, rotateImage;
    private HeaderWrapperAdapter wrapperAdapter;
    PtrClassicFrameLayout refreshLayout;
    private CustomPtrHeader refreshHeader;

    TextView totalTimeText, currentTimeText;
    ImageView playButton, nextButton, previousButton, adImage, closeAdButton;
    RelativeLayout adLayout;
    TextView adTagText;
    SeekBar seekBar;
    RecyclerView recyclerView;
    RelativeLayout rootLayout;
    LinearLayout emptyLayout;
    private MediaListAdapter mediaListAdapter;
    TextView emptyText;
    /**
     * Passed to the MediaListAdapter constructor and mutated in place by initData, which then
     * notifies wrapperAdapter; item positions from the wrapper are used directly as indexes into
     * this list.
     */
    private List<MediaBean> mediaList = new ArrayList<MediaBean>();
    Animation rotateAnimation;
    /**
     * Used only by progressRunnable; its pending callbacks are dropped in onDestroy.
     */
    Handler handler = new Handler();

    /**
     * Index in mediaList of the track being played or selected; it also serves as the adapter
     * position passed to setPlay2 and notifyItemChanged. It starts at 0 and is re-derived in
     * initData from the saved playing id.
     */
    private int currentIndex;
    /**
     * True only from onPrepared until the next start() or completion, so the play button can
     * resume a paused player instead of restarting the track.
     */
    private boolean isPrepared;
    /**
     * Set by start() and by onCreate when the shared player is already playing; it means a track
     * was requested even if it has not been prepared yet, so the play and back actions reset the
     * player in that state.
     */
    private boolean isStarted;
    private String savedValue;

    @Override
    public Resources getResources() {//还原字体大小
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meadia);
        // Registers this activity with the app-wide AppManager activity list.
        AppManager.getAppManager().addActivity(this);
        translucentStatusBar();
        backButton = (ImageView) findViewById(R.id.iv_back);
        rotateImage = (ImageView) findViewById(R.id.rotateView);
        playButton = (ImageView) findViewById(R.id.btn_start);
        nextButton = (ImageView) findViewById(R.id.btn_next);
        previousButton = (ImageView) findViewById(R.id.btn_pre);
        recyclerView = (RecyclerView) findViewById(R.id.meadias);
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_show);
        emptyText = (TextView) findViewById(R.id.tv_show);
        adImage = (ImageView) findViewById(R.id.iv_ad);
        closeAdButton = (ImageView) findViewById(R.id.iv_close);
        adLayout = (RelativeLayout) findViewById(R.id.rl_ad);
        adTagText = findViewById(R.id.top_ad_text);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        totalTimeText = (TextView) findViewById(R.id.time_total);
        currentTimeText = (TextView) findViewById(R.id.time_current);
        refreshLayout = (PtrClassicFrameLayout) this.findViewById(R.id.rotate_header_list_view_frame);
        refreshHeader = new CustomPtrHeader(this);
        savedValue = PrefsUtils.getStringData(MeadiaActivity.this, "t", "");

        // The linear interpolator set below makes the disc image spin at a constant speed, with no
        // easing at each loop boundary.
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_img);

        LinearInterpolator lin = new LinearInterpolator();

        rotateAnimation.setInterpolator(lin);


        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeAdButton.setOnClickListener(this);
        // Progress runs 0..1000, a per-mille of the track duration; onProgressChanged and
        // setProgress both convert on this scale.
        seekBar.setMax(1000);
        // Must run before any start() so the shared player's listeners point at this activity;
        // onDestroy detaches them, so every new instance attaches them again here.
        initMedia();
        mediaListAdapter = new MediaListAdapter(mediaList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mediaListAdapter);
        recyclerView.setItemAnimator(null);
        // The wrapper replaces the plain adapter on the RecyclerView, and row clicks are delivered
        // through it.
        wrapperAdapter = new HeaderWrapperAdapter(mediaListAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter hwAdapter, RecyclerView.ViewHolder holder, int position) {
                // A click on the row whose id is already saved as playing does nothing; otherwise
                // the old row is cleared, the index moves and playback of the new row begins.
                if (!PrefsUtils.getStringData(MeadiaActivity.this, "paylerCurrent", "").equals(mediaList.get(position).getId())) {
                    resetStatus();
                    currentIndex = position;
                    start();
                }
            }

        });
        //header刷新
        refreshLayout.setLastUpdateTimeRelateObject(this);
        // The header must be dragged past 1.2 times its height; with pull-to-refresh off, the
        // refresh fires on release rather than while pulling.
        refreshLayout.setResistance(1.7f);
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.addPtrUIHandler(refreshHeader);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // Posted with a delay, so autoRefresh runs after onCreate returns and the PtrHandler set
        // just below is already in place to receive onRefreshBegin.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // An empty time string asks for the first page, which makes initData replace
                // mediaList instead of appending to it.
                pageIndex = 1;
                initData("", "20");
                initBannerImage("newsExpressAudio");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The last loaded item's first-publish time is the paging cursor; this needs
                // mediaList to be non-empty, because get(size - 1) on an empty list throws.
                pageIndex++;
                lastPubTime = mediaList.get(mediaList.size() - 1).getFirstpubtime();
                initData(lastPubTime, "20");
            }
        });
        // The player belongs to the application and can still be playing from an earlier visit, so
        // the pause icon and the rotation are restored here. The ad-closed flag is cleared only
        // when nothing is playing, so an ad the user closed stays hidden for the rest of that
        // playback.
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            if (!TextUtils.isEmpty(PrefsUtils.getStringData(MeadiaActivity.this, "paylerCurrent", ""))) {
                playButton.setImageResource(R.mipmap.zanting_media);
                rotateImage.startAnimation(rotateAnimation);
                isStarted = true;
            }
        } else {
            PrefsUtils.saveStringData(MeadiaActivity.this, "adClose", "");
        }
        // Returning true consumes the touch and blocks dragging; the bar can therefore be dragged
        // only while the player is playing.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FX168Application.getIntstance().getMediaPlayer() == null)
                    return true;
                else {
                    if (FX168Application.getIntstance().getMediaPlayer().isPlaying())
                        return false;
                    else
                        return true;
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    return;
                }
                // Example: duration 180000 ms at progress 250 seeks to 180000*250/1000 = 45000 ms.
                // The long math matters for long tracks: 3 hours is 10800000 ms, and 10800000*1000
                // overflows an int.
                long duration = FX168Application.getIntstance().getMediaPlayer().getDuration();
                long newPosition = (duration * progress) / 1000L;
                FX168Application.getIntstance().getMediaPlayer().seekTo((int) newPosition);
                if (currentTimeText != null)
                    currentTimeText.setText(stringForTime((int) newPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the periodic updates while the thumb is dragged, so setProgress does not
                // pull the thumb away from the finger.
                progressHandler.removeMessages(PLAYER_TRACK_PROGRESS);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Refreshes the bar and times once, then restarts the loop; the handler
                // reschedules itself only while the player is playing.
                setProgress();
                progressHandler.sendEmptyMessage(PLAYER_TRACK_PROGRESS);
            }
        });
    }

    /**
     * Formats milliseconds as m:ss with padding, or h:mm:ss past an hour. Example: 65000 gives
     * "01:05", and 3725000 (3725 s) gives "1:02:05".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        builder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Fetches ads for the given position. A non-zero status is ignored, and each result entry is
     * applied to the single adLayout, so the last entry processed decides what is shown.
     */
    private void initBannerImage(String advertPosition) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(advertPosition), new RxSubscriber<String>(false, MeadiaActivity.this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Any status other than 0 leaves the ad area as it already is.
                    if (status != 0)
                        return;
                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                    JSONArray jsonArray = new JSONArray(data.optString("result"));

                    JSONObject jsonObject1;
                    // An entry that cannot be read as an object is skipped, and the loop moves on
                    // to the next one.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            jsonObject1 = jsonArray.getJSONObject(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // An entry flagged as not existing hides the ad area.
                        if (!jsonObject1.optBoolean("isExist")) {
                            adLayout.setVisibility(View.GONE);
                            continue;
                        }
                        final AdvertBean.DataBean.ResultBean advert = new Gson().fromJson(jsonObject1.toString(), AdvertBean.DataBean.ResultBean.class);
                        if (!TextUtils.isEmpty(advert.getAd().getAdShowUrl())) {
                            try {
                                String height = advert.getAd().getAdHeight();
                                String width = advert.getAd().getAdWidth();
                                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                                    int h = Integer.parseInt(height);
                                    int w = Integer.parseInt(width);
                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                    // Scales the height to the width left between the margins.
                                    // Example: screen 1080, margins 30+30 and an ad of 690x200
                                    // give 1020*200/690 = 295 after integer division. A zero width
                                    // throws ArithmeticException, which the catch below absorbs.
                                    layoutParams.height = (ScreenUtils.getScreenWidth() - layoutParams.leftMargin - layoutParams.rightMargin) * h / w;
                                    adLayout.setLayoutParams(layoutParams);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                            // Width and height are parsed again here; an empty or non-numeric
                            // value throws NumberFormatException, caught below, so no image is
                            // loaded and the ad area keeps its previous visibility.
                            ImageLoader.showImage(MeadiaActivity.this, adImage, Uri.parse(advert.getAd().getAdShowUrl()), R.mipmap.moren_ad, 0, Integer.parseInt(advert.getAd().getAdHeight()), Integer.parseInt(advert.getAd().getAdWidth()), new ImageLoader.LoadCallback() {
                                @Override
                                public void loadSuccess(Drawable resource) {
                                    // Visibility is decided only after the image loads: the
                                    // "adClose" value "1", written by the close button, keeps the
                                    // area hidden.
                                    boolean isClose = "1".equals(PrefsUtils.getStringData(MeadiaActivity.this, "adClose", ""));
                                    if (isClose) {
                                        adLayout.setVisibility(View.GONE);
                                    } else {
                                        adLayout.setVisibility(View.VISIBLE);
                                    }
                                    if (!TextUtils.isEmpty(advert.getAd().getAdHeight()) && !TextUtils.isEmpty(advert.getAd().getAdWidth())) {
                                        AppUtils.changeLayout2(adLayout, Integer.parseInt(advert.getAd().getAdWidth()), Integer.parseInt(advert.getAd().getAdHeight()), MeadiaActivity.this);
                                    }
                                    if (!TextUtils.isEmpty(advert.getAd().getTag())) {
                                        adTagText.setVisibility(View.VISIBLE);
                                        adTagText.setText(advert.getAd().getTag());
                                    } else {
                                        adTagText.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void loadFail() {

                                }
                            });
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // The click action is attached for every existing entry, even one without
                        // a show URL.
                        adLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TriggerActions.triggerType(MeadiaActivity.this, advert.getAd());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Does nothing while the list is empty. Otherwise there are four cases: playing
                // pauses; prepared but paused resumes; started but not yet prepared resets the
                // player; anything else starts the current track.
                if (mediaList.size() > 0) {
                    if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                        rotateImage.clearAnimation();
                        FX168Application.getIntstance().getMediaPlayer().pause();
                        playButton.setImageResource(R.mipmap.bofang_media);
                        // Row markers as used in this screen: "1" is set by start() before
                        // preparation, "2" once playing or resumed, "3" on pause, and "" when
                        // cleared by resetStatus.
                        mediaListAdapter.setPlay2(currentIndex, "3");
                        wrapperAdapter.notifyItemChanged(currentIndex);
                    } else if (isPrepared) {//暂停、播放
                        playButton.setImageResource(R.mipmap.zanting_media);
                        FX168Application.getIntstance().getMediaPlayer().start();
                        // Resuming restarts the progress loop, because the handler stopped
                        // rescheduling once isPlaying() returned false.
                        progressHandler.sendEmptyMessage(PLAYER_TRACK_PROGRESS);
                        playButton.setImageResource(R.mipmap.zanting_media);
                        rotateImage.startAnimation(rotateAnimation);
                        mediaListAdapter.setPlay2(currentIndex, "2");
                        wrapperAdapter.notifyItemChanged(currentIndex);
                    } else if (isStarted) {
                        playButton.setImageResource(R.mipmap.bofang_media);
                        // Reached while a track is still preparing or has stopped without being
                        // prepared; reset() returns the player to idle and drops that request.
                        FX168Application.getIntstance().getMediaPlayer().reset();
                        isStarted = false;
                        resetStatus();
                    } else {
                        resetStatus();
                        start();
                    }
                }
                break;
            case R.id.btn_next:
                next();
                break;
            case R.id.btn_pre:
                previous();
                break;
            case R.id.iv_back:
                // A track that was started but is not playing is reset before leaving. A track
                // that is playing keeps playing in the app-wide player after finish().
                if (FX168Application.getIntstance().getMediaPlayer() != null && !FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                    if (isStarted) {
                        playButton.setImageResource(R.mipmap.bofang_media);
                        FX168Application.getIntstance().getMediaPlayer().reset();
                        isStarted = false;
                        resetStatus();
                    }
                }
                finish();
                break;
            case R.id.iv_close:
                // Persisted so that later ad loads keep the area hidden in loadSuccess; onCreate
                // clears the value when nothing is playing.
                PrefsUtils.saveStringData(MeadiaActivity.this, "adClose", "1");
                adLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Posts event "2", marks the row as loading, records its id as playing, then resets the shared
     * player and gives it the new source. Playback itself begins in onPrepared.
     */
    public void start() {
        EventBus.getDefault().post(new MediaPlayEvent("2"));
        isStarted = true;
        isPrepared = false;
        playButton.setImageResource(R.mipmap.zanting_media);
        // Re-arms the completion listener, which acts only while this flag is false.
        isCompleted = false;
        mediaListAdapter.setPlay2(currentIndex, "1");
        wrapperAdapter.notifyItemChanged(currentIndex);
        recyclerView.scrollToPosition(currentIndex);
        // Saved before preparing, so the row-click check and the matching in initData see this
        // track as current even while it loads.
        PrefsUtils.saveStringData(MeadiaActivity.this, "paylerCurrent", mediaList.get(currentIndex).getId());
        try {
            String audioUrl = mediaList.get(currentIndex).getAudio();
            // reset() puts the player back in the idle state, which setDataSource requires;
            // stopping first ends any audible playback.
            if (FX168Application.getIntstance().getMediaPlayer().isPlaying())
                FX168Application.getIntstance().getMediaPlayer().stop();
            FX168Application.getIntstance().getMediaPlayer().reset();
            // For an empty URL the player is left reset, while isStarted and the "1" row marker
            // stay set and nothing plays.
            if (TextUtils.isEmpty(audioUrl))
                return;
            if (audioUrl.contains("http://")) {
                FX168Application.getIntstance().getMediaPlayer().setDataSource(audioUrl);//设置播放源
                FX168Application.getIntstance().getMediaPlayer().prepareAsync();
            } else {
                Uri uri = Uri.parse(audioUrl);
                FX168Application.getIntstance().getMediaPlayer().setDataSource(this, uri);
                FX168Application.getIntstance().getMediaPlayer().prepare();
            }
        } catch (IOException e) {
            // A source that fails to load is skipped by moving to the next track; on the last
            // track, next() shows its end-of-list toast instead.
            e.printStackTrace();
            next();
        }
    }

    /**
     * The index guard keeps an empty or shrunken list from being indexed. This stops the progress
     * messages and the rotation, clears the row marker and forgets the playing id.
     */
    public void resetStatus() {
        if (currentIndex < mediaList.size()) {
            progressHandler.removeMessages(PLAYER_TRACK_PROGRESS);
            rotateImage.clearAnimation();
            mediaListAdapter.setPlay2(currentIndex, "");
            wrapperAdapter.notifyItemChanged(currentIndex);
            PrefsUtils.saveStringData(MeadiaActivity.this, "paylerCurrent", "");
        }
    }

    private void previous() {
        // At the first item this only shows a toast, and the current track and markers stay as
        // they are.
        if (currentIndex - 1 < 0) {
            ToastUtils.showToast(MeadiaActivity.this, getResources().getString(R.string.tv_first_voice_express_tip));
            return;
        }
        resetStatus();
        currentIndex--;
        start();
    }

    private void next() {
        // At the last item the player is not reset; audio focus is released, event "1" is posted
        // and a toast is shown.
        if (currentIndex + 1 < mediaList.size()) {
            resetStatus();
            currentIndex++;
            start();

        } else {
            abandonAudioFocus();
            EventBus.getDefault().post(new MediaPlayEvent("1"));
            ToastUtils.showToast(MeadiaActivity.this, getResources().getString(R.string.tv_last_voice_express_tip));
        }
    }

    /**
     * An empty time fetches the first page and replaces mediaList; a publish-time cursor fetches
     * the items after it and appends them. size is the page size as a string.
     */
    private void initData(final String time, String size) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAudioList(time, size),
                new RxSubscriber<String>(false, MeadiaActivity.this) {
                    @Override
                    protected void onFinish() {
                        // Ends any pull-refresh and, only when a load-more is in progress, reports
                        // it as done with more data available.
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                            if (!refreshLayout.isLoadingMore())
                                return;
                            refreshLayout.loadMoreComplete(true);
                        }
                    }

                    @Override
                    protected void _onNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data = jsonObject.optJSONObject("data");
                            List<MediaBean> list = new Gson().fromJson(data.optString("result"), new TypeToken<List<MediaBean>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                // Only a first-page response clears the list, so load-more pages
                                // accumulate behind it.
                                if (TextUtils.isEmpty(time)) {
                                    mediaList.clear();
                                }
                                mediaList.addAll(list);

                                // When nothing is playing, the saved id is dropped, so no row is
                                // marked as playing after a reload.
                                if (FX168Application.getIntstance().getMediaPlayer() != null && !FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                                    PrefsUtils.saveStringData(MeadiaActivity.this, "paylerCurrent", "");
                                }
                                wrapperAdapter.notifyDataSetChanged();
                                // Finds the saved playing id among the loaded items and points
                                // currentIndex at it; if the id occurs more than once, the last
                                // match wins.
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (PrefsUtils.getStringData(MeadiaActivity.this, "paylerCurrent", "").equals(mediaList.get(i).getId())) {
                                        currentIndex = i;
                                        mediaListAdapter.setPlay2(currentIndex, "2");
                                        wrapperAdapter.notifyItemChanged(currentIndex);
                                    }
                                }
                            } else {
                                // An empty first page swaps the list for the empty view; an empty
                                // later page changes nothing visible.
                                if (TextUtils.isEmpty(time)) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    emptyText.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }

                            if (refreshLayout != null) {
                                refreshLayout.refreshComplete();
                                if (list != null && list.size() > 0) {
                                    // A first page with fewer than 20 items ends paging: 12 items
                                    // disable load-more, while 20 keep it on. Appended pages
                                    // always leave load-more enabled.
                                    if (TextUtils.isEmpty(time) && list.size() < 20) {
                                        refreshLayout.setLoadMoreEnable(false);
                                        refreshLayout.loadMoreComplete(false);
                                    } else {
                                        refreshLayout.setLoadMoreEnable(true);
                                        refreshLayout.loadMoreComplete(true);
                                    }
                                } else {
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player is idle or paused, a started track is reset and the activity finishes.
        // When it is playing, the default back handling in super takes over and the audio keeps
        // going.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (FX168Application.getIntstance().getMediaPlayer() != null && !FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                if (isStarted) {
                    playButton.setImageResource(R.mipmap.bofang_media);
                    FX168Application.getIntstance().getMediaPlayer().reset();
                    isStarted = false;
                    resetStatus();
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private static final int PLAYER_TRACK_PROGRESS = 2;
    /**
     * Reposts itself every 100 ms to redraw the current row until the position equals the
     * duration, then clears that row's marker through setPlay.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (FX168Application.getIntstance().getMediaPlayer().getCurrentPosition() == FX168Application.getIntstance().getMediaPlayer().getDuration()) {
                mediaListAdapter.setPlay(currentIndex, "");
            } else {
                mediaListAdapter.notifyItemChanged(currentIndex);
                handler.postDelayed(progressRunnable, 100);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int pos;
            switch (msg.what) {
                case PLAYER_TRACK_PROGRESS:
                    pos = setProgress();
                    if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                        msg = obtainMessage(PLAYER_TRACK_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    };

    /**
     * Returns the current position in ms. Example: position 45000 of duration 180000 gives
     * progress 1000*45000/180000 = 250. A duration of 0 or less leaves the bar unchanged while the
     * labels still update.
     */
    private int setProgress() {
        if (FX168Application.getIntstance().getMediaPlayer() == null) {
            return 0;
        }
        int position = FX168Application.getIntstance().getMediaPlayer().getCurrentPosition();
        int duration = FX168Application.getIntstance().getMediaPlayer().getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
        }
        if (totalTimeText != null) {
            totalTimeText.setText(stringForTime(duration));
        }

        if (currentTimeText != null)
            currentTimeText.setText(stringForTime(position));
        return position;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent records when this screen is in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The player outlives this activity and its listeners capture this activity's views, so
        // the pending messages are removed and the listeners detached; playback itself is not
        // stopped.
        progressHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        MediaPlayer player = FX168Application.getIntstance().getMediaPlayer();
        if (player != null) {
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.setOnInfoListener(null);
        }
        super.onDestroy();
    }

    /**
     * 是否完成播放
     */
    private boolean isCompleted = false;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private int pageIndex;
    /**
     * Paging cursor: the first-publish time of the last loaded item, passed to initData by
     * load-more.
     */
    public String lastPubTime;

    /**
     * Attaches this activity's callbacks to the shared player; later callbacks use currentIndex
     * and the views of the instance that attached them last.
     */
    private void initMedia() {
        FX168Application.getIntstance().getMediaPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Audio focus is requested each time a track becomes ready, before it starts.
                getAudioFocus();
                isCompleted = false;
                isPrepared = true;
                FX168Application.getIntstance().getMediaPlayer().start();
                mediaListAdapter.setPlay2(currentIndex, "2");
                wrapperAdapter.notifyItemChanged(currentIndex);
                playButton.setImageResource(R.mipmap.zanting_media);
                rotateImage.startAnimation(rotateAnimation);
                progressHandler.sendEmptyMessage(PLAYER_TRACK_PROGRESS);
            }
        });

        FX168Application.getIntstance().getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clears the finished row, then advances; next() leaves the player stopped at the
                // end of the list.
                if (!isCompleted) {
                    rotateImage.clearAnimation();
                    isCompleted = true;
                    isPrepared = false;
                    resetStatus();
                    next();
                }
            }
        });
        FX168Application.getIntstance().getMediaPlayer().setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                isCompleted = true;
                String uuid = PrefsUtils.getStringData(MeadiaActivity.this, "paylerCurrent", "");
                boolean b = TextUtils.isEmpty(uuid);
                return false;
            }
        });
        // Plays on the music stream, the same stream the pre-O focus request asks for.
        FX168Application.getIntstance().getMediaPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Returning false marks info events as unhandled; nothing is done with them.
        FX168Application.getIntstance().getMediaPlayer().setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * On API 26 and later, one AudioFocusRequest is built once and reused; older versions use a
     * single listener with the stream form. Both transient and permanent focus loss pause a
     * playing player, and regaining focus only logs, so playback does not resume by itself.
     */
    private void getAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
            // Keeping the same request object lets abandonAudioFocus release exactly the request
            // that was granted.
            if (audioFocusRequest == null) {
                audioFocusRequest = AudioFocusRequestFactory.createBuilder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(mPlaybackAttributes).setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() { //监听焦点变化
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying())
                                    FX168Application.getIntstance().getMediaPlayer().pause();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying())
                                    FX168Application.getIntstance().getMediaPlayer().pause();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                Log.e("APP焦点", "获得焦点~~~~~~");
                                break;
                        }

                    }
                }).build();
            }
            // The result code is only logged; playback has already been started by the caller
            // whether focus was granted or not.
            int res = audioManager.requestAudioFocus(audioFocusRequest);
            Log.e("APP焦点", "焦点请求结果" + res);
        } else {
            if (focusListener == null) {
                focusListener = new AudioManager.OnAudioFocusChangeListener() { //监听焦点变化
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying())
                                    FX168Application.getIntstance().getMediaPlayer().pause();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying())
                                    FX168Application.getIntstance().getMediaPlayer().pause();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                Log.e("APP焦点", "获得焦点~~~~~~");
                                break;
                        }

                    }
                };
            }
            int res = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果" + res);
        }

    }

    private AudioFocusRequest audioFocusRequest;

    /**
     * A null audioManager means focus was never requested, so there is nothing to release;
     * otherwise the matching API-level form is used.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            else
                audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Lets the layout extend under the status bar and makes the bar transparent, so the content
     * shows through it.
     */
    private void translucentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
