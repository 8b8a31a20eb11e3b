/*
 * Writes the given int straight into the Configuration's public colorMode field.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationColorMode {

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }
}
