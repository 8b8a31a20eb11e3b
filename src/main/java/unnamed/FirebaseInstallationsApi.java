/*
 * Declares asynchronous installation operations returning Tasks: delete, get the ID, get a token
 * with optional forced refresh, and register a FidListener, which returns an Unregisterable.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.internal.FidListener;

public interface FirebaseInstallationsApi {
   @NonNull
   Task<Void> delete();

   @NonNull
   Task<String> getId();

   @NonNull
   Task<com.google.firebase.installations.InstallationTokenResult> getToken(boolean forceRefresh);

   @InheritedMemberMarker
   Unregisterable registerFidListener(@NonNull FidListener listener);
}
