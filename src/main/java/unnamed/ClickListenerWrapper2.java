/*
 * Wraps another click listener and forwards every click to it, passing the same view through
 * unchanged.
 */
package unnamed;

import android.view.View;

final class ClickListenerWrapper2 implements View.OnClickListener {

    final View.OnClickListener listener;

    ClickListenerWrapper2(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

}
