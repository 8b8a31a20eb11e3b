/*
 * Runs a course video screen that plays one catalogue entry at a time, lists the course's
 * catalogue, materials, homework and comments in tabs, and reports watch progress. initView reads
 * the launch extras and, through initData, builds the tabs, then starts four asynchronous
 * requests: course detail (only for a non-owner), play info for the current catalogue id, live
 * status and header progress. Play info either starts on-demand playback or shows the live-room
 * entry. When playback ends, getNextDirectoryPlayBean walks the directory fragment's list to find
 * the following entry, and a one-second Handler countdown plays it. Lifecycle callbacks pause,
 * resume, release and record progress around these flows.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.video;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CourseVideoDetailBean;
import com.pellato.test.Beans.CourseVideoLiveStatusBean;
import com.pellato.test.Beans.QualityCourseDetailBean;
import com.pellato.test.Beans.QualityCourseDirectoryItemBean;
import com.pellato.test.Beans.QualityCourseHasLiveStatusBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.RequestManager;
import unnamed.TabSelectionListener;
import unnamed.CourseMaterialFragment;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.QualityCourseDirectoryFragment;
import unnamed.NoPermissionWatchDialogFragment;
import unnamed.LogHelper;
import unnamed.ImageLoader;
import unnamed.SoldOutDialogFragment;
import unnamed.CourseWorkListFragment;
import unnamed.DensityUtil;

/**
 * 优质课视频播放页
 */
