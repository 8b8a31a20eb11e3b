/*
 * Shows one day's calendar entries in a pull-to-refresh list and keeps them current from a
 * socket.io push stream. The day comes from the "date" argument or setDate and becomes a 00:00:00
 * to 23:59:59 range. Every refresh, whether the automatic one at creation or one from reLoadInfo,
 * setCountryCode, setDate or setIsImportant, runs getCalendarList; that fetches the list over HTTP
 * with the country and importance filters and replaces the adapter data. Alongside, loadWebData
 * opens a socket whose URL carries an RSA-encrypted sign, and showData applies each pushed entry
 * to the list by calendarId. Each socket failure passes through reWebconnet, which drops the
 * socket and schedules loadWebData again; onDestroyView cancels that and closes the socket.
 */
package unnamed;
import pub.devrel.easypermissions.EasyPermissions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.CalendarDataDetailActivity;
import com.pellato.test.utils.JniUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.EngineIOException;
import io.socket.emitter.Emitter;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历
 */
public class CalendarDataFragment2 extends BaseFragment2 implements ReloadListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CalendarDataAdapter calendarAdapter;

    /**
     * Query bounds for the shown day, built by appending the times to date: for a date D the range
     * is "D 00:00:00" to "D 23:59:59".
     */
    private String startTime;
    private String endTime;

    /**
     * Null until setCountryCode is called, and passed unchanged to the list request.
     */
    private String countryCode;
    /**
     * "3" after setIsImportant(true), the empty string after setIsImportant(false), and null until
     * either call.
     */
    private String importantFilter;
    /**
     * Both read and write access are required: hasPermissions must hold for the whole array before
     * the reminder popup opens, and the same array is requested.
     */
    static final String[] calendarPermissions = { Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    /**
     * Built on first need and reused, so its click listener is attached only once.
     */
    private PermissionRequestDialog permissionDialog12;
    /**
     * Built on first need and reused, so its row-change listener is attached only once.
     */
    private CalendarRemindPopup remindPopup;
    private ConstraintLayout contentLayout;
    /**
     * Besides setting the query range, this is compared with each pushed entry's pubDate in
     * showData; a push for any other day can only remove a row.
     */
    private String date;

    /**
     * The live connection, null between a teardown in reWebconnet and the delayed reopen; each
     * loadWebData replaces it.
     */
    private Socket socket;
    // Opens the next socket on the main thread, 2 s after a failure, as MarketSercie does.
    private final Handler reconnectHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by reWebconnet and removed in onDestroyView, so at most one reopen is pending at a
     * time.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            loadWebData();
        }
    };

    /**
     * onCreateView reads the day from the "date" argument, so the fragment must be created here;
     * without arguments getArguments() returns null and the view cannot be built.
     */
    public static CalendarDataFragment2 newInstance(String date) {
        CalendarDataFragment2 calendarDataFragment = new CalendarDataFragment2();
        Bundle args = new Bundle();
        args.putString("date", date);
        calendarDataFragment.setArguments(args);
        return calendarDataFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_data, container, false);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.rv_content);
        contentLayout = view.findViewById(R.id.con_content);

        date = getArguments().getString("date");
        startTime = date + " 00:00:00";
        endTime = date + " 23:59:59";
        // initView must run before initEvent, because initEvent puts listeners on the adapter that
        // initView creates.
        initView();
        initErrorView(view);
        // Hands this fragment, as a ReloadListener, to the base class; its reLoadInfo only starts
        // a refresh.
        setFailListener(this);
        // autoRefresh fires onRefresh, which runs getCalendarList; loadWebData opens the push
        // socket on its own, without waiting for the list.
        refreshLayout.autoRefresh();
        initEvent();
        loadWebData();
        return view;
    }

    private void initEvent() {
        calendarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both reminder buttons open the same popup with the tapped row and its position.
                switch (view.getId()) {
                    case R.id.tv_remind:
                        CalendarDataBean.DataBean.ItemsBean itemsBean = calendarAdapter.getData().get(position);
                        showAddRemindPP(itemsBean, position);
                        break;
                    case R.id.tv_reminded:
                        CalendarDataBean.DataBean.ItemsBean itemsBean1 = calendarAdapter.getData().get(position);
                        showAddRemindPP(itemsBean1, position);
                        break;
                }
            }
        });
        calendarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CalendarDataBean.DataBean.ItemsBean item = calendarAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), CalendarDataDetailActivity.class);
                // The detail screen receives only the entry's calendarId, under this key.
                intent.putExtra("calendar_id_intent_key", item.getCalendarId());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        calendarAdapter = new CalendarDataAdapter();
        recyclerView.setAdapter(calendarAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // A pull gesture and every autoRefresh call end here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getCalendarList();
            }
        });
    }

    @Override
    public void reLoadInfo() {
        // Reloads only the HTTP list; the socket is left as it is.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // The pending reopen is removed first so that a delayed loadWebData cannot open a socket
        // after the view is gone. off() drops every listener, so the disconnect below does not
        // reach reWebconnet and schedule a new connection.
        reconnectHandler.removeCallbacks(reconnectRunnable);
        if (socket != null) {
            socket.off();
            socket.disconnect();
            socket = null;
        }
        super.onDestroyView();
    }

    /**
     * Called from the socket failure listeners. It removes only the six listeners it registered,
     * then disconnects, so the old socket's late events are not handled.
     */
    public void reWebconnet() {
        try {
            if(socket!=null){
                socket.off("connect", onConnectListener)
                        .off("calendar", onCalendarListener)
                        .off("disconnect", onDisconnectListener)
                        .off("connect_timeout", onConnectTimeoutListener)
                        .off("connect_error", onConnectErrorListener)
                        .off("error", onErrorListener);
                if (socket!=null) {
                    socket.disconnect();
                }
                socket = null;
            }
            // A new socket is always opened, even when none existed. Every failure listener ends
            // here, so each failure starts one fresh connection 2 s later, not at once.
            reconnectHandler.removeCallbacks(reconnectRunnable);
            // The handler runs on the main looper, so the new socket is always opened from the
            // main thread, whichever thread reported the failure.
            reconnectHandler.postDelayed(reconnectRunnable, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * refreshLayout is dereferenced here and in setDate and setIsImportant, so these setters must
     * only be called after onCreateView.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        refreshLayout.autoRefresh();
    }

    /**
     * Changes both the HTTP range and which pushes showData keeps; the socket is not reopened.
     */
    public void setDate(String date) {
        this.date = date;
        this.startTime = date + " 00:00:00";
        this.endTime = date + " 23:59:59";
        refreshLayout.autoRefresh();
    }

    public void setIsImportant(boolean isImportant) {
        // true gives "3" and false gives "", and a refresh starts right away.
        importantFilter = isImportant?"3":"";
        refreshLayout.autoRefresh();
    }

    private void getCalendarList() {
        // Sends the current range and filters; the response arrives as a raw JSON string and is
        // parsed with Gson below.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCalendarList(startTime, endTime, countryCode, importantFilter), new RxSubscriber<String>(false, getContext()) {

            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String calendarDataBean) {
                refreshLayout.finishRefresh();
                CalendarDataBean data = new Gson().fromJson(calendarDataBean, CalendarDataBean.class);
                // Three outcomes: a missing data or items level shows the error view, an empty
                // items list shows the empty view, and otherwise the list is shown and its data
                // replaced with setNewData.
                if (data != null && data.getData() != null && data.getData().getItems() != null) {
                    if(data.getData().getItems().size() == 0){
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        calendarAdapter.setNewData(data.getData().getItems());
                    }
                } else {
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showAddRemindPP(CalendarDataBean.DataBean.ItemsBean dataBean, final int position) {
        // 动态申请权限
        if (EasyPermissions.hasPermissions(activity, calendarPermissions)) {
            // 初始化一个弹框
            if (remindPopup == null) {
                remindPopup = new CalendarRemindPopup(getContext());
                // The popup reports a position back and only that row is redrawn; the callback's
                // parameter hides the outer position.
                remindPopup.setOnAddCalendarRemindPopupWindowListener(new CalendarRemindPopup.OnRemindChangeListener() {
                    @Override
                    public void changeData(int position) {
                        if(calendarAdapter!=null){
                            calendarAdapter.notifyItemChanged(position);
                        }
                    }
                });
            }
            remindPopup.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0, dataBean, position);
        } else {
            if (permissionDialog12 == null) {
                permissionDialog12 = new PermissionRequestDialog();
                permissionDialog12.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                    @Override
                    public void onClickCancel() {
                        showMissingPermissionDialog(calendarPermissions);
                        permissionDialog12.dismiss();
                    }

                    @Override
                    public void onClickSure() {
                        EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.tv_calendar_premisson_tip), 16061, calendarPermissions);
                        permissionDialog12.dismiss();
                    }
                });
            }
            permissionDialog12.showRequestPermission(activity.getSupportFragmentManager(),"", calendarPermissions);
        }
    }

    /**
     * Collects the token, device, OS and app details, the current connectTime and a secret equal
     * to the MD5 hex of "android" plus connectTime, and serialises them to JSON with Gson. The
     * JSON is encrypted with the Base64-decoded public key from JniUtils using
     * RSA/ECB/PKCS1Padding, and the ciphertext is Base64-encoded without wrapping so it has no
     * line breaks. The empty string is returned when the key is empty or encryption throws.
     */
    private String handleSocketParam() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String connectTime = sdf.format(date);
        Map map = new HashMap();
        map.put("token", PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
        map.put("deviceId", DeviceInfo2.getDeviceId(FX168Application.getIntstance()));
        map.put("osvVersion", Build.VERSION.RELEASE);
        map.put("channel", Build.MODEL);
        map.put("appType", "android");
        map.put("appfrom", "exampleedu");
        map.put("appVersion", AppUtils.getVersionName(FX168Application.getIntstance()));
        map.put("ip", DeviceInfo2.getIPAddress(FX168Application.getIntstance()));
        map.put("connectTime", connectTime);
        map.put("secret", Md5Hex.encoding("android" + connectTime));

        if (!TextUtils.isEmpty(JniUtils.getInstance().getSocketRsaPublicKey(FX168Application.getIntstance()))){
            try {
                Gson gson = new GsonBuilder().create();
                String strOldPass = gson.toJson(map);
                byte[] encryptByte = CryptoUtil.encryptRSA(strOldPass.getBytes(Charset.forName("UTF-8")),  Base64.decode(JniUtils.getInstance().getSocketRsaPublicKey(FX168Application.getIntstance()), Base64.DEFAULT), true, "RSA/ECB/PKCS1Padding");
                byte[] xe = android.util.Base64.encode(encryptByte, android.util.Base64.NO_WRAP);
                return  new String(xe, 0, xe.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Builds the socket URL and connects. With an empty sign the query is
     * "?sign=&appType=android"; otherwise the URL-encoded sign follows "sign=".
     */
    private void loadWebData(){
        try {
            String sign = "";
            sign = handleSocketParam();
            String extra = "";
            extra = extra + "?sign=";
            if (!TextUtils.isEmpty(sign)) {
                extra = extra + URLEncoder.encode(handleSocketParam(),"utf-8");
            }
            extra += "&appType=android";
            String calendarApi = "https://socket.calendar.example" + extra;
            Log.d("calendar-socket", "loadWebData===uri:" + calendarApi);
            // IO.socket can throw for a malformed URI. The catch below only logs, so in that case
            // no socket exists and no reconnect is scheduled.
            socket = IO.socket(calendarApi);
            // Listeners are attached before connect() so that no early event is missed.
            socket.on("connect",onConnectListener)
                    .on("calendar", onCalendarListener)
                    .on("disconnect", onDisconnectListener)
                    .on("connect_timeout", onConnectTimeoutListener)
                    .on("connect_error", onConnectErrorListener)
                    .on("error", onErrorListener);
            if(socket!=null){
                socket.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("calendar-socket", "EVENT_ERROR URISyntaxException:" + e.getMessage());
        }
    }

    // 连接
    private Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // A successful connection is only logged; data arrives through the "calendar" event.
            Log.d("calendar-socket", "onConect:" + args);
        }
    };

    // 断开
    private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("calendar-socket", "EVENT_DISCONNECT:" + args.length + ":" + Arrays.toString(args));
            // A disconnect, like the timeout and error events below, leads to a fresh connection
            // two seconds later by way of reWebconnet.
            reWebconnet();
        }
    };

    private Emitter.Listener onConnectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("calendar-socket", "EVENT_CONNECT_TIMEOUT:" + args.length + ":" + Arrays.toString(args));
            reWebconnet();
        }
    };

    private Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("calendar-socket", "EVENT_CONNECT_ERROR:" + args.length + ":" + Arrays.toString(args));
            reWebconnet();
        }
    };

    private Emitter.Listener onErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("calendar-socket", "EVENT_ERROR:" + args.length + ":" + Arrays.toString(args));
            reWebconnet();
        }
    };

    //返回的数据
    private Emitter.Listener onCalendarListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Only the first argument is read, and it is cast to String.
            if (args != null) {
                final String docBean = (String) args[0];
                LogHelper.e("calendar-socket", Thread.currentThread().getName() + "--pushToWebClient:" + docBean);// 回主线程
                // showData changes the adapter, so it runs on the UI thread. Once the fragment is
                // detached getActivity() is null and the push is dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showData(docBean);
                        }
                    });
                }
            }
        }
    };

    private Emitter.Listener onSocketFailListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            reWebconnet();
            Object object = args[0];
            if (object instanceof EngineIOException) {
                Log.e("calendar-socket", "EVENT_ERROR:" +  ((EngineIOException) object).getMessage());
            }
        }
    };

    /**
     * Parses one pushed entry and applies it by calendarId: "0" removes, "1" inserts at the top,
     * and "2" replaces in place. Any exception, such as malformed JSON, a null calendarId or a
     * null operate reaching the switch, is swallowed and the push is ignored.
     */
    private void showData(String calendarDataBean) {
        try {
            CalendarDataBean.DataBean.ItemsBean itemsBean = new Gson().fromJson(calendarDataBean, CalendarDataBean.DataBean.ItemsBean.class);
            String operate = itemsBean.getOperate(); // 0:删除，1：增加，2：修改
            String calendarId = itemsBean.getCalendarId();
            List<CalendarDataBean.DataBean.ItemsBean> oldData = calendarAdapter.getData();
            // The loops index this copy while the adapter changes; each loop stops after its first
            // change, so only the first row with a matching id is touched.
            List<CalendarDataBean.DataBean.ItemsBean> tempData = new ArrayList<>(oldData);
            // 1.判断是把当前日期的数据
            String pubDate = itemsBean.getPubDate();
            // With no date set, a push can only remove the matching row, whatever its operate.
            if(TextUtils.isEmpty(date)){
                for (int x = 0; x < tempData.size(); x++) {
                    CalendarDataBean.DataBean.ItemsBean itemsBean1 = tempData.get(x);
                    String id = itemsBean1.getCalendarId();
                    if(calendarId.equals(id)){
                        //移除
                        calendarAdapter.remove(x);
                        break;
                    }
                }
                return;
            }
            // An entry whose pubDate is another day is removed from this list even for operate
            // "2"; for example, an update that moves an entry to another date makes it disappear
            // here.
            if(!date.equals(pubDate)){
                for (int x = 0; x < tempData.size(); x++) {
                    CalendarDataBean.DataBean.ItemsBean itemsBean1 = tempData.get(x);
                    String id = itemsBean1.getCalendarId();
                    if(calendarId.equals(id)){
                        //移除
                        calendarAdapter.remove(x);
                        break;
                    }
                }
                return;
            }
            switch (operate){
                case "0": // 删除

                    for (int x = 0; x < tempData.size(); x++) {
                        CalendarDataBean.DataBean.ItemsBean itemsBean1 = tempData.get(x);
                        String id = itemsBean1.getCalendarId();
                        if(calendarId.equals(id)){
                            //移除
                            calendarAdapter.remove(x);
                            break;
                        }
                    }
                    break;
                case "1": // 增加
                    // No check is made for an existing row with this calendarId, so adding one
                    // that is already shown produces two rows.
                    calendarAdapter.addData(0,itemsBean);
                    break;
                case "2": // 修改
                for (int x = 0; x < tempData.size(); x++) {
                    CalendarDataBean.DataBean.ItemsBean itemsBean1 = tempData.get(x);
                    String id = itemsBean1.getCalendarId();
                    if(calendarId.equals(id)){
                        calendarAdapter.setData(x,itemsBean);
                        break;
                    }
                }
                    break;
            }

        }catch (Exception e){
        }

    }

}
