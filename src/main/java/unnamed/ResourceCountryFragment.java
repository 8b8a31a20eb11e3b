/*
 * Shows a horizontal strip of countries and a paged, searchable list of data items for the
 * selected country, and opens a detail screen when an item is tapped. Loading starts in
 * onViewCreated with getGlobalCountryList. When that returns at least one country, it selects the
 * first one and calls getGlobalDataList. The fields page, keyword and countryId are shared state
 * that getGlobalDataList reads; country taps, search, pull-to-refresh and load-more each set them
 * before calling it. Each request callback stops the progress dialog, ends the refresh layout's
 * refresh and load-more states, and switches between the normal, empty and error views.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.GlobalListDataBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.DataGlobalDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceCountryFragment extends BaseFragment2 implements ReloadListener {
    /**
     * One-based page sent with each data request. It is reset to 1 for a new country, a refresh or
     * a search, raised by onLoadMore, and lowered again in getGlobalDataList's onFinish when it is
     * above 1.
     */
    private int page = 1;
    /**
     * Changes only when Enter is released in the search box and stays empty until then. It is sent
     * with every data request, so it also applies after a country switch.
     */
    private String keyword = "";
    /**
     * Flag URL of the selected country, passed to the detail screen. It stays null until the
     * country list loads or a country is tapped.
     */
    private String countryImageUrl;
    SmartRefreshLayout refreshLayout;
    EditText searchEdit;
    private CountryAdapter countryAdapter;
    RecyclerView titleRecycler;
    private DataItemAdapter dataAdapter;
    RecyclerView contentRecycler;
    private FirebaseAnalytics analytics;
    private Gson gson;
    /**
     * Stays empty until the first country list arrives; getGlobalDataList sends it unchanged.
     */
    private String countryId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_global, container, false);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        titleRecycler = (RecyclerView) view.findViewById(R.id.rv_title);
        contentRecycler = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefresh);
        // LONG_OR_DOUBLE turns numbers parsed into Object or Number fields into Long when they are
        // integral and Double otherwise, instead of always Double. This instance parses only the
        // data list responses.
        gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

        initErrorView(view);
        // Passes this fragment, whose reLoadInfo triggers a refresh, to setFailListener.
        setFailListener(this);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created on the first resume that has an activity and is reused
        // after that.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            // The event name joins the parent's and this class's simple names with a dash, for
            // example "ParentFragment-ResourceCountryFragment". Without a parent, the event name
            // is only this class's name. An event is logged on every resume.
            Fragment fragment = this.getParentFragment();
            if(fragment != null){
                Logger3.dTag("daknsdonasd", fragment.getClass().getSimpleName() +"-"+this.getClass().getSimpleName() );
                analytics.logEvent(fragment.getClass().getSimpleName() +"-"+this.getClass().getSimpleName(),null);
            }else{
                analytics.logEvent(this.getClass().getSimpleName(),null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        countryAdapter = new CountryAdapter();
        titleRecycler.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap highlights the country, makes it current and reloads its page 1. The
                // keyword is kept, so an active search carries over to the new country.
                HashMap<String, String> hashMap = countryAdapter.getItem(position);
                if (hashMap != null){
                    // This redraws the whole strip so that only the tapped country gets the
                    // selected styling.
                    countryAdapter.setCurrentPosition(position);
                    countryId = hashMap.get("countryId");
                    countryImageUrl = hashMap.get("imageUrl");
                    page = 1;
                    getGlobalDataList();
                }
            }
        });
        contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        dataAdapter = new DataItemAdapter();
        contentRecycler.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Country name and indicator name are joined with no separator, so "A" and "B"
                // give "AB". The flag sent is the currently selected country's URL, read from the
                // field rather than from the item.
                GlobalListDataBean.DataBean.ItemsBean item = dataAdapter.getItem(position);
                Intent mIntent = new Intent(getContext(), DataGlobalDetailActivity.class);
                mIntent.putExtra("column_code_intent_key", item.getColumnCode());
                mIntent.putExtra("COUNTRY_NAME_INTENT_KEY", item.getCountryName() + item.getIndicatorsName());
                mIntent.putExtra("NATIONAL_FLAG_INTENT_KEY",countryImageUrl);
                mIntent.putExtra("STAR_INTENT_KEY",item.getStar());
                startActivity(mIntent);
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            // Only the key-up of Enter is handled, so one press
                                            // runs one search. Returning false still lets the
                                            // EditText handle the key itself.
                                            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                                                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                                keyword = searchEdit.getText().toString();
                                                // autoRefresh starts a refresh that reaches
                                                // onRefresh below, which reloads page 1 with the new
                                                // keyword.
                                                refreshLayout.autoRefresh();
                                            }
                                            return false;
                                        }
                                    }
        );
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The page is raised before the request is made.
                page++;
                getGlobalDataList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // With no countries loaded, for example after the first load failed, a refresh
                // retries the country list, which then loads data. Otherwise only page 1 of the
                // current country is reloaded.
                if (countryAdapter ==null || countryAdapter.getData().size() == 0){
                    getGlobalCountryList();
                }else{
                    page = 1;
                    getGlobalDataList();
                }

            }
        });
        getGlobalCountryList();
    }

    private void getGlobalCountryList() {
        progressDialog.startProgressDialog();
        // onFinish shows the error view, hides the list and ends both refresh states.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getGlobalCountryList("ge"),
                new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                        showErrorView3();
                        contentRecycler.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void _onNext(String s) {
                        showSuperNormalView();
                        contentRecycler.setVisibility(View.VISIBLE);
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (!TextUtils.isEmpty(s)){
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String code = jsonObject.optString("code");
                                if ("0".equals(code)){
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data != null){
                                        String modelValue = data.optString("modelValue");
                                        JSONObject jsonObject1 = new JSONObject(modelValue);
                                        JSONArray countryArray = jsonObject1.getJSONArray("country");
                                        // This local default Gson hides the field; the element
                                        // type is a map of strings to strings.
                                        Gson gson = new Gson();
                                        ArrayList<HashMap<String, String>> datas = gson.fromJson(countryArray.toString(), new TypeToken<ArrayList<HashMap<String,String>>>() {}.getType());
                                        // The first entry becomes the current country and its data
                                        // is requested at once, using the current page and
                                        // keyword.
                                        if (datas != null && datas.size() > 0){
                                            countryAdapter.setNewData(datas);
                                            countryId = datas.get(0).get("countryId");
                                            countryImageUrl = datas.get(0).get("imageUrl");
                                            getGlobalDataList();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Whatever the response, an empty strip leaves nothing to show, so the
                        // error view replaces the list. This covers a code other than "0" and
                        // failed parsing.
                        if (countryAdapter.getData().size() == 0) {
                            showErrorView3();
                            contentRecycler.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getGlobalDataList() {
        // Sends page, keyword, "ge" and countryId. Starting the progress dialog here pairs with
        // the stop in each callback.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getGlobalDataList(page, keyword,"ge",countryId),
                new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        // Lowering the page undoes the increment from onLoadMore. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        showErrorView3();
                        contentRecycler.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String s) {
                        showSuperNormalView();
                        contentRecycler.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(s)){
                            GlobalListDataBean listDate = gson.fromJson(s, GlobalListDataBean.class);
                            if(listDate != null && listDate.getData() != null){
                                List<GlobalListDataBean.DataBean.ItemsBean> itemBean = listDate.getData().getItems();
                                if(itemBean != null ){
                                    if (page <= 1){
                                        dataAdapter.setNewData(itemBean);
                                    }else{
                                        dataAdapter.addData(itemBean);
                                    }
                                    // The empty view appears only when the adapter holds no items
                                    // after the merge, so an empty later page keeps the earlier
                                    // items on screen.
                                    if (dataAdapter.getItemCount() == 0){
                                        showSuperEmptyView();
                                        contentRecycler.setVisibility(View.GONE);
                                    }
                                    // Load-more is turned off once the loaded count reaches
                                    // totalRecord. For example, 20 loaded of 20 turns it off,
                                    // while 20 of 45 keeps it on.
                                    refreshLayout.setNoMoreData(dataAdapter.getItemCount() >= listDate.getData().getTotalRecord());
                                }else{
                                    showErrorView3();
                                    contentRecycler.setVisibility(View.GONE);
                                }
                            }else{
                                showErrorView3();
                                contentRecycler.setVisibility(View.GONE);
                            }
                        }
                        // The dialog and refresh states are ended on every branch. An empty
                        // response string leaves the normal view shown above.
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Each row shows only the item's indicator name.
     */
    static class DataItemAdapter extends BaseQuickAdapter<GlobalListDataBean.DataBean.ItemsBean, BaseViewHolder> {
        public DataItemAdapter() {
            super(R.layout.item_global_data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GlobalListDataBean.DataBean.ItemsBean dataBean) {
            holder.setText(R.id.tv_name, dataBean.getIndicatorsName());
        }
    }

    /**
     * currentPosition starts at 0, so the first country is highlighted by default, which matches
     * getGlobalCountryList selecting entry 0.
     */
    static class CountryAdapter extends BaseQuickAdapter<HashMap<String,String>, BaseViewHolder> {
        private int currentPosition = 0;
        public CountryAdapter() {
            super(R.layout.item_data_overview_country);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HashMap<String, String> dataBean) {
            holder.setText(R.id.tv_name, dataBean.get("countryName"));

            // Loads the country's flag from its imageUrl entry.
            ImageLoader.showImage(getContext(),((ImageView)holder.getView(R.id.iv_icon)),dataBean.get("imageUrl"),false,0);

            // The row at currentPosition gets the selected styling and every other row is reset to
            // the unselected styling, so recycled views do not keep an old highlight.
            int itemPosition = holder.getLayoutPosition();
            TextView textView = (TextView) holder.getView(R.id.tv_name);
            if (currentPosition == itemPosition) {
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setBackgroundResource(R.drawable.shape_5c88e8_10_bg);
            }else{
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundResource(R.drawable.shape_ffffff_4dp_radius);
            }
        }

        /**
         * Every row is rebound because both the old and the new selected rows must be restyled.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }
}
