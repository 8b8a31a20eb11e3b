package unnamed;

/**
 * Paths of the agreement pages, appended to the app's web root ("share_url_root", which ends in
 * "/"), and the default mode/type the calendar pages pass when they load.
 */
public class Constants3 {
    public static final String USER_AGREEMENT_PATH = "user-agreement.html";
    /** The agreement shown at registration is the user agreement. */
    public static final String AGREEMENT_PATH = USER_AGREEMENT_PATH;
    public static final String PRIVACY_POLICY_PATH = "privacy-policy.html";
    public static final String MODE = "0";
    public static final String DEFAULT_TYPE = "0";
}
