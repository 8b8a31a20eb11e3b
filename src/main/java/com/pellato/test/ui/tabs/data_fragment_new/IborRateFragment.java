/*
 * Shows interest-rate data for one interbank offered rate benchmark, chosen from four options
 * through a popup list opened by tapping the title. Each choice stores the benchmark's name and
 * code and requests its configuration. The response's currency list, with a leading entry for the
 * bank's latest rates, feeds both a horizontal chip row and a non-swipeable ViewPager2, so chip
 * index and page index match. Setup runs in order: onCreateView binds the views, then
 * onViewCreated builds Gson, calls initData (which starts the first request) and attaches the
 * title click handler. onResume logs an analytics event named after the parent fragment and this
 * class.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataLendRateBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BankLendRateFragment;
import unnamed.BaseFragment2;
import unnamed.LendRateFragment;
import unnamed.Logger3;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

public class IborRateFragment extends BaseFragment2 implements View.OnClickListener {
    TextView titleView;
    RecyclerView filterRecycler;
    ViewPager2 viewPager;
    /**
     * Each pair holds a display label (first) and the code sent to the API (second); initData
     * fills it in a fixed order, so index 0 is the default selection.
     */
    private ArrayList<Pair<String,String>> iborOptions;
    /**
     * initData sets this and iborCode from the first option, and the popup callback replaces both
     * before each new request.
     */
    private String iborName = "";
    private String iborCode = "";
    /**
     * Created on the first title tap and reused afterwards, so its item listener is registered
     * only once.
     */
    private CommonListPopupWindow popupWindow;
    private Gson gson;
    private FirebaseAnalytics analytics;
    /**
     * Name of the chip last tapped; stays null until the first tap.
     */
    private String currencyName;
    /**
     * Filled from the response before the pager adapter is set, and read by createFragment when
     * pages are built.
     */
    private String bankName = "";

    /**
     * Each call replaces both the chip adapter and the pager adapter, so switching benchmark
     * resets the chip highlight to the first entry.
     */
    private void getDataIborConfigByDataBank() {
        // The dialog is shown before the request; onFinish hides it, and _onNext also hides it at
        // its end.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataIborConfigByDataBank(iborCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaoasdasffasasda",s);
                // An empty body leaves the current chips and pages as they were.
                if (!TextUtils.isEmpty(s)){
                    DataLendRateBean bean = gson.fromJson(s, DataLendRateBean.class);
                    // A missing level anywhere in data or currencyList skips the whole rebuild.
                    if (bean!=null && bean.getData()!=null &&bean.getData().getCurrencyList()!=null){
                        List<DataLendRateBean.DataBean.CurrencyListBean> currencyListBeans = bean.getData().getCurrencyList();
                        // Leading entry is the tab with the bank's latest rates
                        DataLendRateBean.DataBean.CurrencyListBean currencyListBean = new DataLendRateBean.DataBean.CurrencyListBean();
                        currencyListBean.setCurrencyName(getString(R.string.latest_interest_rate));
                        // Inserting at index 0 shifts each server currency up by one, e.g. [USD,
                        // EUR] becomes [latest, USD, EUR], giving three chips and three pages;
                        // page 0 never reads the inserted bean's other fields.
                        currencyListBeans.add(0,currencyListBean);
                        // Must be set before setAdapter, since createFragment reads this field
                        // when it builds pages.
                        bankName = bean.getData().getBankName();
                        filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        CurrencyFilterAdapter filterAdapter = new CurrencyFilterAdapter(currencyListBeans);
                        filterRecycler.setAdapter(filterAdapter);
                        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ((CurrencyFilterAdapter)adapter).setCurrentPosition(position);
                                // Passing false jumps to the page without the scroll animation.
                                viewPager.setCurrentItem(position,false);
                                if (adapter.getItem(position) !=null){
                                    currencyName = ((DataLendRateBean.DataBean.CurrencyListBean) adapter.getItem(position)).getCurrencyName();
                                }
                            }
                        });
                        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(getChildFragmentManager(),getLifecycle()) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {
                                // Position 0 is the prepended entry, so it gets the bank-wide page
                                // keyed by the benchmark code; later positions pass that
                                // currency's name and data type list.
                                if (position == 0){
                                    return BankLendRateFragment.newInstance(bankName,iborCode);
                                }else {
                                    return LendRateFragment.newInstance(bankName,currencyListBeans.get(position).getCurrencyName(),currencyListBeans.get(position).getDataTypeList());
                                }
                            }
                            @Override
                            public int getItemCount() {
                                // Reads the same list as the chips, so the page count matches the
                                // chip count.
                                return currencyListBeans.size();
                            }
                        };
                        viewPager.setAdapter(stateAdapter);
                    }
                }
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Highlights one chip; currentPosition starts at 0, matching the pager's first page.
     */
    class CurrencyFilterAdapter extends BaseQuickAdapter<DataLendRateBean.DataBean.CurrencyListBean, BaseViewHolder> {
        private int currentPosition  = 0;
        public CurrencyFilterAdapter(@Nullable List<DataLendRateBean.DataBean.CurrencyListBean> data) {
            super(R.layout.item_data_lend_rate_filter,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataLendRateBean.DataBean.CurrencyListBean item) {
            helper.setText(R.id.tv_title,item.getCurrencyName());
            // Comparing this position with currentPosition picks the selected or normal text color
            // and background.
            final int position = helper.getAdapterPosition();
            TextView titleView = helper.getView(R.id.tv_title);
            if (position == currentPosition) {
                titleView.setTextColor(getContext().getResources().getColor(R.color.color_4777de));
                titleView.setBackgroundResource(R.drawable.shape_ecf1fb_radius_16_bg);
            } else {
                titleView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                titleView.setBackgroundResource(R.drawable.shape_f5f6f9_radius_16_bg);
            }
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // A full rebind is needed so the previously selected chip loses its highlight as well
            // as the new one gaining it.
            notifyDataSetChanged();
        }
    }


    /**
     * Must run after onCreateView has bound the views, since it writes titleView and configures
     * the pager before the first request.
     */
    private void initData() {
        iborOptions = new ArrayList<>();
        iborOptions.add(new Pair(getString(R.string.london_interbank_offered_rate),"LIBOR"));
        iborOptions.add(new Pair(getString(R.string.shanghai_interbank_offered_rate),"SHIBOR"));
        iborOptions.add(new Pair(getString(R.string.hongkong_interbank_offered_rate),"HIBOR"));
        iborOptions.add(new Pair(getString(R.string.singapore_interbank_offered_rate),"SIBOR"));
        iborName = iborOptions.get(0).first;
        iborCode = iborOptions.get(0).second;
        titleView.setText(iborName);
        // -1 is ViewPager2's default offscreen limit value.
        viewPager.setOffscreenPageLimit(-1);
        // With swiping off, pages change only through chip taps.
        viewPager.setUserInputEnabled(false);
        getDataIborConfigByDataBank();
    }


    private void initEvent() {
        titleView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is fetched once and reused; without an activity no event is
        // logged.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null){
            Fragment parentFragment = getParentFragment();
            if (parentFragment!=null){
                Logger3.dTag("daknsdonasd",parentFragment.getClass().getSimpleName()+"-"+getClass().getSimpleName());
                // The event name joins the parent's and this class's simple names with a hyphen,
                // e.g. a parent class named Parent gives "Parent-IborRateFragment".
                analytics.logEvent(parentFragment.getClass().getSimpleName()+"-"+getClass().getSimpleName(), null);
            }else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title view is handled; other ids fall through with no action.
        switch (v.getId()){
            case R.id.tv_title:
                if (popupWindow == null) {
                    popupWindow = new CommonListPopupWindow(getContext(), iborOptions);
                    popupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(Pair<String, String> pairs, int position) {
                            // The chosen pair's code drives the next request, and its label
                            // replaces the title.
                            iborName = pairs.first;
                            iborCode = pairs.second;
                            titleView.setText(iborName);
                            getDataIborConfigByDataBank();
                        }
                    });
                }
                // A new XPopup wrapper is built on each tap around the same reused popup.
                new XPopup.Builder(getContext()).asCustom(popupWindow).show();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_data_lend_rate,container, false);
        viewPager = view.findViewById(R.id.viewpager2);
        filterRecycler = view.findViewById(R.id.rv_filter);
        titleView = view.findViewById(R.id.tv_title);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LONG_OR_DOUBLE makes untyped JSON numbers parse as Long when integral and Double
        // otherwise, instead of always Double.
        gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        // Gson must exist before initData, since initData starts the request whose response
        // handler parses with it.
        initData();
        initEvent();
    }
}
