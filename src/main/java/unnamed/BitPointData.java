package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * finder pattern分析的返回
 */
public class BitPointData {
    /**
     * Holds the matrix and array as passed; getPoints returns that same array, not a copy.
     */
    private final BitMatrix bits;
    private final ResultPoint[] points;

    /**
     * 构造对象
     *
     * @param bits   矩阵
     * @param points 坐标
     */
    public BitPointData(BitMatrix bits, ResultPoint[] points) {
        this.bits = bits;
        this.points = points;
    }

    /**
     * 获取矩阵
     *
     * @return 矩阵
     */
    public final BitMatrix getBits() {
        return bits;
    }

    /**
     * 获取坐标
     *
     * @return 坐标数组
     */
    public final ResultPoint[] getPoints() {
        return points;
    }
}
