/*
 * Runnable that obtains a network session for a request, records how long the wait took, lets the
 * requester choose the final session, and then sends the built request. All inputs are fixed at
 * construction, so one instance describes one send.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

class SessionFetchTask implements Runnable {
    final SessionRequester requester;
    final boolean reuseSession;

    final SessionCenter sessionCenter;
    final HttpUrl stoken;
    final RequestStatistic statistic;
    final HttpUrl url;

    SessionFetchTask(SessionRequester requester, SessionCenter sessionCenter, HttpUrl url, RequestStatistic statistic, HttpUrl stoken, boolean reuseSession) {
        this.requester = requester;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.statistic = statistic;
        this.stoken = stoken;
        this.reuseSession = reuseSession;
    }

    @Override
    public void run() {
        // Wall-clock times around the lookup give the connection wait recorded in the statistics.
        long currentTimeMillis = System.currentTimeMillis();
        // waits up to 3 seconds for a session to the target url
        Session autoSelectSession = this.sessionCenter.get(this.url, anet.channel.entity.c.a, 3000L);
        long currentTimeMillis2 = System.currentTimeMillis();
        this.statistic.connWaitTime = currentTimeMillis2 - currentTimeMillis;
        // Records whether the center returned a session within the wait.
        this.statistic.spdyRequestSend = autoSelectSession != null;
        // The requester may keep the found session or pick another, given the reuse flag and the
        // second URL.
        Session selected = this.requester.pickSession(autoSelectSession, this.sessionCenter, this.stoken, this.reuseSession);
        SessionRequester sessionRequester = this.requester;
        // The request is built just before sending, from the requester's current config.
        sessionRequester.send(selected, sessionRequester.requestConfig.request.build());
    }
}
