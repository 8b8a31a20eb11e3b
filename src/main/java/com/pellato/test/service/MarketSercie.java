/*
 * Keeps one Socket.IO connection for market data inside a bound Service and turns its pushes into
 * app-wide events. loadWebData builds a signed URL, attaches every listener and connects. On
 * connect the service emits the subscription list, which then repeats every five seconds on a
 * HandlerThread until the server's "success" reply on "r" removes the queued resend. It also joins
 * the user and live rooms. Quote, alert, signal, live and calendar pushes are parsed and posted
 * through EventBus or RxBus, and quote ticks also create or update floating windows saved in
 * preferences. Disconnects and errors go through reWebconnet, which drops the old socket and calls
 * loadWebData again under a two-second throttle.
 */
package com.pellato.test.service;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.AddQuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationFullDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationRemindActivity;
import com.pellato.test.utils.JniUtils;
import com.google.gson.GsonBuilder;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.EngineIOException;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.DeviceInfo2;
import org.greenrobot.eventbus.EventBus;
import io.socket.emitter.Emitter;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.Md5Hex;
import unnamed.MarketDataEvent;
import unnamed.MessageEvent;
import unnamed.NavigationBarUtils;
import unnamed.NetworkUtil;
import androidx.annotation.NonNull;
import unnamed.AppUtils;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.CryptoUtil;
import com.lzf.easyfloat.EasyFloat;
import unnamed.PrefsUtils;
import unnamed.QuotationFloatUtils;
import unnamed.QuotationRemindEvent;
import unnamed.RefreshEvent2;
import unnamed.RxBus;
import unnamed.SharedPrefs;
import unnamed.SocketRefreshEvent;

/**
 * 请求活动行情相关的数据
 */
public class MarketSercie extends Service {
    private static final String LOG_TAG = "MarketSercie" +
            "MarketSercie";
    /**
     * What-code for roomHandler messages. Each such message re-sends the subscription list.
     */
    private static final int SEND_LIST_WHAT = 1;
    private static final String TAG_LIVE = "LIVE_TAG";
    //快讯
    public static final String LIVE_TYPE = "LIVE";
    //快速信号
    public static final String QUOTATION_SIGNAL_TYPE = "QUOTATION_SIGNAL";
    //预警
    public static final String QUOTATION_WARN_TYPE = "QUOTATION_WARN";
    private static final String TAG_QUOTATION_REMIND = "QUOTATION_REMIND_SERCIE";
    /**
     * The last id passed to loadWebData or reWebconnet. Automatic reconnects and the joinUserRoom
     * payload sent on connect reuse it.
     */
    private String userCenterId;
    /**
     * The current connection. loadWebData replaces it, and reWebconnet, closeWebconnet and
     * onDestroy set it to null. Each emitting method checks it is non-null and connected before
     * sending.
     */
    private Socket socket;
    /**
     * Bound to handlerThread's looper. It exists only after initHandler has succeeded.
     */
    private Handler roomHandler;
    private HandlerThread handlerThread;

