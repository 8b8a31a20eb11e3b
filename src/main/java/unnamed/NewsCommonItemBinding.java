/*
 * Binds the item_news_common layout, whose root is itself a TextView, so getRoot and the text
 * field return the same view. inflate builds the view tree and hands it to bind, which casts the
 * root instead of searching for a child.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class NewsCommonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootTextView;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind.
   */
  private NewsCommonItemBinding(@NonNull TextView rootTextView, @NonNull TextView text) {
    this.rootTextView = rootTextView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static NewsCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching is then
    // done separately.
    View root = inflater.inflate(R.layout.item_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommonItemBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of letting the cast below pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView text = (TextView) rootView;

    return new NewsCommonItemBinding((TextView) rootView, text);
  }
}
