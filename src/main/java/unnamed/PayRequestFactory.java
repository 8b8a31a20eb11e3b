/*
 * Builds a PayRequest from JSON, choosing the subtype from pay_mode. The new object is filled by
 * two parsing passes in order.
 */
package unnamed;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;

import org.json.JSONObject;

public class PayRequestFactory {
    public PayRequestFactory() {
    }

    public static PayRequest requestBeanWithType(JSONObject jsonObject) {
        PayRequest pr;
        // A missing pay_mode reads as "", so it falls back to the base PayRequest.
        if (jsonObject.optString("pay_mode", "").equals("tokensign")) {
            pr = new TokenPayRequest(jsonObject);
        } else {
            pr = new PayRequest(jsonObject);
        }

        // BeanParser fills the fields first, then the request parses its own fields.
        BeanParser.parseBean(jsonObject, pr);
        pr.parseBean(jsonObject);
        return pr;
    }
}
