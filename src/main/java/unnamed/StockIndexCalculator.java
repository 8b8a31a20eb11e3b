/*
 * Computes chart indicators over a list of StockBar candles and stores each result on its bar
 * through the bar's setters, then works out the Y range a chart needs. The computeStockIndex
 * overloads read comma-separated periods from a map keyed by indicator name, parse them and run
 * the matching compute methods in a fixed order, ending with candle-shape detection through
 * showIng. Indicator loops such as MA, MACD, RSI and DMI run from index 0 upward and carry running
 * sums or smoothed values in locals, so index 0 must be the oldest bar. Some steps read fields
 * that earlier steps wrote: computeMATRIX reads trix from computeTRIX2, and computeMinMax reads
 * moving averages, bands and lines.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the candle list and writes every indicator straight into its StockBar objects, in place.
 * Most computations walk the list from oldest to newest and read values stored on earlier bars in
 * the same pass, so the iteration order is part of the result. It also keeps the Y range used for
 * chart scaling.
 */
public class StockIndexCalculator {

    /**
     * Bars in time order; look-backs treat lower indexes as earlier bars, so callers must keep
     * index 0 as the oldest. Results are written into these objects, and adding, inserting or
     * replacing bars recomputes nothing until computeStockIndex runs again.
     */
    private final List<StockBar> entries = new ArrayList<>();
    /**
     * Price range from the last computeMinMax or computeTimeLineMinMax call. minYIndex and
     * maxYIndex record the bar whose low or high (or close, for the time line) set the extreme,
     * not a moving-average value that may have widened the range.
     */
    private float minY;
    /**
     * CCI range used with attachType "10". computeMinMax only widens it with min and max and never
     * resets it, so it starts from the field default or from setMinYCCI and grows across calls.
     */
    private float minYCCI;
    private int minYIndex;
    private float maxY;
    private float maxYCCI;
    private int maxYIndex;
    private float preClose = 0F;
    private String preClosePrice;
    /**
     * Not checked when set; getHighlightEntry returns null for any index outside the list.
     */
    private int highlightIndex;
    private boolean loadingStatus = true;
    private boolean showMa1 = true;
    private boolean showMa2 = true;
    private boolean showMa3 = true;
    private boolean showMa4 = false;
    private boolean showMa5 = false;
    private boolean showMa6 = false;
    /**
     * Decimal places for fmtFloat(float), which rounds the MA, CCI, FSF and close-EMA values
     * before they are stored; setDefaultScale turns a negative scale into 2.
     */
    public int defaultScale = 2;

    //海龟上升线策略 持仓信息  如果没有持仓则为0
    private  float turtleBuyPrice = 0;
    //海龟上升线策略 加仓次数 1~4
    private int turtlePositionNumber = -1;

    private Map<String, String> extraParams;


