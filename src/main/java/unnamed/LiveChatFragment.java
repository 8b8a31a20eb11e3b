/*
 * Runs the chat panel of a live room on a WuKongIM group channel. It joins the group over HTTP,
 * loads the latest page of messages, pages back to older ones on pull-down, and appends messages
 * that the IM SDK pushes into a RecyclerView adapter. onCreateView reads the arguments, builds the
 * views and listeners, and then calls wkImJoinGroup. Only a successful join starts the member
 * fetch and the first message sync. A member map keyed by IM uid, cached in MMKV for each live id,
 * supplies names, join tips and the mute, unmute and forced-recall menus that members with a
 * suitable role get. The panel also places gift orders through WeChat, the Alipay SDK, an Alipay
 * H5 page or a web view, and onResume asks for the order result once a pending order exists. The
 * SDK listeners registered in initListeners are removed by the same keys in onDestroyView.
 */
package unnamed;
import com.lxj.xpopup.XPopup;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.AlipayPayParamBeans;
import com.pellato.test.Beans.AppGetConfigbean;
import com.pellato.test.Beans.IMUserSignBean;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.Beans.PayResult;
import com.pellato.test.Beans.QualityCoursePayResultBean;
import com.pellato.test.Beans.RealNameSuccessEvent;
import com.pellato.test.Beans.UIMessageEntity;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.Beans.WkImBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.CommonListPopupWindow;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.live.wkim.WKInputView;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCoursePayResultActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationTipActivity;
import com.pellato.test.view.H5PayDemoActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.WKIMApplication;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.INewMsgListener;
import com.xinbida.wukongim.interfaces.ISendACK;
import com.xinbida.wukongim.interfaces.ISendMsgCallBackListener;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity and progressDialog fields used throughout are not declared in this class, so they
 * come from BaseFragment2. Several callbacks here cast activity to LiveActivity to reach the
 * host's goods number, bank-video flag and keyboard handling.
 */
