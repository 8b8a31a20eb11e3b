/*
 * Serves as a base Rx subscriber: each item goes to the subclass hook _onNext, and failures turn
 * into app-level reactions before the subclass hook onFinished runs. On an ApiException with code
 * 200 it clears the stored login state, push alias, cached tokens and notes, posts refresh events,
 * and may open the login screen. Code 700 opens the identity screen, and an HTTP 412 asks the
 * application to mark the HTTP session as expired. onFinished runs at the end of every error path,
 * but onCompleted never calls it, so subclasses see it only on failure.
 */
package unnamed;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

public abstract class ErrorHandlingSubscriber<T> extends Subscriber<T> {

    private Context context;
    private boolean showLoadingEnabled;

    /**
     * The context is what onError and the logout cleanup use to start activities and to reach the
     * preference helpers.
     */
    public ErrorHandlingSubscriber(boolean showLoadingEnabled, Context context) {
        this.context = context;
        this.showLoadingEnabled = showLoadingEnabled;
    }

    private void showLoading() {
    }

    private void cancelLoading() {
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
    }

    @Override
    public void onCompleted() {
        cancelLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Network and IO failures match no further branch and fall straight through to onFinished.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof IOException) {
        } else if (e instanceof ApiException) {
            final ApiException error = (ApiException) e;
            if (error.getErrCode() == 200) {
                // Clear the user's login data and open the login screen
                exitLoginClearUserData();
                // The login screen opens only if the current activity is neither the login nor the
                // root screen, the previous activity's simple name is neither the login nor the
                // account screen, and the application allows it.
                if (!(AppManager.getAppManager().currentActivity() instanceof PersonalLoginActivity)
                        && !(AppManager.getAppManager().currentActivity() instanceof RootActivity) && !PersonalLoginActivity.class.getSimpleName().equals(AppManager.getAppManager().getPreActivityName())
                        && !PersonalMyAccountActivity.class.getSimpleName().equals(AppManager.getAppManager().getPreActivityName()) && FX168Application.canStartLoginActivity()) {
                    Intent i = new Intent(context, PersonalLoginActivity.class);
                    context.startActivity(i);
                }
            } else if (error.getErrCode() == 700) {
                Intent i = new Intent(context, PersonalIentifyActivity.class);
                context.startActivity(i);
            } else {
                error.getErrCode();
            }
        } else if (e instanceof HttpException) {
            // 412 is the only HTTP status acted on; any other code just falls through to
            // onFinished.
            int code = ((HttpException) e).code();
            if (code == 412) {
                FX168Application.updateHttpExpire();
            }
        }
        // onFinished runs before cancelLoading for every kind of error, including the network
        // failures that are otherwise ignored.
        onFinished();
        cancelLoading();
    }


    /**
     * Clears the UserIsLogin preferences, deletes the push alias, blanks or removes the cached IM
     * token, "t" and back-name keys and the user centre id, deletes all stored notes, then posts
     * events and queues an alias action.
     */
    private void exitLoginClearUserData() {
        SharedPreferences lineSharedPreferences = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        lineSharedPreferences.edit().clear().apply();
        Set<Integer> pushKey = new HashSet<>();
        pushKey.add(XGPushManager.AccountType.UNKNOWN.getValue());
        MobPush.deleteAlias();
        PrefsUtils.saveStringData(context, "RONG_YUN_IM_TOKEN", "");
        PrefsUtils.removeData(context, "t");
        PrefsUtils.removeData(context, "usre_im_back_name");
        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");

        CommentStore.deleteAllNote(context);
        // Both events go out only after the stored data is cleared, so subscribers that react to
        // them read the logged-out state.
        EventBus.getDefault().post(new MessageHolder5("1"));
        //刷新市场
        EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));

        // sequence is incremented before the bean is built, so this request carries a new number;
        // action 3, a null alias and isAliasAction true are passed as they stand.
        ActionManager.sequence++;
        ActionManager.TagAliasBean p = new ActionManager.TagAliasBean();
        p.action = 3;
        p.alias = null;
        p.isAliasAction = true;
        ActionManager.getInstance().handleAction(context,
                ActionManager.sequence, p);
    }


    /**
     * The result goes straight to _onNext; nothing here catches what it throws.
     */
    @Override
    public void onNext(T result) {
        _onNext(result);
    }

    /**
     * Called after every error, never on normal completion.
     */
    protected abstract void onFinished();

    protected abstract void _onNext(T result);
}
