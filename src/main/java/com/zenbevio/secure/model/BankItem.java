package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A supported bank / card-bin record. The obfuscated fields are the ones the card-bin query and
 * the bank list fill: o0OoOo0 bank code, OoooooO bank name, Ooooooo card type ("0" debit,
 * otherwise credit), o00O0O bank parameters, o00oO0O card-number length, o00o0O card number,
 * o00Oo0 id types; the readable ones are filled by the card-bin screens.
 */
public class BankItem implements Parcelable {
    public String o0OoOo0 = "";
    public String OoooooO = "";
    public String Ooooooo = "";
    public String o00O0O = "";
    public String o00oO0O = "";
    public String o00o0O = "";
    public HashMap<Object, Object> o00Oo0;
    public String o00ooo = "";
    public String oo000o = "";
    public String o00oO0o = "";
    public String ooOO = "";

    public String bankCode = "";
    public String bankName = "";
    public String cardType = "";
    public String cardLength = "";
    public String bankPara = "";
    public String hashPrefix = "";
    public String hashSuffix = "";
    public HashMap idTypeList;
    public String acctName = "";
    public String idNo = "";
    public String bankNo = "";
    public String payType = "";

    public String type() {
        return Ooooooo != null && Ooooooo.length() > 0 ? Ooooooo : cardType;
    }

    public String code() {
        return o0OoOo0 != null && o0OoOo0.length() > 0 ? o0OoOo0 : bankCode;
    }

    public String getCardTypeString() {
        return BankCard.cardTypeString(type());
    }

    /** Key of this bank and card type in the merchant's extra parameters. */
    public String additionParamCardKey() {
        return code() + "_" + type();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelFields.write(this, dest);
    }

    public static final Creator<BankItem> CREATOR = new Creator<BankItem>() {
        @Override
        public BankItem createFromParcel(Parcel source) {
            return ParcelFields.read(new BankItem(), source);
        }

        @Override
        public BankItem[] newArray(int size) {
            return new BankItem[size];
        }
    };
}
