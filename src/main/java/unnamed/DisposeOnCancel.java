/*
 * A cancellation handler that disposes the wrapped DisposableHandle whenever it is invoked,
 * whatever the cause, including null; the Object overload casts its argument and returns Unit so
 * it can be called as a one-argument function.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

final class DisposeOnCancel extends AbstractMarkerBase {
   @Override
   public Object invoke(Object cause) {
      invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public String toString() {
      return "DisposeOnCancel[" + this.disposable + ']';
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      this.disposable.dispose();
   }

   @NotNull
   private final DisposableHandle disposable;

   public DisposeOnCancel(@NotNull DisposableHandle disposable) {
      this.disposable = disposable;
   }
}
