/*
 * Embeds a video engine in a RelativeLayout that holds the video surface, a danmu layer, a cover
 * image and one of three controllers: windowed, fullscreen or a floating overlay. Controllers
 * report user actions through the shared Player.Callback field, which drives the engine and swaps
 * controllers, layout params, screen orientation and the overlay window. The engine reports
 * playback events through a SuperPlayerObserver, which updates both embedded controllers, the
 * network watcher and the preview limit. Host code sets course metadata and an
 * OnSuperPlayerViewCallback, then starts playback with play or playWithModel. Audio focus is
 * requested at init and at each VOD start, and abandoned in resetPlayer.
 */
package com.tencent.liteav.demo.superplayer;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.superplayer.model.SuperPlayer;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver;
import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.model.net.LogReport;
import com.tencent.liteav.demo.superplayer.model.utils.CustomerUtils;
import com.tencent.liteav.demo.superplayer.model.utils.NetWatcher;
import com.tencent.liteav.demo.superplayer.ui.player.CourseFullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.CourseWindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.Player;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.AudioFocusRequestFactory;

/**
 * 直播/点播的统一播放入口，纯粹的播放器UI
 */
public class CourseSuperPlayerView extends RelativeLayout {
    private static final String TAG = "SuperPlayerView";

    /**
     * Context passed to the constructor. rotateScreenOrientation casts it to Activity, and the
     * float-to-window path starts the relaunch intent with it.
     */
    private Context mContext;
    private ViewGroup mRootView;
    private TXCloudVideoView mTXCloudVideoView;

    private ImageView mImgCover;//视频封面
    private CourseWindowPlayer mCourseWindowPlayer;
    private CourseFullScreenPlayer mCourseFullScreenPlayer;
    private FloatPlayer mFloatPlayer;
    private DanmuView mDanmuView;

    private OnSuperPlayerViewCallback mPlayerViewCallback;

    /**
     * Built by reflection in initPlayer's posted runnable. Both mode-switch branches return early
     * while their params are still null.
     */
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    /**
     * Captured only if the engine starts in WINDOW mode, so leaving fullscreen or float depends on
     * that start mode.
     */
    private ViewGroup.LayoutParams mLayoutParamWindowMode;

    private SuperPlayer mSuperPlayer;

    /**
     * Both controller params are MATCH_PARENT, so a controller added with either one covers this
     * view.
     */
    private RelativeLayout.LayoutParams mVodControllerWindowParams;
    private RelativeLayout.LayoutParams mVodControllerFullScreenParams;
    /**
     * Assigned only when switching to FLOAT, together with mWindowParams. Code that runs before
     * that, such as onFloatPositionChange, finds them null.
     */
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;

    /**
     * Sent as the "courseId" and "taskId" extras when the hosting Activity is relaunched on
     * leaving float mode.
     */
    private String mLiveId;
    private String mTaskId;

    /**
     * These five strings are only read to fill the relaunch intent. A null or empty value is sent
     * as "".
     */
    private String mType;
    private String mChatId;
    private String mCover;
    private String mTeacherId;
    private String mCourseSetId;

    /**
     * Created in initPlayer or lazily in onPlayTimeShiftLive, and started only there. Several
     * paths stop it: customerStop, stopPlay, onPlayStop, and pause or seek outside VOD.
     */
    private NetWatcher mWatcher;

    private AudioManager mAudioManager;
    /**
     * Preview limit compared with the current value from onPlayProgress. Zero or less disables the
     * check.
     */
    private long preViewTime=0;
    private final int OP_SYSTEM_ALERT_WINDOW=24;
    /**
     * Only one of these two focus objects is set, chosen by API level in initPlayer. resetPlayer
     * abandons the same one.
     */
    private AudioFocusRequest audioFocusRequest;
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

    /**
     * All three constructors go through initialize, so every inflation path builds the view tree
     * and the engine.
     */
    public CourseSuperPlayerView(Context context) {
        super(context);
        initialize(context);
    }

