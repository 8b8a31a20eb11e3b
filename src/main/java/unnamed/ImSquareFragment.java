/*
 * Shows a pull-to-refresh list of plaza groups and lets a logged-in user open or join one.
 * onCreateView finds the views, sets up the adapter and listeners, then starts an automatic
 * refresh. The refresh calls getPlazaGroups, which checks the response code, parses the body with
 * Gson and then asks the IM SDK for the user's joined groups. The adapter receives both lists
 * together. Each outcome switches between the normal, empty and error views, hiding the list
 * unless data is shown. Tapping the enter button on an item checks offline and login state before
 * opening a chat or joining the group. Analytics logs a screen event named after the class.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.ImSquareBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImSquareFragment extends BaseFragment2 implements ReloadListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private GroupListAdapter groupAdapter;
    private FirebaseAnalytics analytics;

    public static ImSquareFragment getInstance() {
        ImSquareFragment fragment = new ImSquareFragment();
        return fragment;
    }

    private void getPlazaGroups() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getPlazaGroups(), new RxSubscriber<String>(false, activity) {

            // Stops both refresh indicators, switches to the error view and hides the list.
            @Override
            protected void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                // The normal view is shown first; the branches below replace it with the error or
                // empty view when the response is unusable.
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showSuperNormalView();
                recyclerView.setVisibility(View.VISIBLE);
                try {
                    JSONObject json = new JSONObject(s);
                    // A code of 0 means success. Any other code shows the error view, and a
                    // missing code or malformed JSON lands in the JSONException handler with the
                    // same result.
                    if (json.getInt("code") == 0) {
                        Gson gson = new Gson();
                        ImSquareBean squareBean = gson.fromJson(s, ImSquareBean.class);
                        if (squareBean != null && squareBean.getData() != null) {
                            // The adapter is filled only after this asynchronous call succeeds,
                            // and it receives the plaza list together with the user's joined
                            // groups.
                            V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                                @Override
                                public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                                    groupAdapter.setNewData(squareBean.getData(),v2TIMGroupInfoList);
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    showErrorView3();
                                    recyclerView.setVisibility(View.GONE);
                                }
                            });

                            // This check runs right after the joined-group request is issued, not
                            // after it completes. An empty plaza list therefore shows the empty
                            // view, and the later setNewData call leaves it in place.
                            if (squareBean.getData().size() == 0) {
                                showSuperEmptyView();
                                recyclerView.setVisibility(View.GONE);
                            }


                        } else {
                            showErrorView3();
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        refreshLayout.autoRefresh();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        groupAdapter = new GroupListAdapter();
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the enter-group child view reacts; clicks on other child views are ignored.
                if (R.id.tv_enter_group == view.getId()) {

                    // A user kicked offline gets an explanatory dialog on the UI thread, and the
                    // click goes no further. The dialog is skipped if the activity is gone or
                    // finishing.
                    if (TUILogin.isOnKickedOffline()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity != null && !activity.isFinishing()) {
                                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                                    dialog.setTitle(getResources().getString(R.string.tv_repeat_login_tip));
                                    dialog.setMessage(getResources().getString(R.string.tv_repeat_login_content));
                                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.personal_sure), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        });
                        return;
                    }

                    // The login state is read from the "UserIsLogin" preferences under "islogin".
                    // A missing value counts as logged out and leads to the login screen.
                    boolean isLogin = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                    if (isLogin) {
                        // The click position indexes directly into the adapter's current data
                        // list.
                        ImSquareBean.DataBean dataBean = groupAdapter.getData().get(position);
                        // Joined groups open the chat with type 2. Others are joined with an empty
                        // message, and only success shows a dialog; join errors show a short message.
                        if (dataBean.isJoined()) {
                            ContactUtils.startChatActivity(dataBean.getRoomNo(), 2, dataBean.getName(), dataBean.getGroupType());
                        } else {
                            // The join request is asynchronous; a success shows the join dialog,
                            // while an error shows the SDK's description only if the activity
                            // still exists.
                            V2TIMManager.getInstance().joinGroup(dataBean.getRoomNo(), "", new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    JoinSuccessDialog frag = new JoinSuccessDialog();
                                    frag.show(getChildFragmentManager(), "");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    if (activity != null) {
                                        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    } else {
                        Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        // Both pull-to-refresh and the autoRefresh call in initData reach this listener, so every
        // reload goes through getPlazaGroups.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPlazaGroups();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_im_square, container, false);
        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefresh);
        initErrorView(view);
        // Registers this fragment so the error view's retry reaches reLoadInfo.
        setFailListener(this);
        initView();
        // initData runs after initView so the refresh listener is already set when autoRefresh
        // fires.
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created lazily once an activity is available; the event name
        // is the class's simple name, with no parameters.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            Logger3.dTag("daknsdonasd", getClass().getSimpleName());
            analytics.logEvent(getClass().getSimpleName(), null);
        }
    }

    /**
     * Retry from the error view fetches the group list again.
     */
    @Override
    public void reLoadInfo() {
        getPlazaGroups();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible logs the same screen event as onResume, so one visit can log it twice.
        if (isVisibleToUser) {
            if (analytics == null && activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
            if (analytics != null) {
                Logger3.dTag("daknsdonasd", getClass().getSimpleName());
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }
}
