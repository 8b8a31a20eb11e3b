/*
 * Gives typed access to the eight child views of the activity_kline_style_setting layout, four
 * LinearLayouts and four ImageViews, under a LinearLayout root. Both inflate overloads inflate
 * that layout and hand the new root to bind, which finds each child by id in a fixed order and
 * passes them all to the private constructor. bind can also be called on a view that was inflated
 * elsewhere. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class KlineStyleSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows the ViewBinding root to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView americanCandleCheck;

  @NonNull
  public final LinearLayout americanCandleLayout;

  @NonNull
  public final LinearLayout lineCandleLayout;

  @NonNull
  public final LinearLayout normalCandleLayout;

  @NonNull
  public final LinearLayout solidCandleLayout;

  @NonNull
  public final ImageView lineCandleCheck;

  @NonNull
  public final ImageView normalCandleCheck;

  @NonNull
  public final ImageView solidCandleCheck;

  /**
   * Private, so an instance only comes from bind, after every child lookup there has returned
   * non-null.
   */
  private KlineStyleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView americanCandleCheck, @NonNull LinearLayout americanCandleLayout,
      @NonNull LinearLayout lineCandleLayout, @NonNull LinearLayout normalCandleLayout,
      @NonNull LinearLayout solidCandleLayout, @NonNull ImageView lineCandleCheck,
      @NonNull ImageView normalCandleCheck, @NonNull ImageView solidCandleCheck) {
    this.rootView = rootView;
    this.americanCandleCheck = americanCandleCheck;
    this.americanCandleLayout = americanCandleLayout;
    this.lineCandleLayout = lineCandleLayout;
    this.normalCandleLayout = normalCandleLayout;
    this.solidCandleLayout = solidCandleLayout;
    this.lineCandleCheck = lineCandleCheck;
    this.normalCandleCheck = normalCandleCheck;
    this.solidCandleCheck = solidCandleCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return parent
    // instead of the new root, and bind needs the root itself. Passing parent still lets the
    // inflater size the root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_kline_style_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineStyleSettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so the throw below
    // is reached only on failure. id then holds the first id that was not found. For example, if
    // layout_line_candle is absent, the first two lookups succeed, and id is left at
    // layout_line_candle.
    missingId: {
      id = R.id.american_candle_check;
      ImageView americanCandleCheck = ViewBindings.findChildViewById(rootView, id);
      if (americanCandleCheck == null) {
        break missingId;
      }

      id = R.id.layout_american_candle;
      LinearLayout americanCandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (americanCandleLayout == null) {
        break missingId;
      }

      id = R.id.layout_line_candle;
      LinearLayout lineCandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineCandleLayout == null) {
        break missingId;
      }

      id = R.id.layout_normal_candle;
      LinearLayout normalCandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalCandleLayout == null) {
        break missingId;
      }

      id = R.id.layout_solid_candle;
      LinearLayout solidCandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (solidCandleLayout == null) {
        break missingId;
      }

      id = R.id.line_candle_check;
      ImageView lineCandleCheck = ViewBindings.findChildViewById(rootView, id);
      if (lineCandleCheck == null) {
        break missingId;
      }

      id = R.id.normal_candle_check;
      ImageView normalCandleCheck = ViewBindings.findChildViewById(rootView, id);
      if (normalCandleCheck == null) {
        break missingId;
      }

      id = R.id.solid_candle_check;
      ImageView solidCandleCheck = ViewBindings.findChildViewById(rootView, id);
      if (solidCandleCheck == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; another root type throws
      // ClassCastException here even when all eight children were found.
      return new KlineStyleSettingBinding((LinearLayout) rootView, americanCandleCheck,
          americanCandleLayout, lineCandleLayout, normalCandleLayout, solidCandleLayout,
          lineCandleCheck, normalCandleCheck, solidCandleCheck);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
