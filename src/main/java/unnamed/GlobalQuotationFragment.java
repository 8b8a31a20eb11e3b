/*
 * Shows two quotation panels on one pull-to-refresh screen: a three-column grid filled from one
 * category code and a sectioned list filled from another, plus an optional banner ad. getInstance
 * stores both codes and the ad flag as arguments, and onCreateView reads them back. The first
 * onResume after each view creation builds the adapters, wires the clicks and calls initData, and
 * a pull-to-refresh calls initData again. Each loaded quote adds its code to socketCodes, and
 * refreshSocketList publishes that set to the parent, the application singleton and an EventBus
 * event. Pushed MessageEvent updates are parsed off the main thread, then merged into both
 * adapters on it while the fragment is showing.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.Beans.NewMarketListImportBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * 全球市场界面
 *
 */
public class GlobalQuotationFragment extends BaseFragment2 implements View.OnClickListener, SocketListRefresher {

    /**
     * Category code for the grid request; it is set from the arguments in onCreateView, so it is
     * null until that runs.
     */
    private String gridCategoryCode;
    /**
     * Category code for the batch list request; it is set from the arguments in onCreateView, like
     * the grid code.
     */
    private String listCategoryCode;
    private QuotationMarketAdapter gridAdapter;
    private MarketQuotationAdapter2 listAdapter;
    private TextView tagText;
    private ImageView adImage;
    private ImageView closeButton;
    private RecyclerView gridRecyclerView;
    private RecyclerView listRecyclerView;
    private RelativeLayout adLayout;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout layoutTopAd;
    /**
     * Last parsed banner ad; a tap on rlAd acts on it only when both it and its inner ad object
     * are non-null.
     */
    private AdvertBean.DataBean.ResultBean adBean;
    /**
     * True between onResume and onPause; setSocketList pushes codes and the MessageEvent handler
     * applies updates only while it is true.
     */
    private boolean isShowing;
    /**
     * Mirror of the latest setUserVisibleHint value; this code reads it only in a log line.
     */
    private boolean isVisibleToUser = false;
    /**
     * Set at the end of every onResume and never reset; setUserVisibleHint pushes socket codes
     * only once this is true.
     */
    private boolean hasResumed = false;
    /**
     * Union of every quote code loaded so far from the grid and from all list sections. Being a
     * set, repeated refreshes add no duplicates, and this code never removes a code.
     */
    private HashSet<String> socketCodes = new HashSet<>();
    /**
     * Defaults to true, and bundle.getBoolean also falls back to true, so the banner request runs
     * unless a caller passes false.
     */
    private boolean showAd = true;

