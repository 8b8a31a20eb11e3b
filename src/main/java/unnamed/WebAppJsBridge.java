/*
 * Bridges script in a WebView page to native Android code. Each @JavascriptInterface method takes
 * strings from the page and usually hops to the UI thread through the shared activity. It then
 * starts an activity with intent extras, posts an event on the default EventBus, shows a toast or
 * the loading dialog, or replies by loading a "javascript:" URL into webView. Several actions
 * first check the stored "t" preference and open the login screen when it is empty. Replies that
 * carry the token or device data first check the page URL with WebViewUtils.isWhiteListed. webView
 * must be set, either by the two-argument constructor or by setWebView, before any reply is
 * loaded.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.ShareBean;
import com.pellato.test.FX168Application;
import com.pellato.test.ui.CommentActivity;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentCommentActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SubItemContentActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.mine.coupon.CouponCenterActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * html5与android交互
 */

public class WebAppJsBridge {
    private static final String tag = "TAG";
    /**
     * Codes for Message.what values that are sent to messageHandler; the handler switches on these
     * codes.
     */
    private static final int MESSAGE_SAVE_DATA = 0;
    private static final int MESSAGE_SHOW_TOAST = 2;
    private static final int MESSAGE_GET_USER_INFO = 3;
    private static final int MESSAGE_TEST_JS = 4;
    private String extra;
    private WebView webView;
    String className = getClass().getName();
    private Activity activity = null;
    private HashMap<String, String> extraParams = null;
    private FX168Application application;

