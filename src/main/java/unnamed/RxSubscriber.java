/*
 * Base RxJava subscriber for API calls that passes each result to _onNext and turns failures into
 * user-facing actions. onError sorts the throwable by type. Network I/O errors are only logged.
 * ApiException codes lead to a logout with a login redirect, an identity screen or a toast. HTTP
 * 412 notifies the application class, and anything else is logged. Subclasses implement _onNext
 * and onFinish; onFinish runs after every error but not on normal completion.
 */
package unnamed;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pellato.test.FX168Application;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalIentifyActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.mob.pushsdk.MobPush;
import com.tencent.android.tpush.XGPushManager;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;

import retrofit2.HttpException;

/**
 * 通用封装类
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private boolean shouldRedirectLogin;
    private Context context;
    private boolean showProgress;

    /**
     * The two-argument form turns the login redirect on by default.
     */
    public RxSubscriber(boolean showProgress, Context context) {
        this.shouldRedirectLogin = true;
        this.context = context;
        this.showProgress = showProgress;
    }

    public RxSubscriber(boolean showProgress, Context context,boolean shouldRedirectLogin) {
        this.context = context;
        this.showProgress = showProgress;
        this.shouldRedirectLogin = shouldRedirectLogin;
    }

    @Override
    public void onCompleted() {
        cancelLoading();
    }

    @Override
    public void onError(Throwable e) {
        Logger3.dTag("RxSubscriber-onError", e.toString());
        // SocketTimeoutException and ConnectException are IOException subclasses, so all three
        // land in this empty branch and are recorded only by the log line above.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof IOException) {
        } else if (e instanceof ApiException) {
            ApiException errorInfo = (ApiException) e;
            Logger3.dTag("RxSubscriber-onError", "异常code：" + errorInfo.getErrCode() + "接口异常：" + errorInfo.getErrMsg() );
            // Code 200 clears local login data first. The login screen then opens only if the
            // current screen is not the root or login screen and the previous one was not the
            // login or account screen. This subscriber must allow redirecting, and the application
            // must permit starting another login screen.
            if (errorInfo.getErrCode() == 200) {
                // 关闭用户已登录状态
                exitLoginClearUserData();
                if ((AppManager.getAppManager().currentActivity() instanceof RootActivity)
                        || (AppManager.getAppManager().currentActivity() instanceof PersonalLoginActivity)
                        || PersonalLoginActivity.class.getSimpleName().equals(AppManager.getAppManager().getPreActivityName())
                        || PersonalMyAccountActivity.class.getSimpleName().equals(AppManager.getAppManager().getPreActivityName())) {
                } else {
                    if (shouldRedirectLogin && FX168Application.canStartLoginActivity()) {
                        Intent intent = new Intent(context, PersonalLoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            } else if (errorInfo.getErrCode() == 700) {
                Intent intent = new Intent(context, PersonalIentifyActivity.class);
                context.startActivity(intent);
            } else {
                // Code 300 always shows a toast, using the server message when it has one and a
                // fixed network-error text otherwise.
                if(errorInfo.getErrCode() == 300){
                    if(!TextUtils.isEmpty(errorInfo.getErrMsg())){
                        ToastUtils.showToast(context,errorInfo.getErrMsg());
                    }else{
                        ToastUtils.showToast(context,"网络连接异常,请稍后重试...");
                    }
                }else{
                    // Any other code shows the server message only when it is neither empty nor
                    // the literal text "null".
                    if (!TextUtils.isEmpty(errorInfo.getErrMsg()) && !"null".equals(errorInfo.getErrMsg())) {
                        ToastUtils.showToast(context, errorInfo.getErrMsg());
                    }
                }
            }
        } else if (e instanceof HttpException){
            if (((HttpException)e).code() == 412) {
                FX168Application.updateHttpExpire();
            }
        } else {
            try {
                LogHelper.d("request_onError",e.getMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Every branch ends here, so onFinish runs once for each error, before the loading hook.
        onFinish();
        cancelLoading();
    }

    /**
     * Clears the saved login preferences, the push alias, the stored token and user keys, deletes
     * local notes, and posts two refresh events.
     */
    private void exitLoginClearUserData(){
        FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Activity.MODE_PRIVATE).edit().clear().apply();
        Set<Integer> tags = new HashSet<>();
        tags.add(XGPushManager.AccountType.UNKNOWN.getValue());
        MobPush.deleteAlias();
        PrefsUtils.saveStringData(context, "RONG_YUN_IM_TOKEN", "");
        PrefsUtils.removeData(context, "t");
        PrefsUtils.removeData(context, "usre_im_back_name");
        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
        CommentStore.deleteAllNote(context);
        EventBus.getDefault().post(new MessageHolder5("1"));
        EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
        // 提交一次新的操作请求
        ActionManager.sequence++;
        ActionManager.TagAliasBean request = new ActionManager.TagAliasBean();
        request.action = 3;
        request.alias = null;
        request.isAliasAction = true;
        ActionManager.getInstance().handleAction(context, ActionManager.sequence, request);
    }

    @Override
    public void onNext(T result) {
        // Each emitted item goes straight to the subclass through _onNext.
        _onNext(result);
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
    }

    private void showLoading() {
    }

    private void cancelLoading() {
    }

    /**
     * 请求数据回调
     *
     * @param t 数据类型
     */
    protected abstract void _onNext(T t);

    /**
     * 请求出错处理完毕后执行
     */
    protected abstract void onFinish();
}