public class LiveChatFragment extends BaseFragment2 {
    private String logTag = "WKLiveChatFragment";
    private String liveId;
    private GroupInfo groupInfo;
    private String needSign;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView messageList;
    private MessageAdapter2 messageAdapter;
    private GroupChatPresenter presenter;
    private WKInputView inputView;
    private String signStatus;
    /**
     * Holds the messages to forward when the forward picker returns with request and result code
     * 101. If it is null or empty, that result does nothing.
     */
    private List<TUIMessageBean> forwardMessages = null;
    private int forwardMode;
    /**
     * Stays at -1 until newGetUserInfo stores the server value. switchChatView shows the real
     * input controls for imAuthType 1 only when this equals 1, so -1 keeps the placeholder view.
     */
    private int realNameStatus = -1;
    /**
     * Selects the gate in switchChatView: 1 needs real-name status 1, 2 needs a login, and 3 is
     * open. Any other value leaves the visibility from the layout and only attaches the
     * placeholder click listener.
     */
    private int imAuthType;
    private View signButton;
    private TextView joinTipView;
    private View rootView;
    private BankAuthCodeDialog bankAuthDialog;
    private GiftPopupWindow giftPopup;
    /**
     * Maps an IM uid to member info. The member API fills it (merging), as do join notifications
     * (type 1007) and guest placeholders created on long press. onCreateView replaces it wholesale
     * with the copy cached in MMKV.
     */
    private HashMap<String, WkImBean.DataDTO> groupMemberMap = new HashMap<>();
    /**
     * Overwritten from the first record of every page that setMessageListData parses. A pull-down
     * before any page has loaded therefore asks for history with this initial value of 1.
     */
    private int historySeq = 1;//拉取历史消息时传入的seq，小于等于1时表示没有更多消息
    private static final int MSG_ALIPAY_RESULT = 1;//支付宝支付结果
    /**
     * Set to the current time for the Alipay paths and to 0 for the WeChat and web-view paths.
     * With 0, onResume's three-second gap is always exceeded, so it queries the order as soon as
     * the fragment resumes.
     */
    private long lastPayTime;//发起支付的时间
    /**
     * Created anew and registered with the returned appid for each WeChat order. It is not used
     * elsewhere.
     */
    private IWXAPI wxApi;
    private double payablePrice;//支付的支付金额
    /**
     * A non-empty value is what makes onResume call getQualityCoursePayResult. That method resets
     * this field to "" once the server returns result data.
     */
    private String orderNo;//支付的订单号
    /**
     * Number of newest messages requested by the first sync. A first page shorter than this turns
     * pull-to-refresh off, since no older messages can exist.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Logs out of the Tencent TUI session. On success it fetches a fresh user signature through
     * getImSign, which logs in again, so the session restarts with server-side state read afresh.
     * A logout failure is only logged, and no login follows.
     */
    private void IMLogout() {
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogHelper.e("im_login", "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                LogHelper.e("im_login", "logout succ");
                getImSign();
            }
        });
    }

    /**
     * Turns the "extra" object of a join notification into a member entry and stores it under its
     * uid, replacing any older entry. Missing keys fall back through optString and optInt to ""
     * and 0. A payload without a uid is therefore stored under the key "" with role 0 and status
     * 0.
     */
    private void addMemberInfoToList(JSONObject jsonObject) {
        JSONObject extra = jsonObject.optJSONObject("extra");
        if (extra != null) {
            String avatar = extra.optString("avatar");
            String name = extra.optString("name");
            int role = extra.optInt("role");
            int status = extra.optInt("status");
            String uid = extra.optString("uid");
            WkImBean.DataDTO userInfo = new WkImBean.DataDTO();
            userInfo.setAvatar(avatar);
            userInfo.setName(name);
            userInfo.setRole(role);
            userInfo.setStatus(status);
            userInfo.setUid(uid);
            groupMemberMap.put(uid, userInfo);
        }
    }

    /**
     * 支付宝支付创建订单
     */
    private void alipayCreateOrder(int payType, String money) {
        // The goods number can only come from a LiveActivity host. With any other host, or an
        // empty number, the method returns before showing the dialog or sending a request.
        String liveGoodsNum = "";
        if (activity instanceof LiveActivity) {
            liveGoodsNum = ((LiveActivity) activity).getLiveGoodsNum();
        }
        Logger3.dTag("aosndiasda", "liveGoodsNum:" + liveGoodsNum);
        if (TextUtils.isEmpty(liveGoodsNum)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        // Places the order with fixed positional arguments besides the pay type, the goods number
        // and the money. The pay type is sent as text, so type 2 becomes "2".
        RequestManager.getInstance().doSubscribe6(ApiRequests.alipayCreateOrder("" + payType, liveGoodsNum, "", money, "1", "", ""
                , "0", "1"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("alipayCreateOrder", s);
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    // Only code 0 with a non-empty payUrl in data.ordersPayVo opens
                    // H5PayDemoActivity with that URL. A non-zero code shows the server's message
                    // if it has one, and a parse error is only printed.
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        AlipayPayParamBeans.DataDTO dataBean = new Gson().fromJson(data, AlipayPayParamBeans.DataDTO.class);
                        if (dataBean != null && dataBean.getOrdersPayVo() != null && !TextUtils.isEmpty(dataBean.getOrdersPayVo().getPayUrl())) {
                            // Stamps the launch time. onResume compares against this only while
                            // orderNo is non-empty, and this path leaves orderNo unchanged.
                            lastPayTime = System.currentTimeMillis();
                            Intent service = new Intent(activity, H5PayDemoActivity.class);
                            service.putExtra("url", dataBean.getOrdersPayVo().getPayUrl());
                            startActivity(service);
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(activity, message);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Submits the bank check-in form from BankAuthCodeDialog. The success test uses optString, so
     * both a numeric 0 and the string "0" in the JSON read as "0". On success the sign button is
     * hidden. An empty body or a parse error leaves the dialog and the button as they are.
     */
    private void bankLiveSign(String liveId, String userType, String bankCode, String cardNo, String name) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.bankLiveSign(liveId, userType, bankCode, cardNo, name), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.optString("code");
                        if (TextUtils.equals(code, "0")) {
                            if (bankAuthDialog != null) {
                                bankAuthDialog.dismiss();
                                ((LiveActivity) activity).refreshLiveDetail();
                            }
                            signButton.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {

                    }
                }
                Logger3.dTag("bankLiveSign", s);
            }
        });
    }

    /**
     * Parses a getConfig response whose data.configValue is itself a JSON array text. For example,
     * code 0 with configValue [{"name":"A","id":"7"}] yields one pair ("A","7"). A non-zero code
     * yields an empty list. A configValue that is not an array throws JSONException to the caller.
     */
    private ArrayList<Pair<String, String>> configString2List(String s) throws JSONException {
        ArrayList<Pair<String, String>> data = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(s);
        String code = jsonObject.optString("code");
        if (TextUtils.equals(code, "0")) {
            AppGetConfigbean appGetConfigbean = new Gson().fromJson(s, AppGetConfigbean.class);
            String configValue = appGetConfigbean.getData().getConfigValue();
            JSONArray jsonArray = new JSONArray(configValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectBean = jsonArray.getJSONObject(i);
                String name = jsonObjectBean.optString("name");
                String id = jsonObjectBean.optString("id");
                data.add(new Pair(name, id));
            }
        }
        return data;
    }

    /**
     * Called when the bank dialog asks for its list. The parsed pairs reach the dialog only if the
     * list is non-empty and bankAuthDialog exists. Otherwise the response is dropped, and parse
     * errors are only printed.
     */
    private void getBankList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("bankList"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getbankList", s);
                try {
                    ArrayList<Pair<String, String>> pairs = configString2List(s);
                    if (pairs.size() > 0) {
                        if (bankAuthDialog != null) {
                            bankAuthDialog.setBankList(pairs);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the IM user id and signature from the server and logs in to TUILogin with them.
     * Nothing happens when the body parses to no data or an empty signature, and a login error is
     * only logged.
     */
    private void getImSign() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getImSign(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                IMUserSignBean imUserSignBean = new Gson().fromJson(s, IMUserSignBean.class);
                if (imUserSignBean != null && imUserSignBean.getData() != null
                        && !TextUtils.isEmpty(imUserSignBean.getData().getUserSig())) {
                    TUILogin.login(imUserSignBean.getData().getUserId(), imUserSignBean.getData().getUserSig(), new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            LogHelper.e("im_login", "login onError");
                        }

                        @Override
                        public void onSuccess() {
                            LogHelper.e("im_login", "login onSuccess");
                        }
                    });
                }
            }
        });
    }

    /**
     * 下单购买优质课程
     */
    private void getQualityCoursePayData(int payType, String money) {
        // Uses the same host and goods-number gate as alipayCreateOrder. This method serves the
        // WeChat, in-app Alipay and web-view pay types chosen by payType.
        String liveGoodsNum = "";
        if (activity instanceof LiveActivity) {
            liveGoodsNum = ((LiveActivity) activity).getLiveGoodsNum();
        }
        Logger3.dTag("aosndiasda", "liveGoodsNum:" + liveGoodsNum);
        if (TextUtils.isEmpty(liveGoodsNum)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayData("" + payType, liveGoodsNum, "", money, "1", "", ""
                , "0", "1"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                Logger3.dTag("aosndiasda", "getQualityCoursePayData:" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        WeiXinPayParamBeans.DataBean dataBean = new Gson().fromJson(data, WeiXinPayParamBeans.DataBean.class);
                        if (dataBean != null) {
                            // If the server reports an older unpaid order, the method shows
                            // ExistWaitPayOrderDialog for it and returns before orderNo is set.
                            // onResume therefore does not poll for this attempt.
                            if (!TextUtils.isEmpty(dataBean.getOldOrderNo())) {
                                //有旧的未支付的订单
                                ExistWaitPayOrderDialog existWaitPayOrderDialog = new ExistWaitPayOrderDialog();
                                existWaitPayOrderDialog.show(getChildFragmentManager(), "", dataBean.getOldOrderNo());
                                return;
                            }
                            // Stored before any payment app starts, so getQualityCoursePayResult
                            // can query this order and pass its price to the result screen when
                            // the user comes back.
                            orderNo = dataBean.getOrderNo();
                            payablePrice = dataBean.getPayablePrice();
                            // Pay type 1 is the WeChat branch and needs an appid. If the branch
                            // for a pay type lacks its field (appid, alipayOrderString or
                            // prepayid), nothing launches, but orderNo has already been set.
                            if (payType == 1 && !TextUtils.isEmpty(dataBean.getAppid())) {
                                // A value of 0 makes the onResume check (now minus lastPayTime
                                // greater than 3000) pass as soon as the user returns from WeChat.
                                lastPayTime = 0;
                                wxApi = WXAPIFactory.createWXAPI(activity, null);
                                wxApi.registerApp(dataBean.getAppid());
                                // Sends the request only when the installed WeChat reports a
                                // supported API level at or above this threshold. Otherwise it
                                // shows the update-WeChat prompt, and no payment starts.
                                if (wxApi.getWXAppSupportAPI() >= 570425345) {
                                    PayReq request = new PayReq();
                                    request.appId = dataBean.getAppid();
                                    request.partnerId = dataBean.getPartnerid();
                                    request.prepayId = dataBean.getPrepayid();
                                    request.nonceStr = dataBean.getNoncestr();
                                    request.timeStamp = dataBean.getTimestamp();
                                    request.packageValue = dataBean.getPackageStr();
                                    request.sign = dataBean.getSign();
                                    // The WeChat SDK hands extData back with the payment response.
                                    // These keys describe the order as a live gift order and carry
                                    // the live id and price, so the receiving side can tell it
                                    // apart from other payments.
                                    JSONObject thisJson = new JSONObject();
                                    thisJson.put("goodsType", "4");
                                    thisJson.put("live_gift", "1");
                                    thisJson.put("orderNo", dataBean.getOrderNo());
                                    thisJson.put("payablePrice", dataBean.getPayablePrice());
                                    thisJson.put("live_id", liveId);
                                    //用来控制回调后的跳转
                                    thisJson.put("callback_need_jump_activity", false);
                                    request.extData = thisJson.toString();
                                    wxApi.sendReq(request);
                                } else {
                                    ToastUtils.showToast(activity, getResources().getString(R.string.tv_update_wechat_tip));
                                }
                            } else if (payType == 2 && !TextUtils.isEmpty(dataBean.getAlipayOrderString())) {
                                // In-app Alipay stamps the current time, so onResume queries the
                                // order only if the user returns more than three seconds after the
                                // launch.
                                lastPayTime = System.currentTimeMillis();
                                final String alipayOrderString = dataBean.getAlipayOrderString();
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                                // new thread. The result map is then posted to payHandler, which
                                // handles it on the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(activity);
                                        Map<String, String> result = alipay.payV2(alipayOrderString, true);
                                        // Adds the order number and amount to the SDK's result
                                        // map. payHandler only reads the status from it.
                                        result.put("order_no", dataBean.getOrderNo());
                                        result.put("pay_money", dataBean.getPayablePrice() + "");
                                        Message msg = new Message();
                                        msg.what = MSG_ALIPAY_RESULT;
                                        msg.obj = result;
                                        payHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (payType == 7 && !TextUtils.isEmpty(dataBean.getPrepayid())) {
                                lastPayTime = 0;
                                CommonWebViewActivity.startActivity(activity, dataBean.getPrepayid());
                            }
                        }
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(activity, message);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the group's members and merges them into groupMemberMap by uid. Existing entries are
     * overwritten and none are removed. It then caches the whole map in MMKV under
     * "live_chat_member_" plus the live id and rebinds every row so names and avatars update.
     * showDialog only controls starting the progress dialog, while onFinish always stops it.
     */
    private void getWkImGroupMember(boolean showDialog) {
        if (showDialog) {
            progressDialog.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getWkImGroupMember(groupInfo.getId()), new RxSubscriber<String>(false,
                activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("asndoansd",WKIMApplication.getInstance().getUid()+"-获取成员数组");
                Logger3.dTag("getWkImGroupMember", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.optString("code");
                        if (TextUtils.equals(code, "0")) {
                            WkImBean wkImBean = new Gson().fromJson(s, WkImBean.class);
                            List<WkImBean.DataDTO> dataDTOS = wkImBean.getData();
                            // Assumes data is present when code is "0". A body with that code but
                            // no data array makes the loop throw, outside the JSONException catch.
                            for (WkImBean.DataDTO data : dataDTOS) {
                                groupMemberMap.put(data.getUid(), data);
                            }
                            MMKV.defaultMMKV().encode("live_chat_member_" + liveId, new Gson().toJson(groupMemberMap));
                            messageAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {

                    }
                }
                Logger3.dTag("bankLiveSign", s);
            }
        },
                "getWkImMessageSync");
    }

    /**
     * Requests history older than historySeq and hands the page to setMessageListData with newData
     * false, which prepends it. The refresh spinner is finished in both onFinish and onCompleted,
     * so it stops after both success and error.
     */
    private void getWkImHistoryMessage() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getWkImHistoryMessage(groupInfo.getId(), "" + historySeq), new RxSubscriber<String>(false,
                activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getWkImHistoryMessage", s);
                if (!TextUtils.isEmpty(s)) {
                    setMessageListData(s, false);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.finishRefresh();
            }
        },
                "getWkImHistoryMessage");
    }

    /**
     * Requests the newest PAGE_SIZE messages of the group. setMessageListData replaces the adapter
     * contents with them and scrolls to the bottom. This runs after every successful join,
     * including re-joins triggered through EventBus.
     */
    private void getWkImMessageSync() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getWkImMessageSync(groupInfo.getId(), PAGE_SIZE), new RxSubscriber<String>(false,
                activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getWkImMessageSync", s);
                if (!TextUtils.isEmpty(s)) {
                    setMessageListData(s, true);
                    // Uses the adapter's row count after the replacement. For example, 12 rows is
                    // fewer than 20, so both refresh and load-more are disabled. An empty page
                    // leaves the old rows, which still take part in this count.
                    if (messageAdapter.getItemCount() < PAGE_SIZE) {
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                Logger3.dTag("bankLiveSign", s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.finishRefresh();
            }
        },
                "getWkImMessageSync");
    }

    /**
     * Asks the server to recall a message and only logs the response. The list changes only when a
     * type 1006 message naming this message id or client number reaches the new-message listener,
     * which then switches that row to view type 2.
     */
    private void imRecallMsg(String messageId, String clientMsgNo, String messageSeq, String fromUid, String channelId) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.imRecallMsg(messageId, clientMsgNo, messageSeq, fromUid, channelId), new RxSubscriber<String>(false,
                getContext(), false) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("imRecallMsg", "返回数据：" + s);
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Status "1" mutes and "0" unmutes, and muteType is the menu position plus one ("1", "2" or
     * "3") for a mute. On code "0" the cached member's status is set to the parsed status, so the
     * next avatar long press offers the opposite menu. The data text is shown as a toast whatever
     * the code is.
     */
    private void imSwitchForbid(String status, String muteType, String uid, String channelId) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.imSwitchForbid(status, muteType, uid, channelId), new RxSubscriber<String>(false,
                getContext(), false) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("imSwitchForbid", "返回数据：" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    String data = jsonObject.optString("data");
                    if (TextUtils.equals(code, "0")) {
                        // Changes the object inside the shared map, so the change lives only in
                        // memory until the next member fetch writes the map to MMKV again or
                        // replaces this entry.
                        HashMap<String, WkImBean.DataDTO> currentGroupMemberInfoMap = getCurrentGroupMemberInfoMap();
                        WkImBean.DataDTO dataDTO = currentGroupMemberInfoMap.get(uid);
                        if (dataDTO != null) {
                            dataDTO.setStatus(Integer.parseInt(status));//更新成员的状态
                        }
                    }
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtil.toastShortMessage(data);
                    }
                } catch (JSONException e) {

                }
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Receives only the in-app Alipay results posted by the payment thread. Only cancellation gets
     * a toast here. Other outcomes are worked out later, when onResume calls
     * getQualityCoursePayResult for the stored orderNo.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // PayResult wraps the map the SDK returned. The order_no and pay_money keys
                    // added by the payment thread are not read here.
                    PayResult payResult = new PayResult(map);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 6001为用户中途取消
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.toastShortMessage("取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Requires the "islogin" flag in the "UserIsLogin" preferences and otherwise opens the login
     * screen. Hosts that report isBankVideo 1 get the bank form instead. Plain sign-in hides the
     * button after any parseable response, whatever its code, and toasts the data text if it is
     * non-empty.
     */
    private void liveSign() {
        SharedPreferences login = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        boolean islogin = login.getBoolean("islogin", false);
        if (!islogin) {
            Intent intent = new Intent(activity, PersonalLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (activity instanceof LiveActivity) {
            int isBankVideo = ((LiveActivity) activity).getIsBankVideo();
            if (isBankVideo == 1) {
                showBankAuthDialog();
                return;
            }
        }

        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.liveSign(liveId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.optString("data");
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtil.toastShortMessage(data);
                    }
                    signButton.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取用户个人信息
    private void newGetUserInfo() {
        // Reads the user's real-name status into realNameStatus and re-runs switchChatView, so a
        // verified user gets the real input controls under imAuthType 1. A body without data
        // leaves the status at its earlier value.
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, getContext(), false) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                NewPersonalInfoBean newPersonalInfoBean = new Gson().fromJson(s, NewPersonalInfoBean.class);
                if (newPersonalInfoBean != null) {
                    NewPersonalInfoBean.DataBean data = newPersonalInfoBean.getData();
                    if (data != null) {
                        realNameStatus = data.getRealnameStatus();
                        switchChatView();
                    }
                }
            }
        });
    }

    //获取当前页面的直播间聊天群组成员信息
    public HashMap<String, WkImBean.DataDTO> getCurrentGroupMemberInfoMap() {
        // Returns the live map itself, not a copy. Callers that put or change entries, such as
        // guest placeholders and mute status updates, change what every later lookup sees.
        return groupMemberMap;
    }

    /**
     * Packs the arguments read back in onCreateView. Every value goes in through putSerializable,
     * and getString and getInt in onCreateView still read them, because the stored objects are a
     * String and an Integer and those getters cast what they find under the key.
     */
    public static LiveChatFragment newInstance(GroupInfo chatInfo, String liveId, String needSign, String signStatus, int imAuthType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat_info_key", chatInfo);
        bundle.putSerializable("live_id", liveId);
        bundle.putSerializable("need_sign", needSign);
        bundle.putSerializable("signStatus", signStatus);
        bundle.putSerializable("imAuthType", imAuthType);
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds adapter rows from a message-sync or history response. Each record's Base64 payload is
     * decoded into a JSON content string, wrapped in a WKMsg marked status 1, and given a view
     * type: content type 1006 gives 2, 1007 gives 4 and 1008 gives 3. Otherwise the type is 1 when
     * the sender is the current WuKongIM uid and 0 for anyone else. A non-"0" code changes
     * nothing.
     */
    private void setMessageListData(String s, boolean newData) {
        try {
            JSONObject resultJsonObject = new JSONObject(s);
            String code = resultJsonObject.optString("code");
            if (TextUtils.equals(code, "0")) {
                List<UIMessageEntity> entities = new ArrayList<>();
                JSONArray dataJsonArray = resultJsonObject.optJSONArray("data");
                if (dataJsonArray != null) {
                    int length = dataJsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = dataJsonArray.optJSONObject(i);
                        String fromUid = jsonObject.optString("from_uid");
                        String clientMsgNo = jsonObject.optString("client_msg_no");
                        String channelId = jsonObject.optString("channel_id");
                        byte channelType = (byte) jsonObject.optInt("channel_type");
                        long timestamp = jsonObject.optLong("timestamp");
                        String payload = jsonObject.optString("payload");
                        int message_seq = jsonObject.optInt("message_seq");
                        String messageId = jsonObject.optString("message_id");
                        //第一条消息的seq减1作为下次拉取历史消息的seq
                        if (i == 0) {
                            // For example, a first seq of 41 makes the next pull-down request seq
                            // 40. A first seq of 2 gives 1, and that turns paging off, since 1 or
                            // below means nothing older remains.
                            historySeq = message_seq - 1;
                            if (historySeq <= 1) {
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setEnableRefresh(false);
                            }
                        }
                        // Uses android.util.Base64 with DEFAULT flags. new String uses the
                        // platform charset, which is UTF-8 on Android.
                        byte[] decode = Base64.decode(payload, Base64.DEFAULT);
                        String content = new String(decode);
                        WKMsg msgItem = new WKMsg();
                        msgItem.messageSeq = message_seq;
                        msgItem.messageID = messageId;
                        msgItem.clientMsgNO = clientMsgNo;
                        msgItem.fromUID = fromUid;
                        msgItem.channelID = channelId;
                        msgItem.channelType = channelType;
                        msgItem.timestamp = timestamp;
                        msgItem.content = content;
                        msgItem.status = 1;
                        // Lets the SDK parse the content into its message model. The resend action
                        // on a failed row sends this model again.
                        msgItem.baseContentMsgModel = WKIM.getInstance().getMsgManager().getMsgContentModel(content);
                        int viewType = 0;
                        // A non-empty payload that is not JSON throws here. The outer catch then
                        // drops the whole page before the adapter is touched, although historySeq
                        // has already moved.
                        if (!TextUtils.isEmpty(content)) {
                            JSONObject contentJson = new JSONObject(content);
                            int type = contentJson.optInt("type");
                            if (type == 1006) {
                                viewType = 2;
                            } else if (type == 1007) {
                                viewType = 4;
                            } else if (type == 1008) {
                                viewType = 3;
                            }
                        }
                        if (viewType == 0 && !TextUtils.isEmpty(fromUid) && fromUid.equals(ApiRequests.getWkUid())) {
                            viewType = 1;
                        }
                        UIMessageEntity uiMessageEntity = new UIMessageEntity(msgItem, viewType);
                        entities.add(uiMessageEntity);
                    }
                }

                // A new page replaces all rows and scrolls to the last one. A history page is
                // inserted at index 0 ahead of the current rows. A page with no records changes
                // nothing.
                if (entities.size() > 0) {
                    if (newData) {
                        messageAdapter.setNewInstance(entities);
                        messageList.scrollToPosition(messageAdapter.getData().size() - 1);
                    } else {
                        messageAdapter.addData(0, entities);
                    }
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Builds a new dialog on each call and keeps it in bankAuthDialog, so getBankList can fill its
     * bank list and bankLiveSign can dismiss it after a successful check-in.
     */
    private void showBankAuthDialog() {
        bankAuthDialog = new BankAuthCodeDialog();
        // dismissAndFinish is left empty, so closing the dialog that way triggers nothing in this
        // fragment.
        bankAuthDialog.show(getChildFragmentManager(), "", new BankAuthCodeDialog.OnSureClickListener() {
            @Override
            public void dismissAndFinish() {

            }

            @Override
            public void onSureClick(String userName, String bankNum, int type, String cardNum) {
                Logger3.dTag("aksdiasdibasd", "name:" + userName + ",bankCode:" + bankNum + ",userType:" + type);
                bankLiveSign(liveId, "" + type, bankNum, cardNum, userName);
            }

            @Override
            public void requestBankList() {
                getBankList();
            }
        });
    }

    /**
     * Opens the gift panel anchored to the bottom of the window. Type 2 goes to the H5 Alipay
     * order in alipayCreateOrder, and every other type goes to getQualityCoursePayData, which
     * branches on type 1 and type 7.
     */
    private void showSendGiftDialog(View anchor) {
        giftPopup = new GiftPopupWindow(activity, new GiftPopupWindow.OnSureSendGiftListener() {
            @Override
            public void onSureSendGift(String specialMoney, int type) {
                if (type == 2) {
                    alipayCreateOrder(type, specialMoney);
                } else {
                    getQualityCoursePayData(type, specialMoney);
                }
            }
        });
        // Lets the popup take the soft keyboard and resize above it instead of being covered by
        // it.
        giftPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        giftPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        giftPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Offers three mute lengths whose labels read one day, one week and one month. The clicked
     * position maps to muteType: 0 gives "1", 1 gives "2" and 2 gives "3". The target uid and
     * channel are taken from the entity passed as the popup's extra, not from the pair.
     */
    private void showSilentPP(@NonNull View attachView, WkImBean.DataDTO userInfo, UIMessageEntity entity) {
        ArrayList<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<>("对 " + userInfo.getName() + " 设置禁言一天", entity.msg.fromUID));
        items.add(new Pair<>("对 " + userInfo.getName() + " 设置禁言一周", entity.msg.fromUID));
        items.add(new Pair<>("对 " + userInfo.getName() + " 设置禁言一月", entity.msg.fromUID));
        CommonListPopupWindow commonListPopupWindow = new CommonListPopupWindow(activity, items, "", entity);
        commonListPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> item, int position, Object extra) {
                super.onItemClick(item, position, extra);
                if (extra instanceof UIMessageEntity) {
                    //判断禁言天数
                    UIMessageEntity entity1 = (UIMessageEntity) extra;
                    imSwitchForbid("1", "" + (position + 1), entity1.msg.fromUID, entity1.msg.channelID);
                }
            }
        });
        new XPopup.Builder(activity)
                .atView(attachView)
                .asCustom(commonListPopupWindow)
                .show();
    }

    /**
     * A single unmute entry, which calls imSwitchForbid with status "0" and an empty mute type for
     * the entity's sender and channel.
     */
    private void showUnSilentPP(@NonNull View attachView, WkImBean.DataDTO userInfo, UIMessageEntity un) {
        ArrayList<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<>("对 " + userInfo.getName() + " 取消禁言", un.msg.fromUID));
        CommonListPopupWindow commonListPopupWindow = new CommonListPopupWindow(activity, items, "", un);
        commonListPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> item, int position, Object extra) {
                if (extra instanceof UIMessageEntity) {
                    UIMessageEntity entity1 = (UIMessageEntity) extra;
                    imSwitchForbid("0", "", entity1.msg.fromUID, entity1.msg.channelID);
                }
            }
        });
        new XPopup.Builder(activity)
                .atView(attachView)
                .asCustom(commonListPopupWindow)
                .show();
    }

    /**
     * 根据imAuthType确定用户输入框里右侧的视图
     */
    private void switchChatView() {
        // Called from initView, after a successful join, after the user profile loads and on a
        // real-name event, so the shown controls follow whichever value arrived last. The
        // falseOperationView placeholder stands in for the real controls and sends the user to log
        // in or verify.
        View operationView = inputView.getOperationView();
        View falseOperationView = inputView.getFalseOperationView();
        TextView chatAuthTypeView = inputView.getChatAuthTypeView();
        // The login flag is read once per call and captured by the click listener below. A login
        // that happens later only takes effect when switchChatView runs again.
        boolean islogin = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        if (imAuthType == 1) {
            chatAuthTypeView.setText(getString(R.string.tv_authentication_tip));
            operationView.setVisibility(realNameStatus == 1 ? View.VISIBLE : View.GONE);
            falseOperationView.setVisibility(realNameStatus == 1 ? View.GONE : View.VISIBLE);
        } else if (imAuthType == 2) {
            chatAuthTypeView.setText(getString(R.string.login_view));
            operationView.setVisibility(islogin ? View.VISIBLE : View.GONE);
            falseOperationView.setVisibility(islogin ? View.GONE : View.VISIBLE);
        } else if (imAuthType == 3) {
            chatAuthTypeView.setText("");
            operationView.setVisibility(View.VISIBLE);
            falseOperationView.setVisibility(View.GONE);
        }
        // Placeholder clicks route only under types 1 and 2. Type 2 always opens login. Type 1
        // opens real-name verification when logged in and login otherwise.
        falseOperationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imAuthType == 2) {
                    Intent mIntent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(mIntent);
                } else if (imAuthType == 1) {
                    if (islogin) {
                        Intent mIntent = new Intent(getContext(), UserCertificationTipActivity.class);
                        startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(mIntent);
                    }
                }
            }
        });
    }

    //加群
    private void wkImJoinGroup() {
        // Joining must succeed before anything else loads. Code "0" passes the group id to the
        // input view, re-applies the input gate, refreshes members without a dialog and loads the
        // newest messages. Any other code or a parse error leaves the list empty until a
        // "wk_join_group" event triggers another join.
        RequestManager.getInstance().doSubscribe6(ApiRequests.wkImJoinGroup(groupInfo.getId()), new RxSubscriber<String>(false,
                activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("wkImJoinGroup", s);
                Logger3.dTag("asndoansd",WKIMApplication.getInstance().getUid()+"-加入群组成功");
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.optString("code");
                        if (TextUtils.equals(code, "0")) {
                            if (inputView != null) {
                                inputView.setRoomNum(groupInfo.getId());
                            }
                            switchChatView();
                            getWkImGroupMember(false);
                            getWkImMessageSync();
                        }
                    } catch (JSONException e) {

                    }
                }
                Logger3.dTag("bankLiveSign", s);
            }
        });
    }

    /**
     * Must run after initView, because it uses refreshLayout, messageList and messageAdapter,
     * which initView creates. It registers keyboard handling, three WuKongIM listeners under the
     * keys "new_msg", "insert_msg" and "ack_key" that onDestroyView removes, and pull-down paging.
     */
    void initListeners() {
        ClassicsHeader header = new ClassicsHeader(activity);
        header.setBackgroundColor(getResources().getColor(R.color.color_0d1019));
        refreshLayout.setRefreshHeader(header);
        SoftKeyboardListener keyEventListener = new SoftKeyboardListener(activity);
        keyEventListener.setListener(new SoftKeyboardListener.OnKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Logger3.dTag("apsdmopamsd", "显示-高：" + height + "===" + messageList.isLayoutSuppressed());
                // When the keyboard opens, the list jumps to the newest row, the more panel closes
                // and the host adjusts its layout. Focus is requested in a posted runnable so it
                // happens after the current layout pass.
                messageList.scrollToPosition(messageAdapter.getData().size() - 1);
                inputView.hideInputMoreLayout();
                if (activity instanceof LiveActivity) {
                    ((LiveActivity) activity).showChatSoftKeyBoard();
                }
                inputView.post(new Runnable() {
                    @Override
                    public void run() {
                        inputView.getInputText().requestFocus();
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                Logger3.dTag("apsdmopamsd", "隐藏-高：" + height);
                if (activity instanceof LiveActivity) {
                    ((LiveActivity) activity).hideChatSoftKeyBoard();
                }
            }
        });
        WKIM.getInstance().getMsgManager().addOnNewMsgListener("new_msg", new INewMsgListener() {
            @Override
            public void newMsg(List<WKMsg> list) {
                // Messages from another channel are skipped, and the rest of the batch is still
                // processed.
                for (WKMsg msg : list) {
                    if (!TextUtils.equals(msg.channelID, groupInfo.getId())) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(msg.content)) {
                        Logger3.dTag("addOnNewMsgListener", "消息内容：" + msg.content);
                        try {
                            JSONObject jsonObject = new JSONObject(msg.content);
                            int type = jsonObject.optInt("type");
                            // Type 1006 marks a recall. The first row whose non-empty message id
                            // or client message number matches is switched to view type 2 in
                            // place, and only one row is changed.
                            if (type == 1006) {
                                String message_id = jsonObject.optString("message_id");
                                String client_msg_no = jsonObject.optString("client_msg_no");
                                List<UIMessageEntity> data = messageAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    UIMessageEntity uiMessageEntity = data.get(i);
                                    if (uiMessageEntity != null && uiMessageEntity.msg != null
                                            && ((!TextUtils.isEmpty(uiMessageEntity.msg.messageID) &&
                                            TextUtils.equals(uiMessageEntity.msg.messageID, message_id))
                                            || (!TextUtils.isEmpty(uiMessageEntity.msg.clientMsgNO)
                                            && TextUtils.equals(uiMessageEntity.msg.clientMsgNO, client_msg_no)))) {
                                        uiMessageEntity.itemType = 2;
                                        messageAdapter.setData(i, uiMessageEntity);
                                        break;
                                    }
                                }
                            } else if (type == 1007) {
                                addMemberInfoToList(jsonObject);
                                HashMap<String, WkImBean.DataDTO> currentGroupMemberInfoMap = getCurrentGroupMemberInfoMap();
                                WkImBean.DataDTO userInfo = currentGroupMemberInfoMap.get(msg.fromUID);
                                if (userInfo != null) {
                                    joinTipView.setVisibility(View.VISIBLE);
                                    joinTipView.setText(userInfo.getName() + "来了");
                                    joinTipView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            joinTipView.setText("");
                                            joinTipView.setVisibility(View.GONE);
                                        }
                                    }, 5000);
                                }
                                getWkImGroupMember(false);
                            } else if (type == 1008) {
                                UIMessageEntity entity = new UIMessageEntity(msg, 3);
                                messageAdapter.addData(entity);
                                messageList.scrollToPosition(messageAdapter.getData().size() - 1);
                            } else {
                                // Other types become chat rows. Own messages are recognised here
                                // by the "SP_USER_CENTER_ID" preference, while setMessageListData
                                // uses ApiRequests.getWkUid for history.
                                String selfUid = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
                                if (TextUtils.equals(msg.fromUID, selfUid)) {
                                    UIMessageEntity selfEntity = new UIMessageEntity(msg, 1);
                                    messageAdapter.addData(selfEntity);
                                } else {
                                    UIMessageEntity entity = new UIMessageEntity(msg, 0);
                                    messageAdapter.addData(entity);
                                }
                                messageList.scrollToPosition(messageAdapter.getData().size() - 1);
                            }
                        } catch (Exception e) {
                            Logger3.dTag("addOnNewMsgListener", e.toString());
                        }
                    }
                }
            }
        });
        WKIM.getInstance().getMsgManager().addOnSendMsgCallback("insert_msg", new ISendMsgCallBackListener() {
            @Override
            public void onInsertMsg(WKMsg msg) {
                // Adds a locally sent message as an own row (view type 1) as soon as the SDK
                // stores it. The add is posted through messageList so it runs on the UI thread.
                // Its later send result is matched by clientSeq in the ack listener below.
                messageList.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger3.dTag("msgACK", "新消息入库：onInsertMsg：" + msg.content);
                        UIMessageEntity msgEntity = new UIMessageEntity(msg, 1);
                        messageAdapter.addData(msgEntity);
                        messageList.scrollToPosition(messageAdapter.getData().size() - 1);
                        Logger3.dTag("ansidnasndaansdoas", "滚动索引：" + (messageAdapter.getData().size() - 1) + "。数据长度：" + messageAdapter.getData().size());
                    }
                });
            }
        });
        WKIM.getInstance().getMsgManager().addOnSendMsgAckListener("ack_key", new ISendACK() {
            @Override
            public void msgACK(WKMsg msg) {
                // Despite its name, this holds the SDK's local clientSeq, not clientMsgNO. Only
                // the first row with the same clientSeq takes the acknowledged message, and a row
                // that is not found is ignored.
                long clientMsgNo = msg.clientSeq;
                int size = messageAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    UIMessageEntity msgEntity = messageAdapter.getData().get(i);
                    if (msgEntity.msg.clientSeq == clientMsgNo) {
                        messageAdapter.getData().get(i).msg = msg;
                        Logger3.dTag("msgACK", "wk新消息发送回执：" + msg.status);
                        int status = msg.status;
                        // Statuses are only logged here. The adapter redraws the row, and clicking
                        // its failure icon reads the same status: 2 resends, 3 reports a
                        // membership problem, and 4 or 13 report a mute.
                        if (status == 1) {
                            Logger3.dTag("addOnSendMsgAckListener", "发送成功");
                        } else if (status == 14 || status == 13) {
                            Logger3.dTag("addOnSendMsgAckListener", "未在白名单内");
                        } else if (status == 4) {
                            Logger3.dTag("addOnSendMsgAckListener", "在黑名单列表里");
                        } else if (status == 3) {
                            Logger3.dTag("addOnSendMsgAckListener", "订阅者在频道内不存在");
                        } else if (status == 2) {
                            Logger3.dTag("addOnSendMsgAckListener", "发送失败");
                        } else {
                            Logger3.dTag("addOnSendMsgAckListener", "原因未知，status：" + msg.status);
                        }
                        Logger3.dTag("ansidnasndaansdoas", "更新item的索引：" + i + "。数据长度：" + messageAdapter.getData().size());
                        messageAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
        // Pull-down loads older history, and load-more stays off. setMessageListData and
        // getWkImMessageSync turn pull-down off once no older page can exist.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWkImHistoryMessage();
            }
        });
    }

    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * Queries the stored orderNo. State -1 opens the pay-result screen with the order, price, live
     * id and list position -1. State 0 opens the order detail. State 1 only dismisses the gift
     * panel. Any parsed data clears orderNo, payablePrice and lastPayTime so onResume stops
     * querying, while a body without data keeps them for the next resume.
     */
    public void getQualityCoursePayResult() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayResult(orderNo), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                QualityCoursePayResultBean resultBean = new Gson().fromJson(s, QualityCoursePayResultBean.class);
                if (resultBean != null && resultBean.getData() != null) {
                    int state = resultBean.getData().getState();
                    if (state == -1) {
                        Intent intent = new Intent(activity, QualityCoursePayResultActivity.class);
                        intent.putExtra("order_code_intent_key", orderNo);
                        intent.putExtra("pay_money_intent_key", "" + payablePrice);
                        intent.putExtra("order_list_position_intent_key", -1);
                        intent.putExtra("current_live_id_intent_key", liveId);
                        activity.startActivity(intent);
                    } else if (state == 0) {
                        Intent intent = new Intent(activity, QualityCourseOrderDetailActivity.class);
                        intent.putExtra("order_code_intent_key", orderNo);
                        startActivity(intent);
                    } else if (state == 1) {
                        if (giftPopup != null) {
                            giftPopup.dismiss();
                        }
                    }
                    orderNo = "";
                    payablePrice = 0;
                    lastPayTime = 0;
                }
            }
        });
    }

    /**
     * Requires rootView and inputView, which onCreateView sets first. switchChatView runs here
     * with realNameStatus still -1, so type 1 starts with the placeholder until the profile
     * arrives.
     */
    protected void initView() {
        signButton = rootView.findViewById(R.id.iv_live_qiandao);
        // The sign button shows only when signing is required ("1") and the user has not signed
        // yet ("0"). Any other pair, including missing arguments, hides it.
        if ("1".equals(needSign) && "0".equals(signStatus)) {
            signButton.setVisibility(View.VISIBLE);
            signButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    liveSign();
                }
            });
        } else {
            signButton.setVisibility(View.GONE);
        }
        inputView.disableAudioInput(true);
        inputView.disableSendFileAction(true);
        inputView.disableVideoRecordAction(true);
        inputView.setSendGiftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences login = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean islogin = login.getBoolean("islogin", false);
                if (islogin) {
                    showSendGiftDialog(view);
                } else {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        inputView.setSendMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty group id blocks sending with a "try later" toast. Empty trimmed text
                // shows the input prompt. Otherwise the text is sent to the group as channel type
                // 2, and its row appears through onInsertMsg, not here.
                String trim = inputView.getInputText().getText().toString().trim();
                if (TextUtils.isEmpty(groupInfo.getId())) {
                    Toast.makeText(getContext(), "请稍后发言", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(trim)) {
                    Toast.makeText(getContext(), getString(R.string.input_content), Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger3.dTag("asndoansd",WKIMApplication.getInstance().getUid()+"这个用户开始发送消息");

                //发送文本消息
                WKIM.getInstance().getMsgManager().send(new WKTextContent(trim), new WKChannel(groupInfo.getId(), (byte) 2));
                inputView.getInputText().setText("");
            }
        });

        switchChatView();
        messageList = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
        messageAdapter = new MessageAdapter2(this);
        // Image and failure-icon taps go to the child click listener. Long presses on the avatar,
        // the text bubble or the image go to the moderation handler.
        messageAdapter.addChildClickViewIds(R.id.contentIv, R.id.iv_send_fail);
        messageAdapter.addChildLongClickViewIds(R.id.iv_avatar, R.id.chatview_content, R.id.contentIv);
        messageList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        messageList.setAdapter(messageAdapter);
        // Any scroll state change hides both the keyboard and the more panel, so dragging the list
        // collapses the input area.
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                inputView.hideInputMoreLayout();
                inputView.hideSoftInput();
            }
        });

        messageAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // A sender missing from the map is given a guest entry named "游客" with status 0
                // and role 0. The entry is stored in the shared map, so it stays until a member
                // fetch overwrites that uid.
                UIMessageEntity un = messageAdapter.getItem(position);
                WkImBean.DataDTO userInfo = getCurrentGroupMemberInfoMap().get(un.msg.fromUID);
                WkImBean.DataDTO myInfo = getCurrentGroupMemberInfoMap().get(ApiRequests.getWkUid());
                if (userInfo == null) {
                    //游客信息
                    userInfo = new WkImBean.DataDTO();
                    userInfo.setName("游客");
                    userInfo.setUid(un.msg.fromUID);
                    getCurrentGroupMemberInfoMap().put(un.msg.fromUID, userInfo);
                }
                if (viewId == R.id.iv_avatar) {
                    if (myInfo == null) {
                        return false;
                    }
                    if (TextUtils.equals(userInfo.getUid(), myInfo.getUid())) {
                        return false;
                    }
                    int status = userInfo.getStatus();
                    int role = myInfo.getRole();
                    // Role 1 may moderate anyone except itself. Role 2 may moderate only role 0
                    // members. For example, a role 2 user pressing a role 2 avatar gets no menu.
                    // Status 0 means not muted, so the mute menu opens, and any other status opens
                    // the unmute menu.
                    if (role == 1 || (role == 2 && userInfo.getRole() == 0)) {
                        if (status == 0) {//可以禁言，点击进行禁言
                            showSilentPP(view, userInfo, un);
                        } else {//取消禁言
                            showUnSilentPP(view, userInfo, un);
                        }
                    }
                } else if (viewId == R.id.chatview_content || viewId == R.id.contentIv) {
                    if (myInfo == null) {
                        return false;
                    }
                    // Only roles 1 and 2 get the forced-recall menu. Its label joins the sender's
                    // name with a phrase chosen by the content type. Text (type 1) includes the
                    // text itself, and content that is not JSON leaves the phrase empty.
                    if (myInfo.getRole() == 1 || myInfo.getRole() == 2) {
                        ArrayList<Pair<String, String>> items = new ArrayList<>();
                        String content = un.msg.content;
                        if (!TextUtils.isEmpty(content)) {
                            String messageType = "";
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                int type = jsonObject.optInt("type");
                                String content1 = jsonObject.optString("content");
                                switch (type) {
                                    case 1:
                                        messageType = "发送的" + content1;
                                        break;
                                    case 2:
                                    case 3:
                                        messageType = "的图片消息";
                                        break;
                                    case 4:
                                        messageType = "的语音消息";
                                        break;
                                    case 5:
                                        messageType = "的视频消息";
                                        break;
                                    case 6:
                                        messageType = "的位置消息";
                                        break;
                                    default:
                                        messageType = "发送的消息";
                                        break;
                                }
                            } catch (JSONException e) {

                            }
                            items.add(new Pair<>("强制撤回 " + userInfo.getName() + messageType, un.msg.fromUID));
                            CommonListPopupWindow commonListPopupWindow = new CommonListPopupWindow(activity, items, "", un);
                            commonListPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                                @Override
                                public void onItemClick(Pair<String, String> item, int position) {

                                }

                                @Override
                                public void onItemClick(Pair<String, String> item, int position, Object extra) {
                                    super.onItemClick(item, position, extra);
                                    if (extra instanceof UIMessageEntity) {
                                        UIMessageEntity entity = (UIMessageEntity) extra;
                                        imRecallMsg(entity.msg.messageID, entity.msg.clientMsgNO, "" + entity.msg.messageSeq, entity.msg.fromUID,
                                                entity.msg.channelID);
                                    }
                                }
                            });
                            new XPopup.Builder(activity)
                                    .atView(view)
                                    .asCustom(commonListPopupWindow)
                                    .show();
                        }
                    }
                }
                // Always returns false, whether or not a popup was shown, so the long press is
                // reported as not consumed.
                return false;
            }
        });

        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UIMessageEntity entity = messageAdapter.getItem(position);
                if (view.getId() == R.id.contentIv) {
                    String contentJson = entity.msg.content;
                    try {
                        JSONObject jsonObject = new JSONObject(contentJson);
                        int type = jsonObject.optInt("type");
                        // A JSON type that is 0 or missing falls back to the WKMsg type. Only type
                        // 2 with a non-empty url opens PhotoActivity, as a single-image list
                        // starting at index 0.
                        if (type == 0) {
                            type = entity.msg.type;
                        }
                        if (type == 2) {
                            String url = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(activity, PhotoActivity.class);
                                Bundle bundle = new Bundle();
                                ArrayList<String> imageList = new ArrayList<>();
                                imageList.add(url);
                                bundle.putSerializable("pics", imageList);
                                bundle.putSerializable("index", 0);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }
                        }
                    } catch (JSONException e) {

                    }
                } else if (view.getId() == R.id.iv_send_fail) {
                    // Status 3 and statuses 4 or 13 only explain the failure. Status 2 sends the
                    // parsed content model to the group again and leaves the failed row in the
                    // list.
                    if (entity.msg.status == 3) {
                        ToastUtil.toastShortMessage("不是好友或不在群内");
                    } else if (entity.msg.status == 4 || entity.msg.status == 13) {
                        ToastUtil.toastShortMessage("您已被禁言");
                    } else if (entity.msg.status == 2) {
                        WKIM.getInstance().getMsgManager().send(entity.msg.baseContentMsgModel,
                                new WKChannel(groupInfo.getId(), (byte) 2));
                        ToastUtil.toastShortMessage("发送失败，请重新发送");
                    }
                }
            }
        });

    }

    /**
     * Handles three results, all only when data is non-null. Request 11 with result 0x3 starts a
     * call through TUICore. Request 1 with result 0x3 fills mentions into the input. Request and
     * result 101 forward forwardMessages to each selected conversation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 0x3 && requestCode == 11) {
                List<String> list = data.getStringArrayListExtra("list");
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Puts the selected ids into the intent as a String array under "userIDs", then
                // copies every extra, including that one, into the parameter map given to the
                // calling service.
                String[] userList = list.toArray(new String[0]);
                data.putExtra("userIDs", userList);
                HashMap<String, Object> param = new HashMap<>();
                for (String key : data.getExtras().keySet()) {
                    param.put(key, data.getExtras().get(key));
                }
                TUICore.callService("TUICallingService",
                        "call", param);
            } else if (requestCode == 1 && resultCode == 0x3) {
                ArrayList<String> userIdSelectRes = data.getStringArrayListExtra("user_id_select");
                ArrayList<String> userNameCardSelectRes = data.getStringArrayListExtra("user_namecard_select");
                inputView.updateInputText(userNameCardSelectRes, userIdSelectRes);
            } else if (requestCode == 101 && resultCode == 101) {
                if (forwardMessages == null || forwardMessages.isEmpty()) {
                    return;
                }

                HashMap<String, Boolean> conversationsMap =
                        (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
                if (conversationsMap == null || conversationsMap.isEmpty()) {
                    return;
                }
                // Each selected conversation gets a forward with its own title. A group chat uses
                // the generic forward title. A one-to-one chat builds "self and other" from the
                // nickname, falling back to the login user id, and from the chat name, falling
                // back to the group id. isSelf marks forwarding into this same group.
                for (Map.Entry<String, Boolean> e : conversationsMap.entrySet()) {
                    final boolean isUserSelect = e.getValue();
                    final String filterConversation = e.getKey();
                    String title = "";
                    if (groupInfo == null) {
                        return;
                    }
                    if (TUIChatUtils.isGroupChat(groupInfo.getType())) {
                        title = getString(R.string.forward_chats);
                    } else {
                        String selfNickName = TUIConfig.getSelfNickName();
                        if (TextUtils.isEmpty(selfNickName)) {
                            selfNickName = TUILogin.getLoginUser();
                        }
                        String selectedUserName = groupInfo.getChatName();
                        if (TextUtils.isEmpty(groupInfo.getChatName())) {
                            selectedUserName = groupInfo.getId();
                        }
                        title = selfNickName + this.getString(R.string.and_text) + selectedUserName +
                                this.getString(R.string.forward_chats_c2c);
                    }
                    boolean isSelf = filterConversation != null && filterConversation.equals(groupInfo.getId());
                    getPresenter().forwardMessage(forwardMessages, isUserSelect, filterConversation, title, forwardMode, isSelf, new IUIKitCallback() {
                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            TUIChatLog.v(logTag, "sendMessage fail:" + errCode + "=" + errMsg);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            TUIChatLog.v(logTag, "sendMessage onSuccess:");
                        }
                    });
                }
            }
        }
    }

    /**
     * Inflates the layout, reads the arguments, builds the views and listeners, starts the join,
     * loads the profile for logged-in users and registers for EventBus. Any exception in this
     * block is only logged, and the view is still returned. The IM connection and the MMKV member
     * cache are handled after the block either way.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.frgament_live_chat_wk, container, false);
            inputView = rootView.findViewById(R.id.chat_input_layout);
            joinTipView = rootView.findViewById(R.id.tv_join_group);

            Bundle bundle = getArguments();
            if (bundle != null) {
                groupInfo = (GroupInfo) bundle.getSerializable("chat_info_key");
                liveId = bundle.getString("live_id");
                needSign = bundle.getString("need_sign");
                signStatus = bundle.getString("signStatus");
                imAuthType = bundle.getInt("imAuthType");
            }

            initView();
            initListeners();

            wkImJoinGroup();
            if (activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin",
                    false)) {
                newGetUserInfo();
            }

            EventBus.getDefault().register(this);
        } catch (Exception e) {
            Logger3.dTag("aosndoansd", e.toString());
        }
        WKIM.getInstance().getConnectionManager().connection();
        // The cached map replaces the field outright and is read after the join request has
        // started. Entries merged by a member response that arrived earlier would be replaced,
        // while later responses merge into the cached map.
        String liveChatMember = MMKV.defaultMMKV().decodeString("live_chat_member_" + liveId, "");
        if (!TextUtils.isEmpty(liveChatMember)) {
            groupMemberMap = new Gson().fromJson(liveChatMember,
                    new TypeToken<HashMap<String, WkImBean.DataDTO>>() {
                    }.getType());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reverses onCreateView and initListeners. It unregisters from EventBus, removes the three SDK
     * listeners by the keys used to add them, and disconnects the IM connection that onCreateView
     * opened.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        WKIM.getInstance().getMsgManager().removeNewMsgListener("new_msg");
        WKIM.getInstance().getMsgManager().removeSendMsgCallBack("insert_msg");
        WKIM.getInstance().getMsgManager().removeSendMsgAckListener("ack_key");
        WKIM.getInstance().getConnectionManager().disconnect(false);
    }

    /**
     * Only the "wk_join_group" string triggers a re-join. Every other string posted on EventBus is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String s) {
        if (TextUtils.equals(s, "wk_join_group")) {
            //重新加入
            wkImJoinGroup();
        }
    }

    /**
     * Saves the unsent input as a draft and stops any audio the chat is playing when the fragment
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != inputView) {
            inputView.setDraft();
        }
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * Re-applies the input gate with the realNameStatus already stored, then restarts the TUI
     * session through IMLogout, which logs in again via getImSign on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RealNameSuccessEvent event) {
        switchChatView();
        IMLogout();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().setChatFragmentShow(true);
        }
        // Queries only while an order is pending and more than three seconds have passed since
        // lastPayTime. For example, after an in-app Alipay launch at time T, resuming at T+2s
        // skips the query and T+5s runs it. WeChat and web-view orders store 0, so they are
        // queried on the first resume.
        if (!TextUtils.isEmpty(orderNo) && (System.currentTimeMillis() - lastPayTime) > 3000) {
            getQualityCoursePayResult();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setPresenter(GroupChatPresenter presenter) {
    }
}
