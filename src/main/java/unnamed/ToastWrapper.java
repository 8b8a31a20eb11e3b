package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Common surface of the toast kinds ToastDispatcher creates and shows.
 */
public interface ToastWrapper {

    void show();

    void cancel();

    void setText(CharSequence text);

    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setDuration(int duration);

    TextView findMessageView(View layout);
}
