/*
 * Holds what is known about a decoded GIF: status, size, frame count and list, loop count, colour
 * table, and the settings of the frame being built. Getters expose only size, frame count and
 * status, and the loop count starts at NO_LOOP.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.ColorInt;

public class GifHeader {
  public static final int NO_LOOP = -1;
  public static final int LOOP_FOREVER = 0;

    @ColorInt
    int[] colorTable = null;
    int status = 0;
    int numFrames = 0;
    int width;
    int height;
    boolean hasTransparency;
    int disposalMethod;
    @ColorInt int delay;
    int transparentIndex;

    final List<LayoutState> frames = new ArrayList<>();
    int currentFrame;
    int loopCount = NO_LOOP;
    LayoutState activeFrame;

    public int getHeight() {
        return height;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }
}
