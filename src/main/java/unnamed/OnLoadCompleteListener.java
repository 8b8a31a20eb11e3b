/*
 * Single-method listener taking an int offset, so usable as a lambda.
 */
package unnamed;

public interface OnLoadCompleteListener {
    void loadComplete(int offset);
}
