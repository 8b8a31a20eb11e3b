/*
 * Opens a configuration resource named by a path or a URL. Relative names resolve against the
 * catalina.base system property, which is read once when the class loads. A name that is a regular
 * file on disk is opened as a file; any other name is turned into a URI and opened through a URL
 * connection.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import org.apache.tomcat.util.res.StringManager;

public class ConfigFileLoader {
    private static final StringManager stringManager = StringManager.getManager(ConfigFileLoader.class.getPackage().getName());
    private static URI catalinaBaseUri;
    private static File catalinaBase;

    static {
        String base = System.getProperty("catalina.base");
        if (base != null) {
            catalinaBase = new File(base);
            catalinaBaseUri = catalinaBase.toURI();
        } else {
            catalinaBase = null;
            catalinaBaseUri = null;
        }
    }

    private ConfigFileLoader() {
    }

    public static InputStream getInputStream(String fileNameOrURL) throws IOException {
        File file = new File(fileNameOrURL);
        if (!file.isAbsolute()) {
            // With a null catalinaBase this acts like new File(fileNameOrURL), so a relative name
            // is taken against the working directory.
            file = new File(catalinaBase, fileNameOrURL);
        }

        if (file.isFile()) {
            return new FileInputStream(file);
        } else {
            URI uri;
            if (catalinaBaseUri != null) {
                uri = catalinaBaseUri.resolve(fileNameOrURL);
            } else {
                uri = URI.create(fileNameOrURL);
            }

            try {
                URL url = uri.toURL();
                return url.openConnection().getInputStream();
            } catch (IllegalArgumentException e) {
                // toURL throws IllegalArgumentException for a URI that is not absolute, such as a
                // relative name with no base; it is rethrown as IOException with the name in the
                // message.
                throw new IOException(stringManager.getString("configFileLoader.cannotObtainURL", new Object[]{fileNameOrURL}), e);
            }
        }
    }
}
