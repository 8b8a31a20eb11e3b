/*
 * A ComponentCallbacks2 and FrameWaiter, available only on API 26 and above, whose callbacks do
 * nothing. Registration is empty, and onLowMemory just forwards to an empty onTrimMemory.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
final class TrimMemoryCallbacks implements FrameWaiter, ComponentCallbacks2 {

  @Override
  public void registerSelf(Activity activity) {}

  @Override
  public void onLowMemory() {
    // A low-memory signal is treated as the UI-hidden trim level.
    onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {}

  @Override
  public void onTrimMemory(int i) {}
}
