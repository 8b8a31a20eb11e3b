package unnamed;

/**
 * Buffer for data having a name and values in three different formats: double, float and int.
 *
 */
public class NamedDataBuffer {

    String name;
    double[] doubleData;
    float[] floatData;
    int[] intData;

    /**
     * Creates a new data buffer with a given size.
     *
     * @param name the name of the data set
     * @param size the number of data points to create
     */
    public NamedDataBuffer(String name, int size) {
            // All three arrays share one length, and size() reads only doubleData. A negative size
            // throws NegativeArraySizeException.
            this.name = name;
        this.doubleData = new double[size];
        this.floatData = new float[size];
        this.intData = new int[size];
    }

    /**
     * Returns the live array, not a copy. Writes through it change this buffer.
     */
    public double[] getDoubleData() {
        return doubleData;
    }

    public float[] getFloatData() {
        return floatData;
    }

    public int[] getIntData() {
        return intData;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets a specific data point.
     *
     * @param index index of the data point
     * @param value value to set
     */
    public void setData(int index, double value, float fvalue, int ivalue) {
        // Index must be in 0 to size() minus 1. An out-of-range index fails on doubleData before
        // any array is written.
        doubleData[index] = value;
        floatData[index] = fvalue;
        intData[index] = ivalue;
    }

    public int size() {
        return doubleData.length;
    }

    /**
     * Makes a copy of a data buffer.
     *
     * @param n the buffer to copy.
     */
    public NamedDataBuffer(NamedDataBuffer n) {
        this(n.name, n.size());

        // Arrays are copied, so the new buffer shares no data with n. The name reference is
        // shared.
        System.arraycopy(n.doubleData, 0, doubleData, 0, doubleData.length);
        System.arraycopy(n.floatData, 0, floatData, 0, floatData.length);
        System.arraycopy(n.intData, 0, intData, 0, intData.length);
    }

}
