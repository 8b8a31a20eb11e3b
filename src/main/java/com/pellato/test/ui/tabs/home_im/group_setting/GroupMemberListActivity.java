/*
 * Shows every member of one group as a list, loaded page by page from the IM group manager and
 * re-sorted after each page. A pull-to-refresh resets the paging cursor and reloads the first
 * page. Separately, it fetches the logged-in user's own member record. A load-more fetches the
 * next page from the stored cursor. Tapping a member opens a one-to-one chat if that member is an
 * admin or owner, or if the viewer is. nextSeq, firstPage and memberList are shared by the refresh
 * and load-more paths. They change only in the success callback and in the reset on refresh.
 */
package com.pellato.test.ui.tabs.home_im.group_setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.MemberRemarkStore;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.Logger3;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.PinyinUtils;
import unnamed.GroupMemberAdapter4;

public class GroupMemberListActivity extends BaseActivity {
    private TextView titleTipView;
    private RecyclerView recyclerView;
    private ImageView backView;
    private GroupMemberAdapter4 memberAdapter;
    private SmartRefreshLayout refreshLayout;

    private V2TIMGroupInfo groupInfo;
    private V2TIMGroupMemberFullInfo selfMemberInfo;

    /**
     * Accumulates all pages loaded since the last refresh, and the adapter is handed this list
     * after each page is sorted.
     */
    private ArrayList<V2TIMGroupMemberFullInfo> memberList;

    /**
     * Paging cursor taken from the last result. A value of 0 means start from the first page, and
     * the success callback uses it to choose between replacing and appending.
     */
    private long nextSeq = 0L;
    /**
     * True until the first successful response after a refresh. It keeps load-more open after a
     * first page whose returned cursor is 0.
     */
    private boolean firstPage = true;
    public static final String groupInfoIntentKey = "group_info_intent_key";

    //获取群成员详情
    private void getGroupMember() {
        // Requests a page with the current nextSeq as the cursor. Both the refresh and load-more
        // spinners are stopped on any reply, success or error.
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if(v2TIMGroupMemberInfoResult != null){
                    List<V2TIMGroupMemberFullInfo> memberInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                    Logger3.dTag("lasiamsoams","列表：" + memberInfoList.toString());
                    // A zero cursor at request time marks a first page, so the list is replaced;
                    // any other cursor appends to it.
                    if(nextSeq == 0L){
                        memberList = new ArrayList<>(memberInfoList);
                    }else
                        memberList.addAll(memberInfoList);
                    // sortList sorts memberList in place and returns it, so the adapter and
                    // memberList then share one list.
                    ArrayList<V2TIMGroupMemberFullInfo> showList = sortList(memberList);

                    memberAdapter.setNewData(showList);

                    nextSeq = v2TIMGroupMemberInfoResult.getNextSeq();

                    Logger3.dTag("asndiansda","nextSeq--"+nextSeq);
                    // Example: a first page that returns cursor 0 leaves load-more on, because
                    // firstPage is true. The next load-more requests cursor 0 again and replaces
                    // the list with the same first page. With firstPage now false, it then marks
                    // no more data. A nonzero cursor keeps load-more on.
                    refreshLayout.setNoMoreData(!(nextSeq != 0L || firstPage));
                }else
                    refreshLayout.setNoMoreData(true);

                firstPage = false;
            }
            @Override
            public void onError(int code, String desc) {
                // Errors only stop the spinners; nextSeq and firstPage stay as they were, so the
                // next load-more retries the same cursor.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sorts the given list in place and returns it, and null gives a new empty list. Members whose
     * role is numerically at or above ADMIN come before all others. Among those, a member flagged
     * as teacher goes after one who is not, and then the higher role comes first. Among the rest,
     * teachers come first, then names compare by the lowercased result of PinyinUtils.getPingYin.
     */
    private ArrayList<V2TIMGroupMemberFullInfo> sortList(ArrayList<V2TIMGroupMemberFullInfo> list) {
        if(list != null){

            Collections.sort(list, new Comparator<V2TIMGroupMemberFullInfo>() {
                @Override
                public int compare(V2TIMGroupMemberFullInfo o1, V2TIMGroupMemberFullInfo o2) {

                    int role1 = o1.getRole();
                    String name1Descp = MemberRemarkStore.getMemberRemark(o1.getFriendRemark());
                    // The name used for ordering is the remark from MemberRemarkStore when it is
                    // non-empty, else the nickname.
                    String name1 = TextUtils.isEmpty(name1Descp) ? o1.getNickName() : name1Descp;

                    int role2 = o2.getRole();
                    String name2Descp = MemberRemarkStore.getMemberRemark(o2.getFriendRemark());
                    String name2 = TextUtils.isEmpty(name2Descp) ? o2.getNickName() : name2Descp;

                    boolean teacher1 = false;
                    Map customInfo1 = o1.getCustomInfo();
                    if(customInfo1 != null){
                        // The teacher flag is set only when custom info holds bytes under
                        // "teacher" that decode, with the platform default charset, to exactly
                        // "true".
                        byte[] teacher = (byte[]) customInfo1.get("teacher");
                        if(teacher != null){
                            String teacherStr = new String(teacher);
                            if("true".equals(teacherStr))
                                teacher1 = true;
                        }
                    }
                    boolean teacher2 = false;
                    Map customInfo2 = o2.getCustomInfo();
                    if(customInfo2 != null){
                        byte[] teacher = (byte[]) customInfo2.get("teacher");
                        if(teacher != null){
                            String teacherStr = new String(teacher);
                            if("true".equals(teacherStr))
                                teacher2 = true;
                        }
                    }

                    if( role1 >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN){
                        if(role2 >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN){
                            // Example: an owner flagged as teacher and an admin who is not both
                            // pass the ADMIN test. The admin sorts first because the teacher check
                            // runs before the role check.
                            if(teacher1 && !teacher2)
                                return 1;
                            else if(!teacher1 && teacher2)
                                return -1;
                            else{
                                if(role1 > role2)
                                    return -1;
                                else
                                    return role1 < role2 ? 1 : 0;
                            }
                        }else{
                            return -1;
                        }
                    }else{
                        if(role2 >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                            return 1;
                        else{
                            // Unlike the manager branch, a teacher here sorts ahead of a
                            // non-teacher, whatever their names.
                            if(teacher1 && !teacher2)
                                return -1;
                            else if(!teacher1 && teacher2)
                                return 1;
                            else{
                                String pingYin1 = PinyinUtils.getPingYin(name1);
                                String pingYin2 = PinyinUtils.getPingYin(name2);
                                Logger3.dTag("amdmniniiansda",pingYin1 + "----" + pingYin2);
                                // Ordinary members with the same teacher flag fall back to this
                                // case-insensitive comparison of the two pinyin strings.
                                return pingYin1.toLowerCase(Locale.ROOT).compareTo(pingYin2.toLowerCase(Locale.ROOT));
                            }
                        }
                    }
                }
            });
        }else
            return new ArrayList<>();


        return list;
    }

    /**
     * Opens a one-to-one chat with the given member through TUICore, by activity name. If the
     * account was kicked offline, a dialog is shown instead and nothing starts.
     */
    private void startC2CChatActivity(V2TIMGroupMemberFullInfo memberInfo) {
        if (TUILogin.isOnKickedOffline()) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getResources().getString(R.string.tv_repeat_login_tip));
            dialog.setMessage(getResources().getString(R.string.tv_repeat_login_content));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.personal_sure),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            dialog.show();
            return;
        }

