/*
 * Single-method callback interface whose implementers receive an int named frames.
 */
package unnamed;

public interface AnimationListener {
    void onAnimationCompleted(int frames);
}
