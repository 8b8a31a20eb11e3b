/*
 * Shows and maintains floating quote windows built with EasyFloat, each tagged by its quote code,
 * and records each window's code, name, values and screen position as a JSON string inside the
 * preference string set "quotation_float_dialog". showAppFloat2 creates a window and wires its
 * callbacks: ending a drag rewrites that window's stored entry with the new position, and
 * releasing it on the drag-close area calls dismissQuotationFloat, which drops the entry through
 * removeQuotationFloat, closes the window and posts a refresh event. setQuotationFloat updates a
 * live window's price and percentage. computeQuotationFloatXYOffset reads the same set to place a
 * new window clear of stored ones.
 */
package unnamed;
import androidx.core.app.NotificationCompat;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.EasyFloat;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationFloatBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.StartActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.google.gson.Gson;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.utils.DragUtils;
import com.lzf.easyfloat.widget.BaseSwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; the shared state lives in the preference set and in EasyFloat's tagged
 * windows, not in this class.
 */
public class QuotationFloatUtils {

    /**
     * Called first by both showing and updating work, so each price update re-posts the same
     * ongoing notification.
     */
    static void showNotification(){
        createNotificationForNormal();
    }

    /**
     *  通知栏显示
     */
    private final static int NOTIFICATION_ID = 9001;

