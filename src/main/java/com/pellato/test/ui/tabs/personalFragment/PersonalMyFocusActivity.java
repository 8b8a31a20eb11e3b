/*
 * Shows the user's followed items in a pull-to-refresh list, with an optional ad row on top. When
 * the followed list comes back empty, it switches to a second pull-to-refresh list of recommended
 * items. initData loads the followed list and chooses which section is shown. initBottomView and
 * initBottomNewsData fill the recommended section, and initBannerImage loads the ad into whichever
 * list asked for it. The fields adBean, adExists and CloseAd carry the ad state across refreshes.
 * EventBus events can close the ad or trigger a reload, and leaving the screen posts two events to
 * other subscribers before finishing.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MyFocusBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SubItemContentActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.FocusAdapter;
import unnamed.HeaderWrapperAdapter;
import unnamed.ImageLoader;
import unnamed.LogHelper;
import unnamed.MessageEvent;
import unnamed.MessageHolder4;
import unnamed.MessageHolder5;
import androidx.annotation.Nullable;
import unnamed.NetworkUtil;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ScreenUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SubscribeAdapter;
import unnamed.ToastUtils;
import unnamed.TriggerActions;

/**
 * Serves as the click handler for the back icon and as the ReloadListener that the base activity's
 * error view calls back into.
 */
