/*
 * Parses a cookie header string when run and looks for the cookie named by the shared
 * CookieHelper.cookieMonitor. On a match it copies that cookie's text, its domain and the whole
 * raw string into the monitor, then persists it. Parse or persist failures are logged instead of
 * thrown.
 */
package unnamed;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.List;

final class CookieMonitorTask implements Runnable {
    /**
     * The raw header text. It is parsed in run and stored as rawCookie when a match is found.
     */
    final String cookieString;

    CookieMonitorTask(String cookieString) {
        this.cookieString = cookieString;
    }

    @Override
    public void run() {
        // With no monitor registered there is nothing to record, so the string is not even parsed.
        if (CookieHelper.cookieMonitor == null) {
            return;
        }
        try {
            List<HttpCookie> cookies = HttpCookie.parse(cookieString);
            for (HttpCookie cookie : cookies) {
                // Names are compared with case-sensitive equals. Only the first matching cookie is
                // saved, because the return ends the loop right after persist.
                if (cookie.getName().equals(CookieHelper.cookieMonitor.cookieName)) {
                    CookieHelper.cookieMonitor.cookieValue = cookie.toString();
                    CookieHelper.cookieMonitor.domain = cookie.getDomain();
                    CookieHelper.cookieMonitor.rawCookie = cookieString;
                    CookieHelper.cookieMonitor.persist();
                    return;
                }
            }
        } catch (Exception e) {
            // HttpCookie.parse throws IllegalArgumentException on malformed header syntax. That
            // exception and any failure in the monitor's setters or persist are caught and logged
            // here.
            ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
        }
    }
}
