/*
 * Shows a paged list of school videos below a header that displays the count of scheduled live
 * sessions. The view is built only when newsType is 0. A pull-to-refresh resets to page 1 and
 * requests both the count and the first 20 videos, and load-more requests the next page. Each
 * response replaces or extends videoList before the adapter is notified. Tapping a row opens a
 * course player or a live player depending on its video type, and an error layout replaces the
 * list when it is empty after a failure. The lifecycle and visibility callbacks report page start
 * and end to Umeng analytics.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.SchoolLiveVideoListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.LiveScheduleActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayCourseVideoActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayLiveActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolLiveVideoFragment extends BaseFragment2 implements ReloadListener{

    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private RelativeLayout videoHeaderLayout;
    private View headerView;
    private TextView scheduleCountText;

    private LinearLayout errorLayout24;
    private TextView errorText8;

    private SchoolVideoListAdapter listAdapter;
    private HeaderWrapperAdapter headerAdapter;
    /**
     * True after an analytics page start until the matching end; onPause, onResume and
     * setUserVisibleHint check it to avoid repeated starts or ends.
     */
    private boolean pageStarted=false;
    /**
     * Next page to request, starting at 1; a refresh resets it, and each successful list response
     * sets it to the loaded page plus one.
     */
    private int pageIndex = 1;
    private int newsType = 0;

    private TextView tipView;

    /**
     * Shared with listAdapter, so changes here appear after notifyDataSetChanged; the header is
     * not part of this list, which is why click positions are shifted by one.
     */
    private List<SchoolLiveVideoListBean.DataBean.VideoListBean> videoList;
    /**
     * Requests the number of scheduled live sessions; only a response with status true, code 200
     * and a non-empty count updates the header text.
     */
    private void getLiveSchedulesCount() {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getLiveSchedulesCount(), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String jsonStr) {
                try{
                    JSONObject json = new JSONObject(jsonStr);
                    boolean status = json.optBoolean("status");
                    int code = json.optInt("code");

                    if (status && code == 200){

                        // optString returns the data value as text whether it is a nested object
                        // or a JSON string, and that text is parsed again here; a missing data key
                        // gives an empty string, which fails to parse and lands in the catch.
                        JSONObject data = new JSONObject(json.optString("data"));
                        if (!TextUtils.isEmpty(data.optString("count"))){
                            handleLiveScheduleCount(data.optString("count"));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    //获取直播视频列表
    private void getLiveVideoList(final String pageIndex,String pageSize) {
        // The pageIndex parameter shadows the field: it is the page being requested, as text, and
        // the field is updated from it on success.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getLiveVideoList(pageIndex,pageSize), new BaseLoadingSubscriber<String>(false, this.activity) {
            @Override
            protected void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }

                // showErrorView acts only when the list is still empty, so calling it here never
                // hides a list that already has rows.
                showErrorView();
            }

            @Override
            protected void _onNext(String jsonStr) {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }

                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    boolean status = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");

                    if (status && code == 200) {

                        // Page 1 means a refresh, so old rows are dropped before the new ones are
                        // appended; later pages only append.
                        if (pageIndex.equals("1")) {
                            videoList.clear();
                        }

                        SchoolLiveVideoListBean videoListBean = new Gson().fromJson(jsonStr,SchoolLiveVideoListBean.class);
                        videoList.addAll(videoListBean.getData().getVideo());
                        listAdapter.notifyDataSetChanged();

                        // Example: a successful response for page "1" sets the field to 2, so the
                        // next load-more requests page "2"; a failed response leaves the field
                        // unchanged, and the same page is requested again.
                        SchoolLiveVideoFragment.this.pageIndex = Integer.valueOf(pageIndex) + 1;

                        if (refreshLayout != null) {
                            // Load-more stays enabled either way; a full page of 20, the size
                            // every call here requests, is reported as possibly having more, while
                            // a shorter page is reported as the last.
                            if (videoListBean.getData().getVideo().size() == 20) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                            } else {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                    } else {
                        // A response without status true and code 200, or any exception while
                        // parsing, shows the error layout only if nothing is loaded yet.
                        showErrorView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView();
                }
            }
        });
    }

    private void handleLiveScheduleCount(String result) {
        // Needs a non-empty count and an existing header view; otherwise the text is left as it
        // was.
        if (!TextUtils.isEmpty(result) && scheduleCountText != null) {
            String liveCountAndTip = String.format(getResources().getString(R.string.tv_future_finance_live_tip),result);
            SpannableString spannableString = new SpannableString(liveCountAndTip);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.course_relative_course));
            // The colour and size spans cover the count inside the formatted text, starting at
            // index 3 and running for the count's length; with count "12" they cover indices 3 and
            // 4.
            spannableString.setSpan(colorSpan, 3, 3 + result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // With true as the second argument, 22 is read as density-independent pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(22, true);
            spannableString.setSpan(sizeSpan, 3, 3 + result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            scheduleCountText.setText(spannableString);
        }
    }

    /**
     * The type is stored under newsType in the arguments, so it survives fragment re-creation and
     * is read back in onCreateView.
     */
    public static SchoolLiveVideoFragment newInstance(int type) {
        SchoolLiveVideoFragment fragment = new SchoolLiveVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    //加载失败或内容为空显示的布局
    private void showErrorView(){
        // Treats null and empty alike; a list that has rows stays visible even after a failed
        // request.
        if(videoList == null || videoList.size() == 0){
            refreshLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            newsType = getArguments().getInt("newsType");
        }
        View root = null;
        // For any other type no view is built and null is returned.
        if (newsType == 0) {
            root = inflater.inflate(R.layout.information_school_item_layout, null);
            recyclerView = root.findViewById(R.id.information_news_recyclerview);
            refreshLayout = root.findViewById(R.id.rotate_header_list_view_frame);
            errorLayout = root.findViewById(R.id.ll_error);
            errorText = root.findViewById(R.id.tv_error);

            // These lookups repeat the ones above with the same IDs on the same root, so
            // errorLayout24 and errorText8 refer to the same views as errorLayout and errorText.
            recyclerView = root.findViewById(R.id.information_news_recyclerview);
            refreshLayout  = root.findViewById(R.id.rotate_header_list_view_frame);
            errorLayout24 = root.findViewById(R.id.ll_error);
            errorText8 = root.findViewById(R.id.tv_error);

            //直播视频的头布局初始化
            headerView = inflater.inflate(R.layout.school_video_header, null);
            videoHeaderLayout = headerView.findViewById(R.id.layout_video_header);
            scheduleCountText = headerView.findViewById(R.id.txt_video_tip);
            View viewScheduleBtn = headerView.findViewById(R.id.btn_video_schedules);
            viewScheduleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        MobclickAgent.onEvent(activity, "dj_cjxy_zbpq");
                        LiveScheduleActivity.showActivity(activity);
                    }
                }
            });

            // Tapping the error layout retries only when there is a network connection: it starts
            // a refresh and swaps the error layout back for the list; without a connection it
            // shows a toast.
            errorLayout24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isNover = NetworkUtil.hasNetWorkConection(activity);
                    if (isNover) {
                        refreshLayout.autoRefresh();
                        refreshLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            });
            initErrorView(root);
            setFailListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setFocusable(false);

            videoList = new ArrayList<>();
            listAdapter = new SchoolVideoListAdapter(videoList,activity);
            listAdapter.addHeadView(headerView);

            // headerAdapter wraps listAdapter and is the adapter set on the RecyclerView, so item
            // clicks arrive through it with positions that count the header.
            headerAdapter = new HeaderWrapperAdapter(listAdapter);
            headerAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(HeaderWrapperAdapter headerWrapperAdapter, RecyclerView.ViewHolder holder, int pos) {
                    // position 0 is the header view
                    if (pos >= 1 && pos <= videoList.size()) {
                        String videoCover = "";
                        // A videoType of "0" goes to the course player; any other value, including
                        // null, goes to the live player along with chatroom and teacher data.
                        boolean isNotCourseVideo = !"0".equals(videoList.get(pos - 1).getVideoType());
                        if(!isNotCourseVideo){
                            MobclickAgent.onEvent(activity, "dj_cjxy_kcbf");
                            if(videoList.get(pos - 1).getVideoCover() != null){
                                videoCover = videoList.get(pos - 1).getVideoCover().getLarge();
                            }
                            startActivity(PlayCourseVideoActivity.createIntent(activity,videoList.get(pos-1).getCourseId(),videoList.get(pos-1).getTaskId(),videoList.get(pos-1).getTitle(),videoCover));
                        }else{
                            if(videoList.get(pos - 1).getVideoCover() != null){
                                videoCover = videoList.get(pos - 1).getVideoCover().getLarge();
                            }
                            startActivity(PlayLiveActivity.createIntent(activity,
                                    videoList.get(pos - 1).getCourseSetId(),
                                    videoList.get(pos - 1).getCourseId(),
                                    videoList.get(pos - 1).getTaskId(),
                                    videoList.get(pos - 1).getVideoType(),
                                    videoList.get(pos - 1).getChatroom() != null ? videoList.get(pos - 1).getChatroom().getChatroomId() : "",
                                    videoCover,
                                    videoList.get(pos-1).getTeacherId()
                            ));
                        }
                    }
                }
            });
            CustomPtrHeader header = new CustomPtrHeader(getContext());
            refreshLayout.setHeaderView(header);
            refreshLayout.addPtrUIHandler(header);

            // Refreshing 200 ms after setup starts the first load automatically; the handler below
            // then loads the count and page 1.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 200);
            refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // A pull always restarts from page 1, and getLiveVideoList clears the old rows
                    // when that page arrives.
                    pageIndex = 1;
                    getLiveSchedulesCount();
                    getLiveVideoList(String.valueOf(pageIndex),"20");
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {
                    getLiveVideoList(String.valueOf(pageIndex),"20");
                }
            });
            recyclerView.setAdapter(headerAdapter);
            refreshLayout.requestDisallowInterceptTouchEvent(false);
        }
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page only if it was started and both the parent and its parent exist
        // and are not hidden.
        if (pageStarted && getParentFragment() != null && getParentFragment().getParentFragment() != null ) {
            if (!getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                MobclickAgent.onPageEnd("资讯-明远书院-视频");
                LogHelper.d("umeng_fragment","onPageEnd："+getClass().getSimpleName());
                pageStarted = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the page only when this fragment is visible to the user, the page is not already
        // started, and neither the parent nor its parent is hidden.
        if (getUserVisibleHint() && !pageStarted && getParentFragment() != null && getParentFragment().getParentFragment() != null ) {
            if (!getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                MobclickAgent.onPageStart("资讯-明远书院-视频");
                LogHelper.d("umeng_fragment","onPageStart："+getClass().getSimpleName());
                pageStarted = true;
            }
        }
    }

    /**
     * Retries the load when a network is present and shows the list again; otherwise it leaves the
     * error layout in place and shows a toast.
     */
    @Override
    public void reLoadInfo() {
        boolean isNover = NetworkUtil.hasNetWorkConection(activity);
        if (isNover) {
            refreshLayout.autoRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A visible hint starts the page only if it is not started, and a hidden hint ends it only
        // if it is started, so repeated hints report nothing.
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("资讯-明远书院-视频");
            LogHelper.d("umeng_fragment","onPageStart："+getClass().getSimpleName());
            pageStarted = true;
        } else if(!isVisibleToUser && pageStarted){
            MobclickAgent.onPageEnd("资讯-明远书院-视频");
            LogHelper.d("umeng_fragment","onPageEnd："+getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * Unlike the other callbacks, this one sets the flag and reports start or end without checking
     * the current state, so callers decide when it is needed.
     */
    public void showOrHide(boolean visible) {
        if (visible) {
            pageStarted = true;
            MobclickAgent.onPageStart("资讯-明远书院-视频");
            LogHelper.d("umeng_fragment","onPageStart："+getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("资讯-明远书院-视频");
            LogHelper.d("umeng_fragment","onPageEnd："+getClass().getSimpleName());
        }
    }

}
