/*
 * Holds a response as plain mutable objects: a wrapper with a message, an int status, a type
 * string and one nested DataBean record, and that record with a long list of String values whose
 * names fall into position, change, percentage, concentration and trader families. Nothing here
 * computes anything. Each getter returns what its matching setter last stored, and a field that
 * was never set reads as null, or as 0 for status. Data goes in through the setters, or through
 * any tool that fills JavaBeans properties, and comes out through the getters, so renaming any
 * getX/setX pair renames the property those tools see. Every DataBean value stays a String, and
 * callers convert it themselves.
 */
package com.pellato.test.Beans;

/**
 * 仓位数据
 */

public class DataChicangCFTCBean {

    /**
     * Null until setData is called. The object is held by reference, so changing a DataBean taken
     * from getData through its setters also changes what this wrapper holds.
     */
    private DataBean data;
    /**
     * Kept exactly as given, with no trimming or check, so a null passed in stays null.
     */
    private String msg;
    /**
     * A primitive int, so it starts at 0 and can never be null. A wrapper whose status was never
     * set looks the same as one explicitly set to 0, and nothing here links its value to msg or
     * data.
     */
    private int status;
    /**
     * Stored as a String with no fixed set of allowed values. Any string, including null, is
     * accepted.
     */
    private String type;

    /**
     * Returns the stored reference with no copy. It is null when nothing was set, so a chain such
     * as getData().getDate() throws NullPointerException in that case unless the caller checks
     * first.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns msg unchanged. String is immutable, so handing out the same reference cannot let a
     * caller alter this field.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the raw int. It returns 0 both for an explicit 0 and for a status that was never
     * assigned.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns type as stored, which may be null.
     */
    public String getType() {
        return type;
    }

    /**
     * Replaces the held record in one assignment. Passing null clears it, and the previous
     * DataBean is no longer referenced from this wrapper.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Overwrites msg. The last call wins and no earlier value is kept.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overwrites type with no validation. The four setters can be called in any order, since none
     * of them reads another field.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared static, so a DataBean carries no link to an outer wrapper and can be built alone
     * with new DataChicangCFTCBean.DataBean(). Its implicit public no-arg constructor leaves all
     * 122 fields null. Every field is a private String reached through a getter and a setter. The
     * getters come first and the setters after, each group ordered by name rather than by field
     * declaration, so find an accessor by searching for its name.
     */
    public static class DataBean {

