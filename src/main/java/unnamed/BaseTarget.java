/*
 * Supplies empty versions of every lifecycle and load callback of ResourceTarget, so a subclass
 * overrides only what it needs; its only state is the request stored by setRequest and returned by
 * getRequest.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class BaseTarget<Z> implements ResourceTarget<Z> {
  /**
   * Null until setRequest is called, and may be reset to null.
   */
  private Request2 request;

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {}

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {}

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {}

  @Override
  public void setRequest(@Nullable Request2 request) {
    this.request = request;
  }

  @Override
  @Nullable
  public Request2 getRequest() {
    return request;
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {}
}
