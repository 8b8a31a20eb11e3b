/*
 * Base64-encodes a file in fixed-size chunks so the whole encoded file is never held at once.
 * setInputFile must be called first to open the stream. Each encode call then reads up to 24576
 * bytes and returns them encoded with no line breaks. Once the file is exhausted or a read fails,
 * encode closes the stream and returns null.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileBase64Encoder {

    /**
     * 输入流，一次读取，单独维护
     */
    private InputStream inputStream;

    /**
     * 编码处理的缓存大小（24576 字节 = 24KB）
     */
    private byte[] buffer = new byte[24576];

    /**
     * Clears the field even when close throws, so the stream is dropped after end of file or a
     * read error.
     */
    private void closeInputStream(){
        try{
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inputStream = null;
        }
    }

    /**
     * 读取下一块文件内容并进行Base64编码，读取结束或出错时返回null。
     * @return 每次编码得到的字节
     */
    public byte[] encode(){

        /**
         * 读取文件缓存
         */
        int length;
        try {
            length = inputStream.read(buffer);
            if (length == -1) {
                /**
                 * 如果文件读取结束，则直接返回
                 *
                 */
                closeInputStream();
                return null;
            }
        } catch (IOException e) {
            /**
             * 如果文件读取出错，则直接返回
             *
             */
            closeInputStream();
            e.printStackTrace();
            return null;
        }

        // Only the bytes actually read are encoded. A full 24576-byte chunk is a multiple of 3, so
        // it encodes to exactly 32768 characters with no padding.
        return Base64.encode(buffer, 0, length, Base64.NO_WRAP);
    }

    /**
     * 设置需要编码的文件
     * @param file 需要编码的文件
     * @throws FileNotFoundException 如果文件不存在
     */
    public void setInputFile(File file) throws FileNotFoundException {
        // Opens the stream that the following encode calls read from. A missing file throws here,
        // not later in encode.
        inputStream = new FileInputStream(file);
    }
}
