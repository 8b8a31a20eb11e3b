package unnamed;

import android.annotation.SuppressLint;

/**
 * Receives the result of a launched contract.
 */
public interface ResultCallback<O> {
  /**
   * Called with the result value.
   *
   * @param result The result of the associated ResultContract.
   */
  void onActivityResult(@SuppressLint("UnknownNullness") O result);
}