    /**
     * Public so the hosting screen can reach the same dialog that beforeLoading starts and
     * afterLoading stops.
     */
    public ProgressDialogHelper loadingDialog;
    WindowManager windowManager = null;
    WindowManager.LayoutParams windowParams = null;
    /**
     * Use this constructor when script replies are needed, because it is the only constructor that
     * stores the WebView the replies are loaded into.
     */
    public WebAppJsBridge(Activity activity, WebView webView) {
        this.webView = webView;
        /**
         * 将Activity的上下文参数传递下去。
         */
        this.activity = activity;

        // The cast needs the app's Application class to be FX168Application; any other class
        // throws ClassCastException here.
        application = (FX168Application) activity.getApplication();
        // The dialog is bound to the activity passed in, so it lives and dies with that screen.
        loadingDialog = new ProgressDialogHelper(this.activity);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 1000, 8, 1);
    }

    /**
     * Turns the page's share JSON into a ShareBean and posts it wrapped in ShareBeanHolder. Empty
     * input posts nothing, and a Gson parse failure is caught and only printed.
     */
    @JavascriptInterface
    public void FX168Base64OpenShare(final String json) {

        // Bridge methods are called on a WebView background thread, so the work moves to the UI
        // thread before it touches views or starts activities.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson g = new Gson();
                        ShareBean bean = g.fromJson(json, ShareBean.class);
                        // Each share entry point posts a different wrapper class, and EventBus
                        // subscribers pick the share flow by that class.
                        EventBus.getDefault().post(new ShareBeanHolder(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Same parse-and-post flow as FX168Base64OpenShare, but the bean is wrapped in
     * ShareInfoImageEvent.
     */
    @JavascriptInterface
    public void FX168ShareImageJS(final String json) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson g = new Gson();
                        ShareBean bean = g.fromJson(json, ShareBean.class);
                        EventBus.getDefault().post(new ShareInfoImageEvent(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Same parse-and-post flow, with the bean wrapped in ShareInfoHolder.
     */
    @JavascriptInterface
    public void FX168Base64ShareImageJS(final String json) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson g = new Gson();

                        ShareBean bean = g.fromJson(json, ShareBean.class);

                        EventBus.getDefault().post(new ShareInfoHolder(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Opens the customer-service flow from a JSON object with "corpid" and "url" keys. A missing
     * key reaches WeChatServiceLauncher as an empty string, because optString returns "" for it.
     */
    @JavascriptInterface
    public void FX168WeChatCustomerService(final String parmas) {
        Logger3.dTag("FX168WeChatCustomerService", "FX168WeChatCustomerService:" + parmas);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty stored "t" value counts as logged out. The login screen opens and
                    // the request is dropped, so it is not resumed after login.
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(activity, PersonalLoginActivity.class);
                        activity.startActivity(intent);
                        return;
                    }
                    // Text that is not a JSON object throws JSONException, which is caught below,
                    // so nothing is launched.
                    JSONObject jsonObject = new JSONObject(parmas);
                    String customerId = jsonObject.optString("corpid");
                    String secretUrl = jsonObject.optString("url");
                    WeChatServiceLauncher.startWeChatServer(activity, customerId, secretUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Replies to the page through FX168SendLanguage with one of two script tags. For example, a
     * stored setting equal to CHINESE_TRADITIONAL gives 'zh-Hant'. An empty setting or any other
     * value gives 'zh-Hans'.
     */
    @JavascriptInterface
    public void FX168GetLocalLanguage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //读取设置的语言。
                String currentlanguage = LanguageManager.getSetLanguage();

                //判断当前语言。
                String backLanguage = "zh-Hans";

                if (!TextUtils.isEmpty(currentlanguage)) {
                    if (currentlanguage.equals(LanguageManager.CHINESE_TRADITIONAL)) {
                        backLanguage = "zh-Hant";
                    } else {
                        backLanguage = "zh-Hans";
                    }
                }

                webView.loadUrl("javascript:FX168SendLanguage('" + backLanguage + "')");
            }
        });

    }

    //FX168打开分享项。
    @JavascriptInterface
    public void FX168OpenShare(final String shareJson) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(shareJson)) {
                    try {
                        Gson g = new Gson();
                        ShareBean bean = g.fromJson(shareJson, ShareBean.class);
                        EventBus.getDefault().post(new ShareBeanHolder2(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //进入课程详情页。
    @JavascriptInterface
    public void FX168GoToClassDetailPage(final String courseId) {
        // The course id is passed on unchecked, so an empty or null id still opens the detail
        // screen.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", courseId);
                activity.startActivity(intent);
            }
        });

    }

    //关闭当前页面。
    @JavascriptInterface
    public void FX168Back() {
        // Finishing the host activity also closes the page shown in this bridge's WebView.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });

    }

    //是不是FX168EDU应用。
    @JavascriptInterface
    public void FX168IsFX168EDUApp() {
        // Replies to the page through FX168returnFX168EDUApp with the constant string '1'.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:FX168returnFX168EDUApp('" + "1" + "')");
            }
        });

    }

    //优惠券的跳转。
    @JavascriptInterface
    public void FX168GoToCoupons() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, CouponCenterActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    //跳转到H5课程订单。
    @JavascriptInterface
    public void FX168GoToOrder(final String parmas) {

        Logger3.dTag("FX168GoToOrder", "FX168GoToOrder:" + parmas);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This uses the same login gate as the customer-service call. Without a stored
                    // token the page's order request is dropped.
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(activity, PersonalLoginActivity.class);
                        activity.startActivity(intent);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(parmas);

                    String goodsNo = jsonObject.optString("goodsNo");
                    String specNo = jsonObject.optString("specNo");
                    String showSelectSpecStr = jsonObject.optString("showSelectSpecStr");

                    String channelSource = jsonObject.optString("channelSource");
                    String userSource = jsonObject.optString("userSource");

                    Intent intent = new Intent(activity, QualityCourseSubmitOrderActivity.class);
                    intent.putExtra("current_course_size_code_intent_key", specNo);
                    intent.putExtra("current_course_size_string_intent_key", showSelectSpecStr);
                    intent.putExtra("current_course_goods_no_intent_key", goodsNo);
                    intent.putExtra("channelSource", channelSource);
                    intent.putExtra("userSource", userSource);

                    intent.putExtra("present_string_intent_key", "");
                    intent.putExtra("from_webview_intent_key", true);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    //h5打开订单详情页。
    @JavascriptInterface
    public void FX168GoToOrderDetail(final String orderId) {
        // The page's order id is passed under order_code_intent_key without any check.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, QualityCourseOrderDetailActivity.class);
                intent.putExtra("order_code_intent_key", orderId);
                activity.startActivity(intent);
            }
        });

    }

    //h5跳转至订阅详情。
    @JavascriptInterface
    public void FX168JumpSubscribeDetails(final String orderId) {
        // The argument is named orderId, but it is delivered to the subscription screen as its
        // "channelId" extra.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, SubItemContentActivity.class);
                intent.putExtra("channelId", orderId);
                activity.startActivity(intent);
            }
        });

    }

    //h5跳转至直播详情。
    @JavascriptInterface
    public void FX168LiveDetail(final String orderId) {
        // The argument is delivered as the live_id_intent_key extra of the live screen.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, LiveActivity.class);
                intent.putExtra("live_id_intent_key", orderId);
                activity.startActivity(intent);
            }
        });
    }

    //h5某只股票的详情页。
    @JavascriptInterface
    public void FX168QuotationDetail(final String quoteCode) {
        // The quotation screen expects a whole ResultBean under "markBean". Only the quote code is
        // filled here, so every other field of the bean keeps its default value.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, QuotationDetailActivity.class);
                MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                resultBean.setQuoteCode(quoteCode);
                intent.putExtra("markBean", resultBean);
                activity.startActivity(intent);
            }
        });
    }

    //h5跳转至用户主页。
    @JavascriptInterface
    public void FX168PeopleDetail(final String userId) {
        // The user id goes to switchUserDataToHomePager with false as its second argument. The
        // call happens only when the host is a BaseActivity; on any other host it does nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).switchUserDataToHomePager(userId, false);
                }
            }
        });
    }

    //h5跳转到FX168打开微信。
    @JavascriptInterface
    public void FX168OpenWeixin() {
        // Opens the WeChat app on its launcher screen, or shows a "not installed" toast.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // The getComponent call below then throws, and the catch shows the install
                    // toast instead.
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    // A fresh MAIN/LAUNCHER intent with NEW_TASK is built around the found
                    // component, so WeChat starts in its own task on its launcher screen.
                    Intent intent1 = new Intent("android.intent.action.MAIN");
                    intent1.addCategory("android.intent.category.LAUNCHER");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.setComponent(intent.getComponent());
                    activity.startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();

                    ToastUtils.showToast(activity, "没有安装微信，请安装后重试");
                }

            }
        });

    }

    /**
     * The page calls this to close the dialog opened by beforeLoading. The log call runs on the
     * bridge thread, and the dialog is closed on the UI thread.
     */
    @JavascriptInterface
    public void afterLoading() {
        LogHelper.e(tag, "afterloading==");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.stopProgressDialog();
            }
        });
    }

    @JavascriptInterface
    public void beforeLoading(final String message) {
        LogHelper.e(tag, "beforeLoading==" + message);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.startProgressDialog();
                loadingDialog.setDialogMessage(message);
            }
        });
    }

    /**
     * Shows any text the page sends as a toast. The log tag says failLoading, but nothing here
     * checks for a failure.
     */
    @JavascriptInterface
    public void messageLoading(final String message) {
        LogHelper.e(tag, "failLoading==" + message);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity,message);
            }
        });
    }

    @JavascriptInterface
    public void copy(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", text));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "复制成功");
                }
            });
        }
    }

    @JavascriptInterface
    public void intoDetail(final String json) {
        LogHelper.e(tag, "json==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // getString throws when "id" is missing, so nothing is saved and no screen
                    // opens. The saved brokerUserId is the value getTokenUserId later returns to
                    // pages.
                    PrefsUtils.saveStringData(activity, "brokerUserId", jsonObject.getString("id"));

                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", jsonObject.optString("url"));
                    intent.putExtra("imageUrl", jsonObject.optString("imgURL"));
                    intent.putExtra("brokerUserId", jsonObject.optString("id"));
                    intent.putExtra("title", jsonObject.optString("title"));
                    intent.putExtra("type", jsonObject.optString("type"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void dptDetailJson(final String json) {
        LogHelper.e(tag, "dptDetailJson==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(activity, PersonalLoginActivity.class);
                        activity.startActivity(intent);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(json);
                    Intent intent = new Intent(activity, SentCommentActivity.class);
                    intent.putExtra("commentedObjectId", jsonObject.getString("id"));
                    intent.putExtra("brokerUserId", jsonObject.getString("brokerUserId"));
                    // An empty parentId sends the new comment as a top-level comment rather than a
                    // reply.
                    intent.putExtra("parentId", "");
                    intent.putExtra("type", jsonObject.optString("type"));
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void commentDetail(final String json) {
        LogHelper.e(tag, "json==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Intent intent = new Intent(activity, CommentActivity.class);
                    intent.putExtra("id", jsonObject.getString("id"));
                    intent.putExtra("brokerUserId", jsonObject.getString("brokerUserId"));
                    intent.putExtra("type", jsonObject.optString("type"));
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //跳转到首页的行情。
    @JavascriptInterface
    public void jumpToIndustry(String value) {
        LogHelper.e(tag, "首页咨询tab中的行情");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent home_fishing_industry = new Intent(activity, RootActivity.class);
                Uri u = Uri.parse("content://com.pellato.test.android/root?type=industry");
                home_fishing_industry.setData(u);
                activity.startActivity(home_fishing_industry);

            }
        });
    }

    //把键值交给handler处理。
    @JavascriptInterface
    public void saveDataToLocal(String key, String value) {
        LogHelper.e("key===========", key);
        LogHelper.e("value===========", value);

        if (value == null || value.equals("")) {
            Message msg = new Message();
            msg.what = MESSAGE_SHOW_TOAST;
            msg.obj = key;
            messageHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = MESSAGE_SAVE_DATA;
            //格式为key:value。
            msg.obj = key + ":" + value;
            messageHandler.sendMessage(msg);
        }
    }

    @JavascriptInterface
    public void getUserInfo(String info) {
        LogHelper.e(tag, info);
        Message msg = new Message();
        msg.what = MESSAGE_GET_USER_INFO;
        msg.obj = info;
        messageHandler.sendMessageDelayed(msg, 500L);
    }

    @JavascriptInterface
    public void testJs(final String json) {
        LogHelper.e(tag, "json==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = MESSAGE_TEST_JS;
                msg.obj = json;
                messageHandler.sendMessage(msg);
            }
        });
    }

    @JavascriptInterface
    public void FX168getTimeZoneTime(final String values) {
        LogHelper.e(tag, "Fx168getTimeZoneTime" + "-----" + values);
        // If "timeString" or "Timeformat" is missing, getString throws, and the page receives ''
        // because this default is never replaced.
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(values);
            String timeString = jsonObject.getString("timeString");
            String Timeformat = jsonObject.getString("Timeformat");
            result = DateUtils2.dateFormatByCurrentTimeZone(Timeformat, timeString, Timeformat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The effectively final copy lets the Runnable below capture the result.
        final String finalResult = result;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.e(tag, "javascript:FX168acceptTimeZoneTime" + "('" + finalResult + "')");
                webView.loadUrl("javascript:FX168acceptTimeZoneTime" + "('" + finalResult + "')");
            }
        });

    }

    @JavascriptInterface
    public void getSortComplex() {
        LogHelper.e(tag, "getSortComplex");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new UrlEvent("1"));
            }
        });
    }

    @JavascriptInterface
    public void getScreen() {
        LogHelper.e(tag, "getScreen");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new UrlEvent("2"));
            }
        });
    }

    @JavascriptInterface
    public void getToken() {
        LogHelper.e(tag, "getToken");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The token is handed over only when the page currently loaded matches the
                // whitelist; otherwise the request is silently ignored.
                if (!WebViewUtils.isWhiteListed(activity, webView.getUrl())) {
                    return;
                }
                String token = PrefsUtils.getStringData(activity, "t", "");
                LogHelper.e(tag, "json==" + "javascript:acceptToken");
                // The token is placed inside single quotes as a script string literal, and an
                // empty token arrives as ''.
                webView.loadUrl("javascript:acceptToken" + "('" + token + "')");
            }
        });
    }

    @JavascriptInterface
    public void getSearchUrl(final String url) {
        LogHelper.e(tag, "getSearchUrl==" + url);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UrlEvent urlEvent = new UrlEvent("3");
                urlEvent.setUrl(url);
                EventBus.getDefault().post(urlEvent);
            }
        });
    }

    @JavascriptInterface
    public void showTitle(final String title) {
        LogHelper.e(tag, "showTitle==" + title);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UrlEvent urlEvent = new UrlEvent("4");
                urlEvent.setUrl(title);
                EventBus.getDefault().post(urlEvent);
            }
        });
    }

    @JavascriptInterface
    public void openQuotation(final String code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.e("asdasdafaghh", "openNewWebView=openQuotation" + code);
                if (activity instanceof ArticleDetailActivity) {
                    ((ArticleDetailActivity) activity).openQuotation(code);
                }
            }
        });

    }

    @JavascriptInterface
    public void showBigImg(final String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.e("asdasdafaghh", "openNewWebView=openQuotation" + imageUrl);
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    Bundle bundle = new Bundle();
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(imageUrl);
                    bundle.putSerializable("pics", pics);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }

    @JavascriptInterface
    public void openCourseDetail(final String courseId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(CourseDetailActivity.createIntent(activity, courseId));
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void openNewWebView(final String json) {
        LogHelper.e(tag, "openNewWebView=" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, WebViewShareActivity.class);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Bundle bundle = new Bundle();
                    bundle.putString("triggerContent", jsonObject.optString("shareUrl"));
                    bundle.putString("adTitle", jsonObject.optString("shareTitle"));
                    bundle.putString("adContent", jsonObject.optString("shareContent"));
                    bundle.putString("adShowUrl", jsonObject.optString("shareImage"));
                    // isShare is copied as the page sent it; intoAdvDetail instead fixes it to
                    // "1".
                    bundle.putString("isShare", jsonObject.optString("isShare"));
                    bundle.putString("url", jsonObject.optString("loadUrl"));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void intoAdvDetail(final String json) {
        LogHelper.e(tag, "intoAdvDetail==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Intent intent = new Intent(activity, WebViewShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("triggerContent", jsonObject.optString("triggerContent"));
                    bundle.putString("adTitle", jsonObject.optString("adTitle"));
                    bundle.putString("adContent", jsonObject.optString("adContent"));
                    bundle.putString("adShowUrl", jsonObject.optString("adShowUrl"));
                    bundle.putString("url", jsonObject.optString("triggerContent"));
                    bundle.putString("isShare", "1");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //h5跳转至资讯内页。
    @JavascriptInterface
    public void newsDetail(final String newsId) {
        LogHelper.e(tag, "newsDetail==" + newsId);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, InformationTabItemNewsInnerActivity.class);
                intent.putExtra("newsId", newsId);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void getDeviceInfo() {
        LogHelper.e(tag, "getDeviceInfo");
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ua", FX168Application.getIntstance().getUserAgent());
            jsonObject.put("ip", DeviceInfo2.getIPAddress(FX168Application.getIntstance()));
            jsonObject.put("sw", FX168Application.getIntstance().getWidth() + "");
            jsonObject.put("sh", FX168Application.getIntstance().getHeight() + "");
            jsonObject.put("make", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("os", "2");
            jsonObject.put("osv", DeviceInfo2.osVersion);
            jsonObject.put("osvVersion", Build.VERSION.RELEASE);
            jsonObject.put("did", DeviceInfo2.getDeviceId(FX168Application.getIntstance()));
            jsonObject.put("mac", DeviceInfo2.getLocalMac(FX168Application.getIntstance()));
            jsonObject.put("adid", DeviceInfo2.getAndroidId(FX168Application.getIntstance()));
            jsonObject.put("carrier", DeviceInfo2.getOperators(FX168Application.getIntstance()));
            jsonObject.put("connectiontype", DeviceInfo2.getNetworkType(FX168Application.getIntstance()));
            jsonObject.put("devicetype", DeviceInfo2.getDeviceType(FX168Application.getIntstance()));
            jsonObject.put("t", PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
            jsonObject.put("appCategory", "android");
            jsonObject.put("appfrom", "fx168edu");
            jsonObject.put("appVersion", AppUtils.getVersionName(FX168Application.getIntstance()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same whitelist gate as getToken applies, since this object also carries the
                // token.
                if (!WebViewUtils.isWhiteListed(activity, webView.getUrl())) {
                    return;
                }
                LogHelper.e(tag, "json==" + "javascript:getDeviceInformation");
                // The JSON text is inserted without quotes, so the page receives a script object
                // literal rather than a string.
                webView.loadUrl("javascript:getDeviceInformation" + "(" + jsonObject + ")");

            }
        });

    }

    @JavascriptInterface
    public void getTokenUserId() {
        LogHelper.e(tag, "getTokenUserId");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!WebViewUtils.isWhiteListed(activity, webView.getUrl())) {
                    return;
                }
                String token = PrefsUtils.getStringData(activity, "t", "");
                String userId = PrefsUtils.getStringData(activity, "brokerUserId", "");
                // The log line prints *** in place of the token, so the token itself is not
                // written to the log.
                LogHelper.e(tag, "json==" + "javascript:returnTokenUserId" + "('***','" + userId + "')");
                webView.loadUrl("javascript:returnTokenUserId" + "('" + token + "','" + userId + "')");
            }
        });
    }

    @JavascriptInterface
    public void getActiveInfo() {
        LogHelper.e(tag, "getActiveInfo");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing() && activity instanceof WebViewShareActivity) {
                    String activeId = ((WebViewShareActivity) activity).getActiveId();
                    LogHelper.e(tag, "json==" + "javascript:returnActiveInfo" + "('" + activeId + "')");
                    // activeId goes in without quotes, so the page receives it as a script
                    // expression; for example "42" arrives as the number 42.
                    webView.loadUrl("javascript:returnActiveInfo" + "(" + activeId + ")");
                }
            }
        });
    }

    @JavascriptInterface
    public void FX168ShowShareView(final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(params)) {
                    try {
                        Gson g = new Gson();
                        ShareBean bean = g.fromJson(params, ShareBean.class);
                        EventBus.getDefault().post(new ShareBeanHolder4(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openShare(final String json) {
        LogHelper.e(tag, "json==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson g = new Gson();
                        ShareBean bean = g.fromJson(json, ShareBean.class);
                        EventBus.getDefault().post(new OpenShareEvent(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void shareJs(final String json) {
        LogHelper.e(tag, "json==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // 先校验是否为合法的JSON。
                        JSONObject jsonObject = new JSONObject(json);

                        Gson g = new Gson();
                        // Malformed text or a top-level array has already thrown in the JSONObject
                        // step above and been caught, so only object text reaches Gson.
                        ShareBean bean = g.fromJson(json, ShareBean.class);
                        EventBus.getDefault().post(new ShareBeanHolder3(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    @JavascriptInterface
    public void report(final String json) {
        LogHelper.e(tag, "report==" + json);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        ReportDialogs.initTipeTiype(activity, "1", jsonObject.optString("Data"), jsonObject.optString("content"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void getOpenInstallParam() {
        LogHelper.e(tag, "getOpenInstallParam");
        if (activity != null && !activity.isFinishing() && activity instanceof WebViewShareActivity) {
            getInstallParam();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Needed after the one-argument constructor, which leaves webView null. Until this is called,
     * any bridge method that replies to the page fails when it calls loadUrl.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    // 对h5返回null，不让页面经由getClass反射访问。
    @JavascriptInterface
    public Object getClass(Object o) {
        return null;
    }

    @JavascriptInterface
    public void needToLogin() {
        LogHelper.e("TAG", "跳转登录页面");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (FX168Application.canStartLoginActivity()) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @JavascriptInterface
    public void isShowDianPingButton(final String text) {
        LogHelper.e("TAG", "点评内页是否显示点评按钮");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextHolder textHolder = new TextHolder(text);
                EventBus.getDefault().post(textHolder);
            }
        });
    }

    private void getInstallParam() {
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the bridge. This
     * field is set during construction, so the bridge must be built on a thread with a Looper,
     * normally the main thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 只处理testJs发来的消息，其余消息不做处理。
            switch (msg.what) {
                case MESSAGE_TEST_JS: {
                    // msg.obj is the JSON from testJs. A null payload would make toString throw
                    // here, on the handler's thread.
                    Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    webView.loadUrl("javascript:test2()");
                }
            }
        }
    };

    @JavascriptInterface
    public void FX168NewsHotDetail(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, ArticleDetailActivity.class);
                intent.putExtra("news_id_intent_key", url);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void FX168openWXMiniProgram(final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(params)) {
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        String WXMiniProgramUserName = jsonObject.optString("WXMiniProgramUserName");
                        String WXMiniProgramPAth = jsonObject.optString("WXMiniProgramPAth");

                        if (TextUtils.isEmpty(WXMiniProgramUserName)) {
                            return;
                        }

                        IWXAPI api;
                        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = WXMiniProgramUserName; // 填小程序原始ID
                        if (!TextUtils.isEmpty(WXMiniProgramPAth)) {
                            req.path = WXMiniProgramPAth;                  // 填小程序页面路径
                        }
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * This constructor leaves webView null, so setWebView must be called before any method that
     * replies to the page. Actions that only start screens or post events work without it.
     */
    public WebAppJsBridge(Activity activity) {
        this.activity = activity;

        application = (FX168Application) activity.getApplication();
        loadingDialog = new ProgressDialogHelper(this.activity);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 1000, 8, 1);
    }
}
