package unnamed;

/**
 * A marker interface that adds no members to PageLifecycle.
 */
public interface ImageModule extends PageLifecycle {
}
