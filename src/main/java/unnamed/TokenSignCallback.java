/*
 * Base for a payment task. When a result arrives, it turns the result's JSON into a
 * TokenSignInitDomain and passes it to the subclass's onTokenSignInit.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.pay.PayStep;
import com.zenbevio.secure.ui.UiConstants;

public abstract class TokenSignCallback extends BasePayTask {
	/**
	 * Class.toString adds the prefix "class ", so the tag reads "class unnamed.TokenSignCallback".
	 */
	private String		tag2	= TokenSignCallback.class.toString();

	public TokenSignCallback(Context context, PayRequest payRequest) {
		super(context, payRequest, UiConstants.Strings.paymentInitializing);
		setListener(PayStep.TRANS_TOKEN_PAY_INIT);
	}

	@Override
	public void handleResult(PayResult mResult) {
		Logger2.logDebug(tag2, "onSuccess: ");
		TokenSignInitDomain initDomain = new TokenSignInitDomain();
		// A new domain object is created for every result, so nothing carries over from earlier
		// calls.
		BeanParser.parseBean(mResult.toJsonObj(), initDomain);

		onTokenSignInit(initDomain);
	}

	public abstract void onTokenSignInit(TokenSignInitDomain initDomain);
}
