package unnamed;

import com.zenbevio.secure.activity.BaseActivity;

/**
 * The mobile bank pay channels by bank code: ICBC and ABC; null for a bank without one.
 */
public class ChannelFactory {

    static final String BANK_CODE_ICBC = "01020000";
    static final String BANK_CODE_ABC = "01030000";

    public static PayProcessor createChannel(BaseActivity host, String bankCode) {
        if (BANK_CODE_ICBC.equals(bankCode)) {
            return new IcbcPayPlugin(host, bankCode);
        }
        if (BANK_CODE_ABC.equals(bankCode)) {
            return new BankAbcPayment(host, bankCode);
        }
        return null;
    }
}
