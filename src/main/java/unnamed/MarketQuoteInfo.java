/*
 * A plain data holder for a market quote entry, with public mutable fields. type takes the TYPE_
 * constants, and items holds label pairs.
 */
package unnamed;

import java.util.List;

public class MarketQuoteInfo {
    public int count;
    public int type;
    public int sortOrder;
    public String title;
    /**
     * remark and unit start as empty strings, so reading them before assignment gives "" instead
     * of null.
     */
    public String remark = "";
    public String unit = "";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SUMMARY = 1;
    public static final int TYPE_DETAIL = 2;

    public MarketQuoteInfo() {
    }

    public SuperPlayerVideoId2 detailInfo;
    @Deprecated
    public SuperPlayerVideoId3 legacyInfo;
    
    
    public String subtitle;

    /**
     * A two-string label pair; the no-argument constructor sets first to a fixed label and second
     * to "".
     */
    public static class LabelEntry {
        public String first;
        public String second;

        public LabelEntry() {
            this.first = "原画";
            this.second = "";
        }

        public LabelEntry(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public List<LabelEntry> items;


    /**
     * pageSize defaults to 1.
     */
    public int pageSize = 1;
}
