/*
 * Runs a bank-card payment request. buildPayParams merges session, pay-request and card fields
 * with the caller's four password and verification strings into one JSON body, then sends it
 * through PaymentRequestClient.requestWithRetry. The overrides then handle the reply: onResult
 * wraps a success reply into a PayResult with ret_code 0000. showError sorts failure codes into
 * card-bound, verification, password or failed-result callbacks, which subclasses must implement.
 * The cardBound flag decides whether 7003 and 99999 codes take the superclass error path or the
 * suffix checks.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付请求异步任务
 */
public abstract class BankCardPayTask2 extends PayResultHandler2 {

    /**
     * Supplies the card number, bank code, holder and identity fields; a null card makes
     * buildPayParams return the error response without sending anything.
     */
    BankCard bankCard;
    /**
     * Stays false unless the five-argument constructor sets it; when true, codes starting with
     * 7003 or 99999 skip super.showError and fall through to the suffix checks.
     */
    private boolean cardBound = false;
    /**
     * Sent as keyboard_msg only when non-null, so only the constructor taking a JSONObject adds
     * that field.
     */
    private JSONObject keyboardMsg = null;

    /**
     * Passes the request string to the superclass, while cardBound and keyboardMsg keep their
     * defaults.
     */
    public BankCardPayTask2(Context context, PayInfoHolder session,
                            BankCard bankCard, String request) {
        super(context, session, request);
        this.bankCard = bankCard;
    }

    public BankCardPayTask2(Context context, PayInfoHolder session,
                            BankCard bankCard, String request, boolean isBinded) {
        super(context, session, request);
        this.bankCard = bankCard;
        this.cardBound = isBinded;
    }

    /**
     * Passes the int from to the superclass in place of a request string.
     */
    public BankCardPayTask2(Context context, PayInfoHolder session,
                            BankCard bankCard, int from) {
        super(context, session, from);
        this.bankCard = bankCard;
    }

    public BankCardPayTask2(Context context, PayInfoHolder session,
                            BankCard bankCard, int from, JSONObject keyMsg) {
        super(context, session, from);
        this.bankCard = bankCard;
        this.keyboardMsg = keyMsg;
    }

    @Override
    protected Object doInBackground(Object... values) {
        // The array must be a String[] at runtime with at least four elements, or the cast or the
        // index reads in buildPayParams throw.
        return buildPayParams((String[]) values);
    }

