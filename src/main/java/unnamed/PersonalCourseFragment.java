/*
 * Lists the user's course orders for one status, 20 per page, inside a pull-to-refresh layout with
 * load-more. newInstance stores an order type, which onCreateView turns into the status string
 * sent with each request. Pull-to-refresh and a buy-success EventBus event reset pageIndex to 1
 * before calling getOrderList, while load-more calls it with the current page. The response
 * handler parses the orders with Gson into orderList and advances pageIndex only after a non-empty
 * page. On page 1 it shows either a network-error view or a no-orders view. Tapping an order opens
 * its detail screen or its payment screen, depending on its status.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.PersonalOrderBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseOrderPayActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalOrderDetailActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PersonalCourseFragment extends BaseFragment2 implements ReloadListener{

    private PersonalOrderAdapter courseAdapter;
    private PtrFrameLayout refreshLayout;
    private RecyclerView courseRecyclerView;
    /**
     * Accumulates orders across pages. It is still null when the adapter is built in onCreateView
     * unless a response arrived earlier.
     */
    private List<PersonalOrderBeans.DataBean.PersonalOrder> orderList;
    private HeaderWrapperAdapter wrapperAdapter;
    private String orderStatus;

    /**
     * Selects orderStatus in onCreateView and is also handed to the adapter; it stays 0 when no
     * arguments are set.
     */
    private int orderType = 0;
    /**
     * Next page to request, starting at 1. It is incremented only after a non-empty page, so an
     * empty or failed load-more asks for the same page again.
     */
    private int pageIndex = 1;

    private void getOrderList() {
        // Requests one page of 20 orders for orderStatus at the current pageIndex.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getPersonalOrderList(orderStatus, pageIndex, 20),
                new BaseLoadingSubscriber<String>(false,activity) {
                    // Set once _onNext runs, so onFinish applies its fallback only when no
                    // response was handled.
                    private boolean responseHandled;

                    @Override
                    protected void onFinish() {
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                            // When no response arrived, load-more is closed with true, matching
                            // the failure branches in _onNext and leaving it usable for a retry.
                            if (!responseHandled && refreshLayout.isLoadMoreEnable()) {
                                refreshLayout.loadMoreComplete(true);
                            }
                        }
                        // When the request ends on page 1 without a handled response, the
                        // network-error layout is shown.
                        if (!responseHandled && pageIndex == 1) {
                            setErrorLayout(0);
                        }
                    }

                    @Override
                    protected void _onNext(String s) {
                        // Marked first so that onFinish does not also show the network error for
                        // this response.
                        responseHandled = true;
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        try {
                            JSONObject responseResult = new JSONObject(s);
                            // Success needs both status true and code 200; every other combination
                            // falls through to the network-error branches below.
                            if (responseResult.optBoolean("status")) {
                                int code = responseResult.optInt("code");
                                if (code == 200) {
                                    JSONObject jsonObject = responseResult.optJSONObject("data");
                                    if(jsonObject != null){
                                        // The orders are read as a string and parsed as a list; a
                                        // null or empty result is handled as a page with no orders
                                        // below.
                                        String orders = jsonObject.optString("orders");
                                        List<PersonalOrderBeans.DataBean.PersonalOrder> orderBeans = new Gson()
                                                .fromJson(orders,
                                                        new TypeToken<List<PersonalOrderBeans.DataBean.PersonalOrder>>() {
                                                        }.getType());
                                        // Created lazily because the adapter may have been given a
                                        // null list.
                                        if(orderList == null)
                                            orderList = new ArrayList<>();

                                        // Page 1 replaces the list instead of appending, so a
                                        // refresh does not duplicate orders.
                                        if(pageIndex == 1)
                                            orderList.clear();

                                        if (orderBeans != null && orderBeans.size() > 0) {
                                            // pageIndex advances only after a page with items; for
                                            // example, page 1 returns 20 orders and the next
                                            // load-more asks for page 2.
                                            pageIndex++;
                                            orderList.addAll(orderBeans);
                                            courseAdapter.setData(orderList);
                                        }else{
                                            //请求数据为空的时候，禁用上拉加载
                                            if (refreshLayout != null) {
                                                // Empty page: load-more is closed with false, the
                                                // case the code's own comment describes as disabling
                                                // pull-up loading. On page 1 the no-orders view is
                                                // shown instead of the network error.
                                                refreshLayout.setLoadMoreEnable(true);
                                                refreshLayout.loadMoreComplete(false);
                                            }
                                            if (pageIndex == 1){
                                                setErrorLayout(1);
                                            }
                                        }
                                    }else{
                                        //请求数据为空的时候，禁用上拉加载
                                        if (refreshLayout != null) {
                                            refreshLayout.setLoadMoreEnable(true);
                                            refreshLayout.loadMoreComplete(false);
                                        }
                                        if (pageIndex == 1){
                                            setErrorLayout(1);
                                        }
                                    }
                                } else {
                                    // A non-200 code is handled like a network failure: load-more
                                    // stays usable, and the error view appears only on the first
                                    // page.
                                    if (refreshLayout != null) {
                                        refreshLayout.setLoadMoreEnable(true);
                                        refreshLayout.loadMoreComplete(true);
                                    }
                                    if (pageIndex == 1){
                                        setErrorLayout(0);
                                    }
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(true);
                                }
                                if (pageIndex == 1){
                                    setErrorLayout(0);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure, from JSONObject or Gson, ends the same way as a
                            // failed request.
                            e.printStackTrace();
                            if (refreshLayout != null) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                            }
                            if (pageIndex == 1) {
                                setErrorLayout(0);
                            }
                        }
                    }
                });
    }

    /**
     * True only while the fragment is added and its activity exists and is not finishing, so late
     * callbacks leave the views alone.
     */
    private boolean isFragmentOperationUi(){
        if(getActivity() != null && !getActivity().isFinishing() && isAdded()){
            return true;
        }
        return false;
    }

    public static PersonalCourseFragment newInstance(int orderType){
        PersonalCourseFragment fragment = new PersonalCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 无订单界面的状态：
     * type = 0，网络错误（默认）
     * type = 1, 当前无订单
     * @param type
     */
    private void setErrorLayout(int type){
        // Does nothing when detached or finishing. If the image or text view is null, the layout
        // still becomes visible with its content unchanged.
        if(isFragmentOperationUi()){
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);

                if(errorImage != null && errorText != null){
                    if(type == 1){
                        errorImage.setImageResource(R.mipmap.icon_none_order);
                        errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                    }else{
                        errorImage.setImageResource(R.mipmap.error_net);
                        errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. An event with a non-empty course id reloads from page 1; an
     * empty id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent buySuccessEvent){
        if(!TextUtils.isEmpty(buySuccessEvent.getCourseId())){
            pageIndex = 1;
            getOrderList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_course, container, false);

        if(getArguments() != null){
            orderType = getArguments().getInt("type",0);
        }

        // Paired with unregister in onDestroyView, so events arrive only while the view exists;
        // the two calls must stay paired, because EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        // Maps the type to the server status: 1 becomes "created", 2 "paid", 3 "cancelled", and
        // any other value an empty status.
        if(orderType == 1){
            orderStatus = "created";
        }else if(orderType == 2){
            orderStatus = "paid";
        }else if(orderType == 3){
            orderStatus = "cancelled";
        }else{
            orderStatus = "";
        }

        refreshLayout = view.findViewById(R.id.ptr_list);
        courseRecyclerView = (RecyclerView) view.findViewById(R.id.course_recycler_view);

        initErrorView(view);
        // Makes this fragment the ReloadListener, so reLoadInfo below is the retry action.
        setFailListener(this);

        courseAdapter = new PersonalOrderAdapter(activity,orderList,orderType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        courseRecyclerView.setLayoutManager(layoutManager);
        courseRecyclerView.setItemAnimator(null);

        wrapperAdapter = new HeaderWrapperAdapter(courseAdapter);

        //添加事件
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {

                // Positions reported by the wrapper are used directly as orderList indices. The
                // bounds and null checks stop a click from reaching past a list that a page-1
                // reload has just shrunk.
                if(orderList != null && position >= 0 && position < orderList.size() && orderList.get(position) != null){
                    String status = orderList.get(position).getStatus();
                    if(!TextUtils.isEmpty(status) && !TextUtils.isEmpty(orderList.get(position).getSn())){
                        // Paid and cancelled orders open the detail screen by sn. Created orders
                        // open the payment screen with course id, sn and 2, but only when a course
                        // id exists. Any other status does nothing.
                        if("paid".equals(status) || "cancelled".equals(status)){
                            //已完成或者已取消
                            startActivity(PersonalOrderDetailActivity.createIntent(activity,orderList.get(position).getSn()));
                        }else if("created".equals(status)){
                            //待付款
                            if(!TextUtils.isEmpty(orderList.get(position).getCourseId())){
                                startActivity(CourseOrderPayActivity.createIntent(activity,orderList.get(position).getCourseId(),orderList.get(position).getSn(),2));
                            }
                        }
                    }
                    }
            }
        });

        CustomPtrHeader customPtrHeader = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(customPtrHeader);
        refreshLayout.addPtrUIHandler(customPtrHeader);

        // The first autoRefresh runs 100 ms later, posted on the layout. Its refresh is handled by
        // onRefreshBegin, which loads page 1.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                getOrderList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Uses the current pageIndex, which the last non-empty page has already advanced.
                getOrderList();
            }
        });

        courseRecyclerView.setAdapter(wrapperAdapter);
        refreshLayout.requestDisallowInterceptTouchEvent(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reLoadInfo() {
        if(errorText != null) {
            // When the error view shows the no-orders text, retrying is refused. The check
            // compares the displayed text, so it depends on that string resource.
            if (getResources().getString(R.string.tv_none_relation_info_tip).equals(errorText.getText())){
                //当前无订单，不能加载
                return;
            }

        }

        // With a connection, it hides the error view and auto-refreshes from page 1. Without one,
        // it shows the network error and a toast.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            errorLayout.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        } else {
            setErrorLayout(0);
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
