/*
 * Models one payment request read from a merchant order JSON. The JSON constructor copies each
 * order key into a public field, using a fallback when the key is missing. It then calls
 * parseBean, which stamps the elapsed-time timestamp and reads the test and sign flags. The raw
 * order stays in mPayOrder, and each instance owns one PayEnvParam that its getter shares.
 * checkPayRequest validates the partner number, and isStandardSdk picks the flow by whether
 * pay_chnl is set.
 */
package com.zenbevio.secure.model;

import android.os.SystemClock;

import unnamed.PayEnvParam;
import unnamed.UiHelper;

import org.json.JSONObject;

/**
 * 支付请求
 */
public class PayRequest
{
    public String oid_partner;
    public String no_order;// 商户订单号
    public String money_order;// 商户订单金额
    public String platform;// 移动平台标识
    public String user_id;
    public String pay_mode;// 支付模式
    public String station_info = "";
    public String pay_product = "0";// 支付产品
    public double latitude = 0;// 用户操作地点纬度
    public double longitude = 0;// 用户操作地点经度

    public long pay_timestamp;// 订单支付时间
    public boolean isTestMode;// 测试模式
    public boolean isSignMode;

    public String name_goods;
    public String pay_chnl;
    public String bank_no;
    public String bank_code;
    public String acct_name;
    public String id_no;
    public String id_type;
    public String agree_no;
    public String oid_userno;
    public String repayment_plan;
    public String repayment_no;
    public String fund_no;
    public String fund_name;
    public String flag_modify;
    public String return_url;

    /**
     * Created with each request and never reassigned; getPayEnvParam hands out this same object,
     * so callers fill it in place.
     */
    private final PayEnvParam payEnvParam = new PayEnvParam();

    /**
     * transient keeps the raw order out of Java serialization; the parsed fields above carry its
     * data.
     */
    public transient JSONObject mPayOrder = null;

    public PayRequest()
    {
    }

    /**
     * Reads the merchant order: every field takes the order's value of the same name ("" when the
     * order lacks it; an order without an agreement number leaves agree_no null), then parseBean
     * sets the timestamp and the test/sign modes.
     */
    public PayRequest(JSONObject order)
    {
        // Stored before the null check, so a null order leaves getmPayOrder null and every field
        // at its initializer default: station_info "", pay_product "0", coordinates 0, flags
        // false, timestamp 0 and all other strings null.
        mPayOrder = order;
        if (order == null)
        {
            return;
        }
        oid_partner = order.optString("oid_partner", "");
        no_order = order.optString("no_order", "");
        money_order = order.optString("money_order", "");
        platform = order.optString("platform", "");
        user_id = order.optString("user_id", "");
        pay_mode = order.optString("pay_mode", "");
        station_info = order.optString("station_info", "");
        pay_product = order.optString("pay_product", "0");
        // Missing coordinates fall back to 0, so an order without a location yields 0,0, the same
        // as the no-order default.
        latitude = order.optDouble("latitude", 0);
        longitude = order.optDouble("longitude", 0);
        name_goods = order.optString("name_goods", "");
        pay_chnl = order.optString("pay_chnl", "");
        // bank_no is read from the key card_no, and agree_no below from no_agree, not from keys of
        // their own names.
        bank_no = order.optString("card_no", "");
        bank_code = order.optString("bank_code", "");
        acct_name = order.optString("acct_name", "");
        id_no = order.optString("id_no", "");
        id_type = order.optString("id_type", "");
        // The null fallback keeps agree_no null, not "", when the order has no no_agree key.
        agree_no = order.optString("no_agree", null);
        oid_userno = order.optString("oid_userno", "");
        repayment_plan = order.optString("repayment_plan", "");
        repayment_no = order.optString("repayment_no", "");
        fund_no = order.optString("fund_no", "");
        fund_name = order.optString("fund_name", "");
        flag_modify = order.optString("flag_modify", "");
        return_url = order.optString("return_url", "");
        // Runs last, and needs a non-null order, which the early return above guarantees.
        parseBean(order);
    }

    /**
     * The standard SDK is the one that names its pay channel; the others go through the plain gateway.
     */
    public boolean isStandardSdk()
    {
        return !UiHelper.isBlank(pay_chnl);
    }

    public PayEnvParam getPayEnvParam()
    {
        return payEnvParam;
    }

    public PayResult checkPayRequest()
    {
        // Rejects a blank partner number or one whose trimmed length is not 18; for example "
        // 12345 " trims to 5 and fails. isBlank is tested first, so trim only runs on values that
        // isBlank lets through.
        if (UiHelper.isBlank(oid_partner) || oid_partner.trim().length() != 18)
        {
            return PayResult.paramInvalid("商户编号 oid_partner");
        }
        // A null result means the request passed; oid_partner is the only field checked.
        return null;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public String getMoney_order()
    {
        return money_order;
    }

    public String getNo_order()
    {
        return no_order;
    }

    public String getOid_partner()
    {
        return oid_partner;
    }

    public String getPay_mode()
    {
        return pay_mode;
    }

    public String getPay_product()
    {
        return pay_product;
    }

    public long getPay_timestamp()
    {
        return pay_timestamp;
    }

    public String getPlatform()
    {
        return platform;
    }

    public String getStation_info()
    {
        return station_info;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public JSONObject getmPayOrder()
    {
        return mPayOrder;
    }

    public boolean isSignMode()
    {
        return isSignMode;
    }

    public boolean isTestMode()
    {
        return isTestMode;
    }

    public void parseBean(JSONObject j)
    {
        // elapsedRealtime counts milliseconds since boot, so pay_timestamp measures intervals on
        // this device and is not a wall-clock date; calling parseBean again restamps it.
        pay_timestamp = SystemClock.elapsedRealtime();
        // Only the text "1" turns a mode on; optString turns a numeric 1 into "1" too, while
        // "true", "0" or a missing key leave it false.
        isTestMode = j.optString("test_mode", "").equals("1");
        isSignMode = j.optString("sign_mode", "").equals("1");
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public void setMoney_order(String money_order)
    {
        this.money_order = money_order;
    }

    public void setNo_order(String no_order)
    {
        this.no_order = no_order;
    }

    public void setOid_partner(String oid_partner)
    {
        this.oid_partner = oid_partner;
    }

    public void setPay_mode(String pay_mode)
    {
        this.pay_mode = pay_mode;
    }

    public void setPay_product(String pay_product)
    {
        this.pay_product = pay_product;
    }

    public void setPay_timestamp(long pay_timestamp)
    {
        this.pay_timestamp = pay_timestamp;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public void setSignMode(boolean isSignMode)
    {
        this.isSignMode = isSignMode;
    }

    public void setStation_info(String station_info)
    {
        this.station_info = station_info;
    }

    public void setTestMode(boolean isTestMode)
    {
        this.isTestMode = isTestMode;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setmPayOrder(JSONObject mPayOrder)
    {
        this.mPayOrder = mPayOrder;
    }
}