public class QualityCourseVideoActivity extends BaseActivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Extra keys that initView reads from the launching Intent. The string extras are copied into
     * the fields below, and the boolean extras default to false when absent.
     */
    public static final String COURSE_ID_INTENT_KEY = "course_id_intent_key";
    public static final String GOODS_NO_INTENT_KEY = "goods_no_intent_key";
    public static final String GOODS_ID_INTENT_KEY = "goods_id_intent_key";
    public static final String USER_COURSE_FLAG_INTENT_KEY = "user_course_flag_intent_key";
    public static final String CATALOGUE_ID_INTENT_KEY = "catalogue_id_intent_key";
    public static final String LEARNING_INTENT_KEY = "learning_intent_key";

    public static final String VIDEO_COVER_URL_INTENT_KEY = "video_cover_url_intent_key";

    public static final String TO_LIVE_INTENT_KEY = "to_live_intent_key";

    /**
     * 是否有直播中的直播
     */
    private QualityCourseHasLiveStatusBean hasLiveStatus;
    /**
     * 当前观看的目录id
     */
    String catalogueId;

    String courseId;
    String goodsNo;
    String goodsId;
    /**
     * 是否学习中
     */
    boolean learningFlag;
    /**
     * 是否直接进入直播间
     */
    boolean toLiveFlag;
    /**
     * 视频封面地址
     */
    String coverUrl;
    /**
     * 用户是否已拥有这个课程
     */
    boolean userCourseFlag;
    /**
     * 当前视频id
     */
    int currentVideoId = -1;
    /**
     * 倒计时数字
     */
    private int countdownSeconds = 10;
    /**
     * tab页标题
     */
    private String[] tabTitles;
    /**
     * Tab pages in display order: directory, material, homework, comments. Index 3 is the comment
     * tab, which onPageSelected uses to toggle the comment button. The adapter and the live-icon
     * checks index into this list, so the order must match tabTitles.
     */
    private ArrayList<BaseFragment2> fragments;
    private CommentListFragment commentFragment;

    private int commentType = -1;

    int pendingPosition;
    private QualityCourseDirectoryFragment directoryFragment;
    private int savedIndex = -1;
    /**
     * 当前选中的页索引
     */
    private int currentPageIndex = 0;
    /**
     * 当前视频的播放信息
     */
    private CourseVideoLiveStatusBean.DataBean videoBean;
    /**
     * 回放地址
     */
    private String playBackUrl;
    /**
     * 进入onPause时播放器是否已处于暂停
     */
    private boolean pausedByUser = false;
    /**
     * 当前是否正在点播播放
     */
    private boolean vodPlaying = false;

    /**
     * The no-argument constructor binds the handler to the constructing thread's looper, which is
     * the main thread for an activity. Both runnables therefore run on the UI thread and may touch
     * views directly.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler();
    /**
     * Reports progress every 30 seconds. It reposts itself before reporting, but only while a
     * video id is known and the player reports progress above zero. Once either check fails, the
     * chain stops until detailLiveVideo posts it again.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentVideoId >= 0 && superPlayerView != null && superPlayerView.getCurrentProgress() > 0) {
                handler.postDelayed(progressRunnable, 30 * 1000);
                recordCurrentPlayProgress();
            }
        }
    };
    /**
     * Drives the next-video countdown one tick per second. Each tick runs only while a video id is
     * known and progress is above zero. If the player reports zero progress, the ticks stop
     * without resetting the counter.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentVideoId >= 0 && superPlayerView != null && superPlayerView.getCurrentProgress() > 0) {
                countdownSeconds--;
                countdownText.setText(countdownSeconds + "秒后播放下一个视频");
                // Worked example: onVodPlayEnd sets 10 and posts the first tick after 1s. The
                // ticks show 9, 8, … 1, and the tenth tick reaches 0, so about ten seconds pass
                // before the counter is reset to 10 and the next entry is requested.
                if (countdownSeconds == 0) {
                    countdownSeconds = 10;
                    playNextDirectoryVideo();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    ConstraintLayout titleLayout;
    TextView titleText;
    ImageView teacherAvatar;
    TextView teacherNameText;
    TextView courseCountText;
    ConstraintLayout courseLayout;
    RecyclerView tagRecyclerView;
    TextView detailCourseText;
    View tempView;
    ConstraintLayout teacherLayout;
    SlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    ImageView backButton;
    SuperPlayerView superPlayerView;
    LinearLayout chooseCourseLayout;
    LinearLayout courseEnterLiveLayout;
    TextView countdownText;
    ConstraintLayout countdownLayout;
    ConstraintLayout coursePlayOverLayout;
    ImageView enterLiveImage;
    TextView liveTitleText;
    LinearLayout enterLiveLayout;
    TextView coursePlayOverReplayText;
    TextView nextVideoNameText;
    TextView replayText;
    TextView nowPlayText;
    ImageView coverCloseButton;
    ImageView coverCloseButton1;
    ImageView commentImage;
    QualityCourseCommentInputView commentInputView;
    LinearLayout inputViewLayout;
    View dismissView;
    ImageView hasLiveStatusImage;

    /**
     * 根据目录id查询播放信息
     *
     * @param catalogueId 目录id
     */
    private void getCourseVideoPlayInfo(final String catalogueId) {
        // Requests playback data for a catalogue id and routes the parsed result by its course
        // video status. Success updates the UI and the current catalogue id. Other status values
        // show nothing.
        Logger3.dTag("amsianfansf", "QualityCourseVideoActivity-请求的-catalogueId:" + catalogueId);
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseVideoPlayInfo(goodsNo, catalogueId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                // Hides every end-of-video and live-entry overlay first, so a leftover countdown
                // or play-over panel never stays on top of the new entry.
                countdownLayout.setVisibility(View.GONE);
                coursePlayOverLayout.setVisibility(View.GONE);
                courseEnterLiveLayout.setVisibility(View.GONE);
                // The field is replaced only after a successful response. If the request fails,
                // the previous id stays current for getNextDirectoryPlayBean and for progress
                // reports.
                QualityCourseVideoActivity.this.catalogueId = catalogueId;
                superPlayerView.setQualityCourseData(courseId, goodsNo, goodsId, userCourseFlag, QualityCourseVideoActivity.this.catalogueId, coverUrl);
                Gson gson = new Gson();
                CourseVideoLiveStatusBean courseVideoLiveStatusBean = gson.fromJson(result, CourseVideoLiveStatusBean.class);
                // Reset here so that only the on-demand branch of setLiveVideoPlayLogic turns it
                // back on. onResume uses this flag to choose between resuming the player and
                // re-requesting play info.
                vodPlaying = false;
                if (courseVideoLiveStatusBean != null && null != courseVideoLiveStatusBean.getData()) {
                    videoBean = courseVideoLiveStatusBean.getData();
                    liveTitleText.setText(videoBean.getVideoName());
                    int status = videoBean.getCourseVideoStatus();
                    // Status -1 shows SoldOutDialogFragment and status 1 goes on to playback or
                    // live handling. Statuses 2 and 3 show NoPermissionWatchDialogFragment, which
                    // gets an extra button text when the learning flag is set.
                    switch (status) {
                        case -1:
                            SoldOutDialogFragment soldOutDialogFragment = new SoldOutDialogFragment();
                            soldOutDialogFragment.show(getSupportFragmentManager(), "");
                            break;
                        case 1:
                            setLiveVideoPlayLogic(videoBean);
                            break;
                        case 2:
                        case 3:
                            if (learningFlag) {
                                NoPermissionWatchDialogFragment noPermissionWatchDialogFragment = new NoPermissionWatchDialogFragment();
                                noPermissionWatchDialogFragment.show(getSupportFragmentManager(), "", "知道了");
                            } else {
                                NoPermissionWatchDialogFragment noPermissionWatchDialogFragment = new NoPermissionWatchDialogFragment();
                                noPermissionWatchDialogFragment.show(getSupportFragmentManager(), "");
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * 设置直播逻辑，直播没未开启，直播中或者直播结束的逻辑
     */
    private void setLiveVideoPlayLogic(CourseVideoLiveStatusBean.DataBean videoBean) {
        // Chooses between the live-room entry and on-demand playback. The choice depends on
        // videoType and status, which the server sends as strings and are compared with equals, so
        // a null value simply falls to the else branch.
        Logger3.dTag("ansdiabsof", videoBean.toString());
        superPlayerView.setVideoCover(coverUrl);
        String videoType = videoBean.getVideoType();
        videoBean.getPlayUrl();
        playBackUrl = videoBean.getPlayBackUrl();
        String status = videoBean.getStatus();
        String currentWatchDuration = videoBean.getCurrentWatchDuration();
        String duration = videoBean.getDuration();
        // A missing or non-numeric appId leaves 0 in the model instead of throwing.
        int appId = 0;
        try {
            appId = Integer.parseInt(videoBean.getAppId());
        } catch (NumberFormatException ignored) {
        }
        String fileId = videoBean.getFileId();
        // Stored before branching, so both the live entry and progress reporting use this entry's
        // video id.
        currentVideoId = videoBean.getVideoId();
        // Only videoType "1" with a status other than "3" takes the live path. Every other
        // combination, including a null type, is played on demand from the playback URL.
        if ("1".equals(videoType) && !"3".equals(status)) {
            vodPlaying = false;
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                courseEnterLiveLayout.setVisibility(View.VISIBLE);
                // The flag is cleared after the first launch, so later play-info refreshes, such
                // as the one in onResume, do not reopen the live room.
                if (toLiveFlag && currentVideoId >= 0) {
                    superPlayerView.controllerPause();
                    Intent intent = new Intent(this, LiveActivity.class);
                    intent.putExtra("live_id_intent_key", "" + currentVideoId);
                    startActivity(intent);
                    toLiveFlag = false;
                }
                countdownLayout.setVisibility(View.GONE);
                coursePlayOverLayout.setVisibility(View.GONE);
            }
        } else {
            // On-demand path: it builds a player model from the playback URL, the appId and the
            // fileId, and marks vodPlaying so that the lifecycle methods treat the player as
            // active.
            vodPlaying = true;
            superPlayerView.setIsLivePlay(false);
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = playBackUrl;
            model.appId = appId;
            SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
            superPlayerVideoId.fileId = fileId;
            model.videoId = superPlayerVideoId;
            try {
                int currentDuration = Integer.parseInt(currentWatchDuration);
                int totalDuration = Integer.parseInt(duration);
                Log.d("aasdlasdmdasda", "setStartTime-currentWatchDuration:" + currentWatchDuration);
                // Resume point example: watched "120" of duration "600" seeks to 120. A watched
                // value of "600" of "600" is not smaller, so playback starts from the beginning. A
                // non-numeric value throws, is logged and skips the seek.
                if (currentDuration < totalDuration) {
                    superPlayerView.setPlayProgress(Integer.parseInt(currentWatchDuration));
                }
            } catch (Exception e) {
                Log.d("aasdlasdmdasda", e.toString());
            }

            // With an empty playback URL nothing is played, but vodPlaying stays true.
            if (!TextUtils.isEmpty(model.url)) {
                superPlayerView.playWithModel(model);
            }
        }
    }

    /**
     * 请求课程详情
     */
    private void getCourseDetail() {
        // Only used when the launch extras say the user does not own the course. It asks the
        // server for the ownership flag before the tabs are built, because initViewPager passes
        // userCourseFlag into each fragment.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseDetail(goodsNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                initData();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                try {
                    Gson gson = new Gson();
                    QualityCourseDetailBean qualityCourseDetailBean = gson.fromJson(result, QualityCourseDetailBean.class);
                    QualityCourseDetailBean.DataBean dataBean = qualityCourseDetailBean.getData();
                    // Any parse failure or null data lands in the catch, which still calls
                    // initData with the flag taken from the intent.
                    userCourseFlag = dataBean.isUserCourseFlag();
                    initData();
                } catch (Exception e) {
                    initData();
                }
            }
        });
    }

    /**
     * 获取课程进度
     */
    private void getCourseProgressByCourseId() {
        // Fills the header with the course name, teacher name, teacher avatar and
        // completed-section count. A null or data-less response leaves the header unchanged.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseProgressByCourseId(courseId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                Logger3.dTag("maosdmaosdm", "报错了");
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("maosdmaosdm", "result：" + result);
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                CourseVideoDetailBean courseVideoDetailBean = gson.fromJson(result, CourseVideoDetailBean.class);
                if (null != courseVideoDetailBean && null != courseVideoDetailBean.getData()) {
                    CourseVideoDetailBean.DataBean dataBean = courseVideoDetailBean.getData();
                    titleText.setText(dataBean.getGoodsName());
                    teacherNameText.setText(dataBean.getTeacherName());
                    // Example: watchNum 3 and totalNum 10 produce "已完成3/10" followed by the
                    // section string resource.
                    courseCountText.setText("已完成" + dataBean.getWatchNum() + "/" + dataBean.getTotalNum() + getString(R.string.section));
                    ImageLoader.showImage(QualityCourseVideoActivity.this, teacherAvatar, dataBean.getTeacherImage(), true, 0);
                }
            }
        });
    }

    private void initData() {
        // The pager is built first so that directoryFragment exists before any play-end callback
        // looks up the next entry. The three requests that follow are asynchronous and may
        // complete in any order.
        initViewPager(courseId, goodsId);
        //根据目录id请求播放信息
        getCourseVideoPlayInfo(catalogueId);
        detailLiveVideo();
        getCourseProgressByCourseId();
    }

    //是否有直播中的直播
    private void detailLiveVideo() {
        // Fetches whether the goods has a live session and stores it in hasLiveStatus for the tab
        // listener and the icon click. Each successful response also schedules the 30-second
        // progress reporter.
        RequestManager.getInstance().doSubscribe6(ApiRequests.detailLiveVideo(goodsNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                hasLiveStatusImage.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String result) {
                hasLiveStatus = new Gson().fromJson(result, QualityCourseHasLiveStatusBean.class);
                handler.postDelayed(progressRunnable, 30 * 1000);
                // The animated live icon is shown only while the directory tab is current and the
                // reported liveStatus is 0. Otherwise it is hidden, matching the rule in
                // onPageSelected.
                int courseIndex = viewPager.getCurrentItem();
                BaseFragment2 fragment = null;
                if (null != fragments && courseIndex < fragments.size())
                    fragment = fragments.get(courseIndex);
                if (fragment instanceof QualityCourseDirectoryFragment) {
                    //目录页
                    if (null != hasLiveStatus && null != hasLiveStatus.getData()
                            && hasLiveStatus.getData().getLiveStatus() == 0) {
                        hasLiveStatusImage.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .asGif()
                                .load(R.mipmap.quality_course_dire_live_icon)
                                .into(hasLiveStatusImage);
                    } else {
                        hasLiveStatusImage.setVisibility(View.GONE);
                    }
                } else {
                    //非目录页
                    hasLiveStatusImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化tab页
     *
     * @param courseId 课程id
     * @param goodsId  商品id
     */
    private void initViewPager(String courseId, String goodsId) {
        // Titles are kept in a field because the adapter and setTitleNumber read them by tab
        // index.
        tabTitles = new String[]{
                getString(R.string.tv_catalog_tip),
                getString(R.string.data_tip),
                getString(R.string.homework),
                getString(R.string.tv_evaluate_tip)};
        fragments = new ArrayList<>();
        directoryFragment = QualityCourseDirectoryFragment.newInstance(courseId, goodsId, goodsNo, userCourseFlag, coverUrl, catalogueId);
        fragments.add(directoryFragment);
        fragments.add(CourseMaterialFragment.newInstance(courseId, userCourseFlag));
        fragments.add(CourseWorkListFragment.newInstance(courseId, userCourseFlag));
        commentFragment = CommentListFragment.newInstance(CommentListFragment.TYPE_THREE, goodsId, true);
        fragments.add(commentFragment);
        QualityCoursePagerAdapter adapter = new QualityCoursePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages alive, so the fragment instances
        // held in fragments and commentFragment stay attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Restores the tab that was last selected when the pager is rebuilt, for example by
        // onNewIntent. Index 0 is the adapter's default, so no call is needed for it.
        if (0 != currentPageIndex) {
            viewPager.setCurrentItem(currentPageIndex);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Besides tracking the index, it shows the comment button only on index 3 and
                // re-applies the live-icon rule used in detailLiveVideo.
                currentPageIndex = position;

                if (position == 3) {
                    commentImage.setVisibility(View.VISIBLE);
                } else {
                    commentImage.setVisibility(View.GONE);
                }

                BaseFragment2 myFragment = null;
                if (null != fragments && position < fragments.size()) {
                    myFragment = fragments.get(position);
                }
                if (myFragment instanceof QualityCourseDirectoryFragment) {
                    //当前处于目录页
                    if (null != hasLiveStatus && null != hasLiveStatus.getData()
                            && hasLiveStatus.getData().getLiveStatus() == 0) {
                        hasLiveStatusImage.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .asGif()
                                .load(R.mipmap.quality_course_dire_live_icon)
                                .into(hasLiveStatusImage);
                    } else {
                        hasLiveStatusImage.setVisibility(View.GONE);
                    }
                } else {
                    //不处于目录页
                    hasLiveStatusImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab callbacks do nothing here. Returning false from onTabClickSelectBefore leaves the
        // normal tab switching in place.
        tabLayout.setOnTabSelectListener(new TabSelectionListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabClickSelectBefore(int position) {
                return false;
            }
        });
        // 指示器样式
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 6));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setIndicatorMargin(0, 2, 0, 0);
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);
        // Binding the tab strip to the pager comes last, after the adapter and styling are set, so
        // the strip reads its titles from a ready adapter.
        tabLayout.setViewPager(viewPager);
    }

    private void initView(Intent intent) {
        // Shared setup for both onCreate and onNewIntent. It hooks the player callbacks, copies
        // the launch extras into fields, wires the click listeners and starts data loading.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.quality_course_enter_live)
                .into(enterLiveImage);
        superPlayerView.setPlayerViewCallback(this);
        commentInputView.findViewById(R.id.tv_send_message).setOnClickListener(this);
        // With a null intent no extras are read, no listeners besides send-message are wired and
        // nothing is loaded.
        if (intent != null) {
            courseId = intent.getStringExtra(COURSE_ID_INTENT_KEY);
            goodsNo = intent.getStringExtra(GOODS_NO_INTENT_KEY);
            goodsId = intent.getStringExtra(GOODS_ID_INTENT_KEY);
            userCourseFlag = intent.getBooleanExtra(USER_COURSE_FLAG_INTENT_KEY, false);
            catalogueId = intent.getStringExtra(CATALOGUE_ID_INTENT_KEY);
            Logger3.d("amsianfansf", "catalogueId：" + catalogueId);
            coverUrl = intent.getStringExtra(VIDEO_COVER_URL_INTENT_KEY);
            learningFlag = intent.getBooleanExtra(LEARNING_INTENT_KEY, false);
            toLiveFlag = intent.getBooleanExtra(TO_LIVE_INTENT_KEY, false);
            superPlayerView.setQualityCourseData(courseId, goodsNo, goodsId, userCourseFlag, catalogueId, coverUrl);
            chooseCourseLayout.setOnClickListener(this);
            enterLiveLayout.setOnClickListener(this);
            coverCloseButton.setOnClickListener(this);
            coverCloseButton1.setOnClickListener(this);
            backButton.setOnClickListener(this);
            commentImage.setOnClickListener(this);
            dismissView.setOnClickListener(this);
            hasLiveStatusImage.setOnClickListener(this);
            // An owner goes straight to initData. A non-owner first asks the server through
            // getCourseDetail, which then calls initData itself.
            if (!userCourseFlag) {
                //先请求课程详情
                getCourseDetail();
            } else {
                initData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id. The send-message and choose-course ids are accepted but do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_send_message:
                break;
            case R.id.view_dismiss:
                inputViewLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_enter_live:
                //进入直播间
                if (currentVideoId >= 0) {
                    // The player is paused before opening the live room, so audio does not
                    // overlap. The live id passed on is the current video id as a string.
                    superPlayerView.controllerPause();
                    Intent intent = new Intent(this, LiveActivity.class);
                    intent.putExtra("live_id_intent_key", "" + currentVideoId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_replay:
            case R.id.tv_course_play_over_replay:
                // Replay cancels any pending countdown tick, hides all overlays and resumes the
                // player.
                handler.removeCallbacks(countdownRunnable);
                countdownLayout.setVisibility(View.GONE);
                courseEnterLiveLayout.setVisibility(View.GONE);
                coursePlayOverLayout.setVisibility(View.GONE);
                superPlayerView.onResume();
                break;
            case R.id.tv_now_play:
                //10秒倒计时，立即播放
                playNextDirectoryVideo();
                handler.removeCallbacks(countdownRunnable);
                break;
            case R.id.iv_cover_close:
                //关闭播放的倒计时
                countdownLayout.setVisibility(View.GONE);
                handler.removeCallbacks(countdownRunnable);
                break;
            case R.id.iv_cover_close_1:
                //关闭播放完的提示
                coursePlayOverLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_choose_course:
                break;
            case R.id.iv_back:
                //退出播放页面，返回上一页
                recordCurrentPlayProgress();
                if (null != superPlayerView &&
                        superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                    superPlayerView.onBackPressed(superPlayerView.getPlayerMode());
                } else {
                    finish();
                }
                break;
            case R.id.iv_has_live_status:
                // Opens the live room for the video id reported by detailLiveVideo. It does
                // nothing until that response has arrived.
                if (null != hasLiveStatus && null != hasLiveStatus.getData()) {
                    superPlayerView.controllerPause();
                    Intent intent = new Intent(this, LiveActivity.class);
                    intent.putExtra("live_id_intent_key", "" + hasLiveStatus.getData().getVideoId());
                    startActivity(intent);
                }
                break;
            case R.id.iv_comment:
                //显示评论框
                commentType = 1;
                // The comment fragment is created in initViewPager, so the null check covers
                // clicks that happen before the tabs exist.
                if (null != commentFragment) {
                    commentFragment.showBottomCommentFragment();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放下一个目录课程
     */
    private void playNextDirectoryVideo() {
        // Any pending countdown tick is removed first, so a manual "play now" and an automatic
        // tick cannot both request the next entry.
        handler.removeCallbacks(countdownRunnable);
        QualityCourseDirectoryItemBean.DataBean.CatalogueListBean nextDirectoryPlayBean = getNextDirectoryPlayBean();
        // Moves the directory fragment's highlight to the next entry and loads its play info. When
        // there is no next entry, the play-over panel is shown instead.
        if (null != nextDirectoryPlayBean) {
            Logger3.d("asmioandoans", "下一个目录id：" + nextDirectoryPlayBean.getCatalogueId());
            if (null != directoryFragment) {
                directoryFragment.setCurrentCatalogueId(nextDirectoryPlayBean.getCatalogueId());
            }
            getCourseVideoPlayInfo("" + nextDirectoryPlayBean.getCatalogueId());
        } else {
            courseEnterLiveLayout.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.GONE);
            coursePlayOverLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 播放完成，拿下一个目录
     *
     * @return bean
     */
    private QualityCourseDirectoryItemBean.DataBean.CatalogueListBean getNextDirectoryPlayBean() {
        //当前目录是否已经过了
        boolean catalogueSkipFlag = false;
        // Scans sections in order and, within each section, its catalogue items, looking for the
        // item whose id equals the current catalogueId. Example: with sections [[11,12],[21]] and
        // id "12", item 12 matches but has no successor in its section, so the flag is set and 21
        // is returned as the first item seen afterwards.
        if (null != directoryFragment && null != directoryFragment.getCourseDirectoryList() && directoryFragment.getCourseDirectoryList().size() > 0) {
            //存在目录列表，则进入循环验证操作
            for (QualityCourseDirectoryItemBean.DataBean dataBean : directoryFragment.getCourseDirectoryList()) {
                //再次遍历子目录
                Iterator<QualityCourseDirectoryItemBean.DataBean.CatalogueListBean> iterator = dataBean.getCatalogueList().iterator();

                while (iterator.hasNext()) {
                    QualityCourseDirectoryItemBean.DataBean.CatalogueListBean bean = iterator.next();
                    // Set only when the match was the last item of its section. A later section
                    // with an empty list is passed over, and its following section supplies the
                    // result.
                    if (catalogueSkipFlag) {
                        return bean;
                    }
                    int current = bean.getCatalogueId();
                    try {
                        // The current id is parsed for every item. A null or non-numeric
                        // catalogueId throws on the first item and goes to the catch below.
                        int currentCatalogueId = Integer.parseInt(catalogueId);
                        if (currentCatalogueId == current) {
                            Logger3.d("asmioandoans", "当前目录id：" + currentCatalogueId);
                            //当前目录过了，准备游标移动下一个
                            boolean nextFind = iterator.hasNext();
                            Logger3.d("asmioandoans", "有下一个：" + nextFind);
                            if (nextFind) {
                                // The common case is that the next item in the same section is
                                // returned directly.
                                return iterator.next();
                            }
                            // Reached when the matched item is the last of its section. If no
                            // later section has items, the loop ends and null is returned.
                            catalogueSkipFlag = true;
                        }
                    } catch (Exception e) {
                        // As a side effect of the lookup, a parse failure shows the play-over
                        // panel and reports no next entry.
                        courseEnterLiveLayout.setVisibility(View.GONE);
                        countdownLayout.setVisibility(View.GONE);
                        coursePlayOverLayout.setVisibility(View.VISIBLE);
                        return null;
                    }
                }
            }
        }
        // Null means there is no directory list yet, no item matches the current id, or the
        // current item is the last one.
        return null;
    }


    /**
     * 显示悬浮窗
     */
    private void showFloatWindow() {
        // Asks the player to switch to its floating mode. The player later reports the switch
        // through onStartFloatWindowPlay.
        if (null == superPlayerView) {
            return;
        }
        superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {
        // Fullscreen playback hides the pager, the tabs and the header blocks.
        // onStopFullScreenPlay restores the same five views.
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        courseLayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        courseLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickFloatCloseBtn() {
        // Closing the floating window stops the player and ends this screen.
        superPlayerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
        showFloatWindow();
    }

    @Override
    public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer txLivePlayer, TXVodPlayer txVodPlayer) {
        // Hands the floating player and its underlying players to the application singleton, then
        // opens RootActivity so the floating window keeps playing over another screen.
        FX168Application.getIntstance().setFloatWindow(floatPlayer, txLivePlayer, txVodPlayer);
        Intent intent = new Intent(this, RootActivity.class);
        startActivity(intent);
    }

    @Override
    public void onQuit(SuperPlayerDef.PlayerMode playerMode) {
        // In FLOAT or WINDOW mode, quitting resets the player and finishes the activity whatever
        // the player state is. Other modes are ignored.
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
            superPlayerView.resetPlayer();
            finish();
        } else if (playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                superPlayerView.resetPlayer();
                finish();
            } else {
                superPlayerView.resetPlayer();
                finish();
            }
        }
    }

    @Override
    public void onPreViewEnd() {
        // The preview has ended, so the player is reset and released without finishing the
        // activity.
        if (null != superPlayerView) {
            superPlayerView.resetPlayer();
            superPlayerView.release();
        }
    }

    @Override
    public void onVodPlayEnd() {
        // Saves progress and then decides between the countdown and the play-over panel. Both
        // decisions use the same next-entry lookup that playNextDirectoryVideo repeats when the
        // countdown expires.
        recordCurrentPlayProgress();
        QualityCourseDirectoryItemBean.DataBean.CatalogueListBean nextDirectoryPlayBean = getNextDirectoryPlayBean();
        LogHelper.d("asdansdiasda", "播放结束：" + superPlayerView.getCurrentProgress());
        if (null != nextDirectoryPlayBean) {
            //自动播放下一个课程
            //10秒倒计时
            countdownSeconds = 10;
            // The counter is reset before the first tick is posted one second later.
            // countdownRunnable then reposts itself until it reaches zero.
            handler.postDelayed(countdownRunnable, 1000);
            nextVideoNameText.setText(nextDirectoryPlayBean.getVideoName());
            courseEnterLiveLayout.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.VISIBLE);
            coursePlayOverLayout.setVisibility(View.GONE);
            // The listeners are attached only when their panel is shown. This is why replay and
            // "play now" work only after a video has ended.
            replayText.setOnClickListener(this);
            nowPlayText.setOnClickListener(this);
        } else {
            //目录都被播放完了
            courseEnterLiveLayout.setVisibility(View.GONE);
            // No next entry was found, so only the play-over panel is left visible, with its own
            // replay button wired.
            countdownLayout.setVisibility(View.GONE);
            coursePlayOverLayout.setVisibility(View.VISIBLE);
            coursePlayOverReplayText.setOnClickListener(this);
        }

    }

    @Override
    public void onReleaseVodPlayerCurrentProgress(int currentProgress) {
    }

    /**
     * 记录当前播放进度
     */
    private void recordCurrentPlayProgress() {
        // Progress is reported only when the user owns the course. updateCourseProgress applies
        // further checks on the video id and the duration.
        if (null != superPlayerView && userCourseFlag) {
            int currentProgress = superPlayerView.getCurrentProgress();
            updateCourseProgress(currentVideoId, currentProgress);
        }
    }

    @Override
    public void onNetWorkWarn() {

    }

    @Override
    public void onVodNetError(int errorCode) {
        ToastUtil.toastShortMessage("网络错误");
    }

    @Override
    public void onRequestStreamAgain() {

    }

    @Override
    public void onShareBack() {

    }

    class QualityCoursePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Reads the activity's fragments and tabTitles directly, so it must be created after
         * initViewPager has filled both.
         */
        public QualityCoursePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // The title index follows the fragment order, so both arrays must stay the same
            // length.
            return tabTitles[position];
        }
    }

    /**
     * 设置tab页的标题，增加数量
     *
     * @param tabId  tab页id，索引0开始
     * @param number 数量
     */
    public void setTitleNumber(int tabId, int number) {
        // Ignores indexes outside the strip's tab range. Example: with four tabs, ids 0 to 3 are
        // accepted and 4 or -1 return at once.
        if (tabId < 0 || tabId > tabLayout.getTabCount() - 1) {
            return;
        }
        try {
            TextView tabTextView = tabLayout.getTitleView(tabId);
            String title = tabTitles[tabId];
            // A number of zero or less restores the plain title. For example, a number of 5 on tab
            // 3 shows the comment title followed by "（5）".
            if (number <= 0) {
                tabTextView.setText(title);
            } else {
                tabTextView.setText(title + "（" + number + "）");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 更新播放进度
     *
     * @param videoId       视频id
     * @param watchDuration 播放进度
     */
    private void updateCourseProgress(int videoId, int watchDuration) {
        Logger3.dTag("asdansdiasdasasdaasda", "记录的信息：" + goodsNo + "----" + this.catalogueId + "----" + videoId + "-----" + watchDuration);
        // Sends nothing until a video id has been set from play info, and nothing for zero
        // progress. Example: leaving before playback starts reports progress 0 and is skipped.
        if (currentVideoId >= 0) {
            if (watchDuration > 0) {
                // The report is fire-and-forget: both callbacks are empty, so neither success nor
                // failure changes anything on screen.
                RequestManager.getInstance().doSubscribe6(ApiRequests.updateCourseProgress(goodsNo, this.catalogueId, "" + videoId, "" + watchDuration), new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String result) {

                    }
                });
            }
        }
    }

    /**
     * 触摸其他区域键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. The touch is then still passed on normally, so the check
        // never consumes the event.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            View v = getCurrentFocus();
            if (!isShouldHideInput(v, ev)) {
                // When the touch falls inside the focused text field, or focus is not a text
                // field, and the input view reports state 2, its face button is clicked
                // programmatically.
                if (commentInputView.getCurrentState() == 2) {
                    commentInputView.findViewById(R.id.iv_face).performClick();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window rectangle. Example: a field at left 0, top 100, 300 wide and 50 high gives true
        // for a touch at y=200 and false at x=10, y=120.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent to an existing instance re-runs the whole setup with the new extras. This
        // rebuilds the tabs and repeats the requests.
        super.onNewIntent(intent);
        initView(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mobile-data playback is allowed on the application before the player view is inflated.
        FX168Application.getIntstance().setAllowMobilePlay(true);
        setContentView(R.layout.activity_quality_course_video);
        // View lookup must come before initView, because initView uses these views at once.
        initViews();
        initView(getIntent());
    }

    private void initViews() {
        // Binds every view field from the layout. All later methods assume these lookups
        // succeeded.
        liveTitleText = (TextView) findViewById(R.id.tv_live_title);
        titleText = findViewById(R.id.tv_title);
        teacherAvatar = findViewById(R.id.iv_teacher_avatar);
        teacherNameText = findViewById(R.id.tv_teacher_name);
        courseCountText = findViewById(R.id.tv_course_count);
        courseLayout = findViewById(R.id.con_course);
        titleLayout = findViewById(R.id.con_title);
        tagRecyclerView = findViewById(R.id.rv_tag);
        tempView = findViewById(R.id.view_temp_1);
        detailCourseText = findViewById(R.id.tv_detail_course);
        chooseCourseLayout = findViewById(R.id.ll_choose_course);
        teacherLayout = findViewById(R.id.con_teacher);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.iv_back);
        hasLiveStatusImage = findViewById(R.id.iv_has_live_status);
        superPlayerView = findViewById(R.id.superPlayerView);
        courseEnterLiveLayout = findViewById(R.id.con_enter_live);
        countdownText = findViewById(R.id.tv_10_countdown);
        nextVideoNameText = findViewById(R.id.tv_next_video_name);
        replayText = findViewById(R.id.tv_replay);
        nowPlayText = findViewById(R.id.tv_now_play);
        countdownLayout = findViewById(R.id.con_10_countdown);
        coursePlayOverLayout = findViewById(R.id.con_course_play_over);
        enterLiveLayout = findViewById(R.id.ll_enter_live);
        coursePlayOverReplayText = findViewById(R.id.tv_course_play_over_replay);
        enterLiveImage = findViewById(R.id.iv_enter_live);
        coverCloseButton = findViewById(R.id.iv_cover_close);
        coverCloseButton1 = findViewById(R.id.iv_cover_close_1);
        commentImage = findViewById(R.id.iv_comment);
        commentInputView = findViewById(R.id.view_comment_input_view);
        inputViewLayout = findViewById(R.id.ll_input_view);
        dismissView = findViewById(R.id.view_dismiss);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress is recorded on every resume, before any playback state changes.
        recordCurrentPlayProgress();
        // The on-demand player is resumed only if it was playing or paused, and only if it was not
        // already paused when onPause ran. In any other state the current catalogue's play info is
        // requested again, which refreshes the live-entry state after returning.
        if (vodPlaying && (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE)) {
            if (!pausedByUser) {
                superPlayerView.onResume();
            }

            // Coming back while in floating mode puts the player back into its in-page window.
            if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.requestPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else {
            //处于播放界面，更新一次目录信息
            if (!TextUtils.isEmpty(catalogueId)) {
                getCourseVideoPlayInfo(catalogueId);
            }
        }
        // The hide-navigation, fullscreen and immersive-sticky flags are set again on each resume
        // while the player is fullscreen.
        if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In every mode except floating, the method remembers whether the player was already
        // paused before pausing it. onResume uses this flag so it does not restart a video the
        // user paused. A floating player keeps running.
        if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                pausedByUser = true;
            } else {
                pausedByUser = false;
            }
            superPlayerView.onPause();
        }
        // Progress is saved on every pause, including in floating mode.
        recordCurrentPlayProgress();
    }

    @Override
    protected void onDestroy() {
        // Both runnables are removed before teardown, so no countdown or progress tick can run
        // against a destroyed screen.
        handler.removeCallbacks(countdownRunnable);
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
        if (null != superPlayerView) {
            superPlayerView.release();
            // After release, the player is also reset unless it is in floating mode.
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the input layout is visible only hides that layout and does not pass the key
        // to the default handling. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && inputViewLayout.getVisibility() == View.VISIBLE) {
            inputViewLayout.setVisibility(View.GONE);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back is handed to the player to leave fullscreen. Otherwise the screen
        // closes normally and the player is reset and released.
        if (null != superPlayerView &&
                superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            superPlayerView.onBackPressed(superPlayerView.getPlayerMode());
        } else {
            super.onBackPressed();
            if (null != superPlayerView) {
                superPlayerView.resetPlayer();
                superPlayerView.release();
            }

        }
    }
}
