// Stand-in for the app's own servers: the socket.io (v2, Engine.IO 3) side, pushing the store's changes.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One socket.io server for the market socket (MarketSercie), the news-flash socket
 * (ExpressFragment) and the calendar socket (CalendarDataFragment2). Clients join with "sq"
 * (quote codes; answered with "r" "success" and the current "aq" of each code),
 * "joinUserRoom" (room of their userCenterId), "joinCnCalendar"/"leaveCnCalendar" and "joinCnLive".
 * A changed quote goes out as "aq" to the clients that asked for its code and fires the owners'
 * matching alerts as "warnIn"; a changed express item goes out as "newsMsg", a changed calendar
 * entry as "calendar", each to every client (the others ignore events they do not listen to).
 */
public class LiveSockets {

    private static final String CODES = "quoteCodes";
    private final SocketIOServer server;
    private final Store store;
    private final Gson gson = new Gson();

    public LiveSockets(Store store, Api api, String address, int port, File keyStore, String password)
            throws IOException {
        this.store = store;
        Configuration configuration = new Configuration();
        configuration.setHostname(address);
        configuration.setPort(port);
        configuration.setKeyStoreFormat("PKCS12");
        configuration.setKeyStorePassword(password);
        try (FileInputStream in = new FileInputStream(keyStore)) {
            configuration.setKeyStore(new java.io.ByteArrayInputStream(in.readAllBytes()));
        }
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.addEventListener("sq", Object.class, (client, data, ack) -> subscribe(client, data));
        server.addEventListener("joinUserRoom", Object.class, (client, data, ack) -> {
            String userId = String.valueOf(asMap(data).getOrDefault("userCenterId", ""));
            if (!userId.isEmpty()) {
                client.joinRoom("user:" + userId);
            }
        });
        server.addEventListener("joinCnCalendar", Object.class, (client, data, ack) -> client.joinRoom("cncalendar"));
        server.addEventListener("leaveCnCalendar", Object.class, (client, data, ack) -> client.leaveRoom("cncalendar"));
        server.addEventListener("joinCnLive", Object.class, (client, data, ack) -> client.joinRoom("cnlive"));
        server.addEventListener("msg", Object.class, (client, data, ack) -> client.joinRoom("express"));
        store.addListener(this::changed);
        server.start();
    }

    public void stop() {
        server.stop();
    }

    private void subscribe(SocketIOClient client, Object data) {
        List<String> codes = new ArrayList<>();
        Object list = asMap(data).get("quotationUniqueCode");
        if (list instanceof Collection) {
            for (Object code : (Collection<?>) list) {
                codes.add(String.valueOf(code));
            }
        }
        client.set(CODES, codes);
        client.sendEvent("r", "success");
        for (JsonObject quote : store.items("quotes")) {
            if (codes.contains(Store.text(quote, "quoteCode"))) {
                client.sendEvent("aq", quoteLine(quote));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> asMap(Object data) {
        if (data instanceof Map) {
            return (Map<String, Object>) data;
        }
        if (data instanceof String && ((String) data).trim().startsWith("{")) {
            return gson.fromJson((String) data, Map.class);
        }
        return new java.util.HashMap<>();
    }

    private void changed(String collection, JsonObject item, String operate) {
        switch (collection) {
            case "quotes":
                if (!"delete".equals(operate)) {
                    String code = Store.text(item, "quoteCode");
                    String line = quoteLine(item);
                    for (SocketIOClient client : server.getAllClients()) {
                        List<String> codes = client.get(CODES);
                        if (codes != null && codes.contains(code)) {
                            client.sendEvent("aq", line);
                        }
                    }
                    fireAlerts(item);
                }
                break;
            case "express":
                item.addProperty("operate", operate);
                JsonArray result = new JsonArray();
                result.add(item);
                JsonObject message = new JsonObject();
                message.addProperty("result", result.toString());
                server.getBroadcastOperations().sendEvent("newsMsg", message.toString());
                break;
            case "calendar":
                item.addProperty("operate", "delete".equals(operate) ? "0" : "add".equals(operate) ? "1" : "2");
                server.getBroadcastOperations().sendEvent("calendar", item.toString());
                break;
            default:
                break;
        }
    }

    /** "{CODE:[f0,date,tradePrice,openPrice,highPrice,lowPrice,preClosePrice,range,rangePercent,vol,totalVol,totalAmount]}" */
    private static String quoteLine(JsonObject quote) {
        String[] fields = {"quoteCode", "date", "tradePrice", "openPrice", "highPrice", "lowPrice", "preClosePrice",
                "range", "rangePercent", "vol", "totalVol", "totalAmount"};
        List<String> values = new ArrayList<>();
        for (String field : fields) {
            values.add(Store.text(quote, field));
        }
        return "{" + Store.text(quote, "quoteCode") + ":[" + String.join(",", values) + "]}";
    }

    /**
     * Sends "warnIn" to the owner of each open alert on this quote that the new price meets
     * (warnType 1 at or above, 2 at or below, 3 rise percent, 4 fall percent, 5 within floatValue
     * of the price), and marks the alert fired so it goes out once.
     */
    private void fireAlerts(JsonObject quote) {
        double price = number(Store.text(quote, "tradePrice"));
        double percent = number(Store.text(quote, "rangePercent").replace("%", ""));
        for (JsonObject alert : store.items("alerts")) {
            if (!Store.text(alert, "quoteCode").equals(Store.text(quote, "quoteCode"))
                    || "1".equals(Store.text(alert, "fired")) || "0".equals(Store.text(alert, "status"))) {
                continue;
            }
            double remind = number(Store.text(alert, "remindValue"));
            boolean met;
            switch (Store.text(alert, "warnType")) {
                case "1": met = price >= remind; break;
                case "2": met = price <= remind; break;
                case "3": met = percent >= remind; break;
                case "4": met = -percent >= remind; break;
                case "5": met = Math.abs(price - remind) <= number(Store.text(alert, "floatValue")); break;
                default: met = false; break;
            }
            if (!met) {
                continue;
            }
            JsonObject fired = new JsonObject();
            fired.addProperty("fired", "1");
            String alertId = Store.text(alert, "id");
            store.update("alerts", item -> Store.text(item, "id").equals(alertId), fired);
            JsonObject warn = new JsonObject();
            warn.addProperty("content", Store.text(quote, "name") + " 最新价 " + Store.text(quote, "tradePrice")
                    + " 已触发提醒 " + Store.text(alert, "remindValue"));
            warn.addProperty("serviceId", alertId);
            warn.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.getRoomOperations("user:" + Store.text(alert, "userCenterId")).sendEvent("warnIn", warn.toString());
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