        /**
         * Kept as a String, so a code such as "001602" keeps its leading zeros, which parsing it
         * to an int would drop.
         */
        private String cftcContractMarketCode;
        /**
         * No date type or format is enforced. Whatever text the setter receives is returned as is,
         * so comparing two records by this value is a plain string comparison unless the caller
         * parses it first.
         */
        private String lastTueDay;
        /**
         * Numeric-looking values in this record are all Strings, and a caller needing arithmetic
         * must parse them. For example, Long.parseLong("152340") gives 152340, while parsing null
         * throws NumberFormatException from Long.parseLong and NullPointerException from
         * Double.parseDouble.
         */
        private String openInterestAll;
        private String noncommPositionsLongAll;
        private String noncommPositionsShortAll;
        private String commPositionsLongAll;
        private String commPositionsShortAll;
        /**
         * The changeIn... fields come only with the All suffix. Unlike the position, percentage
         * and trader families, they have no Old or Other variants.
         */
        private String changeInNoncommLongAll;
        private String changeInNoncommShortAll;
        private String changeInNonreptLongAll;
        private String changeInNonreptShortAll;
        /**
         * Percentage-named values are stored as text too. The text "12.5" stays "12.5":
         * Double.parseDouble gives 12.5, while Integer.parseInt on the same text throws
         * NumberFormatException.
         */
        private String pctOfOpenInterestAll;
        private String openInterestOld;
        private String totReptPositionsLongAll;
        private String totReptPositionsShortAll;
        private String changeInCommShortAll;
        private String changeInOpenInterestAll;
        private String changeInCommLongAll;
        private String pctOfOiNoncommLongAll;
        private String nonreptPositionsShortAll;
        private String pctOfOiNoncommShortAll;
        private String nonreptPositionsLongAll;
        /**
         * The conc... family splits into Gross and Net, each into Le4 and Le8, each into Long and
         * Short, and each of those into All, Old and Other. That gives 2 × 2 × 2 × 3 = 24 fields,
         * spread through the declarations below.
         */
        private String concGrossLe4TdrLongAll;
        private String concGrossLe8TdrLongAll;
        private String concNetLe4TdrLongAll;
        private String concNetLe8TdrLongAll;
        private String changeInNoncommSpeadAll;
        private String concGrossLe4TdrShortAll;
        private String concGrossLe8TdrShortAll;
        private String concNetLe4TdrShortAll;
        private String concNetLe8TdrShortAll;
        /**
         * tradersTotAll has its Old and Other partners declared further down. Declaration order
         * follows no grouping and has no effect on behaviour.
         */
        private String tradersTotAll;
        private String pctOfOpenInterestOld;
        private String pctOfOiCommLongAll;
        private String pctOfOiCommShortAll;
        private String pctOfOiNonreptLongAll;
        private String pctOfOiNonreptShortAll;
        private String pctOfOiNoncommSpreadAll;
        private String pctOfOiTotReptLongAll;
        private String pctOfOiTotReptShortAll;
        /**
         * From here on the Old and Other variants appear alongside the All ones. Each variant is a
         * separate field, so setting one never changes another.
         */
        private String tradersTotOther;
        private String tradersTotOld;
        private String pctOfOpenInterestOther;
        private String pctOfOiNoncommLongOld;
        private String pctOfOiNoncommLongOther;
        private String pctOfOiNoncommShortOld;
        private String pctOfOiNoncommShortOther;
        private String pctOfOiNoncommSpreadOld;
        private String pctOfOiNoncommSpreadOther;
        private String pctOfOiCommLongOld;
        private String pctOfOiCommLongOther;
        private String pctOfOiCommShortOld;
        private String pctOfOiCommShortOther;
        private String pctOfOiNonreptLongOld;
        private String pctOfOiNonreptLongOther;
        private String pctOfOiNonreptShortOld;
        private String pctOfOiNonreptShortOther;
        private String pctOfOiTotReptLongOld;
        private String pctOfOiTotReptLongOther;
        private String pctOfOiTotReptShortOld;
        private String pctOfOiTotReptShortOther;
        private String concGrossLe4TdrLongOld;
        private String concGrossLe8TdrLongOld;
        private String concNetLe4TdrLongOld;
        private String concNetLe8TdrLongOld;
        private String concGrossLe4TdrShortOld;
        private String concGrossLe8TdrShortOld;
        private String concNetLe4TdrShortOld;
        private String concNetLe8TdrShortOld;
        /**
         * The tradersTotRept values come in Long and Short, each with All, Old and Other, giving
         * six fields.
         */
        private String tradersTotReptLongAll;
        private String tradersTotReptLongOld;
        private String tradersTotReptShortAll;
        private String tradersTotReptShortOld;
        private String tradersTotReptLongOther;
        private String tradersTotReptShortOther;
        private String tradersNoncommShortAll;
        private String tradersNoncommShortOld;
        private String tradersCommLongAll;
        private String tradersCommShortAll;
        private String tradersCommLongOld;
        private String tradersCommShortOld;
        private String tradersNoncommLongAll;
        private String tradersCommLongOther;
        private String tradersNoncommShortOther;
        private String tradersCommShortOther;
        private String tradersNoncommLongOld;
        private String tradersNoncommLongOther;
        /**
         * tradersNoncommSpeadOld uses a different stem from tradersNoncommSpreadAll and
         * tradersNoncommSpreadOther, and its accessors carry that same stem. Any code or mapping
         * that refers to it must use the exact name.
         */
        private String tradersNoncommSpeadOld;
        private String tradersNoncommSpreadAll;
        private String tradersNoncommSpreadOther;
        private String commPositionsLongOld;
        private String commPositionsLongOther;
        private String commPositionsShortOld;
        private String commPositionsShortOther;
        /**
         * unitName is a single value with no All, Old or Other variants. It is stored and returned
         * unchanged.
         */
        private String unitName;
        /**
         * Separate from lastTueDay. Nothing here keeps the two consistent, so setting one leaves
         * the other as it was.
         */
        private String date;
        /**
         * The All member of this group is named noncommPostionsSpreadAll, while its Old and Other
         * partners use the noncommPositionsSpread stem. Its accessors are therefore
         * getNoncommPostionsSpreadAll and setNoncommPostionsSpreadAll.
         */
        private String noncommPostionsSpreadAll;
        private String noncommPositionsLongOld;
        private String noncommPositionsShortOld;
        private String noncommPositionsLongOther;
        private String noncommPositionsShortOther;
        private String noncommPositionsSpreadOld;
        private String noncommPositionsSpreadOther;
        /**
         * These two join the changeIn... fields above and, like them, exist only with the All
         * suffix.
         */
        private String changeInTotReptLongAll;
        private String changeInTotReptShortAll;
        private String concGrossLe4TdrLongOther;
        private String concGrossLe4TdrShortOther;
        private String concGrossLe8TdrLongOther;
        private String concGrossLe8TdrShortOther;
        private String concNetLe4TdrLongOther;
        private String concNetLe4TdrShortOther;
        private String concNetLe8TdrLongOther;
        private String concNetLe8TdrShortOther;
        private String nonreptPositionsLongOld;
        private String nonreptPositionsLongOther;
        private String nonreptPositionsShortOld;
        private String nonreptPositionsShortOther;
        /**
         * Completes the openInterest All, Old and Other set begun with openInterestAll and
         * openInterestOld.
         */
        private String openInterestOther;
        private String totReptPositionsLongOld;
        private String totReptPositionsLongOther;
        private String totReptPositionsShortOld;
        private String totReptPositionsShortOther;

        /**
         * Each getter in DataBean returns its field directly, with no conversion or default, so a
         * value never set comes back as null rather than as some placeholder text.
         */
        public String getCftcContractMarketCode() {
            return cftcContractMarketCode;
        }

        /**
         * The changeIn... getters return whatever text was stored. A sign is kept in the string,
         * as in "-350", and only becomes a negative number once a caller parses it:
         * Integer.parseInt("-350") gives -350.
         */
        public String getChangeInCommLongAll() {
            return changeInCommLongAll;
        }

        public String getChangeInCommShortAll() {
            return changeInCommShortAll;
        }

        public String getChangeInNoncommLongAll() {
            return changeInNoncommLongAll;
        }

        public String getChangeInNoncommShortAll() {
            return changeInNoncommShortAll;
        }

        public String getChangeInNoncommSpeadAll() {
            return changeInNoncommSpeadAll;
        }

        public String getChangeInNonreptLongAll() {
            return changeInNonreptLongAll;
        }

        public String getChangeInNonreptShortAll() {
            return changeInNonreptShortAll;
        }

        public String getChangeInOpenInterestAll() {
            return changeInOpenInterestAll;
        }

        public String getChangeInTotReptLongAll() {
            return changeInTotReptLongAll;
        }

        public String getChangeInTotReptShortAll() {
            return changeInTotReptShortAll;
        }

        /**
         * commPositions getters cover Long and Short, each with All, Old and Other. No getter
         * derives one value from the others, so All is not computed from Old plus Other here.
         */
        public String getCommPositionsLongAll() {
            return commPositionsLongAll;
        }

