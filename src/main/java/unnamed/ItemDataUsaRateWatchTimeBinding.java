/*
 * Binds the item_data_usa_rate_watch_time layout, whose root is itself a TextView: inflate creates
 * the view and bind wraps it without any child lookups.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * A view-binding class for the layout resource {@code item_data_usa_rate_watch_time.xml}.
 *
 * <p>Rather than instantiating this class directly, use {@link #inflate} or {@link #bind} as
 * appropriate.</p>
 */
public final class ItemDataUsaRateWatchTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemDataUsaRateWatchTimeBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataUsaRateWatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataUsaRateWatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_usa_rate_watch_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataUsaRateWatchTimeBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of child lookups; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and textView are the same view, so getRoot and textView reach one TextView. A root
    // of any other type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemDataUsaRateWatchTimeBinding((TextView) rootView, textView);
  }
}
