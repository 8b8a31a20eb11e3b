/*
 * Holds one bar of price data (open, high, low, close, volume, turnover money and an x-axis label)
 * together with a large set of indicator values and signal strings. Nothing is computed here. Each
 * field is filled through a constructor or a setter and read back through its getter, so the class
 * only carries state that other code produces and consumes. Fields left unset keep Java defaults:
 * 0 for numbers, false for flags and null for strings. The exception is positionNumber, which
 * starts at -1.
 */
package unnamed;

/**
 * The class is mutable and has no synchronization. Any holder of a reference can change any field
 * through its setter, so a bar shared between threads needs coordination from the code that shares
 * it.
 */
public class StockBar{

    /**
     * All of these default to 0, and a reader cannot tell an unset value from a computed zero.
     * Code reading them must know which bars were actually filled.
     */
    private float ma5,ma10,ma20,ma30,ma60,dea,ma90;
    /**
     * These are set only through the matching setters below. None is derived inside this class
     * from open, high, low or close, so changing a price later leaves every stored value as it
     * was.
     */
    private float diff,macd,d,k,j,mb,rsi2,rsi1,rsi3,up,wr6,dn,wr10,pdi,mdi,adx,adxr,ll,expma1,bias1,bias2,bias3,expma2,expma3,ar;
    private float expma4,br,hh,hh1,ll1,closeEma,hh20,ll10,twr,atwr;
    private float fsfEma12,fsfEma60;
    private float tqaLLV,tqaHHV;

    /*
     * 颜色类型
     */
    private String colorType;
    /*
     * 形状类型
     */
    private String shapeType;
    /**
     * Both flags start false and change only through setHighPreHH and setLowPreLL, so a bar those
     * setters never touched reports false.
     */
    private boolean highPreHH = false;
    private boolean lowPreLL = false;
    /*
     * 仓位编号
     */
    private int positionNumber = -1;
    /**
     * Stays null until setNineTurnSignal runs, so callers comparing it with a string should guard
     * against null.
     */
    private String nineTurnSignal;
    private float cci;
    private float matrix;
    private float roc;
    private float rocma;
    private float tr;
    private float trix;

    /**
     * Null unless setTqaBuySignal or setTqaSellSignal stores a value. The two are independent, so
     * one bar can carry both, either or neither.
     */
    private String tqaBuySignal;
    private String tqaSellSignal;


    public float getAdx() {
        return adx;
    }

    public float getAdxr() {
        return adxr;
    }

    public float getAr() {
        return ar;
    }

    public float getAtwr() {
        return atwr;
    }

    public float getBias1() {
        return bias1;
    }

    public float getBias2() {
        return bias2;
    }

    public float getBias3() {
        return bias3;
    }

    public float getBr() {
        return br;
    }

    public float getCci() {
        return cci;
    }

    /**
     * Reads the close field declared near the end of the class. Declaration order does not matter
     * for access from methods.
     */
    public float getClose() {
        return close;
    }

    public float getCloseEma() {
        return closeEma;
    }

    public String getColorType() {
        return colorType;
    }

    public float getD() {
        return d;
    }

    public float getDea() {
        return dea;
    }

    public float getDiff() {
        return diff;
    }

    public float getDn() {
        return dn;
    }

    public float getExpma1() {
        return expma1;
    }

    public float getExpma2() {
        return expma2;
    }

    public float getExpma3() {
        return expma3;
    }

    public float getExpma4() {
        return expma4;
    }

    public float getFsfEma12() {
        return fsfEma12;
    }

    public float getFsfEma60() {
        return fsfEma60;
    }

    public float getHh() {
        return hh;
    }

    public float getHh1() {
        return hh1;
    }

    public float getHh20() {
        return hh20;
    }

    public float getHigh() {
        return high;
    }

    public float getJ() {
        return j;
    }

    public float getK() {
        return k;
    }

    public float getLl() {
        return ll;
    }

    public float getLl1() {
        return ll1;
    }

    public float getLl10() {
        return ll10;
    }

    public float getLow() {
        return low;
    }

    public float getMa10() {
        return ma10;
    }

    public float getMa20() {
        return ma20;
    }

    public float getMa30() {
        return ma30;
    }

    public float getMa5() {
        return ma5;
    }

    public float getMa60() {
        return ma60;
    }

    public float getMa90() {
        return ma90;
    }

    public float getMacd() {
        return macd;
    }

    public float getMatrix() {
        return matrix;
    }