        public String getCommPositionsLongOld() {
            return commPositionsLongOld;
        }

        public String getCommPositionsLongOther() {
            return commPositionsLongOther;
        }

        public String getCommPositionsShortAll() {
            return commPositionsShortAll;
        }

        public String getCommPositionsShortOld() {
            return commPositionsShortOld;
        }

        public String getCommPositionsShortOther() {
            return commPositionsShortOther;
        }

        /**
         * The concGross getters return stored text only. No rounding or scaling happens on the way
         * out.
         */
        public String getConcGrossLe4TdrLongAll() {
            return concGrossLe4TdrLongAll;
        }

        public String getConcGrossLe4TdrLongOld() {
            return concGrossLe4TdrLongOld;
        }

        public String getConcGrossLe4TdrLongOther() {
            return concGrossLe4TdrLongOther;
        }

        public String getConcGrossLe4TdrShortAll() {
            return concGrossLe4TdrShortAll;
        }

        public String getConcGrossLe4TdrShortOld() {
            return concGrossLe4TdrShortOld;
        }

        public String getConcGrossLe4TdrShortOther() {
            return concGrossLe4TdrShortOther;
        }

        public String getConcGrossLe8TdrLongAll() {
            return concGrossLe8TdrLongAll;
        }

        public String getConcGrossLe8TdrLongOld() {
            return concGrossLe8TdrLongOld;
        }

        public String getConcGrossLe8TdrLongOther() {
            return concGrossLe8TdrLongOther;
        }

        public String getConcGrossLe8TdrShortAll() {
            return concGrossLe8TdrShortAll;
        }

        public String getConcGrossLe8TdrShortOld() {
            return concGrossLe8TdrShortOld;
        }

        public String getConcGrossLe8TdrShortOther() {
            return concGrossLe8TdrShortOther;
        }

        /**
         * The concNet getters follow the same layout as the concGross ones: one getter for each
         * combination of Le4 or Le8, Long or Short, and All, Old or Other.
         */
        public String getConcNetLe4TdrLongAll() {
            return concNetLe4TdrLongAll;
        }

        public String getConcNetLe4TdrLongOld() {
            return concNetLe4TdrLongOld;
        }

        public String getConcNetLe4TdrLongOther() {
            return concNetLe4TdrLongOther;
        }

        public String getConcNetLe4TdrShortAll() {
            return concNetLe4TdrShortAll;
        }

        public String getConcNetLe4TdrShortOld() {
            return concNetLe4TdrShortOld;
        }

        public String getConcNetLe4TdrShortOther() {
            return concNetLe4TdrShortOther;
        }

        public String getConcNetLe8TdrLongAll() {
            return concNetLe8TdrLongAll;
        }

        public String getConcNetLe8TdrLongOld() {
            return concNetLe8TdrLongOld;
        }

        public String getConcNetLe8TdrLongOther() {
            return concNetLe8TdrLongOther;
        }

        public String getConcNetLe8TdrShortAll() {
            return concNetLe8TdrShortAll;
        }

        public String getConcNetLe8TdrShortOld() {
            return concNetLe8TdrShortOld;
        }

        public String getConcNetLe8TdrShortOther() {
            return concNetLe8TdrShortOther;
        }

        /**
         * Returns date as stored. No formatting or time zone is applied.
         */
        public String getDate() {
            return date;
        }

        /**
         * Returns lastTueDay exactly as set, independently of getDate.
         */
        public String getLastTueDay() {
            return lastTueDay;
        }

        /**
         * noncommPositions getters give Long and Short with All, Old and Other each. The Spread
         * getters follow under two different name stems.
         */
        public String getNoncommPositionsLongAll() {
            return noncommPositionsLongAll;
        }

        public String getNoncommPositionsLongOld() {
            return noncommPositionsLongOld;
        }

        public String getNoncommPositionsLongOther() {
            return noncommPositionsLongOther;
        }

        public String getNoncommPositionsShortAll() {
            return noncommPositionsShortAll;
        }

        public String getNoncommPositionsShortOld() {
            return noncommPositionsShortOld;
        }

        public String getNoncommPositionsShortOther() {
            return noncommPositionsShortOther;
        }

        public String getNoncommPositionsSpreadOld() {
            return noncommPositionsSpreadOld;
        }

        public String getNoncommPositionsSpreadOther() {
            return noncommPositionsSpreadOther;
        }

        /**
         * Sorts after getNoncommPositionsSpreadOld and getNoncommPositionsSpreadOther because
         * "Postions" orders after "Positions" by name. It still reads the All field of that group.
         */
        public String getNoncommPostionsSpreadAll() {
            return noncommPostionsSpreadAll;
        }

        /**
         * nonreptPositions getters use the same Long/Short by All/Old/Other layout, six getters in
         * total.
         */
        public String getNonreptPositionsLongAll() {
            return nonreptPositionsLongAll;
        }

        public String getNonreptPositionsLongOld() {
            return nonreptPositionsLongOld;
        }

        public String getNonreptPositionsLongOther() {
            return nonreptPositionsLongOther;
        }

        public String getNonreptPositionsShortAll() {
            return nonreptPositionsShortAll;
        }

        public String getNonreptPositionsShortOld() {
            return nonreptPositionsShortOld;
        }

        public String getNonreptPositionsShortOther() {
            return nonreptPositionsShortOther;
        }

        /**
         * The three openInterest getters return independent strings. Nothing here ties All to Old
         * plus Other: "100", "60" and "30" can be stored together and read back unchanged.
         */
        public String getOpenInterestAll() {
            return openInterestAll;
        }

        public String getOpenInterestOld() {
            return openInterestOld;
        }