        Bundle param = new Bundle();
        param.putInt("chatType", 1);
        param.putString("chatId", memberInfo.getUserID());
        // The chat title falls back to the user ID when the member has no nickname.
        if(!TextUtils.isEmpty(memberInfo.getNickName()))
            param.putString("chatName", memberInfo.getNickName());
        else
            param.putString("chatName", memberInfo.getUserID());


        param.putString("FROM_WHERE_KEY", "from_home_im");

        TUICore.startActivity("TUIC2CChatActivity", param);


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_member_list);

        backView = (ImageView) findViewById(R.id.iv_back);
        titleTipView = (TextView)findViewById(R.id.tv_title_tip);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);





        groupInfo = (V2TIMGroupInfo)getIntent().getSerializableExtra(groupInfoIntentKey);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without group info, none of the list, adapter or listeners are set up.
        if(groupInfo != null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            memberAdapter = new GroupMemberAdapter4();
            recyclerView.setAdapter(memberAdapter);
            memberAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row's member comes from the adapter's current data, which is the
                    // sorted list.
                    V2TIMGroupMemberFullInfo memberInfo = (V2TIMGroupMemberFullInfo) memberAdapter.getData().get(position);

                    final int role = memberInfo.getRole();
                    // Admins and owners can always be messaged; ordinary members only when the
                    // viewer is an admin or owner.
                    if (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        startC2CChatActivity(memberInfo);
                    } else if (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                        startC2CChatActivity(memberInfo);
                    } else {

                        // selfMemberInfo arrives asynchronously after each refresh, so until it
                        // does, taps on ordinary members do nothing.
                        if (null != selfMemberInfo) {
                            final int selfRole = selfMemberInfo.getRole();


                            if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                                startC2CChatActivity(memberInfo);
                            } else if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                                startC2CChatActivity(memberInfo);
                            }
                        }
                    }


                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getGroupMember();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting the cursor and flag first makes the coming result replace the list
                    // rather than append to it.
                    nextSeq = 0L;
                    firstPage = true;

                    getGroupMember();

                    ArrayList<String> uidList = new ArrayList<>();
                    uidList.add(V2TIMManager.getInstance().getLoginUser());
                    // Fetches only the logged-in user's member record, to learn the viewer's role
                    // for the click rule. Errors leave selfMemberInfo as it was.
                    V2TIMManager.getGroupManager().getGroupMembersInfo(groupInfo.getGroupID(), uidList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList) {
                            if(v2TIMGroupMemberFullInfoList != null && v2TIMGroupMemberFullInfoList.size() > 0){
                                selfMemberInfo = v2TIMGroupMemberFullInfoList.get(0);
                            }

                        }
                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                }
            });
        }
        // Starts a refresh as soon as the screen opens, which runs onRefresh and loads the first
        // page.
        refreshLayout.autoRefresh();
    }
}
