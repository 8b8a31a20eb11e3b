/*
 * Runs JUnit 3 tests against TA-Lib's Core indicator functions. setUp fills the 200-slot inputs
 * with the ramp 0, 1, ..., 199 and marks every output slot with -999999. It also resets outBegIdx
 * and outNbElement to -1, retCode to InternalError and lookback to -1. Each test stores a lookback
 * and a return code in the shared fields. tearDown, run after every test, requires Success and a
 * lookback equal to outBegIdx, so a test that leaves either unset fails there.
 */
package unnamed;

import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.RetCode;

import java.util.Arrays;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MInteger;

public class TechnicalAnalysisTest extends TestCase {

    /**
     * The input data close prices
     */
    public static double CLOSE_PRICES[] = new double[]{
            91.5, 94.815, 94.375, 95.095, 93.78, 94.625, 92.53, 92.75, 90.315, 92.47, 96.125, 97.25, 98.5, 89.875,
            91, 92.815, 89.155, 89.345, 91.625, 89.875, 88.375, 87.625, 84.78, 83, 83.5, 81.375, 84.44, 89.25, 86.375,
            86.25, 85.25, 87.125, 85.815, 88.97, 88.47, 86.875, 86.815, 84.875, 84.19, 83.875, 83.375, 85.5, 89.19, 89.44,
            91.095, 90.75, 91.44, 89, 91, 90.5, 89.03, 88.815, 84.28, 83.5, 82.69, 84.75, 85.655, 86.19, 88.94, 89.28,
            88.625, 88.5, 91.97, 91.5, 93.25, 93.5, 93.155, 91.72, 90, 89.69, 88.875, 85.19, 83.375, 84.875, 85.94, 97.25,
            99.875, 104.94, 106, 102.5, 102.405, 104.595, 106.125, 106, 106.065, 104.625, 108.625, 109.315, 110.5, 112.75,
            123, 119.625, 118.75, 119.25, 117.94, 116.44, 115.19, 111.875, 110.595, 118.125, 116, 116, 112, 113.75, 112.94,
            116, 120.5, 116.62, 117, 115.25, 114.31, 115.5, 115.87, 120.69, 120.19, 120.75, 124.75, 123.37, 122.94, 122.56,
            123.12, 122.56, 124.62, 129.25, 131, 132.25, 131, 132.81, 134, 137.38, 137.81, 137.88, 137.25, 136.31, 136.25,
            134.63, 128.25, 129, 123.87, 124.81, 123, 126.25, 128.38, 125.37, 125.69, 122.25, 119.37, 118.5, 123.19, 123.5,
            122.19, 119.31, 123.31, 121.12, 123.37, 127.37, 128.5, 123.87, 122.94, 121.75, 124.44, 122, 122.37, 122.94, 124,
            123.19, 124.56, 127.25, 125.87, 128.86, 132, 130.75, 134.75, 135, 132.38, 133.31, 131.94, 130, 125.37, 130.13,
            127.12, 125.19, 122, 125, 123, 123.5, 120.06, 121, 117.75, 119.87, 122, 119.19, 116.37, 113.5, 114.25, 110,
            105.06, 107, 107.87, 107, 107.12, 107, 91, 93.94, 93.87, 95.5, 93, 94.94, 98.25, 96.75, 94.81, 94.37, 91.56,
            90.25, 93.94, 93.62, 97, 95, 95.87, 94.06, 94.62, 93.75, 98, 103.94, 107.87, 106.06, 104.5, 105, 104.19, 103.06,
            103.42, 105.27, 111.87, 116, 116.62, 118.28, 113.37, 109, 109.7, 109.25, 107, 109.19, 110, 109.2, 110.12, 108,
            108.62, 109.75, 109.81, 109, 108.75, 107.87
    };

    /**
     * Single-precision machine epsilon (2^-23), used as the magnitude of each price in testCMO2.
     */
    public static final double FLOAT_EPSILON = 1.192092896e-07;

    /**
     * Written into every output slot before the call so that untouched slots stay recognizable.
     */
    public static final double SENTINEL_VALUE = -3.E37;

    private int lookback;
    /**
     * Starts as InternalError in setUp, so a test that never assigns it fails in tearDown.
     */
    private RetCode retCode;
    private Core taLib = new Core();
    private double[] inputs = new double[200];
    private int[] outIndices = new int[200];
    private double[] outValues = new double[200];
    private int[] outIntValues = new int[200];
    private MInteger outBegIdx = new MInteger();
    private MInteger outNbElement = new MInteger();

    public TechnicalAnalysisTest(String testName) {
        super(testName);
    }

    /**
     * Creates the suite.
     *
     * @return the suite
     */
    public static Test suite() {
        // Collects every public test-prefixed method of this class.
        TestSuite suite = new TestSuite(TechnicalAnalysisTest.class);

        return suite;
    }

