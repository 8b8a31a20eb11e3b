/*
 * Shows a live video player above a paged, pull-to-refresh comment list for one zhuantiId, plus a
 * popup for posting a comment. onCreateView binds the views and creates the player, then calls
 * initData(""), whose response sets url, liveType and whether media_layout is shown. Playback
 * starts only when the user taps iv_start or pause: startPlayRtmp picks playType from url and
 * liveType, and player events come back through onPlayEvent, which drives the seek bar and time
 * labels. The flags mPlayerStarted, isPaused and playType are shared by the click handlers,
 * onPlayEvent, onStop and onHiddenChanged. Audio focus is requested on each start and given up on
 * stop and in onDestroyView.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.LiveCommentBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * 直播间 直播和文字讨论
 */
@SuppressLint("ValidFragment")
public class LiveRoomFragment extends BaseFragment2  implements View.OnClickListener, ReloadListener, ITXLivePlayListener {

    ImageView video_img, start_img;
    RelativeLayout media_layout;
    private boolean show_comment = false;//文字直播
    private boolean isVoice = false;//是语音直播
    /**
     * Read from the arguments in onCreateView and sent with every comment fetch and every posted
     * comment.
     */
    private String zhuantiId;//主题id

    /**
     * Rebuilt by each initSharePopupWindow call; onClick checks isShowing on it so a second tap on
     * talkLayout closes the popup instead of stacking a new one.
     */
    private PopupWindow sharePopup;
    RecyclerView comments;

    /**
     * Cursor for paging: the createdon value of the last loaded comment. An empty value tells
     * initData to fetch the first page and replace the list.
     */
    private String lastCommentTime;


    /**
     * This is sent as the page size of each comment request. The thresholds of 20 in initData must
     * match it.
     */
    private String pageSize = "20";

    //存储评论数组
    private List<LiveCommentBean.CommentsBean> data = new ArrayList<>();
    /**
     * Wraps the same data list that initData clears and fills, so changes reach the screen only
     * after mHeaderAdapter.notifyDataSetChanged().
     */
    private CommentAdapter vAdapter;


    //刷新动画
    private CustomPtrHeader mPtrHeader;
    /**
     * Hosts both the pull-down refresh header and the load-more footer for the comments list.
     */
    PtrClassicFrameLayout frame;

