/*
 * An abstract payment task that sets its listener to TRANS_TOKEN_SIGN_APPLY at construction,
 * leaving everything else to subclasses.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

public abstract class TransTokenSignTask extends BasePayTask {
    public TransTokenSignTask(Context context, PayRequest payRequest) {
        super(context, payRequest);
        setListener(com.zenbevio.secure.g.n.TRANS_TOKEN_SIGN_APPLY);
    }
}
