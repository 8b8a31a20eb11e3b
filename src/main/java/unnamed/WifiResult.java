/*
 * Immutable holder for a scanned Wi-Fi network configuration, tagged with the ZXing result type
 * WIFI. The shorter constructors chain into the full one, which defaults hidden to false and the
 * four enterprise fields (identity, anonymous identity, EAP method and phase-2 method) to null.
 * getDisplayResult builds the text shown for the scan.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

/**
 * Wifi
 */
public final class WifiResult extends ParsedResult {

    private final String ssid;
    private final String networkEncryption;
    private final String password;
    private final boolean hidden;

    private final String identity;
    private final String anonymousIdentity;
    private final String eapMethod;
    private final String phase2Method;

    public WifiResult(String networkEncryption, String ssid, String password) {
        this(networkEncryption, ssid, password, false);
    }

    public WifiResult(String networkEncryption, String ssid, String password, boolean hidden) {
        this(networkEncryption, ssid, password, hidden, null, null, null, null);
    }

    public WifiResult(String networkEncryption, String ssid, String password, boolean hidden,
                      String identity, String anonymousIdentity,
                      String eapMethod, String phase2Method) {
        super(ParsedResultType.WIFI);
        this.ssid = ssid;
        this.networkEncryption = networkEncryption;
        this.password = password;
        this.hidden = hidden;

        this.identity = identity;
        this.anonymousIdentity = anonymousIdentity;
        this.eapMethod = eapMethod;
        this.phase2Method = phase2Method;
    }

    /**
     * @return network encryption type
     */
    public String getNetworkEncryption() {
        return networkEncryption;
    }

    /**
     * @return network SSID
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * @return network password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @return true if the network SSID is hidden
     */
    public boolean isHidden() {
        return hidden;
    }

    public String getIdentity() {
        return identity;
    }

    public String getAnonymousIdentity() {
        return anonymousIdentity;
    }

    public String getEapMethod() {
        return eapMethod;
    }

    public String getPhase2Method() {
        return phase2Method;
    }

    @Override
    public String getDisplayResult() {
        // maybeAppend skips null or empty values and puts a newline before each later one, so ssid
        // Home, encryption WPA and an empty password give "Home\nWPA\nfalse"; hidden is always
        // appended, and the enterprise fields never appear.
        StringBuilder result = new StringBuilder(80);
        maybeAppend(ssid, result);
        maybeAppend(networkEncryption, result);
        maybeAppend(password, result);
        maybeAppend(Boolean.toString(hidden), result);
        return result.toString();
    }
}
