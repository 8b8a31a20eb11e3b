package unnamed;

/**
 * Something that takes the listener an up-fetch calls (BRVAH's up-fetch module).
 */
public interface UpFetchListenerOwner {
    void setOnUpFetchListener(OnUpFetchListener onUpFetchListener);
}
