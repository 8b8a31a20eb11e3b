/*
 * Wraps an OkHttp RequestBody to report upload progress. Content type and length come from the
 * wrapped body, and writeTo pipes the body's bytes through a counting ForwardingSink. After each
 * write, a Progress snapshot is posted to a main-looper Handler, so the listener runs on the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    public static final int MSG_PROGRESS = 1;

    private ProgressHandler progressHandler;
    private RequestBody requestBody;
    private ProgressListener progressListener;
    private BufferedSink bufferedSink;

    public interface ProgressListener{
        void onProgress(long currentBytes,long contentLength);
    }

    public class Progress{
        private long currentBytes;
        private long contentLength;

        public Progress(long currentBytes, long contentLength) {
            this.currentBytes = currentBytes;
            this.contentLength = contentLength;
        }

        public long getContentLength() {
            return contentLength;
        }

        public long getCurrentBytes() {
            return currentBytes;
        }
    }

    public ProgressRequestBody(RequestBody requestBody,ProgressListener progressListener){
        this.requestBody = requestBody;
        this.progressListener = progressListener;
        // The field is always null at this point, so each instance makes its own Handler. Passing
        // the main looper explicitly lets construction happen on any thread.
        if(progressHandler==null){
            progressHandler = new ProgressHandler();
        }
    }

    /**
     * 包装原始 sink，统计写入字节数并发送进度消息
     */
    private Sink sink(BufferedSink sink) {
        // Each call builds a fresh wrapper with its own counters, so a repeated writeTo counts
        // from zero again.
        return new ForwardingSink(sink) {

            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用 contentLength()方法
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Forwarding first means the count grows only after the downstream write returns;
                // if the write throws, no progress is posted for that chunk.
                super.write(source, byteCount);
                //计算当前写入的字节数
                if (contentLength == 0) {
                    //获得包含内容长度的字节数
                    contentLength = contentLength();
                }
                // Running total. For example, a 20000-byte body written as 8192, 8192 and 3616
                // bytes reports 8192/20000, 16384/20000, then 20000/20000.
                bytesWritten += byteCount;
                Message message = Message.obtain();
                message.what = MSG_PROGRESS;
                // A new Progress per message gives the handler a fixed snapshot while bytesWritten
                // keeps changing.
                message.obj = new Progress(bytesWritten,contentLength);
                //发送写入数据进度事件，通知到主线程修改 UI
                progressHandler.sendMessage(message);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The wrapping sink is built anew on each call, so every call writes to its own sink.
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);

        // Flushing pushes bytes still held in the Okio buffer through the counting sink, so the
        // last progress message is sent.
        bufferedSink.flush();
    }

    /**
     * 自定义主线程的 Handler 更新上传进度
     * 将写入数据进度事件切换到主线程，方便修改 UI
     */
    class ProgressHandler extends Handler {
        public ProgressHandler() {
            // 指定线程为主线程
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                //这里是运行在主线程
                Progress progress = (Progress) msg.obj;
                // With no listener, the messages are still sent and are dropped here.
                if(progressListener!=null){
                    progressListener.onProgress(progress.getCurrentBytes(),progress.getContentLength());
                }
            }
        }
    }
}
