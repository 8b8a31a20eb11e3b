// Stand-in for the LianLian SDK's HTTP poster: no request leaves the machine; every post gets no reply (null).
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class HttpPoster {
    public static String postParams(String url, Map params) {
        return null;
    }

    public static String postJson(String url, JSONObject json) {
        return null;
    }
}
