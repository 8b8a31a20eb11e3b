package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

class StartListenerRegistry implements ListenerRegistry {
   // Always in the started state, so new listeners are started right away.
   @Override
   public void addListener(@NonNull LifecycleListener listener) {
      listener.onStart();
   }

   /**
    * Nothing is stored on add, so removal has nothing to undo.
    */
   @Override
   public void removeListener(@NonNull LifecycleListener listener) {
   }
}
