/*
 * Binds the views of one inflated layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which looks up each required child by id and throws if any is absent.
 * The fields of a built binding never change, and getRoot returns the layout root that the other
 * views sit under.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class CourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a real
   * view.
   */
  private CourseIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView errorText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.scrollView = scrollView;
    this.errorText = errorText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // given parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.course_introduce_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CourseIntroduceBinding((LinearLayout) rootView, errorIcon, errorLayout, scrollView,
          errorText, webView);
    }
    // Turns the id left by the break into its resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
