/*
 * Groups four listener interfaces for network request events: data progress, completion, arrival
 * of an input stream, and a response code with its header map. Each handler also receives an
 * untyped context object, and onResponseCode returns a boolean to its caller.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class NetworkCallbacks {
    public interface DataCallback extends BaseNetListener {
        void onDataReceived(NetworkCallbacks2.ProgressInfo progressInfo, Object context);
    }

    public interface FinishedCallback extends BaseNetListener {
        void onFinished(NetworkCallbacks2.ResponseInfo responseInfo, Object context);
    }

    public interface InputStreamCallback extends BaseNetListener {
        void onInputStreamGet(anetwork.channel.aidl.ParcelableInputStream inputStream, Object context);
    }

    public interface ResponseCodeCallback extends BaseNetListener {
        boolean onResponseCode(int i, Map<String, List<String>> map, Object context);
    }
}
