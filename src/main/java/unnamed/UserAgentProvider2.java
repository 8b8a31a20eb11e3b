/*
 * Builds a user-agent string of name/version pairs separated by spaces. The pairs from the
 * injected library versions are fixed at construction. Pairs from the registry are read again on
 * each getUserAgent call and appended after them. component registers the factory that supplies
 * both sources.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class UserAgentProvider2 implements UserAgentProvider {

    private final String userAgentBase;
    private final VersionRegistry userAgentSource;

    UserAgentProvider2(final Set<LibraryVersion> libs, final VersionRegistry source) {
        this.userAgentBase = toUserAgent(libs);
        this.userAgentSource = source;
    }

    public static Component<UserAgentProvider> component() {
        return Component.builder(UserAgentProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(dependencyResolver -> new UserAgentProvider2(dependencyResolver.setOf(LibraryVersion.class), VersionRegistry.getInstance())).build();
    }

    /**
     * hasNext places a space only between entries; e.g. libraries a/1 and b/2 give "a/1 b/2", and
     * an empty set gives an empty string.
     */
    private static String toUserAgent(final Set<LibraryVersion> libs) {
        final StringBuilder userAgent = new StringBuilder();
        final Iterator<LibraryVersion> i = libs.iterator();
        while (i.hasNext()) {
            final LibraryVersion libraryVersion = i.next();
            userAgent.append(libraryVersion.getLibraryName());
            userAgent.append('/');
            userAgent.append(libraryVersion.getVersion());
            if (i.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    /**
     * Get a user-agent
     *
     * @return a user-agent string
     */
    @Override
    public String getUserAgent() {
        // With an empty registry the base is returned unchanged, so no trailing space is added;
        // getVersions is called once for the check and again to build the suffix.
        return (userAgentSource.getVersions().isEmpty())
                ? userAgentBase
                : (userAgentBase + ' ' + toUserAgent(userAgentSource.getVersions()));
    }
}
