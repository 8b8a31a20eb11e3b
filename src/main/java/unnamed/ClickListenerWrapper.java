package unnamed;

import android.view.View;

/**
 * Wrapper for the {@link View.OnClickListener} object; forwards clicks to it.
 */
final class ClickListenerWrapper implements View.OnClickListener {
    final View.OnClickListener listener;

    ClickListenerWrapper(View.OnClickListener listener) {
      this.listener = listener;
    }

    @Override
    public void onClick(View v) {
      listener.onClick(v);
    }
  }
