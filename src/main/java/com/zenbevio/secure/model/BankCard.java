package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * A bank card of the user (bound or being bound). The obfuscated fields are the gateway's
 * names as the pay tasks send them: OoooooO card number, ooOO bank code, Ooooooo bank name,
 * o0OoOo0 card type ("0" debit, otherwise credit), oo000o holder name, o00Ooo bound phone,
 * o00o0O valid date, o00ooo cvv2, o00oO0o id number, o00Oo0 agreement number, o0ooOOo id type,
 * o0ooOoO id validity, o0ooOO0 pay flag, o00oO0O card id.
 */
public class BankCard implements Parcelable {
    public String OoooooO = "";
    public String ooOO = "";
    public String Ooooooo = "";
    public String o0OoOo0 = "";
    public String oo000o = "";
    public String o00Ooo = "";
    public String o00o0O = "";
    public String o00ooo = "";
    public String o00oO0o = "";
    public String o00Oo0 = "";
    public String o0ooOOo = "";
    public String o0ooOoO = "";
    public String o0ooOO0 = "";
    public String o00oO0O = "";

    public String cardNo = "";
    public String cardNumber = "";
    public String cardId = "";
    public String bankCode = "";
    public String bankName = "";
    public String cardType = "";
    public String agreementNo = "";
    public String acctName = "";
    public String idNo = "";
    public String idValidity = "";
    public String validDate = "";
    public String cvv2 = "";
    public String bindMob = "";
    public String bindMobile = "";
    public String phone = "";
    public String payFlag = "";
    public String cardFlag = "";

    static String cardTypeString(String type) {
        return "0".equals(type) ? "借记卡" : "信用卡";
    }

    public String getCardTypeString() {
        return cardTypeString(o0OoOo0 != null && o0OoOo0.length() > 0 ? o0OoOo0 : cardType);
    }

    /** Takes the bank and card type of the card-bin record. */
    public void parseCardbinItemInfo(BankItem item) {
        if (item == null) {
            return;
        }
        ooOO = item.o0OoOo0;
        Ooooooo = item.OoooooO;
        o0OoOo0 = item.Ooooooo;
        bankCode = item.o0OoOo0.length() > 0 ? item.o0OoOo0 : item.bankCode;
        bankName = item.OoooooO.length() > 0 ? item.OoooooO : item.bankName;
        cardType = item.Ooooooo.length() > 0 ? item.Ooooooo : item.cardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelFields.write(this, dest);
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return ParcelFields.read(new BankCard(), source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
