package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a string field of the location packet: one length byte then the UTF-8 bytes; a null or empty value is the
 * single byte 0.
 */
public class PacketWriter {

    public static void writeField(ByteArrayOutputStream outputBuffer, String value) throws IOException {
        if (value == null || value.length() == 0) {
            outputBuffer.write(0x00);
            return;
        }
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(data.length, 0xFF);
        outputBuffer.write((byte) length);
        outputBuffer.write(data, 0, length);
    }
}