        public String getOpenInterestOther() {
            return openInterestOther;
        }

        /**
         * The pctOfOi getters cover the Comm, Noncomm, Nonrept and TotRept groups in Long and
         * Short, plus Spread for Noncomm, each with All, Old and Other. That makes 27 getters in
         * all, and each returns text such as "41.3" unchanged.
         */
        public String getPctOfOiCommLongAll() {
            return pctOfOiCommLongAll;
        }

        public String getPctOfOiCommLongOld() {
            return pctOfOiCommLongOld;
        }

        public String getPctOfOiCommLongOther() {
            return pctOfOiCommLongOther;
        }

        public String getPctOfOiCommShortAll() {
            return pctOfOiCommShortAll;
        }

        public String getPctOfOiCommShortOld() {
            return pctOfOiCommShortOld;
        }

        public String getPctOfOiCommShortOther() {
            return pctOfOiCommShortOther;
        }

        public String getPctOfOiNoncommLongAll() {
            return pctOfOiNoncommLongAll;
        }

        public String getPctOfOiNoncommLongOld() {
            return pctOfOiNoncommLongOld;
        }

        public String getPctOfOiNoncommLongOther() {
            return pctOfOiNoncommLongOther;
        }

        public String getPctOfOiNoncommShortAll() {
            return pctOfOiNoncommShortAll;
        }

        public String getPctOfOiNoncommShortOld() {
            return pctOfOiNoncommShortOld;
        }

        public String getPctOfOiNoncommShortOther() {
            return pctOfOiNoncommShortOther;
        }

        public String getPctOfOiNoncommSpreadAll() {
            return pctOfOiNoncommSpreadAll;
        }

        public String getPctOfOiNoncommSpreadOld() {
            return pctOfOiNoncommSpreadOld;
        }

        public String getPctOfOiNoncommSpreadOther() {
            return pctOfOiNoncommSpreadOther;
        }

        public String getPctOfOiNonreptLongAll() {
            return pctOfOiNonreptLongAll;
        }

        public String getPctOfOiNonreptLongOld() {
            return pctOfOiNonreptLongOld;
        }

        public String getPctOfOiNonreptLongOther() {
            return pctOfOiNonreptLongOther;
        }

        public String getPctOfOiNonreptShortAll() {
            return pctOfOiNonreptShortAll;
        }

        public String getPctOfOiNonreptShortOld() {
            return pctOfOiNonreptShortOld;
        }

        public String getPctOfOiNonreptShortOther() {
            return pctOfOiNonreptShortOther;
        }

        public String getPctOfOiTotReptLongAll() {
            return pctOfOiTotReptLongAll;
        }

        public String getPctOfOiTotReptLongOld() {
            return pctOfOiTotReptLongOld;
        }

        public String getPctOfOiTotReptLongOther() {
            return pctOfOiTotReptLongOther;
        }

        public String getPctOfOiTotReptShortAll() {
            return pctOfOiTotReptShortAll;
        }

        public String getPctOfOiTotReptShortOld() {
            return pctOfOiTotReptShortOld;
        }

        public String getPctOfOiTotReptShortOther() {
            return pctOfOiTotReptShortOther;
        }

        /**
         * The pctOfOpenInterest getters are separate from the pctOfOi ones above and read only
         * their own three fields.
         */
        public String getPctOfOpenInterestAll() {
            return pctOfOpenInterestAll;
        }

        public String getPctOfOpenInterestOld() {
            return pctOfOpenInterestOld;
        }

        public String getPctOfOpenInterestOther() {
            return pctOfOpenInterestOther;
        }

        /**
         * totReptPositions getters give Long and Short, each with All, Old and Other.
         */
        public String getTotReptPositionsLongAll() {
            return totReptPositionsLongAll;
        }

        public String getTotReptPositionsLongOld() {
            return totReptPositionsLongOld;
        }

        public String getTotReptPositionsLongOther() {
            return totReptPositionsLongOther;
        }

        public String getTotReptPositionsShortAll() {
            return totReptPositionsShortAll;
        }

        public String getTotReptPositionsShortOld() {
            return totReptPositionsShortOld;
        }

        public String getTotReptPositionsShortOther() {
            return totReptPositionsShortOther;
        }

        /**
         * Trader-count getters return text, so "27" and "027" are both possible results depending
         * on what was stored. Comparing them with equals treats them as different even though both
         * parse to 27.
         */
        public String getTradersCommLongAll() {
            return tradersCommLongAll;
        }

        public String getTradersCommLongOld() {
            return tradersCommLongOld;
        }

        public String getTradersCommLongOther() {
            return tradersCommLongOther;
        }

        public String getTradersCommShortAll() {
            return tradersCommShortAll;
        }

        public String getTradersCommShortOld() {
            return tradersCommShortOld;
        }

        public String getTradersCommShortOther() {
            return tradersCommShortOther;
        }

        public String getTradersNoncommLongAll() {
            return tradersNoncommLongAll;
        }

        public String getTradersNoncommLongOld() {
            return tradersNoncommLongOld;
        }

        public String getTradersNoncommLongOther() {
            return tradersNoncommLongOther;
        }

        public String getTradersNoncommShortAll() {
            return tradersNoncommShortAll;
        }

        public String getTradersNoncommShortOld() {
            return tradersNoncommShortOld;
        }

        public String getTradersNoncommShortOther() {
            return tradersNoncommShortOther;
        }

        /**
         * Reads tradersNoncommSpeadOld. Its stem differs from that of getTradersNoncommSpreadAll
         * and getTradersNoncommSpreadOther, which is why it sorts ahead of them.
         */
        public String getTradersNoncommSpeadOld() {
            return tradersNoncommSpeadOld;
        }

        public String getTradersNoncommSpreadAll() {
            return tradersNoncommSpreadAll;
        }