public class PersonalMyFocusActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    ImageView backButton;
    TextView titleName;
    RecyclerView recyclerView;
    PtrClassicFrameLayout rotateHeaderFrame;
    RelativeLayout bottomRelative;
    RecyclerView bottomRecyclerView;
    PtrClassicFrameLayout bottomPtrFrame;
    LinearLayout bottomNewsLayout;
    ImageView errorImage9;
    TextView errorText;
    LinearLayout errorLayout13;

    /**
     * Backs focusAdapter. It is filled with clear and addAll rather than replaced, because the
     * adapter was built around this same list object.
     */
    private List<MyFocusBean.DataBean> focusItems;
    private SubscribeAdapter focusAdapter;
    private HeaderWrapperAdapter hWrapperAdapter;
    /**
     * Backs bottomContentAdapter, which shows the recommended items. Like focusItems, it is
     * refilled in place.
     */
    private List<MyFocusBean.DataBean> bottomItems;
    private FocusAdapter bottomContentAdapter;
    /**
     * Wraps bottomContentAdapter and is what bottomRecyclerView shows. Item click positions come
     * from this wrapper, so they are offset from bottomItems indices.
     */
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * Layout manager of the bottom list, read by its scroll listener to find the first visible
     * row.
     */
    private LinearLayoutManager layoutManager;
    private SharedPreferences preferences;

    private String token;
    private ProgressDialog progressDialog8;
    /**
     * Set from the isExist flag of each parsed ad entry, so the last entry decides its value. The
     * top list's click handler reads it to decide whether position 0 is the ad row.
     */
    private boolean adExists = false;
    /**
     * Becomes true when the ad's close icon is tapped or a "CloseFocusAd" event arrives. Nothing
     * in this class sets it back to false. Once it is true, refreshes stop fetching the ad and
     * keep the header off.
     */
    private Boolean CloseAd = false;

    /**
     * Last ad entry parsed with isExist true. initBottomView reuses it instead of fetching again,
     * and the top list's position 0 click acts on it.
     */
    private AdvertBean.DataBean.ResultBean adBean;
    private LinearLayout rlAd;
    /**
     * Ad row inflated once in onCreate and handed to focusAdapter as its header. Its child views
     * are cached by initAdHeadView.
     */
    private View adHeadView;
    private ImageView ivAd;
    private ImageView ivClose;
    private TextView adText;

    /**
     * Caches the ad row's child views. It must run before any initBannerImage callback, since
     * those callbacks use rlAd, ivAd, ivClose and adText; onCreate calls it before the first
     * initData.
     */
    private void initAdHeadView(View view) {
        rlAd = (LinearLayout) view.findViewById(R.id.rl_ad);
        ivAd = (ImageView) view.findViewById(R.id.iv_ad);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        adText = (TextView) view.findViewById(R.id.top_ad_text);
    }

    /**
     * Requests the ad for adsId and routes the result by selectBottomAd. An empty string installs
     * the ad row as the top list's header, and "isBottom" hands the bean to the bottom adapter.
     * Callers pass literals, so equals is never called on null.
     */
    private void initBannerImage(final String adsId, final String selectBottomAd) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(adsId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                adExists = false;
            }

            @Override
            protected void _onNext(String s) {
                // Only status 0 is acted on; any other status leaves the ad views as they were.
                try {
                    final JSONObject mJSONObject = new JSONObject(s);
                    int status = mJSONObject.getInt("status");
                    switch (status) {
                        case 0:
                            // The "data" object is read back as a string and parsed again to reach
                            // its "result" array.
                            JSONObject jsonObject = new JSONObject(mJSONObject.optString("data"));
                            JSONArray jsonArray = new JSONArray(jsonObject.optString("result"));
                            // Each entry overwrites adExists and adBean, and a later entry without
                            // isExist sets adExists to false but keeps the earlier adBean.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    boolean isExit = jsonObject1.optBoolean("isExist");
                                    if (!isExit) {
                                        adExists = false;
                                    } else {
                                        adExists = true;
                                        Gson gson = new Gson();
                                        AdvertBean.DataBean.ResultBean resultBean = gson.fromJson(jsonObject1.toString(), AdvertBean.DataBean.ResultBean.class);
                                        adBean = resultBean;
                                        if (null != focusAdapter) {
                                            // The ad is only sized and loaded when its image URL,
                                            // height and width are all non-empty.
                                            if (!TextUtils.isEmpty(resultBean.getAd().getAdShowUrl()) && !TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
                                                String adHeight = resultBean.getAd().getAdHeight();
                                                String adWidth = resultBean.getAd().getAdWidth();
                                                if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                                    try {
                                                        int Height = Integer.parseInt(adHeight);
                                                        int Width = Integer.parseInt(adWidth);

                                                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlAd.getLayoutParams();
                                                        // Scales the container height to the width left
                                                        // inside its margins. Multiplying before dividing
                                                        // keeps integer precision. For example, a 1080
                                                        // screen with 30px margins and a 750x300 ad gives
                                                        // (1080-30-30)*300/750 = 408. A zero or non-numeric
                                                        // width throws, and the catch below leaves the
                                                        // params unchanged.
                                                        params.height = (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) * Height / Width;
                                                        rlAd.setLayoutParams(params);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                try {
                                                    // The height and width strings are converted again
                                                    // here for the loader; a bad number throws and only
                                                    // gets logged by the outer catch.
                                                    ImageLoader.showImage(PersonalMyFocusActivity.this, ivAd, resultBean.getAd().getAdShowUrl(), 0, 0,
                                                            Integer.valueOf(resultBean.getAd().getAdHeight()), Integer.valueOf(resultBean.getAd().getAdWidth()), new ImageLoader.LoadCallback() {
                                                                @Override
                                                                public void loadFail() {
                                                                    // A failed image load hides both the container and
                                                                    // the close icon, so no empty ad row is left
                                                                    // showing.
                                                                    rlAd.setVisibility(View.GONE);
                                                                    ivClose.setVisibility(View.GONE);
                                                                }

                                                                @Override
                                                                public void loadSuccess(Drawable drawable) {
                                                                    rlAd.setVisibility(View.VISIBLE);
                                                                    ivClose.setVisibility(View.VISIBLE);
                                                                    // Tapping close removes the header from the top
                                                                    // list, sets CloseAd so later refreshes skip the ad,
                                                                    // and tells the bottom adapter to drop its ad too.
                                                                    ivClose.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            focusAdapter.setHasHeader(false);
                                                                            focusAdapter.notifyDataSetChanged();
                                                                            CloseAd = true;
                                                                            bottomContentAdapter.setCloseAd(true);
                                                                            bottomContentAdapter.notifyDataSetChanged();
                                                                        }
                                                                    });
                                                                    // A width of "0" leaves the image size unchanged, as in the sizing step above.
                                                                    if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth()) && Integer.parseInt(resultBean.getAd().getAdWidth()) != 0) {
                                                                        // After loading, the image itself is sized to the
                                                                        // full display width, not the margin-reduced width
                                                                        // used for the container. A 750x300 ad on a
                                                                        // 1080-pixel display gets height 1080*300/750 = 432.
                                                                        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                                                                        DisplayMetrics dm = new DisplayMetrics();
                                                                        wm.getDefaultDisplay().getMetrics(dm);
                                                                        int width = dm.widthPixels;
                                                                        ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
                                                                        layoutParams.width = width;
                                                                        layoutParams.height = width * Integer.parseInt(resultBean.getAd().getAdHeight()) / Integer.parseInt(resultBean.getAd().getAdWidth());
                                                                        ivAd.setLayoutParams(layoutParams);
                                                                    }
                                                                    // The ad's tag, if any, is shown as a text label
                                                                    // over the ad; otherwise the label is hidden.
                                                                    if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                                                                        adText.setVisibility(View.VISIBLE);
                                                                        adText.setText(resultBean.getAd().getTag());
                                                                    } else {
                                                                        adText.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            });
                                                } catch (Exception e) {
                                                    LogHelper.e("TAG", e.toString());
                                                }
                                            }
                                            // Clicking the container hands the ad bean to
                                            // TriggerActions. This listener is set even when the
                                            // image fields were missing and nothing was loaded.
                                            rlAd.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    TriggerActions.triggerType(PersonalMyFocusActivity.this, resultBean.getAd());
                                                }
                                            });
                                            // The header is installed only for a top-list request
                                            // while the ad has not been closed.
                                            if (!CloseAd && selectBottomAd.equals("")) {
                                                focusAdapter.setHasHeader(true);
                                                focusAdapter.setHeadView(adHeadView);
                                                focusAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        if (bottomRecyclerView != null && bottomContentAdapter != null) {
                                            // The bottom adapter receives the ad only for an
                                            // "isBottom" request while the ad has not been closed.
                                            if (!CloseAd && selectBottomAd.equals("isBottom")) {
                                                bottomContentAdapter.setAdBean(resultBean);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    adExists = false;
                                }
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adExists = false;
                }
            }
        });
    }

    /**
     * Loads the recommended items into bottomItems. It is only called from initBottomView, which
     * runs when the followed list is empty. It stops the progress dialog started by the caller of
     * initData.
     */
    private void initBottomNewsData() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getRecommendSubscribe(), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                MyFocusBean myFocusBean = new Gson().fromJson(s, MyFocusBean.class);

                if (null != bottomPtrFrame)
                    bottomPtrFrame.refreshComplete();
                // An empty recommendation list shows the error layout with the no-follow picture
                // instead of the bottom section.
                if (myFocusBean.getData().size() > 0) {
                    bottomItems.clear();
                    bottomItems.addAll(myFocusBean.getData());
                    bottomContentAdapter.notifyDataSetChanged();
                    bottomRelative.setVisibility(View.VISIBLE);
                } else {
                    bottomRelative.setVisibility(View.GONE);
                    errorLayout13.setVisibility(View.VISIBLE);
                    errorImage9.setImageResource(R.mipmap.no_focus_pic);
                    errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                }
            }

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                bottomRelative.setVisibility(View.GONE);
                errorLayout13.setVisibility(View.VISIBLE);
                errorImage9.setImageResource(R.mipmap.error_net);
                errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
            }
        });
    }

    /**
     * Sets up the recommended section that replaces an empty followed list. The ad is taken from
     * adBean if one was already fetched, fetched with "isBottom" if not, or suppressed when
     * CloseAd is set. The section then gets its refresh handler, data load, scroll listener and
     * click listener. It runs again each time initData finds the list empty.
     */
    private void initBottomView() {
        if (null != adBean) {
            if (!CloseAd) {
                bottomContentAdapter.setAdBean(adBean);
            } else {
                bottomContentAdapter.setCloseAd(true);
                bottomContentAdapter.notifyDataSetChanged();
            }
        } else {
            if (!CloseAd) {
                initBannerImage("gzBanner", "isBottom");
            } else {
                bottomContentAdapter.setCloseAd(true);
                bottomContentAdapter.notifyDataSetChanged();
            }
        }
        // Pulling down on the recommended list reruns initData, so a follow made elsewhere can
        // switch the screen back to the followed list.
        bottomPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });

        initBottomNewsData();

        bottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout ll_bottom_news is hidden while the first row is the top visible row
                // and shown once that row scrolls out of view.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0) {
                    bottomNewsLayout.setVisibility(View.GONE);
                } else {
                    bottomNewsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // The first two wrapper positions are not items, so position p maps to bottomItems
                // index p-2. With 5 items, positions 2 through 6 map to indices 0 through 4, and
                // anything else is ignored.
                if (position > 1 && position < bottomItems.size() + 2) {
                    Intent intent = new Intent(PersonalMyFocusActivity.this, SubItemContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("image", bottomItems.get(position - 2).getImage());
                    bundle.putString("subDoctitle", bottomItems.get(position - 2).getSubDoctitle());
                    bundle.putString("title", bottomItems.get(position - 2).getTitle());
                    bundle.putString("docHtml", bottomItems.get(position - 2).getDocHtml());
                    bundle.putString("isSubscribe", bottomItems.get(position - 2).getIsSubscribe() + "");
                    bundle.putString("channelId", bottomItems.get(position - 2).getChannelId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the followed list and decides what the screen shows. With data, it shows the top list
     * and refreshes the ad. With an empty list, it hides the top list and calls initBottomView. On
     * a non-zero status, it shows the error layout and the server's "msg" in a toast. It is the
     * target of both pull-to-refresh handlers, the "Refresh" event and the reload callback.
     */
    private void initData() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getSubscribeList(), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        MyFocusBean myFocusBean = new Gson().fromJson(s, MyFocusBean.class);
                        // Both refresh frames are completed because this call may come from
                        // pulling either list.
                        if (null != rotateHeaderFrame) {
                            rotateHeaderFrame.refreshComplete();
                        }
                        if (null != bottomPtrFrame) {
                            bottomPtrFrame.refreshComplete();
                        }

                        // The error layout is hidden and the top list is made visible before
                        // checking for an empty list, which hides them again if needed.
                        errorLayout13.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        rotateHeaderFrame.setVisibility(View.VISIBLE);
                        if (myFocusBean.getData().size() > 0) {
                            progressDialog.stopProgressDialog();
                            bottomRelative.setVisibility(View.GONE);
                            if (null != rotateHeaderFrame) {
                                rotateHeaderFrame.setLoadMoreEnable(true);
                                rotateHeaderFrame.loadMoreComplete(false);
                            }

                            // The ad is requested again on every non-empty load unless it was
                            // closed, in which case the header is removed.
                            if (!CloseAd) {
                                initBannerImage("gzBanner", "");
                            } else {
                                focusAdapter.setHasHeader(false);
                            }
                            // Replacing the contents in place keeps focusAdapter pointing at the
                            // same list, and the notify call redraws it.
                            focusItems.clear();
                            focusItems.addAll(myFocusBean.getData());
                            focusAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            rotateHeaderFrame.setVisibility(View.GONE);
                            initBottomView();
                        }
                    } else {
                        progressDialog.stopProgressDialog();
                        try {
                            if (null != rotateHeaderFrame) {
                                rotateHeaderFrame.refreshComplete();
                                rotateHeaderFrame.setLoadMoreEnable(true);
                            }

                            errorLayout13.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            rotateHeaderFrame.setVisibility(View.GONE);
                            bottomRelative.setVisibility(View.GONE);

                            ToastUtils.showToast(PersonalMyFocusActivity.this, jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                if (null != rotateHeaderFrame) {
                    rotateHeaderFrame.refreshComplete();

                    if (rotateHeaderFrame.isLoadMoreEnable()) {
                        rotateHeaderFrame.loadMoreComplete(true);
                    }

                    errorLayout13.setVisibility(View.VISIBLE);
                    rotateHeaderFrame.setVisibility(View.GONE);
                    bottomRelative.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Configures progressDialog8 as a centered dialog at 0.8 window opacity. The back key can
     * cancel it, but a touch outside cannot.
     */
    private void initDialog() {
        progressDialog8.setTitle(getResources().getString(R.string.tv_now_commit_tip));
        progressDialog8.setCanceledOnTouchOutside(false);
        progressDialog8.setCancelable(true);
        Window window = progressDialog8.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * EventBus delivers this on the main thread. A "CloseFocusAd" message removes the top header
     * and sets CloseAd, but unlike the close icon it leaves the bottom adapter's ad as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(MessageEvent eventBus) {
        String msg = eventBus.getMsg();
        if (msg.equals("CloseFocusAd")) {
            focusAdapter.setHasHeader(false);
            focusAdapter.notifyDataSetChanged();
            CloseAd = true;
        }
    }

    /**
     * A "Refresh" message shows the progress dialog and reloads the followed list through
     * initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus1(MessageHolder4 eventBus) {
        String msg = eventBus.getMsg();
        if (msg.equals("Refresh")) {
            progressDialog.startProgressDialog();
            initData();
        }
    }

    /**
     * The back icon does the same as the hardware back key in onKeyDown. It posts
     * MessageHolder5("1") and MessageHolder4("Refresh") to other subscribers, then finishes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                EventBus.getDefault().post(new MessageHolder5("1"));
                EventBus.getDefault().post(new MessageHolder4("Refresh"));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds views, registers with EventBus, prepares the dialog and error view, and registers this
     * activity as the reload listener. It then builds both lists, each wrapped in a
     * HeaderWrapperAdapter with a custom pull header, and finally starts the first load. The ad
     * row is inflated and bound before initData, so the ad callbacks find their views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_myfocus_layout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        rotateHeaderFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        bottomRelative = (RelativeLayout) findViewById(R.id.bottom_relative);
        bottomRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_bottom);
        bottomPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.ptr_bottom);
        bottomNewsLayout = (LinearLayout) findViewById(R.id.ll_bottom_news);
        errorImage9 = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout13 = (LinearLayout) findViewById(R.id.ll_error);

        EventBus.getDefault().register(this);

        backButton.setOnClickListener(this);
        titleName.setText(getResources().getString(R.string.tv_my_follow_with_tip));
        preferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = preferences.getString("t", "");
        progressDialog8 = new ProgressDialog(this);
        initDialog();
        initErrorView();
        setFailListener(PersonalMyFocusActivity.this);

        focusItems = new ArrayList<>();
        bottomItems = new ArrayList<>();
        bottomContentAdapter = new FocusAdapter(bottomItems, this);
        layoutManager = new LinearLayoutManager(activity);
        bottomRecyclerView.setLayoutManager(layoutManager);
        // Removing the item animator stops change animations when notifyDataSetChanged redraws the
        // lists.
        bottomRecyclerView.setItemAnimator(null);
        bottomRecyclerView.setFocusable(false);
        wrapperAdapter = new HeaderWrapperAdapter(bottomContentAdapter);
        CustomPtrHeader header1 = new CustomPtrHeader(this);
        bottomPtrFrame.setHeaderView(header1);
        bottomPtrFrame.addPtrUIHandler(header1);
        bottomRecyclerView.setAdapter(wrapperAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        recyclerView.setFocusable(false);
        focusAdapter = new SubscribeAdapter(focusItems, this);
        hWrapperAdapter = new HeaderWrapperAdapter(focusAdapter);
        CustomPtrHeader header = new CustomPtrHeader(this);
        rotateHeaderFrame.setHeaderView(header);
        rotateHeaderFrame.addPtrUIHandler(header);
        // Inflated without a parent, so the view is attached only when focusAdapter installs it as
        // a header.
        adHeadView = LayoutInflater.from(this).inflate(R.layout.collect_top_ad_layout, null);
        initAdHeadView(adHeadView);
        hWrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // While an ad exists and is not closed, position 0 is the ad row and item
                // positions shift by one. With 3 items, positions 1 through 3 map to indices 0
                // through 2. Otherwise positions map directly to focusItems indices.
                if (adExists && !CloseAd) {
                    if (position == 0 && null != adBean) {
                        TriggerActions.triggerType(PersonalMyFocusActivity.this, adBean.getAd());
                    }
                    if (position >= 1 && position < focusItems.size() + 1) {
                        Intent intent1 = new Intent(PersonalMyFocusActivity.this, SubItemContentActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("image", focusItems.get(position - 1).getImage());
                        bundle1.putString("subDoctitle", focusItems.get(position - 1).getSubDoctitle());
                        bundle1.putString("title", focusItems.get(position - 1).getTitle());
                        bundle1.putString("docHtml", focusItems.get(position - 1).getDocHtml());
                        bundle1.putString("isSubscribe", focusItems.get(position - 1).getIsSubscribe() + "");
                        bundle1.putString("channelId", focusItems.get(position - 1).getChannelId());
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    }
                } else {
                    if (position >= 0 && position < focusItems.size()) {
                        Intent intent = new Intent(PersonalMyFocusActivity.this, SubItemContentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("image", focusItems.get(position).getImage());
                        bundle.putString("subDoctitle", focusItems.get(position).getSubDoctitle());
                        bundle.putString("title", focusItems.get(position).getTitle());
                        bundle.putString("docHtml", focusItems.get(position).getDocHtml());
                        bundle.putString("isSubscribe", focusItems.get(position).getIsSubscribe() + "");
                        bundle.putString("channelId", focusItems.get(position).getChannelId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        // Pulling down on the followed list reruns initData, which also refreshes the ad unless it
        // was closed.
        rotateHeaderFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        recyclerView.setAdapter(hWrapperAdapter);

        progressDialog.startProgressDialog();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus no longer delivers events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the two events are posted before finishing, the same as
        // the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MessageHolder5("1"));
            EventBus.getDefault().post(new MessageHolder4("Refresh"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause of this page to the analytics agent, paired with the onResume call
        // below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void reLoadInfo() {
        // Called back through setFailListener. It reloads only when a network connection is
        // present; otherwise it shows the retry toast and leaves the screen unchanged.
        if (NetworkUtil.hasNetWorkConection(this)) {
            progressDialog.startProgressDialog();
            initData();
        } else {
            ToastUtils.showToast(PersonalMyFocusActivity.this, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
