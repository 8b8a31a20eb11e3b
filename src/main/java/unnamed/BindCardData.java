package unnamed;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;

import java.util.HashMap;
import java.util.List;

/**
 * The user's card data of one payment session as the gateway returns it: the bound cards, the
 * pay type, the user and merchant, and the merchant's extra flags per bank and card type.
 */
public class BindCardData
{
    public String payType = "";
    public String bankCardNo = "";
    public String idNo = "";
    public String userId = "";
    public String userName = "";
    public String userLogin = "";
    public String oidUserNo = "";
    public String orderNo = "";
    public String token = "";
    public String phone = "";
    public String phoneNo = "";
    public String contactPhone = "";
    public String notifyUrl = "";
    public String merchantId = "";
    public String merchantName = "";
    public String liveId = "";
    public String defaultAgreeNo = "";
    /** The bound phone shown for SMS checks. */
    public String OooOo00 = "";
    public String OooO0o = "";
    public String OooO0oO = "";
    public String OooO0Oo = "";
    public String OooO0OO = "";
    public PayRequest payRequest;
    public List<BankCard> bankCardList;
    public BankCard selectedBankCard;
    public HashMap extraParams;
}
