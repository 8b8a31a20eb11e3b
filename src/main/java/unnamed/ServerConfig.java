/*
 * Read-only access to host, webapp and service names, and whether logging configuration exists.
 */
package unnamed;

public interface ServerConfig {

	String getHostName();

	String getWebappName();

	String getServiceName();

	boolean hasLoggingConfig();
}
