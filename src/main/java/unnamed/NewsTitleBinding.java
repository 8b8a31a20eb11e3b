package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class NewsTitleBinding implements iv4 {
  @wl2
  private final TextView rootView;

  @wl2
  public final TextView title;

  private NewsTitleBinding(@wl2 TextView rootView, @wl2 TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @wl2
  public TextView getRoot() {
    return rootView;
  }

  @wl2
  public static NewsTitleBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static NewsTitleBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout root; attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static NewsTitleBinding bind(@wl2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the title view itself, so rootView must be a TextView or this cast
    // throws.
    TextView title = (TextView) rootView;
    return new NewsTitleBinding((TextView) rootView, title);
  }
}