    /**
     *  用于处理行情浮点坐标，如果相差距离小于dimension，那么就错开垂直距离dimension
     * @param context
     * @param initialX
     * @param initialY
     * @return
     */
    public static int[] computeQuotationFloatXYOffset(Context context, int initialX, int initialY) {
        // The clash threshold and the downward step are the same _70dp dimension, in pixels.
        float dimension = context.getResources().getDimension(R.dimen._70dp);
        // Each stored entry is a JSON string carrying integer x and y; a missing key reads as 0
        // through optInt.
        Set<String> stringSetData = PrefsUtils.getStringSetData(context, "quotation_float_dialog", new HashSet<String>());
        // hasInside turns true once a stored window lies within the threshold on both axes;
        // hasOutside turns true for each parsed entry checked before that, and unparseable entries
        // set neither.
        Boolean hasInside = false;
        boolean hasOutside = false;

        if (stringSetData != null && stringSetData.size() > 0) {
            for (String item : stringSetData) {
                try {
                    JSONObject jsonObject = new JSONObject(item);
                    int x = jsonObject.optInt("x");
                    int y = jsonObject.optInt("y");
                    // Both distances must be under the threshold: with 140px, a stored window at
                    // (100, 300) clashes with a request at (120, 400), since 20 and 100 are both
                    // below 140.
                    if(Math.abs(x - initialX) < dimension && Math.abs(y - initialY) < dimension) {
                        hasInside = true;
                        break;
                    }
                    hasOutside = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Stops shifting once the window would come within 100px of the screen bottom,
            // returning the current position even if it still clashes; this also ends the
            // recursion.
            if(initialY + 100 > NavigationBarUtils.INSTANCE.getScreenHeight(context)) {
                return new int[]{initialX, initialY};
            }

            // 没有可解析的坐标时同样继续错开
            if (hasInside || !hasOutside) {
                // Recurses with y moved down one threshold, rereading the set each time. With
                // 140px and stored windows at y 100 and 240 on the same x, a request at y 100
                // moves to 240, then to 380, which is clear.
                return computeQuotationFloatXYOffset(context, initialX, (int)(initialY + dimension));
            } else {
                return new int[]{initialX, initialY};
            }

        } else {
            // A null or empty set leaves the requested position unchanged.
            return new int[]{initialX, initialY};
        }
    }

    /**
     * Only posts while a current activity exists and is not finishing, since the pending intent
     * and the builder use that activity as context.
     */
    private static void createNotificationForNormal() {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if(currentActivity != null && !currentActivity.isFinishing()) {
            NotificationManager mNotificationManager = (NotificationManager) FX168Application.getIntstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26; creating a channel whose id already exists does not
            // add a second one, so this can run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This id must match the one given to NotificationCompat.Builder below, or on API
                // 26 and later the notification has no valid channel and is not shown.
                String channelId = "quotation_float";
                String channelName = "行情浮窗";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel channel = NotificationChannelFactory.createChannel(channelId, channelName, importance);
                channel.setDescription("描述");
                channel.setShowBadge(false);
                mNotificationManager.createNotificationChannel(channel);
            }

            //前往应用
            Intent nfIntent = new Intent(currentActivity, StartActivity.class);
            // Tapping opens StartActivity; FLAG_IMMUTABLE is required for PendingIntents from
            // Android 12 on.
            PendingIntent pendingIntent = PendingIntent.getActivity(currentActivity, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
            // Ongoing and not auto-cancelled, so swiping does not remove it and tapping leaves it
            // in place.
            Notification notification = new NotificationCompat.Builder(currentActivity, "quotation_float")
                    .setContentTitle("行情浮窗数据更新")
                    .setContentText("点击查看详情")
                    .setSmallIcon(com.baidu.ocr.ui.R.mipmap.ic_launcher)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
            // A fixed id means each call replaces the same notification instead of stacking
            // another.
            mNotificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * 关闭浮点
     *
     * @param stringSetData
     * @param code
     */
    public static void dismissQuotationFloat(Set<String> stringSetData, String code) {
        // Persists the shrunk set before closing the window with that tag and before posting
        // SocketRefreshEvent, so subscribers reading the set see the entry already gone; whatever
        // removeQuotationFloat returns is saved as is.
        Set<String> set = removeQuotationFloat(stringSetData, code);
        PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", set);
        EasyFloat.dismiss(code,true);
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    /**
     * 关闭SharedPreferences浮点对应的item
     *
     * @param stringSetData
     * @param code
     */
    public static Set<String> removeQuotationFloat(Set<String> stringSetData, String code) {
        // Returns null, not an empty set, when given null or an empty set.
        if (stringSetData != null && stringSetData.size() > 0) {
            // Removals go to a copy while the original is iterated, so the set being iterated and
            // the caller's set are left unmodified.
            Set<String> set = new HashSet<>(stringSetData);
            Iterator<String> it = stringSetData.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Matches the stored entry's "code" field exactly.
                String nextCode = "";
                // An unparseable entry, or one without a code, keeps nextCode as "", so it is
                // removed only when code itself is "".
                try {
                    nextCode = new JSONObject(next).optString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(TextUtils.equals(nextCode, code)) {
                    set.remove(next);
                }
            }
            return set;
        }
        return null;
    }

    /**
     *  根据quote code修改quote浮窗的字段
     *
     * @param quoteCode
     * @param nowPrice
     * @param rangePercent
     */
    public static void setQuotationFloat(final String quoteCode, final String nowPrice, final String rangePercent) {
        // Any exception while looking up the window is logged rather than thrown to the caller.
        try {
            // A null view means no window with this tag is showing, and the update is skipped.
            final View floatView = EasyFloat.getFloatView(quoteCode);
            if (floatView != null) {
                // Posting to the view's queue runs the update on the UI thread whichever thread
                // calls this.
                floatView.post(new Runnable() {
                    @Override
                    public void run() {
                        showNotification();
                        // An empty price leaves the displayed price as it was.
                        if(!TextUtils.isEmpty(nowPrice)) {
                            TextView priceView = floatView.findViewById(R.id.tv_price);
                            priceView.setText(nowPrice);
                        }
                        try {
                            // With the preference true, the default, a percentage containing "-"
                            // gets shape_35ba97_circle_bg and any other gets
                            // shape_e84f42_circle_bg; false swaps them. Exceptions here are
                            // swallowed so the text update below still runs.
                            boolean isRed = PrefsUtils.getBooleanData(FX168Application.getIntstance(), "FX168_quotation_color", true);
                            if (!TextUtils.isEmpty(rangePercent)) {
                                if (isRed) {
                                    floatView.findViewById(R.id.ll_quotation).setBackgroundResource(rangePercent.contains("-") ?
                                            R.drawable.shape_35ba97_circle_bg : R.drawable.shape_e84f42_circle_bg);
                                } else {
                                    floatView.findViewById(R.id.ll_quotation).setBackgroundResource(rangePercent.contains("-") ?
                                            R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                }
                            }
                        } catch (Exception e) {

                        }

                        if(!TextUtils.isEmpty(rangePercent)){
                            // A value containing "-" is shown as given; otherwise its last
                            // character is replaced by "%", so "+1.25%" stays "+1.25%".
                            if(rangePercent.contains("-")) {
                                TextView percentView = floatView.findViewById(R.id.tv_percent);
                                percentView.setText(rangePercent);
                            } else {
                                TextView percentView = floatView.findViewById(R.id.tv_percent);
                                percentView.setText(rangePercent.substring(0, rangePercent.length() - 1) + "%");
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            String error = e.toString();
            Logger3.dTag("iansdoanmsoda",error);
        }

    }

    /**
     *  核心方法：展示全局指标浮窗
     * @param code
     * @param name
     * @param price
     * @param percent
     * @param x
     * @param y
     */
    public static void showAppFloat2(final String code, final String name, final String price, final String percent, String x, String y) {

        // x and y arrive as strings; a value Integer.parseInt rejects, such as null, empty or
        // non-numeric, falls back to half the screen width for x and 100 for y.
        int screenWidth = NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance());
        int startX = screenWidth / 2;
        try {
            startX = Integer.parseInt(x);
        } catch (Exception e) {

        }
        int startY = 100;
        try {
            startY = Integer.parseInt(y);
        } catch (Exception e) {

        }
        try {
            // The window is shown only while a live, non-finishing activity exists; that activity
            // is also captured for the click handler and the colour preference read.
            final Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                final int finalStartX = startX;
                final int finalStartY = startY;
                // Building the window and posting the notification both run on the UI thread.
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNotification();

                        // Tagging the window with the quote code is how setQuotationFloat,
                        // dismissQuotationFloat and EasyFloat.getFloatView find it again.
                        EasyFloat.with(FX168Application.getIntstance())
                                .setTag(code)
                                .setShowPattern(ShowPattern.ALL_TIME)
                                .setSidePattern(SidePattern.RESULT_SIDE)
                                .setLocation(finalStartX, finalStartY)
                                .setAnimator(null)
                                .setLayout(R.layout.float_quotation, new OnInvokeView() {

                                    @Override
                                    public void invoke(View view) {
                                        // Filling the fields is posted to the inflated view's
                                        // queue rather than run inside invoke.
                                        view.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                TextView nameView = view.findViewById(R.id.tv_name);
                                                nameView.setText(name);

                                                TextView priceView = view.findViewById(R.id.tv_price);
                                                priceView.setText(price);

                                                TextView percentView = view.findViewById(R.id.tv_percent);
                                                percentView.setText(percent);

                                                // A start x right of mid-screen picks
                                                // shape_282c37_left_100dp_bg and otherwise
                                                // shape_282c37_right_100dp_bg; on a 1080px-wide
                                                // screen, x = 600 gives the left variant.
                                                view.findViewById(R.id.fl_content).setBackgroundResource(finalStartX > (NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2) ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);

                                                view.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Opens the detail screen with a one-item list whose
                                                        // bean carries only the quote code, selected at
                                                        // position 0.
                                                        Intent intent = new Intent(currentActivity, QuotationDetailActivity.class);
                                                        final MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                                        markBean.setQuoteCode(code);
                                                        intent.putExtra("markBean", markBean); //当前界面
                                                        HashMap<String, Object> map = new HashMap<>();
                                                        List<MarketSingleConfigItemBean.DataBean.ResultBean> bigList = new ArrayList<>();
                                                        bigList.add(markBean);
                                                        map.put("BigBean", bigList);  //整个的行情模型
                                                        intent.putExtra("intentMap", map);
                                                        intent.putExtra("position", 0);  //选中的position
                                                        currentActivity.startActivity(intent);
                                                    }
                                                });
                                                try {
                                                    // Float.parseFloat throws for a null or non-numeric
                                                    // price, as does a null percent in contains, and the
                                                    // empty catch then skips the colour choice;
                                                    // otherwise colours follow the same preference rule
                                                    // as setQuotationFloat.
                                                    boolean isRed = PrefsUtils.getBooleanData(currentActivity, "FX168_quotation_color", true);
                                                    // 价格不是数字时不设置背景
                                                    Float.parseFloat(price);
                                                    if (isRed) {
                                                        view.findViewById(R.id.ll_quotation).setBackgroundResource(percent.contains("-") ?
                                                                R.drawable.shape_35ba97_circle_bg : R.drawable.shape_e84f42_circle_bg);
                                                    } else {
                                                        view.findViewById(R.id.ll_quotation).setBackgroundResource(percent.contains("-") ?
                                                                R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        });
                                    }
                                })
                                .registerCallbacks(new OnFloatCallbacks() {
                                    @Override
                                    public void createdResult(boolean b, @Nullable String s, @Nullable View view) {
                                    }

                                    @Override
                                    public void dragEnd(@NonNull View view) {
                                        // After a drag, re-reads fl_content's screen position,
                                        // reapplies the same half-width background rule, and
                                        // rewrites this code's stored entry with the new
                                        // coordinates.
                                        try {
                                            Logger3.d("dragEnd");
                                            int[] location = new int[2];
                                            view.findViewById(R.id.fl_content).getLocationOnScreen(location);
                                            view.findViewById(R.id.fl_content).setBackgroundResource(location[0] > (NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2) ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);
                                            Set<String> stringSetData = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
                                            // Edits go to a copy while the original is iterated,
                                            // and the copy is saved after each match.
                                            Set<String> clone = new HashSet<>(stringSetData);
                                            for (String item : stringSetData) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(item);
                                                    String codeTemp = jsonObject.optString("code");
                                                    String nameTemp = jsonObject.optString("name");
                                                    String priceTemp = jsonObject.optString("range");
                                                    String percentTemp = jsonObject.optString("rangePercent");
                                                    // Exact code match, as in removeQuotationFloat.
                                                    // All other fields are carried over unchanged.
                                                    if (code.equals(codeTemp)) {
                                                        clone.remove(item);
                                                        // The stored position is fl_content's location on
                                                        // screen, not the root view's.
                                                        QuotationFloatBean bean = new QuotationFloatBean(nameTemp, codeTemp, priceTemp, percentTemp, location[0], location[1]);
                                                        clone.add(new Gson().toJson(bean));
                                                        PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", clone);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();

                                                }
                                            }
                                        } catch (Exception e) {
                                            String error = e.toString();
                                            Logger3.dTag("iansdoanmsoda",error);
                                        }
                                    }

                                    @Override
                                    public void dismiss() {

                                    }

                                    @Override
                                    public void show(@NonNull View view) {

                                    }

                                    @Override
                                    public void hide(@NonNull View view) {

                                    }

                                    @Override
                                    public void touchEvent(@NonNull View view, @NonNull MotionEvent motionEvent) {
                                        // While pressed or moving, shape_282c37_100dp_bg replaces
                                        // the side-specific background; dragEnd later restores a
                                        // side variant.
                                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                                            view.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    view.findViewById(R.id.fl_content).setBackgroundResource(R.drawable.shape_282c37_100dp_bg);
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {
                                        // Each drag event is handed to DragUtils' drag-close
                                        // handling; releasing inside its close range dismisses
                                        // this window and deletes its stored entry.
                                        DragUtils.INSTANCE.registerDragClose(motionEvent, new OnTouchRangeListener() {
                                            @Override
                                            public void touchInRange(boolean b, @NonNull BaseSwitchView baseSwitchView) {
                                                Logger3.d("touchInRange");
                                            }

                                            @Override
                                            public void touchUpInRange() {
                                                Logger3.d("touchUpInRange");
                                                // Reads the set fresh at release time, so the
                                                // removal works on the latest stored entries,
                                                // including positions saved by earlier drags.
                                                Set<String> stringSetData = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
                                                QuotationFloatUtils.dismissQuotationFloat(stringSetData, code);
                                            }
                                        });
                                    }
                                })
                                .show();
                    }
                });
            }
        } catch (Exception e) {
            // Failures while building or showing the window are logged instead of reaching the
            // caller.
            String error = e.toString();
            Logger3.dTag("iansdoanmsoda",error);
        }
    }
}