    /**
     * Factory that puts both category codes and the ad flag into the arguments Bundle, which the
     * framework keeps across fragment re-creation and onCreateView reads back.
     */
    public static GlobalQuotationFragment getInstance(String gridCategoryCode,String listCategoryCode,boolean showAd){
        //利用bundle接收参数
        GlobalQuotationFragment fragment = new GlobalQuotationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gridCategoryCode", gridCategoryCode);
        bundle.putString("listCategoryCode", listCategoryCode);
        bundle.putBoolean("showAd",showAd);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Created lazily in onResume once activity is non-null, then reused to log a screen event on
     * each resume.
     */
    private FirebaseAnalytics analytics;




    /**
     * 重点指数
     */
    private void getGridImportQuotation() {
        // Started before the request and stopped in both _onNext and onFinish, so either callback
        // closes it.
        progressDialog.startProgressDialog();
        // The response is parsed as a single list, which replaces all of the grid adapter's data.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteInfoByCategoryCode(gridCategoryCode), new RxSubscriber<String>(false, activity){
            @Override
            protected void _onNext(String strJson) {
                Logger3.dTag("oandioasdoa", strJson);
                progressDialog.stopProgressDialog();
                // An empty body leaves the grid as it was.
                if (!TextUtils.isEmpty(strJson)) {
                    NewMarketGridImportBean importBean = new Gson().fromJson(strJson, NewMarketGridImportBean.class);

                    List<MarketSingleConfigItemBean.DataBean.ResultBean> list = importBean.getData().getList();
                    gridAdapter.SetData(list);
                    Logger3.dTag("aosdmaoisdnada","isShow："+isShowing+",isVisibleToUser："+isVisibleToUser);
                    // Adds each grid quote code to socketCodes, which pushes the whole set at once
                    // if the fragment is showing.
                    setSocketList(list);
                }
            }

            @Override
            protected void onFinish() {
                Logger3.dTag("oandioasdoa", "报错");
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * 全球市场
     */
    private void getListImportQuotation() {
        // Fetches all list sections in one batch call. This request starts no progress dialog of
        // its own, but _onNext and onFinish still stop the shared one that the grid request
        // started.
        RequestManager.getInstance().doSubscribe6(ApiRequests.batchGetQuoteByCategoryList(listCategoryCode), new RxSubscriber<String>(false, activity){
            @Override
            protected void _onNext(String strJson) {
                // Ends the pull-to-refresh animation first, so it also stops when the body is
                // empty or the code is not "0".
                refreshLayout.finishRefresh();
                Logger3.dTag("oandioasasdasdoa", strJson);
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(strJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        String code = jsonObject.optString("code");
                        // Only code "0" is processed; any other code leaves the list unchanged.
                        if("0".equals(code)){
                            JSONObject jsonDataObj = jsonObject.optJSONObject("data");
                            Logger3.dTag("oandioasdasdasasdasdoa","data:"+jsonDataObj.toString());
                            // The data object is read as a map from section key to quote list,
                            // e.g. {"001002":[...],"003001":[...]} gives two entries.
                            Map<String, ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>> map = new Gson().fromJson(jsonDataObj.toString(), new TypeToken<Map<String,
                                    ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>>>() {
                            }.getType());
                            Logger3.dTag("oandioasdasdasasdasdoa","chenggong:"+map.toString());
                            /**
                             * 开始赋值
                             */
                            ArrayList<NewMarketListImportBean> allList = new ArrayList<>();

                            // Each block pairs one key with a display name and its quote list, and
                            // also passes those quotes to setSocketList.
                            if(map.get("001002")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("001002");
                                listImportBean.setQuotationName(getString(R.string.tv_foreign_exchange_tip));
                                listImportBean.setList(map.get("001002"));
                                allList.add(listImportBean);
                                setSocketList(map.get("001002"));
                            }
                            if(map.get("001003")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("001003");
                                listImportBean.setQuotationName(getString(R.string.goods));
                                listImportBean.setList(map.get("001003"));
                                allList.add(listImportBean);
                                setSocketList(map.get("001003"));
                            }
                            if(map.get("001004")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("001004");
                                listImportBean.setQuotationName(getString(R.string.the_index));
                                listImportBean.setList(map.get("001004"));
                                allList.add(listImportBean);
                                setSocketList(map.get("001004"));
                            }
                            if(map.get("001005")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("001005");
                                listImportBean.setQuotationName(getString(R.string.cryptocurrency));
                                listImportBean.setList(map.get("001005"));
                                allList.add(listImportBean);
                                setSocketList(map.get("001005"));
                            }

                            if(map.get("003001")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("003001");
                                // Unlike the other sections, this name is a literal string rather
                                // than a string resource.
                                listImportBean.setQuotationName("全部");
                                listImportBean.setList(map.get("003001"));
                                allList.add(listImportBean);
                                setSocketList(map.get("003001"));
                            }

                            if(map.get("003002")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("003002");
                                listImportBean.setQuotationName(getString(R.string.metallic_steel));
                                listImportBean.setList(map.get("003002"));
                                allList.add(listImportBean);
                                setSocketList(map.get("003002"));
                            }
                            if(map.get("003003")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("003003");
                                listImportBean.setQuotationName(getString(R.string.energy_chemical_industry));
                                listImportBean.setList(map.get("003003"));
                                allList.add(listImportBean);
                                setSocketList(map.get("003003"));
                            }
                            if(map.get("003004")!=null){
                                NewMarketListImportBean listImportBean = new NewMarketListImportBean();
                                listImportBean.setQuotationCode("003004");
                                listImportBean.setQuotationName(getString(R.string.agricultural_products));
                                listImportBean.setList(map.get("003004"));
                                allList.add(listImportBean);
                                setSocketList(map.get("003004"));
                            }

                            // Replaces the whole list. If none of the listed keys is present, the
                            // adapter receives an empty list.
                            listAdapter.setData(allList);
                        }
                    } catch (JSONException e) {
                        // A malformed body also ends the refresh, and the list keeps its previous
                        // data.
                        refreshLayout.finishRefresh();
                    }


                }
            }

            @Override
            protected void onFinish() {
                Logger3.dTag("oandioasasdasdoa", "报错");
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initBannerImage() {
        // Requests the quotationListBanner ad slot. The banner becomes visible only after its
        // image loads, and the error paths below hide adLayout.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"), new RxSubscriber<String>(false, activity){
            @Override
            protected void _onNext(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Status 0 means success. Here data and data.result arrive as JSON strings
                    // that are parsed again, and only the first element of result is used.
                    if (jsonObject.optInt("status") == 0) {
                        jsonObject = new JSONObject(jsonObject.optString("data"));
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("result"));
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            // isExist false hides the banner. If it is true but the show URL is
                            // empty, visibility stays as it was.
                            if (jsonObject.optBoolean("isExist")) {
                                adBean = new Gson().fromJson(jsonObject.toString(), AdvertBean.DataBean.ResultBean.class);
                                if (!TextUtils.isEmpty(adBean.getAd().getAdShowUrl())) {
                                    String adHeight = adBean.getAd().getAdHeight();
                                    String adWidth = adBean.getAd().getAdWidth();
                                    if(!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)){
                                        try {
                                            int height = Integer.parseInt(adHeight);
                                            int width = Integer.parseInt(adWidth);
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                            // Scales the height to keep the ad's aspect ratio
                                            // across the usable width. For example, a 1080 px
                                            // screen, margins 30 and 30 and an ad of 750x200 give
                                            // (1080-60)*200/750 = 272 px. A zero width throws
                                            // ArithmeticException, which the catch below absorbs,
                                            // leaving the layout as it was.
                                            int currentHeight = (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) * height / width;
                                            params.height = currentHeight;
                                            adLayout.setLayoutParams(params);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }

                                    // The dimensions are parsed again here, outside the inner try,
                                    // so a non-numeric value reaches the outer catch, which hides
                                    // the banner.
                                    ImageLoader.showImage(activity, adImage, adBean.getAd().getAdShowUrl(), 0, 0, Integer.parseInt(adBean.getAd().getAdHeight()), Integer.parseInt(adBean.getAd().getAdWidth()), false, 2, new ImageLoader.LoadCallback() {
                                        @Override
                                        public void loadSuccess(Drawable drawable) {
                                            // The container, close button and tag appear only on a
                                            // successful load; loadFail changes nothing.
                                            adLayout.setVisibility(View.VISIBLE);
                                             closeButton.setVisibility(View.VISIBLE);
                                            if (!TextUtils.isEmpty(adBean.getAd().getTag())) {
                                                tagText.setVisibility(View.VISIBLE);
                                                tagText.setText(adBean.getAd().getTag());
                                            } else {
                                                  tagText.setVisibility(View.GONE);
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

                } catch (Exception e) {
                    e.printStackTrace();
                    adLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFinish() {
                // onFinish hides the container too; a successful image load that happens later
                // makes it visible again.
                adLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 点击效果
     */
    @Override
    public void onClick(View view) {
        // Closing only hides the banner for now; the next initData can show it again when the
        // image loads.
        switch (view.getId()) {
            case R.id.ivClose:
                adLayout.setVisibility(View.GONE);
                break;
            case R.id.rlAd:
                // Taps before an ad has been parsed, or on an ad with no inner ad object, do
                // nothing.
                if (null != adBean && adBean.getAd() != null) {
                    TriggerActions.triggerType(activity, adBean.getAd());
                }
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only finds the views and reads the arguments; the adapters and listeners are set up in
        // the first onResume.
        View view = inflater.inflate(R.layout.fragment_quotation_global, container, false);
        gridRecyclerView = view.findViewById(R.id.rv_grid_quotation);
        listRecyclerView = view.findViewById(R.id.rv_list_quotation);
        adImage = view.findViewById(R.id.ivAd);
        tagText = view.findViewById(R.id.tvTag);
        closeButton = view.findViewById(R.id.ivClose);
        adLayout = view.findViewById(R.id.rlAd);
        layoutTopAd = view.findViewById(R.id.layout_top_ad);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        Bundle bundle = getArguments();
        if(bundle!=null){
            gridCategoryCode = bundle.getString("gridCategoryCode");
            listCategoryCode = bundle.getString("listCategoryCode");
            showAd = bundle.getBoolean("showAd",true);
        }

        // Guarded because onCreateView runs again for each new view while the same fragment
        // instance lives.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here and resetting firstResume makes the next onResume rebuild the
        // adapters and reload the data for the new views.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        firstResume = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String,String> map){
        if(map!=null){
            // Only maps whose eventbus_key is just_now_buy_vip are acted on, by hiding the banner;
            // other maps are ignored.
            String flag = map.get("eventbus_key");
            if("just_now_buy_vip".equals(flag)){
                adLayout.setVisibility(View.GONE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        // Redraws the grid only; gridAdapter is null until the first onResume.
        if(gridAdapter!=null){
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True until the first onResume after each view creation, and reset in onDestroyView; it
     * guards the one-time setup.
     */
    private boolean firstResume = true;
    @Override
    public void onPause() {
        super.onPause();
        // While false, live updates are dropped and setSocketList only collects codes.
        isShowing = false;
    }

    /**
     * 界面加载完毕
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs once per view, so returning to the screen keeps the existing adapters and does not
        // resend the requests.
        if(firstResume){
            closeButton.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            gridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            // Turns off change animations on the grid, so item-change notifications redraw cells
            // without a cross-fade.
            if(gridRecyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.DefaultItemAnimator){
                ((androidx.recyclerview.widget.DefaultItemAnimator)gridRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }else if(gridRecyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator){
                ((androidx.recyclerview.widget.SimpleItemAnimator)gridRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            gridAdapter = new QuotationMarketAdapter(getContext());
            gridRecyclerView.setAdapter(gridAdapter);
            gridAdapter.setOnRecyclerViewListener(new QuotationMarketAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeans = gridAdapter.getData();

                    // Ignores negative or out-of-range positions, and a null data list.
                    if( position < 0 || bigBeans == null || position >= bigBeans.size()){
                        return;
                    }
                    Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                    MarketSingleConfigItemBean.DataBean.ResultBean markBean = bigBeans.get(position);
                    Logger3.dTag("asmdiamsdad",markBean.toString());
                    // The detail screen gets the whole grid list inside a HashMap under BigBean,
                    // together with the tapped position and bean.
                    HashMap<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> intentMap = new HashMap<>();
                    intentMap.put("BigBean", bigBeans);
                    intent.putExtra("intentMap", intentMap);
                    intent.putExtra("position", position);
                    intent.putExtra("markBean", markBean);
                    startActivity(intent);
                }
            });

            listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            listAdapter = new MarketQuotationAdapter2(getContext());
            listRecyclerView.setAdapter(listAdapter);
            listAdapter.setOnRecyclerViewListener(new MarketQuotationAdapter2.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    ArrayList<NewMarketListImportBean> bigBeans = listAdapter.getData();

                    // Same bounds guard as the grid. A tap forwards the section code and name to
                    // the parent, and only when the parent implements OnQuotationTitleChooseListener.
                    if( position < 0 || bigBeans == null || position >= bigBeans.size()){
                        return;
                    }
                    NewMarketListImportBean bean = bigBeans.get(position);
                    String name = bean.getQuotationName();
                    String code = bean.getQuotationCode();
                    Logger3.dTag("aosdaiodnansda",position+"--"+code+"----"+name);
                    Fragment parentFragment = getParentFragment();
                    if(parentFragment instanceof OnQuotationTitleChooseListener){
                        ((OnQuotationTitleChooseListener) parentFragment).onQuotationFirstTitleChoose(code,name);
                    }
                }

            });
          // The first load runs here, after both adapters exist, because the response callbacks
          // write into them.
          initData();
            // Only pull-down refresh is enabled; each refresh sends every request again, including
            // the ad when showAd is true.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    initData();
                }
            });
        }
        firstResume = false;


        if(analytics==null && activity !=null){
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        // Logs one event per resume. For example, inside MarketFragment the event is named
        // MarketFragment-GlobalQuotationFragment; with no parent it is just the class name.
        if(analytics!=null){
            Fragment parentFragment = getParentFragment();
            if(parentFragment !=null){
                String s = parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName();
                Logger3.dTag("daknsdonasd",s);
                analytics.logEvent(s,null);
            }else{
                analytics.logEvent(getClass().getSimpleName(),null);
            }
        }



        // Set before refreshSocketList so codes already collected are pushed on every resume of
        // the visible tab. hasResumed then lets visibility changes push them too.
        isShowing = true;
        if (getUserVisibleHint()) {
            refreshSocketList();
        }
        hasResumed = true;




    }

    /**
     * Sends the grid, list and optional ad requests one after another without waiting, so their
     * callbacks can arrive in any order.
     */
    private void initData() {
        getGridImportQuotation();
        getListImportQuotation();
        if(showAd){
            initBannerImage();
        }
    }

    /**
     * 设置需要socket监听的集合
     */
    private void setSocketList(List<MarketSingleConfigItemBean.DataBean.ResultBean> list) {
        // A null or empty list adds nothing and pushes nothing.
        if(list==null || list.size ()==0){
            return;
        }

        for (MarketSingleConfigItemBean.DataBean.ResultBean bean : list) {
            socketCodes.add(bean.getQuoteCode());
        }
        // While paused, codes are only collected; a later onResume or visibility change pushes
        // them.
        if(isShowing){
            refreshSocketList();
        }
    }

    //刷新集合
    @Override
    public void refreshSocketList(){
        // Nothing is published until at least one code has been collected.
        if(socketCodes.size()==0){
            return;
        }
        // Receivers get copies of the set. The parent receives them only when it is a
        // MarketFragment, while the application list and the SocketRefreshEvent are updated on
        // every call that has codes.
        if(getParentFragment() !=null && getParentFragment() instanceof MarketFragment){
            ((MarketFragment)getParentFragment()).setChildSocketList(new ArrayList<>(socketCodes));
        }
        FX168Application.getIntstance().setSocketList(new ArrayList<>(socketCodes));
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Pushes codes when the fragment becomes visible, but only after at least one onResume has
        // run.
        if(isVisibleToUser && hasResumed){
            refreshSocketList();
        }
    }

    /**
     * Runs on a background thread, so the JSON parsing happens off the main thread and only the
     * adapter merge is posted to it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MessageEvent messageEvent) {
        String strJson = messageEvent.getMsg();
        if (!TextUtils.isEmpty(strJson)) {
            Logger3.dTag("oandioasdoa", strJson);
            Gson gson = new Gson();
            // Each message maps a quote code to its latest quote bean.
            final Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map = gson.fromJson(strJson, new TypeToken<Map<String,
                    MarketSingleConfigItemBean.DataBean.ResultBean>>() {
            }.getType());

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked on the main thread, so updates that arrive after onPause are
                    // dropped.
                    if(!isShowing){
                        return;
                    }
                    // Both adapters receive the same map; either one is skipped while it is still
                    // null.
                    if(gridAdapter!=null){
                        gridAdapter.addData2(map);
                    }
                    if(listAdapter!=null){
                        listAdapter.addData1(map);
                    }
                }
            });
        }
    }
}
