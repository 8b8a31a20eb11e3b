/*
 * Checks each indicator the calculator writes onto its bars against the same formula worked out in
 * the test from the same prices. compute builds 45 synthetic bars, records their prices in the
 * four arrays, runs the calculator with the default parameters, and returns it. Every test calls
 * compute before it reads the arrays, and each call rewrites them with identical values. Expected
 * values come from plain loops and means over inclusive index ranges. They are compared at chosen
 * bars with small tolerances, because the bars hold floats.
 */
package com.pellato.test.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StockBar;
import unnamed.StockIndexCalculator;

/**
 * The indicators the quote detail computes with its default parameters, against the textbook formulas
 * worked out here. Runs on Robolectric because the calculator logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorFormulaTest {
    /**
     * 45 bars are enough for the 30-bar average to have values from bar 29 and for the 26-bar BOLL
     * to have values from bar 25; the 60- and 120-bar averages never fill.
     */
    private static final int COUNT = 45;
    /**
     * Hold the exact float prices given to each bar, widened to double, so the expected formulas
     * start from the same numbers the calculator sees.
     */
    private final double[] open = new double[COUNT];
    private final double[] high = new double[COUNT];
    private final double[] low = new double[COUNT];
    private final double[] close = new double[COUNT];

    private StockIndexCalculator compute(String mainType, String... subTypes) {
        // Every indicator's parameters go in on every call, whichever types are asked for; for
        // example, "12,26,9" gives the MACD fast, slow and signal periods that the MACD test uses.
        Map<String, String> params = new HashMap<>();
        params.put("MA", "5,10,20,30,60,120");
        params.put("BOLL", "26,2.0");
        params.put("EXPMA", "5,10,20,60");
        params.put("CCI", "14:0");
        params.put("MACD", "12,26,9");
        params.put("KDJ", "9,3,3");
        params.put("W&R", "6,12");
        params.put("RSI", "6,12,24");
        params.put("DMI", "14,6");
        params.put("ROC", "12,6");
        params.put("TRIX", "12,20");
        params.put("BIAS", "6,12,24");
        params.put("ARBR", "26");
        StockIndexCalculator calculator = new StockIndexCalculator();
        for (int i = 0; i < COUNT; i++) {
            // The close swings by 0.8 along a sine around a drift of 0.05 per bar: bar 0 closes at
            // 10, and bar 1 at about 10 + 0.8·0.644 + 0.05 ≈ 10.565.
            float c = (float) (10 + 0.8 * Math.sin(i * 0.7) + 0.05 * i);
            // Each bar opens at the previous close, which this loop has already stored, so there
            // are no gaps; bar 0 opens at its own close.
            float o = i == 0 ? c : (float) close[i - 1];
            // High and low pad the body by 0.2 above and 0.15 below, so every bar's range is at
            // least 0.35 and the (highest - lowest) divisors in KDJ and W&R are never zero.
            float h = Math.max(o, c) + 0.2f;
            float l = Math.min(o, c) - 0.15f;
            open[i] = o;
            high[i] = h;
            low[i] = l;
            close[i] = c;
            calculator.addEntry(new StockBar(o, h, l, c, 1000, 10000, "d" + i));
        }
        // The requested sub-types are copied into a resizable ArrayList before they are passed to
        // the calculator.
        calculator.computeStockIndex(params, mainType, new ArrayList<>(Arrays.asList(subTypes)));
        return calculator;
    }

    /**
     * Both ends are inclusive: mean(close, 40, 44) averages five bars, dividing by 44 - 40 + 1.
     */
    private double mean(double[] values, int from, int to) {
        double sum = 0;
        for (int i = from; i <= to; i++) {
            sum += values[i];
        }
        return sum / (to - from + 1);
    }

    @Test
    public void movingAveragesAndBollingerBands() {
        List<StockBar> ma = compute("MA").getEntryList();
        assertEquals(mean(close, 40, 44), ma.get(44).getMa5(), 1e-4);
        assertEquals(mean(close, 35, 44), ma.get(44).getMa10(), 1e-4);
        assertEquals(mean(close, 25, 44), ma.get(44).getMa20(), 1e-4);
        // Before 30 bars exist the 30-bar average is NaN: bar 28 has only 29 bars behind it, while
        // bar 29 averages exactly bars 0..29.
        assertTrue(Float.isNaN(ma.get(28).getMa30()));
        assertEquals(mean(close, 0, 29), ma.get(29).getMa30(), 1e-4);

        List<StockBar> boll = compute("BOLL").getEntryList();
        // Bar 25 is the first with 26 bars (0..25) behind it, and bar 44 is the last bar.
        for (int i : new int[] {25, 44}) {
            double middle = mean(close, i - 25, i);
            double variance = 0;
            for (int j = i - 25; j <= i; j++) {
                variance += (close[j] - middle) * (close[j] - middle);
            }
            // The deviation is the population one, dividing the squared distances by 26, not by
            // 25; the bands lie two deviations either side of the middle.
            double deviation = Math.sqrt(variance / 26);
            assertEquals(middle, boll.get(i).getMb(), 1e-4);
            assertEquals(middle + 2 * deviation, boll.get(i).getUp(), 1e-4);
            assertEquals(middle - 2 * deviation, boll.get(i).getDn(), 1e-4);
        }
    }

    @Test
    public void chartRangeCoversBarsAndAveragesOfTheVisibleWindow() {
        StockIndexCalculator calculator = compute("MA");
        List<StockBar> bars = calculator.getEntryList();

        // The visible window is bars 5 up to but not including 15, so the expected loop below
        // stops at i < 15.
        calculator.computeMinMax(5, 15, null, "1");
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        int maxIndex = -1;
        // The expected range takes each bar's high and low plus its MA5, MA10 and MA20 where they
        // exist; in this window MA20 is always NaN, and MA10 exists only from bar 9.
        for (int i = 5; i < 15; i++) {
            StockBar bar = bars.get(i);
            // maxIndex moves only when a bar's high beats a running maximum that may already hold
            // averages from earlier bars, so the expected index is the bar whose high set the
            // final maximum.
            if (bar.getHigh() > max) {
                maxIndex = i;
            }
            max = Math.max(max, bar.getHigh());
            min = Math.min(min, bar.getLow());
            for (float ma : new float[] {bar.getMa5(), bar.getMa10(), bar.getMa20()}) {
                if (!Float.isNaN(ma)) {
                    min = Math.min(min, ma);
                    max = Math.max(max, ma);
                }
            }
        }
        assertEquals(min, calculator.getMinY(), 1e-6);
        assertEquals(max, calculator.getMaxY(), 1e-6);
        assertEquals(maxIndex, calculator.getMaxYIndex());

        // For the whole time line the expected range is the lowest and highest close of all 45
        // bars; highs, lows and averages play no part.
        calculator.computeTimeLineMinMax(0, 0);
        float lowest = Float.MAX_VALUE;
        float highest = -Float.MAX_VALUE;
        for (double each : close) {
            lowest = Math.min(lowest, (float) each);
            highest = Math.max(highest, (float) each);
        }
        assertEquals(lowest, calculator.getMinY(), 1e-6);
        assertEquals(highest, calculator.getMaxY(), 1e-6);

        // Three bars that all sit at 5 give a zero range; the calculator reports a delta of 1
        // instead, which keeps a divisor by the range away from zero.
        StockIndexCalculator flat = new StockIndexCalculator();
        for (int i = 0; i < 3; i++) {
            flat.addEntry(new StockBar(5f, 5f, 5f, 5f, 1000, 10000, "d" + i));
        }
        flat.computeTimeLineMinMax(0, 0);
        assertEquals(1f, flat.getDeltaY(), 1e-6);
    }

    @Test
    public void macdAndTrixFollowTheirEmaRecurrences() {
        List<StockBar> bars = compute("MA", "MACD").getEntryList();
        // Both EMAs start at the first close and only move from bar 1, each with the weight
        // 2/(n+1): 2/13 for 12 bars and 2/27 for 26.
        double fast = close[0];
        double slow = close[0];
        double dea = 0;
        double[] ema1 = new double[COUNT];
        double[] ema2 = new double[COUNT];
        double[] ema3 = new double[COUNT];
        double[] trix = new double[COUNT];
        for (int i = 0; i < COUNT; i++) {
            if (i > 0) {
                fast += 2.0 / 13 * (close[i] - fast);
                slow += 2.0 / 27 * (close[i] - slow);
            }
            double diff = fast - slow;
            // DEA starts at 0 and updates from bar 0 with the weight 2/10 for 9; at bar 0 DIFF is
            // 0, so DEA stays 0 there.
            dea += 2.0 / 10 * (diff - dea);
            assertEquals(diff, bars.get(i).getDiff(), 1e-4);
            assertEquals(dea, bars.get(i).getDea(), 1e-4);
            assertEquals(2 * (diff - dea), bars.get(i).getMacd(), 1e-4);

            // TRIX smooths the close three times with the 12-bar weight 2/13, and each stage
            // starts from the first value of the stage before it.
            ema1[i] = i == 0 ? close[0] : ema1[i - 1] + 2.0 / 13 * (close[i] - ema1[i - 1]);
            ema2[i] = i == 0 ? ema1[0] : ema2[i - 1] + 2.0 / 13 * (ema1[i] - ema2[i - 1]);
            ema3[i] = i == 0 ? ema2[0] : ema3[i - 1] + 2.0 / 13 * (ema2[i] - ema3[i - 1]);
            // TRIX is the percent change of the third EMA from the bar before; bar 0 has no bar
            // before it and reads 0.
            trix[i] = i == 0 ? 0 : (ema3[i] - ema3[i - 1]) / ema3[i - 1] * 100;
            assertEquals(trix[i], bars.get(i).getTrix(), 1e-4);
        }
        // MATRIX averages the last 20 TRIX values: bar 30 uses bars 11..30, and bar 44 uses bars
        // 25..44.
        assertEquals(mean(trix, 11, 30), bars.get(30).getMatrix(), 1e-4);
        assertEquals(mean(trix, 25, 44), bars.get(44).getMatrix(), 1e-4);
    }

    @Test
    public void oscillatorsUseTheirWindowsAndSmoothing() {
        List<StockBar> bars = compute("MA", "RSI", "KDJ", "W&R", "ARBR").getEntryList();

        double gain = 0;
        double move = 0;
        double k = 50;
        double d = 50;
        // RSI6 starts at bar 6 from that bar's own gain and absolute move, then smooths both with
        // (today + 5·previous) / 6; the ratio of the two, times 100, is the RSI.
        for (int i = 6; i < COUNT; i++) {
            double change = close[i] - close[i - 1];
            gain = i == 6 ? Math.max(change, 0) : (Math.max(change, 0) + 5 * gain) / 6;
            move = i == 6 ? Math.abs(change) : (Math.abs(change) + 5 * move) / 6;
            assertEquals(gain / move * 100, bars.get(i).getRsi1(), 1e-2);
        }
        // Bar 5 has no RSI yet and reads exactly 0.
        assertEquals(0f, bars.get(5).getRsi1(), 0);

        // K keeps its starting 50 through bar 7; from bar 8 the nine-bar window 0..8 is full, and
        // K and D start to move.
        assertEquals(50f, bars.get(7).getK(), 0);
        for (int i = 8; i < COUNT; i++) {
            double highest = -Double.MAX_VALUE;
            double lowest = Double.MAX_VALUE;
            for (int j = i - 8; j <= i; j++) {
                highest = Math.max(highest, high[j]);
                lowest = Math.min(lowest, low[j]);
            }
            // K is (2·previous K + RSV) / 3, where RSV is the close's place in the nine-bar
            // high-low range as a percentage; D smooths K the same way, and J is 3K - 2D.
            k = (2 * k + (close[i] - lowest) / (highest - lowest) * 100) / 3;
            d = (2 * d + k) / 3;
            assertEquals(k, bars.get(i).getK(), 1e-2);
            assertEquals(d, bars.get(i).getD(), 1e-2);
            assertEquals(3 * k - 2 * d, bars.get(i).getJ(), 1e-2);
        }

        // At bar 2 W&R6 uses the shorter window 0..2, because fewer than six bars exist yet; at
        // bar 20 it uses bars 15..20.
        for (int i : new int[] {2, 20}) {
            double highest = -Double.MAX_VALUE;
            double lowest = Double.MAX_VALUE;
            for (int j = Math.max(0, i - 5); j <= i; j++) {
                highest = Math.max(highest, high[j]);
                lowest = Math.min(lowest, low[j]);
            }
            assertEquals((highest - close[i]) / (highest - lowest) * 100, bars.get(i).getWr6(), 1e-2);
        }

        double up = 0;
        double down = 0;
        // AR over 26 bars ending at bar 29 (bars 4..29) sums high - open and open - low, and gives
        // their ratio times 100.
        for (int j = 4; j <= 29; j++) {
            up += high[j] - open[j];
            down += open[j] - low[j];
        }
        assertEquals(up / down * 100, bars.get(29).getAr(), 1e-2);
    }

    @Test
    public void biasRocAndCciCompareWithTheirAverages() {
        List<StockBar> bars = compute("MA").getEntryList();
        // At bar 2 BIAS6 compares the close with the mean of bars 0..2, as many as exist; at bar
        // 30 it uses the full window 25..30.
        assertEquals((close[2] - mean(close, 0, 2)) / mean(close, 0, 2) * 100, bars.get(2).getBias1(), 1e-3);
        assertEquals((close[30] - mean(close, 25, 30)) / mean(close, 25, 30) * 100, bars.get(30).getBias1(), 1e-3);

        double[] roc = new double[COUNT];
        // ROC12 compares each close with the close 12 bars earlier, so it starts at bar 12, and
        // the earlier entries of roc stay 0.
        for (int i = 12; i < COUNT; i++) {
            roc[i] = (close[i] - close[i - 12]) / close[i - 12] * 100;
            assertEquals(roc[i], bars.get(i).getRoc(), 1e-3);
        }
        // ROCMA6 at bar 14 averages only the three ROC values 12..14 that exist; at bar 30 it
        // averages 25..30.
        assertEquals(mean(roc, 12, 14), bars.get(14).getRocma(), 1e-3);
        assertEquals(mean(roc, 25, 30), bars.get(30).getRocma(), 1e-3);

        double[] typical = new double[COUNT];
        for (int i = 0; i < COUNT; i++) {
            typical[i] = (high[i] + low[i] + close[i]) / 3;
        }
        // CCI14 at bar 30 uses typical prices 17..30; the mean deviation is the summed absolute
        // distance over 14, scaled by 0.015, and the tolerance is looser than for the other
        // indicators.
        double average = mean(typical, 17, 30);
        double deviation = 0;
        for (int j = 17; j <= 30; j++) {
            deviation += Math.abs(typical[j] - average);
        }
        assertEquals((typical[30] - average) / (0.015 * deviation / 14), bars.get(30).getCci(), 0.0051);
    }
}
