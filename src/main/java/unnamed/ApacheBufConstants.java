package unnamed;

/**
 * Constants related to the Apache Tomcat buf library
 */
public final class ApacheBufConstants {
    /**
     * Name of the Apache Tomcat buffer package
     */
    public static final String TOMCAT_BUF_PACKAGE = "org.apache.tomcat.util.buf";
}
