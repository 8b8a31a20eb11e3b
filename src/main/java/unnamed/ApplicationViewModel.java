/*
 * Keeps an Application in a ViewModel and returns it as whichever Application subtype the caller
 * expects; the unchecked cast fails only where the result is used.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;

public class ApplicationViewModel extends ViewModel {
    @SuppressLint("StaticFieldLeak")
    private Application application;

    public ApplicationViewModel(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
