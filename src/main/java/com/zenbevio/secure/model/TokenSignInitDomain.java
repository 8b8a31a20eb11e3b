/*
 * Collects the answer to the token pay initialisation in private fields that start as "", and
 * turns it into the card to pay with. Only the token has a getter; the other values leave only
 * through getPayCard.
 */
package com.zenbevio.secure.model;

/**
 * Answer of the token pay initialisation, filled through its String setters by
 * unnamed.BeanParser from the result JSON (key "card_no" → setCard_no, ...).
 */
public class TokenSignInitDomain {
    private String token = "";
    private String card_no = "";
    private String bank_code = "";
    private String bank_name = "";
    private String card_type = "";
    private String bind_mob = "";
    private String no_agree = "";
    private String acct_name = "";
    private String id_no = "";

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setBind_mob(String bind_mob) {
        this.bind_mob = bind_mob;
    }

    public void setNo_agree(String no_agree) {
        this.no_agree = no_agree;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    /** The card the token pays with. */
    public BankCard getPayCard() {
        BankCard card = new BankCard();
        card.OoooooO = card_no;
        card.cardNo = card_no;
        card.ooOO = bank_code;
        card.bankCode = bank_code;
        card.Ooooooo = bank_name;
        card.bankName = bank_name;
        card.o0OoOo0 = card_type;
        card.cardType = card_type;
        card.o00Ooo = bind_mob;
        card.bindMob = bind_mob;
        card.o00Oo0 = no_agree;
        card.agreementNo = no_agree;
        card.oo000o = acct_name;
        card.acctName = acct_name;
        card.o00oO0o = id_no;
        card.idNo = id_no;
        return card;
    }
}
