package unnamed;

import com.zenbevio.secure.model.PayResult;

/**
 * A mobile bank pay channel: started by the pay page, it reports its result to the listener or
 * through getPayResult (null while there is none yet).
 */
public interface PayProcessor {

    PayResult getPayResult();

    void startPay();

    void onCancel();

    void setPayListener(PayResultListener payListener);
}