    /**
     * Returns buildErrorResponse() when the session, card, basic info or pay request is missing.
     * Otherwise it starts from the common parameters, adds user, token and card fields, and
     * returns whatever requestWithRetry gives back for the bank-card sign-pay transaction.
     */
    protected JSONObject buildPayParams(String... values) {
        JSONObject params = null;
        // The order is fixed: password type, pay password, verification code, add-info flag. All
        // four are read before the null checks, so fewer than four throws
        // ArrayIndexOutOfBoundsException.
        String typePasswd = values[0];
        String payPasswd = values[1];
        String verifyCode = values[2];
        String flagAddinfo = values[3];
        if (paySession == null || bankCard == null) {
            return buildErrorResponse();
        }
        BindCardData basicInfo = paySession.getBasicInfo();
        PayRequest payRequest = paySession.getPayRequest();
        if (basicInfo == null || payRequest == null) {
            return buildErrorResponse();
        }
        // 普通参数
        params = PaymentRequestClient.buildCommonParams(context, payRequest);
        try {
            params.put("user_id", payRequest.user_id);
            params.put("oid_userno", basicInfo.oidUserNo);
            params.put("user_login", basicInfo.userLogin);
            params.put("token", basicInfo.token);
            // pay_type depends on pay_product and on whether the card field o0OoOo0 equals "0".
            // For example, product "0" with "0" gives "2", and product "2" with "1" gives "F". A
            // product outside 0, 1, 2, 3, 6 and 7 adds no pay_type, and a null pay_product or
            // o0OoOo0 throws NullPointerException here.
            if (payRequest.pay_product.equals("0")) {
                String payType = "3";
                if (bankCard.o0OoOo0.equals("0")) {
                    payType = "2";
                }
                params.put("pay_type", payType);
            } else if (payRequest.pay_product.equals("1")
                    || payRequest.pay_product.equals("6")
                    || payRequest.pay_product.equals("7")) {
                String payType = "D";
                if (!bankCard.o0OoOo0.equals("0")) {
                    payType = "E";
                }
                params.put("pay_type", payType);
            } else if (payRequest.pay_product.equals("2")) {
                String payType = "G";
                if (!bankCard.o0OoOo0.equals("0")) {
                    payType = "F";
                }
                params.put("pay_type", payType);
            } else if (payRequest.pay_product.equals("3")) {
                String payType = "M";
                if (!bankCard.o0OoOo0.equals("0")) {
                    payType = "N";
                }
                params.put("pay_type", payType);
            }
            params.put("cardno", bankCard.OoooooO);
            params.put("bankcode", bankCard.ooOO);
            params.put("cust_name", "");
            params.put("acctname", bankCard.oo000o);
            params.put("bind_mob", bankCard.o00Ooo);
            params.put("validate", bankCard.o00o0O);
            params.put("cvv2", bankCard.o00ooo);
            params.put("idtype", payRequest.id_type);
            params.put("idno", bankCard.o00oO0o);
            params.put("agreementno", bankCard.o00Oo0);
            params.put("flag_wcard", "1");
            params.put("type_passwd", typePasswd);
            params.put("pay_passwd", payPasswd);
            params.put("verify_code", verifyCode);
            params.put("flag_addinfo", flagAddinfo);
            params.put("idtype", bankCard.o0ooOOo);
            params.put("certificate_validity", bankCard.o0ooOoO);
            if (keyboardMsg != null) {
                params.put("keyboard_msg", keyboardMsg);
            }
        } catch (JSONException e) {

        }
        // Sends the assembled params with the pay request and the sign-pay transaction constant;
        // the JSONObject returned is this task's background result.
        return PaymentRequestClient.requestWithRetry(context, params,
                payRequest, com.zenbevio.secure.g.n.TRANS_BANKCARD_SIGN_PAY);
    }