    public CourseSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CourseSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            // Errors are logged so finalize does not throw after super.finalize has run.
            release();
        } catch (Throwable e) {
            TXCLog.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 设置点播视频已经看到的播放进度
     *
     * @param progress 播放进度
     */
    public void setPlayProgress(int progress) {
        // Also forwarded to the engine. getCurrentProgress reads the engine's value, not this
        // field.
        currentPlayProgress = progress;
        mSuperPlayer.setVodPlayProgress(progress);
    }

    /**
     * Stays -1 until setPlayProgress stores a value.
     */
    private int currentPlayProgress = -1;

    /**
     * 获取当前的点播视屏的播放进度
     *
     * @return 点播视屏的播放进度
     */
    public int getCurrentProgress() {
        // The cast truncates the engine's float progress, so 12.9 becomes 12.
        return (int) mSuperPlayer.getVodPlayProgress();
    }

    /**
     * 设置播放器回调
     *
     * @param callback 播放器回调
     */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    /**
     * 根据 {@link SuperPlayerModel} 类播放视频。
     *
     * @param model  播放参数集合
     */
    public void playWithModel(SuperPlayerModel model) {
        // customerStop reports the old VOD position to the host before the engine stops, so it
        // runs before the new source is chosen.
        customerStop();//停止后才初始化播放器
        if (!TextUtils.isEmpty(model.title)) {
            updateTitle(model.title);
        }
        // Order of choice: a videoId plays by fileId and pSign. Otherwise, only when videoIdV2 is
        // null, a non-empty multiURLs list plays at playDefaultIndex, else the plain url. A model
        // with only videoIdV2 set stops and plays nothing.
        if (model.videoId != null) {
            mSuperPlayer.play(model.appId, model.videoId.fileId, model.videoId.pSign);
        } else if (model.videoIdV2 == null) {
            if (model.multiURLs != null && !model.multiURLs.isEmpty()) {
                mSuperPlayer.play(model.appId, model.multiURLs, model.playDefaultIndex);
            } else {
                mSuperPlayer.play(model.url);
            }
        }
    }

    /**
     * 以默认播放配置点播视频
     *
     * @param videoURL 视频播放地址
     */
    public void play(String videoURL) {
        // Unlike playWithModel, these overloads call the engine directly, without customerStop or
        // a title update.
        mSuperPlayer.play(videoURL);
    }

    /**
     * 以默认播放配置播放视频
     *
     * @param appId    点播的项目id
     * @param fileId   文件的唯一标识
     * @param pSign    签名方案
     */
    public void play(int appId, String fileId, String pSign) {
        mSuperPlayer.play(appId, fileId, pSign);
    }

    /**
     * 以默认播放配置播放视频
     *
     * @param appId   点播的项目id
     * @param fileId  文件的唯一标识
     */
    public void play(int appId, String fileId) {
        mSuperPlayer.play(appId, fileId);
    }

    /**
     * 以默认播放配置多码率点播视频
     *
     * @param appId        点播的项目id
     * @param urls         多码率视频地址列表
     * @param defaultIndex 默认清晰索引
     */
    public void play(int appId, List<SuperPlayerModel.SuperPlayerURL> urls, int defaultIndex) {
        mSuperPlayer.play(appId, urls, defaultIndex);
    }

    /**
     * 开发者调用：请求播放模式
     *
     * @param playMode 播放模式
     */
    public void switchPlayMode(SuperPlayerDef.PlayerMode playMode) {
        // Handles only WINDOW and FLOAT; FULLSCREEN does nothing here. For FLOAT the host's no-arg
        // onStartFloatWindowPlay fires before the controller path checks the float switch and
        // overlay permission, so it fires even when the switch then aborts.
        if (playMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else if (playMode == SuperPlayerDef.PlayerMode.FLOAT) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFloatWindowPlay();
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
            }
        }
    }

    /**
     * 初始化播放器
     */
    private void initialize(Context context) {
        // initView must come first: initPlayer hands mTXCloudVideoView to the engine and adds
        // controllers that initView found.
        mContext = context;
        initView();
        initPlayer();
    }

    private void initPlayer() {
        // The engine renders into the embedded surface until a mode switch calls setPlayerView
        // with another one.
        mSuperPlayer = new SuperPlayerImpl(mContext, mTXCloudVideoView);
        mSuperPlayer.setObserver(mSuperPlayerObserver);
        // Only the controller matching the engine's start mode is added, and it starts hidden. The
        // other one is added on the first switch.
        if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            addView(mCourseFullScreenPlayer);
            mCourseFullScreenPlayer.hide();
        } else if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.WINDOW) {
            addView(mCourseWindowPlayer);
            mCourseWindowPlayer.hide();
        }
        /**
         * 获取到两种播放器模式对应的 Controller 的 LayoutParams 对象，后面会使用到。
         */
        post(new Runnable() {
            @Override
            public void run() {
                // Runs after this view is attached and laid out, when getLayoutParams returns the
                // parent-supplied params.
                if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.WINDOW) {
                    mLayoutParamWindowMode = getLayoutParams();
                }
                try {
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[0] = int.class;
                    parameterTypes[1] = int.class;
                    // Uses the same concrete LayoutParams class the parent supplied, via its (int,
                    // int) constructor. The arguments -1, -1 equal MATCH_PARENT, so fullscreen
                    // fills the parent. If that constructor is missing, the exception is printed
                    // and the field stays null.
                    Constructor constructor = getLayoutParams().getClass().getDeclaredConstructor(parameterTypes);
                    mLayoutParamFullScreenMode = (ViewGroup.LayoutParams) constructor.newInstance(-1, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sets app and package names on the LogReport singleton before any upload, such as the
        // "floatmode" report.
        LogReport.getInstance().setAppName(mContext);
        LogReport.getInstance().setPackageName(mContext);
        if (mWatcher == null) {
            mWatcher = new NetWatcher(mContext);
        }

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // 播放前请求音频焦点，失去焦点时关闭悬浮窗播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and up use the AudioFocusRequest API, with media usage and movie content type
            // attributes.
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            // The factory's result is used as a builder for an AUDIOFOCUS_GAIN request.
            audioFocusRequest = AudioFocusRequestFactory.create(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            // On permanent or transient focus loss in FLOAT mode, the overlay is
                            // removed and resetPlayer abandons focus and stops playback. In other
                            // modes loss is only logged. The try also catches removeView failing
                            // when the overlay is not attached, and a null mWindowManager.
                            switch (focusChange) {
                                case AudioManager.AUDIOFOCUS_LOSS:
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    Log.e("APP焦点", "失去焦点~~~~~~");
                                    if(CourseSuperPlayerView.this.getPlayerMode()== SuperPlayerDef.PlayerMode.FLOAT){
                                        try {
                                            mWindowManager.removeView(mFloatPlayer);
                                            resetPlayer();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                // Gaining focus only logs; paused playback is not resumed.
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    Log.e("APP焦点", "获得焦点~~~~~~");
                                    break;
                            }
                        }
                    }).build();

            // The result is only logged. Playback goes on whether or not focus was granted.
            String result = String.valueOf(mAudioManager.requestAudioFocus(audioFocusRequest));
            Log.e("APP焦点", "焦点请求结果" + result);
        } else {
            // Below API 26 the same loss handling runs through a plain listener registered for
            // STREAM_MUSIC.
            onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            Log.e("APP焦点", "失去焦点~~~~~~");
                            if(CourseSuperPlayerView.this.getPlayerMode()== SuperPlayerDef.PlayerMode.FLOAT){
                                try {
                                    mWindowManager.removeView(mFloatPlayer);
                                    resetPlayer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                            Log.e("APP焦点", "获得焦点~~~~~~");
                            break;
                    }

                }
            };

            int result = mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果" + result);
        }
    }

    private void initView() {
        // Inflated with no parent. The children are then detached from mRootView and added to this
        // view, so mRootView is never shown.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.superplayer_vod_view_discussion, null);
        mTXCloudVideoView = (TXCloudVideoView) mRootView.findViewById(R.id.superplayer_cloud_video_view);
        mCourseFullScreenPlayer = (CourseFullScreenPlayer) mRootView.findViewById(R.id.superplayer_controller_large);
        mCourseWindowPlayer = (CourseWindowPlayer) mRootView.findViewById(R.id.superplayer_controller_small);
        mFloatPlayer = (FloatPlayer) mRootView.findViewById(R.id.superplayer_controller_float);
        mDanmuView = (DanmuView) mRootView.findViewById(R.id.superplayer_danmuku_view);
        mImgCover = (ImageView) mRootView.findViewById(R.id.img_video_cover);

        mVodControllerWindowParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        mVodControllerFullScreenParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        //设置控制层的回调
        mCourseFullScreenPlayer.setCallback(mControllerCallback);
        // All three controllers share the one callback, so every user action goes through
        // mControllerCallback.
        mCourseWindowPlayer.setCallback(mControllerCallback);
        mFloatPlayer.setCallback(mControllerCallback);

        // A view can have only one parent, so each child is removed from mRootView before addView.
        // Add order is video, danmu, then cover, which keeps the cover on top until onPlayBegin
        // hides it.
        removeAllViews();//清空
        mRootView.removeView(mImgCover);
        mRootView.removeView(mDanmuView);
        mRootView.removeView(mTXCloudVideoView);
        mRootView.removeView(mCourseWindowPlayer);
        mRootView.removeView(mCourseFullScreenPlayer);
        mRootView.removeView(mFloatPlayer);
        addView(mTXCloudVideoView);
        addView(mDanmuView);
        addView(mImgCover);
    }

    /**
     * Single sink for every controller action. The public methods controllerPause,
     * controllerResume, onBackPressed and requestPlayMode also go through it.
     */
    private Player.Callback mControllerCallback = new Player.Callback() {

        @Override
        public void onSwitchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
            // Asking for the current mode returns before any view change. For example, WINDOW to
            // WINDOW does nothing.
            if (getPlayerMode() == playerMode)
                return;
            // System UI flags change before any later early return. FULLSCREEN hides the bars;
            // WINDOW and FLOAT restore them.
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                fullScreen(true);
            } else {
                fullScreen(false);
            }
            // All controllers are hidden first, so the one added below appears hidden until shown.
            mCourseFullScreenPlayer.hide();
            mCourseWindowPlayer.hide();
            mFloatPlayer.hide();

            /**
             * 切换到全屏播放
             */
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                // If reflection failed, this returns before the engine's mode is updated at the
                // end.
                if (mLayoutParamFullScreenMode == null)
                    return;
                // Swaps in the fullscreen controller and resizes this view to fill its parent. It
                // then forces landscape, which needs mContext to be an Activity.
                removeView(mCourseWindowPlayer);
                addView(mCourseFullScreenPlayer, mVodControllerFullScreenParams);
                setLayoutParams(mLayoutParamFullScreenMode);
                rotateScreenOrientation(SuperPlayerDef.Orientation.LANDSCAPE);
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onStartFullScreenPlay();
                }
            } else if (playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
                /**
                 * 切换回小窗口播放
                 */
                if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                    // Leaving float relaunches the hosting Activity's own class, with extras to
                    // rebuild the page. A non-Activity context gets a toast and returns before the
                    // engine's mode changes.
                    try {
                        final Context context = getContext();
                        if (context instanceof Activity) {
                            Intent intent = new Intent(context, context.getClass());
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", mLiveId);
                            bundle.putString("taskId", mTaskId);
                            // The progress extra is added only when positive, so a receiver must
                            // treat a missing key as start from zero.
                            if (mSuperPlayer.getVodPlayProgress() > 0) {
                                //播放点播视频，需要回到从当前进度点播放，不然默认为0，
                                bundle.putInt("currentProgress", (int) mSuperPlayer.getVodPlayProgress());
                            }
                            bundle.putString("type",!TextUtils.isEmpty(getmType())?mType:"");
                            bundle.putString("chatId",!TextUtils.isEmpty(getmChatId())?mChatId:"");
                            bundle.putString("cover",!TextUtils.isEmpty(getVidelCover())?mCover:"");
                            bundle.putString("teacherId",!TextUtils.isEmpty(getmTeacherId())?mTeacherId:"");
                            bundle.putString("courseSetId",!TextUtils.isEmpty(getmCourseSetId())?mCourseSetId:"");

                            intent.putExtras(bundle);
                            mContext.startActivity(intent);

                            // Paused before the surface moves. If window params were never
                            // captured, this returns with the engine paused and the overlay still
                            // attached.
                            mSuperPlayer.pause();

                            if (mLayoutParamWindowMode == null)
                                return;
                            try {
                                // Removal errors are printed so rendering still moves back to the
                                // embedded surface.
                                mWindowManager.removeView(mFloatPlayer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The engine renders into the embedded surface again before resuming.
                            mSuperPlayer.setPlayerView(mTXCloudVideoView);
                            mSuperPlayer.resume();

                        } else {
                            Toast.makeText(getContext(), R.string.superplayer_float_play_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                    // Reverses the fullscreen branch: the window controller comes back, the
                    // captured window params are restored, portrait is forced and the host is
                    // told.
                    if (mLayoutParamWindowMode == null)
                        return;
                    removeView(mCourseFullScreenPlayer);
                    addView(mCourseWindowPlayer, mVodControllerWindowParams);
                    setLayoutParams(mLayoutParamWindowMode);
                    rotateScreenOrientation(SuperPlayerDef.Orientation.PORTRAIT);
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onStopFullScreenPlay();
                    }
                }
            } else if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                TXCLog.i(TAG, "requestPlayMode Float :" + Build.MANUFACTURER);
                // With the global float switch off this returns with the engine's mode unchanged.
                // The system UI flags are already restored and the controllers already hidden.
                final SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
                /**
                 * 检查是否打开了悬浮窗开关
                 */
                if (prefs.enableFloatWindow == false) {
                    return;
                }

                int currentApiVersion = Build.VERSION.SDK_INT;
                // Without overlay permission, the system settings page for this package opens and
                // the call returns. The user has to request float mode again after granting it.
                if (!Settings.canDrawOverlays(mContext)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                    return;
                }

                // Paused while the overlay window is built, and resumed only once the float
                // surface is found.
                mSuperPlayer.pause();
                /**
                 * 设置悬浮窗的 LayoutParams
                 */
                mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService("window");
                // API 26 and up require TYPE_APPLICATION_OVERLAY; older levels use TYPE_PHONE.
                // NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches outside the overlay reach the
                // app beneath it.
                mWindowParams = new WindowManager.LayoutParams();
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    mWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                mWindowParams.format = PixelFormat.TRANSLUCENT;
                mWindowParams.gravity = Gravity.TOP | Gravity.LEFT;
                // Position and size come from the global floatViewRect. TOP|LEFT gravity makes x
                // and y offsets from the top-left corner, and onFloatPositionChange later updates
                // them.
                SuperPlayerGlobalConfig.TXRect rect = prefs.floatViewRect;
                mWindowParams.x = rect.x;
                mWindowParams.y = rect.y;
                mWindowParams.width = rect.width;
                mWindowParams.height = rect.height;
                try {
                    // If the window manager rejects the overlay, a toast shows and the call
                    // returns with the engine paused.
                    mWindowManager.addView(mFloatPlayer, mWindowParams);
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.superplayer_float_play_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // From fullscreen the fullscreen controller is dropped and portrait is forced. The
                // window controller is not re-added here.
                if (mSuperPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                    removeView(mCourseFullScreenPlayer);
                    rotateScreenOrientation(SuperPlayerDef.Orientation.PORTRAIT);
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onStopFullScreenPlay();
                    }
                }
                /**
                 * 将画面切换到悬浮窗的 TXCloudVideoView
                 */
                TXCloudVideoView videoView = mFloatPlayer.getFloatVideoView();
                // If the float controller has no video view, the engine stays paused, but the host
                // is still notified.
                if (videoView != null) {
                    mSuperPlayer.setPlayerView(videoView);
                    mSuperPlayer.resume();
                }

                if (mPlayerViewCallback != null) {
                    // Gives the host the float controller and both underlying players.
                    mPlayerViewCallback.onStartFloatWindowPlay(mFloatPlayer, mSuperPlayer.getLivePlayer(), mSuperPlayer.getVodPlayer());
                }
                LogReport.getInstance().uploadLogs("floatmode", 0, 0);
            }
            // The engine's mode changes last, so during the branches above getPlayerMode still
            // returns the old mode. That is why the branches read it to tell where the switch
            // starts from.
            mSuperPlayer.switchPlayMode(playerMode);
        }

        @Override
        public void onResume() {
            // END restarts from the beginning and PAUSE resumes. Any other state leaves the engine
            // as it is.
            if (mSuperPlayer.getPlayerState() == SuperPlayerDef.PlayerState.END) {
                mSuperPlayer.reStart();
            } else if (mSuperPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                mSuperPlayer.resume();
            }
        }

        @Override
        public void onPause() {
            mSuperPlayer.pause();
            //非点播暂停时停止网络监测
            if (mSuperPlayer.getPlayerType() != SuperPlayerDef.PlayerType.VOD) {
                if (mWatcher != null) {
                    mWatcher.stop();
                }
            }
        }

        @Override
        public void onResumeLive() {
            mSuperPlayer.resumeLive();
        }

        @Override
        public void onHWAccelerationToggle(boolean hasHWAcceleration) {
            mSuperPlayer.enableHardwareDecode(hasHWAcceleration);
        }

        @Override
        public void onRequestLiveStreamClick() {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onRequestStreamAgain();
        }

        @Override
        public void onSeekTo(int position) {
            mSuperPlayer.seek(position);
        }

        @Override
        public void onSnapshot() {
            // A null bitmap counts as a failed capture and only shows a toast.
            mSuperPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                @Override
                public void onSnapshot(Bitmap bmp) {
                    if (bmp != null) {
                        showSnapshotWindow(bmp);
                    } else {
                        showToast(R.string.superplayer_screenshot_fail);
                    }
                }
            });
        }

        @Override
        public void onQualityChange(VideoQuality videoQuality) {
            // Only the fullscreen controller's quality label is updated, before the engine
            // switches streams.
            mCourseFullScreenPlayer.updateVideoQuality(videoQuality);
            mSuperPlayer.switchStream(videoQuality);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            mSuperPlayer.setRate(speedLevel);
        }

        @Override
        public void onMirrorToggle(boolean isMirror) {
            mSuperPlayer.setMirror(isMirror);
        }

        @Override
        public void onFloatWindowPlayClick(SuperPlayerDef.PlayerMode playMode) {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickSmallReturnBtn();
            }
        }

        @Override
        public void onFloatPositionChange(int xpos, int ypos) {
            // Needs the FLOAT branch to have run first, since mWindowParams and mWindowManager are
            // set there.
            mWindowParams.x = xpos;
            mWindowParams.y = ypos;
            mWindowManager.updateViewLayout(mFloatPlayer, mWindowParams);
        }

        @Override
        public void onBackPressed(SuperPlayerDef.PlayerMode playMode) {
            // Back in FLOAT removes the overlay without catching errors and tells the host to
            // close. Back in FULLSCREEN acts as a switch to window. Back in WINDOW only tells the
            // host to close.
            switch (playMode) {
                case FLOAT:
                    mWindowManager.removeView(mFloatPlayer);
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onClickFloatCloseBtn();
                    }
                    break;
                case FULLSCREEN:
                    onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                    break;
                case WINDOW:
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onClickFloatCloseBtn();
                    }
                    break;
            }
        }

        @Override
        public void onRightOperationClick() {
            if(mPlayerViewCallback!=null) mPlayerViewCallback.onShareBack();
        }

        @Override
        public void onDanmuToggle(boolean visibility) {
            if (mDanmuView != null) {
                mDanmuView.toggle(visibility);
            }
        }

        @Override
        public void playNext() {

        }

    };

    /**
     * Acts only when the context is an Activity. Sticky immersive mode hides the status and
     * navigation bars; SYSTEM_UI_FLAG_VISIBLE shows them again.
     */
    private void fullScreen(boolean fullScreen) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (fullScreen) {
                View rootView = activity.getWindow().getDecorView();
                if (rootView == null) {
                    return;
                }
                rootView.setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_FULLSCREEN |
                        SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                View rootView = activity.getWindow().getDecorView();
                if (rootView == null) {
                    return;
                }
                rootView.setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * 检查是否已经打开了悬浮窗开关OP_SYSTEM_ALERT_WINDOW
     */
    private boolean checkOp(Context context, int op) {
        // Calls AppOpsManager.checkOp(int, int, String) by reflection with the calling uid and
        // this package. Any mode other than MODE_ALLOWED returns false. A reflection failure is
        // logged and the method returns true.
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class c = AppOpsManager.class;
            Class[] parameterTypes = {int.class, int.class, String.class};
            Method method = c.getDeclaredMethod("checkOp", parameterTypes);
            Object[] args = {op, Binder.getCallingUid(), context.getPackageName()};
            int mode = (Integer) method.invoke(manager, args);
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
        } catch (Exception e) {
            TXCLog.e(TAG, Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * Casts mContext to Activity with no check, so every fullscreen or float switch needs an
     * Activity host.
     */
    private void rotateScreenOrientation(SuperPlayerDef.Orientation orientation) {
        switch (orientation) {
            case LANDSCAPE:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case PORTRAIT:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制为竖屏
                break;
        }
    }

    private SuperPlayerObserver mSuperPlayerObserver = new SuperPlayerObserver() {

        @Override
        public void onIsWifiCheck() {
            // Acts only off wifi when the "use_mobile_play_video" flag is false or absent. It then
            // pauses through the controller path and warns the host, and only when both callbacks
            // exist.
            if (!CustomerUtils.isWifi(mContext)) {
                if (!CustomerUtils.getBooleanData(mContext.getApplicationContext(), "use_mobile_play_video", false)) {
                    if (mControllerCallback != null && mPlayerViewCallback != null) {
                        mControllerCallback.onPause();
                        mPlayerViewCallback.onNetWorkWarn();
                    }
                }
            }
        }

        @Override
        public void onPlayBegin(String url) {
            // Both controllers show PLAYING. Danmu resumes only if it was prepared and then
            // paused.
            mCourseWindowPlayer.updatePlayState(SuperPlayerDef.PlayerState.PLAYING);
            mCourseFullScreenPlayer.updatePlayState(SuperPlayerDef.PlayerState.PLAYING);
            mCourseWindowPlayer.hideBackground();
            if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                mDanmuView.resume();
            }
            if (mWatcher != null) {
                mWatcher.exitLoading();
            }
            // The cover set by setVideoCover stays until this first playback start.
            mImgCover.setVisibility(View.GONE);//封面去掉
            //直播转菊花处理
            updateLiveLoadingState(false);
            // VOD clears the preview tip. Live passes "" to setLiveStatus, which skips the "0"/"1"
            // branch and clears the controllers' status.
            if (SuperPlayerDef.PlayerType.VOD == mSuperPlayer.getPlayerType()) {
                if(mCourseWindowPlayer!=null) mCourseWindowPlayer.updatePreViewTip(0, false);//取消预览
                if(mCourseFullScreenPlayer!=null) mCourseFullScreenPlayer.updatePreViewTip(0, false);//取消预览
            } else {
                setLiveStatus("");
            }
            // Runs on every start, so a mobile-data warning can pause playback right after it
            // begins.
            onIsWifiCheck();//网络提示
        }

        @Override
        public void onPlayPause() {
            mCourseWindowPlayer.updatePlayState(SuperPlayerDef.PlayerState.PAUSE);
            mCourseFullScreenPlayer.updatePlayState(SuperPlayerDef.PlayerState.PAUSE);
        }

        @Override
        public void onPlayStop() {
            mCourseWindowPlayer.updatePlayState(SuperPlayerDef.PlayerState.END);
            mCourseFullScreenPlayer.updatePlayState(SuperPlayerDef.PlayerState.END);
            if (mWatcher != null) {//播放终止的时候就停止检测网速
                mWatcher.stop();
            }
            // Passing null clears the thumbnail sprite and key-frame marks, so a new source does
            // not show stale ones.
            mCourseFullScreenPlayer.updateImageSpriteInfo(null);
            mCourseFullScreenPlayer.updateKeyFrameDescInfo(null);
        }

        @Override
        public void onPlayLoading() {//loading进度动画
            mCourseWindowPlayer.updatePlayState(SuperPlayerDef.PlayerState.LOADING);
            mCourseFullScreenPlayer.updatePlayState(SuperPlayerDef.PlayerState.LOADING);
            if (mWatcher != null) {
                mWatcher.enterLoading();
            }
        }

        @Override
        public void onPlayProgress(long current, long duration) {//播放进度回调
            mCourseWindowPlayer.updateVideoProgress(current, duration);
            mCourseFullScreenPlayer.updateVideoProgress(current, duration);
            //预览
            if (preViewTime > 0 && current > preViewTime) {
                if (mControllerCallback != null) {
                    if (SuperPlayerDef.PlayerMode.FULLSCREEN == getPlayerMode()) {
                        mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                    }
                    mControllerCallback.onPause();
                }
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onPreViewEnd();
                }
            }

        }

        @Override
        public void onPlayerTypeChange(SuperPlayerDef.PlayerType playType) {
            mCourseWindowPlayer.updatePlayType(playType);
            mCourseFullScreenPlayer.updatePlayType(playType);
        }

        @Override
        public void onSwitchStreamStart(boolean auto, final SuperPlayerDef.PlayerType playerType, final VideoQuality quality) {
            // Stream-switch toasts appear only for LIVE. The auto flag picks the message.
            if (playerType == SuperPlayerDef.PlayerType.LIVE) {
                if (auto) {
                    Toast.makeText(mContext, "正在切换到" + quality.title + "...", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "切换" + quality.title + "清晰度失败，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onSwitchStreamEnd(boolean auto, final SuperPlayerDef.PlayerType playerType, final VideoQuality quality) {
            if (playerType == SuperPlayerDef.PlayerType.LIVE) {
                if (auto) {
                    Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onPlayTimeShiftLive(TXLivePlayer player, String url) {
            // Created here if missing, then bound to the time-shift URL and its live player.
            if (mWatcher == null) {
                mWatcher = new NetWatcher(mContext);
            }
            mWatcher.start(url, player);
        }

        @Override
        public void onError(int code, String des) {
            // Errors only show the engine's message as a toast; state and controllers are left
            // unchanged.
            showToast(des);
        }

        @Override
        public void onSeek(int position) {
            // A seek outside VOD stops the watcher, as in onPause.
            if (mSuperPlayer.getPlayerType() != SuperPlayerDef.PlayerType.VOD) {
                if (mWatcher != null) {//主要用于直播
                    mWatcher.stop();
                }
            }
        }

        @Override
        public void onVideoImageSpriteAndKeyFrameChanged(PlayImageSpriteInfo imageSpriteInfo, List<PlayKeyFrameDescInfo> keyFrameDescInfoList) {
            mCourseFullScreenPlayer.updateImageSpriteInfo(imageSpriteInfo);
            mCourseFullScreenPlayer.updateKeyFrameDescInfo(keyFrameDescInfoList);
        }

        @Override
        public void onVideoQualityListChange(List<VideoQuality> videoQualityList, VideoQuality defaultVideoQuality) {
            // An empty or null list keeps the fullscreen controller's previous quality list.
            if (videoQualityList != null && !videoQualityList.isEmpty()) {
                mCourseFullScreenPlayer.setVideoQualityList(videoQualityList);
            }
            if (defaultVideoQuality != null) {
                mCourseFullScreenPlayer.updateVideoQuality(defaultVideoQuality);
            }
        }

        @Override
        public void onPlayNetDisconnect() {
            // Acts only when a host callback is set. It pauses the engine, shows PAUSE, hides the
            // loading state, then reports error code 0.
            if (mPlayerViewCallback != null) {
                //断网状态显示
                mSuperPlayer.pause();
                updatePlayState(SuperPlayerDef.PlayerState.PAUSE);
                updateLiveLoadingState(false);
                mPlayerViewCallback.onVodNetError(0);
            }
        }

        @Override
        public void onVodPlayEnd(SuperPlayerDef.PlayerMode playMode) {
            // The host hears about the end first. In FLOAT mode the overlay then closes and
            // resetPlayer stops playback and abandons focus.
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onVodPlayEnd();
            }
            //悬浮窗播放结束时关闭悬浮窗
            if (playMode == SuperPlayerDef.PlayerMode.FLOAT) {
                try {
                    mWindowManager.removeView(mFloatPlayer);
                    resetPlayer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVodPlayStart() {
            // Requests focus again on each VOD start, which pairs with the abandon in resetPlayer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String result = String.valueOf(mAudioManager.requestAudioFocus(audioFocusRequest));
                Log.e("APP焦点", "焦点请求结果" + result);
            } else {
                int result = mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                Log.e("APP焦点", "焦点请求结果" + result);
            }
        }
    };

    private void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    private void showToast(int id) {
        Toast.makeText(mContext, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 弹出快照Window
     */
    private void showSnapshotWindow(final Bitmap bmp) {
        // The popup shows the captured frame and is dismissed 3000 ms later by the postDelayed
        // below.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.superplayer_layout_new_vod_snap, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.superplayer_iv_snap);
        imageView.setImageBitmap(bmp);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mRootView, Gravity.TOP, 1800, 300);
        // Saving runs on AsyncTask's executor, so both JPEG compressions stay off the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                save2MediaStore(mContext, bmp);
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 3000);
    }

    //显示图标预览
    public void setPreViewTime(long preViewTime) {
        // The tip gets preViewTime / 60 in integer division: 300 shows 5, and 90 shows 1.
        this.preViewTime = preViewTime;
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.updatePreViewTip(this.preViewTime / 60, true);
        }
        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.updatePreViewTip(this.preViewTime / 60, true);
        }

    }

    //保存当前截屏
    public static void save2MediaStore(Context context, Bitmap bitmap) {
        // Uses the app-specific external files dir. If it is unavailable, the method logs and
        // saves nothing.
        File path = context.getExternalFilesDir(null);
        if (path == null) {
            Log.e(TAG, "sdcardDir is null");
            return;
        }
        File videoDir = new File(path, "superplayer");
        if (!videoDir.exists()) {
            videoDir.mkdir();
        }

        ContentValues values = null;
        // Named by epoch seconds. Two snapshots in the same second share a name, and the earlier
        // file is deleted and overwritten.
        long time = System.currentTimeMillis() / 1000;
        String timeStr = time + ".jpg";
        String filePath = (new File(videoDir, timeStr)).getAbsolutePath();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100. A write failure is printed, and the MediaStore insert below
            // still runs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            values = new ContentValues();
            ContentResolver contentResolver = context.getContentResolver();
            // The Video.Media keys name columns shared by all MediaStore media, so they apply to
            // the Images table used below.
            values.put(MediaStore.Video.Media.DATA, filePath);
            values.put(MediaStore.Video.Media.TITLE, timeStr);
            values.put(MediaStore.Video.Media.DISPLAY_NAME, timeStr);
            values.put(MediaStore.Video.Media.DATE_ADDED, time);
            values.put(MediaStore.Video.Media.DATE_MODIFIED, time);
            values.put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Video.Media.WIDTH, bitmap.getWidth());
            values.put(MediaStore.Video.Media.HEIGHT, bitmap.getHeight());
            // The gallery gets its own copy: the bitmap is compressed again into the inserted
            // row's stream. A null uri or any other failure is logged.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream os = contentResolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();

            // Cleared so the update sets only SIZE, read from the app-dir file written above.
            values.clear();
            values.put(MediaStore.Video.Media.SIZE, new File(filePath).length());
            contentResolver.update(uri, values, null, null);

        } catch (Exception e) {
            TXCLog.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 根据直播状态更新控制层，"0" 或 "1" 时显示控制层并置为暂停状态
     *
     * @param liveStatus 直播状态
     */
    public void setLiveStatus(String liveStatus) {
        // An empty or null status skips the pause branch but is still forwarded to both
        // controllers.
        if (!TextUtils.isEmpty(liveStatus)) {
            if ("0".equals(liveStatus) || "1".equals(liveStatus)) {
                if (mCourseFullScreenPlayer != null) {
                    mCourseFullScreenPlayer.updateLiveLoadingState(false);
                    // showControllerView shows both controllers, so it runs twice when both exist.
                    showControllerView();
                }
                if (mCourseWindowPlayer != null) {
                    mCourseWindowPlayer.updateLiveLoadingState(false);
                    showControllerView();
                }
                // Sets the engine's state as well, so a later controllerResume sees PAUSE and
                // resumes.
                updatePlayState(SuperPlayerDef.PlayerState.PAUSE);//暂停
            }
        }
        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.setLiveStatus(liveStatus);
        }
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.setLiveStatus(liveStatus);
        }
    }

    /**
     * 开发者调用：切换到横屏/竖屏/悬浮窗
     *
     */
    public void requestPlayMode(SuperPlayerDef.PlayerMode playMode) {
        if (playMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (mControllerCallback != null)
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        } else if (playMode == SuperPlayerDef.PlayerMode.FLOAT) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFloatWindowPlay();
            if (mControllerCallback != null)
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
        }
    }

    /**
     * 客户主动停止播放，点播时先回调当前播放进度
     */
    public void customerStop() {
        // Truncated when reported: 42.7 becomes 42. Zero progress or a forced live play reports
        // nothing. Then the watcher stops and the engine stops.
        float vodPlayProgress = mSuperPlayer.getVodPlayProgress();
        if (vodPlayProgress > 0 && !isLivePlay) {//isLivePlay强制直播时特殊处理
            //进度小于等于0没有必要保存播放进度节点
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onReleaseVodPlayerCurrentProgress((int) vodPlayProgress);
            }
        }
        //客户主动停止
        if (mWatcher != null) {
            mWatcher.stop();
        }
        mSuperPlayer.customerStopPlay();
    }

    /**
     * 开发者调用：重置播放器
     *
     */
    public void resetPlayer() {
        // Only initView assigns mDanmuView, so after a reset danmu stays off for this instance and
        // the null checks skip it.
        if (mDanmuView != null) {
            mDanmuView.release();
            mDanmuView = null;
        }

        /**
         * 释放音频焦点
         */
        if (mAudioManager != null) {
            // Abandons the same focus object that initPlayer created for this API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAudioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
            }
        }

        stopPlay();
    }

    /**
     * 停止播放
     *
     */
    private void stopPlay() {
        // The engine stops before the watcher, matching customerStop but with no progress report.
        mSuperPlayer.stop();
        if (mWatcher != null) {
            mWatcher.stop();
        }
    }

    /**
     * 开发者调用：释放整个播放器
     *
     */
    public void release() {
        // Releases only the three controllers. The engine is not stopped here; resetPlayer does
        // that.
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.release();
        }

        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.release();
        }

        if (mFloatPlayer != null) {
            mFloatPlayer.release();
        }
    }

    /**
     * 更新播放 拖动条等显示
     *
     * @param playerState 播放状态
     */
    private void updatePlayState(SuperPlayerDef.PlayerState playerState) {
        // Sets the engine's state too, so getPlayerState and the controller's onResume see the new
        // state.
        mSuperPlayer.setPlayerState(playerState);
        mCourseWindowPlayer.updatePlayState(playerState);
        mCourseFullScreenPlayer.updatePlayState(playerState);
    }

    //更新标题
    private void updateTitle(String title) {
        mCourseWindowPlayer.updateTitle(title);
        mCourseFullScreenPlayer.updateTitle(title);
    }

    /**
     * Host callbacks for mode changes, preview end, network warnings and progress saving. The
     * methods are called from the controller callback and the observer above.
     */
    public interface OnSuperPlayerViewCallback {
        public void onStartFullScreenPlay();

        public void onStopFullScreenPlay();

        public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer);

        /**
         * 预览显示结束，免费视屏播放结束
         */
        public void onPreViewEnd();

        /**
         * 视频播放到结束
         */
        public void onVodPlayEnd();

        public void onClickFloatCloseBtn();

        public void onClickSmallReturnBtn();

        public void onShareBack();

        public void onNetWorkWarn();

        /**
         * 点播播放失败
         */
        void onVodNetError(int errorCode);

        public void onQuit(SuperPlayerDef.PlayerMode playerMode);

        public void onRequestStreamAgain();

        /**
         * 保存点播视频的进度
         *
         * @param progress 播放进度
         */
        public void onReleaseVodPlayerCurrentProgress(int progress);

        /**
         * The no-arg variant fires from switchPlayMode and requestPlayMode before the controller
         * path tries the float switch.
         */
        void onStartFloatWindowPlay();
    }

    /**
     * 更新直播loading状态
     *
     * @param isLoading 是否显示loading
     */
    private void updateLiveLoadingState(boolean isLoading) {
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.updateLiveLoadingState(isLoading);
        }
        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.updateLiveLoadingState(isLoading);
        }
    }

    /**
     * Goes through the controller path, so outside VOD the network watcher also stops.
     */
    public void controllerPause() {
        if (mControllerCallback != null) {
            mControllerCallback.onPause();
        }
    }

    public void controllerResume() {
        if (mControllerCallback != null) {
            mControllerCallback.onResume();
        }
    }

    /**
     * Lifecycle resume: danmu resumes only if it was prepared and paused, and the engine resumes
     * in every case.
     */
    public void onResume() {
        if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
            mDanmuView.resume();
        }
        mSuperPlayer.resume();
    }

    public void onPause() {
        if (mDanmuView != null && mDanmuView.isPrepared()) {
            mDanmuView.pause();
        }
        // Pauses through pauseVod, unlike the controller path, which calls pause.
        mSuperPlayer.pauseVod();
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mSuperPlayer.getPlayerState();
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mSuperPlayer.getPlayerMode();
    }

    //隐藏播放面板
    public void hideControllerView() {
        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.hide();
        }
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.hide();
        }
    }

    public void showControllerView() {
        if (mCourseFullScreenPlayer != null) {
            mCourseFullScreenPlayer.show();
        }
        if (mCourseWindowPlayer != null) {
            mCourseWindowPlayer.show();
        }
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmChatId() {
        return mChatId;
    }

    public void setmChatId(String mChatId) {
        this.mChatId = mChatId;
    }

    public String getVidelCover() {
        return mCover;
    }

    public void setVideoCover(String mCover) {
        this.mCover = mCover;

        // Shows the cover again. Glide loads the URL only when it is non-empty and a host callback
        // is already set; otherwise the default drawable is used. A failed load falls back to the
        // same drawable.
        if (mImgCover != null) {
            mImgCover.setVisibility(View.VISIBLE);//图片封面出现
            if (!TextUtils.isEmpty(mCover) && mPlayerViewCallback != null) {
                Glide.with(mContext.getApplicationContext()).
                        load(mCover).
                        error(mContext.getResources().getDrawable(R.drawable.icon_course_cover_default)).
                        dontAnimate().
                        into(mImgCover);
            } else {
                mImgCover.setImageResource(R.drawable.icon_course_cover_default);
            }
        }
    }

    public void setIsLivePlay(boolean isLivePlay) {
        this.isLivePlay = isLivePlay;
    }

    /**
     * Its only effect here: customerStop skips the progress report while it is true.
     */
    private boolean isLivePlay = false;

    public boolean isLivePlay() {
        return isLivePlay;
    }

    public void onBackPressed(SuperPlayerDef.PlayerMode mode) {
        if (mControllerCallback != null) {
            // Sends back presses into the same per-mode handling the controllers use.
            mControllerCallback.onBackPressed(mode);
        }
    }

    /**
     * 设置直播的课程id
     */
    public void setLiveId(String liveId, String taskId) {
        this.mLiveId = liveId;
        this.mTaskId = taskId;
    }

    public void setTitle(String courseTitle) {
        // Empty titles are ignored here, while updateTitle passes any value on.
        if (mCourseFullScreenPlayer != null && !TextUtils.isEmpty(courseTitle)) {
            mCourseFullScreenPlayer.updateTitle(courseTitle);
        }
        if (mCourseWindowPlayer != null && !TextUtils.isEmpty(courseTitle)) {
            mCourseWindowPlayer.updateTitle(courseTitle);
        }
    }

    public String getmTeacherId() {
        return mTeacherId;
    }

    public void setmTeacherId(String mTeacherId) {
        this.mTeacherId = mTeacherId;
    }

    public String getmCourseSetId() {
        return mCourseSetId;
    }

    public void setmCourseSetId(String mCourseSetId) {
        this.mCourseSetId = mCourseSetId;
    }
}
