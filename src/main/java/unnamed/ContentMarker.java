package unnamed;

/**
 * Marker interface with no members of its own beyond ViewBindingBase.
 */
public interface ContentMarker extends ViewBindingBase{

}
