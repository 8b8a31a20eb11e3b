/*
 * Shows a paged list of a chat group's messages fetched from the app's server, filtered by sender
 * kind (all, teacher or essence) and by an optional start and end date, and offers actions on each
 * message. Filter changes, date confirmations and reLoadInfo all reset pageIndex to 0 and call
 * getEssenceMessage. That method cancels the previous list request and then replaces or appends
 * the adapter data; load-more raises pageIndex before calling it. Each returned item's raw JSON is
 * unpacked by filterBean, which keeps only text and image messages and stores their sender,
 * sequence, type and text on the item. Long-pressing a row opens a pop menu whose entries depend
 * on the message type, the current filter and the user's group role, which is fetched once from
 * the IM SDK into selfMemberInfo; tapping an image opens PhotoActivity over every loaded image.
 */
package com.pellato.test.ui.tabs.home_im.converfation;
import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.JinghuaBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.LanguageConvertUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.component.popmenu.ChatPopMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.Logger3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RxSubscriber;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import rx.Subscription;

/**
 * 精华消息
 */
@Route(path = "/homeim/jinghua")
public class JinghuaActivity extends BaseActivity implements ReloadListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    ImageView ivBack;
    TextView tvTitleTip;
    ConstraintLayout conTitle;
    RecyclerView rvContent;
    ProgressBar progressBar6;
    SmartRefreshLayout smartRefresh;
    RadioButton rbTeacher;
    RadioButton rbAll;
    RadioButton rbJinghua;
    TextView tvDateCancel;
    TextView tvStartTime;
    TextView tvZhiTips;
    TextView tvEndTime;
    ConstraintLayout conFilterTime;
    View viewWheelDismiss;
    WheelDatePicker wheelDate;
    LinearLayout llWheel;
    TextView tvDateSure;

    RadioGroup rgFilter;

    /**
     * Handle of the latest list request; it is unsubscribed before each new list request and in
     * onDestroy, so a response to an older filter or page is not delivered once a newer request
     * starts.
     */
    private Subscription subscription;
    /**
     * Zero-based page number, sent to the server as a string. At 0 the response replaces the list,
     * and above 0 it is appended. Load-more raises it before the request, and the failure paths
     * lower it again but never below 0.
     */
    private int pageIndex = 0;
    private String filterType = "1";        //筛选类型（0-全部消息 1-老师消息 2-精华消息）
    private String keyword = "";           //关键字
    private String startTime = "";         //开始时间
    private String endTime = "";           //结束时间

    /**
     * Filled asynchronously after onCreate; while it is null, initPopActions offers no revoke or
     * cancel entries.
     */
    private V2TIMGroupMemberFullInfo selfMemberInfo;    //当前用户在群聊中的身份

    /**
     * Group ID taken from the launching Intent; every list, revoke and cancel request and the
     * member lookup below use it.
     */
    private String groupId;


    /**
     * Holds the rows accumulated across pages; click, long-press and removal callbacks all index
     * into its data by adapter position.
     */
    private EssenceMessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jinghua);
        ivBack=findViewById(R.id.iv_back);

        tvTitleTip=findViewById(R.id.tv_title_tip);
        conTitle=findViewById(R.id.con_title);
        
        rvContent=findViewById(R.id.rv_content);
        progressBar6=findViewById(R.id.progressBar);
        smartRefresh=findViewById(R.id.smartRefresh);

        rbAll=findViewById(R.id.rb_all);
        rbTeacher=findViewById(R.id.rb_teacher);
        rbJinghua=findViewById(R.id.rb_jinghua);
        rgFilter=findViewById(R.id.rg_filter);

        tvStartTime=findViewById(R.id.tv_start_time);
        tvZhiTips=findViewById(R.id.tv_zhi_tips);
        tvEndTime=findViewById(R.id.tv_end_time);

        conFilterTime=findViewById(R.id.con_filter_time);

        //底部时间选择器
        viewWheelDismiss = findViewById(R.id.view_wheel_dismiss);
        wheelDate =findViewById(R.id.wheel_date);
        llWheel =findViewById(R.id.ll_wheel);
        tvDateCancel=findViewById(R.id.tv_date_cancel);
        tvDateSure=findViewById(R.id.tv_date_sure);

        // Read before anything else needs it, because the first getEssenceMessage call and the
        // member lookup below both pass it to the server.
        groupId = getIntent().getStringExtra("groupId");
        initErrorView();
        setFailListener(this);
        ivBack.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        viewWheelDismiss.setOnClickListener(this);
        wheelDate.setOnClickListener(this);
        tvDateSure.setOnClickListener(this);
        tvDateCancel.setOnClickListener(this);
        //默认选中老师比
        rbTeacher.setChecked(true);
        // The listener is attached only after the default button is checked, so that setChecked
        // does not fire onCheckedChanged and start a second fetch. The initial load below uses the
        // default filterType of 1.
        rgFilter.setOnCheckedChangeListener(this);




        // First page load with pageIndex 0, the teacher filter and empty keyword and dates.
        getEssenceMessage(groupId);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EssenceMessageAdapter();
        rvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转图片预览
                if (view.getId() == R.id.left_content_image_iv || view.getId() == R.id.right_content_image_iv) {
                    // Collects the content of every loaded image message so the viewer can page
                    // through all of them. Example: rows [text, image A, text, image B] with a tap
                    // on row 3 give imgList [A, B] and targePosition 1.
                    ArrayList<String> imgList = new ArrayList<>();
                    int targePosition = 0;
                    // The list is only built for a valid position; otherwise targePosition stays
                    // 0.
                    if (position >= 0 && position < JinghuaActivity.this.adapter.getData().size()) {
                        List<JinghuaBean.DataBean.ContentBean> data = JinghuaActivity.this.adapter.getData();
                        EssenceMessageAdapter.MessageInfo msg = JinghuaActivity.this.adapter.getMessageType(data.get(position).getEssenceMessageValue());
                        for (int i = 0; i < data.size(); i++){
                            JinghuaBean.DataBean.ContentBean alldata = data.get(i);
                            EssenceMessageAdapter.MessageInfo eachInfo = JinghuaActivity.this.adapter.getMessageType(alldata.getEssenceMessageValue());
                            if ("TIMImageElem".equals(eachInfo.getMessageType()) && !TextUtils.isEmpty(eachInfo.getContent())){
                                imgList.add(eachInfo.getContent());
                                // Matching is by content string, not by row, so if two image
                                // messages share the same content, the index of the later one is
                                // used.
                                if (msg.getContent().equals(eachInfo.getContent())) {
                                    targePosition = imgList.size() - 1;
                                }
                            }
                        }
                    }
                    // When no image messages were collected, the viewer gets only the tapped
                    // item's content, at index 0.
                    if (imgList.isEmpty()) {
                        imgList.add(JinghuaActivity.this.adapter.getMessageType(JinghuaActivity.this.adapter.getData().get(position).getEssenceMessageValue()).getContent());
                    }
                    Intent intent = new Intent(JinghuaActivity.this, PhotoActivity.class);
                    Bundle bundle = new Bundle();
                    // PhotoActivity receives the image list under "pics" and the start index under
                    // "index".
                    bundle.putSerializable("pics", imgList);
                    bundle.putSerializable("index", targePosition);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                Logger3.dTag("amsdioansda", "长安监听：" + view.getId());
                // Returning true consumes the long press; an out-of-range position returns false
                // and shows no menu.
                if (position >= 0 && position < JinghuaActivity.this.adapter.getData().size()) {
                    JinghuaBean.DataBean.ContentBean data = JinghuaActivity.this.adapter.getData().get(position);
                    //显示对应消息的popview，即复制、强制撤回、取消精华等功能
                    showItemPopMenu(data, view, position);
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh is off. Only paging is gesture-driven, and a full reload happens through
        // filter changes, date confirmation or reLoadInfo.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the failure paths in getEssenceMessage
                // step it back, so the next load-more asks for the same page again.
                ++pageIndex;
                getEssenceMessage(groupId);
            }
        });
        // Looks up only the logged-in user's membership record in this group, to learn their role
        // for the pop menu.
        final List<String> groupMemberIDList = new ArrayList<>();
        groupMemberIDList.add(V2TIMManager.getInstance().getLoginUser());
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, groupMemberIDList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if (v2TIMGroupMemberFullInfos == null) {
                    return;
                }
                // With a single requested ID, the loop leaves selfMemberInfo set to the last
                // (normally only) returned record.
                for (V2TIMGroupMemberFullInfo info : v2TIMGroupMemberFullInfos) {
                    selfMemberInfo = info;
                }
            }

            // On failure selfMemberInfo stays null, so only the copy entry can appear in menus.
            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent list request is held here. Each getEssenceMessage call overwrites
        // subscription, and the cancel and revoke requests are never stored.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void reLoadInfo() {

        // Registered through setFailListener at creation; it restarts from the first page with the
        // current filter and dates.
        pageIndex = 0;
        getEssenceMessage(groupId);

    }


    //过滤数据,当前只显示文本跟图片
    private List<JinghuaBean.DataBean.ContentBean> filterBean(List<JinghuaBean.DataBean.ContentBean> source) {

        // Builds a new list of the displayable items. The setters below run on each item that gets
        // far enough, even if that item is dropped later.
        List<JinghuaBean.DataBean.ContentBean> data = new ArrayList<>();
        for (JinghuaBean.DataBean.ContentBean datum : source) {
            String originInfo = datum.getEssenceMessageValue();
            // Items without raw JSON are skipped before any parsing.
            if (TextUtils.isEmpty(originInfo)) {
                continue;
            }
            try {
                JSONObject jsonObject = new JSONObject(originInfo);
                JSONArray rspMsgList = jsonObject.optJSONArray("RspMsgList");
                // Only the first entry of RspMsgList is read; an empty or missing array drops the
                // item.
                if (null == rspMsgList || rspMsgList.length() <= 0) {
                    continue;
                }
                JSONObject RspMsg = new JSONObject(rspMsgList.get(0).toString());
                //发送者ID
                String FromAccount = RspMsg.optString("From_Account");
                datum.setFromAccount(FromAccount);

                //提取MsgBody的数据
                JSONArray MsgBody = RspMsg.optJSONArray("MsgBody");

                String MsgSeq = RspMsg.optString("MsgSeq");

                datum.setMsgSeq(MsgSeq);

                // Sender and sequence are already stored at this point, but an item with no
                // MsgBody is still dropped.
                if (null == MsgBody || MsgBody.length() <= 0) {
                    continue;
                }
                JSONObject body = new JSONObject(MsgBody.get(0).toString());
                //消息类型
                String MsgType = body.optString("MsgType");
                datum.setMsgType(MsgType);
                //消息内容
                JSONObject MsgContent = body.getJSONObject("MsgContent");
                datum.setMsgContent(MsgContent.optString("Text"));

                // The type check comes after the fields are set, so types other than text and
                // image are parsed but not kept.
                if (!"TIMTextElem".equals(MsgType) && !"TIMImageElem".equals(MsgType)) {
                    continue;
                }

                data.add(datum);

            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private void getEssenceMessage(String groupId) {
        // progressDialog comes from BaseActivity; every branch of the callbacks below stops it
        // again.
        progressDialog.startProgressDialog();
        Logger3.dTag("amosdmaposodma",groupId,pageIndex+"",filterType,keyword,startTime,endTime);
        // Cancelling the older request first stops a slow earlier page or filter from overwriting
        // the newer result.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getEssenceMessage(groupId, pageIndex + "", filterType, keyword, startTime, endTime), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                // Undoes the load-more increment so that page is requested again next time, ends
                // the refresh animations and hides the list behind the error view.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                progressDialog.stopProgressDialog();
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showErrorView2();
                rvContent.setVisibility(View.GONE);

            }

            @Override
            protected void _onNext(String s) {
                // A delivered response first clears the loading state and the error view; the
                // branches below then choose between the list, the empty view and the error view.
                progressDialog.stopProgressDialog();
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                hideErrorView();
                rvContent.setVisibility(View.VISIBLE);
                try {
                    JSONObject object = new JSONObject(s);
                    // getInt reads code as a number; a missing or non-numeric code throws and is
                    // handled by the catch below.
                    if (object.getInt("code") == 0) {
                        JinghuaBean bean = new Gson().fromJson(s, JinghuaBean.class);
                        // Page 0 replaces the adapter data, which is why every filter change
                        // resets pageIndex; later pages append.
                        if(pageIndex<=0){
                            JinghuaActivity.this.adapter.setNewData(filterBean(bean.getData().getContent()));
                        }else{
                            JinghuaActivity.this.adapter.addData(filterBean(bean.getData().getContent()));
                        }

                        // The check covers the whole accumulated list, so a later page that adds
                        // nothing does not hide rows loaded earlier.
                        if (JinghuaActivity.this.adapter.getData().size() == 0) {
                            showEmptyView2();
                            rvContent.setVisibility(View.GONE);
                        } else {
                            hideErrorView();
                            rvContent.setVisibility(View.VISIBLE);
                        }

                        // When the server marks the page as last, further load-more gestures are
                        // disabled until data is replaced.
                        smartRefresh.setNoMoreData(bean.getData().isLast());
                    } else {
                        // A non-zero code rolls the page back just as onFinish does, so the failed
                        // page can be requested again.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        showErrorView2();
                        rvContent.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Unparseable text ends the refresh animations and shows the error view, but
                    // pageIndex is left as it was.
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                    showErrorView2();
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the menu entries for one row: copy for text messages only; then, for roles 400 and
     * 300, force revoke, plus cancel essence only while the essence filter "2" is active. Returns
     * an empty list for a null item or when nothing applies, for example an image message seen by
     * an ordinary member, and then no menu is shown.
     */
    private List<ChatPopMenu.ChatPopMenuAction> initPopActions(JinghuaBean.DataBean.ContentBean dataBean, int position) {
        List<ChatPopMenu.ChatPopMenuAction> popActions = new ArrayList<>();
        if (dataBean == null) {
            return popActions;
        }


        List<ChatPopMenu.ChatPopMenuAction> menuActions = new ArrayList<>();

        ChatPopMenu.ChatPopMenuAction copyAction = new ChatPopMenu.ChatPopMenuAction();
        if ("TIMTextElem".equals(dataBean.getMsgType())) {
            copyAction.setActionName(getString(R.string.copy_action));
            copyAction.setActionIcon(R.drawable.pop_menu_copy);
            copyAction.setActionClickListener(() -> onCopyClick(dataBean));
            menuActions.add(copyAction);
        }

        // Until the asynchronous member lookup succeeds, selfMemberInfo is null and this block
        // adds nothing.
        if (selfMemberInfo != null) {
            final int role = selfMemberInfo.getRole();
            switch (role) {//群主(400)、管理员(300)才有强制撤回消息
                case 400:
                case 300:
                    ChatPopMenu.ChatPopMenuAction forceRevokeAction = new ChatPopMenu.ChatPopMenuAction();
                    forceRevokeAction.setActionName("强制撤回");
                    forceRevokeAction.setActionIcon(R.drawable.pop_menu_revoke);
                    forceRevokeAction.setActionClickListener(() -> onForceRevokeMessageClick(dataBean, position));
                    menuActions.add(forceRevokeAction);

                    if ("2".equals(filterType)) {
                        ChatPopMenu.ChatPopMenuAction cancleEssenceMessageAction = new ChatPopMenu.ChatPopMenuAction();
                        cancleEssenceMessageAction.setActionName("取消精华");
                        cancleEssenceMessageAction.setActionIcon(R.drawable.pop_menu_jinghua);
                        cancleEssenceMessageAction.setActionClickListener(() -> onCancleEssenceMessageClick(dataBean, position));
                        menuActions.add(cancleEssenceMessageAction);
                    }
                    break;
            }
        }
        popActions.clear();
        popActions.addAll(menuActions);
        return popActions;
    }

    /**
     * Asks the server to remove the essence mark from the message, identified by its MsgSeq in
     * this group. On success it removes the row at the position captured when the menu was built,
     * instead of reloading the page.
     */
    private void onCancleEssenceMessageClick(JinghuaBean.DataBean.ContentBean dataBean, int position) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.messageCancelJinghua(groupId, dataBean.getMsgSeq()), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // code is read with optString, so a numeric 0 in the JSON also matches
                        // "0". On other codes the server's message is shown only if it is
                        // non-empty.
                        if ("0".equals(object.optString("code"))) {
                            JinghuaActivity.this.adapter.remove(position);
                            ToastUtil.toastShortMessage("取消精华成功");

                        } else {
                            String message = object.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.toastShortMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Copies the stored text, passed through LanguageConvertUtils.convertSetLanguage, as plain
     * text with an empty label. Empty content only shows a toast.
     */
    private void onCopyClick(JinghuaBean.DataBean.ContentBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getMsgContent())) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("", LanguageConvertUtils.convertSetLanguage(dataBean.getMsgContent())));
            ToastUtil.toastShortMessage("复制成功");
        } else {
            ToastUtil.toastShortMessage("消息内容为空");
        }
    }

    /**
     * Same request-then-remove flow as onCancleEssenceMessageClick, but asks the server to revoke
     * the message by MsgSeq; the row is removed locally whichever filter is active.
     */
    private void onForceRevokeMessageClick(JinghuaBean.DataBean.ContentBean dataBean, int position) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.messageForceRevoke(groupId, dataBean.getMsgSeq()), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        if ("0".equals(object.optString("code"))) {
                            JinghuaActivity.this.adapter.remove(position);
                            ToastUtil.toastShortMessage("撤回成功");

                        } else {
                            String message = object.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.toastShortMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    //显示关于消息的相关操作菜单，即消息的复制、强制撤回、取消精华等提示框
    public void showItemPopMenu(final JinghuaBean.DataBean.ContentBean entity, View centerView, int position) {
        // An empty action list means nothing applies to this row, so no menu is created.
        final List<ChatPopMenu.ChatPopMenuAction> menuActionList = initPopActions(entity, position);
        if (menuActionList.size() == 0) {
            return;
        }
        final ChatPopMenu popMenu = new ChatPopMenu(this);//显示复制、强制撤回、取消精华等功能的对话框
        popMenu.setChatPopMenuActionList(menuActionList);
        // The list's on-screen top edge is passed to the menu together with the pressed view.
        int location[] = new int[2];
        rvContent.getLocationOnScreen(location);
        int y = location[1];
        popMenu.show(centerView, y);


        // The menu hides itself after 10000 ms (10 seconds) if it is still open.
        rvContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popMenu != null) {
                    popMenu.hide();
                }
            }
        }, 10000);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to the server's filter code; an ID matching none keeps the
        // previous filterType. Each change restarts from page 0 and keeps the current dates and
        // keyword.
        if (checkedId == R.id.rb_all){
            //全部
            filterType = "0";
        } else if (checkedId == R.id.rb_teacher){
            //老师
            filterType = "1";
        }else if (checkedId == R.id.rb_jinghua){
            //精华
            filterType = "2";
        }
        pageIndex = 0;
        getEssenceMessage(groupId);
    }

    @Override
    public void onClick(View v) {
        // Opening a date field only shows the wheel; dismiss and cancel hide it without changing
        // dates or fetching.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_start_time) {
            showDatePick(R.id.tv_start_time);
        } else if (id == R.id.tv_end_time) {
            showDatePick(R.id.tv_end_time);
        } else if (id == R.id.view_wheel_dismiss) {
            llWheel.setVisibility(View.GONE);
        } else if (id == R.id.tv_date_cancel) {
            llWheel.setVisibility(View.GONE);
        } else if (id == R.id.tv_date_sure) {
            // Reads the wheel's date and formats it as year-month-day with hyphens. The same
            // string is shown in the chosen field and sent as the filter bound.
            llWheel.setVisibility(View.GONE);
            Date date = wheelDate.getCurrentDate();
            // Any target other than the start field, including the initial -1, writes the end
            // date.
            if (datePickTarget == R.id.tv_start_time){
                tvStartTime.setText(dateFormat.format(date));
                startTime = dateFormat.format(date);
            }else{
                tvEndTime.setText(dateFormat.format(date));
                endTime = dateFormat.format(date);
            }
            // A confirmed date always reloads from the first page, even if the value did not
            // change.
            pageIndex = 0;
            getEssenceMessage(groupId);
        }
    }

    //日期选择
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Which date field the next confirmation applies to; set when the wheel opens and -1 until
     * then.
     */
    private int datePickTarget = -1;
    /**
     * Only shows the wheel and records the target; nothing is fetched until the confirm button is
     * pressed.
     */
    private void showDatePick(int targetId){
        llWheel.setVisibility(View.VISIBLE);
        datePickTarget = targetId;
    }
}