    public float getMb() {
        return mb;
    }

    public float getMdi() {
        return mdi;
    }

    public String getNineTurnSignal() {
        return nineTurnSignal;
    }

    public float getOpen() {
        return open;
    }

    public float getPdi() {
        return pdi;
    }

    public int getPositionNumber() {
        return positionNumber;
    }

    public float getRoc() {
        return roc;
    }

    public float getRocma() {
        return rocma;
    }

    public float getRsi1() {
        return rsi1;
    }

    public float getRsi2() {
        return rsi2;
    }

    public float getRsi3() {
        return rsi3;
    }

    public String getShapeType() {
        return shapeType;
    }

    public String getTqaBuySignal() {
        return tqaBuySignal;
    }

    public float getTqaHHV() {
        return tqaHHV;
    }

    public float getTqaLLV() {
        return tqaLLV;
    }

    public String getTqaSellSignal() {
        return tqaSellSignal;
    }

    public float getTr() {
        return tr;
    }

    public float getTrix() {
        return trix;
    }

    public float getTwr() {
        return twr;
    }

    public float getUp() {
        return up;
    }

    /**
     * Returns the long field, which can hold counts larger than setVolume can accept.
     */
    public long getVolume() {
        return volume;
    }

    public long getVolumeMoney() {
        return volumeMoney;
    }

    public float getWr10() {
        return wr10;
    }

    public float getWr6() {
        return wr6;
    }

    /**
     * Boolean getters use the is prefix while the matching setters use set, so both spellings must
     * be kept together when renaming.
     */
    public boolean isHighPreHH() {
        return highPreHH;
    }

    public boolean isLowPreLL() {
        return lowPreLL;
    }

    public void setAr(float ar) {
        this.ar = ar;
    }

    /**
     * Stores its argument in bias1 whatever the parameter is called. setBias2, setBias3 and
     * setExpma1 likewise write only their own field.
     */
    public void setBias1(float disLineSub10) {
        this.bias1 = disLineSub10;
    }
    public void setAdx(float adx) {
        this.adx = adx;
    }

    public void setAdxr(float adxr) {
        this.adxr = adxr;
    }

    public void setAtwr(float atwr) {
        this.atwr = atwr;
    }

    public void setBias2(float disLineSub10) {
        this.bias2 = disLineSub10;
    }

    public void setBias3(float disLineSub10) {
        this.bias3 = disLineSub10;
    }

    public void setBr(float br) {
        this.br = br;
    }

