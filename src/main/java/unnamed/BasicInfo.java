package unnamed;

import com.zenbevio.secure.model.BankCard;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds bind-card data. Strings default to "" and collections to null, so lists such as
 * bankCardList must be null-checked before use.
 */
public class BasicInfo {
   public String bankCardNo = "";
   public String userName = "";
   public String idNo = "";
   public String mobile = "";
   public String cardHolder = "";
   public String bankCode = "";
   public String bankName = "";
   public String province = "";
   public String city = "";
   public String token = "";
   public String orderNo = "";
   public String merchantId = "";
   public String payType = "";
   public String sessionId = "";
   public String version = "";
   public String currency = "";
   public String agreeNoValue = "";
   public String defaultAgreeNo = "";
   public BankCard selectedBankCard = null;
   public List bankCardList = null;
   public List productList = null;
   public List bankList = null;
   public Set keySet = null;
   public Map extraParams = null;
   public Set tagSet = null;
   public String notifyUrl = "";
   public String bankNo = "";
}
