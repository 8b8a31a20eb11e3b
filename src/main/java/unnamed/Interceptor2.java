package unnamed;

/**
 * Sees each toast request before it is shown; returning true stops it.
 */
public interface Interceptor2 {
    boolean intercept(ToastChain toastChain);
}
