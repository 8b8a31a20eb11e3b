/*
 * Shows one bank's latest lending rates as a pull-to-refresh list, one row per currency with a
 * three-column grid of term rates. onCreateView finds the views and builds the Gson parser, and
 * onViewCreated reads the bank code from the arguments, installs the adapter and refresh listener,
 * then calls autoRefresh for the first load. Pull-to-refresh and the error view's retry both reset
 * pageIndex to 1 and call getDataIborByDataBank, whose response fills the title and the adapter.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataLendRateNewestRateBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BankLendRateFragment extends BaseFragment2 implements ReloadListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each request; 1 or less makes a response replace the list, anything
     * higher appends to it.
     */
    private int pageIndex = 1;
    private TextView titleView;
    /**
     * Read from the arguments in onViewCreated and sent with every request; stays null when the
     * fragment has no arguments.
     */
    private String bankCode;
    private Gson gson;
    private LendRateAdapter adapter;

    /**
     * Shows the progress dialog, then requests the page for bankCode and pageIndex. A usable body
     * makes _onNext update the title and list, otherwise the error view is shown; both callbacks
     * stop the progress dialog and the refresh and load-more indicators.
     */
    private void getDataIborByDataBank() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataIborByDataBank(bankCode, pageIndex),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        showErrorView3();
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }


                    @Override
                    protected void _onNext(String s) {
                        Logger3.dTag("aisaoasdaasdasdsffasasda", s);
                        if (!TextUtils.isEmpty(s)) {
                            DataLendRateNewestRateBean dataLendRateNewestRateBean = gson.fromJson(s, DataLendRateNewestRateBean.class);
                            // The payload counts only if the bean, its data and its list are all
                            // present; anything less is treated as an error.
                            if (dataLendRateNewestRateBean != null && dataLendRateNewestRateBean.getData() != null && dataLendRateNewestRateBean.getData().getList() != null) {
                                DataLendRateNewestRateBean.DataBean dataBean = dataLendRateNewestRateBean.getData();
                                List<DataLendRateNewestRateBean.DataBean.ListBean> list = dataBean.getList();
                                String dataTime = dataBean.getDataTime();
                                String bankCode1 = dataBean.getBankCode();
                                String bankName = dataBean.getBankName();
                                // DateUtils2 reads dataTime with the pattern yyyy-MM-dd HH:mm:ss
                                // and rewrites it as MM月dd日. The bank code from the response, not
                                // the field, follows it, then 利率 (rate).
                                titleView.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss",
                                        dataTime,
                                        "MM月dd日") + bankCode1 + "利率");
                                // Page 1 (or less) replaces the adapter data, so a refresh drops
                                // earlier rows; later pages append.
                                if (pageIndex <= 1) {
                                    adapter.setNewData(list);
                                } else {
                                    adapter.addData(list);
                                }
                                // Checked after the update, so an empty first page shows the empty
                                // view while an empty later page keeps earlier rows.
                                if (adapter.getItemCount() == 0) {
                                    showSuperEmptyView();
                                }
                            } else {
                                showErrorView3();
                            }
                        } else {
                            showErrorView3();
                        }
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Turns a term code into its label: 1 is overnight, 2 and 3 are one and two weeks, and 4 to 15
     * are 1 to 12 months, the code minus 3, so 6 gives 3个月. Any other code gives an empty string.
     */
    public static String getStringByType(int dataType) {
        String text = "";
        switch (dataType) {
            case 1:
                text = "隔夜";
                break;
            case 2:
                text = "1周";
                break;
            case 3:
                text = "2周";
                break;
            case 4:
                text = "1个月";
                break;
            case 5:
                text = "2个月";
                break;
            case 6:
                text = "3个月";
                break;
            case 7:
                text = "4个月";
                break;
            case 8:
                text = "5个月";
                break;
            case 9:
                text = "6个月";
                break;
            case 10:
                text = "7个月";
                break;
            case 11:
                text = "8个月";
                break;
            case 12:
                text = "9个月";
                break;
            case 13:
                text = "10个月";
                break;
            case 14:
                text = "11个月";
                break;
            case 15:
                text = "12个月";
                break;
        }
        return text;

    }

    public static BankLendRateFragment newInstance(String content, String id) {
        BankLendRateFragment fragment = new BankLendRateFragment();
        Bundle args = new Bundle();
        args.putString("name", content);
        args.putString("bankCode", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_lend_rate_news_rate, container, false);

        initErrorView(view);
        // Passing this fragment makes reLoadInfo the retry callback for the error view set up
        // above.
        setFailListener(this);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefresh);
        // LONG_OR_DOUBLE makes numbers read into untyped slots come back as Long when integral and
        // Double otherwise, instead of always Double.
        gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no layout manager or adapter is set and bankCode stays null.
        if (bundle != null) {
            String name = bundle.getString("name");
            bankCode = bundle.getString("bankCode");

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new LendRateAdapter();
            recyclerView.setAdapter(adapter);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                getDataIborByDataBank();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Load more is switched off, so in this class pageIndex never rises above 1 and responses
        // always replace the list.
        refreshLayout.setEnableLoadMore(false);
        // Starts the refresh animation, which invokes the listener above and so performs the first
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void reLoadInfo() {
        // Retry from the error view reloads from the first page, like a pull-to-refresh.
        pageIndex=1;
        getDataIborByDataBank();
    }

    /**
     * Binds one currency per row: its name plus a nested three-column grid listing each term's
     * rate.
     */
    static class LendRateAdapter extends BaseQuickAdapter<DataLendRateNewestRateBean.DataBean.ListBean, BaseViewHolder> {

        public LendRateAdapter() {
            super(R.layout.item_data_lend_rate_newest_rate);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataLendRateNewestRateBean.DataBean.ListBean item) {
            holder.setText(R.id.tv_name, item.getCurrencyName());
            RecyclerView view = holder.getView(R.id.rv_money_content);
            // A new grid manager and inner adapter are created on every bind, so a recycled row
            // never keeps the previous currency's terms.
            view.setLayoutManager(new GridLayoutManager(getContext(), 3));
            List<DataLendRateNewestRateBean.DataBean.ListBean.DataTypeListBean> dataTypeList = item.getDataTypeList();
            view.setAdapter(new BaseQuickAdapter<DataLendRateNewestRateBean.DataBean.ListBean.DataTypeListBean, BaseViewHolder>(R.layout.item_data_lend_rate_newest_rate_child, dataTypeList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, DataLendRateNewestRateBean.DataBean.ListBean.DataTypeListBean item) {
                    // Each cell reads the term label from getStringByType, a full-width colon,
                    // then the rate; an unknown code leaves only the colon and rate.
                    holder.setText(R.id.tv_content, getStringByType(item.getDataType()) + "：" + item.getRate());
                }
            });
        }
    }
}
