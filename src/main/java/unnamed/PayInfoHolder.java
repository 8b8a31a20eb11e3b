/*
 * Mutable holder for one payment flow: card-binding data, the pay request and result, environment
 * parameters and a sign-card mode, each read and replaced through a getter and a setter. clear
 * drops only the request and result, so the other values carry over to the next payment.
 */
package unnamed;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.SignCardMode;

public class PayInfoHolder
{
    private BindCardData    basicInfo     = null;
    private PayRequest payRequest    = null;
    private PayResult  payResult     = null;
    /**
     * Starts as an empty PayEnvParam rather than null, so getPayEnvParam returns an object until a
     * caller sets null.
     */
    private PayEnvParam payEnvParam   = new PayEnvParam();
    private SignCardMode mSignCardMode = null;

    public void clear()
    {
        payRequest = null;
        payResult = null;
    }

    public BindCardData getBasicInfo()
    {
        return basicInfo;
    }

    public PayEnvParam getPayEnvParam()
    {
        return payEnvParam;
    }

    public PayRequest getPayRequest()
    {
        return payRequest;
    }

    public PayResult getPayResult()
    {
        return payResult;
    }

    public SignCardMode getmSignCardMode()
    {
        return mSignCardMode;
    }

    public boolean isAuthPayType()
    {
        // True when pay_product equals "1", "6" or "7". It needs a request with a non-null
        // pay_product; after clear(), for example, this throws NullPointerException.
        return (getPayRequest().pay_product.equals("1"))||(getPayRequest().pay_product.equals("6"))
                ||(getPayRequest().pay_product.equals("7"));
    }

    public void setBasicInfo(BindCardData basicInfo)
    {
        this.basicInfo = basicInfo;
    }

    public void setPayEnvParam(PayEnvParam payEnvParam)
    {
        this.payEnvParam = payEnvParam;
    }

    public void setPayRequest(PayRequest request)
    {
        payRequest = request;
    }

    public void setPayResult(PayResult result)
    {
        payResult = result;
    }

    public void setmSignCardMode(SignCardMode signCardMode)
    {
        this.mSignCardMode = signCardMode;
    }
}
