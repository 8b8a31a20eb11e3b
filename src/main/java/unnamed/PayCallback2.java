/*
 * Runs a TransTokenSignTask for a PayRequest and reports back to the owner's TokenPayActivity: a
 * result calls access$11400 with the TokenSignInitDomain kept from construction, and an error
 * calls access$12200 with the JSON.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;

import org.json.JSONObject;

class PayCallback2 extends TransTokenSignTask {
  final TokenSignCallback2 owner;
  final TokenSignInitDomain tokenSignInit;

  PayCallback2(TokenSignCallback2 callback,
               Context context, PayRequest request, TokenSignInitDomain domain) {
    super(context, request);
    owner = callback;
    tokenSignInit = domain;
  }

  @Override
  public void handleResult(PayResult response) {
    // The PayResult is ignored; only the domain stored at construction is passed on.
    TokenPayActivity.access$11400(owner.activity, tokenSignInit);
  }

  @Override
  public void showError(JSONObject jsonObject, String string, String string2) {
    // Only the JSON object is forwarded; both strings are dropped.
    TokenPayActivity.access$12200(owner.activity, jsonObject);
  }
}
