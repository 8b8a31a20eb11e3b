/*
 * Holds the answer to the sign-card initialisation as public fields. Each String starts as "", and
 * idtype_list starts null. The class is Serializable, so any field type added must be serializable
 * too.
 */
package com.zenbevio.secure.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Result of the card-sign initialisation (card-bin query for signing a card).
 */
public class SignCardMode implements Serializable {
    public String ret_code = "";
    public String ret_msg = "";
    public String transcode = "";
    public String token = "";
    public String oid_userno = "";
    public String bankcode = "";
    public String bankname = "";
    public String bankmemo = "";
    public String cardtype = "";
    public String cardlength = "";
    public String bank_para = "";
    public String service_phone = "";
    public String name_trader = "";
    public HashMap<String, String> idtype_list;
}
