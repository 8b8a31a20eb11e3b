/*
 * Shows the home conversation list, opens a chat when an item is tapped, and offers a long-press
 * popup to pin or unpin a conversation, delete it, or clear its messages. onCreateView inflates
 * the layout, runs initView to wire the presenter, click handlers and menu actions, and registers
 * with EventBus; onDestroyView unregisters. On resume, and whenever the hidden state changes, the
 * first page of conversations is fetched and the qualifying ones are counted. That count is posted
 * on EventBus as a map, and onEventBus reads it to switch between the list and the empty
 * placeholder. Analytics screen events are logged on resume and when the fragment becomes visible
 * to the user.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseFragment {

    /**
     * Created anew on every initView call and handed to conversationLayout.
     */
    private ConversationPresenter presenter;
    private View rootView;
    /**
     * Entries for the long-press menu. initPopMenuAction fills them, and showItemPopMenu renames
     * the pin entry, so the same objects carry their labels from one menu to the next.
     */
    private List<PopMenuAction> popMenuActions = new ArrayList<>();
    private ConversationLayout conversationLayout;
    /**
     * Popup of the latest long press; the menu click handler dismisses it, which also triggers the
     * dismiss listener.
     */
    private PopupWindow popupWindow;
    private ListView popMenuList;
    private PopDialogAdapter popDialogAdapter;
    /**
     * Obtained lazily on the first resume or visibility change that has a non-null context, then
     * reused.
     */
    private FirebaseAnalytics analytics;
    /**
     * Placeholder shown instead of the list when the posted conversation count is zero.
     */
    private LinearLayout emptyLayout;
    /**
     * Plain factory; no arguments are set on the fragment.
     */
    public static ConversationFragment getInstance() {
        ConversationFragment conversationFragment = new ConversationFragment();
        return conversationFragment;
    }

    /**
     * Builds three actions in a fixed order (pin, delete, clear messages), so popup positions 0, 1
     * and 2 map to them. Each handler casts its data to ConversationInfo, which is what
     * showItemPopMenu passes in.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> mActions = new ArrayList<PopMenuAction>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationLayout layout = conversationLayout;
                // Failures are shown as a long toast; success has no handling here.
                layout.setConversationTop((ConversationInfo) data, new IUIKitCallback() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
            }
        });
        mActions.add(action);
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationLayout layout = conversationLayout;
                layout.deleteConversation((ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        mActions.add(action);

        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.clear_conversation_message));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationLayout layout = conversationLayout;
                layout.clearConversationMessage((ConversationInfo) data);
            }
        });
        mActions.add(action);
        // Clearing and refilling the same list object keeps repeated initView calls from stacking
        // duplicate actions, and anything already holding the list sees the new entries.
        popMenuActions.clear();
        popMenuActions.addAll(mActions);
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It also reruns on
     * each ConversationRefreshEvent, which builds a fresh presenter and reinstalls the listeners
     * and menu actions.
     */
    private void initView() {
        // 从布局文件中获取会话面板
        conversationLayout = rootView.findViewById(R.id.conversation_layout);
        emptyLayout=rootView.findViewById(R.id.ll_empty);

        presenter = new ConversationPresenter();
        presenter.setConversationListener();

        // 设置 ConversationPresenter
        conversationLayout.setPresenter(presenter);
        // 初始化默认项
        conversationLayout.initDefault();


        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });

        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }
        });
        // Resolves string resources, so the fragment must be attached when this runs.
        initPopMenuAction();
        // Clears any leftover pressed highlight, so a rebuilt list does not start with an item
        // marked as clicked.
        restoreConversationItemBackground();
    }

    /**
     * Inflates a new popup for each long press, relabels the pin entry to match the conversation's
     * pinned state, and shows the popup anchored to the pressed item.
     */
    private void showItemPopMenu(View view, ConversationInfo messageInfo) {
        // With no actions there is nothing to show, so no popup is built.
        if (popMenuActions == null || popMenuActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        popMenuList = popView.findViewById(R.id.pop_menu_list);
        popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = null;
                // The position indexes popMenuActions directly, because the adapter below is fed
                // that same list.
                action = popMenuActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                // Dismissing also fires the dismiss listener, which calls restore a second time;
                // that second call does nothing, because the first one already cleared the click
                // flag.
                popupWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        // The pin entry is found by its displayed text. For a pinned conversation, a "chat_top"
        // label becomes "quit_chat_top", and the reverse otherwise. The match is against the label
        // left by the previous menu. The handler itself always calls setConversationTop; the label
        // only shows the current state.
        for (int i = 0; i < popMenuActions.size(); ++i) {
            PopMenuAction action = popMenuActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        popDialogAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popDialogAdapter);
        popDialogAdapter.setDataSource(popMenuActions);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable lets the outside-touch dismissal below take effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部popueWindow消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });
        // Shifts the popup right by half the item's width and up by a third of its height; for an
        // item 300 by 120 px, offsetX is 150 and offsetY is -40.
        int offsetX = view.getWidth() / 2;
        int offsetY =  -view.getHeight() / 3;

        // 菜单超出会话面板底部时向上弹出
        int miniHeight = 3 * ScreenUtil.dip2px(45);
        if (view.getY() + offsetY + miniHeight + view.getHeight() > conversationLayout.getBottom()) {
            offsetY -= miniHeight;
        }
        popupWindow.showAsDropDown(view, offsetX, offsetY, Gravity.TOP | Gravity.START);
    }

    /**
     * While the login is flagged as kicked offline, only a notice dialog is shown and no chat
     * opens. Otherwise this fills the bundle the chat screen reads: chatType is 2 for groups and 1
     * otherwise, followed by id, title and pin state. Draft text and time are added only when a
     * draft exists, and icon path and group type only for groups.
     */
    private void startChatActivity(ConversationInfo messageInfo) {

        if (TUILogin.isOnKickedOffline()){
            final AlertDialog noticeDialog = new AlertDialog.Builder(getActivity()).create();


            noticeDialog.setTitle(getResources().getString(R.string.tv_repeat_login_tip)) ;

            noticeDialog.setMessage(getResources().getString(R.string.tv_repeat_login_content));

            noticeDialog.setButton(AlertDialog.BUTTON_POSITIVE,getResources().getString(R.string.personal_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            noticeDialog.show();

            return;
        }

        Bundle bundle = new Bundle();

        bundle.putInt("chatType", messageInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", messageInfo.getId());
        bundle.putString("chatName", messageInfo.getTitle());
        if (messageInfo.getDraft() != null) {
            bundle.putString("draftText", messageInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", messageInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", messageInfo.isTop());
        if (messageInfo.isGroup()){
            bundle.putString("faceUrl",messageInfo.getIconPath());
            bundle.putString("groupType",messageInfo.getGroupType());
        }

        // Both branches set the same FROM_WHERE_KEY; only the activity name passed to TUICore
        // differs.
        if (messageInfo.isGroup()){
            bundle.putString("FROM_WHERE_KEY","from_home_im");
            TUICore.startActivity("TUIGroupChatActivity", bundle);

        }else {
            bundle.putString("FROM_WHERE_KEY","from_home_im");
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_home_conversation_layout, container, false);
        initView();
        // Registers after rootView is set, because onEvent reruns initView, which reads it.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; without it, bus events would keep reaching
        // this fragment after its views are destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationRefreshEvent event) {
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String,Integer> event){
        Integer integer=event.get("conversation_list_size");
        if (integer!=null&&integer==0){
            conversationLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            conversationLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        V2TIMManager.getConversationManager().
                getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {

                        Logger3.d("ansidamsd","v2TIMConversationResult.getConversationList()："+v2TIMConversationResult.getConversationList().size());

                        if (v2TIMConversationResult.getConversationList()!=null){

                            int beforSize=0;

                            // For example, a conversation with an empty group type and type 1
                            // counts, and so does "work", because that check ignores case.
                            // "public" does not count, because that comparison is case-sensitive,
                            // and neither does a "Meeting" group.
                            for (V2TIMConversation conversation:v2TIMConversationResult.getConversationList()){

                                // 统计单聊及 Public、Work 类型的群会话
                                if((TextUtils.isEmpty(conversation.getGroupType())&&1== conversation.getType())
                                        || "Public".equals(conversation.getGroupType())
                                        || "Work".equalsIgnoreCase((conversation.getGroupType()))) {
                                    beforSize++;
                                }

                            }

                            HashMap<String, Integer> hashMap=new HashMap<>();
                            hashMap.put("conversation_list_size",beforSize);

                            // The views are not touched here; onEventBus receives the map on the
                            // main thread and switches visibility there.
                            EventBus.getDefault().post(hashMap);

                        }else {

                            // A null list is treated as empty and posts a count of zero.
                            HashMap<String, Integer> hashMap=new HashMap<>();
                            hashMap.put("conversation_list_size",0);

                            EventBus.getDefault().post(hashMap);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                        // Errors are only logged, and the current visibility stays as it was.
                        Logger3.d("ansidamsd","onError.getConversationList()："+code+"----"+desc);

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume logs one event named after the fragment's simple class name, once analytics
        // could be created.
        if (analytics==null&&getContext()!=null){
            analytics= FirebaseAnalytics.getInstance(getContext());
        }
        if (analytics!=null){
            Logger3.dTag("daknsdonasd",getClass().getSimpleName());
            analytics.logEvent(getClass().getSimpleName(),null);
        }
        // Runs the same fetch and count as onHiddenChanged, but also sets the list's visibility
        // directly; emptyLayout is still left to onEventBus.
        V2TIMManager.getConversationManager().
                getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {

                        Logger3.d("ansidamsd","v2TIMConversationResult.getConversationList()："+v2TIMConversationResult.getConversationList().size());

                        if (v2TIMConversationResult.getConversationList()!=null){
                            int beforSize=0;
                            for (V2TIMConversation conversation:v2TIMConversationResult.getConversationList()){

                                // 统计单聊及 Public、Work 类型的群会话
                                if((TextUtils.isEmpty(conversation.getGroupType())&&1== conversation.getType())
                                        || "Public".equals(conversation.getGroupType())
                                        || "Work".equalsIgnoreCase((conversation.getGroupType()))) {

                                    beforSize++;
                                }

                            }

                            HashMap<String, Integer> hashMap=new HashMap<>();
                            hashMap.put("conversation_list_size",beforSize);

                            EventBus.getDefault().post(hashMap);
                        conversationLayout.setVisibility(beforSize == 0 ? View.GONE : View.VISIBLE);
                        }else {

                            HashMap<String, Integer> hashMap=new HashMap<>();
                            hashMap.put("conversation_list_size",0);

                            EventBus.getDefault().post(hashMap);
                            conversationLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                        Logger3.d("ansidamsd","onError.getConversationList()："+code+"----"+desc);

                    }
                });
    }

    /**
     * Acts only while the adapter is flagged as clicked: it clears the flag and redraws the item
     * at the adapter's current position. Calls after the first therefore change nothing. It is
     * invoked after menu clicks, on popup dismissal and at the end of initView.
     */
    public void restoreConversationItemBackground() {
        if (conversationLayout.getConversationList().getAdapter() != null && conversationLayout.getConversationList().getAdapter().isClick()) {
            conversationLayout.getConversationList().getAdapter().setClick(false);
            conversationLayout.getConversationList().getAdapter().notifyItemChanged(conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (analytics==null&&getContext()!=null){
                analytics= FirebaseAnalytics.getInstance(getContext());
            }
            if (analytics!=null){
                Logger3.dTag("daknsdonasd",getClass().getSimpleName());
                analytics.logEvent(getClass().getSimpleName(),null);
            }
        }
    }
}
