/*
 * Shows one group's central-bank rate list, picked by the code in the fragment arguments. The list
 * arrives as a JSON string, is parsed with Gson and replaces the adapter's data. Both the first
 * view creation and every refresh gesture call the same getCentralRateList, and paging is switched
 * off.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pellato.test.Beans.MainCountryListBean;

/**
 * 央行利率: one group of countries' central-bank rates (code "ZYYHLL" the major countries,
 * "XXYHLL" the emerging ones), from GET_CENTRAL_RATE_LIST. Pull-to-refresh loads the list again.
 */
public class CentralRateFragment extends BaseFragment2 {
    private CountryCentralRateBinding binding;
    private CountryRateAdapter adapter;
    private String code;

    /**
     * The code is kept in the arguments bundle so it survives fragment recreation. onViewCreated
     * reads it back, and with no bundle the request gets a null code.
     */
    public static CentralRateFragment newInstance(String code) {
        CentralRateFragment fragment = new CentralRateFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CountryCentralRateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        code = getArguments() != null ? getArguments().getString("code") : null;
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CountryRateAdapter();
        binding.rvContent.setAdapter(adapter);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCentralRateList();
            }
        });
        getCentralRateList();
    }

    private void getCentralRateList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCentralRateList(code), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // The refresh indicator is stopped in this callback and in _onNext, so a path that
                // reaches only one of them still ends the refresh.
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            protected void _onNext(String json) {
                binding.smartRefreshLayout.finishRefresh();
                Logger3.dTag("getCentralRateList", json);
                // An empty body, a null bean or null data leaves the current list on screen.
                // Otherwise setNewData replaces the whole list rather than appending to it.
                // Malformed JSON makes Gson throw inside _onNext.
                if (!TextUtils.isEmpty(json)) {
                    MainCountryListBean bean = new Gson().fromJson(json, MainCountryListBean.class);
                    if (bean != null && bean.getData() != null) {
                        adapter.setNewData(bean.getData());
                    }
                }
            }
        }, "getCentralRateList");
    }
}
