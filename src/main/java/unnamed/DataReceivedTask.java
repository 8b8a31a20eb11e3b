/*
 * Delivers one received chunk of response data to a listener. When the owning wrapper is not in
 * stream mode, the chunk goes out as a progress event. In stream mode it is appended to a response
 * stream shared through the wrapper, so the chunks must run in arrival order.
 */
package unnamed;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

class DataReceivedTask implements Runnable {
    final ListenerWrapper owner;
    final int statusCode;
    final ByteArray data;
    final int Content_Length;
    final anetwork.channel.aidl.OooOO0 listener;

    DataReceivedTask(ListenerWrapper owner, int statusCode, ByteArray data,
                     int Content_Length, anetwork.channel.aidl.OooOO0 listener) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.data = data;
        this.Content_Length = Content_Length;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!owner.streamMode) {//非流模式
            DefaultProgressEvent event = new DefaultProgressEvent(statusCode, data.getDataLength(),
                    Content_Length, data.getBuffer());
            try {
                listener.onDataReceived(event);
            } catch (RemoteException e) {
                // ingore
            }
        } else {
            try {
                // The first chunk creates the stream, sizes it from Content_Length and writes
                // itself in, and only then hands the stream to the listener; later chunks just
                // append.
                if (owner.responseStream == null) {
                    owner.responseStream = new ResponseStream();
                    owner.responseStream.init(owner.streamContext, Content_Length);
                    owner.responseStream.write(data);
                    listener.onInputStreamGet(owner.responseStream);
                } else {
                    owner.responseStream.write(data);
                }
            } catch (Exception e) {
                // Any failure in creating, writing or handing over closes the shared stream if it
                // exists, and exceptions from closing are dropped.
                if (owner.responseStream != null) {
                    try {
                        owner.responseStream.close();
                    } catch (RemoteException e1) {
                        // ignore
                    }
                }
            }
        }
    }
}
