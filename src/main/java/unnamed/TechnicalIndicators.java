package unnamed;

import java.util.List;

/**
 * Indicator helpers over a list of bars. Each returns NaN when its arguments fail the range
 * checks.
 */
public class TechnicalIndicators {

    private static TechnicalIndicators instance;
    public static final int OPEN = 1;
    public static final int CLOSE = 2;
    public static final int HIGH = 3;
    public static final int LOW = 4;
    public static final int HH = 5;
    public static final int LL = 6;

    public static TechnicalIndicators getInstance() {
        if (instance == null) {
            instance = new TechnicalIndicators();
        }
        return instance;
    }

    /**
     * 通达信ATR 函数
     * 真实波幅为下列三者之中最大值：
     * 当日最高价-当日最低价
     * 当日最高价-昨收价
     * 昨收价-当日最低价
     * ATR = 第index根及之前共N根K线的真实波幅之和 / N
     * N为0时直接取第index根K线的真实波幅
     *
     * @param klineList K线集合
     * @param N         周期
     * @param index     第index根K线
     * @return 参数无效时返回NaN
     */
    public float ATR(List<StockBar> klineList, int N, int index) {
        if (klineList == null || klineList.size() == 0) return Float.NaN;
        if (N < 0 || klineList.size() < N) return Float.NaN;
        // The window is the N bars ending at index, so index must be at least N-1. For example,
        // N=3 with index=5 covers bars 3, 4 and 5.
        if (index < 0 || index < N - 1) return Float.NaN;
        if (index >= klineList.size()) return Float.NaN;//index 判断
        if (N == 0) return klineList.get(index).getTwr(); //直接取真实波幅
        StockBar item;
        float twr = 0.0F;
        for (int i = index; i >= index + 1 - N; i--) {
            item = klineList.get(i);
            // Null bars add nothing to the sum but are still counted in the divisor N.
            if (item != null) {
                twr += item.getTwr();
            }
        }
        return twr / N;
    }

    /**
     * 通达信SMA 函数
     * 按前C根K线的收盘价递推计算，权重为M
     *
     * @param klineList K线集合
     * @param C         周期
     * @param M         权重
     * @return 参数无效时返回NaN
     */
    public float closeSMA(List<StockBar> klineList, int C, int M) {
        float sma = Float.NaN;
        if (klineList == null || klineList.size() == 0) return sma;
        // Only the first C bars, from index 0, are read. C=0 skips the loop and returns NaN.
        if (C < 0 || klineList.size() < C) return sma;
        // M must not exceed C.
        if (M < 0 || M > C) return sma;
        float mFloat = (float) M;
        for (int i = 0; i < C; i++) {
            StockBar item = klineList.get(i);
            float trmc = item.getClose();
            if (i == 0) {
                sma = item.getClose() * mFloat + (i + 1 - mFloat) * trmc;
            } else {
                sma = (item.getClose() * mFloat + (i + 1 - mFloat) * sma) / (i + 1);
            }
        }
        return sma;
    }

    /**
     * 通达信EMA 函数
     * 对全部K线计算C日指数移动平均，写入每根K线的expma1，返回最后一根K线的值
     *
     * @param klineList K线集合
     * @param C         周期
     * @param index     第index根K线，仅用于参数检查
     * @return 参数无效时返回NaN
     */
    public float closeEMA(List<StockBar> klineList, int C, int index) {
        if (klineList == null || klineList.size() == 0) return Float.NaN;
        if (C < 0 || index < 0) return Float.NaN;
        if (index >= klineList.size()) return Float.NaN;
        //临时变量
        float sum = 0.0F;
        // Writes expma1 on every bar as a side effect. index is only used for the checks above.
        for (int x = 0; x < klineList.size(); x++) {
            StockBar item = klineList.get(x);
            if (x < C) {
                float cf = item.getClose() * 1.0F;
                if (x == 0) {
                    // With x=0 this is (0 + 2*close)/2, so the first value equals the first close.
                    sum =   (x * cf + item.getClose() * 2.0F) / (x + 2);
                } else {
                    // During the first C bars the divisor grows as x+2, so early values lean on
                    // fewer bars.
                    sum = (x * sum + item.getClose() * 2.0F) / (x + 2);
                }
            } else {
                // After the first C bars each close gets weight 2/(C+1). For example, with C=3 the
                // result is (2*sum + 2*close)/4.
                sum = ((C - 1) * sum + item.getClose() * 2.0F) / (C + 1);
            }
            item.setExpma1(sum);
        }
        return sum;
    }


