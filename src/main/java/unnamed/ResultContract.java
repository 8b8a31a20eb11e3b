package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

/**
 * A contract specifying that an activity can be called with an input of type {@code I}
 * and produce an output of type {@code O}.
 */
public abstract class ResultContract<I, O> {
    /**
     * Create an intent for the given input.
     * @param context Context
     * @param input The input supplied to {@link ResultLauncher#launch}.
     * @return Intent that will be launched
     */
    @NonNull
    public abstract Intent createIntent(@NonNull Context context, @SuppressLint("UnknownNullness") I input);

    /**
     * Convert a result code and intent to an output value.
     * @param resultCode the result code
     * @param intent the result intent
     * @return Output data from this result.
     */
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * An optional method to support synchronous results. Returns {@code null} by default.
     *
     * @param context Context
     * @param input The input supplied to {@link ResultLauncher#launch}.
     * @return the synchronous result if available or null.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(@NonNull Context context,
                                                     @SuppressLint("UnknownNullness") I input) {
        // Null means there is no synchronous result, so the intent from createIntent has to be
        // launched. A result whose value is null is instead returned as a non-null
        // SynchronousResult.
        return null;
    }

    /**
     * The value in a synchronous result. This value is distinct from {@code null} so that
     * a {@link SynchronousResult} can represent a {@code null} result value.
     *
     * @param <T> The type of result value.
     *
     */
    public static final class SynchronousResult<T> {

        /**
         * May be null. The presence of the wrapper, not this value, is what marks a synchronous
         * result as available.
         */
        @SuppressLint("UnknownNullness")
        private final T value;

        /**
         * Create a synchronous result.
         *
         * @param value The value of the synchronous result.
         */
        public SynchronousResult(@SuppressLint("UnknownNullness") T value) {
            this.value = value;
        }

        /**
         * Returns a possibly {@code null} value for synchronous result.
         * @return The synchronous result value.
         */
        @SuppressLint("UnknownNullness")
        public T getValue() {
            return value;
        }
    }
}
