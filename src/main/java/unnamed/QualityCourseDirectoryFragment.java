/*
 * Shows a course's catalogue as groups of entries in a pull-to-refresh list and opens bottom
 * popups with an entry's materials. onCreateView binds the views, then initView reads the
 * arguments stored by newInstance, starts the catalogue request and wires up the adapter and the
 * refresh listener. The catalogue response fills the adapter, picks a first entry, counts the
 * entries for the host activity's title, and switches between the list, error and empty views.
 * Child-item clicks fetch either a work list or a data list through one shared subscription, and
 * onDestroyView cancels both requests before dropping the view references.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.QualityCourseDataItemBean;
import com.pellato.test.Beans.QualityCourseDirectoryItemBean;
import com.pellato.test.Beans.QualityCourseWorkListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import rx.Subscription;

/**
 * Registered as its own ReloadListener in onCreateView, so reLoadInfo re-runs the catalogue
 * request.
 */
public class QualityCourseDirectoryFragment extends BaseFragment2 implements ReloadListener {
    private RecyclerView recyclerView;
    private QualityCourseDirectoryAdapter adapter;
    /**
     * Read from the arguments in initView and handed to the adapter unchanged.
     */
    private String courseId, goodsId, goodsNo, videoCoverUrl;
    /**
     * Initial current entry id as passed to newInstance; setCurrentCatalogueId later updates only
     * the adapter, not this field.
     */
    private String currentCatalogueId;
    /**
     * Passed to the adapter and to both popups.
     */
    private boolean userCourseFlag;
    private SmartRefreshLayout refreshLayout;
    /**
     * categorySubscription tracks the catalogue request; directorySubscription is shared by the
     * work-list and data-list requests, so each new click cancels the earlier one.
     */
    private Subscription categorySubscription, directorySubscription;
    /**
     * Groups from the last successful catalogue response; null until then, and exposed through
     * getCourseDirectoryList.
     */
    private List<QualityCourseDirectoryItemBean.DataBean> courseDirectoryList;


    /**
     * The keys written here must match the ones initView reads; a null string argument leaves the
     * matching field null.
     */
    public static QualityCourseDirectoryFragment newInstance(String courseId, String goodsId, String goodsNo, boolean userCourseFlag, String videoCoverUrl, String currentCatalogueId) {
        QualityCourseDirectoryFragment fragment = new QualityCourseDirectoryFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("goodsId", goodsId);
        args.putString("goodsNo", goodsNo);
        args.putBoolean("userCourseFlag", userCourseFlag);
        args.putString("videoCoverUrl", videoCoverUrl);
        args.putString("currentCatalogueId", currentCatalogueId);
        fragment.setArguments(args);
        return fragment;
    }


    //获取课程目录
    private void getCourseVideoCategoryList() {
        // The response arrives as a raw JSON string and is parsed with Gson in _onNext.
        categorySubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseVideoCategoryList(courseId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Ends the refresh spinner and hides the list behind the error view.
                refreshLayout.finishRefresh();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);

            }

