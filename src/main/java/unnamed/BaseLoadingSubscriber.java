/*
 * Base RxJava subscriber for requests that routes errors by type. I/O failures show nothing, and
 * ApiException messages are toasted unless the code is 1003 or 200 or the message is empty. An
 * HTTP 412 calls FX168Application.updateHttpExpire. Subclasses receive items through _onNext and
 * get onFinish after an error.
 */
package unnamed;
import rx.Subscriber;

import android.content.Context;
import android.text.TextUtils;

import com.pellato.test.FX168Application;
import com.pellato.test.api.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseLoadingSubscriber<T> extends Subscriber<T> {

    private Context context;
    private boolean showLoading;

    public BaseLoadingSubscriber(boolean showLoading, Context context) {
        this.context = context;
        this.showLoading = showLoading;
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
        // Checked in order: any IOException takes the first branch before ApiException or
        // HttpException are considered.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof IOException) {
            // network errors show no message
        } else if (e instanceof ApiException) {
            ApiException newsException = (ApiException) e;
            if (newsException.getErrCode() != 1003 && newsException.getErrCode() != 200 && !TextUtils.isEmpty(newsException.getErrMsg())){
                ToastUtils.showToast(context, newsException.getErrMsg());
            }
        } else if (e instanceof HttpException && ((HttpException) e).code() == 412) {
            FX168Application.updateHttpExpire();
        }

        // onFinish runs only on the error path; onCompleted does not call it.
        onFinish();

        cancelLoading();
    }

    @Override
    public void onNext(T t) {
        // Forwards each item to the subclass's _onNext.
        _onNext(t);
    }

    private void showLoading() {

    }

    private void cancelLoading() {

    }

    protected abstract void onFinish();

    protected abstract void _onNext(T t);
}