    /**
     * {@inheritDoc}
     *
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() {
        // Builds a strictly rising ramp, so every change between neighbours is +1.
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = i;
            outIndices[i] = i;
        }
        for (int i = 0; i < outValues.length; i++) {
            outValues[i] = -999999d;
            outIntValues[i] = -999999;
        }
        outBegIdx.value = -1;
        outNbElement.value = -1;
        retCode = RetCode.InternalError;
        lookback = -1;
    }

    /**
     * {@inheritDoc}
     *
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() {
        assertEquals(retCode.toString(), RetCode.Success.toString());
        // The lookback a test records must equal the index of its first output, for example 9 for
        // a 10-period SMA.
        assertEquals(lookback, outBegIdx.value);
    }

    public void testCMO() {
        // On the ramp every change is a gain, so CMO = 100 * (gains - losses) / (gains + losses) =
        // 100 for the first output.
        lookback = taLib.cmoLookback(10);
        retCode = taLib.cmo(0, inputs.length - 1, inputs, 10, outBegIdx, outNbElement, outValues);
        assertEquals(100.0, outValues[0]);
    }

    public void testCMO2() {
        int NUM_PRICES = 100;
        double[] upDownSpikesPricer = new double[NUM_PRICES];
        double deviation = FLOAT_EPSILON;
        for (int i = 0; i < upDownSpikesPricer.length; i++) {
            boolean isUp = ((int) Math.random() % 2) != 0;
            upDownSpikesPricer[i] = (isUp ? deviation : -deviation);
        }

        double[] output = new double[NUM_PRICES];
        // Slots the call does not write keep SENTINEL_VALUE, which the last assertion relies on.
        Arrays.fill(output, SENTINEL_VALUE);
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        // Integer.MIN_VALUE is passed as the period. The assertions expect slots 0 to 85 written
        // and slot 86 untouched, i.e. 86 outputs from 100 prices, which means a lookback of 14.
        int lookbackK = Integer.MIN_VALUE;
        int lookback = taLib.cmoLookback(lookbackK);
        retCode = taLib.cmo(0, NUM_PRICES - 1, upDownSpikesPricer, lookbackK, begIdx, nbElement, output);
        assertEquals(lookback, begIdx.value);
        assertEquals(output[0], 0.0);
        assertEquals(output[1], 0.0);
        assertEquals(output[85], 0.0);
        assertEquals(output[86], SENTINEL_VALUE);
    }

    public void testHT() {
        // htTrendMode emits integers, so it writes outIntValues; only tearDown's checks apply to
        // it.
        lookback = taLib.htTrendModeLookback();
        retCode = taLib.htTrendMode(0, inputs.length - 1, inputs, outBegIdx, outNbElement, outIntValues);
    }

    public void testMA_MAMA() {
        lookback = taLib.movingAverageLookback(10, MAType.Mama);
        retCode = taLib.movingAverage(0, inputs.length - 1, inputs, 10, MAType.Mama, outBegIdx, outNbElement, outValues);
    }

    public void testMA_SMA() {
        lookback = taLib.movingAverageLookback(10, MAType.Sma);
        // A 10-period SMA needs indices 0 to 9 before its first average, so outputs start at index
        // 9.
        retCode = taLib.movingAverage(0, inputs.length - 1, inputs, 10, MAType.Sma, outBegIdx, outNbElement, outValues);
        assertEquals(outBegIdx.value, 9);
    }

    public void testMFI() {
        lookback = taLib.mfiLookback(2);
        // The same ramp serves as high, low, close and volume.
        retCode = taLib.mfi(0, inputs.length - 1, inputs, inputs, inputs, inputs, 2, outBegIdx, outNbElement, outValues);
    }

    public void testSimpleCall() {
        // Uses three prices 2, 1.2 and 1.5 with period 2 over indices 0..2. The windows [2, 1.2]
        // and [1.2, 1.5] give maxima 2 and 1.5, the first at index 1.
        inputs[0] = 2;
        inputs[1] = 1.2;
        inputs[2] = 1.5;
        retCode = taLib.max(0, 2, inputs, 2, outBegIdx, outNbElement, outValues);
        assertEquals(retCode, RetCode.Success);
        assertEquals(outBegIdx.value, 1);
        assertEquals(outNbElement.value, 2);
        assertEquals(outValues[0], 2.0);
        assertEquals(outValues[1], 1.5);
        // Set after the call only so tearDown can compare it: a period of 2 gives lookback 1,
        // matching outBegIdx.
        lookback = taLib.maxLookback(2);
    }

    public void test_MACD() {
        double[] macdOutput = new double[CLOSE_PRICES.length];
        double[] signalOutput = new double[CLOSE_PRICES.length];
        double[] histOutput = new double[CLOSE_PRICES.length];
        // The MACD call and both EMA calls share outBegIdx, lookback and retCode, so tearDown only
        // sees the results of the 26-period EMA.
        lookback = taLib.macdLookback(15, 26, 9);
        retCode = taLib.macd(0, CLOSE_PRICES.length - 1, CLOSE_PRICES, 15, 26, 9, outBegIdx,
                outNbElement, macdOutput, signalOutput, histOutput);
        double[] ema15Out = new double[CLOSE_PRICES.length];
        lookback = taLib.emaLookback(15);
        retCode = taLib.ema(0, CLOSE_PRICES.length - 1, CLOSE_PRICES,
                15, outBegIdx, outNbElement, ema15Out);
        double[] ema26Out = new double[CLOSE_PRICES.length];
        lookback = taLib.emaLookback(26);
        retCode = taLib.ema(0, CLOSE_PRICES.length - 1, CLOSE_PRICES,
                26, outBegIdx, outNbElement, ema26Out);
    }
}
