package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import unnamed.BindCardData;
import unnamed.PayInfoHolder;
import unnamed.PayResultHandler2;
import unnamed.SignUtils;
import unnamed.SupportBankCache;

/** The payment module's rules: supported/suspended banks, request signatures, gateway reply handling. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    @Test
    public void supportedBankListGivesCardParametersAndSuspendedBanks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BindCardData data = new BindCardData();
        data.OooOOo = "merchant-rules";
        SupportBankCache.parseSupportBank(context, data, new JSONObject("{bank_version:'2',"
                + "debit_banklist:[{bankcode:'01020000',bankname:'ICBC',bank_para:'10101'}],"
                + "credit_banklist:[{bankcode:'03080000',bankname:'CMB',bank_para:'01111'}],"
                + "debit_suspend_banklist:['01050000'],credit_suspend_banklist:[]}"));

        assertEquals("10101", SupportBankCache.getBankPara(data, item("01020000", "0")));
        assertEquals("01111", SupportBankCache.getBankPara(data, item("03080000", "1")));
        assertEquals("11111001", SupportBankCache.getBankPara(data, item("09990000", "0")));
        assertEquals("11111111", SupportBankCache.getBankPara(data, item("01020000", "1")));

        assertTrue(SupportBankCache.isBankSuspended(data, card("01050000", "0", "")));
        assertFalse(SupportBankCache.isBankSuspended(data, card("01050000", "1", "")));
        assertFalse(SupportBankCache.hasUnsupportedCard(data, Arrays.asList(card("01050000", "0", ""), card("01020000", "0", "2"))));
        assertTrue(SupportBankCache.hasUnsupportedCard(data, Arrays.asList(card("01050000", "0", ""), card("01020000", "0", ""))));

        BindCardData again = new BindCardData();
        again.OooOOo = "merchant-rules";
        SupportBankCache.parseSupportBank(context, again, new JSONObject("{bank_version:'2',"
                + "debit_banklist:[{bankcode:'01020000',bank_para:'00000'}],credit_banklist:[],"
                + "debit_suspend_banklist:[],credit_suspend_banklist:[]}"));
        assertEquals("10101", SupportBankCache.getBankPara(again, item("01020000", "0")));
        assertEquals("01111", SupportBankCache.getBankPara(again, item("03080000", "1")));
    }

    @Test
    public void signaturesCoverTheSortedNonEmptyParameters() throws Exception {
        JSONObject sha = SignUtils.signSha256(new JSONObject("{b:'2',a:'1',c:''}"), true);
        assertEquals("SHA256", sha.getString("sign_type"));
        assertEquals(hex("SHA-256", "a=1&b=2&sign_type=SHA256&sign_key=YOUR_TEST_SIGN_KEY"), sha.getString("signature"));

        JSONObject md5 = SignUtils.signMd5(new JSONObject("{B:'x y',a:'1',c:''}"), "K");
        assertEquals("MD5", md5.getString("sign_type"));
        assertEquals("x+y", md5.getString("B"));
        assertEquals(hex("MD5", "a=1&B=x+y&sign_type=MD5&sign_key=K"), md5.getString("signature"));
        assertNull(SignUtils.signSha256(null, true));
    }

    @Test
    public void gatewayRepliesUpdateTheTokenAndKeepTimeoutsAsThePayResult() throws Exception {
        PayInfoHolder session = Payments.session(Payments.start("pay_product:'1'"));
        Reply task = new Reply(session);

        task.reply(new JSONObject("{ret_code:'0000',ret_msg:'ok',token:'T2'}"));
        assertEquals("T2", session.getBasicInfo().token);
        assertEquals("0000", task.result.optString("ret_code"));

        task.result = null;
        task.reply(new JSONObject("{ret_code:'LE9003',ret_msg:'timeout'}"));
        assertNull(task.result);
        assertEquals("1002", session.getPayResult().getRet_code());

        task.reply(new JSONObject("{ret_code:'700312',ret_msg:'card check'}"));
        assertEquals("700312", session.getPayResult().getRet_code());
        assertEquals("T2", session.getBasicInfo().token);

        task.reply(null);
        assertNull(task.result);
        assertEquals("LE9001", task.errorCode);
    }

    private static BankItem item(String code, String cardType) {
        BankItem item = new BankItem();
        item.o0OoOo0 = code;
        item.Ooooooo = cardType;
        return item;
    }

    private static BankCard card(String bankCode, String cardType, String special) {
        BankCard card = new BankCard();
        card.ooOO = bankCode;
        card.o0OoOo0 = cardType;
        card.o00oO0O = special;
        return card;
    }

    private static String hex(String algorithm, String text) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
    }

    /** A gateway task of the module whose reply the test hands in as the task's post-execute step would. */
    private static final class Reply extends PayResultHandler2 {
        JSONObject result;
        String errorCode;

        Reply(PayInfoHolder session) {
            super(RuntimeEnvironment.getApplication(), session, "");
        }

        void reply(JSONObject response) {
            handleResponse(response);
        }

        @Override
        protected Object doInBackground(Object... params) {
            return null;
        }

        @Override
        public void onResult(JSONObject response) {
            result = response;
        }

        @Override
        public void showError(JSONObject response, String retCode, String retMsg) {
            errorCode = retCode;
            super.showError(response, retCode, retMsg);
        }
    }
}
