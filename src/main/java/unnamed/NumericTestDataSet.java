package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Test data generated partly with Math.random().
 * <p>
 * This class provides 5 datasets for numeric testcases:
 * <pre>
 * 1. Negative data
 * 2. Zero data
 * 3. Random float epsilon
 * 4. Random double epsilon
 * 5. Random small positive data
 * </pre>
 *
 */
public class NumericTestDataSet {
    /**
     * The Maximum int
     */
    public static final int MAX_INT = Integer.MAX_VALUE;

    /**
     * The negated maximum int.
     */
    public static final int NEG_INT_MAX = -Integer.MAX_VALUE;

    /**
     * The most negative integer bound.
     */
    public static final double NEG_INT_BOUND = -Integer.MAX_VALUE - 1.0;

    /**
     * A large negative double value.
     */
    public static final double NEG_LARGE_DOUBLE_VALUE = -40e36;

    /**
     * A large negative float value.
     */
    public static final double NEG_LARGE_FLOAT_VALUE = -30e36;

    /**
     * A large positive float value.
     */
    public static final double LARGE_FLOAT_VALUE = 30e36;

    /**
     * The float machine epsilon.
     */
    public static final double EPSILON_FLOAT = 1.192092896e-07;

    /**
     * The double machine epsilon.
     */
    public static final double EPSILON_DOUBLE = 2.220446049250313e-16;

    static final double[][] DOUBLE_TABLE = new double[10][2000];

    static final int[][] INT_TABLE = new int[10][2000];

    /**
     * The list of Data used in test cases
     */
    List<NamedDataBuffer> dataSets;

    /**
     * The negativeData dataset.
     */
    NamedDataBuffer negativeData;

    /**
     * The zeroData dataset.
     */
    NamedDataBuffer zeroData;

    /**
     * The randomFloatEpsilon dataset
     */
    NamedDataBuffer randomFloatEpsilon;

    /**
     * The randomDoubleEpsilon dataset.
     */
    NamedDataBuffer randomDoubleEpsilon;

    /**
     * The randomData dataset.
     */
    NamedDataBuffer randomData;

    /**
     * Five datasets are added in a fixed order: four of 100 entries and Random Data with 2000.
     */
    NumericTestDataSet() {
        dataSets = new ArrayList<>();
        // populate all data spaces.
        negativeData = new NamedDataBuffer("Negative Data", 100);
        dataSets.add(negativeData);

        zeroData = new NamedDataBuffer("Zero Data", 100);
        dataSets.add(zeroData);

        randomFloatEpsilon = new NamedDataBuffer("Random Float Epsilon", 100);
        dataSets.add(randomFloatEpsilon);

        randomDoubleEpsilon = new NamedDataBuffer("Random Double Epsilon", 100);
        dataSets.add(randomDoubleEpsilon);

        randomData = new NamedDataBuffer("Random Data", 2000);
        dataSets.add(randomData);

        // Entry i holds -i in all three forms, for example i=3 gives -3.0, -3.0f and -3. Entry 0
        // is zero.
        for (int i = 0; i < negativeData.size(); i++) {
            final double value = -(double) i;
            negativeData.setData(i, value, (float) value, -i);
        }

        for (int i = 0; i < zeroData.size(); i++) {
            zeroData.setData(i, 0.0d, 0.0f, 0);
        }

        // add random data. Randomly picked some values for dividing.
        for (int i = 0; i < randomData.size(); i++) {
            // Math.random() is in [0, 1), so values fall in [0, about 0.0103) and the int form is
            // always 0.
            final double value = (Math.random() / 97.234);
            randomData.setData(i, value, (float) value, (int) value);
        }

        for (int i = 0; i < randomFloatEpsilon.size(); i++) {
            final int signFlag = (int) (Math.random() * 2);
            final double value = (signFlag == 0 ? -1.0d : 1.0d) * EPSILON_FLOAT;
            // A negative epsilon pairs with MAX_INT and a positive one with -MAX_INT.
            randomFloatEpsilon.setData(i, value, (float) value, signFlag == 0 ? MAX_INT : NEG_INT_MAX);
        }

        for (int i = 0; i < randomDoubleEpsilon.size(); i++) {
            final int signFlag = (int) (Math.random() * 2);
            final double value = (signFlag == 0 ? -1.0d : 1.0d) * EPSILON_DOUBLE;
            // The int form carries only the sign, as -1 or 1.
            randomDoubleEpsilon.setData(i, value, (float) value, signFlag == 0 ? -1 : 1);
        }
    }

    /**
     * Returns the internal list itself, so callers see the datasets in construction order and any
     * change they make affects this object.
     */
    public List<NamedDataBuffer> getAllInputData() {
        return dataSets;
    }
}
