package unnamed;
import androidx.annotation.NonNull;

import androidx.activity.result.ActivityResultRegistry;

/**
 * A component that can register contracts and receive their results.
 */
public interface ResultCaller {
  /**
   * Version of {@link #registerForActivityResult(ResultContract, ResultCallback)} that
   * takes in an explicit {@link ActivityResultRegistry}.
   */
  @NonNull
  <I, O> ResultLauncher<I> registerForActivityResult(
          @NonNull ResultContract<I, O> contract,
          @NonNull ActivityResultRegistry registry,
          @NonNull ResultCallback<O> callback);

  /**
   * Registers the contract {@code contract} and delivers its results to {@code callback}.
   */
  @NonNull
  <I, O> ResultLauncher<I> registerForActivityResult(
          @NonNull ResultContract<I, O> contract,
          @NonNull ResultCallback<O> callback);
}
