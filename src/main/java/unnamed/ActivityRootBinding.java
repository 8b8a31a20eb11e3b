/*
 * Wraps the root activity layout: a ViewPager2, a LinearLayout, a TextView for new messages, and
 * five numbered sets each made of a RelativeLayout, a TextView and an ImageButton. inflate builds
 * the view tree and passes it to bind. bind resolves all eighteen child views one after another
 * and stops at the first one it cannot find. Callers reach the children through the public final
 * fields and the top RelativeLayout through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

/**
 * Holds only view references assigned once in the private constructor, so an instance can be
 * obtained only through inflate or bind.
 */
public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnPlace1;

  @NonNull
  public final RelativeLayout btnPlace2;

  @NonNull
  public final RelativeLayout btnPlace3;

  @NonNull
  public final RelativeLayout btnPlace4;

  @NonNull
  public final RelativeLayout btnPlace5;

  @NonNull
  public final LinearLayout tabLinearLayout;

  /**
   * text1 to text5 and toggleButton1 to toggleButton5 are separate references; bind fills all the
   * labels before any of the buttons.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageButton toggleButton1;

  @NonNull
  public final ImageButton toggleButton2;

  @NonNull
  public final ImageButton toggleButton3;

  @NonNull
  public final ImageButton toggleButton4;

  @NonNull
  public final ImageButton toggleButton5;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnPlace1,
      @NonNull RelativeLayout btnPlace2, @NonNull RelativeLayout btnPlace3,
      @NonNull RelativeLayout btnPlace4, @NonNull RelativeLayout btnPlace5,
      @NonNull LinearLayout tabLinearLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull ImageButton toggleButton1, @NonNull ImageButton toggleButton2,
      @NonNull ImageButton toggleButton3, @NonNull ImageButton toggleButton4,
      @NonNull ImageButton toggleButton5, @NonNull TextView tvNewMessage,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnPlace1 = btnPlace1;
    this.btnPlace2 = btnPlace2;
    this.btnPlace3 = btnPlace3;
    this.btnPlace4 = btnPlace4;
    this.btnPlace5 = btnPlace5;
    this.tabLinearLayout = tabLinearLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
    this.tvNewMessage = tvNewMessage;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the top of the inflated layout and not
   * its parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned View is the layout root rather than the
    // parent. The manual addView then requires a non-null parent whenever attachToParent is true;
    // otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // The ID of the first missing child view is reported in the exception.
    int id;
    // Each of the eighteen lookups first writes its ID into id, then leaves the block on a null
    // result. So if btnPlace1 through tabLinearLayout are found but text1 is not, id equals
    // R.id.text1 at the throw and the remaining lookups never run.
    missingId: {
      id = R.id.btnPlace1;
      RelativeLayout btnPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace1 == null) {
        break missingId;
      }

      id = R.id.btnPlace2;
      RelativeLayout btnPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace2 == null) {
        break missingId;
      }

      id = R.id.btnPlace3;
      RelativeLayout btnPlace3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace3 == null) {
        break missingId;
      }

      id = R.id.btnPlace4;
      RelativeLayout btnPlace4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace4 == null) {
        break missingId;
      }

      id = R.id.btnPlace5;
      RelativeLayout btnPlace5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace5 == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.lihang.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      ImageButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.toggleButton2;
      ImageButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.toggleButton3;
      ImageButton toggleButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.toggleButton4;
      ImageButton toggleButton4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton4 == null) {
        break missingId;
      }

      id = R.id.toggleButton5;
      ImageButton toggleButton5 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton5 == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityRootBinding((RelativeLayout) rootView, btnPlace1, btnPlace2, btnPlace3,
          btnPlace4, btnPlace5, tabLinearLayout, text1, text2, text3, text4, text5,
          toggleButton1, toggleButton2, toggleButton3, toggleButton4, toggleButton5,
          tvNewMessage, viewpager2);
    }
    // getResourceName turns the integer ID into a readable resource name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
