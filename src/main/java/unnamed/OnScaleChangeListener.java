package unnamed;

/**
 * Receives each scale step with its focus point.
 */
public interface OnScaleChangeListener {

    /**
     * 监听缩放变化
     * @param scaleFactor   缩放因子
     * @param dx    x轴缩放中心点
     * @param dy    y轴缩放中心点
     */
    void onScaleChange(float scaleFactor, float dx, float dy);
}
