package unnamed;

import com.pellato.test.security.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * 字节流解码的基类：逐行读取输入，每行按块解码 <br>
 * 子类提供行长度与块大小，并实现具体的解码 <br>
 */
public abstract class StreamDecoder {

    /**
     * Hook called once before the first line; does nothing by default.
     */
    protected void decodeStart(PushbackInputStream aStream, OutputStream bStream) throws IOException {
    }

    /**
     * Hook called once after the stream is exhausted; does nothing by default.
     */
    protected void decodeEnd(PushbackInputStream aStream, OutputStream bStream) throws IOException {
    }

    /**
     * Returns the number of bytes of the next line; by default {@link #getLineLength()}.
     */
    protected int readLineLength(PushbackInputStream aStream, OutputStream bStream) throws IOException {
        return getLineLength();
    }

    /**
     * Hook called after each line; does nothing by default.
     */
    protected void decodeLineEnd(PushbackInputStream aStream, OutputStream bStream) throws IOException {
    }

    /**
     * Decodes aLength bytes. The default throws {@link CEStreamExhausted},
     * which ends the decoding.
     */
    protected void decodeLine(PushbackInputStream aStream, OutputStream bStream, int aLength) throws IOException {
        throw new CEStreamExhausted();
    }

    /**
     * Default number of bytes per line, used by {@link #readLineLength}.
     */
    protected abstract int getLineLength();

    /**
     * Number of bytes passed to {@link #decodeLine} at a time.
     */
    protected abstract int getChunkSize();

    /**
     * Read bytes off a stream until end of file or maximum number of bytes is
     * reached
     *
     * @param aStream   输入流
     * @param aBuffer   缓冲数组
     * @param aOffset   读取偏移位置
     * @param aMaxBytes 最多读取的字节数
     * @return 返回成功读取的字节数, 一个都没读到时返回 -1
     */
    protected int readBytes(InputStream aStream, byte[] aBuffer, int aOffset, int aMaxBytes) throws IOException {
        int count = 0, i;
        for (; count < aMaxBytes; ++count) {
            if ((i = aStream.read()) == -1) {
                return (count == 0) ? -1 : count;
            } else {
                aBuffer[(count + aOffset)] = (byte) i;
            }
        }
        return aMaxBytes;
    }

    /**
     * This method does the actual work of decoding a Stream. The
     * StreamDecoder.decodeLine method actually decodes the lines and writes
     * them out to the output stream
     * 实际进行解码的过程
     */
    public void decodeBuffer(InputStream aInputStream, OutputStream aStream) throws IOException {
        PushbackInputStream pbStream = new PushbackInputStream(aInputStream);

        // Prepare pbStream
        decodeStart(pbStream, aStream);

        // Continue to process lines until we hit the end of the stream
        while (true) {
            try {
                // Read the length of the line
                int length = readLineLength(pbStream, aStream);

                // Decode the line chunk by chunk
                int oldLineLength = 0;
                while ((oldLineLength + getChunkSize()) < length) {
                    decodeLine(pbStream, aStream, getChunkSize());
                    oldLineLength += getChunkSize();
                }

                // Decode the last chunk of the line
                if (oldLineLength + getChunkSize() == length) {
                    decodeLine(pbStream, aStream, getChunkSize());
                } else {
                    decodeLine(pbStream, aStream, (length - oldLineLength));
                }

                // Line suffix hook
                decodeLineEnd(pbStream, aStream);

            } catch (CEStreamExhausted exh) {
                // We ran through the entire stream, so return
                decodeEnd(pbStream, aStream);
                return;
            }
        }
    }

    /**
     * Decodes the string and returns the result as a ByteBuffer.
     */
    public ByteBuffer decodeBufferToByteBuffer(String aString) throws IOException {
        byte[] me = decodeBuffer(aString);
        return ByteBuffer.wrap(me);
    }

    /**
     * Decodes the stream and returns the result as a ByteBuffer.
     */
    public ByteBuffer decodeBufferToByteBuffer(InputStream aInputStream) throws IOException {
        byte[] me = decodeBuffer(aInputStream);
        return ByteBuffer.wrap(me);
    }

    /**
     * Interpret the string and return a byte array
     */
    public byte[] decodeBuffer(String aString) throws IOException {
        // Only the low byte of each char is kept.
        byte[] buffer = new byte[aString.length()];
        aString.getBytes(0, aString.length(), buffer, 0);
        ByteArrayInputStream inStream = new ByteArrayInputStream(buffer);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        decodeBuffer(inStream, outStream);
        return outStream.toByteArray();
    }

    /**
     * Decodes the whole stream and returns the result as a byte array.
     */
    public byte[] decodeBuffer(InputStream aInputStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        decodeBuffer(aInputStream, outStream);
        return outStream.toByteArray();
    }

}