    /**
     * 通达信LLV 函数
     * LLV(L, N) ：返回N周期内L的最小值
     * 第index根K线及之前N根K线的最低价最低值，N为0时取全部K线
     *
     * @param klineList K线集合
     * @param N         周期
     * @param index     第index根K线
     * @return 参数无效时返回NaN
     */
    public float LLV(List<StockBar> klineList, int N, int index) {
        float ll = Float.NaN;
        if (klineList == null || klineList.size() == 0) return ll;
        if (N < 0 || klineList.size() < N) return ll;
        if (index < 0 || index < N - 1) return ll;
        if (index >= klineList.size()) return ll;
        // N=0 ignores the index argument and scans the whole list.
        if (N == 0) {
            N = klineList.size();
            index = klineList.size() - 1;
        }
        ll = Float.MAX_VALUE;
        StockBar item;
        for (int i = index; i >= index + 1 - N; i--) {
            item = klineList.get(i);
            if (item != null) {
                if (ll > item.getLow()) {
                    ll = item.getLow();
                }
            }
        }
        // The sentinel survives only when every bar in the window is null, and that case returns
        // NaN.
        return ll != Float.MAX_VALUE ? ll : Float.NaN;
    }


    /**
     * 通达信HHV 函数
     * HHV(H, N) ：返回N周期内H的最大值
     * 第index根K线及之前N根K线的最高价最高值，N为0时取全部K线
     *
     * @param klineList K线集合
     * @param N         周期
     * @param index     第index根K线
     * @return 参数无效时返回NaN
     */
    public float HHV(List<StockBar> klineList, int N, int index) {
        float hh = Float.NaN;
        if (klineList == null || klineList.size() == 0) return hh;
        if (N < 0 || klineList.size() < N) return hh;
        if (index < 0 || index < N - 1) return hh;
        if (index >= klineList.size()) return hh; //index 判断
        // N=0 ignores the index argument and scans the whole list.
        if (N == 0) {
            N = klineList.size();
            index = klineList.size() - 1;
        }
        hh = Float.MIN_VALUE;
        StockBar item;
        for (int i = index; i >= index + 1 - N; i--) {
            item = klineList.get(i);
            if (item != null && hh < item.getHigh()) {
                hh = item.getHigh();
            }
        }
        return hh != Float.MIN_VALUE ? hh : Float.NaN;
    }


    /**
     * 通达信TR 函数
     * 求第index根K线的真实波幅
     * <p>
     * 真实波幅为下列三者之中最大值：
     * 1.当日最高价-当日最低价
     * 2.当日最高价-昨日收盘价
     * 3.昨日收盘价-当日最低价
     *
     * @param klineList K线集合
     * @param index     第index根K线
     * @return 参数无效时返回NaN
     */
    public float TR(List<StockBar> klineList, int index) {
        float tr = Float.NaN;
        if (klineList == null || klineList.size() == 0) return tr;
        // Needs the previous bar's close, so index 0 returns NaN.
        if (index < 1) return tr;
        if (index >= klineList.size()) return tr;//index 判断
        //当日K线
        StockBar curItem = klineList.get(index);
        //前一天K线，取其收盘价
        StockBar preItem = klineList.get(index - 1);
        // This equals the largest of the three ranges. For example, high 10, low 8 and previous
        // close 12 give 12-8=4.
        tr = Math.max(curItem.getHigh(), preItem.getClose()) - Math.min(curItem.getLow(), preItem.getClose());
        return tr;
    }


    /**
     * 通达信REF
     * 引用若干周期前的数据
     * <p>
     * 使用方法：REF（X,A），引用A周期前的X值。
     * 例如Ref(CLOSE,5)表示5天前的收盘价格
     *
     * @param klineList K线集合
     * @param x         OPEN=1,CLOSE = 2,HIGH = 3,LOW = 4,HH = 5,LL = 6
     * @param A         周期
     * @param index     第index根K线
     * @return 返回A周期前的X值，参数无效时返回NaN
     */
    public float REF(List<StockBar> klineList, int x, int A, int index) {
        float ref = Float.NaN;
        if (klineList == null || klineList.size() == 0) return ref;
        if (A < 0 || klineList.size() < A) return ref;
        // index must be positive and at least A, so index 0 returns NaN even when A is 0.
        if (index <= 0 || index < A) return ref;
        if (index >= klineList.size()) return ref;//index 判断
        StockBar item;
        if (A == 0) {
            item = klineList.get(index);
        } else {
            item = klineList.get(index - A);
        }
        if (item == null) return Float.NaN;
        // An x outside 1..6 leaves the result at NaN.
        switch (x) {
            case OPEN:
                ref = item.getOpen();
                break;
            case HIGH:
                ref = item.getHigh();
                break;
            case LOW:
                ref = item.getLow();
                break;
            case CLOSE:
                ref = item.getClose();
                break;
            case HH:
                ref = item.getHh();
                break;
            case LL:
                ref = item.getLl();
                break;
        }
        return ref;
    }
}
