/*
 * Binds a layout with a LinearLayout root that holds a title RecyclerView and a ViewPager2.
 * inflate builds the view tree and passes its root to bind. bind looks up both children in order
 * and returns the binding, or throws naming the first id it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class SentimentIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private SentimentIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root rather than the
    // parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sentiment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failure reports the view that was actually
      // missing; with both children absent, the message names rv_title.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SentimentIndicatorBinding((LinearLayout) rootView, rvTitle, viewPager);
    }
    // This is reached only through a break, and the missing id's resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