    /**
     * 如果RET_CODE是0000，需要解析对应的数据，并生成对应的PayResult对象
     */
    @Override
    public void onResult(JSONObject response) {
        try {
            // ret_code and ret_msg are fixed to success whatever the reply holds; only the order
            // fields are copied, each defaulting to an empty string when absent.
            JSONObject result = new JSONObject(
                    "{'ret_code':'0000','ret_msg':'交易成功!'}");
            result.put("dt_order", response.optString("dt_order", ""));
            result.put("info_order", response.optString("info_order", ""));
            result.put("money_order", response.optString("money_order", ""));
            result.put("no_order", response.optString("no_order", ""));
            result.put("oid_partner", response.optString("oid_partner", ""));
            result.put("result_pay", response.optString("result_pay", ""));
            result.put("settle_date", response.optString("settle_date", ""));
            // The reply's partner_sign and partner_sign_type are renamed to sign and sign_type in
            // the result.
            result.put("sign", response.optString("partner_sign", ""));
            result.put("sign_type", response.optString("partner_sign_type", ""));
            result.put("oid_paybill", response.optString("oid_paybill", ""));
            result.put("agreementno", response.optString("agreementno", ""));
            // repayment_no is added only when the reply has it, so other results carry no such
            // key.
            if (response.has("repayment_no")) {
                result.put("repayment_no",
                        response.optString("repayment_no", ""));
            }
            // If building the JSON throws, the exception is printed and no callback runs.
            onPayResult(new PayResult(result.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing by default; a subclass overrides it to react when binary_help contains a 1.
     */
    public void onBinaryHelp(JSONObject response) {

    }

    /**
     * retCode must not be null. With cardBound false, a code starting with 7003 or 99999 goes to
     * super.showError; for example, 700305 then also calls onNeedVerify. With cardBound true, the
     * same 700305 matches none of the suffixes and ends as a 1005 failure result.
     */
    @Override
    public void showError(JSONObject response, String retCode, String retMsg) {
        if ((retCode.startsWith("7003")
                || retCode.startsWith("99999")) && !cardBound) {
            // A 1 anywhere in binary_help, such as "01", triggers the hook, and it runs before the
            // superclass error handling.
            if (response.optString("binary_help", "").indexOf("1") >= 0) {
                onBinaryHelp(response);
            }
            super.showError(response, retCode, retMsg);
            // Checked after super.showError, so the verification callback follows the standard
            // error handling.
            if (retCode.endsWith("700305")) {
                onNeedVerify();
            }
        } else {
            // These are suffix matches, so a prefixed code such as "1888888" also counts.
            if (retCode.endsWith("888888")) {
                onCardBound();
            } else if (retCode.endsWith("777777")) {
                onCardBoundWithData(response);
            } else {
                // These two suffixes are reported as still processing, with ret_code 2008 and
                // result_pay PROCESSING; the reply's own ret_code and ret_msg are passed
                // alongside.
                if (retCode.endsWith("032008")
                        || retCode.endsWith("012005")) {
                    try {
                        JSONObject result = new JSONObject();
                        result.put("ret_code", "2008");
                        result.put("ret_msg", response.optString("ret_msg",
                                ""));
                        result.put("dt_order", response.optString(
                                "dt_order", ""));
                        result.put("info_order", response.optString(
                                "info_order", ""));
                        result.put("money_order", response.optString(
                                "money_order", ""));
                        result.put("no_order",
                                response.optString("no_order", ""));
                        result.put("oid_partner", response.optString(
                                "oid_partner", ""));
                        result.put("result_pay", "PROCESSING");
                        result.put("settle_date", response.optString(
                                "settle_date", ""));
                        result.put("sign", response.optString(
                                "partner_sign", ""));
                        result.put("sign_type", response.optString(
                                "partner_sign_type", ""));
                        result.put("info_order", response.optString(
                                "info_order", ""));
                        result.put("oid_paybill", response.optString(
                                "oid_paybill", ""));
                        onPayResultWithCodes(new PayResult(
                                result.toString()), response.optString(
                                "ret_code", ""), response.optString(
                                "ret_msg", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Any other code builds a failure result with ret_code 1005, but ret_msg
                        // is then replaced by the reply's message, which is empty when missing.
                        JSONObject result = new JSONObject(
                                "{'ret_code':'1005','ret_msg':'支付处理失败!'}");
                        result.put("ret_msg", response.optString("ret_msg",
                                ""));
                        result.put("dt_order", response.optString(
                                "dt_order", ""));
                        result.put("info_order", response.optString(
                                "info_order", ""));
                        result.put("money_order", response.optString(
                                "money_order", ""));
                        result.put("no_order",
                                response.optString("no_order", ""));
                        result.put("oid_partner", response.optString(
                                "oid_partner", ""));
                        result.put("result_pay", response.optString(
                                "result_pay", ""));
                        result.put("settle_date", response.optString(
                                "settle_date", ""));
                        result.put("sign", response.optString(
                                "partner_sign", ""));
                        result.put("sign_type", response.optString(
                                "partner_sign_type", ""));
                        result.put("info_order", response.optString(
                                "info_order", ""));
                        result.put("oid_paybill", response.optString(
                                "oid_paybill", ""));
                        // This is an exact match. The result built above is discarded, and
                        // onPasswordRequired receives the reply's type_passwd, which is empty when
                        // absent.
                        if (retCode.equals("100000")) {
                            String type = response.optString("type_passwd",
                                    "");
                            onPasswordRequired(type);
                        } else {
                            onPayResultWithCodes(new PayResult(
                                    result.toString()), response.optString(
                                    "ret_code", ""), response.optString(
                                    "ret_msg", ""));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 返回码为100000时，提示用户输入密码
     *
     * @param type 密码类型
     */
    public abstract void onPasswordRequired(String type);

    /**
     * 返回结果
     */
    public abstract void onPayResult(PayResult result);

    /**
     * 返回结果
     */
    public abstract void onPayResultWithCodes(PayResult result, String code,
                                              String msg);

    /**
     * 返回码以888888结尾时回调
     */
    public abstract void onCardBound();

    /**
     * 返回码以777777结尾时回调
     */
    public abstract void onCardBoundWithData(JSONObject response);

    /**
     * 返回码以700305结尾时回调
     */
    public abstract void onNeedVerify();
}
