/*
 * Shows a live feed of short news items in a pull-to-refresh RecyclerView and keeps it current
 * from two sources. initData fetches HTTP pages: a fresh first page on refresh, and older pages on
 * load-more, with lastPublishTime as the cursor. A Socket.IO connection delivers add, edit and
 * delete pushes, which showData merges into the same expressList. That list is shared by the
 * adapter, by the scroll listener that drives the floating day/month header, and by topPosition,
 * the index where non-isZhiding rows begin. loadWebData, closeConnect and reWebconnet open and
 * close the socket, with a delayed reopen after failures, while audio focus, the audio bar and a
 * bottom ad are handled alongside through EventBus events and click handlers.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.BaseData;
import com.pellato.test.Beans.ExpressBean;
import com.pellato.test.Beans.ExpressReslutBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.MeadiaActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.socket.client.IO;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import io.socket.engineio.client.EngineIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ExpressFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {
    /**
     * Publish time of the last row after a page load. It is passed as the minId cursor when
     * load-more asks for the next 20 older items. When a load returns nothing, an empty value here
     * means no page has ever loaded.
     */
    public String lastPublishTime;
    private ExpressAdapter audioAdapter;
    private RecyclerView recyclerView;
    PtrClassicFrameLayout refreshLayout;
    private CustomPtrHeader refreshHeader;
    private Socket socket;
    /**
     * Backing list handed to audioAdapter in onCreateView. initData and showData change it in
     * place, so the adapter and both data paths keep working on one instance.
     */
    private List<ExpressBean> expressList = new ArrayList<>();
    private Map<String, ExpressBean> expressMap = new HashMap<>();
    private SharedPreferences tokenPrefs;
    private String token;
    /**
     * fullDateFormat parses the string returned by StringUtils4.regDate. dayFormat and monthFormat
     * then extract the two fields shown in the floating date header.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private LinearLayoutManager layoutManager;
    /**
     * Mirrors the last visibility given to showOrHide or onHiddenChanged.
     */
    private boolean visible;
    /**
     * Set after the first successful page. onHiddenChanged reloads page one on becoming shown only
     * once this is true.
     */
    private boolean hasLoaded = false;
    /**
     * Set when service flag "1" closes the socket, so that the next onResume starts a refresh. A
     * successful page load clears it.
     */
    private boolean needRefresh = false;
    /**
     * Scratch index for the isZhiding edit branch of showData. It holds the last isZhiding row
     * scanned whose publish time is newer than the edited item, or -1 when there is none.
     */
    private int headPosition = -1;
    private LinearLayout dateLayout;
    private TextView monthText;
    private TextView dayText;
    private TextView mediasText;
    private TextView tipsText;
    private ImageView pauseButton;
    private ImageView bofangIcon;
    private RelativeLayout contentLayout;
    private LinearLayout mediaLayout;
    private ScrollView shareView;
    private ImageView adImage;
    private ImageView closeButton;
    private TextView topAdText;
    private RelativeLayout bottomAdLayout;
    AnimationDrawable playAnimation = null;
    private HeaderWrapperAdapter expressListAdapter;
    /**
     * Set in showData's isZhiding edit branch when the edited item was placed during the scan. The
     * UI runnable resets it after each batch.
     */
    private boolean topUpdated;
    /**
     * Index of the first non-isZhiding row. Non-isZhiding add pushes are inserted here so they
     * land directly below the leading isZhiding block. It is recomputed after each page load and
     * after each push batch.
     */
    private int topPosition;
    /**
     * Set when an edit turns an isZhiding row into a non-isZhiding one and that row has been
     * removed. It tells the next loop to re-insert the item by publish time.
     */
    private boolean editFlag;
    /**
     * This fragment's own player. It is created in onCreateView, handed to the adapter, and
     * released and nulled in onDestroyView. It is separate from the application-wide player that
     * onResume, onClick and PausePlayEvent check.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Count of push batches received while the list was scrolled away from the top, shown in the
     * new-items tip. It returns to 0 once the top row is visible again.
     */
    private int newExpressCount;

    //audiofocus
    private AudioManager audioManager;
    /**
     * Built once on API 26+ and reused, so abandonAudioFocus releases the same request that was
     * granted.
     */
    private AudioFocusRequest focusRequest;
    /**
     * Pre-26 counterpart of focusRequest. It is cached so the abandon call can pass the same
     * listener instance that requested focus.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * Releases focus through the API that matches getAudioFocus. If focus was never requested,
     * audioManager is still null and nothing happens.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            } else {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    /**
     * Reached from the adapter through OnAudioFocusListener. Requests full media focus, and on
     * permanent or transient loss asks the adapter to pause its playing item. The request result
     * is only logged and is not returned to the adapter.
     */
    private void getAudioFocus() {
        // The system service is fetched through the host activity, so the method returns without
        // requesting anything when the activity is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            if (focusRequest == null) {
                // The request is cached on first use, so its attributes and listener are fixed by
                // the first call and later calls only re-request focus with it.
                focusRequest = AudioFocusRequestFactory.newBuilder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {

                            @Override
                            public void onAudioFocusChange(int focusChange) {
                                switch (focusChange) {
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        //你已经得到了焦点
                                        Log.e("APP焦点", "获得焦点~~~~~~");
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                    // Transient loss is handled exactly like permanent loss: the
                                    // item is paused. The GAIN case only logs, so playback is not
                                    // resumed when focus comes back.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        Log.e("APP焦点", "失去焦点~~~~~~");
                                        if (audioAdapter!=null){
                                            audioAdapter.handlePauseAudioItem();
                                        }
                                        break;
                                }
                            }
                        })
                        .build();
            }
            int result = audioManager.requestAudioFocus(focusRequest);
            Log.e("APP焦点", "焦点请求结果" + result);
        } else {
            if (focusListener == null) {
                focusListener = new AudioManager.OnAudioFocusChangeListener() {

                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                //你已经得到了焦点
                                Log.e("APP焦点", "获得焦点~~~~~~");
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                Log.e("APP焦点", "失去焦点~~~~~~");
                                if (audioAdapter!=null){
                                    audioAdapter.handlePauseAudioItem();
                                }
                                break;
                        }
                    }
                };
            }
            // Pre-26 path: a stream-based request on STREAM_MUSIC. It uses the cached listener so
            // that abandonAudioFocus(focusListener) matches it.
            int result = audioManager.requestAudioFocus(focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            Log.e("APP焦点", "焦点请求结果" + result);
        }
    }

    public static ExpressFragment newInstance() {
        return new ExpressFragment();
    }

    /**
     * The express list opens no full-screen player or panel of its own, so a back press is never
     * taken here.
     */
    public boolean consumptionBackEvent() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view, wires ExpressAdapter inside HeaderWrapperAdapter, configures
        // pull-to-refresh and load-more, then restarts the socket. It runs again whenever the view
        // is recreated, which is why each shared resource below is guarded or rebuilt.
        View view = inflater.inflate(R.layout.expressfragment_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.express_recyclerview);
        dateLayout = view.findViewById(R.id.date);
        monthText = view.findViewById(R.id.month);
        dayText = view.findViewById(R.id.day);
        mediasText = view.findViewById(R.id.tv_medias);
        tipsText = view.findViewById(R.id.tv_tips);
        pauseButton = view.findViewById(R.id.iv_puase);
        bofangIcon = view.findViewById(R.id.iv_bofang);
        contentLayout = view.findViewById(R.id.rl_content);
        mediaLayout = view.findViewById(R.id.ll_media);
        shareView = view.findViewById(R.id.ll_sd_share);
        bottomAdLayout = view.findViewById(R.id.rl_bottom_ad);
        adImage = view.findViewById(R.id.iv_ad);
        closeButton = view.findViewById(R.id.iv_close);
        topAdText = view.findViewById(R.id.top_ad_text);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        // The token is read once per view creation. A value stored later is not seen until the
        // view is rebuilt.
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A fresh list for each view. It must be created before the adapter on the next line so
        // that the adapter, initData and showData all hold this instance.
        expressList = new ArrayList<>();
        audioAdapter = new ExpressAdapter(expressList, activity);
        // onDestroyView nulls the player after releasing it, so a rebuilt view gets a new player
        // here rather than a released one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The adapter cannot request focus by itself. These callbacks route its play and stop
        // events to the focus methods above, which hold the shared AudioManager state.
        audioAdapter.setHandleAudioFocusListener(new ExpressAdapter.OnAudioFocusListener() {
            @Override
            public void onGetAudioFocus() {
                getAudioFocus();
            }

            @Override
            public void onAbandonAudioFocus() {
                abandonAudioFocus();
            }
        });
        audioAdapter.setMediaPlayer(mediaPlayer);
        audioAdapter.setShareView(shareView);
        // Hands the audio bar's text and pause button to the adapter, so it can toggle them as the
        // EventBus handlers below also do.
        audioAdapter.setViewChange(mediasText, pauseButton);
        initErrorView(view);
        setFailListener(this);
        closeButton.setOnClickListener(this);
        mediasText.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        mediaLayout.setOnClickListener(this);
        tipsText.setOnClickListener(this);
        refreshHeader = new CustomPtrHeader(getContext());
        expressListAdapter = new HeaderWrapperAdapter(audioAdapter);
        recyclerView.setAdapter(expressListAdapter);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        // A resistance of 1.7 makes the header move slower than the finger. Refresh fires once the
        // pull passes 1.2 times the header height. With setPullToRefresh(false), refresh starts on
        // release rather than as soon as that distance is reached.
        refreshLayout.setResistance(1.7f);
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.addPtrUIHandler(refreshHeader);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        //刷新时，保持header可见
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // Posted with a 100 ms delay instead of called at once. The refresh it starts runs
        // onRefreshBegin, which loads the first page and, if enabled, the bottom ad.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新时执行
                dateLayout.setVisibility(View.GONE);
                // Empty minId and count ask for the newest page. Because initData's success path
                // clears expressList first, a refresh replaces the rows rather than appending to
                // them.
                initData(token, "", "");
                // The ad flag is cleared by the close button, so once the ad is closed, later
                // refreshes stop requesting it.
                if (FX168Application.getIntstance().isShowExpressAd()) {
                    getBottomAd();
                }

            }
        });
        //加载更多事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // lastPublishTime is the cursor, taken from the oldest row of the previous load,
                // and "20" is the page size.
                initData(token, lastPublishTime, "20");
            }
        });

        // Keeps the floating date header in step with the first visible row. It shows that row's
        // day and month, hides the header at the very top or over an isZhiding row, and clears the
        // new-items tip when the first row is fully in view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                int firstVisibleItem = 0, lastVisibleItem = 0;
                if (layout instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layout;
                    //最后一个可见的ITEM
                    lastVisibleItem = linearManager.findLastVisibleItemPosition();
                    //第一个可见的ITEM
                    firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    // The adapter position is used directly as an index into expressList. The
                    // bounds check skips -1, which the layout manager returns when no row is laid
                    // out.
                    if (expressList != null && firstVisibleItem >= 0 && firstVisibleItem < expressList.size()) {
                        String publishTime = expressList.get(firstVisibleItem).getPublishTime();
                        // Only publish times of at least 19 characters, the length of yyyy-MM-dd
                        // HH:mm:ss, update the header. A shorter value leaves the previous day and
                        // month on screen.
                        if (publishTime.length() >= 19) {
                            // When regDate returns empty, the fields are cut from fixed offsets:
                            // in a value shaped yyyy-MM-dd HH:mm:ss, characters 8–9 are the day
                            // and characters 5–6 the month. An exception is only printed, leaving
                            // the old text.
                            String datestring = StringUtils4.regDate(publishTime);
                            if (TextUtils.isEmpty(datestring)) {
                                try {
                                    dayText.setText(publishTime.substring(8, 10));
                                    monthText.setText(String.format(getResources().getString(R.string.tv_express_month_tip), publishTime.substring(5, 7)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    // Otherwise the string from regDate is parsed with
                                    // fullDateFormat and re-formatted with dayFormat and
                                    // monthFormat. A parse failure is caught and the header keeps
                                    // its previous text.
                                    dayText.setText(dayFormat.format(fullDateFormat.parse(datestring)));
                                    monthText.setText(String.format(getResources().getString(R.string.tv_express_month_tip), monthFormat.format(fullDateFormat.parse(datestring))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        // This uses the completely-visible position, so a partly scrolled first
                        // row still counts as away from the top. At the very top, the header and
                        // tip are hidden and the unseen count starts over.
                        if (linearManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            dateLayout.setVisibility(View.GONE);
                            tipsText.setVisibility(View.GONE);
                            newExpressCount = 0;
                        } else if (!expressList.get(firstVisibleItem).isZhiding()) {
                            dateLayout.setVisibility(View.VISIBLE);

                        } else {
                            dateLayout.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
        // The previous socket is closed before a new one is opened. Without this, a view rebuilt
        // while the fragment lives would leave the old connection running beside the new one.
        closeConnect();
        loadWebData();
        return view;
    }

    // Opens the next socket on the main thread, 2 s after a failure, as MarketSercie does.
    private final Handler reconnectHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted only by reWebconnet, which removes any earlier post first. closeConnect and
     * onDestroyView also remove it, so at most one reopen is ever pending.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            loadWebData();
        }
    };

    /**
     * Creates a new Socket.IO client with query parameters for category, client and app version,
     * attaches the six listeners and connects. It overwrites socket without disconnecting it, so
     * each caller closes the previous socket first, as onCreateView and reWebconnet do.
     */
    private void loadWebData() {
        String url = ApiRequests.getWebSocketNewsExpressServer();
        Log.e("Express", "loadWData:" + url);
        try {
            // IO.socket throws URISyntaxException for a malformed URL. That case is only logged:
            // no socket is stored and no reopen is scheduled.
            socket = IO.socket(url + "?appCategory=android&appfrom=newsclient&" +
                    "appVersion=" + AppUtils.getVersionName(FX168Application.getIntstance()));
            // The same six event/listener pairs are detached in closeConnect and reWebconnet. A
            // listener added here needs matching off calls in both places, or a closed socket
            // could still trigger it.
            socket.on("connect", connectListener)
                    .on("newsMsg", newsListener)
                    .on("disconnect", disconnectListener)
                    .on("connect_timeout", connectTimeoutListener)
                    .on("connect_error", connectErrorListener)
                    .on("error", errorListener);
            if (socket != null) {
                socket.connect();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Log.e("Express", "EVENT_ERROR URISyntaxException:" + e.getMessage());
        }

    }

    /**
     * Listeners are detached before disconnect(). Otherwise the disconnect event raised here would
     * reach disconnectListener and reopen the socket through reWebconnet. Nulling socket turns the
     * emit in connectListener into a no-op. A reopen still waiting after a failure is dropped.
     */
    public void closeConnect() {
        reconnectHandler.removeCallbacks(reconnectRunnable);
        if (socket != null) {
            socket.off("connect", connectListener)
                    .off("newsMsg", newsListener)
                    .off("disconnect", disconnectListener)
                    .off("connect_timeout", connectTimeoutListener)
                    .off("connect_error", connectErrorListener)
                    .off("error", errorListener);
            if (socket != null) socket.disconnect();
            socket = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is opened from onCreateView but is not closed in onDestroyView, so it is
        // closed here when the fragment itself ends.
        closeConnect();
    }

    /**
     * On each connect, sends one "msg" event describing the client: the stored token, device id,
     * OS and app versions, device model, IP and connect time. It also sends a secret field
     * computed as the MD5 hex of "android" followed by that same connect time string.
     */
    private Emitter.Listener connectListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            // A local formatter is built on each call instead of reusing fullDateFormat. This runs
            // on the socket's event thread, and SimpleDateFormat is not safe to share across
            // threads.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String connectTime = sDateFormat.format(new Date(System.currentTimeMillis()));

            try {
                JSONObject connectMsg = new JSONObject();
                connectMsg.put("token", PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
                connectMsg.put("deviceId", DeviceUtil.getDeviceId(FX168Application.getIntstance()));
                connectMsg.put("osvVersion", android.os.Build.VERSION.RELEASE);
                connectMsg.put("appVersion", AppUtils.getVersionName(FX168Application.getIntstance()));
                connectMsg.put("appfrom", "newsclient");
                connectMsg.put("channel", Build.MODEL);
                connectMsg.put("appType", "android");
                connectMsg.put("ip", DeviceUtil.getIPAddress(FX168Application.getIntstance()));
                connectMsg.put("connectTime", connectTime);
                connectMsg.put("secret", Md5Hex.encoding("android" + connectTime));
                // socket is checked again because closeConnect or reWebconnet may null it on
                // another thread while this callback builds the message.
                if (socket != null)
                    socket.emit("msg", connectMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };
    /**
     * Disconnect, connect timeout, connect error and error all go to reWebconnet. It runs on the
     * socket's thread and hands the reopen to the main looper.
     */
    private Emitter.Listener disconnectListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            Log.e("Express", "EVENT_DISCONNECT:" + +objects.length + ":" + Arrays.toString(objects));
            reWebconnet();
        }

    };

    private Emitter.Listener connectTimeoutListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            Log.e("Express", "EVENT_DISCONNECT:" + +objects.length + ":" + Arrays.toString(objects));
            reWebconnet();
        }

    };

    private Emitter.Listener connectErrorListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            Log.e("Express", "EVENT_DISCONNECT:" + +objects.length + ":" + Arrays.toString(objects));
            reWebconnet();
        }

    };

    private Emitter.Listener errorListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            Log.e("Express", "EVENT_DISCONNECT:" + +objects.length + ":" + Arrays.toString(objects));
            reWebconnet();
        }
    };

    private AdResponse pendingTask = null;


    /**
     * Treats the first argument of a newsMsg event as JSON text. It passes that text to showData
     * on the UI thread, so every change to expressList happens on the main thread, where the
     * adapter and scroll listener read it.
     */
    private Emitter.Listener newsListener = new Emitter.Listener() {

        @Override
        public void call(Object... objects) {
            if (objects != null) {
                final String object = (String) objects[0];
                LogHelper.e("Express", "pushToWebClient:" + object);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData(object);
                    }
                });
            }
        }
    };

    private Emitter.Listener errorEventListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            reWebconnet();
            Object error = args[0];
            if (error instanceof EngineIOException) {
                Log.e("Express", "EVENT_ERROR:" + ((EngineIOException) error).getMessage());
            }
        }
    };

    /**
     * Applies one push batch to expressList, skipping empty text and the literal "100". The JSON's
     * result field is a list of ExpressBean entries applied in order by their operate value: add
     * inserts, edit replaces or moves by id, and delete removes by id. Values other than these
     * three are ignored. A final runnable updates the tip, notifies the adapter and recomputes
     * topPosition.
     */
    public void showData(String object) {
        if (!TextUtils.isEmpty(object) && !"100".equals(object)) {
            try {
                JSONObject result = new JSONObject(object);
                // The anonymous TypeToken subclass captures the full List<ExpressBean> type, which
                // Gson needs to build typed elements rather than maps.
                Type listType = new TypeToken<List<ExpressBean>>() {
                }.getType();
                List<ExpressBean> newsData = new Gson().fromJson(
                        result.getString("result"), listType);
                if (null != newsData) {
                    if (expressList == null) {
                        expressList = new ArrayList<>();
                    }
                    for (int i = 0; i < newsData.size(); i++) {
                        if ("add".equals(newsData.get(i).getOperate())) {
                            //zhiding的添加
                            if (newsData.get(i).isZhiding()) {
                                // A head insert moves every non-isZhiding row down one place, so
                                // topPosition moves with them. Example: with two isZhiding rows
                                // and topPosition 2, the new row goes to index 0 and topPosition
                                // becomes 3.
                                expressList.add(0, newsData.get(i));
                                topPosition++;
                            } else {
                                //非置顶且expressList.size()==0
                                if (expressList.size() == 0) {
                                    expressList.add(newsData.get(i));
                                    // First row in an empty list. The runnable later recomputes
                                    // topPosition and finds 0 if this row is not isZhiding.
                                    topPosition = 0;

                                } else {
                                    // A topPosition at or past the end means no non-isZhiding row
                                    // was found, so the item is appended and topPosition points at
                                    // it. Example: three isZhiding rows and topPosition 3 → append
                                    // at index 3, and topPosition stays 3. Otherwise the item goes
                                    // in at topPosition without moving it, so each later add in
                                    // the same batch lands above the earlier ones.
                                    if (topPosition >= expressList.size()) {
                                        expressList.add(newsData.get(i));
                                        topPosition = expressList.size() - 1;
                                    } else {
                                        //最后一个置顶的下面,
                                        expressList.add(topPosition, newsData.get(i));

                                    }
                                }

                            }
                        } else if ("edit".equals(newsData.get(i).getOperate())) {
                            //置顶的新闻操作
                            if (newsData.get(i).isZhiding()) {
                                // The edited item is now isZhiding. The scan replaces an isZhiding
                                // row with the same id, or inserts before the first isZhiding row
                                // whose publish time is not later. The times are compared as
                                // strings, which orders correctly only when both use the same
                                // yyyy-MM-dd HH:mm:ss shape.
                                topUpdated = false;
                                headPosition = -1;
                                for (int j = 0; j < expressList.size(); j++) {
                                    if (expressList.get(j).isZhiding()) {
                                        LogHelper.e("Express", expressList.get(j).getPublishTime() + "====" + newsData.get(i).getPublishTime() + "=====" + expressList.get(j).getPublishTime().compareTo(newsData.get(i).getPublishTime()));
                                    }
                                    // A matching id among isZhiding rows is replaced in place, and
                                    // the scan stops.
                                    if (expressList.get(j).isZhiding() && expressList.get(j).getId().equals(newsData.get(i).getId())) {
                                        topUpdated = true;
                                        expressList.set(j, newsData.get(i));
                                        break;

                                    } else if ((expressList.get(j).getPublishTime().compareTo(newsData.get(i).getPublishTime()) <= 0) && expressList.get(j).isZhiding()) {
                                        // The first isZhiding row that is not newer than the
                                        // edited item receives it just above itself.
                                        topUpdated = true;
                                        LogHelper.e("Express", "add_" + j);
                                        if (!expressList.get(j).getId().equals(newsData.get(i).getId())) {
                                            expressList.add(j, newsData.get(i));
                                            break;
                                        }
                                    } else if (expressList.get(j).isZhiding()) {
                                        // Each isZhiding row that is newer is recorded, so
                                        // headPosition ends as the last of them if the scan finds
                                        // no insertion point.
                                        headPosition = j;
                                    }
                                }
                                // If nothing was placed but newer isZhiding rows exist, the item
                                // goes right after the last of them. With no isZhiding rows at
                                // all, headPosition stays -1 and the item is not inserted by this
                                // branch.
                                if (!topUpdated && headPosition != -1) {
                                    LogHelper.e("Express", "headPostion==" + headPosition);
                                    expressList.add(headPosition + 1, newsData.get(i));
                                }

                                // Removes the first non-isZhiding row with the same id, so an item
                                // promoted by the edit does not also stay lower in the list.
                                for (int j = 0; j < expressList.size(); j++) {
                                    if (expressList.get(j).getId().equals(newsData.get(i).getId()) && !expressList.get(j).isZhiding()) {
                                        expressList.remove(j);
                                        break;
                                    }
                                }
                            } else {
                                // The edited item is not isZhiding. On the first row with the same
                                // id: if that row was isZhiding it is removed and editFlag is set;
                                // if it was not, it is replaced in place.
                                editFlag = false;
                                for (int j = 0; j < expressList.size(); j++) {
                                    if (expressList.get(j).getId().equals(newsData.get(i).getId())) {
                                        //原来是置顶，现在编辑为非置顶
                                        if (expressList.get(j).isZhiding() && !newsData.get(i).isZhiding()) {
                                            editFlag = true;
                                            LogHelper.e("Express", "editFlag==" + editFlag);
                                            expressList.remove(j);
                                            break;
                                        }
                                        //原来不是置顶，编辑后不是置顶
                                        else if (!expressList.get(j).isZhiding()) {
                                            expressList.set(j, newsData.get(i));
                                            LogHelper.e("Express", "editFlag==edit" + j);
                                            break;
                                        }

                                    }
                                }

                                // The removed item is re-inserted before the first non-isZhiding
                                // row with an older publish time. If no row is older, it is not
                                // re-added.
                                if (editFlag) {
                                    for (int j = 0; j < expressList.size(); j++) {
                                        if ((expressList.get(j).getPublishTime().compareTo(newsData.get(i).getPublishTime()) < 0) && !expressList.get(j).isZhiding() && (!expressList.get(j).getId().equals(newsData.get(i).getId()))) {
                                            expressList.add(j, newsData.get(i));
                                            LogHelper.e("Express", "editFlag=add=" + j);
                                            break;
                                        }
                                    }
                                }

                            }

                        } else if ("delete".equals(newsData.get(i).getOperate())) {
                            // Removes the first row with the same id. If no row matches, the list
                            // is left unchanged.
                            for (int j = 0; j < expressList.size(); j++) {
                                if (expressList.get(j).getId().equals(newsData.get(i).getId())) {
                                    expressList.remove(j);
                                    break;
                                }
                            }
                        }

                    }
                    // Counts one batch, whatever operations it held. The tip is shown only when
                    // the list is away from the top. The runnable then notifies the wrapper
                    // adapter, resets both flags and sets topPosition to the first non-isZhiding
                    // index. If every row is isZhiding, topPosition keeps its old value.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //不在顶部时显示新快讯数量的提示
                            newExpressCount++;
                            // Unlike the scroll listener, this uses the first visible position, so
                            // a partly visible top row already counts as being at the top.
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                tipsText.setVisibility(View.GONE);
                                newExpressCount = 0;
                            } else {
                                tipsText.setVisibility(View.VISIBLE);
                                tipsText.setText(String.format(getResources().getString(R.string.tv_new_express_tip), newExpressCount));
                            }
                            expressListAdapter.notifyDataSetChanged();
                            topUpdated = false;
                            editFlag = false;
                            for (int i = 0; i < expressList.size(); i++) {
                                if (!expressList.get(i).isZhiding()) {
                                    topPosition = i;
                                    break;
                                }
                            }

                        }
                    };
                    // showData already runs on the UI thread when called from newsListener, and
                    // there runOnUiThread executes this runnable at once rather than queuing it.
                    activity.runOnUiThread(runnable);

                }


            } catch (Exception e) {
                // Malformed JSON, a missing result field or a null id or publish time stops the
                // rest of the batch here. Rows changed before the failure stay changed, but the
                // adapter is not notified.
                e.printStackTrace();
            }


        }
    }

    /**
     * Called from the disconnect, timeout and error listeners and from service flag "2". It tears
     * the current socket down the same way as closeConnect, with listeners off first. It then
     * opens one fresh socket 2 s later, not at once.
     */
    public void reWebconnet() {
        try {
            if (socket != null) {
                socket.off("connect", connectListener)
                        .off("newsMsg", newsListener)
                        .off("disconnect", disconnectListener)
                        .off("connect_timeout", connectTimeoutListener)
                        .off("connect_error", connectErrorListener)
                        .off("error", errorListener);
                if (socket != null) socket.disconnect();
                socket = null;
            }
            // Removing before posting keeps a single pending reopen when several failure events
            // arrive together, for example connect_error followed by disconnect.
            reconnectHandler.removeCallbacks(reconnectRunnable);
            reconnectHandler.postDelayed(reconnectRunnable, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Loads one page. An empty minId is a refresh: on success the list is cleared and refilled,
     * and load-more is re-enabled. Otherwise count rows older than minId are appended below. A
     * successful load sets hasLoaded and clears needRefresh.
     */
    private void initData(String t, final String minId, final String count) {

        Log.e("minId", minId);
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsExpress(minId, count), new RxSubscriber<String>(false, activity) {

            @Override
            protected void _onNext(String response) {

                // The response is parsed before any view changes. If parsing throws, the views,
                // hasLoaded and the list are left as they were.
                ExpressReslutBean sortedInfo = new Gson().fromJson(response, ExpressReslutBean.class);
                errorLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                shareView.setVisibility(View.VISIBLE);
                hasLoaded = true;
                needRefresh = false;
                // An empty minId marks a refresh and clears the list. Any other value continues
                // load-more, ending the footer with more data still available.
                if (TextUtils.isEmpty(minId)) {
                    expressList.clear();
                    refreshLayout.refreshComplete();
                    refreshLayout.setLoadMoreEnable(true);
                } else {
                    refreshLayout.loadMoreComplete(true);
                }
                // An empty page tells the footer there is no more data. For load-more, this call
                // follows the loadMoreComplete(true) above, so false is the value left in effect.
                if (sortedInfo.getData().getResult().size() == 0) {
                    refreshLayout.loadMoreComplete(false);
                }
                expressList.addAll(sortedInfo.getData().getResult());
                if (expressList.size() > 0) {
                    // The oldest row becomes the cursor for the next load-more.
                    lastPublishTime = expressList.get(expressList.size() - 1).getPublishTime();
                    refreshLayout.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    // topPosition is set to the first non-isZhiding index, where add pushes are
                    // inserted. If every row is isZhiding, it keeps its old value.
                    for (int i = 0; i < expressList.size(); i++) {
                        if (!expressList.get(i).isZhiding()) {
                            topPosition = i;
                            LogHelper.e("Express", "topPostion＝＝:" + topPosition);
                            break;

                        }
                    }

                } else {
                    // An empty result with no earlier cursor means nothing has ever loaded, so the
                    // no-data view replaces the content. After an earlier load, an empty refresh
                    // just leaves the cleared list showing.
                    if (TextUtils.isEmpty(lastPublishTime)) {
                        errorLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                        errorImage.setImageResource(R.mipmap.no_relative_news_icon);
                    }
                }
                expressListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {
                // For a refresh, this shows the error layout and hides the content and share view,
                // the reverse of what _onNext sets. Which state stays on screen depends on which
                // of the two RxSubscriber runs last.
                if (TextUtils.isEmpty(minId)) {
                    errorLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    shareView.setVisibility(View.INVISIBLE);

                }
                // The header and any running load-more footer are ended here as well as in
                // _onNext.
                refreshLayout.refreshComplete();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.loadMoreComplete(true);
                }
            }
        });

    }

    @Override
    public void reLoadInfo() {
        // Retry hook registered through setFailListener. With a network, autoRefresh runs
        // onRefreshBegin to reload page one; without one, the only effect is a toast.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void geServiceEvent(ServiceFlagHolder flagHolder) {
        // Flag "1" closes the socket and marks the list stale, so the next onResume refreshes it.
        // Flag "2" restarts the socket through reWebconnet, whose reopen follows 2 s later. Other
        // values are ignored.
        if ("1".equals(flagHolder.getServiceFlag())) {
            closeConnect();
            needRefresh = true;
        } else if ("2".equals(flagHolder.getServiceFlag())) {
            reWebconnet();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PausePlayEvent pausePlayEvent) {
        // Syncs the audio bar with the application-wide player. If it is playing and a
        // paylerCurrent value is stored, the pause button and the animated icon are shown. If it
        // is not playing, the text and the static icon are shown. While it plays with no stored
        // value, the bar is left unchanged.
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            if (!TextUtils.isEmpty(PrefsUtils.getStringData(activity, "paylerCurrent", ""))) {
                mediasText.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
                bofangIcon.setImageResource(R.drawable.bofang1_style);
                // The cast requires bofang1_style to be an animation-list drawable. The instance
                // is kept so that the pause, resume and event handlers can stop it later.
                playAnimation = (AnimationDrawable) bofangIcon.getDrawable();
                playAnimation.start();

            }
        } else {
            mediasText.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            if (playAnimation != null && playAnimation.isRunning()) {
                playAnimation.stop();
            }

            bofangIcon.setImageResource(R.mipmap.bofang);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaEvent(MediaPlayEvent mediaPlayEvent) {
        // "2" stops this fragment's own player and tells the adapter to mark its current item with
        // state "3". "1" only resets the audio bar to its idle look.
        if ("2".equals(mediaPlayEvent.getPlayMsg())) {
            if (mediaPlayer.isPlaying()) {

                mediaPlayer.stop();
                audioAdapter.setPlayItem(audioAdapter.getLocate(), "3");

            }
        } else if ("1".equals(mediaPlayEvent.getPlayMsg())) {
            if (playAnimation != null && playAnimation.isRunning()) {
                playAnimation.stop();
            }
            mediasText.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            bofangIcon.setImageResource(R.mipmap.bofang);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded to UMShareAPI so its share flows receive their callbacks.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_puase:
                // The pause button stops, rather than pauses, the application-wide player, and
                // returns the bar to its idle look. If nothing is playing, the tap does nothing.
                if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                    FX168Application.getIntstance().getMediaPlayer().stop();
                    if (playAnimation != null && playAnimation.isRunning()) {
                        playAnimation.stop();
                    }
                    mediasText.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);
                    bofangIcon.setImageResource(R.mipmap.bofang);

                }

                break;
            case R.id.tv_medias:
                Intent intent1 = new Intent(activity, MeadiaActivity.class);
                //跳转到音频页面，点击事件统计--标记
                MobclickAgent.onEvent(activity, "dj_sd_yplb");
                // With nothing playing, the stored paylerCurrent is cleared before opening the
                // media screen. When the fragment returns, onResume and PausePlayEvent then cannot
                // show the playing state from a stale value.
                if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {

                } else {
                    PrefsUtils.saveStringData(activity, "paylerCurrent", "");
                }
                startActivity(intent1);
                break;
            case R.id.ll_media:
                MobclickAgent.onEvent(activity, "dj_sd_yplb");
                Intent intent = new Intent(activity, MeadiaActivity.class);
                //跳转到音频页面，点击事件统计--标记
                if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {

                } else {
                    PrefsUtils.saveStringData(activity, "paylerCurrent", "");
                }
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Clears the in-memory flag checked by onRefreshBegin and by the image callback,
                // and stores "1" under adExpressBottomClose.
                FX168Application.getIntstance().setShowExpressAd(false);
                PrefsUtils.saveStringData(activity, "adExpressBottomClose", "1");
                bottomAdLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_tips:
                // Jumps to the top. The scroll listener then hides the tip and header and resets
                // the unseen count once row 0 is fully visible.
                layoutManager.scrollToPositionWithOffset(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the SDbanner ad slot. It acts only on status 0, with data.result read as a JSON array.
     * An entry with isExist false hides the ad area. For any other entry, the area is sized from
     * the ad's width and height, its image is loaded, and its click action is wired.
     */
    private void getBottomAd() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("SDbanner"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String o) {
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    if (jsonObject.getInt("status") == 0) {
                        JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                        JSONArray jsonArray1 = new JSONArray(jsonObject1.optString("result"));
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            try {
                                JSONObject adData = jsonArray1.getJSONObject(j);
                                // Each absent entry hides the layout, but a later present entry
                                // can still show it, so with several entries the later ones
                                // decide.
                                if (!adData.optBoolean("isExist")) {
                                    bottomAdLayout.setVisibility(View.GONE);
                                    continue;
                                } else {
                                    AdvertBean.DataBean.ResultBean resultBean = new Gson().fromJson(adData.toString(), AdvertBean.DataBean.ResultBean.class);
                                    String adHeight = "";
                                    String adWidth = "";
                                    if (!TextUtils.isEmpty(resultBean.getAd().getAdShowUrl())) {
                                        adHeight = resultBean.getAd().getAdHeight();
                                        adWidth = resultBean.getAd().getAdWidth();
                                        if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                            try {
                                                int height = Integer.parseInt(adHeight);
                                                int with = Integer.parseInt(adWidth);
                                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomAdLayout.getLayoutParams();
                                                // Scales the stored height to keep the ad's aspect
                                                // ratio at the available width. Example: a 640×100
                                                // ad on a 1080 px screen with 20 px side margins →
                                                // 100 × 1040 / 640 = 162 px after integer division.
                                                // A width of 0 throws, which is caught and leaves
                                                // the height unchanged.
                                                int targetHeight = height * (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) / with;
                                                params.height = targetHeight;
                                                bottomAdLayout.setLayoutParams(params);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        // Loads the image with moren_ad as the placeholder.
                                        // Visibility is decided in the success callback, so a
                                        // failed load leaves the area in its earlier state.
                                        ImageLoader.showImage(activity, adImage, Uri.parse(resultBean.getAd().getAdShowUrl()), R.mipmap.moren_ad, 0, Integer.parseInt(resultBean.getAd().getAdHeight()), Integer.parseInt(resultBean.getAd().getAdWidth()), new ImageLoader.LoadCallback() {
                                            @Override
                                            public void loadSuccess(Drawable drawable) {
                                                // The flag is checked again when the image arrives,
                                                // so a close tapped while the image was loading
                                                // keeps the area hidden.
                                                if (FX168Application.getIntstance().isShowExpressAd()) {
                                                    bottomAdLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
                                                        AppUtils.changeLayout2(bottomAdLayout, Integer.parseInt(resultBean.getAd().getAdWidth()), Integer.parseInt(resultBean.getAd().getAdHeight()), activity);
                                                    }
                                                    if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                                                        topAdText.setVisibility(View.VISIBLE);
                                                        topAdText.setText(resultBean.getAd().getTag());
                                                    } else {
                                                        topAdText.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    bottomAdLayout.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void loadFail() {

                                            }
                                        });
                                    }
                                    // The click handler is set for every present entry, even one
                                    // without an image URL, and runs that entry's ad action
                                    // through TriggerActions.
                                    bottomAdLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            TriggerActions.triggerType(activity, resultBean.getAd());
                                        }

                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page only when the fragment was actually on screen: the user hint is
        // set, it is not hidden, and its parent exists and is not hidden.
        if (getUserVisibleHint() && !isHidden() && getParentFragment() != null && !getParentFragment().isHidden()) {
            MobclickAgent.onPageEnd("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the audio bar with the application-wide player, as the PausePlayEvent handler
        // does. While something is playing and the list has rows, it also asks the adapter to
        // re-mark its current item with state "".
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {

            if (!TextUtils.isEmpty(PrefsUtils.getStringData(activity, "paylerCurrent", ""))) {
                mediasText.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
                if (audioAdapter != null && expressList.size() > 0) {
                    audioAdapter.setPlayItem(audioAdapter.getLocate(), "");
                }
                bofangIcon.setImageResource(R.drawable.bofang1_style);
                playAnimation = (AnimationDrawable) bofangIcon.getDrawable();
                playAnimation.start();

            }
        } else {
            mediasText.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            if (playAnimation != null && playAnimation.isRunning()) {
                playAnimation.stop();
            }
            bofangIcon.setImageResource(R.mipmap.bofang);
        }
        // The analytics page start requires the fragment and its parent to be shown, but unlike
        // onPause it does not check the user hint.
        if (!isHidden() && getParentFragment() != null && !getParentFragment().isHidden()) {
            MobclickAgent.onPageStart("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());

        }
        // needRefresh comes from service flag "1". autoRefresh leads through onRefreshBegin to
        // initData, whose success clears the flag. The socket closed by flag "1" is not reopened
        // here.
        if (needRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Visibility hook for a parent that switches tabs itself. It records the state and pairs the
     * analytics start and end calls, but unlike onHiddenChanged it does not reload.
     */
    public void showOrHide(boolean visible) {
        this.visible = visible;
        if (visible) {
            MobclickAgent.onPageStart("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());

        } else {

            MobclickAgent.onPageEnd("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.visible = !hidden;

        if (!hidden) {
            MobclickAgent.onPageStart("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());

        } else {
            MobclickAgent.onPageEnd("资讯-速递");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
        // After a first successful load, becoming shown reloads page one directly through
        // initData, without the pull-to-refresh animation.
        if (!hidden && hasLoaded) {
            initData(token, "", "");
        }
    }


    /**
     * Deserializes data as BaseData<bean> using the ParameterizedType from type(). Gson needs the
     * full generic type, because BaseData.class alone loses the element type.
     */
    public BaseData<ExpressBean> toJson(String data, Class<BaseData> base, Class<?> bean) {
        return new Gson().fromJson(data, (type(base, bean)));
    }

    /**
     * A minimal ParameterizedType with no owner, which is enough for Gson to resolve raw<args…>.
     * For example, type(BaseData.class, ExpressBean.class) describes BaseData<ExpressBean>.
     */
    public ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    @Override
    public void onDestroyView() {
        // The pending reopen is cancelled here, but the socket itself is closed later, in
        // onDestroy.
        reconnectHandler.removeCallbacks(reconnectRunnable);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Nulled after release, so onCreateView's null check creates a new player when the view is
        // rebuilt.
        mediaPlayer.release();
        mediaPlayer = null;
        // Matches the register call in onCreateView, keeping EventBus registration balanced when
        // the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
