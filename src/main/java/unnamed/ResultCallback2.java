/*
 * Receives a result with play info, or an error code and message.
 */
package unnamed;

public interface ResultCallback2 {

    void onSuccess(ResultData data, PlayInfoParams info);

    void onError(int code, String msg);
}
