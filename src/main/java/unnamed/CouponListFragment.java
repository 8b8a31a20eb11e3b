/*
 * Loads the coupons a page at a time through ApiRequests.getUserCouponList into a pull-to-refresh
 * list. A refresh resets pageNum to 1 and a load-more raises it; both send the same request with
 * the current page. The reply's code field decides between showing the error view and parsing the
 * list. Page 1 then replaces the list, later pages are appended, and the last-page flag stops
 * further load-more.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pellato.test.Beans.CommonCouponListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the user's coupons. useStatus picks the coupons (0 unused, 1 used, 2 and -1 the
 * others the tabs name), sortType their order (0 newest, 1 about to expire).
 */
public class CouponListFragment extends BaseFragment2 implements ReloadListener {
    private FragmentMyCouponListBinding binding;
    private CouponListAdapter couponAdapter;
    /**
     * Read from the arguments in onCreateView; if no arguments were set, both stay null.
     */
    private String useStatus;
    private String sortType;
    /**
     * Shared by both refresh callbacks and read again when the reply arrives, so _onNext sees the
     * last page requested. Refresh sends "1", and each load-more then sends "2", "3" and so on.
     */
    private int pageNum = 1;

    public static CouponListFragment newInstance(String useStatus, String sortType) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("useStatus", useStatus);
        bundle.putString("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyCouponListBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            useStatus = getArguments().getString("useStatus");
            sortType = getArguments().getString("sortType");
        }
        initErrorView(binding.getRoot());
        setFailListener(this);

        couponAdapter = new CouponListAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(couponAdapter);

        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getUserCouponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getUserCouponList();
            }
        });
        // Starts the first load: autoRefresh shows the refresh header and triggers onRefresh,
        // which sets page 1.
        binding.smartRefreshLayout.autoRefresh();
        return binding.getRoot();
    }

    @Override
    public void reLoadInfo() {
        // Reloads from page 1 through the same refresh path as the first load.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void getUserCouponList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserCouponList(useStatus, sortType, "" + pageNum),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        showErrorView3();
                    }

                    @Override
                    protected void _onNext(String s) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        try {
                            // A non-zero code shows the error view without touching the list
                            // already shown. A body that is not JSON, or has no code field, lands
                            // in the catch below.
                            if (new JSONObject(s).getInt("code") != 0) {
                                showErrorView3();
                                return;
                            }
                            CommonCouponListBean bean = new Gson().fromJson(s, CommonCouponListBean.class);
                            // Page 1 replaces the list and later pages are appended.
                            if (pageNum <= 1) {
                                couponAdapter.setNewData(bean.getData().getList());
                            } else {
                                couponAdapter.addData(bean.getData().getList());
                            }
                            // Checks the whole adapter list, not just this page, so an empty later
                            // page keeps the normal view.
                            if (couponAdapter.getData().size() > 0) {
                                showSuperNormalView();
                            } else {
                                showSuperEmptyView();
                            }
                            // Marks no more data when the server reports the last page. Each reply
                            // sets the flag again, so a later refresh that is not the last page
                            // turns load-more back on.
                            binding.smartRefreshLayout.setNoMoreData(bean.getData().isIsLastPage());
                        } catch (JSONException e) {
                            showErrorView3();
                        }
                    }
                });
    }
}
