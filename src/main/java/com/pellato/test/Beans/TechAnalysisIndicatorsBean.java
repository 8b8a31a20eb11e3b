/*
 * Holds a nested, mutable tree of plain fields: the outer bean carries a status code, a message, a
 * rollback flag and one DataDTO, which pairs a time string with an IndicatorsDTO. IndicatorsDTO
 * has two groups of named entries, MaDTO and OsDTO, and each group has its own String-to-String
 * count map and int signal; a third map and signal form a summary. Every leaf type holds only a
 * signal string and a value string. No method validates, copies or computes anything: each setter
 * stores its argument and each getter returns the stored field. A caller builds the tree top-down
 * and reads it back through chained getters, which can meet null at any level that was never set.
 */
package com.pellato.test.Beans;

import java.util.HashMap;

/**
 * Top of the tree. A fresh instance reads code 0, message null, rollback false and data null until
 * the matching setters run.
 */
public class TechAnalysisIndicatorsBean {

    /**
     * This is a primitive int, so an unset code reads as 0 and cannot be told apart from a code
     * that was set to 0 on purpose.
     */
    private int code;
    /**
     * Everything below this bean hangs off this one reference, so while it is null there are no
     * indicators to read.
     */
    private DataDTO data;
    /**
     * Stored as given; null and empty text are both accepted.
     */
    private String message;
    /**
     * The getter is named isRollback rather than getRollback, which is the JavaBeans form for a
     * boolean property. The field defaults to false.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held DataDTO itself, so changes made through the result also change this bean.
     * Returns null if setData was never called.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads false when the flag was never set.
     */
    public boolean isRollback() {
        return rollback;
    }

    /**
     * Any int is accepted, including negative values; no range is enforced.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole subtree at once. Passing null drops every indicator held below this bean.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * A static nested class, so it is created with new TechAnalysisIndicatorsBean.DataDTO() and
     * needs no outer instance. It joins the time string to the indicator groups.
     */
    public static class DataDTO {

        private IndicatorsDTO indicators;
        /**
         * Kept as raw text; nothing here parses it or checks its format.
         */
        private String time;

        /**
         * Returns null until setIndicators runs, so callers chaining getIndicators().getMa() must
         * check this first.
         */
        public IndicatorsDTO getIndicators() {
            return indicators;
        }

        public String getTime() {
            return time;
        }

        public void setIndicators(IndicatorsDTO indicators) {
            this.indicators = indicators;
        }

        /**
         * Any string is stored, including null.
         */
        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Holds each group in three parallel parts: the object with its named entries, a count map
         * and an int signal. Nothing ties these parts together, so a signal can be set without its
         * entries or its map, and the reverse.
         */
        public static class IndicatorsDTO {

            /**
             * Entry objects for the first group; stays null until setMa runs.
             */
            private MaDTO ma;
            /**
             * Declared as HashMap rather than Map, so its setter accepts only a HashMap or a
             * subclass. Both keys and values are strings, and no fixed key set is defined here.
             */
            private HashMap<String,String> maCount;
            /**
             * A primitive int, so it reads 0 until setMaSignal runs; any int value is accepted.
             */
            private int maSignal;
            /**
             * Entry objects for the second group; null until setOs runs.
             */
            private OsDTO os;
            /**
             * Same map shape as maCount, but a separate reference, so the two maps can hold
             * different keys.
             */
            private HashMap<String,String> osCount;
            private int osSignal;
            /**
             * This map and summarySignal stand beside the two groups. Neither is derived from the
             * ma or os fields; whoever fills the bean sets them directly.
             */
            private HashMap<String,String> summaryCount;
            /**
             * Defaults to 0 like the other two signals.
             */
            private int summarySignal;

            public MaDTO getMa() {
                return ma;
            }

            /**
             * Returns the stored map itself rather than a copy, so put or remove on the result
             * changes this bean's state.
             */
            public HashMap<String,String> getMaCount() {
                return maCount;
            }

            /**
             * Reads 0 both when unset and when explicitly set to 0.
             */
            public int getMaSignal() {
                return maSignal;
            }

            public OsDTO getOs() {
                return os;
            }

            /**
             * Shares the stored map with the caller in the same way as getMaCount.
             */
            public HashMap<String,String> getOsCount() {
                return osCount;
            }

            public int getOsSignal() {
                return osSignal;
            }

            /**
             * Returns null if the summary map was never set, not an empty map.
             */
            public HashMap<String,String> getSummaryCount() {
                return summaryCount;
            }

            public int getSummarySignal() {
                return summarySignal;
            }

            public void setMa(MaDTO ma) {
                this.ma = ma;
            }

            /**
             * Keeps the caller's map by reference, so later changes the caller makes to that map
             * are seen through this bean.
             */
            public void setMaCount(HashMap<String,String> maCount) {
                this.maCount = maCount;
            }