            @Override
            protected void _onNext(String bean) {
                // Ends the refresh spinner and restores the list before the new data is bound.
                refreshLayout.finishRefresh();
                Logger3.dTag("amsianfansf","getCourseVideoCategoryList-_onNext:");
                showSuperNormalView();
                recyclerView.setVisibility(View.VISIBLE);
                QualityCourseDirectoryItemBean result = new Gson().fromJson(bean,QualityCourseDirectoryItemBean.class);
                courseDirectoryList = result.getData();

                // Only when the host is the detail activity, the first entry of the first group
                // that has any entries becomes both the activity's catalogueItem and the adapter's
                // current entry; for example, groups with 0, 2 and 1 entries select the first of
                // the two entries in the second group.
                if (courseDirectoryList != null && courseDirectoryList.size()>0 ){
                    if (getContext()  instanceof QualityCourseDetailActivity){
                        QualityCourseDetailActivity qualityCourseDetailActivity = ((QualityCourseDetailActivity) getContext());
                        for (int i=0;i<courseDirectoryList.size();i++){
                            List<QualityCourseDirectoryItemBean.DataBean.CatalogueListBean> catalogueList = courseDirectoryList.get(i).getCatalogueList();
                            if (catalogueList != null && catalogueList.size()>0){
                                qualityCourseDetailActivity.catalogueItem = catalogueList.get(0);
                                if (adapter != null){
                                    adapter.setCurrentCatalogueId(catalogueList.get(0).getCatalogueId());

                                }
                                break;
                            }
                        }
                    }


                }




                // Replaces the adapter's groups with the parsed data.
                adapter.setNewData(result.getData());
                // Total number of entries across all groups, with null entry lists counted as
                // zero; for example, groups of 3 and 2 entries give 5.
                int videoSize = 0;
                if (result.getData() != null) {
                    for (QualityCourseDirectoryItemBean.DataBean dataBean : result.getData()) {
                        if (dataBean.getCatalogueList() != null) {
                            videoSize += dataBean.getCatalogueList().size();
                        }
                    }
                }
                // The count goes into the host's title: a video activity gets it at index 0, and a
                // detail activity gets it next to the catalogue label.
                if (getContext() instanceof QualityCourseVideoActivity) {
                    ((QualityCourseVideoActivity) QualityCourseDirectoryFragment.this.getContext()).setTitleNumber(0,videoSize);
                }
                if (getContext() instanceof QualityCourseDetailActivity) {
                    ((QualityCourseDetailActivity) QualityCourseDirectoryFragment.this.getContext()).setTitleNumber(getString(R.string.tv_catalog_tip),videoSize);
                }

                // An empty result replaces the list with the empty view, overriding the normal
                // view shown above.
                if (adapter.getData().size() ==0){
                    showSuperEmptyView();
                    recyclerView.setVisibility(View.GONE);
                }
            }


        });

    }


    //获取目录数据列表
    private void getDirectoryDataList(int catalogueId) {
        // The progress dialog is stopped in both onFinish and _onNext.
        progressDialog.startProgressDialog();
        // Cancelling the previous directory request means only the latest click opens a popup.
        if (directorySubscription != null) {
            directorySubscription.unsubscribe();
        }
        directorySubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getDirectoryDataList(catalogueId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String bean) {
                progressDialog.stopProgressDialog();
                QualityCourseDataItemBean result = new Gson().fromJson(bean,QualityCourseDataItemBean.class);
               // A null data field opens no popup; the dialog is already closed by then.
               if (result.getData() != null){
                   // The popup is anchored at the bottom of the list and receives userCourseFlag
                   // along with the data.
                   new QualityCourseDirectoryPopup(QualityCourseDirectoryFragment.this.getContext()).showAtLocation(recyclerView,Gravity.BOTTOM,
                           0,0,result.getData(),userCourseFlag);


               }
            }


        });

    }

    //获取目录课件列表
    private void getDirectoryWorkList(int catalogueId) {
        // Same flow as getDirectoryDataList, but the result opens a WorkDirectoryPopup with the
        // work list.
        progressDialog.startProgressDialog();
        if (directorySubscription != null) {
            directorySubscription.unsubscribe();
        }
        directorySubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getDirectoryWorkList(catalogueId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String bean) {
                progressDialog.stopProgressDialog();
                QualityCourseWorkListBean result = new Gson().fromJson(bean,QualityCourseWorkListBean.class);
               if (result.getData() != null){
                   new WorkDirectoryPopup(QualityCourseDirectoryFragment.this.getContext()).showAtLocation(recyclerView,Gravity.BOTTOM,0,0,result.getData(),userCourseFlag);


               }
            }


        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger3.dTag("amsianfansf","onDestroyView-onDestroyView:");
             // Unsubscribing first stops further callbacks of these requests, whose handlers use
             // recyclerView and refreshLayout, before those references are cleared.
             if (directorySubscription != null) {
                 directorySubscription.unsubscribe();
             }
             if (categorySubscription != null) {
                 categorySubscription.unsubscribe();
             }
             recyclerView = null;
             refreshLayout = null;
        }




    private void initView(View rootView) {
        // Without arguments, the fields stay null or false and no catalogue request starts until a
        // refresh or reload.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            goodsId = getArguments().getString("goodsId");
            goodsNo = getArguments().getString("goodsNo");
            userCourseFlag = getArguments().getBoolean("userCourseFlag");
            videoCoverUrl = getArguments().getString("videoCoverUrl");
            currentCatalogueId = getArguments().getString("currentCatalogueId");
            getCourseVideoCategoryList();
        }
        Logger3.dTag("amsianfansf","QualityCourseDirectoryFragment-currentCatalogueId:"+currentCatalogueId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives the initial current entry id, which the catalogue response or
        // setCurrentCatalogueId can later move.
        adapter = new QualityCourseDirectoryAdapter(userCourseFlag, courseId, goodsId, goodsNo,videoCoverUrl, currentCatalogueId);
        adapter.setOnChildItemClickListener(new QualityCourseDirectoryAdapter.ChildItemClickListener() {
            @Override
            public void onChildItemClick(CourseDirectoryAdapter childAdapter, int position, int clickType) {
              // clickType 1 fetches the entry's work list and 2 fetches its data list; any other
              // value does nothing.
              if (clickType==1){
                  // The child adapter's items are cast to catalogue entries, so position must
                  // index into its data.
                  QualityCourseDirectoryItemBean.DataBean.CatalogueListBean directorySecondItem = (QualityCourseDirectoryItemBean.DataBean.CatalogueListBean) childAdapter.getData().get(position);
                  getDirectoryWorkList(directorySecondItem.getCatalogueId());

              }else if (clickType==2){
                  QualityCourseDirectoryItemBean.DataBean.CatalogueListBean directorySecondItem = (QualityCourseDirectoryItemBean.DataBean.CatalogueListBean) childAdapter.getData().get(position);
                  getDirectoryDataList(directorySecondItem.getCatalogueId());

              }
            }


        });

        // Content stays touchable while refreshing, load-more is off, and pull-to-refresh re-runs
        // the catalogue request.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               getCourseVideoCategoryList();

            }

        });



        recyclerView.setAdapter(adapter);



    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_course_directory, container, false);
        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // The views must be bound before initView, which configures them.
        initView(view);
        // 初始化网络加载页面
        initErrorView(view);
        // Registers this fragment as the ReloadListener, whose reLoadInfo re-runs the catalogue
        // request.
        setFailListener(this);
        return view;
    }


    @Override
    public void reLoadInfo() {
        getCourseVideoCategoryList();
    }

    /**
     * Moves the adapter's current entry; does nothing before initView has created the adapter.
     */
    public void setCurrentCatalogueId(int catalogueId) {
        if (adapter != null){
            adapter.setCurrentCatalogueId(catalogueId);

        }

    }

    public List<QualityCourseDirectoryItemBean.DataBean> getCourseDirectoryList() {
        return courseDirectoryList;
    }
}
