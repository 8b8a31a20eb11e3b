package unnamed;

/**
 * Links of the about screen: the report centre page, and the user agreement and privacy policy
 * paths that callers append to the stored "share_url_root" (which ends with a slash).
 */
public final class Constants {

    public static final String REPORT_URL = "https://www.company.example/report/";

    public static final String USER_AGREEMENT_PATH = Constants3.USER_AGREEMENT_PATH;

    public static final String PRIVACY_POLICY_PATH = Constants3.PRIVACY_POLICY_PATH;

    private Constants() {
    }
}
