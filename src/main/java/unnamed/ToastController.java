/*
 * Contract for building, showing and cancelling toasts, and for registering a strategy with the
 * application.
 */
package unnamed;

import android.app.Application;

public interface ToastController {
    ToastWrapper createToast(PopupViewFactory<?> factory);

    void showToast(ToastChain chain);

    void cancelToast();

    void registerStrategy(Application application);
}
