/*
 * Builds derived LiveData on top of MediatorLiveData. map pushes func applied to each source
 * value. switchMap lets func pick an inner LiveData for each source value and forwards only that
 * inner source's values. A MediatorLiveData observes its sources only while it is itself observed,
 * so nothing is computed until the result has an active observer.
 */
package unnamed;
import androidx.lifecycle.Observer;
import androidx.arch.core.util.Function;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LiveData;
import androidx.annotation.CheckResult;

public class LiveDataTransformations {

    private LiveDataTransformations() {
    }

    @CheckResult
    public static <X, Y> LiveData<Y> map(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, Y> func) {
        final androidx.lifecycle.MediatorLiveData<Y> result = new androidx.lifecycle.MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                // func runs on every change, null values included, and setValue must be called on
                // the main thread.
                result.setValue(func.apply(x));
            }
        });
        return result;
    }

    @CheckResult
    public static <X, Y> LiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> func) {
        final androidx.lifecycle.MediatorLiveData<Y> result = new androidx.lifecycle.MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            LiveData<Y> currentSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = func.apply(x);
                // When func returns the same LiveData again, the existing subscription is kept
                // rather than removed and re-added.
                if (currentSource == newLiveData) {
                    return;
                }
                if (currentSource != null) {
                    // The previous inner source is dropped first, so its stale values stop
                    // arriving. If func returns null, result keeps its last value and gets no new
                    // ones until a later source value yields a non-null LiveData.
                    result.removeSource(currentSource);
                }
                currentSource = newLiveData;
                if (currentSource != null) {
                    result.addSource(currentSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }
}
