/*
 * Two page hooks: setup in onInit, and teardown in onDestroy, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface PageLifecycle {
    void onInit();

    void onDestroy() throws IOException;
}