            public void setMaSignal(int maSignal) {
                this.maSignal = maSignal;
            }

            public void setOs(OsDTO os) {
                this.os = os;
            }

            /**
             * Stores the reference as-is; passing null clears the os counts.
             */
            public void setOsCount(HashMap<String,String> osCount) {
                this.osCount = osCount;
            }

            public void setOsSignal(int osSignal) {
                this.osSignal = osSignal;
            }

            /**
             * The map is kept by reference, as with the other count setters.
             */
            public void setSummaryCount(HashMap<String,String> summaryCount) {
                this.summaryCount = summaryCount;
            }

            /**
             * No link to summaryCount is checked, so the signal and the map can disagree.
             */
            public void setSummarySignal(int summarySignal) {
                this.summarySignal = summarySignal;
            }

            /**
             * Fourteen independent slots, each typed with its own leaf class. Any slot left unset
             * stays null, so readers must check each one separately.
             */
            public static class MaDTO {

                /**
                 * Fields are listed in alphabetical name order, so ema100 comes before ema20. The
                 * order has no effect on any shown behavior.
                 */
                private Ema10DTO ema10;
                private Ema100DTO ema100;
                private Ema20DTO ema20;
                private Ema200DTO ema200;
                private Ema30DTO ema30;
                private Ema50DTO ema50;
                /**
                 * The hma and ichimoku slots use the same leaf shape as the numbered slots.
                 */
                private HmaDTO hma;
                private IchimokuDTO ichimoku;
                private Sma10DTO sma10;
                private Sma100DTO sma100;
                private Sma20DTO sma20;
                private Sma200DTO sma200;
                private Sma30DTO sma30;
                private Sma50DTO sma50;

                /**
                 * Returns null until setEma10 runs; the same holds for every getter in this class.
                 */
                public Ema10DTO getEma10() {
                    return ema10;
                }

                public Ema100DTO getEma100() {
                    return ema100;
                }

                public Ema20DTO getEma20() {
                    return ema20;
                }

                public Ema200DTO getEma200() {
                    return ema200;
                }

                public Ema30DTO getEma30() {
                    return ema30;
                }

                public Ema50DTO getEma50() {
                    return ema50;
                }

                public HmaDTO getHma() {
                    return hma;
                }

                /**
                 * Like every getter here, it returns the stored leaf object itself, so setting its
                 * signal or value changes this MaDTO.
                 */
                public IchimokuDTO getIchimoku() {
                    return ichimoku;
                }

                public Sma10DTO getSma10() {
                    return sma10;
                }

                public Sma100DTO getSma100() {
                    return sma100;
                }

                public Sma20DTO getSma20() {
                    return sma20;
                }

                public Sma200DTO getSma200() {
                    return sma200;
                }

                public Sma30DTO getSma30() {
                    return sma30;
                }

                public Sma50DTO getSma50() {
                    return sma50;
                }

                /**
                 * Each setter accepts only its matching leaf type, so an Ema20DTO cannot be passed
                 * to setEma10 even though both hold the same two strings.
                 */
                public void setEma10(Ema10DTO ema10) {
                    this.ema10 = ema10;
                }

                public void setEma100(Ema100DTO ema100) {
                    this.ema100 = ema100;
                }

                public void setEma20(Ema20DTO ema20) {
                    this.ema20 = ema20;
                }

                public void setEma200(Ema200DTO ema200) {
                    this.ema200 = ema200;
                }

                public void setEma30(Ema30DTO ema30) {
                    this.ema30 = ema30;
                }

                public void setEma50(Ema50DTO ema50) {
                    this.ema50 = ema50;
                }

                public void setHma(HmaDTO hma) {
                    this.hma = hma;
                }

                /**
                 * Passing null empties the slot; no other slot is affected.
                 */
                public void setIchimoku(IchimokuDTO ichimoku) {
                    this.ichimoku = ichimoku;
                }

                public void setSma10(Sma10DTO sma10) {
                    this.sma10 = sma10;
                }

                public void setSma100(Sma100DTO sma100) {
                    this.sma100 = sma100;
                }

                public void setSma20(Sma20DTO sma20) {
                    this.sma20 = sma20;
                }

                public void setSma200(Sma200DTO sma200) {
                    this.sma200 = sma200;
                }

                public void setSma30(Sma30DTO sma30) {
                    this.sma30 = sma30;
                }

                /**
                 * The last setter in this class. Like the others, it does not check whether any
                 * other slot has been filled.
                 */
                public void setSma50(Sma50DTO sma50) {
                    this.sma50 = sma50;
                }

                /**
                 * A leaf pair of signal and value strings. The same shape repeats in every sibling
                 * type below, but each one is declared on its own, so the types are not
                 * interchangeable.
                 */
                public static class Ema10DTO {

