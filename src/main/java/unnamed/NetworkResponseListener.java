/*
 * Callback contract for a network request: the response code with its headers, each received data
 * chunk, and a finish event.
 */
package unnamed;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface NetworkResponseListener {

    void onDataReceiveSize(int index, int size, ByteArray data);

    void onFinish(DefaultFinishEvent event);

    void onResponseCode(int code, Map<String, List<String>> headers);


}
