package unnamed;

/**
 * Step-wise zoom; the size of one increment is set by implementations.
 */
public interface ZoomControl {

    /**
     * Call to zoom the view in one increment.
     */
    void zoomIn();

    /**
     * Call to zoom the view out one increment.
     */
    void zoomOut();

}
