package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import androidx.annotation.MainThread;

/**
 * The returned launcher that can be used to launch for a result with
 * a given input. See {@link ResultCaller#registerForActivityResult}
 * to see how this launcher is created.
 */
public abstract class ResultLauncher<I> {
  /**
   * Launch the activity result call.
   * @param input The input supplied to your ResultContract to produce an Intent.
   */
  public void launch(@SuppressLint("UnknownNullness") I input) {
    // Same as launching with no options. Subclasses implement only the two-argument form, so both
    // entry points share one implementation.
    launch(input, null);
  }

  /**
   * Launch the activity result call with optional {@code options}.
   * @param input The input supplied to your ResultContract to produce an Intent.
   * @param options Additional options for the launch.
   */
  public abstract void launch(@SuppressLint("UnknownNullness") I input, @Nullable androidx.core.app.ActivityOptionsCompat options);

  /**
   * Unregister any previously registered result callbacks.
   */
  @MainThread
  public abstract void unregister();


  /**
   * The contract that this {@link ResultLauncher} will run the activity with.
   */
  @NonNull
  public abstract ResultContract<I, ?> getContract();
}