        public String getTradersNoncommSpreadOther() {
            return tradersNoncommSpreadOther;
        }

        /**
         * The tradersTot getters return three totals, All, Old and Other, each stored separately.
         */
        public String getTradersTotAll() {
            return tradersTotAll;
        }

        public String getTradersTotOld() {
            return tradersTotOld;
        }

        public String getTradersTotOther() {
            return tradersTotOther;
        }

        /**
         * The tradersTotRept getters, six in all: Long and Short by All, Old and Other.
         */
        public String getTradersTotReptLongAll() {
            return tradersTotReptLongAll;
        }

        public String getTradersTotReptLongOld() {
            return tradersTotReptLongOld;
        }

        public String getTradersTotReptLongOther() {
            return tradersTotReptLongOther;
        }

        public String getTradersTotReptShortAll() {
            return tradersTotReptShortAll;
        }

        public String getTradersTotReptShortOld() {
            return tradersTotReptShortOld;
        }

        public String getTradersTotReptShortOther() {
            return tradersTotReptShortOther;
        }

        /**
         * The last getter. unitName has no variants and is returned as stored.
         */
        public String getUnitName() {
            return unitName;
        }

        /**
         * Each DataBean setter assigns its argument directly, with no trimming, parsing or null
         * check. Null, blank or non-numeric text is stored as given and only causes trouble when a
         * caller later parses it.
         */
        public void setCftcContractMarketCode(String cftcContractMarketCode) {
            this.cftcContractMarketCode = cftcContractMarketCode;
        }

        /**
         * Calling a setter twice keeps only the second value. For example,
         * setChangeInCommLongAll("10") followed by setChangeInCommLongAll("12") leaves "12".
         */
        public void setChangeInCommLongAll(String changeInCommLongAll) {
            this.changeInCommLongAll = changeInCommLongAll;
        }

        public void setChangeInCommShortAll(String changeInCommShortAll) {
            this.changeInCommShortAll = changeInCommShortAll;
        }

        public void setChangeInNoncommLongAll(String changeInNoncommLongAll) {
            this.changeInNoncommLongAll = changeInNoncommLongAll;
        }

        public void setChangeInNoncommShortAll(String changeInNoncommShortAll) {
            this.changeInNoncommShortAll = changeInNoncommShortAll;
        }

        public void setChangeInNoncommSpeadAll(String changeInNoncommSpeadAll) {
            this.changeInNoncommSpeadAll = changeInNoncommSpeadAll;
        }

        public void setChangeInNonreptLongAll(String changeInNonreptLongAll) {
            this.changeInNonreptLongAll = changeInNonreptLongAll;
        }

        public void setChangeInNonreptShortAll(String changeInNonreptShortAll) {
            this.changeInNonreptShortAll = changeInNonreptShortAll;
        }

        public void setChangeInOpenInterestAll(String changeInOpenInterestAll) {
            this.changeInOpenInterestAll = changeInOpenInterestAll;
        }

        public void setChangeInTotReptLongAll(String changeInTotReptLongAll) {
            this.changeInTotReptLongAll = changeInTotReptLongAll;
        }

        public void setChangeInTotReptShortAll(String changeInTotReptShortAll) {
            this.changeInTotReptShortAll = changeInTotReptShortAll;
        }

        /**
         * Setting an All value does not update the matching Old or Other field, or the other way
         * round. Each of the three must be set on its own.
         */
        public void setCommPositionsLongAll(String commPositionsLongAll) {
            this.commPositionsLongAll = commPositionsLongAll;
        }

        public void setCommPositionsLongOld(String commPositionsLongOld) {
            this.commPositionsLongOld = commPositionsLongOld;
        }

        public void setCommPositionsLongOther(String commPositionsLongOther) {
            this.commPositionsLongOther = commPositionsLongOther;
        }

        public void setCommPositionsShortAll(String commPositionsShortAll) {
            this.commPositionsShortAll = commPositionsShortAll;
        }

        public void setCommPositionsShortOld(String commPositionsShortOld) {
            this.commPositionsShortOld = commPositionsShortOld;
        }

        public void setCommPositionsShortOther(String commPositionsShortOther) {
            this.commPositionsShortOther = commPositionsShortOther;
        }

        /**
         * concGross and concNet setters take whatever string they are given. A value such as
         * "38.6" keeps its exact digits because no numeric conversion takes place.
         */
        public void setConcGrossLe4TdrLongAll(String concGrossLe4TdrLongAll) {
            this.concGrossLe4TdrLongAll = concGrossLe4TdrLongAll;
        }

        public void setConcGrossLe4TdrLongOld(String concGrossLe4TdrLongOld) {
            this.concGrossLe4TdrLongOld = concGrossLe4TdrLongOld;
        }

        public void setConcGrossLe4TdrLongOther(String concGrossLe4TdrLongOther) {
            this.concGrossLe4TdrLongOther = concGrossLe4TdrLongOther;
        }

        public void setConcGrossLe4TdrShortAll(String concGrossLe4TdrShortAll) {
            this.concGrossLe4TdrShortAll = concGrossLe4TdrShortAll;
        }

        public void setConcGrossLe4TdrShortOld(String concGrossLe4TdrShortOld) {
            this.concGrossLe4TdrShortOld = concGrossLe4TdrShortOld;
        }

        public void setConcGrossLe4TdrShortOther(String concGrossLe4TdrShortOther) {
            this.concGrossLe4TdrShortOther = concGrossLe4TdrShortOther;
        }

        public void setConcGrossLe8TdrLongAll(String concGrossLe8TdrLongAll) {
            this.concGrossLe8TdrLongAll = concGrossLe8TdrLongAll;
        }

