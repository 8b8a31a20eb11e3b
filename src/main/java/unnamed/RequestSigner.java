/*
 * Builds the encrypted device payload, timestamp and signature that go with a request.
 * buildDevicePacket serialises a fixed sequence of length-prefixed device fields, compresses them
 * and RSA-encrypts them with the public key from CryptoUtil. encryptPayload wraps such a packet
 * under a fresh AES key that is itself RSA-encrypted, then compresses the result and
 * Base64-encodes it. buildTimestamp and buildSignature produce the timestamp and the hash tied to
 * that payload. Every method except buildKeyPacket catches all Throwables and logs them, returning
 * null or an empty string instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class RequestSigner {

    /**
     * Fields are positional: the empty strings keep their slots, so adding, removing or reordering
     * writes changes the layout the receiver parses. A null utdid is written as an empty field.
     */
    public static byte[] buildDevicePacket(Context context) {
        byte[] encryptPayload = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeField(out, DeviceInfo.getDeviceId2(context));
            writeField(out, "");
            String utdid = DeviceInfo.getUtdid(context);

            writeField(out, utdid == null ? "" : utdid);
            writeField(out, DeviceInfo.getPackageName2(context));
            writeField(out, "");
            writeField(out, "");
            writeField(out, "");
            writeField(out, DeviceInfo.getAppName(context));
            writeField(out, DeviceInfo.getVersionName(context));
            writeField(out, "" + Build.VERSION.SDK_INT);
            writeField(out, "");
            writeField(out, "");
            writeField(out, "" + DeviceInfo.getActiveNetworkType(context));
            writeField(out, "" + DeviceInfo.getNetworkType2(context));
            writeField(out, "");
            writeField(out, DeviceInfo.getNetworkOperatorSuffix(context));
            writeField(out, "");
            writeField(out, "");
            writeField(out, "");
            writeField(out, "");

            byte[] data = out.toByteArray();
            data = CryptoUtil.compress(data);
            PublicKey removePublicKey = CryptoUtil.loadPublicKey(context);
            // 只加密前 117 字节，其余部分原样附加在 128 字节的密文之后
            if (data.length > 117) {
                byte[] dataTmp = new byte[117];
                System.arraycopy(data, 0, dataTmp, 0, dataTmp.length);
                byte[] encrypted = CipherUtil.rsaEncrypt(dataTmp, removePublicKey);
                byte[] total = new byte[data.length + 11];
                System.arraycopy(encrypted, 0, total, 0, 128);
                System.arraycopy(data, 117, total, 128, data.length - 117);
                encryptPayload = total;
            } else {
                encryptPayload = CipherUtil.rsaEncrypt(data, removePublicKey);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null if any step threw, including key loading and encryption.
        return encryptPayload;
    }

    /**
     * Generates a fresh 256-bit AES key on each call, RSA-encrypts that key and AES-encrypts
     * devicePacket with it. The result is the encrypted key followed by the encrypted packet,
     * split at the RSA output length. Returns null when no public key loads; other failures
     * propagate to the caller.
     */
    public static byte[] buildKeyPacket(Context context, byte[] devicePacket) throws CertificateException, InvalidKeySpecException, NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        byte[] keyPacket;
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        if (generator == null)
            return null;
        generator.init(256);
        byte[] aesKey = generator.generateKey().getEncoded();
        PublicKey removePublicKey = CryptoUtil.loadPublicKey(context);
        if (removePublicKey == null)
            return null;
        byte[] encryptedAesKey = CipherUtil.rsaEncrypt(aesKey, removePublicKey);
        byte[] encryptedDevice = CipherUtil.aesEncrypt(aesKey, devicePacket);

        keyPacket = new byte[encryptedAesKey.length + encryptedDevice.length];
        System.arraycopy(encryptedAesKey, 0, keyPacket, 0, encryptedAesKey.length);
        System.arraycopy(encryptedDevice, 0, keyPacket, encryptedAesKey.length, encryptedDevice.length);
        return keyPacket;
    }

    /**
     * Writes one length byte and the bytes of s. Null or empty s writes length 0 with no bytes,
     * "abc" writes 3, and anything over 255 bytes writes -1 as the length byte.
     */
    public static void writeField(ByteArrayOutputStream out, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                CryptoUtil.writeLengthPrefixed(out, s.getBytes().length > 255 ? (byte) -1 : (byte) s.getBytes().length, CryptoUtil.toBytes(s));
            } else {
                CryptoUtil.writeLengthPrefixed(out, (byte) 0, new byte[0]);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when compression yields null or any step throws, so callers can test
     * for "" but not for null.
     */
    public static String encryptPayload(Context context, byte[] payload) {
        String encryptedPayload = "";
        try {
            byte[] keyPacket = RequestSigner.buildKeyPacket(context, payload);
            byte[] compressed = CryptoUtil.compress(keyPacket);
            if (compressed != null) {
                encryptedPayload = CipherUtil.encodeBase64(compressed);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return encryptedPayload;
    }

    /**
     * Drops the last three characters of timestamp, so a 13-digit millisecond value contributes
     * its first 10 digits. The string is device signature, trimmed timestamp and payload joined by
     * colons, then hashed. A null or too-short timestamp makes this return null.
     */
    public static String buildSignature(Context context, String timestamp, String encryptedPayload) {
        String signature = null;
        try {
            String buildSignature = DeviceInfo.getSignature(context) + ":" + timestamp.substring(0, timestamp.length() - 3) + ":" + encryptedPayload;
            signature = CipherUtil.hash(buildSignature);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Replaces the second-to-last digit of the current milliseconds with "1", so "…4567" becomes
     * "…4517". buildSignature drops the last three characters, so this digit never enters the
     * signature.
     */
    public static String buildTimestamp() {
        String timestamp = null;
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            timestamp = timestamp.substring(0, timestamp.length() - 2) + "1" + timestamp.substring(timestamp.length() - 1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return timestamp;
    }

}
