/*
 * Fills a bean from a JSON object by calling, for each key, a public setter named after that key
 * which takes one String. Keys without such a setter are logged and skipped, and setter failures
 * are printed while the loop goes on, so the same bean instance comes back, possibly only partly
 * filled.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONObject;

/*json到java bean的转换*/
public class BeanParser {
    private static String TAG = BeanParser.class.toString();

    /*
     * json到bean的转换，当json的某个属性在bean中没有对应的字段时不会解析，就当未出现过
     */
    public static Object parseBean(JSONObject jobj, Object bean) {
        Logger2.logDebug(TAG, "begin parseBean: " + bean.getClass().toString());
        Iterator<String> keys = jobj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Non-string values arrive as their text, so a number 5 is passed to the setter as
            // "5".
            String value = jobj.optString(key, "");
            try {
                Method method = bean.getClass().getMethod(toSetterName(key), String.class);
                method.invoke(bean, value);
            } catch (NoSuchMethodException e) {
                Logger2.logDebug(TAG, "parseBean: no setter: " + key);
            } catch (InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return bean;
    }

    /*
     * 通过json key 获取对应的setter名称
     */
    private static String toSetterName(String key) {
        // 让字符串首字母大写
        char[] cs = key.toCharArray();
        // Only an ASCII lowercase first letter is raised by 32, so userName gives setUserName and
        // _id gives set_id.
        if (cs[0] >= 'a' && cs[0] <= 'z') {
            cs[0] -= 32;
        }
        return "set" + new String(cs);
    }
}
