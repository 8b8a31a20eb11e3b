/*
 * Declares no members, so this package-private interface can serve only as a type tag.
 */
package unnamed;

interface EmptyMarker {
}
