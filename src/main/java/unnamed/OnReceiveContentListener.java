/*
 * Callback that receives ContentInfo delivered to a View and may return a ContentInfo or null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.ContentInfo;
import android.view.View;

public interface OnReceiveContentListener {
  @Nullable
  ContentInfo onReceiveContent(@NonNull View view, @NonNull ContentInfo payload);
}