        public void setConcGrossLe8TdrLongOld(String concGrossLe8TdrLongOld) {
            this.concGrossLe8TdrLongOld = concGrossLe8TdrLongOld;
        }

        public void setConcGrossLe8TdrLongOther(String concGrossLe8TdrLongOther) {
            this.concGrossLe8TdrLongOther = concGrossLe8TdrLongOther;
        }

        public void setConcGrossLe8TdrShortAll(String concGrossLe8TdrShortAll) {
            this.concGrossLe8TdrShortAll = concGrossLe8TdrShortAll;
        }

        public void setConcGrossLe8TdrShortOld(String concGrossLe8TdrShortOld) {
            this.concGrossLe8TdrShortOld = concGrossLe8TdrShortOld;
        }

        public void setConcGrossLe8TdrShortOther(String concGrossLe8TdrShortOther) {
            this.concGrossLe8TdrShortOther = concGrossLe8TdrShortOther;
        }

        public void setConcNetLe4TdrLongAll(String concNetLe4TdrLongAll) {
            this.concNetLe4TdrLongAll = concNetLe4TdrLongAll;
        }

        public void setConcNetLe4TdrLongOld(String concNetLe4TdrLongOld) {
            this.concNetLe4TdrLongOld = concNetLe4TdrLongOld;
        }

        public void setConcNetLe4TdrLongOther(String concNetLe4TdrLongOther) {
            this.concNetLe4TdrLongOther = concNetLe4TdrLongOther;
        }

        public void setConcNetLe4TdrShortAll(String concNetLe4TdrShortAll) {
            this.concNetLe4TdrShortAll = concNetLe4TdrShortAll;
        }

        public void setConcNetLe4TdrShortOld(String concNetLe4TdrShortOld) {
            this.concNetLe4TdrShortOld = concNetLe4TdrShortOld;
        }

        public void setConcNetLe4TdrShortOther(String concNetLe4TdrShortOther) {
            this.concNetLe4TdrShortOther = concNetLe4TdrShortOther;
        }

        public void setConcNetLe8TdrLongAll(String concNetLe8TdrLongAll) {
            this.concNetLe8TdrLongAll = concNetLe8TdrLongAll;
        }

        public void setConcNetLe8TdrLongOld(String concNetLe8TdrLongOld) {
            this.concNetLe8TdrLongOld = concNetLe8TdrLongOld;
        }

        public void setConcNetLe8TdrLongOther(String concNetLe8TdrLongOther) {
            this.concNetLe8TdrLongOther = concNetLe8TdrLongOther;
        }

        public void setConcNetLe8TdrShortAll(String concNetLe8TdrShortAll) {
            this.concNetLe8TdrShortAll = concNetLe8TdrShortAll;
        }

        public void setConcNetLe8TdrShortOld(String concNetLe8TdrShortOld) {
            this.concNetLe8TdrShortOld = concNetLe8TdrShortOld;
        }

        public void setConcNetLe8TdrShortOther(String concNetLe8TdrShortOther) {
            this.concNetLe8TdrShortOther = concNetLe8TdrShortOther;
        }

        /**
         * date and lastTueDay are set independently, and setting one never fills the other.
         */
        public void setDate(String date) {
            this.date = date;
        }

        /**
         * No format check is made, so any text is accepted, including text that cannot be parsed
         * as a date.
         */
        public void setLastTueDay(String lastTueDay) {
            this.lastTueDay = lastTueDay;
        }

        public void setNoncommPositionsLongAll(String noncommPositionsLongAll) {
            this.noncommPositionsLongAll = noncommPositionsLongAll;
        }

        public void setNoncommPositionsLongOld(String noncommPositionsLongOld) {
            this.noncommPositionsLongOld = noncommPositionsLongOld;
        }

        public void setNoncommPositionsLongOther(String noncommPositionsLongOther) {
            this.noncommPositionsLongOther = noncommPositionsLongOther;
        }

        public void setNoncommPositionsShortAll(String noncommPositionsShortAll) {
            this.noncommPositionsShortAll = noncommPositionsShortAll;
        }

        public void setNoncommPositionsShortOld(String noncommPositionsShortOld) {
            this.noncommPositionsShortOld = noncommPositionsShortOld;
        }

        public void setNoncommPositionsShortOther(String noncommPositionsShortOther) {
            this.noncommPositionsShortOther = noncommPositionsShortOther;
        }

        public void setNoncommPositionsSpreadOld(String noncommPositionsSpreadOld) {
            this.noncommPositionsSpreadOld = noncommPositionsSpreadOld;
        }

        public void setNoncommPositionsSpreadOther(String noncommPositionsSpreadOther) {
            this.noncommPositionsSpreadOther = noncommPositionsSpreadOther;
        }

        /**
         * Writes the field behind getNoncommPostionsSpreadAll. Under the Positions stem, a caller
         * will find only the Old and Other setters.
         */
        public void setNoncommPostionsSpreadAll(String noncommPostionsSpreadAll) {
            this.noncommPostionsSpreadAll = noncommPostionsSpreadAll;
        }

        public void setNonreptPositionsLongAll(String nonreptPositionsLongAll) {
            this.nonreptPositionsLongAll = nonreptPositionsLongAll;
        }

        public void setNonreptPositionsLongOld(String nonreptPositionsLongOld) {
            this.nonreptPositionsLongOld = nonreptPositionsLongOld;
        }

        public void setNonreptPositionsLongOther(String nonreptPositionsLongOther) {
            this.nonreptPositionsLongOther = nonreptPositionsLongOther;
        }

        public void setNonreptPositionsShortAll(String nonreptPositionsShortAll) {
            this.nonreptPositionsShortAll = nonreptPositionsShortAll;
        }

        public void setNonreptPositionsShortOld(String nonreptPositionsShortOld) {
            this.nonreptPositionsShortOld = nonreptPositionsShortOld;
        }

