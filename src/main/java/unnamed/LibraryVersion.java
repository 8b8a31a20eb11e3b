package unnamed;

import com.google.auto.value.AutoValue;

/**
 * A library's name and version, as the user agent lists them ("name/version").
 */
@AutoValue
public abstract class LibraryVersion {

    public static LibraryVersion create(String libraryName, String version) {
        return new AutoValue_LibraryVersion(libraryName, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}
