package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts pay orders to JSON strings and pay results back to JSON objects.
 */
public class JsonHelper {

    public static String toJSONString(Object object) {
        return new Gson().toJson(object);
    }

    /** An unparsable or null string gives an empty object, so callers read "" codes. */
    public static JSONObject string2JSON(String string) {
        try {
            return new JSONObject(string);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
