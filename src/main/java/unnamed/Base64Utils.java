package unnamed;

import android.util.Base64;

/**
 * Base64 of byte arrays for the RSA helpers: encoding gives one line without breaks.
 */
public class Base64Utils {

    public static byte[] encodeBase64(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