        public void setNonreptPositionsShortOther(String nonreptPositionsShortOther) {
            this.nonreptPositionsShortOther = nonreptPositionsShortOther;
        }

        /**
         * openInterest setters store All, Old and Other separately. Setting "60" for Old and "30"
         * for Other leaves All at whatever it held before, or null if it was never set.
         */
        public void setOpenInterestAll(String openInterestAll) {
            this.openInterestAll = openInterestAll;
        }

        public void setOpenInterestOld(String openInterestOld) {
            this.openInterestOld = openInterestOld;
        }

        public void setOpenInterestOther(String openInterestOther) {
            this.openInterestOther = openInterestOther;
        }

        /**
         * pctOfOi setters do not check that a value is numeric or that it lies between 0 and 100.
         */
        public void setPctOfOiCommLongAll(String pctOfOiCommLongAll) {
            this.pctOfOiCommLongAll = pctOfOiCommLongAll;
        }

        public void setPctOfOiCommLongOld(String pctOfOiCommLongOld) {
            this.pctOfOiCommLongOld = pctOfOiCommLongOld;
        }

        public void setPctOfOiCommLongOther(String pctOfOiCommLongOther) {
            this.pctOfOiCommLongOther = pctOfOiCommLongOther;
        }

        public void setPctOfOiCommShortAll(String pctOfOiCommShortAll) {
            this.pctOfOiCommShortAll = pctOfOiCommShortAll;
        }

        public void setPctOfOiCommShortOld(String pctOfOiCommShortOld) {
            this.pctOfOiCommShortOld = pctOfOiCommShortOld;
        }

        public void setPctOfOiCommShortOther(String pctOfOiCommShortOther) {
            this.pctOfOiCommShortOther = pctOfOiCommShortOther;
        }

        public void setPctOfOiNoncommLongAll(String pctOfOiNoncommLongAll) {
            this.pctOfOiNoncommLongAll = pctOfOiNoncommLongAll;
        }

        public void setPctOfOiNoncommLongOld(String pctOfOiNoncommLongOld) {
            this.pctOfOiNoncommLongOld = pctOfOiNoncommLongOld;
        }

        public void setPctOfOiNoncommLongOther(String pctOfOiNoncommLongOther) {
            this.pctOfOiNoncommLongOther = pctOfOiNoncommLongOther;
        }

        public void setPctOfOiNoncommShortAll(String pctOfOiNoncommShortAll) {
            this.pctOfOiNoncommShortAll = pctOfOiNoncommShortAll;
        }

        public void setPctOfOiNoncommShortOld(String pctOfOiNoncommShortOld) {
            this.pctOfOiNoncommShortOld = pctOfOiNoncommShortOld;
        }

        public void setPctOfOiNoncommShortOther(String pctOfOiNoncommShortOther) {
            this.pctOfOiNoncommShortOther = pctOfOiNoncommShortOther;
        }

        public void setPctOfOiNoncommSpreadAll(String pctOfOiNoncommSpreadAll) {
            this.pctOfOiNoncommSpreadAll = pctOfOiNoncommSpreadAll;
        }

        public void setPctOfOiNoncommSpreadOld(String pctOfOiNoncommSpreadOld) {
            this.pctOfOiNoncommSpreadOld = pctOfOiNoncommSpreadOld;
        }

        public void setPctOfOiNoncommSpreadOther(String pctOfOiNoncommSpreadOther) {
            this.pctOfOiNoncommSpreadOther = pctOfOiNoncommSpreadOther;
        }

        public void setPctOfOiNonreptLongAll(String pctOfOiNonreptLongAll) {
            this.pctOfOiNonreptLongAll = pctOfOiNonreptLongAll;
        }

        public void setPctOfOiNonreptLongOld(String pctOfOiNonreptLongOld) {
            this.pctOfOiNonreptLongOld = pctOfOiNonreptLongOld;
        }

        public void setPctOfOiNonreptLongOther(String pctOfOiNonreptLongOther) {
            this.pctOfOiNonreptLongOther = pctOfOiNonreptLongOther;
        }

        public void setPctOfOiNonreptShortAll(String pctOfOiNonreptShortAll) {
            this.pctOfOiNonreptShortAll = pctOfOiNonreptShortAll;
        }

        public void setPctOfOiNonreptShortOld(String pctOfOiNonreptShortOld) {
            this.pctOfOiNonreptShortOld = pctOfOiNonreptShortOld;
        }

        public void setPctOfOiNonreptShortOther(String pctOfOiNonreptShortOther) {
            this.pctOfOiNonreptShortOther = pctOfOiNonreptShortOther;
        }

        public void setPctOfOiTotReptLongAll(String pctOfOiTotReptLongAll) {
            this.pctOfOiTotReptLongAll = pctOfOiTotReptLongAll;
        }

        public void setPctOfOiTotReptLongOld(String pctOfOiTotReptLongOld) {
            this.pctOfOiTotReptLongOld = pctOfOiTotReptLongOld;
        }

        public void setPctOfOiTotReptLongOther(String pctOfOiTotReptLongOther) {
            this.pctOfOiTotReptLongOther = pctOfOiTotReptLongOther;
        }

        public void setPctOfOiTotReptShortAll(String pctOfOiTotReptShortAll) {
            this.pctOfOiTotReptShortAll = pctOfOiTotReptShortAll;
        }

        public void setPctOfOiTotReptShortOld(String pctOfOiTotReptShortOld) {
            this.pctOfOiTotReptShortOld = pctOfOiTotReptShortOld;
        }

        public void setPctOfOiTotReptShortOther(String pctOfOiTotReptShortOther) {
            this.pctOfOiTotReptShortOther = pctOfOiTotReptShortOther;
        }

