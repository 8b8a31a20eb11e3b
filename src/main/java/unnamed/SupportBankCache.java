/*
 * Stores the supported-bank JSON in the SupportBank preferences file, one entry per version key,
 * and reads the count and version back from it. parseSupportBank writes the incoming JSON when its
 * bank_version differs from the stored one, then takes both card lists from the stored copy and
 * fills the given BindCardData with suspended-bank sets and debit and credit item lists. The other
 * static helpers look up bank parameters, suspension and special cards in that filled data. The
 * synchronized methods share the class lock, so their preference reads and writes do not
 * interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportBankCache {
    private static String prefsName = "SupportBank";
    /**
     * Returned when nothing is cached or reading fails, and setDefaultBankCount replaces it for
     * all callers.
     */
    private static String defaultBankCount = "0";

    public static String getDefaultBankCount() {
        return defaultBankCount;
    }

    /**
     * Reads bank_count from the JSON stored under the given key. A stored entry without bank_count
     * yields "0", while a missing entry or any parse error yields the configurable default.
     */
    public static synchronized String getCachedBankCount(Context context, String version) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String cache = preferences.getString(version, "");
            if (!TextUtils.isEmpty(cache)) {
                JSONObject o = new JSONObject(cache);
                return o.optString("bank_count", "0");
            } else {
                return getDefaultBankCount();
            }
        } catch (Exception e) {
            Logger2.logWarning(prefsName, "getCacheSupportBankNumb() error:" + e.getMessage(), e);
            return getDefaultBankCount();
        }
    }

    /**
     * 获取银行卡卡片标识
     */
    public static String getBankPara(BindCardData basicInfo, BankItem bankItem) {
        // "1" selects the list filled from credit_banklist in parseSupportBank, and anything else
        // the debit list. Both lists are empty until parseSupportBank fills them.
        boolean isCredit = bankItem.Ooooooo.equals("1");
        List<BankItem> tmpList = null;
        if (isCredit) {
            tmpList = basicInfo.OooO0OO;
        } else {
            tmpList = basicInfo.OooO0Oo;
        }
        // Returns the bank_para of the first item whose bank code matches, and if none matches, a
        // fixed string chosen by card type is returned.
        for (int i = 0; i < tmpList.size(); i++) {
            BankItem iter = tmpList.get(i);
            if (iter.o0OoOo0.equals(bankItem.o0OoOo0)) {
                return iter.o00O0O;
            }
        }
        return isCredit ? "11111111" : "11111001";
    }

    /**
     * commit() writes synchronously, but its result is ignored and failures are only logged.
     */
    private static synchronized void putCache2(Context context, String version, JSONObject o) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            preferences.edit().putString(version, o.toString()).commit();
        } catch (Exception e) {
            Logger2.logWarning(prefsName, "putCache() error:" + e.getMessage(), e);
        }
    }

    /**
     * Missing entries and parse errors both yield "0.0", so the first parse for a key stores the
     * incoming JSON unless that JSON itself carries bank_version "0.0".
     */
    public static synchronized String getCachedVersion(Context context, String version) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String cache = preferences.getString(version, "");
            if (!TextUtils.isEmpty(cache)) {
                JSONObject o = new JSONObject(cache);
                return o.optString("bank_version", "0.0");
            } else {
                return "0.0";
            }
        } catch (Exception e) {
            Logger2.logWarning(prefsName, "getCacheVersion() error:" + e.getMessage(), e);
            return "0.0";
        }
    }

    /**
     * 用缓存中的信用卡和借记卡列表替换json中的列表
     */
    private static synchronized JSONObject mergeCachedBankList(Context context, String version, JSONObject json) {
        // Only the two list fields are copied from the stored JSON into the caller's object, which
        // is changed in place, and with nothing stored the object comes back unchanged. On error
        // null is returned instead.
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String cache = preferences.getString(version, "");
            if (!TextUtils.isEmpty(cache)) {
                JSONObject o = new JSONObject(cache);
                json.put("credit_banklist", o.optJSONArray("credit_banklist"));
                json.put("debit_banklist", o.optJSONArray("debit_banklist"));
            }
            return json;
        } catch (Exception e) {
            Logger2.logWarning(prefsName, "getCache() error:" + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 分析json数据
     */
    public static void parseSupportBank(Context context, BindCardData data, JSONObject json) {
        if (json != null) {
            try {
                // Example: stored bank_version "2.1" and incoming "2.2" overwrites the entry, so
                // the merge below yields the incoming lists. With both at "2.1" nothing is
                // written, and the stored lists replace whatever lists the incoming JSON carries.
                String nowVersion = getCachedVersion(context, data.OooOOo);
                if (!nowVersion.equals(json.optString("bank_version"))) {
                    putCache2(context, data.OooOOo, json);
                }
                json = mergeCachedBankList(context, data.OooOOo, json);
                // The suspended sets are built before the item lists because each item's suspended
                // flag is looked up in them.
                data.OooO0oO = new HashSet<String>();
                JSONArray jsonArray = json.optJSONArray("credit_suspend_banklist");
                // The null check in the loop condition leaves the set empty when the key is
                // absent.
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    data.OooO0oO.add(jsonArray.getString(i));
                }
                data.OooO0o = new HashSet<String>();
                jsonArray = json.optJSONArray("debit_suspend_banklist");
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    data.OooO0o.add(jsonArray.getString(i));
                }
                data.OooO0Oo = new ArrayList<BankItem>();
                jsonArray = json.optJSONArray("debit_banklist");
                if (null != jsonArray) {
                    final int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        // An item is appended even when the entry is null, with its fields left at
                        // their defaults, so list positions still follow the JSON array.
                        BankItem bankItem = new BankItem();
                        if (o != null) {
                            bankItem.o0OoOo0 = o.optString("bankcode", "");
                            bankItem.OoooooO = o.optString("bankname", "");
                            if (data.OooO0o.contains(bankItem.o0OoOo0)) {
                                bankItem.ooOO = "1";
                            } else {
                                bankItem.ooOO = "0";
                            }
                            bankItem.o00O0O = o.optString("bank_para", "");
                            bankItem.Ooooooo = "0";// 0代表储蓄卡
                        }
                        data.OooO0Oo.add(bankItem);
                    }
                }
                data.OooO0OO = new ArrayList<BankItem>();
                jsonArray = json.optJSONArray("credit_banklist"); 
                if (null != jsonArray) {
                    final int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        BankItem bankItem = new BankItem();
                        if (o != null) {
                            bankItem.o0OoOo0 = o.optString("bankcode", "");
                            bankItem.OoooooO = o.optString("bankname", "");
                            // Credit items are checked against the credit suspended set, not the
                            // debit one.
                            if (data.OooO0oO.contains(bankItem.o0OoOo0)) {
                                bankItem.ooOO = "1";
                            } else {
                                bankItem.ooOO = "0";
                            }
                            bankItem.o00O0O = o.optString("bank_para", "");
                            bankItem.Ooooooo = "1";// 1表示信用卡
                        }
                        data.OooO0OO.add(bankItem);
                    }
                }
                data.OooOo0 = json.optString("url_download", "");
            } catch (JSONException e) {
                // Fields assigned before the failing call keep their new values, and the ones
                // after it keep their previous values.
                Logger2.logWarning(prefsName, "parseSuppotBank() error:" + e.getMessage(), e);
            }
        }
    }

    /**
     * 设置默认银行数量
     */
    public static void setDefaultBankCount(String value) {
        defaultBankCount = value;
    }

    public static boolean isBankSuspended(BindCardData basicInfo, BankCard bankcard) {
        boolean isBankSuspended = false;
        if (basicInfo != null) {
            // A card type of "1" selects the credit suspended set and anything else the debit set.
            // With no data the card is reported as not suspended.
            if (bankcard.o0OoOo0.equals("1")) {
                isBankSuspended = (basicInfo.OooO0oO.contains(bankcard.ooOO));  // 信用卡
            } else {
                isBankSuspended = (basicInfo.OooO0o.contains(bankcard.ooOO));  // 借记卡
            }
        }
        return isBankSuspended;
    }

    /**
     * 卡列表中是否有非特殊且未暂停的卡
     */
    public static boolean hasUnsupportedCard(BindCardData basicInfo, List<BankCard> bindcardlist) {
        // Example: for a special card (o00oO0O "2") followed by a non-special card whose bank is
        // in neither suspended set, the loop returns true at the second card. An empty list
        // returns false.
        for (int i = 0; i < bindcardlist.size(); i++) {
            BankCard bankCard = bindcardlist.get(i);
            if (!isSpecialCard(bankCard) &&
                    !isBankSuspended(basicInfo, bankCard)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判定是否为特殊卡
     */
    public static boolean isSpecialCard(BankCard bankCard) {
        return bankCard.o00oO0O.equals("2");
    }
}
