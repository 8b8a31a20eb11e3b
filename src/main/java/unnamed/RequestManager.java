package unnamed;

import com.pellato.test.api.ApiException;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs an ApiRequests call: the request and the reply check on the io scheduler, the callbacks on
 * the main thread. Each doSubscribeN reads the reply format of one backend and turns the codes
 * that the subscribers act on (200: signed out, 700: identity check needed, 300: message to show)
 * into an ApiException; every other reply reaches onNext unchanged, and callers check its code.
 * HTTP errors such as 412 reach onError as retrofit2.HttpException.
 */
public class RequestManager {

    private static final String TAG = "RequestManager";

    private static class SingletonHolder {
        private static final RequestManager INSTANCE = new RequestManager();
    }

    public static RequestManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RequestManager() {
    }

    /**
     * Reply read without an envelope ("/ip/isChina.json": {iscn}).
     */
    public Subscription doSubscribe1(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, null, tags);
    }

    /**
     * Legacy "*.json" hosts: {type, status, msg, data}; status 0 is success.
     */
    public Subscription doSubscribe2(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, LEGACY_STATUS, tags);
    }

    /**
     * Old course host (eduapi): {status: true|false, code, message, data}; code 200 or 204 with
     * status true is success.
     */
    public Subscription doSubscribe3(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, EDU_STATUS, tags);
    }

    /**
     * News comment host (app11): {Message, ResultType, ...}; callers read ResultType themselves.
     */
    public Subscription doSubscribe4(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, null, tags);
    }

    /**
     * New backend: {code, message, data}; code 0 is success.
     */
    public Subscription doSubscribe6(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, CENTER_CODE, tags);
    }

    /**
     * CFTC data, served by the new backend: {code, message, data}.
     */
    public Subscription doSubscribe7(Observable<String> observable, Subscriber<String> subscriber, String... tags) {
        return subscribe(observable, subscriber, CENTER_CODE, tags);
    }

    private Subscription subscribe(Observable<String> observable, Subscriber<String> subscriber, Func1<String, String> replyCheck, String... tags) {
        if (tags != null && tags.length > 0) {
            LogHelper.d(TAG, "request " + tags[0]);
        }
        Observable<String> checked = replyCheck == null ? observable : observable.map(replyCheck);
        return checked.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Throws ApiException for the codes the subscribers act on; a failed reply with any other
     * code goes on to onNext.
     */
    static void checkCode(boolean success, int code, String message) {
        if (!success && (code == 200 || code == 700 || code == 300)) {
            throw new ApiException(code, message);
        }
    }

    /**
     * A body that is not a JSON object is passed on as it is.
     */
    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }

    static final Func1<String, String> CENTER_CODE = new Func1<String, String>() {
        @Override
        public String call(String body) {
            JSONObject reply = parse(body);
            if (reply != null && reply.has("code")) {
                int code = reply.optInt("code", -1);
                checkCode(code == 0, code, reply.optString("message"));
            }
            return body;
        }
    };

    static final Func1<String, String> LEGACY_STATUS = new Func1<String, String>() {
        @Override
        public String call(String body) {
            JSONObject reply = parse(body);
            if (reply != null && reply.opt("status") instanceof Number) {
                int status = reply.optInt("status");
                checkCode(status == 0, status, reply.optString("msg"));
            }
            return body;
        }
    };

    static final Func1<String, String> EDU_STATUS = new Func1<String, String>() {
        @Override
        public String call(String body) {
            JSONObject reply = parse(body);
            if (reply != null && reply.opt("status") instanceof Boolean) {
                checkCode(reply.optBoolean("status"), reply.optInt("code"), reply.optString("message"));
            }
            return body;
        }
    };
}
