/*
 * Binds the emoji pager layout by finding its indicator row and ViewPager2 once and holding them
 * in final fields. Both inflate overloads end in bind, which either returns a complete binding or
 * throws naming the first view it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class EmojiPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 pager;

  private EmojiPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_ext_emoji_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPagerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves id on the view
    // that was absent. Reaching the return means both views were found.
    missingId: {
      id = R.id.rc_indicator;
      LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new EmojiPagerBinding((LinearLayout) rootView, indicator, pager);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // rc_view_pager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
