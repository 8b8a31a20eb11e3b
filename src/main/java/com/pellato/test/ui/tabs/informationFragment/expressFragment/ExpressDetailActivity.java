/*
 * Shows one news-flash item in a one-row list and lets the user share a rendered image of the
 * page. onCreate reads the intent and either loads the item by id over the network or uses a
 * serialized bean, then initExpressData and initExpressAdapter build the list and onClick handles
 * the share buttons. The activity's MediaPlayer is handed to the adapter, which calls back into
 * getAudioFocus and abandonAudioFocus; losing focus pauses the adapter's audio item. Sharing
 * renders the scroll view once into viewBitmap through getViewBitmap, which saves it through
 * saveImg and records savedImagePath for the direct-intent shares in shareBitmapPath. Full-screen
 * video moves the player view into the root layout and notifies RootActivity and HomeFragment.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ExpressListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedListItemView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.RequestManager;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Logger3;
import unnamed.MediaPlayEvent;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.LogHelper;
import unnamed.ExpressDetailBinding;
import unnamed.HomeFragment;
import unnamed.FeedVideoListener;
import unnamed.AudioFocusRequestFactory;
import unnamed.FeedItem;
import unnamed.DensityUtil;
import unnamed.ToastUtils;
import unnamed.SharedPrefs;
import androidx.core.content.ContextCompat;
import unnamed.QrCodeUtil;

public class ExpressDetailActivity extends BaseActivity implements View.OnClickListener, FeedListItemView.FeedItemClickListener {


    /**
     * Extra holding a serialized ItemsBean; onCreate uses it only when the id extra below is
     * empty.
     */
    public static final String EXPRESS_DETAIL_INTENT_KEY = "express_detail_intent_key";
    /**
     * Extra holding a news id; when non-empty, onCreate fetches the item over the network and
     * ignores the serialized bean.
     */
    public static final String EXPRESS_ID_INTENT_KEY = "express_id_intent_key";

    private ExpressDetailBinding binding;

    /**
     * Page render built lazily by the first share and reused afterwards; this class never resets
     * it, so later shares show the page as it was first rendered.
     */
    private Bitmap viewBitmap;
    private ExpressListAdapter expressAdapter;
    /**
     * Created in onCreate, given to the adapter in initExpressAdapter, then stopped, released and
     * nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * On API 26+ the request is built once in getAudioFocus and kept, so abandonAudioFocus
     * releases focus with the same object.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Below API 26 the focus listener is created once and kept for the same reason:
     * abandonAudioFocus must pass the listener that requested focus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    /**
     * Set by saveImg only after a successful write; while empty, shareBitmapPath has no file and
     * shows its retry toast instead of sending.
     */
    private String savedImagePath;
    /**
     * Index 0 is write and index 1 is read; both QQ branches of onClick need both granted before
     * sharing.
     */
    private final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Row clicks from the feed view are accepted and ignored.
     */
    @Override
    public void onItemClick(FeedListItemView view, ExpressListBean.DataBean.ItemsBean data, int position) {

    }

    /**
     * Moves the player into full screen: it is detached from its row and added to rootView filling
     * the parent, then the hosting RootActivity and the first HomeFragment it holds are told, if
     * activity is a RootActivity.
     */
    @Override
    public void onStartFullScreenPlay(FeedListItemView view, int position) {
        if (fullScreenListener != null) {
            fullScreenListener.onStartFullScreenPlay();
        }
        // The row detach comes before addView, because a view that still has a parent cannot be
        // added to rootView.
        view.removeFeedPlayFromItem();
        binding.rootView.addView(view.getFeedPlayerView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only a stopped player is registered with feedVideoManager at this position and resumed,
        // so one already playing keeps going without a restart.
        if (!view.getFeedPlayerView().isPlaying()) {
            feedVideoManager.setPlayingFeedPlayerView(view.getFeedPlayerView(), position);
            view.resume();
        }
        Log.d("asdasdafagh", "activity：" + activity);
        if (activity instanceof RootActivity) {
            ((RootActivity) activity).expressStartFullScreen();
            final List<Fragment> fragments = ((RootActivity) activity).getSupportFragmentManager().getFragments();
            // The loop returns at the first HomeFragment, so at most one fragment is notified.
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).expressStartFullScreen();
                    return;
                }
            }
        }
    }

    @Override
    public void onStopFullScreenPlay(FeedListItemView view) {
        if (fullScreenListener != null) {
            fullScreenListener.onStopFullScreenPlay();
        }
        view.addFeedPlayToItem();
        if (activity instanceof RootActivity) {
            ((RootActivity) activity).expressStopFullScreen();
            final List<Fragment> fragments = ((RootActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).expressStopFullScreen();
                    return;
                }
            }
        }

    }

    private FeedVideoListener fullScreenListener = null;
    /**
     * Created in onCreate and shared with the adapter; this activity forwards pause, resume,
     * destroy and the back key to it.
     */
    private FeedItem feedVideoManager = null;

    /**
     * Does nothing until getAudioFocus has created audioManager; otherwise releases focus with the
     * API-level call matching how it was requested.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }
    }

    /**
     * Skipped while finishing. The AudioManager is fetched once, and the request or listener is
     * built once per API branch and reused on later calls; the result code is only logged, so a
     * refused request does not stop playback.
     */
    private void getAudioFocus() {
        if (isFinishing()) {
            return;
        }
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            // Built only on the first call, so every later request and abandon uses this same
            // object.
            if (audioFocusRequest == null) {
                audioFocusRequest = AudioFocusRequestFactory
                        .create(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {
                                // Permanent and transient loss both pause the adapter's audio
                                // item; regaining focus only logs, so playback does not restart by
                                // itself, and other codes such as ducking fall through with no
                                // action.
                                switch (focusChange) {
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        Log.e("APP焦点", "失去焦点~~~~~~");
                                        if (expressAdapter != null) {
                                            expressAdapter.handlePauseAudioItem();
                                        }
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        Log.e("APP焦点", "获得焦点~~~~~~");
                                        break;

                                }
                            }
                        })
                        .build();

            }
            int result = audioManager.requestAudioFocus(audioFocusRequest);
            Log.e("APP焦点", "焦点请求结果" + result);
        } else {
            if (audioFocusListener == null) {
                audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (expressAdapter != null) {
                                    expressAdapter.handlePauseAudioItem();
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                Log.e("APP焦点", "获得焦点~~~~~~");
                                break;

                        }
                    }
                };
            }
            // Same focus handling before API 26, using the music stream and a permanent gain
            // request.
            int result = audioManager.requestAudioFocus(audioFocusListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果" + result);
        }


    }

    private void getExpressByFastNewsId(String fastNewsId) {
        // Shows the progress dialog, requests the item by id, parses the JSON with Gson into
        // ExpressListBean and displays only the first item; the dialog is stopped in both onFinish
        // and _onNext.
        progressDialog.startProgressDialog();
        Logger3.dTag("getExpressByFastNewsId", "开始请求：" + fastNewsId);
        rx.Observable<String> expressByFastNewsId = ApiRequests.getExpressByFastNewsId(fastNewsId);
        RequestManager.getInstance().doSubscribe6(expressByFastNewsId, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                Logger3.dTag("getExpressByFastNewsId", "请求失败：");
                progressDialog.stopProgressDialog();

            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getExpressByFastNewsId", "请求结果：" + s);
                ExpressListBean expressListBean = new Gson().fromJson(s, ExpressListBean.class);
                final List<ExpressListBean.DataBean.ItemsBean> items = expressListBean.getData().getItems();
                // With, say, three items returned only index 0 is shown; a null or empty list
                // leaves the page without content.
                if (items != null && items.size() > 0) {
                    initExpressData(items.get(0));
                }
                progressDialog.stopProgressDialog();
            }
        });

    }

    /**
     * Connects an adapter to this activity: it gets the shared MediaPlayer, calls the two focus
     * methods through AudioFocusListener, and has its child and row clicks set here.
     */
    private void initExpressAdapter(ExpressListAdapter expressListAdapter2) {
        //播放语音
        expressListAdapter2.setMediaPlayer(mediaPlayer);
        //获取焦点
        expressListAdapter2.setHandleAudioFocusListener(new ExpressListAdapter.AudioFocusListener() {
            @Override
            public void onGetAudioFocus() {
                getAudioFocus();
            }

            @Override
            public void onAbandonAudioFocus() {
                abandonAudioFocus();
            }
        });

        expressListAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from the adapter's data by position before the view id
                // is checked.
                ExpressListBean.DataBean.ItemsBean item = (ExpressListBean.DataBean.ItemsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The share child is accepted and does nothing; the related-link child opens
                    // the item's related URL in the common web view.
                    case R.id.tv_share:
                        break;
                    case R.id.tv_rela_link:
                        CommonWebViewActivity.startActivity(activity, item.getRelatedUrl());
                        break;
                }
            }
        });
        expressListAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click only reads the item at that position; nothing else happens.
                ExpressListBean.DataBean.ItemsBean data = (ExpressListBean.DataBean.ItemsBean) expressListAdapter2.getItem(position);
            }
        });
    }

    /**
     * 刷新adapter
     *
     * @param itemsBean
     */
    private void initExpressData(ExpressListBean.DataBean.ItemsBean itemsBean) {
        // The publish time is first shifted to the device's current time zone in the full
        // date-time pattern, then cut down to month, day and time, and the weekday of the shifted
        // time is appended.
        String endTimeTemp2 = itemsBean.getPublishTime();
        endTimeTemp2 = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", endTimeTemp2, "yyyy-MM-dd HH:mm:ss");
        String endTimeTemp = DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", endTimeTemp2, "MM-dd HH:mm:ss");
        binding.timeText.setText(endTimeTemp + DateUtils2.dateToWeek(endTimeTemp2, "yyyy-MM-dd HH:mm:ss"));
        // Each call installs a new layout manager and a new adapter, so a later call replaces the
        // page content rather than adding to it.
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        expressAdapter = new ExpressListAdapter(this, feedVideoManager, "express_detail_user");
        expressAdapter.setGoodBad(true);
        initExpressAdapter(expressAdapter);
        // The adapter always receives a one-element list holding just this item.
        ArrayList<ExpressListBean.DataBean.ItemsBean> objects = new ArrayList<>();
        objects.add(itemsBean);
        binding.contentList.setAdapter(expressAdapter);
        expressAdapter.setNewData(objects);
        itemsBean.getItemType();
    }

    /**
     * Starts RootActivity only when AppManager holds no instance of it, so leaving this page still
     * lands on the main screen without creating a second one.
     */
    private void jumpToRootActivity() {
        if (AppManager.getAppManager().getActivity(RootActivity.class) == null) {
            Logger3.dTag("aosndoansd", "需要跳转");
            Intent intent = new Intent(this, RootActivity.class);
            startActivity(intent);
        }
    }

    private void shareBitmapPath(String packageName, Context context) {
        // viewBitmap is cached, so only the first share renders the page. Later shares reuse the
        // bitmap and save it only while no file has been saved yet.
        if (viewBitmap == null) {
            viewBitmap = getViewBitmap(binding.scrollView);
        } else if (TextUtils.isEmpty(savedImagePath) && !lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(viewBitmap);
        }
        // An empty path here means read permission was missing or the write failed, so the user
        // gets a toast instead of an intent.
        if (TextUtils.isEmpty(savedImagePath)) {
            ToastUtils.showToast(context, "获取分享图片失败，请重试");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri;
            File file = new File(savedImagePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.pellato.test.FileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The send is limited to the given app package and still wrapped in a chooser.
            intent.setPackage(packageName);
            context.startActivity(Intent.createChooser(intent, "分享"));
        }
    }

    /**
     * Splits on single spaces, so "a b" gives [a, b] and "a" gives [a]; null or empty gives an
     * empty list, and the split result is a fixed-size list that cannot be added to.
     */
    private List<String> string2List(String srcStr) {
        List<String> currentTypeIds = new ArrayList<>();
        if (!TextUtils.isEmpty(srcStr)) {
            if (srcStr.contains(" ")) {
                currentTypeIds = Arrays.asList(srcStr.split(" "));
            } else {
                currentTypeIds.add(srcStr);
            }
        }
        return currentTypeIds;
    }

    /**
     * 点击信息统计接口
     *
     * @param newsId
     */
    private void updateClickDetail(String newsId) {
        String useId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateClickDetail(newsId, "2", useId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                Logger3.d("统计成功");
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaEvent(MediaPlayEvent event) {
        if ("2".equals(event.getPlayMsg())) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                //改变播放按钮状态
                expressAdapter.setPlayItem(expressAdapter.getLocate(), "3");
            }
        }
    }

    public Bitmap getViewBitmap(NestedScrollView v) {
        LogHelper.e("view", v.getWidth() + "");
        LogHelper.e("view1", v.getHeight() + "");

        // The height is the sum of the children's heights, so the bitmap covers the whole scrolled
        // content rather than only the visible area.
        int h = 0;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", h + "");

        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // The image is written to disk only when read permission is held. Otherwise
        // savedImagePath stays empty, and shareBitmapPath shows its retry toast.
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Share callbacks for the library's ShareAction: start shows the progress dialog with the
     * sharing message, and result, error and cancel each stop it and toast the matching string
     * when a platform is given.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_shre_tip));

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(ExpressDetailActivity.this, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(ExpressDetailActivity.this, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(ExpressDetailActivity.this, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Renders and caches the page on first use, wraps it as a UMImage that is also its own
     * thumbnail, and shares it to the given platform; only the SINA platform also gets a text
     * line.
     */
    public void initUMshare(SHARE_MEDIA weibo) {
        if (viewBitmap == null) {
            viewBitmap = getViewBitmap(binding.scrollView);
        }
        UMImage image = new UMImage(activity, viewBitmap);//bitmap文件
        image.setThumb(image);
        if (weibo == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(weibo).setCallback(shareListener).withText("样例书院").withMedia(image).share();
        } else {
            new ShareAction(activity).setPlatform(weibo).setCallback(shareListener).withMedia(image).share();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                jumpToRootActivity();
                finish();
                break;
            case R.id.inner_share_weixin:
                initUMshare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.inner_pengyouquan:
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.inner_weibo:
                initUMshare(SHARE_MEDIA.SINA);
                break;
            case R.id.inner_qq:
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    initUMshare(SHARE_MEDIA.QQ);
                } else {
                    // Without the permissions this tap only stores them as pendingPermissions and
                    // requests them; no share happens on this click.
                    if (activity instanceof BaseActivity) ((BaseActivity) activity).pendingPermissions = storagePermissions;
                    requestPermissions(storagePermissions);
                }
                break;
            case R.id.inner_qqkj:
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    initUMshare(SHARE_MEDIA.QZONE);
                } else {
                    if (activity instanceof BaseActivity) ((BaseActivity) activity).pendingPermissions = storagePermissions;
                    requestPermissions(storagePermissions);
                }
                break;
            case R.id.inner_share_facebook:
                shareBitmapPath("com.facebook.katana", activity);
                break;
            case R.id.inner_share_twitter:
                shareBitmapPath("com.twitter.android", activity);
                break;
            case R.id.inner_share_whatsapp:
                // These buttons never render the page: they send the cached bitmap when one exists
                // and the launcher icon otherwise.
                if (viewBitmap == null) {
                    UMImage image = new UMImage(activity, R.mipmap.ic_launcher);//资源文件
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(shareListener).withMedia(image).share();
                } else {
                    UMImage image = new UMImage(activity, viewBitmap);//bitmap文件
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(shareListener).withMedia(image).share();
                }
                break;
            case R.id.inner_share_line:
                if (viewBitmap == null) {
                    UMImage image = new UMImage(activity, R.mipmap.ic_launcher);//资源文件
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.LINE).setCallback(shareListener).withMedia(image).share();
                } else {
                    UMImage image = new UMImage(activity, viewBitmap);//bitmap文件
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.LINE).setCallback(shareListener).withMedia(image).share();
                }
                break;
            case R.id.inner_share_telegram:
                shareBitmapPath("org.telegram.messenger", activity);
                break;
            case R.id.inner_share_linkedin:
                shareBitmapPath("com.linkedin.android", activity);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExpressDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        MobclickAgent.onEvent(this, "dj_sd_ny");
        // Registered before loading so getMediaEvent can be delivered; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        feedVideoManager = new FeedItem();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        Intent intent = getIntent();
        if (intent != null) {
            Serializable intentSerializable = intent.getSerializableExtra(EXPRESS_DETAIL_INTENT_KEY);
            String newsId = intent.getStringExtra(EXPRESS_ID_INTENT_KEY);
            Logger3.eTag("tuisong", "courierNews数据:" + newsId);
            // A non-empty id takes precedence: the item is fetched and the click reported.
            // Otherwise the serialized bean is shown only when it is an ItemsBean, and any other
            // extra leaves the list empty.
            if (!TextUtils.isEmpty(newsId)) {
                getExpressByFastNewsId(newsId);
                updateClickDetail(newsId);
            } else if (intentSerializable instanceof ExpressListBean.DataBean.ItemsBean) {
                initExpressData((ExpressListBean.DataBean.ItemsBean) intentSerializable);
            }
        }
        // The QR code encodes the stored download URL, or the built-in default when none is
        // stored, at 80 dp in black on white with the launcher icon drawn in it.
        String defaultDownloadAppUrl = SharedPrefs.getInstance().getString("default_download_app_url", "https://m.app-download.example/download/web.html");
        Bitmap qrCodeBitmap = QrCodeUtil.syncEncodeQRCode(defaultDownloadAppUrl, DensityUtil.dp2px(FX168Application.getIntstance(), 80), Color.parseColor("#000000"), Color.parseColor("#ffffff"), BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        binding.scanCodeIcon.setImageBitmap(qrCodeBitmap);
        binding.backIcon.setOnClickListener(this);
        binding.weixinShareLayout.setOnClickListener(this);
        binding.pengyouquanShareLayout.setOnClickListener(this);
        binding.weiboLayout.setOnClickListener(this);
        binding.qqShareLayout.setOnClickListener(this);
        binding.qqKjShareLayout.setOnClickListener(this);
        binding.facebookShareLayout.setOnClickListener(this);
        binding.twitterShareLayout.setOnClickListener(this);
        binding.whatsappShareLayout.setOnClickListener(this);
        binding.lineShareLayout.setOnClickListener(this);
        binding.telegramShareLayout.setOnClickListener(this);
        binding.linkedinShareLayout.setOnClickListener(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        EventBus.getDefault().unregister(this);
        if (feedVideoManager != null) {
            feedVideoManager.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (feedVideoManager != null) {
                if (feedVideoManager.setWindowPlayMode()) {
                    return true;
                }
            }
            jumpToRootActivity();
            return super.onKeyDown(keyCode, event);
        } else {
            jumpToRootActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedVideoManager != null) {
            feedVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedVideoManager != null) {
            feedVideoManager.onResume();
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a "DemoImage2" folder under the app's external
     * pictures directory, named by the current time in milliseconds, then asks the media scanner
     * and MediaStore to index it; the File is returned even if the write failed.
     */
    public File saveImg(Bitmap bitmap) {
        String format = "jpg";
        File appDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "DemoImage2");
        if (!appDir.exists()) {
            boolean mkdir = appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + "." + format;
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        // The extension "jpg" becomes "jpeg" so that upper-casing gives "JPEG", matching
        // CompressFormat.JPEG; valueOf("JPG") would throw IllegalArgumentException.
        if (TextUtils.equals(format, "jpg")) {
            format = "jpeg";
        }
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.valueOf(format.toUpperCase()), 100, fos);
            fos.flush();
            fos.close();
            // The path is recorded only when the write completed.
            savedImagePath = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream again on every path; a second close on the
            // already-closed stream does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        try {
            // A failure to insert into MediaStore is only printed and does not change
            // savedImagePath.
            android.provider.MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

}
