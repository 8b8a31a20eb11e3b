/*
 * Shows a sectioned market quotation list, loaded from an endpoint chosen by the app's Umeng
 * channel, with pull-to-refresh, an error view and an optional banner ad above the list. A
 * response is parsed with Gson into `MarketImportBean`, and its sections are copied into
 * `dataList`, the same list instance the section adapter reads, before the adapter is notified.
 * Refresh loads also flatten every child key into a socket subscription list, which goes to the
 * parent `MarketFragment` and the application, followed by a `SocketRefreshEvent`. `EventBus`
 * delivers per-item config maps and refresh events to this fragment. Several visibility flags keep
 * Umeng `onPageStart`/`onPageEnd` calls paired across tab switches, pauses and hiding.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketImportBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

@SuppressLint("ValidFragment")
public class MarketImportantFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {

    /**
     * Bound in `onCreateView`, so it and the other view fields are null before that runs; the
     * request callbacks test `refreshLayout` for null for this reason.
     */
    RecyclerView recyclerView;
    PtrClassicFrameLayout refreshLayout;

    FrameLayout googleAdLayout;

    LinearLayout errorLayout26;
    TextView errorText10;
    ImageView errorImage19;

    /**
     * Reads `dataList` directly, so code that changes the list must notify this adapter
     * afterwards; `initRecycler` replaces both adapters.
     */
    private MarketSectionAdapter adapter;
    private HeaderWrapperAdapter wrapperAdapter;

    /**
     * Created in `onCreateView` before `initRecycler`, because the adapter is built over this
     * exact instance.
     */
    private List<MarketImportBean.DataBean.ListBean> dataList;
    private String tabName;
    /**
     * 列表的Key
     */
    private String newsKey;

    private RelativeLayout adLayout;
    private ImageView adImage;
    private TextView adTag;
    private ImageView adCloseButton;

    /**
     * Holds the first banner result that reports `isExist`; `onClick` reads it to run the ad's
     * action and skips when it is null.
     */
    private AdvertBean.DataBean.ResultBean advert;

    /**
     * Puts the arguments that `onCreateView`, `onPause`, `setUserVisibleHint` and `showOrHide`
     * read back under the keys "key", "newsType" and "tabName"; `newsType` is stored but not read
     * in this class.
     */
    public static MarketImportantFragment newInstance(int newsType, String key, String tabName) {
        MarketImportantFragment f = new MarketImportantFragment();
        Bundle b = new Bundle();
        b.putString("key", key);
        b.putInt("newsType", newsType);
        b.putString("tabName", tabName);
        f.setArguments(b);
        return f;
    }

    /**
     * First load, run once from `onCreateView`; unlike `initData1` it posts the response's code
     * through `EventBus` and leaves the socket list alone.
     */
    private void initData() {

        Observable<String> observable;
        // The endpoint depends on the Umeng channel string: two store channels get their own
        // request, and any other value, including null or empty, uses `getImportQuotation`.
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {//华为应用商店
            observable = ApiRequests.getHuaweiImportQuotation();
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {//应用宝
            observable = ApiRequests.getYYBImportQuotation();
        } else {
            observable = ApiRequests.getImportQuotation();
        }

        RequestManager.getInstance().doSubscribe2(observable,
                new RxSubscriber<String>(false, activity) {

                    @Override
                    protected void onFinish() {
                        // Whatever the outcome, shows the error layout in place of the list;
                        // `errorLayout26` comes from the same inflate as `refreshLayout`, so the
                        // null check covers both.
                        progressDialog.stopProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                            errorLayout26.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        // Cleared before parsing so each response replaces the list; if parsing
                        // fails the list stays empty.
                        dataList.clear();
                        try {
                            // Gson returns null for an empty body, which leads to the else branch.
                            // A null `getData()` or `getList()` throws, and the catch below shows
                            // the same no-data view.
                            MarketImportBean marketImportBean = new Gson().fromJson(s, MarketImportBean.class);
                            if (marketImportBean != null) {
                                EventBus.getDefault().post(new MessageHolder(marketImportBean.getData().getCode()));
                                // An empty section list still runs the `addAll` and notify below,
                                // so the adapter ends up empty behind the error view.
                                if (marketImportBean.getData().getList().size() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    errorLayout26.setVisibility(View.VISIBLE);
                                    errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                                    errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                                } else {
                                    errorLayout26.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                dataList.addAll(marketImportBean.getData().getList());
                                // `dataList` already holds the new sections, so a plain
                                // `notifyDataSetChanged` is enough and no new list goes to the
                                // adapter.
                                adapter.clearMap();
                                adapter.notifyDataSetChanged();

                            } else {
                                refreshLayout.setVisibility(View.GONE);
                                errorLayout26.setVisibility(View.VISIBLE);
                                errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                                errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                            }
                        } catch (Exception e) {
                            refreshLayout.setVisibility(View.GONE);
                            errorLayout26.setVisibility(View.VISIBLE);
                            errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                            errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                        }
                    }
                });
    }

    /**
     * Load used by pull-to-refresh, `onVisible` and `reLoadInfo`; it parses like `initData` but
     * posts no code and, when the page is visible to the user, republishes the socket list from
     * the fresh data.
     */
    private void initData1() {
        Observable<String> observable;
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {//华为应用商店
            observable = ApiRequests.getHuaweiImportQuotation();
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {//应用宝
            observable = ApiRequests.getYYBImportQuotation();
        } else {
            observable = ApiRequests.getImportQuotation();
        }
        RequestManager.getInstance().doSubscribe2(observable,
                new RxSubscriber<String>(false, activity) {

                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                            errorLayout26.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        dataList.clear();
                        try {
                            MarketImportBean marketImportBean = new Gson().fromJson(s, MarketImportBean.class);
                            if (marketImportBean != null) {
                                if (marketImportBean.getData().getList().size() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    errorLayout26.setVisibility(View.VISIBLE);
                                    errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                                    errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                                } else {
                                    errorLayout26.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                dataList.addAll(marketImportBean.getData().getList());
                                adapter.clearMap();
                                adapter.notifyDataSetChanged();

                            } else {
                                refreshLayout.setVisibility(View.GONE);
                                errorLayout26.setVisibility(View.VISIBLE);
                                errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                                errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                            }
                        } catch (Exception e) {
                            refreshLayout.setVisibility(View.GONE);
                            errorLayout26.setVisibility(View.VISIBLE);
                            errorText10.setText(getResources().getString(R.string.tv_none_data_tip));
                            errorImage19.setImageResource(R.mipmap.no_relative_news_icon1);
                        }
                        // Runs after `dataList` holds the new response, so the subscription keys
                        // match the rows just shown; pages not visible to the user leave the
                        // shared socket list unchanged.
                        if (userVisible4) {
                            setSocketList();
                        }
                    }
                });
    }

    /**
     * Requests the banner for the "quotationListBanner" slot; only the first result is used, and
     * the layout is shown only once the image has loaded.
     */
    private void initBannerImage() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Hides the banner layout; `loadSuccess` below is what sets it visible
                        // again.
                        adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A status of 0 is the only case that goes on to read the ad. Both
                            // "data" and "result" are read as strings and parsed again, so a
                            // missing field throws and is caught below.
                            if (jsonObject.optInt("status") == 0) {
                                JSONObject dataObj = new JSONObject(jsonObject.optString("data"));
                                JSONArray resultArr = new JSONArray(dataObj.optString("result"));
                                if (resultArr.length() > 0) {
                                    JSONObject obj = resultArr.getJSONObject(0);
                                    if (obj.optBoolean("isExist")) {
                                        advert = new Gson().fromJson(obj.toString(), AdvertBean.DataBean.ResultBean.class);
                                        if (!TextUtils.isEmpty(advert.getAd().getAdShowUrl())) {
                                            // Height and width go in that order; a value that is
                                            // not a number makes `parseInt` throw, and the catch
                                            // hides the banner.
                                            ImageLoader.showImage(activity, adImage, advert.getAd().getAdShowUrl(), 0, 0,
                                                    Integer.parseInt(advert.getAd().getAdHeight()), Integer.parseInt(advert.getAd().getAdWidth()), false, 2, new ImageLoader.LoadCallback() {
                                                        @Override
                                                        public void loadSuccess(Drawable drawable) {
                                                            // The banner appears only after the image arrives,
                                                            // and a failed load leaves its visibility as it was.
                                                            adLayout.setVisibility(View.VISIBLE);
                                                            adCloseButton.setVisibility(View.VISIBLE);
                                                            // The tag label shows only when the ad has a
                                                            // non-empty tag, so an earlier tag cannot stay on
                                                            // screen.
                                                            if (!TextUtils.isEmpty(advert.getAd().getTag())) {
                                                                adTag.setVisibility(View.VISIBLE);
                                                                adTag.setText(advert.getAd().getTag());
                                                            } else {
                                                                adTag.setVisibility(View.GONE);
                                                            }
                                                        }

                                                        @Override
                                                        public void loadFail() {
                                                        }
                                                    });
                                        }
                                    } else {
                                        adLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    adLayout.setVisibility(View.GONE);
                                }
                            } else {
                                adLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            adLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Also called on each `MarketRefreshEvent`, so the adapter can be rebuilt over the same
     * `dataList` without reloading data.
     */
    private void initRecycler() {
        adapter = new MarketSectionAdapter(
                dataList,
                activity);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Animations are turned off so the full `notifyDataSetChanged` refreshes don't animate
        // every row.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(wrapperAdapter);
    }

    /**
     * 设置socket列表
     */
    private void setSocketList() {
        // Flattens every section's child keys in list order, skipping null children and empty
        // keys; sections [a, ""] and [b] yield [a, b]. Duplicate keys are kept.
        ArrayList<String> list = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (MarketImportBean.DataBean.ListBean listBean : dataList) {
                if (listBean != null && listBean.getChilds() != null && listBean.getChilds().size() != 0) {
                    for (MarketImportBean.DataBean.ListBean.ChildsBean childsBean : listBean.getChilds()) {
                        if (childsBean != null && !TextUtils.isEmpty(childsBean.getKey())) {
                            list.add(childsBean.getKey());
                        }
                    }
                }
            }
        }
        // An empty list is still passed to the parent, stored on the application and announced,
        // same as a full one.
        if (getParentFragment() != null && getParentFragment() instanceof MarketFragment) {
            ((MarketFragment) getParentFragment()).setChildSocketList(list);
        }
        FX168Application.getIntstance().setSocketList(list);
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The flag outlives this click: `onCreateView`'s delayed load and `reLoadInfo` both
            // skip `initBannerImage` once the user has closed the ad.
            case R.id.ivClose:
                adClosedByUser = true;
                adLayout.setVisibility(View.GONE);
                break;
            // Clicking the banner runs the ad's action only when an advert has been parsed; before
            // that the click does nothing.
            case R.id.rlAd:
                if (advert != null && advert.getAd() != null) {
                    TriggerActions.triggerType(activity, advert.getAd());
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_important_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.market_recyclerview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_list);
        googleAdLayout = (FrameLayout) view.findViewById(R.id.layout_google_ad);
        errorImage19 = (ImageView) view.findViewById(R.id.iv_error);
        errorText10 = (TextView) view.findViewById(R.id.tv_error);
        errorLayout26 = (LinearLayout) view.findViewById(R.id.ll_error);
        // Assumes arguments were set, as `newInstance` does; a fragment built without them would
        // throw here.
        newsKey = getArguments().getString("key");
        tabName = getArguments().getString("tabName");
        // Guarded because `register` throws if this subscriber is already registered;
        // `onDestroyView` unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registers this fragment as the `ReloadListener`, so the error view's retry calls
        // `reLoadInfo`.
        initErrorView(view);
        setFailListener(this);

        dataList = new ArrayList<>();
        adLayout = (RelativeLayout) view.findViewById(R.id.rlAd);
        adImage = (ImageView) view.findViewById(R.id.ivAd);
        adCloseButton = (ImageView) view.findViewById(R.id.ivClose);
        adTag = (TextView) view.findViewById(R.id.tvTag);

        adLayout.setOnClickListener(this);
        adCloseButton.setOnClickListener(this);

        initRecycler();

        final CustomPtrHeader header = new CustomPtrHeader(activity);
        header.setTopColor(Color.parseColor("#0d1219"), Color.parseColor("#3c434b"));
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // The first data and banner requests wait 100 ms after the view is created.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                if (!adClosedByUser) {
                    initBannerImage();
                }
            }
        }, 100);
        // Pull-to-refresh goes through `initData1`, so a manual refresh can also republish the
        // socket list.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData1();
            }
        });

        googleAdLayout.removeAllViews();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in `onCreateView`, which happens again when the view is
        // recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Set by `onVisible` and cleared by `onInvisible`; config updates only reach the adapter while
     * it is true.
     */
    private boolean visible;

    /**
     * Despite its name this handler runs on an `EventBus` background thread, so the JSON is parsed
     * off the UI thread and only the adapter update is posted back.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MessageEvent event) {
        String msg = event.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            // The message is a JSON object keyed by item; each value becomes a config result for
            // the adapter to apply.
            final Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> configMap = new Gson().fromJson(msg, new TypeToken<Map<String, MarketSingleConfigItemBean.DataBean.ResultBean>>() {
            }.getType());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked on the UI thread when the runnable runs, not when the event arrives,
                    // so a page hidden in between drops the update.
                    if (visible) {
                        if (adapter != null) {
                            adapter.addData1(configMap);
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visible = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The arguments are read again because this can run in states where the fields were not
        // set.
        if (getArguments() != null) {
            newsKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        // Ends the Umeng page only if it was started and this page, its parent and its grandparent
        // are all shown; `pageStarted` keeps starts and ends paired.
        if (pageStarted && getUserVisibleHint() && getParentFragment() != null && getParentFragment().getParentFragment() != null && !getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {/*如果当前页面并没有处于被隐藏的状态，并且父Fragment没有被覆盖*/
            // The page name is a fixed prefix plus `tabName` converted to simplified characters,
            // or `newsKey` when the tab name is empty.
            MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageEnd：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * False until the first `onResume` finishes, which tells the first resume apart from later
     * ones; `setUserVisibleHint` also checks it to know the views and `dataList` exist.
     */
    private boolean resumed = false;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, because the socket list for fresh data comes from
        // `initData1`; later resumes republish it while the page is visible and its parent is
        // shown.
        if (userVisible4 && resumed && getParentFragment() != null && !getParentFragment().isHidden()) {
            setSocketList();
        }
        resumed = true;
        // Mirrors the check in `onPause` with `pageStarted` false, so resuming never starts the
        // same page twice.
        if (!pageStarted && getUserVisibleHint() && getParentFragment() != null && getParentFragment().getParentFragment() != null && !getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {/*如果当前页面并没有处于被隐藏的状态，并且父Fragment没有被覆盖*/
            MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
            pageStarted = true;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // `newsKey` is null until the arguments have been read, and the reload is skipped in that
        // case.
        if (newsKey != null) {
            initData1();
        }
        visible = true;
    }

    @Override
    public void reLoadInfo() {
        // Starts the progress dialog that the request callbacks stop; without a network connection
        // it shows a toast and sends no request.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            progressDialog.startProgressDialog();
            initData1();
            if (!adClosedByUser) {
                initBannerImage();
            }
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    private boolean hiddenByUser = false;
    /**
     * Last value passed to `setUserVisibleHint`; `initData1` and `onResume` publish the socket
     * list only while it is true.
     */
    private boolean userVisible4 = false;
    /**
     * True between an `onPageStart` and its `onPageEnd`; every lifecycle path checks or sets it so
     * starts and ends stay paired.
     */
    private boolean pageStarted = false;
    /**
     * Once set by the close button it stays set for this fragment instance.
     */
    private boolean adClosedByUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            newsKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        userVisible4 = isVisibleToUser;
        // Needs `resumed` so that `dataList` exists; before the first `onResume` no socket list is
        // published and the later load handles it.
        if (isVisibleToUser && resumed) {
            setSocketList();
        }
        // Starts the page on becoming visible and ends it on becoming invisible, each only when
        // `pageStarted` shows the opposite state, so repeated hints log nothing extra.
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageEnd：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * A true argument starts the Umeng page and false ends it, as the inline comment below also
     * says. `pageStarted` is set without being checked first, unlike the other lifecycle paths.
     */
    public void showOrHide(boolean hidden) {
        hiddenByUser = hidden;
        if (getArguments() != null) {
            newsKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        if (hidden) {/*显示*/
            pageStarted = true;
            MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : newsKey));
            LogHelper.d("umeng_fragment", "onPageEnd：" + (!TextUtils.isEmpty(tabName) ? tabName : newsKey) + "：" + getClass().getSimpleName());
        }
    }


    /**
     * Rebuilds both adapters over the current `dataList` without sending a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketRefreshEvent refreshEvent) {
        initRecycler();
    }

    /**
     * Redraws the current rows only; the data stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent adapterRefreshEvent) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
