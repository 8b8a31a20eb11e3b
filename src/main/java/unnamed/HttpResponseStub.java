/*
 * Collects an asynchronous network response and hands it to callers that ask for it synchronously.
 * Network callbacks fill the fields: onResponseCode sets the status, description and headers and
 * opens headersLatch, onInputStreamGet stores the stream and opens streamLatch, and onFinished
 * sets the final status and opens both latches. The status, description and header getters block
 * on headersLatch, and getInputStream blocks on streamLatch, for up to the configured wait plus
 * one second. On timeout they cancel the future set through setFuture and throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import anet.channel.util.ErrorConstant;

import anetwork.channel.statist.StatisticData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 网络响应处理
 */
public class HttpResponseStub extends anetwork.channel.aidl.OooO00o.OooO00o_2 implements NetworkCallbacks.ResponseCodeCallback,
        NetworkCallbacks.InputStreamCallback, NetworkCallbacks.FinishedCallback {
    /**
     * 要失败后回调的future
     */
    private anetwork.channel.aidl.OooO0o future;

    // 请求配置
    private RequestConfig requestConfig = null;

    // status
    private int statusCode;

    private String desc;

    // 头
    private Map<String, List<String>> connHeadFields;

    // response stream
    private ResponseStream responseStream;

    private StatisticData statisticData;

    // 信号量
    private CountDownLatch headersLatch = new CountDownLatch(1);
    /**
     * Both latches start at one and are counted down by callbacks; further countDown calls on an
     * opened latch have no effect, so onFinished may open one again.
     */
    private CountDownLatch streamLatch = new CountDownLatch(1);

    /**
     * Builds an already complete response: with no RequestConfig the getters never wait, and they
     * return this code and its error message.
     */
    public HttpResponseStub(int statusCode) {
        this.statusCode = statusCode;
        this.desc = ErrorConstant.getErrMsg(statusCode);
    }

    public HttpResponseStub(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }


    /**
     * 构造RemoteException
     */
    private RemoteException buildRemoteException(final String msg) {
        return new RemoteException(msg);
    }

    /**
     * 等待阻塞
     */
    private void waitCountDownLatch(CountDownLatch latch) throws RemoteException {
        if (requestConfig == null) {
            // Status-code-only response: nothing will arrive, so there is nothing to wait for.
            return;
        }
        // With a wait timeout of 5000 ms, a getter blocks for at most 6000 ms before the future is
        // cancelled and the call fails.
        try {
            //等待时间为超时时间+1000ms
            boolean countDownResult = latch.await(requestConfig.getWaitTimeout() + 1000, TimeUnit.MILLISECONDS);
            if (!countDownResult) {
                if (future != null) {
                    future.cancel(true);
                }
                throw buildRemoteException("wait time out");
            }
        } catch (InterruptedException e) {
            throw buildRemoteException("thread interrupt");
        }
    }

    @Override
    public void cancel() throws RemoteException {
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public Map<String, List<String>> getConnHeadFields() throws RemoteException {
        // 等待headers返回
        waitCountDownLatch(headersLatch);

        return connHeadFields;
    }

    @Override
    public String getDesc() throws RemoteException {
        // 等待headers返回
        waitCountDownLatch(headersLatch);

        return desc;
    }

    @Override
    public anetwork.channel.aidl.OooO getInputStream() throws RemoteException {
        // 等待stream返回
        waitCountDownLatch(streamLatch);

        return responseStream;
    }

    /**
     * Unlike the other getters, this one does not wait, so it stays null until onFinished has run.
     */
    @Override
    public StatisticData getStatisticData() {
        return statisticData;
    }

    @Override
    public int getStatusCode() throws RemoteException {
        // 等待headers返回
        waitCountDownLatch(headersLatch);

        return statusCode;
    }

    @Override
    public void onFinished(final NetworkCallbacks2.ResponseInfo e, Object context) {
        statusCode = e.getHttpCode();
        // The finished response's own description wins; only when it has none is the message
        // derived from the code.
        desc = (e.getDesc() != null) ? e.getDesc() : ErrorConstant.getErrMsg(statusCode);
        statisticData = e.getStatisticData();
        // Because streamLatch is also opened below, getInputStream returns, possibly with null,
        // even if no stream ever arrived.
        if (responseStream != null) {
            responseStream.writeEnd();
        }
        // 释放信号量
        streamLatch.countDown();
        headersLatch.countDown();
    }

    @Override
    public void onInputStreamGet(final anetwork.channel.aidl.OooO e, Object context) {
        this.responseStream = (ResponseStream) e;

        // 释放信号量
        streamLatch.countDown();
    }

    @Override
    public boolean onResponseCode(final int code, final Map<String, List<String>> headers,
                                  Object context) {
        statusCode = code;
        desc = ErrorConstant.getErrMsg(statusCode);
        connHeadFields = headers;
        // 释放信号量
        headersLatch.countDown();
        return false;
    }

    public void setFuture(anetwork.channel.aidl.OooO0o future) {
        this.future = future;
    }
}
