package unnamed;

/**
 * Receives a callback event, with its data, that a CallbackTask delivers.
 */
interface CallbackDispatcher {
    void dispatchCallback(byte event, Object data);
}
