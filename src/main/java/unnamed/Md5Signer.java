/*
 * Produces and checks MD5 signatures over parameter strings. sign and doCheck both append &key=
 * and the key, encode the result as UTF-8 and hash it with md5Digest, which renders the 16 digest
 * bytes as 32 lowercase hex characters.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Signer {
    private static Md5Signer instance;

    private Md5Signer() {
    }

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    private String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    /**
     * Negative bytes get 256 added to reach 0..255, and the value is then split into its high and
     * low nibble. Byte -1 becomes 255, which gives 15 and 15, so "ff"; byte 10 gives "0a".
     */
    private String byteToHexString(byte b) {
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static Md5Signer getInstance() {
        if (instance == null) {
            return new Md5Signer();
        }
        return instance;
    }

    public static void main(String[] args) {
        try {
            System.out.println(Md5Signer.getInstance().md5Digest("111111".getBytes("iso8859-1")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the signature and compares it case-sensitively, so an uppercase hex sign does not
     * match. Returns false if encoding fails.
     */
    public boolean doCheck(String politicalsParameter,
                           String sign, String key) {
        politicalsParameter = politicalsParameter + "&key=" + key;
        try {
            if (md5Digest(politicalsParameter.getBytes("UTF-8"))
                    .equals(sign)) {
                return true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null if the runtime has no MD5 provider.
     */
    public String md5Digest(byte[] strTemp) {
        MessageDigest mdTemp;
        try {
            mdTemp = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        mdTemp.update(strTemp);
        byte[] md = mdTemp.digest();
        return byteArrayToHexString(md);
    }

    /**
     * Uses the same concatenation as doCheck, so its result passes doCheck for the same parameters
     * and key.
     */
    public String sign(String politicalsParameter, String key) {
        politicalsParameter = politicalsParameter + "&key=" + key;
        try {
            return md5Digest(politicalsParameter.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
