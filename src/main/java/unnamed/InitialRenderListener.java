package unnamed;

/**
 * Callback that gets a count and a float width and height.
 */
public interface InitialRenderListener {
   void onInitiallyRendered(int count, float width, float height);
}