    public void setCci(float cci) {
        this.cci = cci;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public void setCloseEma(float cEma) {
        this.closeEma = cEma;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public void setD(float d) {
        this.d = d;
    }

    public void setDea(float dea) {
        this.dea = dea;
    }

    public void setDiff(float diff) {
        this.diff = diff;
    }
    public void setDn(float dn) {
        this.dn = dn;
    }

    public void setExpma1(float disLineSub10) {
        this.expma1 = disLineSub10;
    }

    public void setExpma2(float expma2) {
        this.expma2 = expma2;
    }

    public void setExpma3(float expma3) {
        this.expma3 = expma3;
    }

    public void setExpma4(float expma4) {
        this.expma4 = expma4;
    }

    public void setFsfEma12(float fsfEma12) {
        this.fsfEma12 = fsfEma12;
    }

    public void setFsfEma60(float fsfEma60) {
        this.fsfEma60 = fsfEma60;
    }

    public void setHh(float hh) {
        this.hh = hh;
    }

    public void setHh1(float hh1) {
        this.hh1 = hh1;
    }

    public void setHh20(float hh20) {
        this.hh20 = hh20;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public void setHighPreHH(boolean highPreHH) {
        this.highPreHH = highPreHH;
    }

    public void setJ(float j) {
        this.j = j;
    }

    public void setK(float k) {
        this.k = k;
    }

    public void setLl(float ll) {
        this.ll = ll;
    }

    public void setLl1(float lletc) {
        this.ll1 = lletc;
    }

    public void setLl10(float ll10) {
        this.ll10 = ll10;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setLowPreLL(boolean lowPreLL) {
        this.lowPreLL = lowPreLL;
    }

    public void setMb(float mb) {
        this.mb = mb;
    }

    public void setMdi(float mdi) {
        this.mdi = mdi;
    }

    public void setMa10(float ma10) {
        this.ma10 = ma10;
    }

    public void setMa20(float ma20) {
        this.ma20 = ma20;
    }

    public void setMa30(float ma30) {
        this.ma30 = ma30;
    }

    public void setMa5(float ma5) {
        this.ma5 = ma5;
    }

    public void setMa60(float ma60) {
        this.ma60 = ma60;
    }

    public void setMa90(float ma90) {
        this.ma90 = ma90;
    }

    public void setMacd(float macd) {
        this.macd = macd;
    }

    public void setMatrix(float matrix) {
        this.matrix = matrix;
    }

    public void setNineTurnSignal(String nineTurnSignal) {
        this.nineTurnSignal = nineTurnSignal;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setPdi(float pdi) {
        this.pdi = pdi;
    }

    public void setPositionNumber(int positionNumber) {
        this.positionNumber = positionNumber;
    }

    public void setRoc(float roc) {
        this.roc = roc;
    }

    public void setRocma(float rocma) {
        this.rocma = rocma;
    }

    public void setRsi1(float rsi1) {
        this.rsi1 = rsi1;
    }

    public void setRsi2(float rsi2) {
        this.rsi2 = rsi2;
    }

    public void setRsi3(float rsi3) {
        this.rsi3 = rsi3;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public void setTqaBuySignal(String tqaBuySignal) {
        this.tqaBuySignal = tqaBuySignal;
    }

    /**
     * Writes tqaHHV, and setTqaLLV below writes tqaLLV; both are plain stores with no comparison
     * between the two values.
     */
    public void setTqaHHV(float aaClose) {
        this.tqaHHV = aaClose;
    }

    public void setTqaLLV(float aaClose) {
        this.tqaLLV = aaClose;
    }

    public void setTqaSellSignal(String tqaSellSignal) {
        this.tqaSellSignal = tqaSellSignal;
    }

    public void setTr(float tr) {
        this.tr = tr;
    }

    public void setTrix(float trix) {
        this.trix = trix;
    }

    public void setTwr(float twr) {
        this.twr = twr;
    }

    public void setUp(float up) {
        this.up = up;
    }

    /**
     * Takes an int though the field is long, so the value widens without loss. A count above
     * Integer.MAX_VALUE can only be stored through the seven-argument constructor.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * The same int-to-long widening as setVolume. A turnover larger than Integer.MAX_VALUE must
     * come in through the full constructor instead.
     */
    public void setVolumeMoney(int volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public void setWr10(float wr10) {
        this.wr10 = wr10;
    }

    public void setWr6(float wr6) {
        this.wr6 = wr6;
    }

    /**
     * The getter is spelled getXLabel and the setter setxLabel, so callers must use those exact
     * names.
     */
    public String getXLabel() {
        return xLabel;
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    @Override
    public String toString() {
        // Prints only open, high, low, close and the label. Volume, turnover and every indicator
        // field are left out, so two bars with the same text may still differ. Example: open 10,
        // high 12, low 9, close 11 and label L print Entry{开=10.0, 高=12.0, 低=9.0, 收=11.0, 日期=L}.
        return "Entry{" +
                "开=" + open +
                ", 高=" + high +
                ", 低=" + low +
                ", 收=" + close +
                ", 日期=" + xLabel +
                '}';
    }

    /*
     * 成交量
     */
    private long volume;
    /*
     * 成交钱数
     */
    private long volumeMoney;
    /*
     * X轴上的标签
     */
    private String xLabel;
    /**
     * Price fields are stored as given. No check keeps low at or below open and close, or high at
     * or above them, so any ordering passed in is kept.
     */
    private float open;
    private float high;
    private float low;
    private float close;

    /**
     * Leaves every field at its default: prices read 0, volume and turnover read 0 and the label
     * reads null until setters run.
     */
    public StockBar(){
    }

    /**
     * Builds a close-only bar. Open, high and low are set to 0 and volumeMoney keeps its default
     * 0. Example: close 11, volume 500 and label L give getHigh and getLow both returning 0 while
     * getClose returns 11.
     */
    public StockBar(float close, int volume, String lableX){
        open = 0;
        high = 0;
        low = 0;
        this.close = close;
        this.volume = volume;
        this.xLabel = lableX;
    }

    /**
     * Stores all seven arguments directly, with no checks on price order or sign. Volume and
     * volumemoney arrive as long here, unlike the int setters, so large totals keep their full
     * range.
     */
    public StockBar(float open, float high, float low, float close, long volume,long volumemoney, String lableX){
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.volumeMoney = volumemoney;
        this.xLabel = lableX;
    }

}
