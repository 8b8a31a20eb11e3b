package unnamed;

/**
 * Marker interface with no members of its own beyond ViewBinding.
 */
public interface ContentMarker extends ViewBinding{

}
