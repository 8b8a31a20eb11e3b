/*
 * Checks the K-line maths that needs no Android logging, so it runs as a plain JUnit test: the EMA
 * pair, the channel breakout signals and the nine-turn signals. Each test fills a new calculator
 * with bars built here, runs one compute method and reads the fields that method wrote on each
 * bar. Bars without a signal hold the NONE text.
 */
package com.pellato.test.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.StockBar;
import unnamed.StockIndexCalculator;

/**
 * The K-line maths that runs without android.util.Log: EMA lines, and the channel and nine-turn signals.
 */
public class IndicatorMathTest {
    /**
     * This is the text a bar's signal field holds when that bar gives no signal.
     */
    private static final String NONE = "无数据";

    /**
     * These are the same sine-with-drift closes that IndicatorFormulaTest uses, so the EMA
     * expectations can be worked out by hand in the same way.
     */
    private static float[] closes(int count) {
        float[] closes = new float[count];
        for (int i = 0; i < count; i++) {
            closes[i] = (float) (10 + 0.8 * Math.sin(i * 0.7) + 0.05 * i);
        }
        return closes;
    }

    private static StockIndexCalculator calculator(float[] closes) {
        StockIndexCalculator calculator = new StockIndexCalculator();
        for (int i = 0; i < closes.length; i++) {
            // Each bar opens at the previous close, and its high and low pad the body by 0.2 above
            // and 0.15 below.
            float open = i == 0 ? closes[0] : closes[i - 1];
            calculator.addEntry(new StockBar(open, Math.max(open, closes[i]) + 0.2f, Math.min(open, closes[i]) - 0.15f,
                    closes[i], 1000, 10000, "2024-03-" + (10 + i)));
        }
        return calculator;
    }

    @Test
    public void emaLinesSmoothWithTwoOverPeriodPlusOne() {
        float[] closes = closes(30);
        StockIndexCalculator calculator = calculator(closes);
        calculator.computeFSFLine();

        // Both EMAs start at the first close and move from bar 1 with the weights 2/13 and 2/61;
        // after 30 bars the 60-bar line is still far from settled, so this also checks the
        // seeding.
        double ema12 = closes[0];
        double ema60 = closes[0];
        for (int i = 0; i < closes.length; i++) {
            if (i > 0) {
                ema12 = ema12 + 2.0 / 13 * (closes[i] - ema12);
                ema60 = ema60 + 2.0 / 61 * (closes[i] - ema60);
            }
            assertEquals(ema12, calculator.getEntryList().get(i).getFsfEma12(), 0.0051);
            assertEquals(ema60, calculator.getEntryList().get(i).getFsfEma60(), 0.0051);
        }
    }

    @Test
    public void channelBreakoutSignalsOnlyTheFirstBarOfARun() {
        StockIndexCalculator calculator = new StockIndexCalculator();
        // Twenty flat bars spanning 9 to 11 set the channel: bar 19 reports 11 and 9, and bar 18,
        // with only 19 bars behind it, still reports 0.
        for (int i = 0; i < 20; i++) {
            calculator.addEntry(new StockBar(10, 11, 9, 10, 1, 1, "d" + i));
        }
        // Bar 20 closes at 11.5, above the 11 that the flat bars top at, and gives the buy signal;
        // bar 21 also closes above the channel but gets no second signal.
        calculator.addEntry(new StockBar(10, 11.6f, 10, 11.5f, 1, 1, "d20"));
        calculator.addEntry(new StockBar(11.5f, 11.9f, 11.4f, 11.8f, 1, 1, "d21"));
        // Bar 22 closes back inside the channel with no signal; bar 23 closes at 8.5, below the
        // channel's low of 9, and gives the sell signal.
        calculator.addEntry(new StockBar(11, 11, 10, 10, 1, 1, "d22"));
        calculator.addEntry(new StockBar(9, 9, 8.4f, 8.5f, 1, 1, "d23"));
        calculator.computeTQALine();
        List<StockBar> bars = calculator.getEntryList();

        assertEquals(0f, bars.get(18).getTqaHHV(), 0);
        assertEquals(11f, bars.get(19).getTqaHHV(), 0);
        assertEquals(9f, bars.get(19).getTqaLLV(), 0);
        assertEquals(NONE, bars.get(19).getTqaBuySignal());
        assertEquals("\uD83D\uDE01", bars.get(20).getTqaBuySignal());
        assertEquals(NONE, bars.get(20).getTqaSellSignal());
        assertEquals(NONE, bars.get(21).getTqaBuySignal());
        assertEquals(NONE, bars.get(22).getTqaBuySignal());
        assertEquals(NONE, bars.get(22).getTqaSellSignal());
        assertEquals("\uD83D\uDE2D", bars.get(23).getTqaSellSignal());
        assertEquals(NONE, bars.get(23).getTqaBuySignal());
    }

    @Test
    public void nineTurnNeedsThirteenClosesAndSilencesTheNextEight() {
        StockIndexCalculator rising = new StockIndexCalculator();
        StockIndexCalculator falling = new StockIndexCalculator();
        for (int i = 0; i < 15; i++) {
            // Fifteen bars whose first value rises by one per bar in one calculator and falls by
            // one per bar in the other.
            rising.addEntry(new StockBar(10 + i, 10, "r" + i));
            falling.addEntry(new StockBar(40 - i, 10, "f" + i));
        }
        rising.computeNineTurnLine2();
        falling.computeNineTurnLine2();

        // Neither run signals before bar 12, the thirteenth bar; each run signals there, and the
        // rising run reads NONE again on bars 13 and 14.
        assertEquals(NONE, rising.getEntryList().get(11).getNineTurnSignal());
        assertEquals("开空", rising.getEntryList().get(12).getNineTurnSignal());
        assertEquals(NONE, rising.getEntryList().get(13).getNineTurnSignal());
        assertEquals(NONE, rising.getEntryList().get(14).getNineTurnSignal());
        assertEquals("开多", falling.getEntryList().get(12).getNineTurnSignal());
    }
}
