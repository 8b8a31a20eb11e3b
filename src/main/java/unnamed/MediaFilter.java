package unnamed;

/**
 * A check the media picker can be given in SelectionOptions.mediaFilter.
 */
public interface MediaFilter {
}