                    /**
                     * Free text; no set of allowed values is enforced here.
                     */
                    private String signal;
                    /**
                     * Held as text. Converting it to a number is left to the reader, and null or
                     * non-numeric text is not rejected here.
                     */
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * The same signal and value pair as Ema10DTO, used only by the ema100 slot of
                 * MaDTO.
                 */
                public static class Ema100DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * The same pair again, used only by the ema20 slot.
                 */
                public static class Ema20DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the ema200 slot; like the others, both fields start as null.
                 */
                public static class Ema200DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the ema30 slot.
                 */
                public static class Ema30DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the ema50 slot.
                 */
                public static class Ema50DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the hma slot, with the same two string fields.
                 */
                public static class HmaDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the ichimoku slot. It holds a single value string like every other
                 * leaf.
                 */
                public static class IchimokuDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Begins the sma leaf types, which mirror the ema ones field for field.
                 */
                public static class Sma10DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the sma100 slot.
                 */
                public static class Sma100DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the sma20 slot.
                 */
                public static class Sma20DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the sma200 slot.
                 */
                public static class Sma200DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the sma30 slot.
                 */
                public static class Sma30DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the sma50 slot, the last leaf type in MaDTO.
                 */
                public static class Sma50DTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Ten independent slots that follow the same pattern as MaDTO: one leaf type per slot,
             * each null until its setter runs. The class holds no count map or signal of its own,
             * because those sit on IndicatorsDTO.
             */
            public static class OsDTO {

                /**
                 * Fields are again in alphabetical order; the order carries no meaning in the
                 * shown code.
                 */
                private AdxDTO adx;
                private AoDTO ao;
                private BbpDTO bbp;
                private CciDTO cci;
                private KdjDTO kdj;
                private MacdDTO macd;
                private MtmDTO mtm;
                private RsiDTO rsi;
                private UoDTO uo;
                private WrDTO wr;

                /**
                 * Returns null until setAdx runs; the same holds for every getter in this class.
                 */
                public AdxDTO getAdx() {
                    return adx;
                }

                public AoDTO getAo() {
                    return ao;
                }

                public BbpDTO getBbp() {
                    return bbp;
                }

                public CciDTO getCci() {
                    return cci;
                }

                public KdjDTO getKdj() {
                    return kdj;
                }

                public MacdDTO getMacd() {
                    return macd;
                }

                public MtmDTO getMtm() {
                    return mtm;
                }

                public RsiDTO getRsi() {
                    return rsi;
                }

                public UoDTO getUo() {
                    return uo;
                }

                public WrDTO getWr() {
                    return wr;
                }

                /**
                 * Each setter here also accepts only its own leaf type and stores the reference
                 * unchanged.
                 */
                public void setAdx(AdxDTO adx) {
                    this.adx = adx;
                }

                public void setAo(AoDTO ao) {
                    this.ao = ao;
                }

                public void setBbp(BbpDTO bbp) {
                    this.bbp = bbp;
                }

                public void setCci(CciDTO cci) {
                    this.cci = cci;
                }

                public void setKdj(KdjDTO kdj) {
                    this.kdj = kdj;
                }

                public void setMacd(MacdDTO macd) {
                    this.macd = macd;
                }

                public void setMtm(MtmDTO mtm) {
                    this.mtm = mtm;
                }

                public void setRsi(RsiDTO rsi) {
                    this.rsi = rsi;
                }

                public void setUo(UoDTO uo) {
                    this.uo = uo;
                }

                /**
                 * The last setter of OsDTO. No setter checks whether the other nine slots are
                 * filled.
                 */
                public void setWr(WrDTO wr) {
                    this.wr = wr;
                }

                /**
                 * A signal and value pair like the MaDTO leaves, but a separate type, so it cannot
                 * be stored in a MaDTO slot.
                 */
                public static class AdxDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the ao slot.
                 */
                public static class AoDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the bbp slot.
                 */
                public static class BbpDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the cci slot.
                 */
                public static class CciDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the kdj slot. It holds one value string, as every leaf does.
                 */
                public static class KdjDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the macd slot, with the same two string fields.
                 */
                public static class MacdDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the mtm slot.
                 */
                public static class MtmDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the rsi slot. Its value is kept as text like all the others.
                 */
                public static class RsiDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the uo slot.
                 */
                public static class UoDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Used only by the wr slot, the last leaf in the tree.
                 */
                public static class WrDTO {

                    private String signal;
                    private String value;

                    public String getSignal() {
                        return signal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setSignal(String signal) {
                        this.signal = signal;
                    }

                    /**
                     * As with every leaf setter, any string is stored, including null or empty
                     * text.
                     */
                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
