/*
 * Abstract base that joins AbstractBase with Marker and adds no members of its own.
 */
package unnamed;

public abstract class AbstractMarkerBase extends AbstractBase implements Marker {

}