        /**
         * pctOfOpenInterest setters write only their own three fields and leave the pctOfOi fields
         * untouched.
         */
        public void setPctOfOpenInterestAll(String pctOfOpenInterestAll) {
            this.pctOfOpenInterestAll = pctOfOpenInterestAll;
        }

        public void setPctOfOpenInterestOld(String pctOfOpenInterestOld) {
            this.pctOfOpenInterestOld = pctOfOpenInterestOld;
        }

        public void setPctOfOpenInterestOther(String pctOfOpenInterestOther) {
            this.pctOfOpenInterestOther = pctOfOpenInterestOther;
        }

        /**
         * totReptPositions setters make six independent assignments: Long and Short by All, Old
         * and Other.
         */
        public void setTotReptPositionsLongAll(String totReptPositionsLongAll) {
            this.totReptPositionsLongAll = totReptPositionsLongAll;
        }

        public void setTotReptPositionsLongOld(String totReptPositionsLongOld) {
            this.totReptPositionsLongOld = totReptPositionsLongOld;
        }

        public void setTotReptPositionsLongOther(String totReptPositionsLongOther) {
            this.totReptPositionsLongOther = totReptPositionsLongOther;
        }

        public void setTotReptPositionsShortAll(String totReptPositionsShortAll) {
            this.totReptPositionsShortAll = totReptPositionsShortAll;
        }

        public void setTotReptPositionsShortOld(String totReptPositionsShortOld) {
            this.totReptPositionsShortOld = totReptPositionsShortOld;
        }

        public void setTotReptPositionsShortOther(String totReptPositionsShortOther) {
            this.totReptPositionsShortOther = totReptPositionsShortOther;
        }

        /**
         * Trader-count setters accept any text. Nothing keeps tradersCommLongAll consistent with
         * tradersTotAll or with any other count.
         */
        public void setTradersCommLongAll(String tradersCommLongAll) {
            this.tradersCommLongAll = tradersCommLongAll;
        }

        public void setTradersCommLongOld(String tradersCommLongOld) {
            this.tradersCommLongOld = tradersCommLongOld;
        }

        public void setTradersCommLongOther(String tradersCommLongOther) {
            this.tradersCommLongOther = tradersCommLongOther;
        }

        public void setTradersCommShortAll(String tradersCommShortAll) {
            this.tradersCommShortAll = tradersCommShortAll;
        }

        public void setTradersCommShortOld(String tradersCommShortOld) {
            this.tradersCommShortOld = tradersCommShortOld;
        }

        public void setTradersCommShortOther(String tradersCommShortOther) {
            this.tradersCommShortOther = tradersCommShortOther;
        }

        public void setTradersNoncommLongAll(String tradersNoncommLongAll) {
            this.tradersNoncommLongAll = tradersNoncommLongAll;
        }

        public void setTradersNoncommLongOld(String tradersNoncommLongOld) {
            this.tradersNoncommLongOld = tradersNoncommLongOld;
        }

        public void setTradersNoncommLongOther(String tradersNoncommLongOther) {
            this.tradersNoncommLongOther = tradersNoncommLongOther;
        }

        public void setTradersNoncommShortAll(String tradersNoncommShortAll) {
            this.tradersNoncommShortAll = tradersNoncommShortAll;
        }

        public void setTradersNoncommShortOld(String tradersNoncommShortOld) {
            this.tradersNoncommShortOld = tradersNoncommShortOld;
        }

        public void setTradersNoncommShortOther(String tradersNoncommShortOther) {
            this.tradersNoncommShortOther = tradersNoncommShortOther;
        }

        /**
         * The setter name matches the field name exactly, stem included. Bean tools pair a getter
         * and a setter only when both carry the same property name.
         */
        public void setTradersNoncommSpeadOld(String tradersNoncommSpeadOld) {
            this.tradersNoncommSpeadOld = tradersNoncommSpeadOld;
        }

        public void setTradersNoncommSpreadAll(String tradersNoncommSpreadAll) {
            this.tradersNoncommSpreadAll = tradersNoncommSpreadAll;
        }

        public void setTradersNoncommSpreadOther(String tradersNoncommSpreadOther) {
            this.tradersNoncommSpreadOther = tradersNoncommSpreadOther;
        }

        /**
         * The tradersTot setters store the three totals with no link to the per-group trader
         * counts set above.
         */
        public void setTradersTotAll(String tradersTotAll) {
            this.tradersTotAll = tradersTotAll;
        }

        public void setTradersTotOld(String tradersTotOld) {
            this.tradersTotOld = tradersTotOld;
        }

        public void setTradersTotOther(String tradersTotOther) {
            this.tradersTotOther = tradersTotOther;
        }

        public void setTradersTotReptLongAll(String tradersTotReptLongAll) {
            this.tradersTotReptLongAll = tradersTotReptLongAll;
        }

        public void setTradersTotReptLongOld(String tradersTotReptLongOld) {
            this.tradersTotReptLongOld = tradersTotReptLongOld;
        }

        public void setTradersTotReptLongOther(String tradersTotReptLongOther) {
            this.tradersTotReptLongOther = tradersTotReptLongOther;
        }

        public void setTradersTotReptShortAll(String tradersTotReptShortAll) {
            this.tradersTotReptShortAll = tradersTotReptShortAll;
        }

        public void setTradersTotReptShortOld(String tradersTotReptShortOld) {
            this.tradersTotReptShortOld = tradersTotReptShortOld;
        }

        public void setTradersTotReptShortOther(String tradersTotReptShortOther) {
            this.tradersTotReptShortOther = tradersTotReptShortOther;
        }

        /**
         * The last setter. Like the others it assigns directly and returns void, so calls cannot
         * be chained.
         */
        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
