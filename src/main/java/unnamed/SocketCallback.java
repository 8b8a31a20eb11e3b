package unnamed;

public interface SocketCallback {
    /**
     * Implementations must use this exact method name to override it. No failure callback is
     * declared.
     */
    void sokcetSuccess(String str);
}