    private void EMA(int N) {
        float pre = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i < N) {
                pre = entry.getClose() * 1.f;
                if (i == 0) {
                    pre = (2.f * entry.getClose() + i * pre) / (i + 2);
                } else {
                    pre = (2.f * entry.getClose() + i * pre) / (i + 2);
                }
            } else {
                pre = (2.f * entry.getClose() + (N - 1) * pre) / (N + 1);
            }
        }
    }
    private void SMA(int N) {
        Log.e("TAG", "RSI:" + N);
        float a;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i < N) {

            } else if (i == N) {
                a = Math.abs(entries.get(i).getClose() - entries.get(i - 1).getClose());

            } else {
                a = Math.abs(entries.get(i).getClose() - entries.get(i - 1).getClose());

            }

        }
    }



    /**
     * Labels the n bars ending at index start, so start - n + 1 must be at least 0. Bars with
     * close >= open count as rising and the rest as falling. For each group the trend sums the
     * absolute close-to-close moves between consecutive members of that group, skipping bars
     * outside it. The label is "1" when the rising group leads on total move, count and average
     * move, "2" when the falling group leads on all three, and "3" otherwise. It is written to
     * every bar in the window and returned.
     */
    private String changeColor(int start, int n){
        float redTrend = 0;
        float greenTrend = 0;
        // 上一根阳线/阴线的收盘价
        float redLast = 0;
        float greenLast = 0;
        int redCount = 0;
        int greenCount = 0;
        for(int i = start - n + 1; i <= start; i++){
            StockBar item = entries.get(i);
            if(item.getClose() - item.getOpen() >= 0){
                redCount ++;
                // A zero last close means no earlier bar of this group has been seen yet, so the
                // first member only sets the reference; a real close of 0 would also restart the
                // chain.
                if(redLast == 0){
                    redLast = item.getClose();
                }else{
                    redTrend += Math.abs(item.getClose() - redLast);
                    redLast = item.getClose();
                }
            }else{
                greenCount ++;
                if(greenLast == 0){
                    greenLast = item.getClose();
                }else{
                    greenTrend += Math.abs(item.getClose() - greenLast);
                    greenLast = item.getClose();
                }
            }
        }
        String colorType = "";
        // An empty group has count 0, so its average is 0/0 = NaN and every comparison against it
        // is false. A window of ten rising bars therefore gets "3", not "1".
        if(redTrend > greenTrend && redCount > greenCount && redTrend/redCount > greenTrend/greenCount){
            colorType = "1";
        }else if(redTrend < greenTrend && redCount < greenCount && redTrend/redCount < greenTrend/greenCount){
            colorType = "2";
        }else{
            colorType = "3";
        }
        for(int i = start - n + 1; i <= start; i++){
            entries.get(i).setColorType(colorType);
        }
        return colorType;
    }


    /**
     * For each bar, takes a window of up to n bars ending at it, shorter near the start. AR is the
     * summed high - open over the summed open - low, times 100. BR is the summed high - previous
     * close over the summed previous close - low, times 100; bar 0 adds nothing to BR because it
     * has no previous close. A zero denominator gives 0 instead of a division. Example with n = 2,
     * bars (open 10, high 12, low 9) and (open 11, high 13, low 10): AR = (2 + 2) / (1 + 1) * 100
     * = 200.
     */
    private void computeAR(int n) {
        Log.e("TAG", "AR:" + n);
        for (int i = 0; i < entries.size(); i++) {
            StockBar item = entries.get(i);
            int offset = i - (n - 1);
            if (offset < 0) {
                offset = 0;
            }
            float upSum = 0;
            float downSum = 0;
            float upBrSum = 0;
            float downBrSum = 0;
            for (int j = offset; j <= i; j++) {
                // item is reused here. The last pass has j == i, so after the loop it refers to
                // bar i again and the setters below write to the right bar.
                item = entries.get(j);
                upSum = upSum + item.getHigh() - item.getOpen();
                downSum = downSum + item.getOpen() - item.getLow();
                if (j == 0) {
                    continue;
                } else {
                    upBrSum += item.getHigh() - entries.get(j - 1).getClose();
                    downBrSum += entries.get(j - 1).getClose() - item.getLow();
                }

            }
            float val = downSum == 0 ? 0 : (upSum / downSum * 100);
            float br = downBrSum == 0 ? 0 : (upBrSum / downBrSum * 100);
            item.setAr(val);
            item.setBr(br);
        }
    }

    /**
     * Keeps a running sum of the last n closes, so the middle band mb is the mean of up to n
     * closes. Bar 0 gets its own close as mb and NaN bands. Later bars measure each close in the
     * window against that mean. The squared sum is divided by count - 1 while the window is
     * filling, and by n once it holds n bars. Example: closes 10 and 12 at i = 1 give mean 11,
     * squared sum 2 and divisor 1, so the deviation is about 1.414; with k = 2 the bands are about
     * 13.83 and 8.17.
     */
    private void computeBOLL(int n, float k) {
        Log.e("TAG", "BOLL:" + n + "," + k);
        float sum = 0;
        float n1 = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            sum += entry.getClose();
            // Once i reaches n, the close that left the window is subtracted, keeping sum over
            // exactly n bars; before that, n1 is the number of bars seen so far.
            if (i >= n) {
                sum -= entries.get(i - n).getClose();
                n1 = n;
            } else {
                n1 = i + 1;
            }
            float ps = sum / n1;
            if (i == 0) {
                entry.setMb(entry.getClose());
                entry.setUp(Float.NaN);
                entry.setDn(Float.NaN);
            } else {
                int n2 = 0;
                if (i < n) {
                    n2 = i + 1;
                } else {
                    n2 = n;
                }
                float sum2 = 0;
                for (int j = i - n2 + 1; j <= i; j++) {
                    StockBar item = entries.get(j);
                    float a = item.getClose() - ps;
                    sum2 += a * a;
                }
                if (n2 < n) {
                    n2 -= 1;
                }
                float md = (float) (Math.sqrt(sum2 / n2));
                entry.setMb(ps);
                entry.setUp(entry.getMb() + k * md);
                entry.setDn(entry.getMb() - k * md);
            }
        }
    }

    /**
     * Runs the same step for three periods: bias = (close - mean close) / mean close * 100, where
     * getAvg averages the up to n closes ending at the bar. A close of 11 over a mean of 10 gives
     * 10.
     */
    private void computeBias(int n1, int n2, int n3) {
        Log.e("TAG", "Bias:" + n1 + "," + n2 + "," + n3);
        int start = 0;
        float avg = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar item = entries.get(i);
            // start is clamped to 0 so early bars average fewer than n closes; getAvg divides by
            // the matching count.
            start = i - (n1 - 1);
            if (start < 0) {
                start = 0;
            }
            avg = getAvg(start, i, n1);
            float bias1 = (item.getClose() - avg) / avg * 100;
            item.setBias1(bias1);
            start = i - (n2 - 1);
            if (start < 0) {
                start = 0;
            }
            avg = getAvg(start, i, n2);
            float bias2 = (item.getClose() - avg) / avg * 100;
            item.setBias2(bias2);
            start = i - (n3 - 1);
            if (start < 0) {
                start = 0;
            }
            avg = getAvg(start, i, n3);
            float bias3 = (item.getClose() - avg) / avg * 100;
            item.setBias3(bias3);
        }

    }

    /**
     * Builds the typical price (high + low + close) / 3 for every bar. Once at least n exist, the
     * newest is compared with the mean of the last n: CCI = (typical - mean) / (0.015 * mean
     * absolute deviation). Bars before index n - 1 get no CCI set at all. The result is rounded by
     * fmtFloat. When all n typical prices are equal, the deviation is 0 and the float division
     * yields NaN or an infinity, which fmtFloat passes through unrounded.
     */
    private void computeCCI(int n) {

        List<Float> cciList = new ArrayList<>();
        List<Float> maList = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            StockBar item = entries.get(i);
            float typ = (item.getHigh() + item.getLow() + item.getClose()) / 3;
            cciList.add(typ);

            if (i < n - 1) {
                maList.add(null);
            }else{
                int start = i - (n - 1);
                int end = i + 1;
                float ma = 0.0f, md = 0.0f;
                long nm = 0L;
                long mdCount = 0L;
                for (int j = start; j < end; j++) {
                    ma += cciList.get(j);
                    nm++;
                }
                ma /= nm;
                for (int j = start; j < end; j++) {
                    md += Math.abs(cciList.get(j) - ma);
                    mdCount++;
                }
                // Example with n = 3 and typical prices 10, 11, 12: the mean is 11 and the mean
                // deviation 2 / 3, so CCI = (12 - 11) / (0.6667 * 0.015) = 100.
                float cci = (typ - ma) / (md / mdCount * 0.015f);
                item.setCci(fmtFloat(cci));

            }
        }
    }

    /**
     * Splits the bars into consecutive blocks of n, from the newest bar backward, and labels each
     * block through changeColor. A block is labelled only while start - n is not negative, so
     * leading bars that cannot fill a block keep their old label. With 25 bars and n = 10 the
     * blocks are 15..24 and 5..14, and bars 0..4 are left alone.
     */
    private void computeColor(int n){
        int start = entries.size() -1;
        // start only decreases, so this condition stays true; the loop ends through the break.
        while(start < entries.size()){
            int next = start - n;
            if(next < 0){
                break;
            }
            changeColor(start,n);
            start = next;
        }
    }



    /**
     * Directional movement using plain sums rather than smoothing. For each bar, +DM is the rise
     * of the high and -DM the fall of the low against the previous bar, and only the larger
     * survives; both stay when equal. TR is the widest of high - low and the two gaps to the
     * previous close, and bar 0 uses high - low alone. DX is |PDI - MDI| / (PDI + MDI) * 100, ADX
     * is the mean DX over up to m bars, and ADXR averages ADX with the ADX from m bars earlier.
     */
    private void computeDMI(int n, int m) {
        Log.e("TAG", "DMI:" + n + "," + m);
        float adx = 0;
        float pdi = 0;
        float mdi = 0;
        float adxr = 0;
        float pDmSum = 0;
        float mDmSum = 0;
        float trSum = 0;
        float val1 = 0;

        List<Float> pdmList = new ArrayList<>();
        List<Float> mdmList = new ArrayList<>();
        List<Float> trList = new ArrayList<>();
        List<Float> dxList = new ArrayList<>();
        List<Float> adxList = new ArrayList<>();
        List<Float> adxrList = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            float pdm = 0;
            float mdm = 0;
            float tr = 0;
            if (i == 0) {
                tr = Math.abs(entry.getHigh() - entry.getLow());
            } else {
                if ((entry.getHigh() - entries.get(i - 1).getHigh()) > 0) {
                    pdm = entry.getHigh() - entries.get(i - 1).getHigh();
                }
                if ((entries.get(i - 1).getLow() - entry.getLow()) > 0) {
                    mdm = entries.get(i - 1).getLow() - entry.getLow();
                }
                float hlHc = Math.max(Math.abs(entry.getHigh() - entry.getLow()), Math.abs(entry.getHigh() - entries.get(i - 1).getClose()));
                tr = Math.max(hlHc, Math.abs(entry.getLow() - entries.get(i - 1).getClose()));
            }
            if (pdm > mdm) {
                mdm = 0;
            } else if (pdm < mdm) {
                pdm = 0;
            }
            pDmSum += pdm;
            pdmList.add(pdm);
            mDmSum += mdm;
            mdmList.add(mdm);
            trSum += tr;
            trList.add(tr);
            if (i < n) {
                // The two (i + 1) divisors cancel, so PDI and MDI are summed DM over summed TR
                // times 100, taken over all bars seen so far until i reaches n.
                pdi = pDmSum / (i + 1) / (trSum / (i + 1)) * 100;
                mdi = mDmSum / (i + 1) / (trSum / (i + 1)) * 100;
            } else {
                // After the first n bars, each sum drops the value that left the window, read back
                // from the per-bar lists. pdmList, mdmList and trList must therefore hold exactly
                // one entry per bar.
                pDmSum = pDmSum - pdmList.get(i - n);
                trSum = trSum - trList.get(i - n);
                pdi = pDmSum / n / (trSum / n) * 100;
                mDmSum = mDmSum - mdmList.get(i - n);
                mdi = mDmSum / trSum * 100;
            }

            if (i < m) {
                float val = 0;
                if (pdi + mdi == 0) {
                    val = 0;
                } else {
                    val = 100 * (Math.abs(pdi - mdi) / (pdi + mdi));
                }
                val1 += val;
                adx = val1 / (i + 1);
                dxList.add(val);
                adxList.add(adx);
                adxr = adx;
                adxrList.add(adx);

            } else {
                float val = 0;
                if (pdi + mdi == 0) {
                    val = 0;
                } else {
                    val = 100 * (Math.abs(pdi - mdi) / (pdi + mdi));
                }
                val1 = val1 + val - dxList.get(i - m);
                adx = val1 / m;
                adxr = (adx + adxList.get(i - m)) / 2;
                adxList.add(adx);
                dxList.add(val);
                adxrList.add(adxr);
            }
            entry.setMdi(mdi);
            entry.setPdi(pdi);
            entry.setAdx(adx);
            entry.setAdxr(adxr);
        }
    }

    /**
     * Wilder-style DMI. Bars before index n get zero PDI, MDI, ADX and ADXR. At i == n, the raw
     * TR, +DM and -DM of that single bar seed the smoothed values; every later bar updates them
     * through getSma as (raw + (n - 1) * old) / n. +DM counts only when the high rose by more than
     * the low fell, and -DM only in the opposite case, so a tie gives 0 to both.
     */
    private void computeDMI2(int n, int m) {

        Log.e("TAG", "DMI:" + n + "," + m);
        float adx = 0;
        float adxr = 0;
        float pdi = 0;
        float mdi = 0;
        float pdm = 0;
        float mdm = 0;
        float tr = 0;


        List<Float> dxList = new ArrayList<>();
        List<Float> adxList = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            float dx = 0;
            StockBar entry = entries.get(i);
            if (i < n) {
                tr = 0;
                pdi = 0;
                mdi = 0;
            } else {
                if (i == n) {
                    float hl = Math.abs(entry.getHigh() - entry.getLow());
                    float hc = Math.abs(entry.getHigh() - entries.get(i - 1).getClose());
                    float lc = Math.abs(entry.getLow() - entries.get(i - 1).getClose());
                    tr = Math.max(Math.max(hl, hc), lc);

                    float hd = entry.getHigh() - entries.get(i - 1).getHigh();
                    float ld = entries.get(i - 1).getLow() - entry.getLow();
                    if (hd > 0 && hd > ld) {
                        pdm = hd;
                    } else {
                        pdm = 0;
                    }

                    if (ld > 0 && hd < ld) {
                        mdm = ld;
                    } else {
                        mdm = 0;
                    }

                    // A zero TR, as on a bar whose high, low and previous close are all equal,
                    // gives zero PDI and MDI instead of a division by zero.
                    if (tr != 0) {
                        pdi = pdm * 100 / tr;
                        mdi = mdm * 100 / tr;
                    } else {
                        pdi = 0;
                        mdi = 0;
                    }
                    if (pdi + mdi == 0) {
                        dx = 0;
                    } else {
                        dx = Math.abs(pdi - mdi) / (pdi + mdi) * 100;
                    }
                    dxList.add(dx);

                } else {
                    float hl = Math.abs(entry.getHigh() - entry.getLow());
                    float hc = Math.abs(entry.getHigh() - entries.get(i - 1).getClose());
                    float lc = Math.abs(entry.getLow() - entries.get(i - 1).getClose());
                    float tr1 = Math.max(Math.max(hl, hc), lc);
                    float hd = entry.getHigh() - entries.get(i - 1).getHigh();
                    float ld = entries.get(i - 1).getLow() - entry.getLow();
                    float pdm1 = 0, mdm1 = 0;
                    if (hd > 0 && hd > ld) {
                        pdm1 = hd;
                    } else {
                        pdm1 = 0;
                    }

                    if (ld > 0 && hd < ld) {
                        mdm1 = ld;
                    } else {
                        mdm1 = 0;
                    }

                    tr = getSma(tr1, tr, n, i);
                    pdm = getSma(pdm1, pdm, n, i);
                    mdm = getSma(mdm1, mdm, n, i);

                    if (tr != 0) {
                        pdi = pdm * 100 / tr;
                        mdi = mdm * 100 / tr;
                    } else {
                        pdi = 0;
                        mdi = 0;
                    }
                    if (pdi + mdi == 0) {
                        dx = 0;
                    } else {
                        dx = Math.abs(pdi - mdi) / (pdi + mdi) * 100;
                    }
                    dxList.add(dx);
                }

            }
            // adxList gets one value per bar, including warm-up zeros, so adxList.get(i - m) is
            // the ADX of bar i - m. ADX is 0 before i == m + n, is seeded with that bar's DX, and
            // is then smoothed over m. Example with n = 14 and m = 6: PDI starts at bar 14 and ADX
            // at bar 20, and ADXR at bar 21 averages ADX with the 0 stored for bar 15, giving half
            // that ADX.
            if (i < m + n) {
                adxList.add(0.f);
                adx = 0;
                adxr = 0;

            } else if (i == m + n) {
                adxList.add(dx);
                adx = dx;
                adxr = adx;
            } else {
                adx = getSma(dx, adx, m, i);
                adxList.add(adx);
                adxr = (adx + adxList.get(i - m)) / 2;
            }
            entry.setMdi(mdi);
            entry.setPdi(pdi);
            entry.setAdx(adx);
            entry.setAdxr(adxr);

        }

    }

    /**
     * @param N     ROC的时间周期
     * @param rocmN ROCMA的时间周期
     */
    private void computeRoc(int N, int rocmN) {
        // ROC compares the close with the close N bars back, as (close - past) / past * 100, and
        // is 0 until N bars of history exist. ROCMA averages the ROC of the last rocmN bars,
        // counting only bars that have a ROC, so it is 0 wherever ROC is 0 for lack of history.
        Log.e("TAG", "Roc:" + N + "," + rocmN);
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            float roc = 0f;
            float rocma = 0f;
            float value = 0f;
            int cursorN = i - N;
            if (cursorN < 0) {
                roc = 0f;
            } else {
                roc = (entry.getClose() - entries.get(cursorN).getClose()) / entries.get(cursorN).getClose() * 100;
            }
            if (cursorN >= 0) {
                // 最近rocmN天的ROC之和
                float rocSum = 0f;
                // j can start below 0 near the beginning; those positions take the cursorTmp < 0
                // branch and add 0 without touching the list. Example with N = 12, rocmN = 6 and i
                // = 14: j runs 9..14, only 12, 13 and 14 have a ROC, and the divisor is cursorN +
                // 1 = 3.
                for (int j = i - rocmN + 1; j <= i; j++) {
                    int cursorTmp = j - N;
                    if (cursorTmp < 0) {
                        value = 0f;
                    } else {
                        value = (entries.get(j).getClose() - entries.get(cursorTmp).getClose()) / entries.get(cursorTmp).getClose() * 100;
                    }
                    rocSum += value;
                }
                rocma = rocSum / (cursorN < rocmN ? cursorN + 1 : rocmN);
            }
            entry.setRoc(roc);
            entry.setRocma(rocma);
        }
    }

    /**
     * Keeps a rolling sum of the last N closes and stores its mean as tr. From index N on, trix is
     * the percent change of that mean against the previous bar's mean. The previous mean is
     * rebuilt from the current sum by taking out this close and putting back the close at i - N.
     * Before index N - 1 both values are 0; at N - 1 only the mean is set and trix stays 0.
     */
    private void computeTRIX(int N) {
        float sum = 0f;
        float ma = 0f;
        float trix = 0f;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            sum += entry.getClose();

            if (i - (N - 1) < 0) {
                ma = 0f;
                trix = 0f;
            } else {
                // At i == N - 1 the window holds exactly the N closes from index 0, so nothing is
                // dropped yet.
                if (i - (N - 1) != 0) {
                    sum -= entries.get(i - N).getClose();
                }
                ma = sum / N;
                if (i - N >= 0) {
                    float ema = (entries.get(i - N).getClose() + sum - entry.getClose()) / N;
                    trix = (ma - ema) / ema * 100;
                }
            }
            entry.setTr(ma);
            entry.setTrix(trix);
        }
    }

    /**
     * Runs three exponential smoothings in a row, each with weight 2 / (N + 1) and each seeded
     * with the first value of its input. trix is the percent change of the third series from one
     * bar to the next, with 0 on bar 0. For N = 12 the weight is 2 / 13, about 0.154, so each step
     * keeps about 84.6% of the previous value. Only trix is written, and computeMATRIX reads it
     * afterward.
     */
    private void computeTRIX2(int N) {

        float pre = 0f;
        List<Float> emaList1 = new ArrayList<>();
        List<Float> emaList2 = new ArrayList<>();
        List<Float> emaList3 = new ArrayList<>();

        float rocma1 = 2 / (float) (1 + N);
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i == 0) {
                pre = entry.getClose();
            } else {
                pre = entry.getClose() * rocma1 + (1 - rocma1) * pre;
            }
            emaList1.add(pre);
        }

        // pre carries over between passes; the i == 0 branch reseeds it from the first value of
        // the new input before any blending.
        for (int i = 0; i < emaList1.size(); i++) {
            if (i == 0) {
                pre = emaList1.get(i);
            } else {
                pre = emaList1.get(i) * rocma1 + (1 - rocma1) * pre;
            }
            emaList2.add(pre);
        }
        for (int i = 0; i < emaList2.size(); i++) {
            if (i == 0) {
                pre = emaList2.get(i);
            } else {
                pre = emaList2.get(i) * rocma1 + (1 - rocma1) * pre;
            }
            emaList3.add(pre);
        }
        for (int i = 0; i < emaList3.size(); i++) {
            StockBar entry = entries.get(i);
            float trix = 0f;
            if (i == 0) {
                trix = 0f;
            } else {
                trix = (emaList3.get(i) - emaList3.get(i - 1)) / emaList3.get(i - 1) * 100;
            }
            entry.setTrix(trix);
        }
    }

    public boolean isShowMa4() {
        return showMa4;
    }

    public boolean isShowMa5() {
        return showMa5;
    }

    public boolean isShowMa6() {
        return showMa6;
    }

    /**
     * 滚动MATRIX
     *
     * @param N     MATRIX的移动平均周期
     * @param trixN TRIX的周期
     */
    private void computeMATRIX(int N, int trixN) {
        // Stores the mean of the last N trix values, kept as a rolling sum, so computeTRIX2 must
        // run first. Values stay 0 until i - N - trixN + 2 >= 0; with N = 9 and trixN = 12, the
        // first mean appears at index 19. Both computeStockIndex overloads pass the second TRIX
        // part as N and the first as trixN.
        Log.e("TAG", "TRIX:" + trixN + "," + N);
        float sumX = 0;

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            float val = 0f;
            sumX += entry.getTrix();
            if (i >= N) {
                sumX -= entries.get(i - N).getTrix();
            }
            if (i - N - (trixN - 1) + 1 < 0) {
                val = 0;
            } else {
                val = sumX / N;
            }
            entry.setMatrix(val);
        }

    }

    // 计算方式不一样，要注意识别，代码处理一定要获取上一个源数据
    private void computeRSI(int n1, int n2, int n3) {
        // Window RSI. For each of the three periods it keeps the sum of upward close changes and
        // the sum of absolute close changes over the last n changes, and rsi = upward / absolute *
        // 100. Bar 0 gets 0, and a window with no change at all gives 100. Example with changes of
        // +2 and -1: 2 / 3 * 100, about 66.7.
        Log.e("TAG", "RSI:" + n1 + "," + n2 + "," + n3);
        float sumClose1 = 0;
        float sumClose2 = 0;
        float sumClose3 = 0;
        float sumAbsClose1 = 0;
        float sumAbsClose2 = 0;
        float sumAbsClose3 = 0;

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            float rsi1 = 0f;
            float rsi2 = 0f;
            float rsi3 = 0f;
            if (i == 0) {
                sumClose1 = 0f;
                sumAbsClose1 = 0f;
                sumClose2 = 0f;
                sumAbsClose2 = 0f;
                sumClose3 = 0f;
                sumAbsClose3 = 0f;
            } else {
                if (entry.getClose() - entries.get(i - 1).getClose() > 0) {
                    sumClose1 += Math.max(0, entry.getClose() - entries.get(i - 1).getClose());
                }
                sumAbsClose1 += Math.abs(entry.getClose() - entries.get(i - 1).getClose());
                if (entry.getClose() - entries.get(i - 1).getClose() > 0) {
                    sumClose2 += Math.max(0, entry.getClose() - entries.get(i - 1).getClose());
                }
                sumAbsClose2 += Math.abs(entry.getClose() - entries.get(i - 1).getClose());
                if (entry.getClose() - entries.get(i - 1).getClose() > 0) {
                    sumClose3 += Math.max(0, entry.getClose() - entries.get(i - 1).getClose());
                }
                sumAbsClose3 += Math.abs(entry.getClose() - entries.get(i - 1).getClose());

                // Once i > n1, the change that entered at bar i - n1 (measured from i - n1 - 1)
                // leaves the window, so each sum covers exactly n1 changes.
                if (i > n1) {
                    if (entries.get(i - n1).getClose() - entries.get(i - n1 - 1).getClose() > 0) {
                        sumClose1 -= Math.max(0, entries.get(i - n1).getClose() - entries.get(i - n1 - 1).getClose());
                    }
                    sumAbsClose1 -= Math.abs(entries.get(i - n1).getClose() - entries.get(i - n1 - 1).getClose());
                    // Upward changes are never negative and never exceed the absolute sum, so this
                    // test is false only when the absolute sum is 0.
                    if (sumClose1 + sumAbsClose1 != 0) {
                        rsi1 = (float) (sumClose1 / sumAbsClose1 * 100.0);
                    } else {
                        rsi1 = 100f;
                    }
                } else {
                    if (sumClose1 + sumAbsClose1 != 0) {
                        rsi1 = (float) (sumClose1 / sumAbsClose1 * 100.0);
                    } else {
                        rsi1 = 100f;
                    }
                }

                if (i > n2) {
                    if (entries.get(i - n2).getClose() - entries.get(i - n2 - 1).getClose() > 0) {
                        sumClose2 -= Math.max(0, entries.get(i - n2).getClose() - entries.get(i - n2 - 1).getClose());
                    }
                    sumAbsClose2 -= Math.abs(entries.get(i - n2).getClose() - entries.get(i - n2 - 1).getClose());
                    if (sumClose2 + sumAbsClose2 != 0) {
                        rsi2 = (float) (sumClose2 / sumAbsClose2 * 100.0);
                    } else {
                        rsi2 = 100f;
                    }
                } else {
                    if (sumClose2 + sumAbsClose2 != 0) {
                        rsi2 = (float) (sumClose2 / sumAbsClose2 * 100.0);
                    } else {
                        rsi2 = 100f;
                    }
                }

                if (i > n3) {
                    if (entries.get(i - n3).getClose() - entries.get(i - n3 - 1).getClose() > 0) {
                        sumClose3 -= Math.max(0, entries.get(i - n3).getClose() - entries.get(i - n3 - 1).getClose());
                    }
                    sumAbsClose3 -= Math.abs(entries.get(i - n3).getClose() - entries.get(i - n3 - 1).getClose());
                    if (sumClose3 + sumAbsClose3 != 0) {
                        rsi3 = (float) (sumClose3 / sumAbsClose3 * 100.0);
                    } else {
                        rsi3 = 100f;
                    }
                } else {
                    if (sumClose3 + sumAbsClose3 != 0) {
                        rsi3 = (float) (sumClose3 / sumAbsClose3 * 100.0);
                    } else {
                        rsi3 = 100f;
                    }
                }
            }
            entry.setRsi1(rsi1);
            entry.setRsi2(rsi2);
            entry.setRsi3(rsi3);
        }
    }


    /**
     * Smoothed RSI. For each period, the upward average b and the absolute average a start from
     * the single close change at bar n. After that each is updated as (change + (n - 1) * old) /
     * n, and rsi = b / a * 100; rsi is 0 before bar n and 100 when a is 0. Example with n = 6: a
     * change of +0.5 at bar 6 gives a = b = 0.5 and rsi 100; a change of -0.3 at bar 7 gives a =
     * 2.8 / 6 and b = 2.5 / 6, so rsi is about 89.3.
     */
    private void computeRSI2(int n1, int n2, int n3) {
        Log.e("TAG", "RSI:" + n1 + "," + n2 + "," + n3);

        float rsi1 = 0;
        float rsi2 = 0;
        float rsi3 = 0;

        // a: SMA(ABS(CLOSE-REF(CLOSE,1)),N,1); b: SMA(MAX(CLOSE-REF(CLOSE,1),0),N,1); RSI = b/a*100
        float a1 = 0, b1 = 0, sum = 0;
        float a2 = 0, b2 = 0;
        float a3 = 0, b3 = 0;

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);

            if (i < n1) {
                rsi1 = 0;
            } else {
                if (i == n1) {
                    // sum is shared by the three periods, but each block sets it from the close
                    // change before reading it.
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    if (sum > 0) {
                        b1 = sum;
                    } else {
                        b1 = 0;
                    }
                    a1 = Math.abs(sum);
                    if (a1 == 0) {
                        rsi1 = 100;
                    } else {
                        rsi1 = b1 / a1 * 100;
                    }
                } else {
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    a1 = (Math.abs(sum) + (n1 - 1) * a1) / n1;
                    // A falling or flat change adds 0 to the upward average, after its size has
                    // already gone into a.
                    if (sum <= 0) {
                        sum = 0;
                    }
                    b1 = (sum + (n1 - 1) * b1) / n1;
                    if (a1 == 0) {
                        rsi1 = 100;
                    } else {
                        rsi1 = b1 / a1 * 100;
                    }
                }
            }

            if (i < n2) {
                rsi2 = 0;
            } else {
                if (i == n2) {
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    if (sum > 0) {
                        b2 = sum;
                    } else {
                        b2 = 0;
                    }
                    a2 = Math.abs(sum);
                    if (a2 == 0) {
                        rsi2 = 100;
                    } else {
                        rsi2 = b2 / a2 * 100;
                    }
                } else {
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    a2 = (Math.abs(sum) + (n2 - 1) * a2) / n2;
                    if (sum <= 0) {
                        sum = 0;
                    }
                    b2 = (sum + (n2 - 1) * b2) / n2;
                    if (a2 == 0) {
                        rsi2 = 100;
                    } else {
                        rsi2 = b2 / a2 * 100;
                    }
                }
            }

            if (i < n3) {
                rsi3 = 0;
            } else {
                if (i == n3) {
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    if (sum > 0) {
                        b3 = sum;
                    } else {
                        b3 = 0;
                    }
                    a3 = Math.abs(sum);
                    if (a3 == 0) {
                        rsi3 = 100;
                    } else {
                        rsi3 = b3 / a3 * 100;
                    }
                } else {
                    sum = entries.get(i).getClose() - entries.get(i - 1).getClose();
                    a3 = (Math.abs(sum) + (n3 - 1) * a3) / n3;
                    if (sum <= 0) {
                        sum = 0;
                    }
                    b3 = (sum + (n3 - 1) * b3) / n3;
                    if (a3 == 0) {
                        rsi3 = 100;
                    } else {
                        rsi3 = b3 / a3 * 100;
                    }
                }
            }

            entry.setRsi1(rsi1);
            entry.setRsi2(rsi2);
            entry.setRsi3(rsi3);
        }
    }


    /**
     * One smoothing step: returns (data + (n - 1) * memorySma) / n, or 0 while i < n - 1. With n =
     * 14, a previous value of 2 and new data of 3, the result is 29 / 14, about 2.071. Callers
     * must store the result themselves, because the parameter is only a local copy.
     */
    private float getSma(float data, float memorySma, int n, int i) {
        if (i < n - 1) {
            return 0;
        } else {
            memorySma = (data + (n - 1) * memorySma) / n;
        }
        return memorySma;
    }

    /**
     * Williams %R for two periods. Over the up to n bars ending at the current bar, wr = (highest
     * high - close) * 100 / (highest high - lowest low). High 12, low 8 and close 11 give 25, and
     * a window whose range has zero width gets 50. The bounds are reset for every bar and both
     * windows are rescanned, so the work grows with the period.
     */
    private void computeWR(int n, int n2) {
        Log.e("TAG", "WR:" + n + "," + n2);
        int start = 0;
        float max1 = Float.MIN_VALUE;
        float max2 = Float.MIN_VALUE;
        float min1 = Float.MAX_VALUE;
        float min2 = Float.MAX_VALUE;
        float wr6 = 0;
        float wr10 = 0;

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            start = i - (n - 1);
            if (start < 0) {
                start = 0;
            }
            max1 = Float.MIN_VALUE;
            min1 = Float.MAX_VALUE;
            max2 = Float.MIN_VALUE;
            min2 = Float.MAX_VALUE;
            for (int j = start; j <= i; j++) {
                StockBar item = entries.get(j);
                max1 = Math.max(max1, item.getHigh());
                min1 = Math.min(min1, item.getLow());
            }
            if (max1 != min1) {
                wr6 = (max1 - entry.getClose()) * 100 / (max1 - min1);
            } else {
                wr6 = 50;
            }

            start = i - (n2 - 1);
            if (start < 0) {
                start = 0;
            }
            for (int j = start; j <= i; j++) {
                StockBar item = entries.get(j);
                max2 = Math.max(max2, item.getHigh());
                min2 = Math.min(min2, item.getLow());
            }
            if (max2 != min2) {
                wr10 = (max2 - entry.getClose()) * 100 / (max2 - min2);
            } else {
                wr10 = 50;
            }
            entry.setWr6(wr6);
            entry.setWr10(wr10);
        }

    }

    //刷选出每行的信号 没有则无数据
    private List<String> filterSignal(List<String> list, final String signal){
        // Keeps only the first entry of each run of consecutive signal values and replaces the
        // rest with "无数据". Any other value is copied as is and ends the run. The input list is not
        // changed, and the result has the same length. Example: signal, signal, other, signal
        // becomes signal, "无数据", other, signal.
        List<String> resultList = new ArrayList<>();
        String lastSignal = "无数据";
        for(final String i : list){
            if(signal.equals(i)){
                if(!signal.equals(lastSignal)){
                    resultList.add(signal);
                    lastSignal = signal;
                }else{
                    resultList.add("无数据");
                }
            }else{
                resultList.add(i);
                lastSignal = i;
            }
        }
        return resultList;
    }

    /**
     * Mean close from start to end inclusive. The divisor is end + 1 while end < n, and n after
     * that. This matches the window only when start is end - n + 1 clamped at 0, which is what the
     * callers here pass. For n = 5 and end = 2 it averages bars 0..2 over 3.
     */
    private float getAvg(int start, int end, int n) {
        int len = 0;
        float sum = 0;
        float avg = 0;
        for (int i = start; i <= end; i++) {
            StockBar item = entries.get(i);
            sum += item.getClose();
        }
        if (end < n) {
            len = end + 1;
        } else {
            len = n;
        }
        avg = sum / len;
        return avg;
    }

    /**
     * Finds every run of two or more consecutive entries equal to condition and records its start
     * and length. It then overwrites all but the first entry of each run with "无数据", changing the
     * list in place and also returning it. Example with condition A: A, A, A, B, A becomes A,
     * "无数据", "无数据", B, A; the lone A at the end is not a run and stays.
     */
    private List<String> getEqTo(List<String> list, String condition) {
        List<int[]> starts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i <= list.size() - 2) {
                Object objCur = list.get(i);
                Object objNext = list.get(i + 1);
                if (condition.equals(objCur) && condition.equals(objNext)) {
                    for (int k = i; k < list.size(); k++) {
                        Object objU = list.get(k);
                        if (!condition.equals(objU)) {
                            int[] indexs = new int[2];
                            indexs[0] = i;
                            indexs[1] = k - i;
                            starts.add(indexs);
                            // Jumping i to the first non-matching index skips the rest of the run.
                            // The loop increment then steps past that entry, which cannot start a
                            // run because it does not match.
                            i = k;
                            break;
                        } else {
                            // A run that reaches the end of the list has no non-matching entry
                            // after it, so its length is counted up to the list size here.
                            if (k == list.size() - 1 && condition.equals(objU)) {
                                int[] indexs = new int[2];
                                indexs[0] = i;
                                indexs[1] = list.size() - i;
                                starts.add(indexs);
                                i = k;
                                break;
                            }
                        }
                    }
                }
            }
        }
        for (int[] element : starts) {
            int startIndex = element[0];
            int end = startIndex + element[1];

            // Every index after the run's first entry, up to its end, is overwritten; all the
            // branches write the same value.
            for (int k = startIndex + 1; k < end; k++) {
                if (k < end) {
                    list.set(k, "无数据");
                    if (k == startIndex + 1) {
                        list.set(k, "无数据");
                        continue;
                    }
                    list.set(k, "无数据");
                    continue;
                }
                list.set(k, "无数据");
            }
        }
        return list;
    }


    /**
     * One EXPMA step: (i * previous + 2 * price) / (i + 2) during the first n bars, then ((n - 1)
     * * previous + 2 * price) / (n + 1).
     */
    private float getExpma(int n, float ma, float price, int i) {
        float val = 0;
        if (i < n) {
            val = (i * ma + 2 * price) / (i + 2);
        } else {
            val = ((n - 1) * ma + 2 * price) / (n + 1);
        }
        return val;
    }

    /**
     * 返回指数平均数指标的数据序列
     *
     * @param N 计算时使用的平滑参数
     */
    public List<Float> EXPMA(int N) {
        // Returns one EMA value per bar, seeded with the first close and updated with weight 2 /
        // (N + 1), without writing anything onto the bars. The first close is read before the
        // loop, so an empty list throws IndexOutOfBoundsException.
        List<Float> list = new ArrayList<>();
        float ema = entries.get(0).getClose();
        float factor = 2.0f / (float) (N + 1);
        for (int i = 0; i < entries.size(); i++) {
            // EMA = 今日收盘价 × 2/(N+1) + 前日EMA × (N-1)/(N+1)
            ema = (i == 0)
                    ? entries.get(i).getClose()
                    : (entries.get(i).getClose() * factor + (1.0f - factor) * ema);
            list.add(ema);
        }
        return list;
    }

    /**
     * Appends after the current newest bar; no indicator is recomputed until computeStockIndex
     * runs again.
     */
    public void addEntries(List<StockBar> entries) {
        this.entries.addAll(entries);
    }

    public void addEntry(StockBar cciEntry) {
        this.entries.add(cciEntry);
    }

    public void classical() {
        StockBar entry1 = entries.get(entries.size() - 2);
        float h = entry1.getHigh();
        float l = entry1.getLow();
        float c = entry1.getClose();
    }

    public void classical2() {
        int i = entries.size();
        StockBar entry2 = entries.get(entries.size() - 2);
        float up = entry2.getHigh();
        float down = entry2.getLow();
        float close = entry2.getClose();
    }

    /**
     * Two exponential averages of close, with weights 2 / 13 and 2 / 61, both seeded with the
     * first close. The running values stay unrounded and only the stored copies pass through
     * fmtFloat, so rounding does not build up from bar to bar.
     */
    public void computeFSFLine() {
        int i = 0;
        float ema12 = 0;
        float ema60 = 0;
        for (i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i == 0) {
                ema12 = entry.getClose();
                ema60 = entry.getClose();
            } else {
                ema12 = ema12 * 11 / 13 + entry.getClose() * 2 / 13;
                ema60 = ema60 * 59 / 61 + entry.getClose() * 2 / 61;
            }
            entry.setFsfEma12(fmtFloat(ema12));
            entry.setFsfEma60(fmtFloat(ema60));
        }
    }

    /**
     * 计算最大最小Y值
     */
    public void computeMinMax(int start, int end, List<IndicatorBase> indicatorList, String attachType) {
        // Recomputes the Y range for bars start..end from lows and highs plus the overlay lines
        // chosen by attachType, and feeds each bar to the enabled indicators. end is exclusive: a
        // value below 2 or past the list becomes the list size, and the decrement turns it into
        // the last index scanned. With 100 bars, end = 50 scans start..49, while end = 1 or end =
        // 200 scans start..99.
        if (end < 2 || end >= entries.size()) {
            end = entries.size();
        }
        end--;
        // Reset on every call so the range reflects only the scanned bars; the maximum starts at
        // -Float.MAX_VALUE, the most negative float.
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        //重置辅助图表的最大最小Y，保证每次计算最大最小Y都是实时的
        if (indicatorList != null) {
            for (final IndicatorBase indicator : indicatorList) {
                if (indicator.isEnable()) {
                    indicator.resetMinMax();
                }
            }
        }
        StockBar entry = null;
        for (int i = start; i <= end; i++) {
            entry = entries.get(i);
            //最小y值
            if (entry.getLow() < minY) {
                minY = entry.getLow();
                minYIndex = i;
            }
            // Moving averages lower the minimum only when they are set and above 0, so the NaN
            // written during warm-up and zero values are ignored. minYIndex still follows only the
            // lows.
            if (!Float.isNaN(entry.getMa5()) &&entry.getMa5() > 0) {
                minY = Math.min(minY, entry.getMa5());
            }
         if (!Float.isNaN(entry.getMa10()) &&entry.getMa10() > 0) {
            minY = Math.min(minY, entry.getMa10());
        }
        if (!Float.isNaN(entry.getMa20()) &&entry.getMa20() > 0) {
            minY = Math.min(minY, entry.getMa20());
        }
            // attachType picks the overlay whose lines must also fit: "1" repeats the moving
            // averages, "2" adds the lower band, "5" and "7" add the close EMA, and "6" adds the
            // ll10 line.
            if ("1".equals(attachType)) {
                if (!Float.isNaN(entry.getMa5()) &&entry.getMa5() > 0) {
                    minY = Math.min(minY, entry.getMa5());
                }
                if (!Float.isNaN(entry.getMa10()) &&entry.getMa10() > 0) {
                    minY = Math.min(minY, entry.getMa10());
                }
                if (!Float.isNaN(entry.getMa20()) && entry.getMa20() > 0) {
                    minY = Math.min(minY, entry.getMa20());
                }
            } else if ("2".equals(attachType)) {
                if (entry.getDn() > 0) {
                    minY = Math.min(minY, entry.getDn());
                }
            } else if ("5".equals(attachType)) {
                if (!Float.isNaN(entry.getCloseEma()) && entry.getCloseEma() > 0) {
                    minY = Math.min(minY, entry.getCloseEma());
                }
            } else if ("7".equals(attachType)) {
                if (!Float.isNaN(entry.getCloseEma()) && entry.getCloseEma() > 0) {
                    minY = Math.min(minY, entry.getCloseEma());
                }
            } else if ("6".equals(attachType)) {
                if (!Float.isNaN(entry.getLl10()) && entry.getLl10() > 0) {
                    minY = Math.min(minY, entry.getLl10());
                }
            }
            //最大y值
            if (entry.getHigh() > maxY) {
                maxY = entry.getHigh();
                maxYIndex = i;
            }
            // On the maximum side only NaN is filtered; values are not required to be above 0.
            if (!Float.isNaN(entry.getMa5())){
                maxY = Math.max(maxY, entry.getMa5());
            }
            if (!Float.isNaN(entry.getMa10())) {
                maxY = Math.max(maxY, entry.getMa10());
            }
            if (!Float.isNaN(entry.getMa20())) {
                maxY = Math.max(maxY, entry.getMa20());
            }
            if ("1".equals(attachType)) {
                if (!Float.isNaN(entry.getMa5())) {
                    maxY = Math.max(maxY, entry.getMa5());
                }
                if (!Float.isNaN(entry.getMa10())) {
                    maxY = Math.max(maxY, entry.getMa10());
                }
                if (!Float.isNaN(entry.getMa20())) {
                    maxY = Math.max(maxY, entry.getMa20());
                }
            } else if ("10".equals(attachType)) {
                // Type "10" puts CCI into its own range instead of the price range.
                if(!Float.isNaN(entry.getCci())){
                    maxYCCI = Math.max(maxYCCI,entry.getCci());
                    minYCCI = Math.min(minYCCI,entry.getCci());
                }
            } else if ("2".equals(attachType)) {
                if (entry.getUp() > 0) {
                    maxY = Math.max(maxY, entry.getUp());
                }
            } else if ("5".equals(attachType)) {
                if (!Float.isNaN(entry.getCloseEma())) {
                    maxY = Math.max(maxY, entry.getCloseEma());
                }
            } else if ("7".equals(attachType)) {
                if (!Float.isNaN(entry.getCloseEma())) {
                    maxY = Math.max(maxY, entry.getCloseEma());
                }
            } else if ("6".equals(attachType)) {
                if (!Float.isNaN(entry.getHh20())) {
                    maxY = Math.max(maxY, entry.getHh20());
                }
            }
            // Each enabled sub-chart indicator receives the same bar index and bar, after its
            // range was reset at the top of this method.
            if (indicatorList != null) {
                for (final IndicatorBase indicator : indicatorList) {
                    if (indicator.isEnable()) {
                        indicator.computeMinMax(i, entry);
                    }
                }
            }
        }
        // A flat range, such as a single bar with high equal to low, is widened by 1 so getDeltaY
        // does not return 0.
        if (minY == maxY) {
            maxY = minY + 1;
        }
    }

    public void computeNineTurnLine2() {

        // Produces one signal per bar. A bar gets "开空" after nine bars in a row each closing above
        // the close four bars earlier, "开多" after nine in a row each closing below it, and "无数据"
        // otherwise. Bars before index 12 lack the thirteen closes needed. A bar within eight bars
        // after a signal is forced to "无数据". getEqTo then thins repeated runs, and the results are
        // stored on the bars.
        List<String>resultList1 = new ArrayList<>();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            list.add(entries.get(i).getClose() + "");
        }
        for (int i = 0; i < entries.size(); i++) {
            if (i >= 12) {
                boolean flag1 = false;
                //1、前八天内已有信号，则当天记为无数据
                for(int k = i - 8; k < i; k++){
                    if(k < resultList1.size() && !"无数据".equals(resultList1.get(k))){
                        resultList1.add("无数据");
                        flag1 = true;
                        break;
                    }
                }
                if(flag1){
                    continue;
                }
                //2、获取最近13天的收盘价
                int firstIndex = i - 12;
                int endIndex = i;
                if (firstIndex < endIndex) {
                    if (endIndex >= entries.size()) {
                        continue;
                    }
                    // first1..first4 are bars i - 12..i - 9, and last1..last9 are bars i - 8..i.
                    // Each comparison below pairs a bar with the one four places earlier, so
                    // together they test every bar from i - 8 through i.
                    float first1 = entries.get(firstIndex).getClose();
                    float first2 = entries.get(firstIndex + 1).getClose();
                    float first3 = entries.get(firstIndex + 2).getClose();
                    float first4 = entries.get(firstIndex + 3).getClose();
                    float last1 = entries.get(endIndex - 8).getClose();
                    float last2 = entries.get(endIndex - 7).getClose();
                    float last3 = entries.get(endIndex - 6).getClose();
                    float last4 = entries.get(endIndex - 5).getClose();
                    float last5 = entries.get(endIndex - 4).getClose();
                    float last6 = entries.get(endIndex - 3).getClose();
                    float last7 = entries.get(endIndex - 2).getClose();
                    float last8 = entries.get(endIndex - 1).getClose();
                    float last9 = entries.get(endIndex).getClose();

                    // Example: closes rising by 1 every bar make each bar 4 above the bar four
                    // places earlier, so every test is true and the bar gets "开空".
                    if (last1 > first1 && last2 > first2 && last3 > first3 && last4 > first4
                            && last5 > last1 && last6 > last2 && last7 > last3 && last8 > last4
                            && last9 > last5) {
                        resultList1.add("开空");
                        continue;
                    }
                    if (last1 < first1 && last2 < first2 && last3 < first3 && last4 < first4
                            && last5 < last1 && last6 < last2 && last7 < last3 && last8 < last4
                            && last9 < last5) {
                        resultList1.add("开多");
                        continue;
                    }

                    resultList1.add("无数据");
                    continue;
                }
            } else {
                resultList1.add("无数据");
                continue;
            }
        }
        //连续相同的信号只保留第一个
        resultList1 = getEqTo(resultList1,"开多");
        resultList1 = getEqTo(resultList1,"开空");

        for(int i = 0;i < entries.size(); i++){
            if(i < resultList1.size()){
                entries.get(i).setNineTurnSignal(resultList1.get(i));
            }
        }
    }


    /**
     * Runs every indicator whose parameter string has the expected number of comma-separated
     * parts, in a fixed order. Each key must be present: a missing key makes get return null and
     * the split throws NullPointerException. A part that is not a number throws
     * NumberFormatException. Either exception stops the remaining steps, while a wrong part count
     * only skips that indicator.
     */
    public void computeStockIndex(Map<String, String> extraParams) {
        long st = System.currentTimeMillis();
        String[] tmpArray = extraParams.get("MA").split(",");
        if (tmpArray.length == 6) {
            computeMA(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]),
                    Integer.parseInt(tmpArray[3]),
                    Integer.parseInt(tmpArray[4]),
                    Integer.parseInt(tmpArray[5]));
        }
        tmpArray = extraParams.get("MACD").split(",");
        if (tmpArray.length == 3) {
            computeMACD(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]));
        }
        tmpArray = extraParams.get("BOLL").split(",");
        if (tmpArray.length == 2) {
            computeBOLL(Integer.parseInt(tmpArray[0]),
                    Float.parseFloat(tmpArray[1]));
        }
        tmpArray = extraParams.get("RSI").split(",");
        if (tmpArray.length == 3) {
            computeRSI2(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]));
        }
        tmpArray = extraParams.get("KDJ").split(",");
        if (tmpArray.length == 3) {
            computeKDJ(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]));
        }
        tmpArray = extraParams.get("W&R").split(",");
        if (tmpArray.length == 2) {
            computeWR(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]));
        }
        tmpArray = extraParams.get("BIAS").split(",");
        if (tmpArray.length == 3) {
            computeBias(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]));
        }
        tmpArray = extraParams.get("ARBR").split(",");
        if (tmpArray.length == 1) {
            computeAR(Integer.parseInt(tmpArray[0]));
        }
        tmpArray = extraParams.get("ROC").split(",");
        if (tmpArray.length == 2) {
            computeRoc(Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]));
        }
        tmpArray = extraParams.get("TRIX").split(",");
        if (tmpArray.length == 2) {
            // TRIX must come before MATRIX, which averages the trix values just written; the first
            // part is the TRIX period and the second the MATRIX period.
            computeTRIX2(Integer.parseInt(tmpArray[0]));
            computeMATRIX(Integer.parseInt(tmpArray[1]), Integer.parseInt(tmpArray[0]));
        }

        //EXPMA指标
        tmpArray = extraParams.get("EXPMA").split(",");
        if (tmpArray.length == 4) {
            computeEXPMA(
                    Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1]),
                    Integer.parseInt(tmpArray[2]),
                    Integer.parseInt(tmpArray[3])
            );
        }

        //DMI指标
        tmpArray = extraParams.get("DMI").split(",");
        if (tmpArray.length == 2) {
            computeDMI2(
                    Integer.parseInt(tmpArray[0]),
                    Integer.parseInt(tmpArray[1])
            );
        }

        long et = System.currentTimeMillis();
        Log.e("render", "computeStockIndex Times=" + (et - st));
        // Shape detection runs last, with a 10-bar average and body baseline; see showIng for
        // which bars it labels.
        showIng(10);
    }

    /**
     * Marks channel breakouts. It first stores the highest high and lowest low of the 20 bars
     * ending at each bar from index 19 on, with 0 before that. From index 20, a close above the
     * previous bar's high keeps the buy marker, a close below the previous bar's low keeps the
     * sell marker, and anything else gets "无数据" for both. The previous bar's channel is used
     * because a close always lies within its own bar's range, and so within any channel that
     * includes that bar.
     */
    public void computeTQALine() {
        List<Float> closeVal = new ArrayList<>();
        List<Float> hhlList = new ArrayList<>();
        List<Float> llList = new ArrayList<>();
        List<String> buySignal = new ArrayList<>();
        List<String> sellSignal = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);

            closeVal.add(entry.getClose());

            float hhl = 0;
            float ll = 0;
            if (i < 19) {
                hhlList.add(0f);
                llList.add(0f);
                entry.setTqaHHV(0f);
                entry.setTqaLLV(0f);
                continue;
            } else {
                hhl = Float.MIN_VALUE;
                ll = Float.MAX_VALUE;
                for (int j = i - 19; j <= i; j++) {
                    StockBar item = entries.get(j);
                    float itemHhl = item.getHigh();
                    float itemLl = item.getLow();
                    if (itemHhl > hhl) {
                        hhl = itemHhl;
                    }
                    if (itemLl < ll) {
                        ll = itemLl;
                    }
                }
                hhlList.add(hhl);
                llList.add(ll);
                entry.setTqaHHV(hhl);
                entry.setTqaLLV(ll);
            }
        }

        for (int i = 0; i < entries.size(); i++) {
            String bs = "\uD83D\uDE01";
            String ss = "\uD83D\uDE2D";
            if (i > 19) {
                float c = closeVal.get(i);
                float hhv = hhlList.get(i - 1);
                float llv = llList.get(i - 1);
                if (c > hhv) {
                    ss = "无数据";
                } else if (c < llv) {
                    bs = "无数据";
                } else {
                    ss = "无数据";bs="无数据";
                }
            }else{
                bs = "无数据";ss = "无数据";
            }
            buySignal.add(bs);
            sellSignal.add(ss);
        }
        // filterSignal keeps only the first marker of consecutive breakouts, so a long run outside
        // the channel shows once.
        buySignal = filterSignal(buySignal,"\uD83D\uDE01");
        sellSignal = filterSignal(sellSignal,"\uD83D\uDE2D");
        for(int i = 0;i < entries.size(); i++){
            entries.get(i).setTqaBuySignal(buySignal.get(i));
            entries.get(i).setTqaSellSignal(sellSignal.get(i));
        }
    }

    /**
     * 分时图最大最小值计算
     */
    public void computeTimeLineMinMax(int as, int ae) {
        // Uses the same end handling as computeMinMax, but only closes set the range and the
        // indexes. On an empty list the reset is skipped, so the previous range is kept.
        int start = as;
        int end = ae;
        if (end < 2 || end >= entries.size()) {
            end = entries.size();
        }
        end--;
        StockBar entry = null;
        if (entries.size() > 0) {
            minY = Float.MAX_VALUE;
            maxY = -Float.MAX_VALUE;
        }

        for (int i = start; i <= end; i++) {
            entry = entries.get(i);
            //最小y值
            if (entry.getClose() < minY) {
                minY = entry.getClose();
                minYIndex = i;
            }
            if (entry.getClose() > maxY) {
                maxY = entry.getClose();
                maxYIndex = i;
            }
        }
        if (minY == maxY) {
            maxY = minY + 1;
        }
    }

    /**
     * Rounds through BigDecimal.valueOf, which goes through the double's string form, so 12.3456f
     * with scale 2 and HALF_UP gives 12.35. NaN and infinite values make BigDecimal.valueOf throw
     * NumberFormatException; the catch then returns the input unchanged, so those values pass
     * through.
     */
    public float fmtFloat(float value, int scale, RoundingMode roundingMode) {
        try {
            BigDecimal bigDecimal = BigDecimal.valueOf(value).setScale(scale, roundingMode);
            value = bigDecimal.floatValue();
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Logs the four periods and hands them to initData, which writes expma1..expma4.
     */
    private void computeEXPMA(int N1, int N2, int N3, int N4) {
        Log.e("TAG", "EXPMA:" + N1 + "," + N2 + "," + N3 + "," + N4);
        initData(N1, N2, N3, N4);
    }

    /**
     * Four exponential averages of close, with periods N1..N4, each kept in its own pre value.
     * During the first N bars, pre is set to the close, and the blend (2 * close + i * close) / (i
     * + 2) returns that same close, so the stored value equals the close. From index N on it
     * becomes (2 * close + (N - 1) * previous) / (N + 1). Example with N1 = 5: bars 0..4 store
     * their closes, and bar 5 stores (2 * close5 + 4 * close4) / 6.
     */
    private void initData(int N1, int N2, int N3, int N4) {
        float pre1 = 0;
        float pre2 = 0;
        float pre3 = 0;
        float pre4 = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i < N1) {
                pre1 = entry.getClose() * 1.f;
                if (i == 0) {
                    pre1 = (2.f * entry.getClose() + i * pre1) / (i + 2);
                } else {
                    pre1 = (2.f * entry.getClose() + i * pre1) / (i + 2);
                }
            } else {
                pre1 = (2.f * entry.getClose() + (N1 - 1) * pre1) / (N1 + 1);
            }
            entry.setExpma1(pre1);

            if (i < N2) {
                pre2 = entry.getClose() * 1.f;
                if (i == 0) {
                    pre2 = (2.f * entry.getClose() + i * pre2) / (i + 2);
                } else {
                    pre2 = (2.f * entry.getClose() + i * pre2) / (i + 2);
                }
            } else {
                pre2 = (2.f * entry.getClose() + (N2 - 1) * pre2) / (N2 + 1);
            }
            entry.setExpma2(pre2);

            if (i < N3) {
                pre3 = entry.getClose() * 1.f;
                if (i == 0) {
                    pre3 = (2.f * entry.getClose() + i * pre3) / (i + 2);
                } else {
                    pre3 = (2.f * entry.getClose() + i * pre3) / (i + 2);
                }
            } else {
                pre3 = (2.f * entry.getClose() + (N3 - 1) * pre3) / (N3 + 1);
            }
            entry.setExpma3(pre3);

            if (i < N4) {
                pre4 = entry.getClose() * 1.f;
                if (i == 0) {
                    pre4 = (2.f * entry.getClose() + i * pre4) / (i + 2);
                } else {
                    pre4 = (2.f * entry.getClose() + i * pre4) / (i + 2);
                }
            } else {
                pre4 = (2.f * entry.getClose() + (N4 - 1) * pre4) / (N4 + 1);
            }
            entry.setExpma4(pre4);
        }
    }

    /**
     * Walks from the newest index downward and calls showXing for each index i, which labels bar i
     * - 1. It stops once i - (n + 2) is negative. With n = 10 and 100 bars it labels bars 98 down
     * to 11, so the newest bar is never labelled here. i only decreases, so the loop condition
     * stays true and the return ends it, immediately on an empty list.
     */
    private void showIng(int n) {
        for (int i = entries.size() - 1; i < entries.size(); i--) {
            if (i - (n + 2) < 0) {
                return;
            }
            showXing(i, n);
        }
    }

    /**
     * For each bar, stores hh and ll from TechnicalIndicators and compares them with REF values,
     * treating NaN as not yet available. When hh is above its reference, the bar is flagged and
     * its hh1 is 0. Otherwise hh1 becomes the distance back to the nearest earlier flagged bar,
     * and stays unset when there is none. ll1 works the same way with the opposite comparison. The
     * backward search reads flags set earlier in this same pass, so the loop must go oldest to
     * newest.
     */
    private void computeFinanceLine() {
        int i = 0;
        float ema12 = 0;
        for (i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            float hhV = TechnicalIndicators.getInstance().HHV(entries,10,i);
            entry.setHh(hhV);
            Log.e("ccf计算","position:" + i + "hh值是：" + (Float.isNaN(hhV)?"NaN":String.valueOf(hhV)));
            float llV = TechnicalIndicators.getInstance().LLV(entries,10,i);
            entry.setLl(llV);
            Log.e("ccf计算","position:" + i + "ll值是：" + (Float.isNaN(llV)?"NaN":String.valueOf(llV)));
            float close3 = TechnicalIndicators.getInstance().REF(entries,5,1,i);
            Log.d("setHh1setHh1","position:" + i + entry.getXLabel() + "-----" + hhV + "-----" + close3);
            if(!Float.isNaN(close3) && !Float.isNaN(hhV)){
                if(hhV > close3){
                    entry.setHighPreHH(true);
                    entry.setHh1(0);
                }else{
                    entry.setHighPreHH(false);
                    for(int k = i - 1; k >= 0; k--){
                        StockBar t = entries.get(k);
                        if(t.isHighPreHH()){
                            int r = i - k;
                            entry.setHh1(r);
                            Log.e("ccf计算","position:" + i + "HH1值是：" + String.valueOf(r));
                            break;
                        }
                    }
                }
                Log.d("setHh1setHh1setHh1","position:" + i + entry.getXLabel() + "-----" + hhV + "-----" + close3);
            }else{
                entry.setHighPreHH(false);
            }
            float close4 = TechnicalIndicators.getInstance().REF(entries,6,1,i);
            if(!Float.isNaN(close4) && !Float.isNaN(llV)){
                Log.d("setLl1setLl1","position:" + i + entry.getXLabel() + "-----" + llV + "-----" + close4);
                if(llV < close4){
                    entry.setLowPreLL(true);
                    entry.setLl1(0);
                }else{
                    entry.setLowPreLL(false);
                    for(int k = i - 1; k >= 0; k--){
                        StockBar t = entries.get(k);
                        if(t.isLowPreLL()){
                            int r = i - k;
                            entry.setLl1(r);
                            Log.e("ccf计算","position:" + i + "LL1值是：" + String.valueOf(r));
                            break;
                        }
                    }
                }
            }else{
                entry.setLowPreLL(false);
            }


            // Close EMA with weight 2 / 241, seeded with the first close; only the stored copy is
            // rounded.
            if (i == 0) {
                ema12 = entry.getClose();
            } else {
                ema12 = (entry.getClose() * 2 + ema12 * 239) / 241;
            }
            entry.setCloseEma(fmtFloat(ema12));
        }
    }

    /**
     * Replays the position rules from the first bar; the reset below makes repeated calls give the
     * same result. For each bar, the helpers' hh20, ll10, TR and ATR values are stored before any
     * rule is applied, and the rules compare the current bar with those stored on the previous
     * bar.
     */
    private void computeTurtleUpLine() {
        turtleBuyPrice = 0;
        turtlePositionNumber = -1;
        for (int i = 0; i < entries.size(); i++) {
            StockBar lastEntry = null;
            StockBar entry = entries.get(i);
            float hhv20 = TechnicalIndicators.getInstance().HHV(entries,20,i);
            Log.e("ttu计算","position:" + i + "hh20值是：" + (Float.isNaN(hhv20)?"NaN":String.valueOf(hhv20)));
            entry.setHh20(hhv20);
            float llv10 = TechnicalIndicators.getInstance().LLV(entries,10,i);
            Log.e("ttu计算","position:" + i + "ll10值是：" + (Float.isNaN(llv10)?"NaN":String.valueOf(llv10)));
            entry.setLl10(llv10);
            float tr = TechnicalIndicators.getInstance().TR(entries,i);
            Log.e("ttu计算","position:" + i + "twr值是：" + (Float.isNaN(tr)?"NaN":String.valueOf(tr)));
            entry.setTwr(tr);
            float atr = TechnicalIndicators.getInstance().ATR(entries,20,i);
            Log.e("ttu计算","position:" + i + "atwr值是：" + (Float.isNaN(atr)?"NaN":String.valueOf(atr)));
            entry.setAtwr(atr);

            // N = (19 * ATR + TR) / 20 sets the price step needed before another unit is added.
            float N = (19 * atr + tr) / 20;
            Log.e("ttu计算","position:" + i + "N值是：" + (Float.isNaN(N)?"NaN":String.valueOf(N)));
            if(i > 0){
                lastEntry = entries.get(i - 1);
                // Exit: a close at or below the previous bar's ll10 closes an open position,
                // setting the count and buy price to 0. With no position open, this bar changes
                // nothing.
                if(!Float.isNaN(lastEntry.getLl10()) && !Float.isNaN(entry.getClose()) && entry.getClose() <= lastEntry.getLl10()){
                    if(turtlePositionNumber > 0){
                        turtlePositionNumber = 0;
                        turtleBuyPrice = 0;
                        entry.setPositionNumber(turtlePositionNumber);
                    }
                }else if((!Float.isNaN(turtleBuyPrice) && turtleBuyPrice > 0)
                        || Float.isNaN(lastEntry.getHh20()) || Float.isNaN(entry.getHigh())
                        || entry.getHigh() < lastEntry.getHh20()){
                    // While a position is held, or when there is no breakout, one unit is added
                    // once the high reaches buy price + 2.5 * N and the count is 1..3, so there
                    // are at most 4 units. Example: bought at 10 with N = 0.4, a high of 11 or
                    // more adds a unit and this close becomes the new buy price.
                    if(!Float.isNaN(turtleBuyPrice) && turtleBuyPrice > 0 && !Float.isNaN(N)
                            && entry.getHigh() >= turtleBuyPrice + 2.5 * N
                            && turtlePositionNumber > 0
                            && turtlePositionNumber < 4){
                        turtlePositionNumber = turtlePositionNumber + 1;
                        entry.setPositionNumber(turtlePositionNumber);
                        turtleBuyPrice = entry.getClose();
                    }
                }else if(turtlePositionNumber <= 0){
                    // Reached only with no position held and a high at or above the previous bar's
                    // hh20; it opens the first unit at this close. setPositionNumber is called
                    // only on bars where the count changes, so other bars keep the value they
                    // already held.
                    turtlePositionNumber = 1;
                    entry.setPositionNumber(turtlePositionNumber);
                    turtleBuyPrice = entry.getClose();
                }
            }

            Log.e("ttu计算","position:" + i + "PositionNumber值是：" + String.valueOf(entry.getPositionNumber()));
        }
    }

    /**
     * Stochastic KDJ. RSV = (close - lowest low) * 100 / (highest high - lowest low) over the n
     * bars ending at the bar. Then K = ((m1 - 1) * K + RSV) / m1, D = ((m2 - 1) * D + K) / m2 and
     * J = 3K - 2D. Bars before index n - 2 store the initial 0, and bar n - 2 seeds K = D = J =
     * 50. A flat window resets K and D to 50, with J at 50. Example with m1 = m2 = 3, starting
     * from 50 with RSV 80: K = 60, D is about 53.33 and J about 73.33.
     */
    private void computeKDJ(int n, int m1, int m2) {
        Log.e("TAG", "KDJ:" + n + "," + m1 + "," + m2);
        float k = 0;
        float j = 0;
        float d = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            int start = i - n;
            // start + 2 >= 0 means i >= n - 2. After the increment, start is i - n + 1, so the
            // window holds n bars and never reaches below index 0 because i >= n - 1 here.
            if (start + 2 >= 0) {
                j = 50;
                if (start + 2 != 0) {
                    start++;
                    float max = Float.MIN_VALUE;
                    float min = Float.MAX_VALUE;
                    for (; start <= i; start++) {
                        max = Math.max(max, entries.get(start).getHigh());
                        min = Math.min(min, entries.get(start).getLow());
                    }
                    if (max != min) {
                        k = ((m1 - 1) * k + (entry.getClose() - min) * 100 / (max - min)) / m1;
                        d = ((m2 - 1) * d + k) / m2;
                        j = 3 * k - 2 * d;
                    } else {
                        k = 50;
                        d = 50;
                    }
                } else {
                    k = 50;
                    d = 50;
                }
            }
            entry.setK(k);
            entry.setD(d);
            entry.setJ(j);
        }
    }

    private void computeMA(int n) {
        float sum = 0;
        for (int i = 0; i < entries.size(); i++) {
            sum += entries.get(i).getClose();
            if (i >= n) {
                sum -= entries.get(i - n).getClose();
            }
        }
    }

    /**
     * DIFF is the gap between two exponential averages of close, with weights 2 / (shortN + 1) and
     * 2 / (longN + 1), both seeded with the first close, so DIFF is 0 on bar 0. DEA smooths DIFF
     * with weight 2 / (m + 1) starting from 0, and the histogram value is 2 * (DIFF - DEA). For
     * shortN = 12, the short average keeps 11 / 13 of its old value and adds 2 / 13 of the close.
     */
    private void computeMACD(int shortN, int longN, int m) {
        Log.e("TAG", "MACD:" + shortN + "," + longN + "," + m);
        float emaShort = 0;
        float dea = 0;
        float emaLong = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            if (i == 0) {
                emaShort = entry.getClose();
                emaLong = entry.getClose();
            } else {
                emaShort = emaShort * (shortN - 1) / (shortN + 1) + entry.getClose() * 2 / (shortN + 1);
                emaLong = emaLong * (longN - 1) / (longN + 1) + entry.getClose() * 2 / (longN + 1);
            }
            float diff = emaShort - emaLong;
            dea = dea * (m - 1) / (m + 1) + diff * 2 / (m + 1);
            float macd = (diff - dea) * 2;
            entry.setDiff(diff);
            entry.setDea(dea);
            entry.setMacd(macd);
        }
    }

    public float getDeltaY() {
        return maxY - minY;
    }

    /**
     * Returns the list itself, so the caller's changes change what every compute method sees.
     */
    public List<StockBar> getEntryList() {
        return entries;
    }

    public StockBar getHighlightEntry() {
        if (highlightIndex >= 0 && highlightIndex < entries.size()) {
            return entries.get(highlightIndex);
        }
        return null;
    }

    public int getHighlightIndex() {
        return highlightIndex;
    }

    public float getMaxY() {
        return maxY;
    }

    public float getMaxYCCI() {
        return maxYCCI;
    }

    public int getMaxYIndex() {
        return maxYIndex;
    }

    public float getMinY() {
        return minY;
    }

    public float getMinYCCI() {
        return minYCCI;
    }

    public int getMinYIndex() {
        return minYIndex;
    }

    public float getPreClose() {
        return preClose;
    }

    public String getPreClosePrice() {
        return preClosePrice;
    }

    /**
     * Prepends one older bar. Every existing index shifts up by one, so an unchanged
     * highlightIndex now points at a different bar.
     */
    public void insertFirst(StockBar cciEntry) {
        entries.add(0, cciEntry);
    }

    public boolean isLoadingStatus() {
        return loadingStatus;
    }

    public boolean isShowMa1() {
        return showMa1;
    }

    public boolean isShowMa2() {
        return showMa2;
    }

    public boolean isShowMa3() {
        return showMa3;
    }

    /**
     * Replaces the newest bar. On an empty list, size - 1 is -1 and set throws
     * IndexOutOfBoundsException.
     */
    public void modifyEntry(StockBar cciEntry) {
        entries.set(entries.size() - 1, cciEntry);
    }

    public void setDefaultScale(int scale) {
        defaultScale = scale < 0 ? 2 : scale;
    }

    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    public void setLoadingStatus(boolean loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    public void setMinYCCI(float minYCCI) {
        this.minYCCI = minYCCI;
    }

    public void setPreClose(float preClose) {
        this.preClose = preClose;
    }

    public void setPreClosePrice(String preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    /**
     * Only stores the six flags read back by the isShowMa getters; none of the computations here
     * reads them.
     */
    public void setShowMa(boolean showMa1, boolean showMa2, boolean showMa3, boolean showMa4, boolean showMa5, boolean showMa6) {
        this.showMa1 = showMa1;
        this.showMa2 = showMa2;
        this.showMa3 = showMa3;
        this.showMa4 = showMa4;
        this.showMa5 = showMa5;
        this.showMa6 = showMa6;
    }

    /**
     * 根据position之前的三根K线识别K线形态，结果写入position - 1的那根K线
     */
    public void showXing(int position, int n) {
        // Bars 1, 2 and 3 are position - 1, - 2 and - 3, newest first. ma is the mean close of the
        // n bars before position, and preMa is the same window shifted one bar back, so position -
        // n - 1 must be at least 0. The patterns are tested in a fixed order and the first match
        // wins; if nothing matches, an empty string is stored.
        StockBar entry = entries.get(position - 1);
        float close1 = entries.get(position - 1).getClose();
        float close2 = entries.get(position - 2).getClose();
        float close3 = entries.get(position - 3).getClose();
        float open1 = entries.get(position - 1).getOpen();
        float open2 = entries.get(position - 2).getOpen();
        float open3 = entries.get(position - 3).getOpen();
        float high1 = entries.get(position - 1).getHigh();
        float high2 = entries.get(position - 2).getHigh();
        float high3 = entries.get(position - 3).getHigh();
        float low1 = entries.get(position - 1).getLow();
        float low2 = entries.get(position - 2).getLow();
        float low3 = entries.get(position - 3).getLow();
        float mid1 = (float) ((high1 + low1) * 0.5);
        float mid2 = (float) ((high2 + low2) * 0.5);
        float mid3 = (float) ((high3 + low3) * 0.5);
        int start = position - n;
        float sum = 0;
        for (int k = start; k < position; k++) {
            sum += entries.get(k).getClose();
        }
        float ma = sum / n;
        float preSum = 0;
        for (int k = start - 1; k < position - 1; k++) {
            preSum += entries.get(k).getClose();
        }
        float preMa = preSum / n;
        // start moves past the oldest bar of the MA window, so the body average covers n - 1 bars
        // and divides by n - 1.
        start++;
        float bodySum = 0;
        for (; start < position; start++) {
            bodySum += Math.abs(entries.get(start).getOpen() - entries.get(start).getClose());
        }
        float avgBody = bodySum / (n - 1);
        float fall3 = open3 - close3;
        float rise3 = close3 - open3;
        float rise2 = close2 - open2;
        float fall2 = open2 - close2;
        String shape;
        // The first two tests need three long bodies in one direction, with midpoints moving the
        // same way on each bar.
        if (fall3 > avgBody && open2 - close2 > avgBody && open1 - close1 > avgBody && mid2 < mid3 && mid1 < mid2) {
            shape = "黑三兵";
        } else if (rise3 > avgBody && close2 - open2 > avgBody && close1 - open1 > avgBody && mid2 > mid3 && mid1 > mid2) {
            shape = "红三兵";
        } else if (rise2 > avgBody && open1 - close1 > avgBody && open1 > high2 && close1 < close2 && close1 > open2 && mid2 > preMa) {
            shape = "乌云盖顶";
        } else if (fall2 > avgBody && close1 - open1 > avgBody && open1 < low2 && close1 > close2 && close1 < open2 && mid2 < preMa) {
            shape = "底部刺透";
        } else if (fall3 > avgBody && Math.abs(fall2) < fall3 * 0.1 && close2 < close3 && open2 < close3
                && open1 > close2 && (close1 - open1) * 0.3 > Math.abs(fall2)) {
            shape = "早晨十字星";
        } else if (rise3 > avgBody && Math.abs(fall2) < rise3 * 0.1 && close2 > close3 && open2 > close3
                && open1 < close2 && (open1 - close1) * 0.3 > Math.abs(fall2)) {
            shape = "黄昏十字星";
        } else if (rise3 > avgBody && Math.abs(fall2) < avgBody * 0.5 && close2 > close3 && open2 > open3 && close1 < mid3) {
            shape = "黄昏之星";
        } else if (fall3 > avgBody && Math.abs(fall2) < avgBody * 0.5 && close2 < close3 && open2 < open3 && close1 > mid3) {
            shape = "早晨之星";
        } else if (open2 < close2 && open1 - close1 > avgBody && close1 < open2 && open1 > close2 && mid2 > preMa) {
            shape = "熊市吞噬";
        } else if (open2 > close2 && close1 - open1 > avgBody && close1 > open2 && open1 < close2 && mid2 < preMa) {
            shape = "牛市吞噬";
        } else if (mid1 < ma && Math.min(open1, close1) > high1 - (high1 - low1) / 3.0) {
            shape = "锤头线";
        } else if (mid1 > ma && Math.min(open1, close1) > high1 - (high1 - low1) / 3.0) {
            shape = "吊颈线";
        } else if (close1 < open1 && rise2 > avgBody && close1 > open2 && open1 < close2 && mid2 > preMa) {
            shape = "熊市孕线";
        } else if (close1 > open1 && fall2 > avgBody && close1 < open2 && open1 > close2 && mid2 < preMa) {
            shape = "牛市孕线";
        } else if (rise2 > avgBody && open1 - close1 > avgBody && Math.abs(close1 - close2) < avgBody * 0.1) {
            shape = "淡友反攻";
        } else {
            shape = fall2 > avgBody && close1 - open1 > avgBody && Math.abs(close1 - close2) < avgBody * 0.1
                    ? "好友反攻" : "";
        }
        entry.setShapeType(shape);
    }

    public void woodie() {
        StockBar entry = entries.get(entries.size() - 2);
        float high = entry.getHigh();
        float low = entry.getLow();
        float close = entry.getClose();
    }

    /**
     * Prepends older bars in their given order; every existing index shifts up by the list's size.
     */
    public void insertFirst(List<StockBar> list) {
        entries.addAll(0, list);
    }

    public float fmtFloat(float value) {
        return fmtFloat(value, defaultScale, RoundingMode.HALF_UP);
    }

    /**
     * Moving averages of close for three periods, stored in the ma5, ma10 and ma20 fields whatever
     * the periods are, and rounded by fmtFloat. Each sum adds every close and, from index n on,
     * drops the close n bars back; bars before index n - 1 store NaN. Example with n1 = 5: bar 4
     * stores the mean of bars 0..4, and bar 5 drops bar 0.
     */
    public void computeMA(int n1, int n2, int n3) {
        float sum1 = 0;
        float sum3 = 0;
        float sum2 = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            sum1 += entry.getClose();
            sum2 += entry.getClose();
            sum3 += entry.getClose();
            if (i >= n1 - 1) {
                int index = i - n1;
                if (index >= 0) {
                    sum1 -= entries.get(index).getClose();
                }
                entry.setMa5(fmtFloat(sum1 / n1));
            } else {
                entry.setMa5(Float.NaN);
            }
            if (i >= n2 - 1) {
                int index = i - n2;
                if (index >= 0) {
                    sum2 -= entries.get(index).getClose();
                }
                entry.setMa10(fmtFloat(sum2 / n2));
            } else {
                entry.setMa10(Float.NaN);
            }
            if (i >= n3 - 1) {
                int index = i - n3;
                if (index >= 0) {
                    sum3 -= entries.get(index).getClose();
                }
                entry.setMa20(fmtFloat(sum3 / n3));
            } else {
                entry.setMa20(Float.NaN);
            }
        }
    }

    /**
     * Six moving averages stored in ma5..ma90 whatever the periods are, unrounded. The first three
     * start at index n, where the sum has just dropped bar 0 and covers bars 1..n. The last three
     * start at index n - 1, like computeMA with three periods. Earlier bars store NaN.
     */
    private void computeMA(int n1, int n2, int n3, int n4, int n5, int n6) {
        float sum1 = 0;
        float sum3 = 0;
        float sum4 = 0;
        float sum5 = 0;
        float sum6 = 0;
        float sum2 = 0;
        for (int i = 0; i < entries.size(); i++) {
            StockBar entry = entries.get(i);
            sum1 += entry.getClose();
            sum2 += entry.getClose();
            sum3 += entry.getClose();
            sum4 += entry.getClose();
            sum5 += entry.getClose();
            sum6 += entry.getClose();
            if (i >= n1) {
                sum1 -= entries.get(i - n1).getClose();
                entry.setMa5(sum1 / n1);
            } else {
                entry.setMa5(Float.NaN);
            }
            if (i >= n2) {
                sum2 -= entries.get(i - n2).getClose();
                entry.setMa10(sum2 / n2);
            } else {
                entry.setMa10(Float.NaN);
            }
            if (i >= n3) {
                sum3 -= entries.get(i - n3).getClose();
                entry.setMa20(sum3 / n3);
            } else {
                entry.setMa20(Float.NaN);
            }
            if (i >= n4 - 1) {
                int index = i - n4;
                if (index >= 0) {
                    sum4 -= entries.get(index).getClose();
                }
                entry.setMa30(sum4 / n4);
            } else {
                entry.setMa30(Float.NaN);
            }
            if (i >= n5 - 1) {
                int index = i - n5;
                if (index >= 0) {
                    sum5 -= entries.get(index).getClose();
                }
                entry.setMa60(sum5 / n5);
            } else {
                entry.setMa60(Float.NaN);
            }
            if (i >= n6 - 1) {
                int index = i - n6;
                if (index >= 0) {
                    sum6 -= entries.get(index).getClose();
                }
                entry.setMa90(sum6 / n6);
            } else {
                entry.setMa90(Float.NaN);
            }
        }
    }

    /**
     * mainType selects one main-chart overlay among MA, BOLL, CCF, FSF, TTU, NINE_TURN and TQA.
     * MACD, RSI, KDJ, W&R, ARBR and DMI run only when named in subTypes, while BIAS, ROC, TRIX
     * with MATRIX, EXPMA and CCI run on every call. Their keys must be in extraParams and subTypes
     * must not be null, or a NullPointerException ends the pass.
     */
    public void computeStockIndex(Map<String, String> extraParams, String mainType, ArrayList<String> subTypes) {
        long st = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mainType) && "MA".equals(mainType)) {
            String[] tmpArray = extraParams.get("MA").split(",");
            if (tmpArray.length == 6) {
                computeMA(Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1]),
                        Integer.parseInt(tmpArray[2]),
                        Integer.parseInt(tmpArray[3]),
                        Integer.parseInt(tmpArray[4]),
                        Integer.parseInt(tmpArray[5]));
            }
        }
        if (subTypes.contains("MACD")) {
            String[] tmpArray = extraParams.get("MACD").split(",");
            if (tmpArray.length == 3) {
                computeMACD(Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1]),
                        Integer.parseInt(tmpArray[2]));
            }
        }
        if (!TextUtils.isEmpty(mainType) && "BOLL".equals(mainType)) {
            String[] tmpArray = extraParams.get("BOLL").split(",");
            if (tmpArray.length == 2) {
                computeBOLL(Integer.parseInt(tmpArray[0]),
                        Float.parseFloat(tmpArray[1]));
            }
        }
        if (!TextUtils.isEmpty(mainType) && "CCF".equals(mainType)) {
            computeFinanceLine();
        }
        if (!TextUtils.isEmpty(mainType) && "FSF".equals(mainType)) {
            computeFSFLine();
        }
        if (!TextUtils.isEmpty(mainType) && "TTU".equals(mainType)) {
            computeTurtleUpLine();
        }
        if (!TextUtils.isEmpty(mainType) && "NINE_TURN".equals(mainType)) {
            computeNineTurnLine2();
        }
        if (!TextUtils.isEmpty(mainType) && "TQA".equals(mainType)) {
            computeTQALine();
        }
        if (subTypes.contains("RSI")) {
            String[] tmpArray = extraParams.get("RSI").split(",");
            if (tmpArray.length == 3) {
                computeRSI2(Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1]),
                        Integer.parseInt(tmpArray[2]));
            }
        }
        if (subTypes.contains("KDJ")) {
            String[] tmpArray = extraParams.get("KDJ").split(",");
            if (tmpArray.length == 3) {
                computeKDJ(Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1]),
                        Integer.parseInt(tmpArray[2]));
            }
        }
        if (subTypes.contains("W&R")) {
            String[] tmpArray = extraParams.get("W&R").split(",");
            if (tmpArray.length == 2) {
                computeWR(Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1]));
            }
        }
        String[] biasArray = extraParams.get("BIAS").split(",");
        if (biasArray.length == 3) {
            computeBias(Integer.parseInt(biasArray[0]),
                    Integer.parseInt(biasArray[1]),
                    Integer.parseInt(biasArray[2]));
        }
        if (subTypes.contains("ARBR")) {
            String[] tmpArray = extraParams.get("ARBR").split(",");
            if (tmpArray.length == 1) {
                computeAR(Integer.parseInt(tmpArray[0]));
            }
        }
        String[] rocArray = extraParams.get("ROC").split(",");
        if (rocArray.length == 2) {
            computeRoc(Integer.parseInt(rocArray[0]),
                    Integer.parseInt(rocArray[1]));
        }
        String[] trixArray = extraParams.get("TRIX").split(",");
        if (trixArray.length == 2) {
            computeTRIX2(Integer.parseInt(trixArray[0]));
            computeMATRIX(Integer.parseInt(trixArray[1]), Integer.parseInt(trixArray[0]));
        }

        //EXPMA指标
        String[] expmaArray = extraParams.get("EXPMA").split(",");
        if (expmaArray.length == 4) {
            computeEXPMA(
                    Integer.parseInt(expmaArray[0]),
                    Integer.parseInt(expmaArray[1]),
                    Integer.parseInt(expmaArray[2]),
                    Integer.parseInt(expmaArray[3])
            );
        }

        //CCI指标
        String cciParam = extraParams.get("CCI");
        Log.d("ansodadasklasd", "mapget:" + cciParam);
        // The CCI setting is split on a colon, not a comma. It needs exactly two parts, and only
        // the first is parsed, as the period.
        String[] cciArray = cciParam.split(":");
        if (cciArray.length == 2) {
            computeCCI(Integer.parseInt(cciArray[0]));
        }

        //DMI指标
        if (subTypes.contains("DMI")) {
            String[] tmpArray = extraParams.get("DMI").split(",");
            if (tmpArray.length == 2) {
                computeDMI2(
                        Integer.parseInt(tmpArray[0]),
                        Integer.parseInt(tmpArray[1])
                );
            }
        }

        long et = System.currentTimeMillis();
        Log.e("render", "computeStockIndex Times=" + (et - st));
        // Pattern detection uses only open, high, low and close, so running it after the
        // indicators does not change its labels.
        showIng(10);
    }


}
