package unnamed;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    /** Debit-card and credit-card bank codes that are suspended, and the supported banks per card type (SupportBankCache). */
    public Set<String> OooO0o;
    public Set<String> OooO0oO;
    public List<BankItem> OooO0Oo = new ArrayList<BankItem>();
    public List<BankItem> OooO0OO = new ArrayList<BankItem>();
    /** The merchant's bank-list cache key, and the download address the bank list names. */
    public String OooOOo = "";
    public String OooOo0 = "";
    public PayRequest payRequest;
    public List<BankCard> bankCardList;
    public BankCard selectedBankCard;
    public HashMap extraParams;
    public String mobile = "";
    public String cardHolder = "";
    public String bankCode = "";
    public String bankName = "";
    public String province = "";
    public String city = "";
    public String sessionId = "";
    public String version = "";
    public String currency = "";
    public String agreeNoValue = "";
    public List productList = null;
    public List bankList = null;
    public Set keySet = null;
    public Set tagSet = null;
    public String bankNo = "";
}
