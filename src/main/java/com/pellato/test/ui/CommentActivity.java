/*
 * Shows one comment thread and its child comments in a pull-to-refresh list, and lets a logged-in
 * user add a reply. onCreate reads the object id, broker user id and type from the intent, wraps
 * CommentDetailAdapter in a HeaderWrapperAdapter and starts an automatic refresh 100 ms later.
 * Refresh clears cursorDate and resets pageNumber before calling initData. Load-more sets
 * cursorDate from the last child comment and advances the page. initData uses an empty cursorDate
 * to tell a first load from a later page, and the microblog id from the latest response is passed
 * to the reply screen.
 */
package com.pellato.test.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ShipCommentBean;
import com.pellato.test.R;
import com.pellato.test.adapter.CommentDetailAdapter;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentCommentActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

public class CommentActivity extends BaseActivity implements View.OnClickListener{
    RecyclerView recyclerView;
    TextView titleView;
    ImageView backButton;//返回按钮
    LinearLayout talkLayout;//底部评论布局
    CommentDetailAdapter commentAdapter;
    private SharedPreferences loginPrefs;
    /**
     * Serves only as a first-page or load-more marker inside initData; the request itself carries
     * pageNumber, not this date.
     */
    private String cursorDate;
    /**
     * Passed to commentAdapter. initData and loadMore treat element 0 as the thread whose child
     * comments fill the list.
     */
    private List<ShipCommentBean.DataBean> comments = new ArrayList<>();
    private HeaderWrapperAdapter adapterWrapper;
    PtrClassicFrameLayout ptrFrame; /*下拉刷新控件*/
    private CustomPtrHeader ptrHeader; /*下拉刷新视图*/
    /**
     * Starts at 1, is reset to 1 on each refresh and is incremented by load-more.
     */
    private int pageNumber = 1;
    private String objectId;//评论主键id
    private String microblogId;//评论id
    private String brokerUserId;//经济师id
    private String commentType;//类型

    private void initData(){
        // Requests page pageNumber of objectId's comments with a page size of 20. onFinish ends
        // the refresh indicator and, if a load-more is running, closes it as still having more.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getCommentsDetailList(objectId,String.valueOf(pageNumber),"20")
                , new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish(){
                        if(ptrFrame!=null){
                            ptrFrame.refreshComplete();
                            if(ptrFrame.isLoadingMore()){
                                ptrFrame.loadMoreComplete(true);
                            }
                        }
                    }
                    @Override
                    protected void _onNext(String result) {
                        Gson gson = new Gson();
                        ShipCommentBean bean = gson.fromJson(result,ShipCommentBean.class);
                        // An empty data array leaves the list untouched. A first page replaces
                        // comments; a later page instead passes the first item's child comments to
                        // changeList.
                        if(bean!=null && !bean.getData().isEmpty()){
                            if(TextUtils.isEmpty(cursorDate)){
                                comments.clear();
                                comments.addAll(bean.getData());
                            }else{
                                commentAdapter.changeList(bean.getData().get(0).getChildComments());
                            }
                            microblogId = bean.getData().get(0).getMicroblogId();
                            // The empty-state flag is set only when comments' first item has no
                            // children on a first load. For example, a refresh returning zero
                            // children shows the empty state, while an empty later page does not.
                            if(comments.get(0).getChildComments().size()==0){//没数据
                                if(TextUtils.isEmpty(cursorDate)){
                                    //第一次加载没数据
                                    commentAdapter.setErrorFlag(true);
                                }else{
                                    commentAdapter.setErrorFlag(false);
                                }
                            }else{
                                commentAdapter.setErrorFlag(false);
                            }
                            adapterWrapper.notifyDataSetChanged();
                            ptrFrame.refreshComplete();
                            // A page that brought children keeps load-more enabled with more
                            // available. An empty later page marks the end with
                            // loadMoreComplete(false). An empty first page leaves the load-more
                            // settings unchanged.
                            if(bean.getData().get(0).getChildComments().size()>0){
                                ptrFrame.setLoadMoreEnable(true);
                                ptrFrame.loadMoreComplete(true);
                            }else{//没更多数据了
                                if(! TextUtils.isEmpty(cursorDate)){
                                    ptrFrame.setLoadMoreEnable(true);
                                    ptrFrame.loadMoreComplete(false);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.talk_linearlayout://点击底部评论框
                //判断用户是否登陆
                if(loginPrefs.getBoolean("islogin",false)){
                    // The reply targets microblogId from the most recent response; it is null if
                    // no page has loaded yet. parentId is sent empty.
                    Intent intent=new Intent(this, SentCommentActivity.class);
                    intent.putExtra("brokerUserId",brokerUserId);
                    intent.putExtra("commentedObjectId",microblogId);
                    intent.putExtra("parentId","");
                    intent.putExtra("type",commentType);
                    startActivity(intent);
                }else{
                    //请先登录
                    startActivity(new Intent(activity,  PersonalLoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        backButton = (ImageView) findViewById(R.id.iv_back);
        talkLayout = (LinearLayout) findViewById(R.id.talk_linearlayout);
        titleView = (TextView) findViewById(R.id.title_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        titleView.setText("点评详情");
        loginPrefs = activity.getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        objectId = getIntent().getStringExtra("id");
        brokerUserId = getIntent().getStringExtra("brokerUserId");
        commentType = getIntent().getStringExtra("type");
        commentAdapter = new CommentDetailAdapter(CommentActivity.this,comments,brokerUserId);
        commentAdapter.setType(commentType);
        commentAdapter.setmPtrFrame(ptrFrame);
        recyclerView.setLayoutManager(new LinearLayoutManager(CommentActivity.this));
        recyclerView.setItemAnimator(null);
        ptrHeader = new CustomPtrHeader(activity);
        // Sets the two colours of the custom pull header.
        ptrHeader.setTopColor(Color.parseColor("#eaeaea"), Color.parseColor("#999999"));
        adapterWrapper = new HeaderWrapperAdapter(commentAdapter);
        recyclerView.setAdapter(adapterWrapper);



        adapterWrapper.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {

            }});

        ptrFrame.setLastUpdateTimeRelateObject(this);
        // Pull tuning: resistance 1.7, refresh at 1.2 times the header height, and close durations
        // of 200 and 1000 ms. With pull-to-refresh off, refresh starts on release, and the header
        // stays visible while refreshing.
        ptrFrame.setResistance(1.7f);
        ptrFrame.setHeaderView(ptrHeader);
        ptrFrame.addPtrUIHandler(ptrHeader);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(1000);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The first load comes from this delayed autoRefresh, which runs onRefreshBegin and
        // therefore initData.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh();
            }
        }, 100);

        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                cursorDate = "";
                pageNumber = 1;
                initData();
            }

        });
        /* 加载更多 */
        ptrFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Reads comments' first item, so it relies on a first page having loaded. If that
                // item has no children, nothing is requested.
                List<ShipCommentBean.DataBean.ChildCommentsBean> childCommentsBeans = comments.get(0).getChildComments();
                if(childCommentsBeans.size()!=0){
                    // For example, if the last child is dated D, cursorDate becomes D and
                    // pageNumber goes from 1 to 2 before the fetch.
                    cursorDate = childCommentsBeans.get(childCommentsBeans.size()-1).getDateCreated();
                    pageNumber++;
                    initData();
                }
            }
        });

        backButton.setOnClickListener(this);
        talkLayout.setOnClickListener(this);
    }
}