    /**
     *2s只执行一次
     */
    private Handler reconnectHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 2000){
                Logger3.dTag("oasdoasdno", "处理小于两秒的重连消息");
                loadWebData(userCenterId);
            }
        }
    };
    /**
     * Starts at zero, so the first loadWebData call is never throttled: the difference from the
     * current time is far above 2000.
     */
    private long lastConnectTime = 0L;
    /**
     * Synchronized so that reconnect triggers from socket listeners, the checker and clients run
     * one at a time. It does not close an existing socket itself; reWebconnet does that before
     * calling it.
     */
    public synchronized void loadWebData(String userCenterId){
        this.userCenterId = userCenterId;
        //判断是否小于2秒
        boolean isWithinTwoSeconds = Math.abs(System.currentTimeMillis() - lastConnectTime) < 2000;
        if(isWithinTwoSeconds){
            Logger3.dTag("oasdoasdno", "小于2秒，发送延时消息");
            //发送延迟消息
            reconnectHandler.sendEmptyMessageDelayed(2000, 2000);
            return;
        }else{
            if(null != reconnectHandler){
                Logger3.dTag("oasdoasdno", "不小于2秒移除延迟消息");
                reconnectHandler.removeMessages(2000);
            }
        }

        String ip = ApiRequests.getWebSocketServer();
        Logger3.dTag("oasdoasdno", "ip：" + ip);
        try {
            // handleSocketParam returns an empty string when there is no key or encryption fails,
            // and that empty sign is still put in the URL. The URL-encoded value comes from a
            // second call, so it carries a newer connectTime than the string that was checked.
            String sign = handleSocketParam();
            if(!TextUtils.isEmpty(sign)){
                sign = URLEncoder.encode(handleSocketParam(), "utf-8");
            }
            String url = ip + "?sign=" + sign + "&appType=android";
            socket = IO.socket(url);
            // Every listener registered here is removed by the matching off chain in reWebconnet,
            // closeWebconnet and onDestroy. A new event must be added to all four places, or a
            // replaced socket keeps calling into this service.
            socket.on("connect", connectListener)
                    .on("aq", quotationDataListener)
                    .on("r", joinRoomListener)
                    .on("warnIn", warnListener)
                    .on("messageIn", messageInListener)
                    .on("signal", signalListener)
                    .on("live",liveListener)
                    .on("cncalendar",calendarListener)
                    .on("disconnect", disconnectListener)
                    .on("connect_timeout", connectTimeoutListener)
                    .on("connect_error", connectErrorListener)
                    .on("error", errorListener);

            if (socket != null) {
                socket.connect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error(LOG_TAG, "EVENT_ERROR URISyntaxException:" + e.getMessage());
        }
        // The timestamp is set even when connecting failed, so another attempt within two seconds
        // is still deferred.
        lastConnectTime = System.currentTimeMillis();
    }
    /**
     * Starts handlerThread if needed and binds a new roomHandler to its looper on every call;
     * callers check for null first so an existing handler is kept. getLooper() returns null once
     * the thread is no longer alive, and roomHandler is then left as it was.
     */
    private void initHandler(){
        try {
            if(handlerThread == null){
                handlerThread = new HandlerThread("MarketRoomHandler");
                handlerThread.start();
            }

            if(handlerThread.getLooper() == null){
                return;
            }

            roomHandler = new Handler(handlerThread.getLooper()){
                @Override
                public void handleMessage(Message msg) {
                    if(msg == null){
                        return;
                    }
                    // Only SEND_LIST_WHAT is handled. It re-runs sendSocketQuotationList on this
                    // thread, and that call queues the next resend.
                    if(msg.what == SEND_LIST_WHAT){
                        sendSocketQuotationList();
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the subscription payload and keeps the five-second resend loop going. Pending
     * SEND_LIST_WHAT messages are removed first, so at most one resend is queued, whether the call
     * came from connect, from the loop itself or from a client.
     */
    public void sendSocketQuotationList() {
        try {
            if(handlerThread == null){
                handlerThread = new HandlerThread("MarketRoomHandler");
                handlerThread.start();
            }

            if(roomHandler == null){
                initHandler();
            }

            if(roomHandler != null){
                roomHandler.removeMessages(SEND_LIST_WHAT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The codes come from the application object, and a null list sends an empty array.
        // Example: ["A", "", "B"] sends quotationUniqueCode ["A","B"] because empty items are
        // skipped.
        ArrayList<String> list = FX168Application.getIntstance().getSocketList();
        if (list == null)
            list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : list) {
                if(TextUtils.isEmpty(item)){
                    continue;
                }
                array.put(item);
            }
            jsonObject.put("quotationUniqueCode", array);
            jsonObject.put("appType", "android");
            jsonObject.put("quotation", "1");//订阅最新品种
            jsonObject.put("isInitialization", "1");//是否需要服务端先返回品种数据
            jsonObject.put("newQuote", "1");//服务端只更新发送服务器之后的行情数据
            LogHelper.error(LOG_TAG, "发送的数据:" + jsonObject.toString());
            // Nothing is emitted or rescheduled while disconnected, so the loop ends here until
            // the next connect calls this method again.
            if (socket != null && socket.connected()) {
                socket.emit(quotationListEvent, jsonObject);
                // The resend is queued only while the network is up. A "success" reply on the "r"
                // event removes it.
                if(NetworkUtil.hasNetWorkConection(FX168Application.getIntstance()) && handlerThread != null){
                    if(roomHandler == null){
                        initHandler();
                    }

                    if (roomHandler != null) {
                        roomHandler.sendEmptyMessageDelayed(SEND_LIST_WHAT, 5000);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理socket请求参数
     */
    private String handleSocketParam() {
        // Formatted to the second in the device's default time zone. The same string feeds
        // connectTime and the MD5 secret, so both describe one moment.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
        map.put("deviceId", DeviceInfo2.getDeviceId(FX168Application.getIntstance()));
        map.put("osvVersion", Build.VERSION.RELEASE);
        map.put("channel", Build.MODEL);
        map.put("appType", "android");
        map.put("appfrom", "fx168edu");
        map.put("appVersion", AppUtils.getVersionName(FX168Application.getIntstance()));
        map.put("ip", DeviceInfo2.getIPAddress(FX168Application.getIntstance()));
        map.put("connectTime", time);
        map.put("secret", Md5Hex.encoding("android" + time));
        map.put("dealRoom", "1");


        // Stays empty when no public key is available or when encryption throws.
        String sign = "";
        //有RSA公钥时才加密参数
        if (!TextUtils.isEmpty(JniUtils.getInstance().getLoginLiveRsaPublicKey(FX168Application.getIntstance()))) {
            try {
                // The map is serialised with Gson, encoded as UTF-8 and encrypted with
                // RSA/ECB/PKCS1Padding under the Base64-decoded public key.
                byte[] encrypt = CryptoUtil.encryptRSA(new GsonBuilder().create().toJson(map).getBytes(Charset.forName("UTF-8")), Base64.decode(JniUtils.getInstance().getLoginLiveRsaPublicKey(FX168Application.getIntstance()), Base64.DEFAULT), true, "RSA/ECB/PKCS1Padding");
                // NO_WRAP keeps the Base64 output free of line breaks, so the whole value
                // URL-encodes into a single query parameter.
                byte[] bytes = Base64.encode(encrypt, Base64.NO_WRAP);
                sign = new String(bytes, 0, bytes.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sign;
    }

    /**
     * socket连接成功
     */
    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogHelper.error(LOG_TAG, "EVENT_CONNECT:" + args.length + ":" + Arrays.toString(args));
            //连接成功后，发送品种数据
            sendSocketQuotationList();
            //通知连接成功
            EventBus.getDefault().post(new RefreshEvent2("Connect"));
            JSONObject jsonObject = new JSONObject();
            try {
                String appType = "android";
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                jsonObject.put("appType", appType);
                jsonObject.put("secret", Md5Hex.encoding("android" + time));
                // Uses the field set by loadWebData or reWebconnet, whereas sendJoinUserRoom reads
                // SP_USER_CENTER_ID from SharedPrefs.
                jsonObject.put("userCenterId", userCenterId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogHelper.error(TAG_QUOTATION_REMIND, "发送的数据:" + jsonObject.toString());
            if (null != socket && socket.connected()) {//连接成功
                Logger3.dTag("lansodanoda", "发送joinUserRoom事件：" + jsonObject.toString());
                //连接成功发送的加入房间的事件
                socket.emit("joinUserRoom", jsonObject);
                joinLive();

            }
        }
    };
    /**
     * Reply on event "r", whose first argument is expected to be a String. On "success" the queued
     * resend of the subscription list is removed, ending the five-second loop until the next
     * connect.
     */
    private Emitter.Listener joinRoomListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            LogHelper.error("onCallBackJoinRoom", "JOIN_ROOM:" + args.length + ":" + Arrays.toString(args));
            String callBackMessage = (String) args[0];
            if ("success".equals(callBackMessage)) {
                //加入房间成功后，确保处理线程存在并清除待发送的消息
                try {
                    if(handlerThread == null){
                        handlerThread = new HandlerThread("MarketRoomHandler");
                        handlerThread.start();
                    }
                    if(roomHandler == null){
                        initHandler();
                    }

                    if(roomHandler != null){
                        roomHandler.removeMessages(SEND_LIST_WHAT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Only messages with a non-empty serviceId become a LIVE QuotationRemindEvent on the RxBus tag
     * ROOT_SOCKET_TOP_DIALOG_DATA. If title or sendTime is missing, getString throws
     * JSONException, which is logged and the message is dropped.
     */
    private Emitter.Listener messageInListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }

            String result = args[0].toString();
            try {
                JSONObject jsonObject = new JSONObject(result);
                Log.e(TAG_LIVE, "pushToWebClient1LiveMessage:" + jsonObject.toString());
                if(!TextUtils.isEmpty(jsonObject.optString("serviceId"))){
                    QuotationRemindEvent event = new QuotationRemindEvent(
                            jsonObject.getString("title"),
                            jsonObject.getString("serviceId"),
                            jsonObject.getString("sendTime"),
                            LIVE_TYPE);
                    RxBus.getDefault().send(event, "ROOT_SOCKET_TOP_DIALOG_DATA");
                }

            } catch (Exception e) {
                Log.e(TAG_LIVE, e.getMessage());
            }
        }
    };

    /**
     * 加入快讯
     */
    public void joinLive(){
        // Sends the literal string "{}" rather than a JSONObject, and only while connected.
        Logger3.dTag("lansodanoda", "joinLive");
        if(null != socket && socket.connected()){
            socket.emit("joinCnLive", "{}");
        }
    }

    /**
     * 离开快讯
     */
    public void leaveLive() {
    }

    /**
     * 加入信号
     */
    public void joinSignal(){

    }

    public void leaveSignal() {

    }

    /**
     * 加入用户房间
     */
    public void sendJoinUserRoom(){
        // Builds the same payload as the connect listener, but reads the user id from SharedPrefs,
        // defaulting to empty. Nothing is sent while disconnected.
        if(socket != null && socket.connected()){
            try {
                String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID", "");
                JSONObject jsonObject = new JSONObject();
                String appType = "android";
                // The secret is Md5Hex of "android" followed by this formatted time. The time
                // itself is not included in the payload.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                jsonObject.put("appType", appType);
                jsonObject.put("secret", Md5Hex.encoding("android" + time));
                jsonObject.put("userCenterId", userCenterId);

                Logger3.dTag("lansodanoda", "发送joinUserRoom事件：" + jsonObject.toString());
                socket.emit("joinUserRoom", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加入财经日历
     */
    public void joinCalendar(){
        // Same payload as sendJoinUserRoom, emitted as joinCnCalendar.
        if(socket != null && socket.connected()){
            try {
                String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID", "");
                JSONObject jsonObject = new JSONObject();
                String appType = "android";
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                jsonObject.put("appType", appType);
                jsonObject.put("secret", Md5Hex.encoding("android" + time));
                jsonObject.put("userCenterId", userCenterId);

                Logger3.dTag("lansodanoda", "发送joinCnCalendar事件：" + jsonObject.toString());
                socket.emit("joinCnCalendar", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same payload again, emitted as leaveCnCalendar. It does nothing while disconnected.
     */
    public void leaveCalendar(){
        if(socket != null && socket.connected()){
            try {
                String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID", "");
                JSONObject jsonObject = new JSONObject();
                String appType = "android";
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                jsonObject.put("appType", appType);
                jsonObject.put("secret", Md5Hex.encoding("android" + time));
                jsonObject.put("userCenterId", userCenterId);

                Logger3.dTag("lansodanoda", "发送leaveCnCalendar事件：" + jsonObject.toString());
                socket.emit("leaveCnCalendar", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加入BrokerCost
     */
    public void joinBrokerCost(){

    }

    public void leaveBrokerCost() {

    }


    /**
     * 加入快讯
     */
    public void joinFastNews(){

    }

    public void leaveFastNews() {

    }

    /**
     * 快速信号 推送数据回调
     */
    private Emitter.Listener signalListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            String result = args[0].toString();
            try {
                JSONObject jsonObject = new JSONObject(result);
                Log.e(TAG_LIVE, "pushToWebClient1QuotationSignal:" + jsonObject.toString());

                if(!TextUtils.isEmpty(jsonObject.optString("quoteCode"))){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("QUOTATION_SIGNAL_SOCKET", result);
                    EventBus.getDefault().post(map);

                    QuotationRemindEvent event = new QuotationRemindEvent(
                            jsonObject.getString("content"),
                            jsonObject.getString("quoteCode"),
                            jsonObject.getString("time"),
                            QUOTATION_SIGNAL_TYPE);
                    RxBus.getDefault().send(event, "ROOT_SOCKET_TOP_DIALOG_DATA");
                }

            } catch (Exception e) {
                Log.e(TAG_LIVE, e.getMessage());
            }
        }
    };


    /**
     * 快讯 推送数据回调
     */
    private Emitter.Listener liveListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            String result = args[0].toString();
            try {
                JSONObject jsonObject = new JSONObject(result);
                Log.e(TAG_LIVE, "pushToWebClient1Live:" + jsonObject.toString());

                if(!TextUtils.isEmpty(jsonObject.optString("id"))){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventbus_key", "socket_live_status");
                    map.put("id", jsonObject.optString("id"));
                    map.put("funName", jsonObject.optString("funName"));
                    map.put("status", jsonObject.optString("status"));
                    EventBus.getDefault().post(map);
                }

            } catch (Exception e) {
                Log.e(TAG_LIVE, e.getMessage());
            }
        }
    };

    /**
     * 财经日历 推送数据回调
     */
    private Emitter.Listener calendarListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            String result = args[0].toString();
            try {
                JSONObject jsonObject = new JSONObject(result);
                Log.e(TAG_LIVE, "pushToWebClient1Calendar:" + jsonObject.toString());

                if(TextUtils.equals(jsonObject.optString("indicatorsId"), "4240")){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventbus_key", "socket_calender_usa_rate_status");
                    map.put("pubValue", jsonObject.optString("pubValue"));
                    map.put("pubDate", jsonObject.optString("pubDate") + " " + jsonObject.optString("pubTime"));
                    EventBus.getDefault().post(map);
                }else if(TextUtils.equals(jsonObject.optString("indicatorsId"), "8656")){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventbus_key", "socket_no_farm_status");
                    map.put("pubValue", jsonObject.optString("pubValue"));//更新之后的数值
                    map.put("pubDate", jsonObject.optString("pubDate"));//更新的日期
                    map.put("pubTime", jsonObject.optString("pubTime"));//更新时间
                    map.put("nextPubDateTime", jsonObject.optString("nextPubDateTime"));//下次更新时间
                    EventBus.getDefault().post(map);
                }

            } catch (Exception e) {
                Log.e(TAG_LIVE, e.getMessage());
            }
        }
    };

    /**
     * 预警 推送数据回调
     */
    private Emitter.Listener warnListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(args[0].toString());
                LogHelper.error(TAG_QUOTATION_REMIND, "pushToWebClient:" + args.length + ":" + jsonObject);
                LogHelper.error(TAG_QUOTATION_REMIND, "预警接收并发送的数据:" + jsonObject.toString());

                QuotationRemindEvent event = new QuotationRemindEvent(
                        jsonObject.getString("content"),
                        jsonObject.getString("serviceId"),
                        jsonObject.getString("sendTime"),
                        QUOTATION_WARN_TYPE);
                RxBus.getDefault().send(event, "ROOT_SOCKET_TOP_DIALOG_DATA");

            } catch (Exception e) {
                LogHelper.error(TAG_QUOTATION_REMIND, e.getMessage());
            }

        }
    };
    /**
     * 行情 推送数据回调
     */
    private Emitter.Listener quotationDataListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null) {
                return;
            }
            String json = (String) args[0];
            Log.e("pushToWebClient", "pushToWebClient:" + args.length + ":" + json);
            try {
                JSONObject eventJson = new JSONObject();
                // Example: {ABC:[0,t,1.5,1.4,1.6,1.3,1.45,0.05,3.4%,10,200,3000]} splits on ":["
                // into "{ABC" and "0,t,...,3000]}", which gives key ABC and 12 fields. Only "{" is
                // stripped, so any quotes around the key stay part of it and must match the saved
                // float codes. Zero or two occurrences of ":[" produce a length other than 2, and
                // the tick is dropped.
                String[] split = json.split(":\\[");
                if (null == split) {
                    return;
                }
                if (split.length != 2) {
                    return;
                }
                String payloadKey = split[0].replace("{", "");//key
                String payloadValues = split[1];//数据
                if (TextUtils.isEmpty(payloadKey) || TextUtils.isEmpty(payloadValues)) {
                    return;
                }
                payloadValues = payloadValues.replace("]}", "");
                // The -1 limit keeps trailing empty fields, so "a,b," counts as three fields.
                // Fewer than 12 fields ends the handler.
                String[] datas = payloadValues.split(",", -1);//数据分隔符
                if (datas.length < 12) {
                    return;
                }
                // The map holds a single entry, so the loop below leaves key equal to payloadKey.
                HashMap<String, List<String>> hashMap = new HashMap<>();
                hashMap.put(payloadKey, Arrays.asList(datas));
                String key = "";

                Set<String> keySet = hashMap.keySet();
                for (String s : keySet) {
                    key = s;
                }
                List<String> values = hashMap.get(key);
                JSONObject jsonObject = new JSONObject();
                // Field 0 is not copied. Fields 1 to 11 become the named JSON values, nested under
                // the quote key in eventJson.
                jsonObject.put("date", values.get(1));//时间
                jsonObject.put("tradePrice", values.get(2));//成交价
                jsonObject.put("openPrice", values.get(3));//开盘价
                jsonObject.put("highPrice", values.get(4));//最高价
                jsonObject.put("lowPrice", values.get(5));//最低价
                jsonObject.put("preClosePrice", values.get(6));//昨收价
                jsonObject.put("range", values.get(7));//涨幅
                jsonObject.put("rangePercent", values.get(8));//涨幅%
                jsonObject.put("vol", values.get(9)); //现手
                jsonObject.put("totalVol", values.get(10));//总手
                jsonObject.put("totalAmount", values.get(11));//成交额
                Logger3.dTag("asldnoas", "vol:" + values.get(9)+
                        ",totalVol:" + values.get(10) +
                        ",totalAmount:" + values.get(11));
                eventJson.put(key, jsonObject);

                //遍历悬浮窗口数据
                Set<String> floatSet = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
                for (String quotationKey : keySet) {
                    for (String floatS : floatSet) {

                        try {
                            JSONObject savedFloat = new JSONObject(floatS);
                            String code = savedFloat.optString("code");
                            String name = savedFloat.optString("name");
                            String range = savedFloat.optString("range");
                            String rangePercent = savedFloat.optString("rangePercent");
                            String x = savedFloat.optString("x");
                            String y = savedFloat.optString("y");
                            if(TextUtils.isEmpty(code)){
                                continue;
                            }
                            if (code.equals(quotationKey)) {

                                //找到对应唯一码之后，看下悬浮窗口是否存在，如果不存在，则显示，如果存在，则修改数据
                                if(EasyFloat.getFloatView(code) == null) {
                                    QuotationFloatUtils.showAppFloat2(code, name, values.get(2), values.get(8), x, y);
                                }else{
                                    QuotationFloatUtils.setQuotationFloat(code, values.get(2), values.get(8));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }

                // The events are sticky, so a screen that registers later still gets the latest
                // tick. The full-screen chart and both remind screens get MarketDataEvent, and the
                // detail screen gets both MarketDataEvent and MessageEvent. Any other screen, or
                // no current activity at all, gets MessageEvent.
                if (AppManager.getAppManager().currentActivity() != null &&
                        (AppManager.getAppManager().currentActivity() instanceof QuotationFullDetailActivity ||
                                AppManager.getAppManager().currentActivity() instanceof QuotationRemindActivity ||
                         AppManager.getAppManager().currentActivity() instanceof AddQuotationRemindActivity)) {//全屏K线需要特殊处理
                    EventBus.getDefault().postSticky(new MarketDataEvent(eventJson.toString()));
                } else if (AppManager.getAppManager().currentActivity() instanceof QuotationDetailActivity) {//品种详情
                    EventBus.getDefault().postSticky(new MarketDataEvent(eventJson.toString()));
                    EventBus.getDefault().postSticky(new MessageEvent(eventJson.toString()));
                } else {
                    EventBus.getDefault().postSticky(new MessageEvent(eventJson.toString()));
                }
            } catch (Exception e) {
                LogHelper.error(LOG_TAG, e.getMessage());
            }
        }
    };

    /**
     * Falls back to half the screen width for x and 100 for y when a value is not an integer, then
     * runs QuotationFloatShower on the current activity's UI thread. Nothing is shown if no
     * activity is current or it is finishing. Example: x "abc" and y "240" on a 1080-wide screen
     * give position 540, 240.
     */
    private void showAppFloat2(String code, String name, String price, String percent, String x, String y){
        int xInt = NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2;
        try {
            xInt = Integer.parseInt(x);
        } catch (Exception e) {
 			//do nothing
        }

        int yInt = 100;
        try {
            yInt = Integer.parseInt(y);
        } catch (Exception e) {
 			//do nothing
        }

        try {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if(currentActivity != null && !currentActivity.isFinishing()){
                currentActivity.runOnUiThread(new QuotationFloatShower(this, code, xInt, yInt, name, price, percent, currentActivity));
            }
        } catch (Exception e) {
            Logger3.dTag("iansdoanmsoda", e.toString());
        }
    }

    /**
     * Called from FloatCloseCallback when a drag is released in the close area. The code's entry
     * is removed from preferences before the window is dismissed, so the next tick for that code
     * does not recreate the window. A SocketRefreshEvent is then posted.
     */
    final void dismissQuotationFloat(Set<String> floatSet, String code){
        floatSet = removeQuotationFloat(floatSet, code);
        PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", floatSet);
        EasyFloat.dismiss(code, true);
        EventBus.getDefault().post(new SocketRefreshEvent());
    }
    /**
     * Works on a copy so the set being iterated is never modified. Any entry whose saved code
     * equals the code is removed.
     */
    private Set<String> removeQuotationFloat(Set<String> floatSet, String code){

        // A null or empty input returns null rather than an empty set.
        if(floatSet == null || floatSet.size() <= 0){
            return null;
        }
        Set<String> remainingFloats = new HashSet<>(floatSet);
        for (String item : floatSet) {
            String itemCode = "";
            try {
                itemCode = new JSONObject(item).optString("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(TextUtils.equals(itemCode, code)){
                remainingFloats.remove(item);
            }
        }
        return remainingFloats;
    }
    /**
     * Reconnects first, then logs the message only when the first argument is an
     * EngineIOException.
     */
    private Emitter.Listener engineErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            reWebconnet(userCenterId);
            Object error = args[0];
            if (error instanceof EngineIOException) {
                EngineIOException eIOException = (EngineIOException) error;
                LogHelper.error(LOG_TAG, "EVENT_ERROR:" + eIOException.getMessage());
            }
        }
    };


    /**
     * connect_error, connect_timeout, disconnect and error all lead to reWebconnet with the stored
     * user id. The throttle in loadWebData keeps the resulting connection attempts at least two
     * seconds apart.
     */
    private Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            reWebconnet(userCenterId);
        }
    };

    private Emitter.Listener connectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogHelper.error(LOG_TAG, "EVENT_DISCONNECT1_:" + args.length + ":" + Arrays.toString(args));
            reWebconnet(userCenterId);
        }
    };

    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogHelper.error(LOG_TAG, "EVENT_DISCONNECT:" + args.length + ":" + Arrays.toString(args));
            reWebconnet(userCenterId);
        }
    };

    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogHelper.error(LOG_TAG, "EVENT_DISCONNECT3_:" + args.length + ":" + Arrays.toString(args));
            reWebconnet(userCenterId);
        }
    };
    /**
     * Listeners are detached before disconnect(), so the old socket's disconnect event cannot
     * reach disconnectListener and start another reconnect. The field is then cleared, and
     * loadWebData opens a new socket, possibly after the two-second delay.
     */
    public void reWebconnet(String userCenterId) {
        this.userCenterId = userCenterId;
        try {
            if (socket != null) {
                socket.off("connect", connectListener)
                        .off("aq", quotationDataListener)
                        .off("r", joinRoomListener)
                        .off("warnIn", warnListener) //预警
                        .off("messageIn", messageInListener)
                        .off("signal", signalListener)//快速信号
                        .off("live",liveListener)//快讯
                        .off("cncalendar",calendarListener)//财经日历
                        .off("disconnect", disconnectListener)
                        .off("connect_timeout", connectTimeoutListener)
                        .off("connect_error", connectErrorListener)
                        .off("error", errorListener);
                if (null != socket)
                    socket.disconnect();
                socket = null;
            }
            loadWebData(userCenterId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same teardown as reWebconnet, but no new connection is opened. With socket null, the join
     * methods and the resend loop send nothing, though a running connectionChecker reconnects on
     * its next tick because it sees no socket.
     */
    public void closeWebconnet() {
        //关闭所有通道
        try {
            if (socket != null) {
                socket.off("connect", connectListener)
                        .off("aq", quotationDataListener)
                        .off("r", joinRoomListener)
                        .off("warnIn", warnListener) //预警
                        .off("messageIn", messageInListener)
                        .off("signal", signalListener)//快速信号
                        .off("live",liveListener)//快讯
                        .off("cncalendar",calendarListener)//财经日历
                        .off("disconnect", disconnectListener)
                        .off("connect_timeout", connectTimeoutListener)
                        .off("connect_error", connectErrorListener)
                        .off("error", errorListener);
                if (null != socket)
                    socket.disconnect();
                socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single-thread scheduler that runs connectionChecker. Each executeFixedRate call replaces
     * it.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Shuts down any previous scheduler first, so only one checker runs. The first check runs
     * immediately, then every 5000 ms.
     */
    public void executeFixedRate(){
        shutdownExecute();
        scheduler = Executors.newScheduledThreadPool(1);
        Logger3.dTag("aaolsdnoansd", "开启定时器");
        scheduler.scheduleAtFixedRate(connectionChecker, 0, 5000, TimeUnit.MILLISECONDS);
    }
    public void shutdownExecute(){
        if(scheduler != null && !scheduler.isShutdown()){
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * A single failure ends the schedule. If the network is up but the socket is missing or
     * disconnected, it resets the visible floats to "--", reconnects and shuts down the scheduler.
     * If there is no network, it resets the floats and shuts down without reconnecting. Checks
     * resume only when executeFixedRate is called again.
     */
    Runnable connectionChecker = new Runnable() {
        @Override
        public void run() {
            try {
                if(NetworkUtil.hasNetWorkConection(getApplication())) {
                    //has net work
                    //有网的时候检查socket状态
                    if (socket == null || !socket.connected()) {
                        Logger3.dTag("aaolsdnoansd", "有网-socket为空-重置弹窗");
                        resetQuotationFloat();
                        reWebconnet(userCenterId);
                        // The scheduler field is left set here, so a later shutdownExecute finds
                        // it already shut down and does nothing.
                        scheduler.shutdownNow();
                    }else{
                        Logger3.dTag("aaolsdnoansd", "一切正常");
                    }
                } else {
                    //no net work
                    //没网的时候停止定时器，重置弹窗
                    Logger3.dTag("aaolsdnoansd", "没网");
                    resetQuotationFloat();
                    scheduler.shutdownNow();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Every bind returns the same ServiceBinder, through which clients reach this instance to call
     * loadWebData and the join methods.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogHelper.error(LOG_TAG, "onBind");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogHelper.error(LOG_TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Starts the handler thread so initHandler can later bind roomHandler to its looper. Other
     * methods recreate the thread if the field is null.
     */
    @Override
    public void onCreate() {
        LogHelper.error(LOG_TAG, "onCreate");
        super.onCreate();
        handlerThread = new HandlerThread("MarketRoomHandler");
        handlerThread.start();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        LogHelper.error(LOG_TAG, "onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogHelper.error(LOG_TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The order of teardown matters. First the checker stops and the socket is detached and
     * disconnected. Then queued reconnect messages are dropped, so no new socket opens after
     * destroy. Finally roomHandler's queue is cleared and the handler thread's looper quits.
     */
    @Override
    public void onDestroy() {
        LogHelper.error(LOG_TAG, "onDestroy");
        shutdownExecute();
        if (socket != null) {
            socket.off("connect", connectListener)
                    .off("aq", quotationDataListener)
                    .off("r", joinRoomListener)
                    .off("warnIn", warnListener) //预警
                    .off("messageIn", messageInListener)
                    .off("signal", signalListener)//快速信号
                    .off("live",liveListener)//快讯
                    .off("cncalendar",calendarListener)//财经日历
                    .off("disconnect", disconnectListener)
                    .off("connect_timeout", connectTimeoutListener)
                    .off("connect_error", connectErrorListener)
                    .off("error", errorListener);
            if (null != socket)
                socket.disconnect();
            socket = null;
        }
        reconnectHandler.removeMessages(2000);
        super.onDestroy();
        if(roomHandler != null) {
            roomHandler.removeCallbacksAndMessages(null);
        }
        //安全退出 handlerThread
        if(handlerThread != null && handlerThread.getLooper() != null) {
            handlerThread.getLooper().quit();
            handlerThread = null;
        }
    }

    public void setEmitMsg(String emitMsg) {
        this.emitMsg = emitMsg;
    }

    private String emitMsg = "quotationSy";
    /**
     * Event name under which sendSocketQuotationList emits the subscription payload.
     */
    private String quotationListEvent = "sq";

    /**
     * getService returns the enclosing service object directly, so only clients in the same
     * process can use it.
     */
    public class ServiceBinder extends Binder {
        public MarketSercie getService() {
            return MarketSercie.this;
        }
    }

    private ServiceBinder binder = new ServiceBinder();

    /**
     * Updates an existing window's price and percent on that view's thread. If no view carries the
     * tag, nothing happens.
     */
    private void setQuotationFloat(String code, String price, String percent){
        try {
            final View floatView = EasyFloat.getFloatView(code);
            if(floatView == null){
                return;
            }
            floatView.post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) floatView.findViewById(R.id.tv_price)).setText(price);
                    try {
                        boolean isRedUp = PrefsUtils.getBooleanData(FX168Application.getIntstance(), "FX168_quotation_color", true);
                        // A non-numeric price such as the "--" placeholder throws here, so
                        // ll_quotation keeps its previous background.
                        Float.parseFloat(price);
                        if(isRedUp){//红涨绿跌
                            if(percent.contains("-")){//跌
                            	floatView.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_35ba97_circle_bg);
                            }else{
                            	floatView.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_e84f42_circle_bg);
                            }
                        }else{//绿涨红跌
                            if(percent.contains("-")){//跌
                            	floatView.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_e84f42_circle_bg);
                            }else{
                            	floatView.findViewById(R.id.ll_quotation).setBackgroundResource(R.drawable.shape_35ba97_circle_bg);
                            }
                        }
                    } catch (Exception e) {
 			            //do nothing
                    }

                    // A percent containing "-" is shown unchanged. Otherwise its last character is
                    // replaced by "%", so "0.35%" stays "0.35%".
                    if(percent.contains("-")) {
                        ((TextView) floatView.findViewById(R.id.tv_percent)).setText(percent);
                    }else {
                        TextView textView = floatView.findViewById(R.id.tv_percent);
                        textView.setText(percent.substring(0, percent.length() - 1) + "%");
                    }
                }
            });
        } catch (Exception e) {
            Logger3.dTag("iansdoanmsoda", e.toString());
        }
    }

    /**
     * Writes "--" as price and percent into every saved float that currently has a view.
     * connectionChecker calls it whenever the socket or network is down. Entries with bad JSON or
     * no code are skipped.
     */
    private static void resetQuotationFloat(){
        Set<String> floatSet = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
        for (String s : floatSet) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String code = jsonObject.optString("code");
                if(TextUtils.isEmpty(code)){
                    continue;
                }
                if(EasyFloat.getFloatView(code) != null){
                    QuotationFloatUtils.setQuotationFloat(code, "--", "--");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
