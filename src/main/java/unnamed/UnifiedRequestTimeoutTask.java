/*
 * Runnable that ends a network request as timed out, with code -202. It records and logs the
 * statistics, cancels the task, and tells the callback it finished.
 */
package unnamed;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

class UnifiedRequestTimeoutTask implements Runnable {
    final RequestTaskRunner owner;

    UnifiedRequestTimeoutTask(RequestTaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // only reports the timeout if the request has not finished yet
        if (this.owner.requestContext.isDone.compareAndSet(false, true)) {
            RequestStatistic requestStatistic = this.owner.requestContext.config.statistic;
            // The statistics have their own done flag, so they are filled and reported once, even
            // if another path marked them first.
            if (requestStatistic.isDone.compareAndSet(false, true)) {
                requestStatistic.statusCode = -202;
                requestStatistic.msg = ErrorConstant.getErrMsg(-202);
                requestStatistic.rspEnd = System.currentTimeMillis();
                ALog.e("anet.UnifiedRequestTask", "task time out", this.owner.requestContext.seqNum, "rs", requestStatistic);
                AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, requestStatistic, null));
            }
            // Cancels before notifying, so the callback sees the work already stopped. The finish
            // event carries the same -202 code.
            this.owner.requestContext.cancelTask();
            this.owner.requestContext.callback.onFinish(new DefaultFinishEvent(-202, null, this.owner.requestContext.config.request.build()));
        }
    }
}