    /**
     * The fragment registers itself through setFailListener(this) in onCreateView, but this body
     * does nothing, so no fetch is retried from here.
     */
    @Override
    public void reLoadInfo() {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    /*********************************live***********************************/
    private String liveType = "1";
    /**
     * Replaced by getLiveUrl() on every successful initData response, including load-more pages,
     * so the address used by the next startPlayRtmp is whatever the latest page returned; a null
     * value is treated as "" when playing.
     */
    private String url = "http://live.hkstv.hk.lxdns.com/live/hks/playlist.m3u8";//地址
    private static final int TWO_SECONDS_MS = 2000;
    private static final int ONE_SECOND_MS = 1000;
    private TXLivePlayer mLivePlayer = null;          //直播播放器对象
    private TXLivePlayConfig mPlayConfig;             //直播配置
    SurfaceHolder mSurfaceHolder;               //surface界面
    TXCloudVideoView mVideoView;                        //直播界面视图
    /**
     * setProgress returns 0 while this is null, and seekTo reads it directly.
     */
    MediaPlayer mediaPlayer;
    /**
     * True while the finger is on the seek bar; onPlayEvent returns early on progress events
     * during that time so the thumb is not pulled away from the finger.
     */
    private boolean mIsUserSeeking = false;           //用户SeekBar进度拖动
    /**
     * Only consulted while mPlayerStarted is true; flipped by the iv_start and pause clicks and
     * reset to false when playback ends or the network drops.
     */
    private boolean isPaused = false;               //暂停播放
    /**
     * Set only after startLivePlay returns 0, and cleared when onPlayEvent sees end or disconnect,
     * so the next tap starts a fresh play.
     */
    private boolean mPlayerStarted;           //直播播放器是否开始播放
    /**
     * Passed as the second argument of startLivePlay. The values 1, 7, 1000 and 2000 are grouped
     * together wherever the code decides between pausing and stopping.
     */
    private int playType = 0;
    private int mRenderMode;
    private int mRenderRotation;
    private boolean mHardwareDecode = false;        //硬解/软解
    /**
     * Set after a successful start so the first-frame event can log how long the first render
     * took.
     */
    private long mPlayStartTime = 0;               //开始播放时间
    /**
     * Time of the last progress UI update. It is also set when the user releases the seek bar, so
     * the progress event arriving within 500 ms after a seek is dropped.
     */
    private long mLastProgress = 0;                //上次刷新进度的时间
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    /**
     * The focus request, listener and AudioManager are created once and kept so abandonAudioFocus
     * can pass back the same object that was registered.
     */
    private AudioFocusRequest audioFocusRequest;


    ImageButton pause;
    LinearLayout controllerLayout;

    /**
     * Requests long-lived media focus before playback. It returns without doing anything if the
     * activity is gone or finishing.
     */
    private void getAudioFocus() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (audioManager == null) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        // From API 26 on, focus is requested with an AudioFocusRequest; older versions use the
        // stream-based call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            // Built only once, so repeated starts reuse the same request, and
            // abandonAudioFocusRequest later releases exactly that one.
            if (audioFocusRequest == null) {
                audioFocusRequest = AudioFocusRequestFactory.createBuilder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {
                                // The listener only logs focus changes; losing focus does not
                                // pause the player.
                                switch (focusChange) {
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        Log.e("APP焦点", "失去焦点~~~~~~");
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        Log.e("APP焦点", "获得焦点~~~~~~");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .build();
            }
            // The result is only logged; startPlayRtmp goes on to play even if focus was refused.
            int requestResult = audioManager.requestAudioFocus(audioFocusRequest);
            Log.e("APP焦点", "焦点请求结果" + requestResult);
        } else {
            if (audioFocusChangeListener == null) {
                audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                Log.e("APP焦点", "获得焦点~~~~~~");
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
            // The same listener instance must be given to abandonAudioFocus for the release to
            // match this request.
            int requestResult = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果" + requestResult);
        }
    }

    /**
     * Does nothing until getAudioFocus has created audioManager; called from stopPlayRtmp and
     * onDestroyView.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
        }
    }

    /*********************************live***********************************/


    LinearLayout toolbarLayout;
    RelativeLayout loadingLayout;
    LinearLayout talkLayout;
    ProgressBar pb;
    SeekBar mediacontroller_progress;
    TextView tv_time, tv_duration;

    ProgressBar loading;
    ImageButton is_full_screen;
    TextView line;

    /**
     * The adapter actually attached to the comments list; it wraps vAdapter, so notifications go
     * through it.
     */
    private HeaderWrapperAdapter mHeaderAdapter;

    private boolean mIsSeekingFlag;
    /**
     * Position held by seekTo when the media player is not playing; cleared to 0 after an
     * immediate seek.
     */
    private int mPosition;

    /**
     * Binds the views, sets up the list and the pull-to-refresh frame, creates the player and
     * starts the first comment fetch. Playback itself is left to user taps.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_live, container, false);

        talkLayout = (LinearLayout) view.findViewById(R.id.talk_linearlayout);
        video_img = (ImageView) view.findViewById(R.id.iv_video);
        pause = (ImageButton) view.findViewById(R.id.pause);
        mediacontroller_progress = (SeekBar) view.findViewById(R.id.mediacontroller_progress);
        is_full_screen = (ImageButton) view.findViewById(R.id.is_full_screen);
        line = (TextView) view.findViewById(R.id.line);
        controllerLayout = (LinearLayout) view.findViewById(R.id.media_controller);

        media_layout = (RelativeLayout) view.findViewById(R.id.rl_media);
        start_img = (ImageView) view.findViewById(R.id.iv_start);
        // This id comes from the com.lihang R class rather than the app's own R.
        tv_time = (TextView) view.findViewById(com.lihang.R.id.time);
        tv_duration = (TextView) view.findViewById(R.id.time_current);

        comments = (RecyclerView) view.findViewById(R.id.comments);
        frame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        pb = (ProgressBar) view.findViewById(R.id.pb_loading);
        mVideoView = (TXCloudVideoView) view.findViewById(R.id.video_view);
        loading = (ProgressBar) view.findViewById(R.id.loading);

        video_img.setOnClickListener(this);
        start_img.setOnClickListener(this);
        pause.setOnClickListener(this);
        is_full_screen.setOnClickListener(this);


        // The creator must supply an arguments bundle; if it has no "zhuantiId" key the requests
        // are sent with null.
        zhuantiId = getArguments().getString("zhuantiId");


        talkLayout.setOnClickListener(this);

        initErrorView(view);
        setFailListener(this);
        // Starts with an empty cursor so the first fetch is treated as a fresh page.
        lastCommentTime = "";

        if (null != loadingLayout) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        mPtrHeader = new CustomPtrHeader(activity);
        vAdapter = new CommentAdapter(data, activity);
        comments.setLayoutManager(new LinearLayoutManager(activity));
        comments.setAdapter(vAdapter);
        // No item animator, so notifyDataSetChanged redraws rows without change animations.
        comments.setItemAnimator(null);
        mHeaderAdapter = new HeaderWrapperAdapter(vAdapter);
        // Replaces the adapter set two lines above; the list renders through the header wrapper,
        // which delegates to vAdapter.
        comments.setAdapter(mHeaderAdapter);
        mHeaderAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
            }
        });
        // Refresh is triggered by a pull of 1.2 times the header height against a resistance of
        // 1.7. With setPullToRefresh(false) it fires on release rather than as soon as the
        // threshold is crossed, and the header stays visible until refreshComplete.
        frame.setLastUpdateTimeRelateObject(this);
        frame.setResistance(1.7f);
        frame.setHeaderView(mPtrHeader);
        frame.addPtrUIHandler(mPtrHeader);
        frame.setRatioOfHeaderHeightToRefresh(1.2f);
        frame.setDurationToClose(200);
        frame.setDurationToCloseHeader(1000);
        frame.setPullToRefresh(false);
        frame.setKeepHeaderWhenRefresh(true);
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // An empty time means a first-page fetch, which clears data before adding the new
                // comments.
                initData("");
            }
        });
        frame.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                // Assumes data holds at least one comment, since the cursor is the createdon of
                // the last loaded item.
                lastCommentTime = data.get(data.size() - 1).getCreatedon();
                initData(lastCommentTime);
            }
        });


        // The player and seek bar listeners are created here before any url is known; the url
        // arrives later from initData.
        initTxCloudVideo();//视频初始化
        openVideo();

        initData("");

        return view;
    }

    /**
     * Fetches one page of comments plus the live stream info. An empty commentTime replaces the
     * list; any other value appends the page that follows that time. Both are sent with pageSize.
     */
    private void initData(final String commentTime) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getZhiBoHuDong(zhuantiId, commentTime, pageSize),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Ends both the refresh animation and any running load-more.
                        if (frame != null) {
                            frame.refreshComplete();
                            if (frame.isLoadingMore()) {
                                frame.loadMoreComplete(true);
                            }
                        }
                        //判断直播或文字播放栏的显示与收起
                        if (null != media_layout) {
                            media_layout.setVisibility(View.VISIBLE);
                        }
                        if (null != loadingLayout) {
                            loadingLayout.setVisibility(View.GONE);
                        }
                        if (null != toolbarLayout) {
                            toolbarLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onNext(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            // The comments payload is the string under "data", parsed by Gson.
                            // Only JSONException from the outer object is caught here.
                            LiveCommentBean liveCommentBean = new Gson().fromJson(jsonObject.optString("data"), LiveCommentBean.class);
                            url = liveCommentBean.getLiveUrl();//初始化视频地址
                            // Example: isLive "0" hides the player even with a url. Any other
                            // value shows it only when url is non-empty.
                            if ("0".equals(liveCommentBean.getIsLive())) {
                                media_layout.setVisibility(View.GONE);
                            } else {
                                if (TextUtils.isEmpty(url)) {
                                    media_layout.setVisibility(View.GONE);
                                } else {
                                    media_layout.setVisibility(View.VISIBLE);
                                }
                            }
                            // Clearing happens before addAll, so a refresh replaces the list while
                            // load-more appends to it.
                            if (TextUtils.isEmpty(commentTime)) {//如果是下拉刷新就重置数据
                                data.clear();
                            }

                            // startPlayRtmp reads this: an .m3u8 url with liveType "0" plays as
                            // type 7, otherwise as type 0.
                            liveType = liveCommentBean.getLiveType();
                            frame.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            data.addAll(liveCommentBean.getComments());
                            mHeaderAdapter.notifyDataSetChanged();
                            frame.refreshComplete();
                            frame.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            // First-page outcomes: 0 comments shows the empty-comment tip in the
                            // error layout; 1 to 19 marks that no more pages exist; 20 leaves
                            // load-more open.
                            if (TextUtils.isEmpty(commentTime)) {
                                if (data.size() == 0) {
                                    frame.setVisibility(View.GONE);
                                    errorLayout.setVisibility(View.VISIBLE);
                                    errorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                    errorText.setText(getResources().getString(R.string.tv_none_comment_data_tip));
                                } else if (data.size() < 20) {//评论不足一页时没有更多可加载
                                    frame.setLoadMoreEnable(true);
                                    frame.loadMoreComplete(false);
                                } else {
                                    frame.setLoadMoreEnable(true);
                                }
                            } else {
                                // A page shorter than 20, like a short first page, is the last one.
                                if (liveCommentBean.getComments().size() >= 20) {
                                    // This test uses the size of the page just received, not
                                    // data.size(). Example: a page of 20 keeps load-more open,
                                    // while a page of 7 closes it.
                                    frame.setLoadMoreEnable(true);
                                    frame.loadMoreComplete(true);
                                } else {
                                    frame.setLoadMoreEnable(true);
                                    frame.loadMoreComplete(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Hides the loading layout and shows the toolbar after a successful
                        // response as well.
                        if (null != loadingLayout) {
                            loadingLayout.setVisibility(View.GONE);
                        }
                        if (null != toolbarLayout) {
                            toolbarLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * Builds and shows a new comment-entry popup at the bottom of the activity. While it is up,
     * the window is dimmed to alpha 0.3; dismissing it restores alpha 1.0.
     */
    private void initSharePopupWindow() {
        View customView = LayoutInflater.from(activity).inflate(R.layout.livecomment_popup_layout, null);
        TextView canclePopup;
        TextView okPopup;
        final EditText popupEdit;
        canclePopup = (TextView) customView.findViewById(R.id.cancle);
        okPopup = (TextView) customView.findViewById(R.id.sub);
        popupEdit = (EditText) customView.findViewById(R.id.edit);
        popupEdit.setFocusable(true);
        Timer timer = new Timer();
        final EditText finalPopupEdit = popupEdit;
        // Runs once after 300 ms on the Timer's own thread, to show the keyboard once the popup is
        // on screen.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) finalPopupEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(finalPopupEdit, 0);
            }

        }, 300);

        canclePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });
        okPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text only shows a toast. Non-empty text starts the progress dialog, which
                // writePingLun stops when the request finishes.
                String commentText = popupEdit.getText().toString();
                if (!TextUtils.isEmpty(commentText)) {
                    progressDialog.startProgressDialog();
                    writePingLun(commentText, popupEdit);
                } else {
                    ToastUtils.showToast(activity, getResources().getString(R.string.tv_input_commet_conent_tip));
                }
            }
        });
        popupEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Full width with height wrapping the content. It is focusable so the EditText receives
        // keys, and a transparent background with outside touch enabled lets a tap outside dismiss
        // it.
        sharePopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customView.setFocusable(true);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopup.setOutsideTouchable(true);
        // ADJUST_RESIZE lets the keyboard push the popup up instead of covering the input.
        sharePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //PopupWindow消失屏幕变为不透明
        sharePopup.showAtLocation((View) activity.findViewById(R.id.linearlayout), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        // Undoes the dimming applied above, whichever way the popup is dismissed.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Configures the player cache to adjust itself between 1 and 5 seconds, with adjust-resolution
     * rendering in portrait rotation. The player is created here but only bound to mVideoView in
     * startPlayRtmp.
     */
    private void initTxCloudVideo() {

        mPlayConfig = new TXLivePlayConfig();

        //设置自动调整缓存时间，最小1s，最大5s
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mPlayConfig.setMaxAutoAdjustCacheTime(5);
        mPlayerStarted = false;
        mRenderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        mRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;

        mLivePlayer = new TXLivePlayer(activity);

    }

    /**
     * Wires the seek bar and the tap-to-toggle controls on the video area; it does not start
     * playback.
     */
    private void openVideo() {

        mediacontroller_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean b) {
                int duration = progresValue;
                int minute = duration / 60;
                int second = duration % 60;
                tv_duration.setText(String.format("%02d:%02d", minute, second));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsUserSeeking = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the thumb value in seconds. Stamping mLastProgress makes the next
                // progress event within 500 ms get skipped, so the thumb does not jump back to the
                // old position.
                mLivePlayer.seek(seekBar.getProgress());
                mLastProgress = System.currentTimeMillis();
                mIsUserSeeking = false;
            }
        });
        media_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下时切换控制栏显示，不消费事件
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleMediaControlsVisiblity();
                }
                // Returning false leaves the touch for the video area's children.
                return false;
            }
        });
    }

    /**
     * Seeks at once if the media player is playing and clears any pending position. Otherwise it
     * stores msec in mPosition.
     */
    public void seekTo(int msec) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(msec);
            mPosition = 0;
        } else {
            mPosition = msec;
        }
    }


    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    protected void updatePlayIcon(boolean isPlaying, ImageButton button) {
        if (isPlaying)
            button.setImageResource(R.mipmap.vvc_ic_media_pause);
        else
            button.setImageResource(R.mipmap.vvc_ic_media_play);
    }

    /**
     * Scales the media player position onto 0 to 1000. Example: pos 30000 ms of duration 120000 ms
     * gives progress 250. The time labels are updated and the position is returned.
     */
    private int setProgress() {
        if (mediaPlayer == null) {
            return 0;
        }
        int pos = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();

        if (mediacontroller_progress != null && duration > 0) {
            long newPosition = (1000L * pos) / duration;
            mediacontroller_progress.setProgress((int) newPosition);
        }
        // A duration of 0 hides the bar, because there is no length to scale against.
        if (duration == 0) {
            mediacontroller_progress.setVisibility(View.GONE);
        } else {
            mediacontroller_progress.setVisibility(View.VISIBLE);
        }

        if (tv_time != null) {
            tv_time.setText(stringForTime(duration));
        }

        if (tv_duration != null) {
            tv_duration.setText(stringForTime(pos));
        }
        return pos;
    }


    /**
     * Formats milliseconds as h:mm:ss when an hour or more, else mm:ss. Example: 3725000 ms is
     * 3725 s, shown as 1:02:05; 125000 ms is shown as 02:05.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    /**
     * Clicks on iv_video are ignored by the outer test. The other ids handle start or toggle,
     * pause or resume, fullscreen, and the comment popup.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.iv_video) {
            if (v.getId() == R.id.iv_start) {
                // The spinner shows until onPlayEvent reports the first frame or a disconnect.
                loading.setVisibility(View.VISIBLE);
                start_img.setVisibility(View.GONE);
                //start RTMP
                if (mPlayerStarted) {
                    // Example: an .flv url gave playType 1, so a second tap pauses or resumes; an
                    // rtmp url gave 0, so a second tap stops playback and clears mPlayerStarted.
                    if (playType == 1 || playType == 7
                            || playType == 1000 || playType == 2000) {
                        if (isPaused) {
                            mLivePlayer.resume();
                            pause.setImageResource(R.mipmap.vvc_ic_media_pause);
                        } else {
                            mLivePlayer.pause();
                            pause.setImageResource(R.mipmap.vvc_ic_media_play);
                        }
                        isPaused = !isPaused;
                    } else {
                        stopPlayRtmp();
                        mPlayerStarted = !mPlayerStarted;
                    }
                } else if (startPlayRtmp()) {
                    mPlayerStarted = !mPlayerStarted;
                }
            } else if (v.getId() == R.id.pause) {
                // Once started, both branches pause or resume the same way whatever the playType.
                if (mPlayerStarted) {
                    if (playType == 1 || playType == 7
                            || playType == 1000 || playType == 2000) {
                        if (isPaused) {
                            mLivePlayer.resume();
                            pause.setImageResource(R.mipmap.vvc_ic_media_pause);
                        } else {
                            mLivePlayer.pause();
                            pause.setImageResource(R.mipmap.vvc_ic_media_play);
                        }
                        isPaused = !isPaused;
                    } else {
                        if (isPaused) {
                            mLivePlayer.resume();
                            pause.setImageResource(R.mipmap.vvc_ic_media_pause);
                        } else {
                            mLivePlayer.pause();
                            pause.setImageResource(R.mipmap.vvc_ic_media_play);
                        }
                        isPaused = !isPaused;
                    }
                } else if (startPlayRtmp()) {
                    mPlayerStarted = !mPlayerStarted;
                }
            } else if (v.getId() == R.id.is_full_screen) {
                fullChangeScreen();
            } else if (v.getId() == R.id.talk_linearlayout) {
                // Tapping the talk bar while the popup is showing closes it; otherwise a new popup
                // is built.
                if (null != sharePopup && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                } else {
                    initSharePopupWindow();
                }
            }
        }
    }


    //全屏切换
    private void fullChangeScreen() {
        // Any requested orientation other than landscape, including unspecified, switches to
        // landscape. The toolbar is hidden in landscape and shown again in portrait.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (null != toolbarLayout) {
                toolbarLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (null != toolbarLayout) {
                toolbarLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogHelper.error("surface", "onConfigurationChanged");
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            media_layout.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, StringUtils4.dip2px(activity, 200));
            media_layout.setLayoutParams(param);
        }

        super.onConfigurationChanged(newConfig);
    }

    //开始播放视频
    private boolean startPlayRtmp() {
        // Before playing, any app-wide media player is paused and a PausePlayEvent is posted; the
        // floating window is closed and audio focus is requested.
        String playUrl = url == null ? "" : url;
        if (null != FX168Application.getIntstance().getMediaPlayer() && FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().pause();
            EventBus.getDefault().post(new PausePlayEvent());
        }
        FX168Application.getIntstance().closeFloatWindow();
        getAudioFocus();
        // playType comes from the url. rtmp gives 0. For http or https, ".flv" gives 1 and ".m3u8"
        // gives 7 when liveType is "0" and 0 otherwise. ".mp4" in any case gives 1000. Other http
        // urls keep the previous value.
        if (playUrl.startsWith("rtmp://")) {
            playType = 0;
        }

        if (playUrl.startsWith("http://") ||
                playUrl.startsWith("https://")) {
            if (playUrl.contains(".flv")) {
                playType = 1;
            } else if (playUrl.contains(".m3u8")) {
                if ("0".equals(liveType)) {
                    playType = 7;
                } else {
                    playType = 0;
                }
            } else if (playUrl.toLowerCase().contains(".mp4")) {
                playType = 1000;
            }
        }

        // The icon is set to pause ahead of time and put back to play if the start fails.
        pause.setImageResource(R.mipmap.vvc_ic_media_pause);

        // The view and listener are bound on every start because stopPlayRtmp removes the
        // listener.
        mLivePlayer.setPlayerView(mVideoView);
        mLivePlayer.setPlayListener(this);

        mLivePlayer.enableHardwareDecode(mHardwareDecode);
        mLivePlayer.setRenderRotation(mRenderRotation);
        mLivePlayer.setRenderMode(mRenderMode);
        mLivePlayer.setConfig(mPlayConfig);
        // A nonzero result means the start failed. mPlayStartTime is set only on success.
        int result = mLivePlayer.startLivePlay(playUrl, playType);
        if (result != 0) {
            pause.setImageResource(R.mipmap.vvc_ic_media_play);
            return false;
        }
        mPlayStartTime = System.currentTimeMillis();
        return true;
    }

    //停止播放
    private void stopPlayRtmp() {
        // The listener is cleared before stopPlay so no further events reach onPlayEvent. Passing
        // true asks the player to clear the last frame.
        abandonAudioFocus();
        pause.setImageResource(R.mipmap.vvc_ic_media_play);
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }


    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            //第一帧画面，首屏加载完毕
            loading.setVisibility(View.GONE);
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + (System.currentTimeMillis() - mPlayStartTime));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // This return also skips the error handling at the end of the method for the current
            // event.
            if (mIsUserSeeking) {
                //用户正在拖动，不更新UI
                return;
            }
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            long curTS = System.currentTimeMillis();
            // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
            start_img.setVisibility(View.GONE);
            // At most one UI update every 500 ms. Example: events at 0, 300 and 600 ms update only
            // at 0 and 600.
            if (Math.abs(curTS - mLastProgress) < 500) {
                return;
            }
            mLastProgress = curTS;
            //直播和点播
            if (mediacontroller_progress != null) {
                mediacontroller_progress.setProgress(progress);
            }
            // A duration of 0 hides the bar, which is how a stream with no length ends up without
            // a seek bar.
            if (duration == 0) {
                mediacontroller_progress.setVisibility(View.GONE);
            } else {
                mediacontroller_progress.setVisibility(View.VISIBLE);
            }
            int minuteP = progress / 60;
            int secondP = progress % 60;
            if (tv_duration != null) {
                tv_duration.setText(String.format("%02d:%02d", minuteP, secondP));
            }
            int minuteD = duration / 60;
            int secondD = duration % 60;
            if (tv_time != null) {
                tv_time.setText(String.format("%02d:%02d", minuteD, secondD));
            }
            if (mediacontroller_progress != null) {
                mediacontroller_progress.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // The flags are reset so the next tap on iv_start or pause starts a fresh play instead
            // of resuming.
            stopPlayRtmp();
            mPlayerStarted = false;
            isPaused = false;
            if (mLivePlayer != null) {
                pause.setImageResource(R.mipmap.vvc_ic_media_play);
            }
            if (tv_duration != null) {
                tv_duration.setText("00:00");
            }
            if (mediacontroller_progress != null) {
                mediacontroller_progress.setProgress(0);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            loading.setVisibility(View.VISIBLE);
        }
        String msg = param.getString(TXLiveConstants.EVT_MSG);

        // Negative codes are errors. A disconnect shows the start button and the live-ended tip;
        // any other error shows the player's message. The getActivity check avoids toasting once
        // the fragment is detached.
        if (event < 0) {
            if (getActivity() != null) {
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    loading.setVisibility(View.GONE);
                    start_img.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity().getApplicationContext(), getResources().getString(R.string.tv_live_end_tip), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Shows or hides the controller bar on each touch-down on the video area.
     */
    private void toggleMediaControlsVisiblity() {
        if (controllerLayout.getVisibility() == View.VISIBLE) {
            controllerLayout.setVisibility(View.GONE);
        } else {
            controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the comment for zhuantiId. On success it clears the input and shows the received tip;
     * the popup stays open and the comment list is not refetched.
     */
    private void writePingLun(String commentText, final EditText popupEdit) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.writePingLun(zhuantiId, commentText),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Stops the progress dialog started by the popup's submit button, whether
                        // or not the response parsed.
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String o) {
                        try {
                            new JSONObject(o);
                            progressDialog.stopProgressDialog();
                            ToastUtils.showToast(activity, getResources().getString(R.string.tv_receive_comment_tip));
                            popupEdit.setText("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * For the 1/7/1000/2000 types, the player pauses and isPaused is set so the next pause tap
     * resumes. For other types it pauses with isPaused left false.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (playType == 1 || playType == 7
                || playType == 1000 || playType == 2000) {
            if (null != mLivePlayer) {
                mLivePlayer.pause();
                isPaused = true;
                pause.setImageResource(R.mipmap.vvc_ic_media_play);
            }
        } else {
            mLivePlayer.pause();
            pause.setImageResource(R.mipmap.vvc_ic_media_play);
            isPaused = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the player, releases the video view and gives up audio focus when the view is torn
     * down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }

        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        abandonAudioFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (playType == 1 || playType == 7
                    || playType == 1000 || playType == 2000) {
                if (null != mLivePlayer) {
                    mLivePlayer.pause();
                    pause.setImageResource(R.mipmap.vvc_ic_media_play);
                }
            } else {
                mLivePlayer.pause();
                pause.setImageResource(R.mipmap.vvc_ic_media_play);
                isPaused = false;
            }
        }
    }

}
