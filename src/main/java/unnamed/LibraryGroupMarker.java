/*
 * Empty package-private marker interface whose use is restricted to its library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
interface LibraryGroupMarker
{
}
