package unnamed;

import android.view.View;

public interface OnReceiveContentListener {
  /**
   * The result may be null. The view and payload must not be null.
   */
  @Nullable2
  ContentInfo onReceiveContent(@NonNull View view, @NonNull ContentInfo payload);
}
